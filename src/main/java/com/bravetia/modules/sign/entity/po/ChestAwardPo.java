/*
 * Plain mutable record of six fields whose accessors read and write them without checks; toString
 * joins them into one line for logs.
 */
package com.bravetia.modules.sign.entity.po;

public class ChestAwardPo {
    /**
     * No field has an initializer, so each getter returns null until its setter runs; unboxing
     * such a result, for example in a comparison with an int, throws NullPointerException.
     */
    private Integer caId;
    private String caContent;
    private Float caChance;
    private Integer caAwardFlag;
    private Integer caAwardParam;
    private Integer caValue;

    public Integer getCaId() {
        return caId;
    }

    public void setCaId(Integer caId) {
        this.caId = caId;
    }

    public String getCaContent() {
        return caContent;
    }

    public void setCaContent(String caContent) {
        this.caContent = caContent;
    }

    public Float getCaChance() {
        return caChance;
    }

    public void setCaChance(Float caChance) {
        this.caChance = caChance;
    }

    public Integer getCaAwardFlag() {
        return caAwardFlag;
    }

    public void setCaAwardFlag(Integer caAwardFlag) {
        this.caAwardFlag = caAwardFlag;
    }

    public Integer getCaAwardParam() {
        return caAwardParam;
    }

    public void setCaAwardParam(Integer caAwardParam) {
        this.caAwardParam = caAwardParam;
    }

    public Integer getCaValue() {
        return caValue;
    }

    public void setCaValue(Integer caValue) {
        this.caValue = caValue;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, and caContent is wrapped in
        // single quotes, so an empty content shows as ''.
        return "ChestAwardPo{" +
                "caId=" + caId +
                ", caContent='" + caContent + '\'' +
                ", caChance=" + caChance +
                ", caAwardFlag=" + caAwardFlag +
                ", caAwardParam=" + caAwardParam +
                ", caValue=" + caValue +
                '}';
    }
}
