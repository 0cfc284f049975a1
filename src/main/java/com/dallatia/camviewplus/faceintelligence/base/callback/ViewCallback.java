/*
 * Contract for a view that shows loading state through LoadingCallback and also receives a title,
 * a next-step title and a finishing Intent.
 */
package com.dallatia.camviewplus.faceintelligence.base.callback;

import android.content.Intent;

import com.dallatia.camviewplus.base.LoadingCallback;

public interface ViewCallback  extends LoadingCallback {

    void updateTitle(String title);

    void updateTitleNext(String titleNext);

    void finished(Intent intent);
}
