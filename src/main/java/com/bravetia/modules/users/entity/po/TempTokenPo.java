/*
 * Holds one temporary-token row that TempTokenDao reads or writes: the owning user id, the token
 * string, a time and a count, with plain getters and setters that check nothing.
 */
package com.bravetia.modules.users.entity.po;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable with a fixed serialVersionUID of 1, so instances can go through Java serialization.
 */
public class TempTokenPo implements Serializable {

    private Integer temptokenId;
    /**
     * The login service copies this id into the session under user_id once the token is accepted.
     */
    private Integer userId;
    /**
     * After a successful login this is overwritten with a random UUID string, so the submitted
     * token is no longer the stored one.
     */
    private String temptokenValue;
    private Date temptokenTime;
    private Integer temptokenNum;

    private static final long serialVersionUID = 1L;

    public Integer getTemptokenId() {
        return temptokenId;
    }

    public void setTemptokenId(Integer temptokenId) {
        this.temptokenId = temptokenId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getTemptokenValue() {
        return temptokenValue;
    }

    public void setTemptokenValue(String temptokenValue) {
        this.temptokenValue = temptokenValue;
    }

    public Date getTemptokenTime() {
        return temptokenTime;
    }

    public void setTemptokenTime(Date temptokenTime) {
        this.temptokenTime = temptokenTime;
    }

    public Integer getTemptokenNum() {
        return temptokenNum;
    }

    public void setTemptokenNum(Integer temptokenNum) {
        this.temptokenNum = temptokenNum;
    }

    @Override
    public String toString() {
        // Prints every field, the token value included, wrapped in quotes.
        return "TempTokenPo{" +
                "temptokenId=" + temptokenId +
                ", userId=" + userId +
                ", temptokenValue='" + temptokenValue + '\'' +
                ", temptokenTime=" + temptokenTime +
                ", temptokenNum=" + temptokenNum +
                '}';
    }
}
