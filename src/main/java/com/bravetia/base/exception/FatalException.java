/*
 * Unchecked exception carrying only a message, nothing beyond RuntimeException.
 */
package com.bravetia.base.exception;

@SuppressWarnings("all")
public class FatalException extends RuntimeException{
    public FatalException(String message){
        super(message);
    }
}
