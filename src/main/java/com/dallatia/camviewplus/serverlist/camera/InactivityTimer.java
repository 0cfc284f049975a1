/*
 * Starts a background task that sleeps five minutes and then finishes the activity. onActivity and
 * onResume replace it with a new task, while onPause and shutdown cancel it, so the countdown runs
 * only between resume and pause and starts over on each activity.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

/**
 * Closes the scanner after five minutes without a decode, so the camera does not stay on.
 */
final class InactivityTimer {

    private static final String TAG = InactivityTimer.class.getSimpleName();
    /**
     * 5 * 60 * 1000 = 300,000 ms.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final AsyncTaskExecInterface taskExec = new DefaultAsyncTaskExecInterface();
    private InactivityAsyncTask inactivityTask;

    InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    /**
     * Starts the countdown again.
     */
    synchronized void onActivity() {
        cancel();
        inactivityTask = new InactivityAsyncTask();
        try {
            // A new task is made each time because an AsyncTask can be executed only once.
            taskExec.execute(inactivityTask);
        } catch (IllegalStateException ise) {
            Log.w(TAG, "Couldn't schedule inactivity task");
        }
    }

    void onPause() {
        cancel();
    }

    void onResume() {
        onActivity();
    }

    private synchronized void cancel() {
        if (inactivityTask != null) {
            // cancel(true) interrupts the sleeping thread, so doInBackground leaves through the
            // InterruptedException path and never calls finish.
            inactivityTask.cancel(true);
            inactivityTask = null;
        }
    }

    void shutdown() {
        cancel();
    }

    private final class InactivityAsyncTask extends AsyncTask<Object,Object,Object> {
        @Override
        protected Object doInBackground(Object... objects) {
            try {
                Thread.sleep(INACTIVITY_DELAY_MS);
                activity.finish();
            } catch (InterruptedException e) {
                // cancelled by new activity
            }
            return null;
        }
    }
}
