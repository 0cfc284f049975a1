// A stand-in for Google Play services' tasks API (not served): called when a Task is complete.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
