/*
 * Mutable record of seven fields with plain accessors and a toString. Its shape matches
 * ChestAwardPo's except for the extra paFlag, and neither class refers to the other.
 */
package com.bravetia.modules.sign.entity.po;

public class PointAwardPo {
    /**
     * Fields have no initializers, so every getter returns null until set, and unboxing a null
     * paChance or paValue into a primitive throws NullPointerException.
     */
    private Integer paId;
    private Integer paAwardFlag;
    private String paContent;
    private Float paChance;
    private Integer paAwardParam;
    private Integer paFlag;
    private Integer paValue;

    public Integer getPaAwardFlag() {
        return paAwardFlag;
    }

    public void setPaAwardFlag(Integer paAwardFlag) {
        this.paAwardFlag = paAwardFlag;
    }

    public Integer getPaId() {
        return paId;
    }

    public void setPaId(Integer paId) {
        this.paId = paId;
    }

    public String getPaContent() {
        return paContent;
    }

    public void setPaContent(String paContent) {
        this.paContent = paContent;
    }

    public Float getPaChance() {
        return paChance;
    }

    public void setPaChance(Float paChance) {
        this.paChance = paChance;
    }

    public Integer getPaAwardParam() {
        return paAwardParam;
    }

    public void setPaAwardParam(Integer paAwardParam) {
        this.paAwardParam = paAwardParam;
    }

    public Integer getPaFlag() {
        return paFlag;
    }

    public void setPaFlag(Integer paFlag) {
        this.paFlag = paFlag;
    }

    public Integer getPaValue() {
        return paValue;
    }

    public void setPaValue(Integer paValue) {
        this.paValue = paValue;
    }

    @Override
    public String toString() {
        // toString lists paAwardFlag last even though it is declared second, so the log order
        // differs from the field order; nulls print as null and paContent appears in single
        // quotes.
        return "PointAwardPo{" +
                "paId=" + paId +
                ", paContent='" + paContent + '\'' +
                ", paChance=" + paChance +
                ", paAwardParam=" + paAwardParam +
                ", paFlag=" + paFlag +
                ", paValue=" + paValue +
                ", paAwardFlag=" + paAwardFlag +
                '}';
    }
}
