/*
 * Logs the create, resume, pause and destroy steps of a fragment under the tag its subclass
 * supplies, calling the framework method first so the log line follows that step's own work.
 */
package com.dallatia.camviewplus.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.dallatia.camviewplus.utils.RSLog;

/**
 * Drawer screens hosted by MainActivity; each names the tag its lifecycle is logged under.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Called from onCreate onward, before any view exists, so it should return a value without
     * touching views.
     */
    public abstract String getLogTAG();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RSLog.i(getLogTAG(), "onCreate");
    }

    @Override
    public void onResume() {
        super.onResume();
        RSLog.i(getLogTAG(), "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        RSLog.i(getLogTAG(), "onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RSLog.i(getLogTAG(), "onDestroy");
    }
}
