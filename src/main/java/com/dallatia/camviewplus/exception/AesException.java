/*
 * Checked exception that wraps the underlying cause of a failed AES operation.
 */
package com.dallatia.camviewplus.exception;

/**
 * AES encryption failed.
 */
public class AesException extends Exception {

    public AesException(Throwable cause) {
        super(cause);
    }
}
