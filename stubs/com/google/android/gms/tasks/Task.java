// A stand-in for Google Play services' tasks API (not served): a task that is already complete,
// with a result or with the exception it failed with.
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    private Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /**
     * The result; a failure of the given type is thrown as it is, any other as
     * IllegalStateException.
     */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        if (exception != null) {
            // Play services throws RuntimeExecutionException for a failure of another type; this
            // stub throws IllegalStateException.
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /**
     * The task is complete, so the listener runs at once.
     */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
