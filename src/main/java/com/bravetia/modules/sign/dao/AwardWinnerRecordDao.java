/*
 * MyBatis mapper that reads a user's award records and writes point-draw and chest winner records,
 * storing the award as text.
 */
package com.bravetia.modules.sign.dao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface AwardWinnerRecordDao {

    List<Map<String, Object>> getUserAwardRecordById(Integer userId);

    Integer insertWinnerRecodeByPoint(@Param("userId") Integer userId,@Param("awardContent") String awardContent);

    Integer insertWinnerRecodeByChest(@Param("userId") Integer userId,@Param("awardContent") String awardContent);
}
