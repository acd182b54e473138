/*
 * MyBatis mapper that stores a DiscountPo and loads one by disId; SQL reaches the insert's fields
 * under the discountPo prefix.
 */
package com.bravetia.modules.sign.dao;

import com.bravetia.modules.sign.entity.po.DiscountPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface DiscountDao {

    Integer insertDiscountRecord(@Param("discountPo") DiscountPo discountPo);

    DiscountPo getDiscountRecordByID(@Param("disId") Integer disId);
}
