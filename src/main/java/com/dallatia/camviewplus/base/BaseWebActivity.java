/*
 * Shows one reused, non-cancelable wait dialog and arms a main-thread timer on each show.
 * Dismissing the dialog or destroying the activity cancels the timer. If the timer fires while the
 * dialog is still up, it closes the dialog and calls the timeout hook. Subclasses change the wait
 * by overriding setDialogShowDelay and react to it in dialogShowTimeOut.
 */
package com.dallatia.camviewplus.base;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.dallatia.camviewplus.customwidget.ProgressDialog;

/**
 * Screens built around a WebView. Their wait dialog closes by itself after setDialogShowDelay()
 * milliseconds and then calls dialogShowTimeOut().
 */
public abstract class BaseWebActivity extends BaseActivity implements LoadingCallback {

    protected WebView mWebView;
    private ProgressDialog mProgressDialog;
    private final Handler mTimeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * The isShowing check keeps the timeout hook from firing when the dialog was already closed
     * another way.
     */
    private final Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                dialogShowTimeOut();
            }
        }
    };

    @Override
    public void showProgressDialog() {
        // A finishing activity cannot show a dialog window, so nothing is shown and no timer is
        // armed.
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        // Each call restarts the wait.
        mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
        mTimeoutHandler.postDelayed(mTimeoutRunnable, setDialogShowDelay());
    }

    @Override
    public void dismissProgressDialog() {
        mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Read on every show, so an override may return a different wait each time; the default is
     * 10,000 ms.
     */
    protected long setDialogShowDelay() {
        return 10 * 1000;
    }

    protected void dialogShowTimeOut() {
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending timer so it cannot run after destruction, and closes the dialog
        // before the window goes.
        dismissProgressDialog();
        super.onDestroy();
    }
}
