/*
 * MyBatis mapper that returns the blacklist rule as a single Float.
 */
package com.bravetia.modules.sign.dao;

import org.springframework.stereotype.Repository;

@Repository
public interface UserBlackListDao {

    /**
     * 获取黑名单规则
     * @return
     */
    Float loadBlackListRule();
}
