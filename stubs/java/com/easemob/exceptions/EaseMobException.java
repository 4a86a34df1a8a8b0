/*
 * Stand-in for com.easemob.exceptions.EaseMobException of the Easemob chat SDK, which no registry
 * serves. A plain stand-in written from its caller, UserController, which reads getErrorCode.
 */
package com.easemob.exceptions;

public class EaseMobException extends Exception {

    private final int errorCode;

    public EaseMobException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
