/*
 * MyBatis mapper that writes a user inpour record from an award, given a wealth amount.
 */
package com.bravetia.modules.sign.dao;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface InpourDao {

    Integer insertUserInpourByAward(@Param("userId") Integer userId,@Param("wealthNumber") Integer wealthNumber);
}
