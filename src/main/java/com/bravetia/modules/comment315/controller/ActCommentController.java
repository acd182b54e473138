/*
 * Exposes the comment activity endpoints under /comment: adding a comment, paging the comment
 * list, and listing users by a filter. Each handler checks or converts its request parameters,
 * then hands them to ActCommentService, whose ResponseData is returned as the JSON body. Invalid
 * input surfaces as a ParamException, which the global handler answers with the parameter error
 * code.
 */
package com.bravetia.modules.comment315.controller;

import com.bravetia.base.entity.common.Page;
import com.bravetia.base.entity.common.ResponseData;
import com.bravetia.base.exception.ParamException;
import com.bravetia.modules.comment315.service.ActCommentService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpSession;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import springfox.documentation.annotations.ApiIgnore;

@SuppressWarnings("all")
@Api(description = "315评论活动")
@Controller
@RequestMapping("/comment")
public class ActCommentController {
    @Resource
    private ActCommentService actCommentService;

    @ApiOperation("新增评论内容")
    @ResponseBody
    @RequestMapping(path = "/s/addComment.do",method = RequestMethod.POST)
    public ResponseData addComment(@RequestParam String cmContent,@ApiIgnore HttpSession session){
        // The comment's user id is taken from the session attribute that AuthorUtil checks for
        // login, not from a request parameter.
        Integer userId = (Integer) session.getAttribute("user_id");
        ResponseData responseData = actCommentService.addComment(userId,cmContent);
        return responseData;
    }

    @ApiOperation("获取评论列表")
    @ResponseBody
    @RequestMapping(path = "/getCommentList.do",method = RequestMethod.POST)
    public ResponseData getCommentList(@RequestParam Integer pageNum,
                                       @RequestParam Integer pageSize){
        // The Page constructor rejects a pageNum below 1 with a ParamException before the service
        // is called.
        Page page = new Page(pageNum,pageSize);
        ResponseData responseData = actCommentService.getCommentList(page);
        return responseData;
    }

    @ApiOperation("获取优质/幸运用户列表")
    @ResponseBody
    @RequestMapping(path = "/getUserListByFilter.do",method = RequestMethod.POST)
    public ResponseData getUserListByFilter(@RequestParam Integer filter){
        // Only filter values 2 and 3 reach the service. A missing filter never gets here, because
        // required request parameters fail earlier with a missing-parameter error.
        if(filter!=2&&filter!=3){
            throw new ParamException("参数异常");
        }
        ResponseData responseData = actCommentService.getUserListByFilter(filter);
        return responseData;
    }

}
