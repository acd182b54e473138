/*
 * Unchecked exception for refused access, which the global handler answers with the deny code.
 */
package com.bravetia.base.exception;

@SuppressWarnings("all")
public class DenyException extends RuntimeException{
    public DenyException(String message){
        super(message);
    }
    public DenyException(String message ,Throwable cause) {
        super(message, cause);
    }
}
