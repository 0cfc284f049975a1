/*
 * Implements the task-execution interface as a direct pass-through that adds no threading policy
 * of its own.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.os.AsyncTask;

/**
 * Runs tasks through {@link AsyncTask#execute}.
 */
public final class DefaultAsyncTaskExecInterface implements AsyncTaskExecInterface {

  @Override
  public <T> void execute(AsyncTask<T,?,?> task, T... args) {
    task.execute(args);
  }

}
