/*
 * MyBatis mapper that counts a user's pay entries and returns the result as an Integer.
 */
package com.bravetia.modules.sign.dao;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UserPartakeDao {

    Integer countUserPayNumber(@Param("userId") Integer userId);
}
