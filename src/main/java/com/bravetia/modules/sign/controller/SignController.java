/*
 * Exposes the sign-in and points-draw endpoints under /signAndPointAward as a Spring MVC
 * controller. Every handler maps POST only, delegates to SignService and returns its ResponseData
 * as the body through @ResponseBody. loadSignContent is the only handler that branches on login: a
 * missing userId selects the no-login loading path. userSignOperation and userPointAward return
 * CODE_ERR_DENY themselves when userId is null. The other handlers hand their parameters straight
 * to the service.
 */
package com.bravetia.modules.sign.controller;

import com.bravetia.base.entity.common.ResponseCode;
import com.bravetia.base.entity.common.ResponseData;
import com.bravetia.modules.sign.service.SignService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(description = "用户签到及抽奖")
@Controller
@RequestMapping("/signAndPointAward")
public class SignController {

    @Resource
    private SignService signService;

    /**
     * 获取用户签到界面的所有显示内容(未登录时走未登录的加载逻辑)
     * @param userId 用户ID
     * @return ResponseData
     */
    @ApiOperation("返回签到界面信息")
    @ResponseBody
    @RequestMapping(path = "/loadSignContent.do",method = RequestMethod.POST)
    public ResponseData loadSignContent(@RequestParam(value = "userId",required = false)Integer userId){
        // userId is declared with required = false, so a null value is how an anonymous visitor
        // reaches the no-login branch.
        if (userId != null){
            return signService.loadSignContent(userId);
        }
        return signService.loadSignContentNoLogin();
    }

    /**
     * 加载用户积分抽奖奖项信息
     * @return ResponseData
     */
    @ApiOperation("加载积分抽奖奖项信息")
    @ResponseBody
    @RequestMapping(path = "/loadPointContent.do",method = RequestMethod.POST)
    public ResponseData loadPointContent(){
        // Takes no parameters, so the award list does not depend on the caller.
        ResponseData responseData = signService.loadPointContent();
        return responseData;
    }

    /**
     * 查询用户积分
     * @return ResponseData
     */
    @ApiOperation("查询用户积分")
    @ResponseBody
    @RequestMapping(path = "/loadUserPoint.do",method = RequestMethod.POST)
    public ResponseData loadUserPoint(@RequestParam  Integer userId){
        // userId is a required parameter and is passed to the service without a null check.
        ResponseData responseData =  signService.loadUserPoint(userId);
        return  responseData;
    }
    /**
     * 加载用户积分抽奖中奖者信息
     * @return ResponseData
     */
    @ApiOperation("加载积分抽奖中奖者信息")
    @ResponseBody
    @RequestMapping(path = "/loadWinnerUser.do",method = RequestMethod.POST)
    public ResponseData loadWinnerUser(){
        // Like loadPointContent, takes no user input.
        ResponseData responseData = signService.loadWinnerUser();
        return responseData;
    }

    /**
     * 用户点击签到的所有显示操作
     * @param userId 用户ID
     * @param signNumber 签到天数
     * @return ResponseData
     */
    @ApiOperation("用户点击签到")
    @ResponseBody
    @RequestMapping(path = "/userSignOperation.do",method = RequestMethod.POST)
    public ResponseData userSignOperation(@RequestParam Integer userId,@RequestParam Integer signNumber){
        // Answers with CODE_ERR_DENY without calling the service; signNumber is forwarded exactly
        // as received.
        if (userId == null){
            return new ResponseData(ResponseCode.CODE_ERR_DENY,"未检测到用户");
        }
        return signService.userSignOperation(userId,signNumber);
    }
    /**
     * 用户点击积分抽奖(中奖接口）
     * @param userId 用户ID
     * @param userPoint 用户积分
     * @return ResponseData
     */
    @ApiOperation("用户点击抽奖")
    @ResponseBody
    @RequestMapping(path = "/userPointAward.do",method = RequestMethod.POST)
    public ResponseData userPointAward(@RequestParam Integer userId,@RequestParam Integer userPoint){
        // userPoint comes from the request and reaches the service together with userId.
        if (userId == null){
            return new ResponseData(ResponseCode.CODE_ERR_DENY,"未检测到用户");
        }
        return signService.userPointAward(userId,userPoint);
    }

    /**
     * 用户抽奖后返回的中奖纪录
     * @param userId 用户ID
     * @return ResponseData
     */
    @ApiOperation("用户中奖纪录")
    @ResponseBody
    @RequestMapping(path = "/loadUserAwardRecord.do",method = RequestMethod.POST)
    public ResponseData loadUserAwardRecord(@RequestParam Integer userId){
        // Unlike the two handlers above, there is no null guard; userId goes straight to the
        // service.
        return signService.loadUserAwardRecord(userId);
    }


}
