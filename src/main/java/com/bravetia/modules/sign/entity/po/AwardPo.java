/*
 * Mutable holder for one award result, which SignService's userChestAward and userAward take in
 * and hand back; its accessors read and write the five fields with no checks.
 */
package com.bravetia.modules.sign.entity.po;

public class AwardPo {
    /**
     * Fields start at 0 or an empty string, and atFlag at 1, so a new instance returns no nulls
     * until a setter stores one.
     */
    private Integer atId = 0;
    private String atContent = "";
    private Integer atValue = 0;
    private Integer atFlag = 1;
    private String picUrl = "";

    public Integer getAtFlag() {
        return atFlag;
    }

    public void setAtFlag(Integer atFlag) {
        this.atFlag = atFlag;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Integer getAtId() {
        return atId;
    }

    public void setAtId(Integer atId) {
        this.atId = atId;
    }

    public String getAtContent() {
        return atContent;
    }

    public void setAtContent(String atContent) {
        this.atContent = atContent;
    }

    public Integer getAtValue() {
        return atValue;
    }

    public void setAtValue(Integer atValue) {
        this.atValue = atValue;
    }
}
