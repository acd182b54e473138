/*
 * MyBatis mapper for per-user fields such as time intervals, last login time, points and wealth,
 * each keyed by userId and bound by @Param name.
 */
package com.bravetia.modules.sign.dao;

import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UserDao {

    Integer getUserTimeInterval(@Param("userId") Integer userId);

    Integer updateUserLastLoginTime(@Param("userId") Integer userId);

    Integer getUserExistTime(@Param("userId") Integer userId);

    /**
     * Callers read every selected column value as an Integer, because the map is typed String to
     * Integer.
     */
    Map<String,Integer> getUserMessage(@Param("userId") Integer userId);

    Integer updateUserPoint(@Param("userId") Integer userId,@Param("point") Integer point);

    Integer addUserPoint(@Param("userId")Integer userId,@Param("point") Integer point);

    Integer addUserWealth(@Param("userId") Integer userId,@Param("wealth") Integer wealth);

}
