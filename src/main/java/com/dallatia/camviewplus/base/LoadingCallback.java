package com.dallatia.camviewplus.base;

/**
 * Lets a view model show and hide the hosting screen's wait dialog.
 */
public interface LoadingCallback {

    /**
     * Repeated calls reuse one dialog and restart its timeout in BaseWebActivity.
     */
    void showProgressDialog();

    void dismissProgressDialog();
}
