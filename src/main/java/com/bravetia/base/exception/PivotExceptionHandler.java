/*
 * Turns exceptions thrown from controllers into a ResponseData body, holding a ResponseCode value
 * and a message, and logs each one. Spring picks the handler whose exception type matches most
 * closely, so the Exception handler only receives what the more specific handlers do not match.
 * Business exceptions pass their own message through to the client, while the framework and
 * runtime errors get fixed text.
 */
package com.bravetia.base.exception;

import com.bravetia.base.entity.common.ResponseCode;
import com.bravetia.base.entity.common.ResponseData;
import com.bravetia.base.utils.LogUtil;

import org.springframework.web.bind.MissingServletRequestParameterException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.method.annotation.MethodArgumentTypeMismatchException;

/*
*全局异常拦截器
*/
@SuppressWarnings("all")
@RestControllerAdvice
public class PivotExceptionHandler {

//    业务拦截
    @ExceptionHandler(ParamException.class)
    public ResponseData ParamException(ParamException ex){
        // Parameter errors are sent back with the thrower's message unchanged, under
        // CODE_ERR_PARAM.
        ResponseData responseData = new ResponseData(
                ResponseCode.CODE_ERR_PARAM,ex.getMessage()
        );
        LogUtil.logError(ex.getMessage());
        return responseData;
    }

    @ExceptionHandler(NoDataException.class)
    public ResponseData NoDataException(NoDataException ex){
        // Missing data is reported as partial success with CODE_OK_BUT rather than as an error,
        // although it is still logged at error level.
        ResponseData responseData = new ResponseData(
                ResponseCode.CODE_OK_BUT,ex.getMessage()
        );
        LogUtil.logError(ex.getMessage());
        return responseData;
    }

    @ExceptionHandler(ServiceException.class)
    public ResponseData ServiceException(ServiceException ex){
        ResponseData responseData = new ResponseData(
                ResponseCode.CODE_ERR_SERVICE,ex.getMessage()
        );
        LogUtil.logError(ex.getMessage());
        return responseData;
    }

    @ExceptionHandler(FatalException.class)
    public ResponseData FatalException(FatalException ex){
        // Uses the same CODE_ERR_SERVICE as ServiceException; the difference is that the fatal log
        // also receives the exception object itself.
        ResponseData responseData = new ResponseData(
                ResponseCode.CODE_ERR_SERVICE,ex.getMessage()
        );
        LogUtil.logFatal(ex.getMessage(),ex);
        return responseData;
    }

    @ExceptionHandler(DenyException.class)
    public ResponseData DenyException(DenyException ex){
        ResponseData responseData = new ResponseData(
                ResponseCode.CODE_ERR_DENY,ex.getMessage()
        );
        LogUtil.logError(ex.getMessage());
        return responseData;
    }

//    MDA常见参数错误拦截
//    缺少参数错误
    @ExceptionHandler(MissingServletRequestParameterException.class)
    public ResponseData MissingServletRequestParameterException(MissingServletRequestParameterException ex){
        // Builds the message from the name of the missing parameter instead of using the
        // framework's text.
        ResponseData responseData = new ResponseData(
                ResponseCode.CODE_ERR_PARAM,"缺少"+ex.getParameterName()+"参数"
        );
        LogUtil.logError(ex.getMessage());
        return responseData;
    }
//    参数不匹配问题
    @ExceptionHandler(MethodArgumentTypeMismatchException.class)
    public ResponseData MethodArgumentTypeMismatchException(MethodArgumentTypeMismatchException ex){
        // Hides the framework message from the client and keeps it only in the error log.
        ResponseData responseData = new ResponseData(
                ResponseCode.CODE_ERR_PARAM,"参数异常,请检查传入数据类型"
        );
        LogUtil.logError(ex.getMessage());
        return responseData;
    }



//    Sevlet异常拦截
//    自己拦截到异常
    @ExceptionHandler(CommonException.class)
    public ResponseData CommonException(CommonException ex){
        // CommonException carries its own response code, so the client sees whatever code the
        // thrower chose.
        ResponseData responseData = new ResponseData(ex.getCode(),ex.getMessage());
        LogUtil.logInfo(ex.getMessage());
        return responseData;
    }

//    类型转换异常
    @ExceptionHandler(ClassCastException.class)
    public ResponseData ClassCastException(ClassCastException ex){
        // Unlike the null pointer case, the raw exception message is included in the response.
        ResponseData responseData = new ResponseData(
                ResponseCode.CODE_ERR_SERVICE,"类型转换异常:"+ex.getMessage()
        );
        LogUtil.logInfo(ex.getMessage());
        return responseData;
    }

//    空指针异常
    @ExceptionHandler(NullPointerException.class)
    public ResponseData NullPointerException(NullPointerException ex){
        // The client gets a fixed message, and the original exception message goes only to the
        // info log.
        ResponseData responseData = new ResponseData(
                ResponseCode.CODE_ERR_SERVICE,"空指针异常,某一个参数不予许为null"
        );
        LogUtil.logInfo(ex.getMessage());
        return responseData;
    }

//    未知异常拦截
    @ExceptionHandler(Exception.class)
    public ResponseData otherException(Exception ex){
        // Catch-all for anything unmatched: the client sees only "unknown", while the message and
        // the exception are logged at error level.
        ResponseData responseData = new ResponseData(
                ResponseCode.CODE_ERR_UNKNOWN,"未知异常"
        );
        LogUtil.logError(ex.getMessage(),ex);
        return responseData;
    }


}
