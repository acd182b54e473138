package com.bravetia.modules.comment315.service;

import com.bravetia.base.entity.common.Page;
import com.bravetia.base.entity.common.ResponseData;
import com.bravetia.modules.comment315.entity.po.ActCommentPo;

/**
 * Comment service. The implementation signals empty results by throwing CommonException with
 * CODE_OK_BUT instead of returning empty data.
 */
public interface ActCommentService {
    /**
     * 返回当前ID的留言内容
     * @param cm_id cm_id
     * @return ActCommentPo
     */
   ActCommentPo querySelective(Integer cm_id);

    /**
     * 返回留言中被选中的用户
     * @param filter
     * @return
     */
   ResponseData getUserListByFilter(Integer filter);

    /**
     * 添加留言
     * @param userId 用户ID
     * @param cmContent 用户留言
     * @return ResponseData
     */
   ResponseData addComment(Integer userId, String cmContent);

    /**
     * 分页查询所有的评论
     * @param page
     * @return
     */
   ResponseData getCommentList(Page page);
}
