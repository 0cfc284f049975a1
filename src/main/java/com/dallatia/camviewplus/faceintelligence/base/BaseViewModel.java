/*
 * Gives view models a route back to their screen. Each UI request goes to the ViewCallback passed
 * at construction and is dropped if that callback is null. As an item click callback it receives
 * row, switch and check box clicks by position. All three do nothing here until a subclass
 * overrides them.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.content.Intent;

import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

/**
 * Base of the face screens' view models: loading, titles and finishing go to the hosting screen,
 * and row clicks arrive here by position.
 */
public class BaseViewModel implements BaseMultiItemViewModel.ItemClickCallback {
    /**
     * Final and set once; it may be null, which every forwarding method checks.
     */
    protected final ViewCallback mViewCallback;

    public BaseViewModel(ViewCallback viewCallback) {
        this.mViewCallback = viewCallback;
    }

    public void showProgressDialog() {
        if (mViewCallback != null) mViewCallback.showProgressDialog();
    }

    public void dismissProgressDialog() {
        if (mViewCallback != null) mViewCallback.dismissProgressDialog();
    }

    public void updateTitle(String title) {
        if (mViewCallback != null) mViewCallback.updateTitle(title);
    }

    public void updateTitleNext(String titleNext) {
        if (mViewCallback != null) mViewCallback.updateTitleNext(titleNext);
    }

    public void finished(Intent intent) {
        if (mViewCallback != null) mViewCallback.finished(intent);
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onSwitchCompatClick(int position) {
    }

    @Override
    public void onCheckBoxClick(int position) {
    }
}
