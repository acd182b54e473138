/*
 * MyBatis mapper for a user's sign-in state row. The row is created by insertUserSignMessage, read
 * whole as a UserSignMessagePo and then updated one field at a time or from a whole
 * UserSignMessagePo. Every method is keyed by userId under its @Param name.
 */
package com.bravetia.modules.sign.dao;

import com.bravetia.modules.sign.entity.po.UserSignMessagePo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UserSignDao {

    Integer insertUserSignMessage(@Param("userId") Integer userId);

    UserSignMessagePo getUserSignMessage(@Param("userId") Integer userId);

    Integer updateUserSignFlag(@Param("userId") Integer userId);

    Integer updateUserBlackFlag(@Param("userId") Integer userId,@Param("flag") Integer flag);

    Integer updateUserOnLineNumber(@Param("userId") Integer userId,@Param("onlineNumber") Integer onlineNumber);

    Integer updateUserSignNumber(@Param("userId") Integer userId,@Param("signNumber") Integer signNumber);

    Integer updateUserAwardValue(@Param("userId") Integer userId,@Param("awardValue") Integer awardValue);

    /**
     * Both whole-object updates bind the po as userSignMessagePo, so the mapped SQL reaches its
     * fields through that prefix.
     */
    Integer updateUserSignMessage(@Param("userSignMessagePo") UserSignMessagePo userSignMessagePo);

    Integer updateUserSignMessageBySign(@Param("userSignMessagePo") UserSignMessagePo userSignMessagePo);

    Integer getUserSignTimeInterval(@Param("userId") Integer userId);
}
