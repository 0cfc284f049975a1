package com.dallatia.camviewplus.serverlist.camera;

import android.os.AsyncTask;

/**
 * Runs an AsyncTask with its arguments; DefaultAsyncTaskExecInterface uses the default executor.
 */
public interface AsyncTaskExecInterface {

    <T> void execute(AsyncTask<T,?,?> task, T... args);

}
