/*
 * Plain getter and setter holder for one comment row: id, author user id, text, filter mark and
 * time.
 */
package com.bravetia.modules.comment315.entity.po;

import java.util.Date;

/*
* 315评论活动的评论,表act_comment
* */
public class ActCommentPo {
    /**
     * Fields are boxed types, so any unset field reads as null rather than zero.
     */
    private Integer cmId;
    private Integer userId;
    private String cmContent;
//    标记:2优质 3幸运
    private Integer cmFilter;
    private Date cmTime;

    public Integer getCmId() {
        return cmId;
    }

    public void setCmId(Integer cmId) {
        this.cmId = cmId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getCmContent() {
        return cmContent;
    }

    public void setCmContent(String cmContent) {
        this.cmContent = cmContent;
    }

    public Integer getCmFilter() {
        return cmFilter;
    }

    public void setCmFilter(Integer cmFilter) {
        this.cmFilter = cmFilter;
    }

    public Date getCmTime() {
        return cmTime;
    }

    /**
     * The Date is stored as given and returned as the same mutable instance by getCmTime.
     */
    public void setCmTime(Date cmTime) {
        this.cmTime = cmTime;
    }
}
