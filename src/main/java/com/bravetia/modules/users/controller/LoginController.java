/*
 * Exposes one HTTP endpoint under /user that trades a temporary token for a logged-in session. The
 * token comes in as a request parameter and the current HttpSession is passed along. LoginService
 * does the lookup and the session update, and the ResponseData it returns is written straight to
 * the response body.
 */
package com.bravetia.modules.users.controller;

import com.bravetia.base.entity.common.ResponseData;
import com.bravetia.modules.users.service.LoginService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpSession;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import springfox.documentation.annotations.ApiIgnore;

@Api(description = "登录控制")
@Controller
@RequestMapping("/user")
public class LoginController {

    @Resource
    private LoginService loginService;

    /**
     * 使用临时登录token登录
     * @return
     */
    @ResponseBody
    @ApiOperation("通过临时口令登录")
    @RequestMapping(path = "/loginWithTempToken.do")
    public ResponseData loginWithTempToken(@RequestParam String tempToken,@ApiIgnore HttpSession session){
        // A token that is not found makes the service throw ServiceException instead of returning
        // a ResponseData.
        ResponseData responseData = loginService.loginWithTempToken(session, tempToken);
        return responseData;
    }

}
