/*
 * MyBatis mapper that returns the SignAwardPo matching a given signNumber, bound under that name.
 */
package com.bravetia.modules.sign.dao;

import com.bravetia.modules.sign.entity.po.SignAwardPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SignAwardDao {

    SignAwardPo getSignAwardBySignNumber(@Param("signNumber") Integer signNumber);
}
