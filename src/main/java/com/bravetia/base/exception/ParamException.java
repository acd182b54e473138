/*
 * Message-only unchecked exception; callers need not declare or catch it.
 */
package com.bravetia.base.exception;

@SuppressWarnings("all")
public class ParamException extends RuntimeException{
    public ParamException(String message){
        super(message);
    }
}
