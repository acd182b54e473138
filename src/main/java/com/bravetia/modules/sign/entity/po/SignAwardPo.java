/*
 * Mutable record of one text field and four Integer fields, each with a direct getter and setter
 * that checks nothing, plus a toString for logs.
 */
package com.bravetia.modules.sign.entity.po;

public class SignAwardPo {
    /**
     * There are no initializers, so every field is null on a new instance; callers that unbox
     * saSequence or saPoint must set them first.
     */
    private Integer saId;
    private String saContent;
    private Integer saSequence;
    private Integer saPoint;
    private Integer saChestFlag;

    public Integer getSaId() {
        return saId;
    }

    public void setSaId(Integer saId) {
        this.saId = saId;
    }

    public String getSaContent() {
        return saContent;
    }

    public void setSaContent(String saContent) {
        this.saContent = saContent;
    }

    public Integer getSaSequence() {
        return saSequence;
    }

    public void setSaSequence(Integer saSequence) {
        this.saSequence = saSequence;
    }

    public Integer getSaPoint() {
        return saPoint;
    }

    public void setSaPoint(Integer saPoint) {
        this.saPoint = saPoint;
    }

    public Integer getSaChestFlag() {
        return saChestFlag;
    }

    public void setSaChestFlag(Integer saChestFlag) {
        this.saChestFlag = saChestFlag;
    }

    @Override
    public String toString() {
        // Prints all five fields in declaration order, with saContent in single quotes and nulls
        // as null.
        return "SignAwardPo{" +
                "saId=" + saId +
                ", saContent='" + saContent + '\'' +
                ", saSequence=" + saSequence +
                ", saPoint=" + saPoint +
                ", saChestFlag=" + saChestFlag +
                '}';
    }
}
