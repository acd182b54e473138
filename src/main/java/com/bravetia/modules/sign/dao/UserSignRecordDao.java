/*
 * MyBatis mapper that inserts one sign-in record for a userId passed without @Param.
 */
package com.bravetia.modules.sign.dao;

import org.springframework.stereotype.Repository;

@Repository
public interface UserSignRecordDao {

    Integer insertUserSignRecord(Integer userId);
}
