/*
 * MyBatis mapper that returns the sign-in picture string for a given signNumber.
 */
package com.bravetia.modules.sign.dao;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UserSignPictureDao {

    String getUserSignPicture(@Param("signNumber") Integer signNumber);
}
