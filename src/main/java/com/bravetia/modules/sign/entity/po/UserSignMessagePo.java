/*
 * Mutable record of seven Integer fields. It is the value SignService.handleUserSignMessage
 * returns, and it is passed into userChestAward and userAward; its accessors read and write the
 * fields directly.
 */
package com.bravetia.modules.sign.entity.po;

public class UserSignMessagePo {
    /**
     * None of the fields has an initializer, so each getter returns null until it is set.
     */
    private Integer umId;
    private Integer umUserId;
    private Integer umOnlineNumber;

    /**
     * These accessors sit above the field declarations they use, which Java allows because a
     * field's scope is the whole class body.
     */
    public Integer getUmSignFlag() {
        return umSignFlag;
    }

    public void setUmSignFlag(Integer umSignFlag) {
        this.umSignFlag = umSignFlag;
    }

    private Integer umSignNumber;
    private Integer umSignFlag;

    public Integer getUmBlackListFlag() {
        return umBlackListFlag;
    }

    public void setUmBlackListFlag(Integer umBlackListFlag) {
        this.umBlackListFlag = umBlackListFlag;
    }

    private Integer umBlackListFlag;
    private Integer umAwardValue;

    public Integer getUmId() {
        return umId;
    }

    public void setUmId(Integer umId) {
        this.umId = umId;
    }

    public Integer getUmUserId() {
        return umUserId;
    }

    public void setUmUserId(Integer umUserId) {
        this.umUserId = umUserId;
    }

    public Integer getUmOnlineNumber() {
        return umOnlineNumber;
    }

    public void setUmOnlineNumber(Integer umOnlineNumber) {
        this.umOnlineNumber = umOnlineNumber;
    }

    public Integer getUmSignNumber() {
        return umSignNumber;
    }

    public void setUmSignNumber(Integer umSignNumber) {
        this.umSignNumber = umSignNumber;
    }

    public Integer getUmAwardValue() {
        return umAwardValue;
    }

    public void setUmAwardValue(Integer umAwardValue) {
        this.umAwardValue = umAwardValue;
    }

    @Override
    public String toString() {
        // The label reads UserSignMessage rather than the class name, so a log search for
        // UserSignMessagePo will not match these lines; all seven fields are printed.
        return "UserSignMessage{" +
                "umId=" + umId +
                ", umUserId=" + umUserId +
                ", umOnlineNumber=" + umOnlineNumber +
                ", umSignNumber=" + umSignNumber +
                ", umSignFlag=" + umSignFlag +
                ", umBlackListFlag=" + umBlackListFlag +
                ", umAwardValue=" + umAwardValue +
                '}';
    }
}
