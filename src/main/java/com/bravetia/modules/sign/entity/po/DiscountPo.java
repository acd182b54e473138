/*
 * Mutable bean of thirteen fields: two text fields, three java.sql.Timestamp values, and eight
 * Integer ids, amounts and flags. Every accessor is a direct read or write with no validation. The
 * class checks no relation between fields, such as the order of dateBegin and dateEnd, so callers
 * keep any such rule themselves.
 */
package com.bravetia.modules.sign.entity.po;

import java.sql.Timestamp;

public class DiscountPo {
    /**
     * All fields start null, since none has an initializer; the Integer getters then return null
     * rather than 0.
     */
    private Integer disId;

    private String disName;

    /**
     * The Timestamp getters return the stored object itself and the setters keep the caller's
     * reference, so changing a returned Timestamp, which is mutable, also changes this bean.
     */
    private Timestamp createDatetime;

    private Timestamp dateBegin;

    private Timestamp dateEnd;

    private Integer disMincost;

    private Integer disMoney;

    private Integer isAble;

    private Integer isRuled;

    private Integer valuableDay;

    private Integer picId;

    private String disDetail;

    private Integer disRuleId;

    public String getDisDetail() {
        return disDetail;
    }

    public void setDisDetail(String disDetail) {
        this.disDetail = disDetail;
    }

    public Integer getDisRuleId() {
        return disRuleId;
    }

    public void setDisRuleId(Integer disRuleId) {
        this.disRuleId = disRuleId;
    }

    public Integer getDisId()
    {
        return disId;
    }

    public void setDisId(Integer disId)
    {
        this.disId = disId;
    }

    public String getDisName()
    {
        return disName;
    }

    public void setDisName(String disName)
    {
        this.disName = disName;
    }

    public Timestamp getCreateDatetime()
    {
        return createDatetime;
    }

    public void setCreateDatetime(Timestamp createDatetime)
    {
        this.createDatetime = createDatetime;
    }

    public Timestamp getDateBegin()
    {
        return dateBegin;
    }

    public void setDateBegin(Timestamp dateBegin)
    {
        this.dateBegin = dateBegin;
    }

    public Timestamp getDateEnd()
    {
        return dateEnd;
    }

    public void setDateEnd(Timestamp dateEnd)
    {
        this.dateEnd = dateEnd;
    }

    public Integer getDisMincost()
    {
        return disMincost;
    }

    public void setDisMincost(Integer disMincost)
    {
        this.disMincost = disMincost;
    }

    public Integer getDisMoney()
    {
        return disMoney;
    }

    public void setDisMoney(Integer disMoney)
    {
        this.disMoney = disMoney;
    }

    public Integer getIsAble()
    {
        return isAble;
    }

    public void setIsAble(Integer isAble)
    {
        this.isAble = isAble;
    }

    public Integer getIsRuled()
    {
        return isRuled;
    }

    public void setIsRuled(Integer isRuled)
    {
        this.isRuled = isRuled;
    }

    public Integer getValuableDay()
    {
        return valuableDay;
    }

    public void setValuableDay(Integer valuableDay)
    {
        this.valuableDay = valuableDay;
    }

    public Integer getPicId()
    {
        return picId;
    }

    public void setPicId(Integer picId)
    {
        this.picId = picId;
    }

    @Override
    public String toString()
    {
        // The output covers eleven fields but leaves out disDetail and disRuleId; timestamps print
        // through Timestamp.toString, and null fields print as null.
        return "DiscountPo{disId=" + disId + ", disName='" + disName + '\'' + ", createDatetime=" + createDatetime
                + ", dateBegin=" + dateBegin
                + ", dateEnd=" + dateEnd + ", disMincost=" + disMincost + ", disMoney="
                + disMoney + ", isAble=" + isAble
                + ", isRuled=" + isRuled + ", valuableDay=" + valuableDay + ", picId="
                + picId + '}';
    }

}
