/*
 * MyBatis mapper that links users to discounts: it reads the row for a userId and disId pair as a
 * column map and inserts that pair.
 */
package com.bravetia.modules.sign.dao;

import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UserDiscountDao {

    Map<String,Object> getUserDiscountRecord(@Param("userId") Integer userId,@Param("disId") Integer disId);

    Integer insertUserDiscountRecord(@Param("userId") Integer userId,@Param("disId") Integer disId);
}
