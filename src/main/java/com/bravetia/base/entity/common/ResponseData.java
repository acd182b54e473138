/*
 * Holds the code, message and payload of a response; callers pick the constructor matching which
 * fields they fill.
 */
package com.bravetia.base.entity.common;

/*
* 统一的返回数据格式 {"code","msg","data"}
* */
public class ResponseData {
//    返回状态码,见ResponseCode
    private Integer code;
//    返回信息
    private String msg;
//    返回数据
    private Object data;

    /**
     * Fields not passed here stay null.
     */
    public ResponseData(Integer code) {
        this.code = code;
    }

    public ResponseData(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ResponseData(Integer code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    /**
     * code has no setter, so it is fixed once constructed while msg and data can still change.
     */
    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
