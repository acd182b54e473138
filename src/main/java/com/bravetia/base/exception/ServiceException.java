/*
 * Unchecked exception wrapping a message, with no extra state.
 */
package com.bravetia.base.exception;

@SuppressWarnings("all")
public class ServiceException extends RuntimeException{
    public ServiceException(String message){
        super(message);
    }
}
