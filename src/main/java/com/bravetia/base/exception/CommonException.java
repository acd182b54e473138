/*
 * Unchecked exception carrying a numeric response code beside its message.
 */
package com.bravetia.base.exception;

/*
* 自定义返回码的异常,由PivotExceptionHandler按code返回
* */
@SuppressWarnings("all")
public class CommonException extends RuntimeException{
    private Integer code;

    /**
     * The message passes to RuntimeException, readable via getMessage.
     */
    public CommonException(Integer code, String message){
        super(message);
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
