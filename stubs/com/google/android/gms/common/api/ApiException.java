// A stand-in for Google Play services' common.api ApiException (not served): a failed call's status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": ");
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
