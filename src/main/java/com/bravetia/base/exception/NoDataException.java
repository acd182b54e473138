/*
 * Unchecked exception with a message only; adds no fields.
 */
package com.bravetia.base.exception;

@SuppressWarnings("all")
public class NoDataException extends RuntimeException{
    public NoDataException(String message){
        super(message);
    }
}
