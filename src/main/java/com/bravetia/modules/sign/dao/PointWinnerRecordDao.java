/*
 * MyBatis mapper for point-draw records: it lists every winner and inserts either a winner record
 * with award id and awardFlag or a plain point record.
 */
package com.bravetia.modules.sign.dao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface PointWinnerRecordDao {

    List<Map<String, Object>> getAllPointWinnerRecord();

    Integer insertWinnerRecode(@Param("userId") Integer userId,@Param("pointAwardId") Integer pointAwardId,@Param("awardFlag") Integer awardFlag);

    Integer insertPointRecode(@Param("userId") Integer userId);
}
