package com.bravetia.base.entity.common;

/*
* 表示请求的返回状态码
* */
public class ResponseCode {
//    业务请求成功返回码
    public static final Integer CODE_OK = 1;
//    表示请求部分成功
    public static final Integer CODE_OK_BUT = 2;
//    参数异常返回码
    public static final Integer CODE_ERR_PARAM = 0;
//    业务服务异常
    public static final Integer CODE_ERR_SERVICE = -1;
//    权限异常
    public static final Integer CODE_ERR_DENY = -2;
//    未知异常
    public static final Integer CODE_ERR_UNKNOWN = -3;
}
