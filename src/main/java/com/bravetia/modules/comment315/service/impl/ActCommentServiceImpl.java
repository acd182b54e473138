/*
 * Adds comments and lists them as Spring service calls, each run in one transaction under the
 * class-level @Transactional. addComment checks how many comments the user already has before it
 * inserts one. getUserListByFilter and getCommentList read rows from ActCommentDao and throw
 * CommonException with CODE_OK_BUT when nothing comes back. Otherwise they pass the rows through
 * BaseUtil.dealPictureWithList and wrap them in a CODE_OK ResponseData. querySelective does not
 * touch the mapper.
 */
package com.bravetia.modules.comment315.service.impl;

import com.bravetia.base.entity.common.Page;
import com.bravetia.base.entity.common.ResponseCode;
import com.bravetia.base.entity.common.ResponseData;
import com.bravetia.base.exception.CommonException;
import com.bravetia.base.exception.ServiceException;
import com.bravetia.base.utils.BaseUtil;
import com.bravetia.modules.comment315.dao.ActCommentDao;
import com.bravetia.modules.comment315.entity.po.ActCommentPo;
import com.bravetia.modules.comment315.service.ActCommentService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("CommentService") //标记组件为服务类型
@Transactional
public class ActCommentServiceImpl implements ActCommentService {

    @Resource
   private ActCommentDao actCommentDao;

    @Override
    public ActCommentPo querySelective(Integer cm_id) {
        return null;
    }

    /**
     * 获取指定筛选条件的用户
     * @param filter 标签的值
     * @return ResponseData
     */
    @Override
    public ResponseData getUserListByFilter(Integer filter) {
        ResponseData responseData = new ResponseData(ResponseCode.CODE_OK);
        List<Map<String,Object>> list = actCommentDao.queryUserByFilter(filter);
        // An empty result is thrown as CommonException with CODE_OK_BUT rather than returned as an
        // empty list, so callers treat the exception as the "no more data" signal.
        if (list.size() == 0){
           throw new CommonException(ResponseCode.CODE_OK_BUT,"没有更多数据了");
        }
        BaseUtil.dealPictureWithList(list);
        responseData.setData(list);
        return responseData;
    }

    /**
     * 添加评论
     * @param userId 用户ID
     * @param cmContent 用户留言
     * @return ResponseData
     */
    @Override
    public ResponseData addComment(Integer userId, String cmContent) {
        ActCommentPo actCommentPo = new ActCommentPo();
        actCommentPo.setUserId(userId);
        actCommentPo.setCmContent(cmContent);
        // Limits each user to one comment: the insert runs only when the count is zero, and any
        // other count falls through to the CODE_OK_BUT exception at the end.
        int existCount = actCommentDao.queryByUserId(userId);
        if (existCount == 0){
            int insertCount = actCommentDao.insertSelective(actCommentPo);
            // A non-positive affected-row count is a failed insert; ServiceException is unchecked
            // here, so @Transactional rolls back by default.
            if (insertCount <= 0){
                throw new ServiceException("新增记录失败");
            }
            return new ResponseData(ResponseCode.CODE_OK,"操作成功");
        }
        throw new CommonException(ResponseCode.CODE_OK_BUT,"该用户已经提交过评论");
    }

    /**
     *  获取评论列表页面数据,分页查询
     * @param page
     * @return ResponseData
     */
    @Override
    public ResponseData getCommentList(Page page) {
        ResponseData responseData = new ResponseData(ResponseCode.CODE_OK);
        int offset = page.getOffset();
        List<Map<String, Object>> list = actCommentDao.queryAll(offset, page.getPageSize());
        // Same empty rule as getUserListByFilter: page.getOffset() and page.getPageSize() become
        // the query's offset and limit, so a page past the last row ends in CommonException.
        if (list.size() == 0 ) {
            throw new CommonException(ResponseCode.CODE_OK_BUT,"没有更多数据了");
        }
        BaseUtil.dealPictureWithList(list);
        responseData.setData(list);
        return responseData;
    }
}
