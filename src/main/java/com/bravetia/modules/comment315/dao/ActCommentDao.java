/*
 * MyBatis mapper for comment rows; each @Param name is the key the mapped SQL uses for that
 * argument.
 */
package com.bravetia.modules.comment315.dao;

import com.bravetia.modules.comment315.entity.po.ActCommentPo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ActCommentDao {
    int insertSelective(ActCommentPo actCommentPo);

    /**
     * Returns an int count, and the service inserts only when it is zero.
     */
    int queryByUserId(@Param("userId") Integer userId);

    List<Map<String, Object>> queryUserByFilter(@Param("filter") Integer filter);

    List<Map<String, Object>> queryAll(@Param("offset") Integer offset, @Param("limit") Integer limit);
}
