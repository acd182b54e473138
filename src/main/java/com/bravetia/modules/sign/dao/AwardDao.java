/*
 * MyBatis mapper that returns award-type rows as column-to-value maps; chest awards are selected
 * by a Float health index and single awards by cpaId.
 */
package com.bravetia.modules.sign.dao;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface AwardDao {

    List<Map<String,Object>> getChestAwardType(@Param("healthIndex") Float healthIndex);

    List<Map<String,Object>> getPointAwardType();

    List<Map<String,Object>> getAllPointAwardType();

    Map<String,Object> getAwardTypeById(@Param("cpaId") Integer cpaId);
}
