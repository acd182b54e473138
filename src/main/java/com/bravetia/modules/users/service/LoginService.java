/*
 * Declares the temporary-token login operations: one produces a token for a user as a map, and the
 * other spends a token to log a session in.
 */
package com.bravetia.modules.users.service;

import com.bravetia.base.entity.common.ResponseData;

import java.util.Map;

import javax.servlet.http.HttpSession;

public interface LoginService {

    /**
     * 产生临时登录口令
     *
     * @return
     */
    Map<String, Object> getTempToken(Integer userId);

    /**
     * 使用临时token登录
     *
     * @param session
     * @param tempToken
     * @return
     */
    ResponseData loginWithTempToken(HttpSession session, String tempToken);



}
