/*
 * Decides login state from the session attribute user_id.
 */
package com.bravetia.base.utils;

import com.bravetia.base.exception.DenyException;

import javax.servlet.http.HttpSession;

public class AuthorUtil {
    /*
     * 检测用户是否登录
     * */
    public static boolean checkLogin(HttpSession session){
        // Logged in means user_id is present and is an Integer of at least 1. A non-Integer value
        // or any other failure becomes a DenyException.
        try{
            if(session.getAttribute("user_id")==null){
                return false;
            }
            if((Integer)session.getAttribute("user_id")>=1){
                return true;
            }
            return false;
        }catch (Exception e){
            throw new DenyException("检查session时异常");
        }
    }
}
