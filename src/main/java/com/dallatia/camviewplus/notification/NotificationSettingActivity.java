/*
 * Lists every device held in DeviceRepostiory at creation time, with each row backed by a
 * NotificationSettingItemViewModel. The rows ask the push service to switch push on or off. The
 * service's ActionEvents arrive here over RxBus on the main thread. A Start event shows the shared
 * wait dialog, and an End event hides it, shows a success or failure toast and rebinds every
 * switch. The RxBus subscription and the dialog are both released in onDestroy.
 */
package com.dallatia.camviewplus.notification;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.databinding.ActivityNotificationsettingBinding;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Alarm settings: each saved device with its push switch and alarm-type setting; the push
 * service's Start/End events show a wait dialog and the result.
 */
public class NotificationSettingActivity extends BaseActivity {
    private ActivityNotificationsettingBinding mBindingView;
    /**
     * Filled once in onCreate, so devices added or removed later don't show until the screen is
     * reopened.
     */
    private final List<NotificationSettingItemViewModel> items = new ArrayList<>();
    private ProgressDialog mProgressDialog;
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_toolbar_bg));
        mBindingView.notificationsettingToolbar.tvTitle.setText(R.string.NOTIFICATIONS_SETTING_TITLE);
        mBindingView.notificationsettingToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBindingView.notificationsettingToolbar.ivTitleMenu.setOnClickListener(v -> onBackPressed());
        mBindingView.notificationsettingToolbar.ivTitleNext.setVisibility(View.GONE);
        for (RSDevice rsDevice : DeviceRepostiory.INSTANCE.getList()) {
            items.add(new NotificationSettingItemViewModel(this, rsDevice));
        }
        mBindingView.notificationsettingRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBindingView.notificationsettingRecycler.setAdapter(new BaseRecyclerQuickAdapter<>(this, R.layout.layout_notificationsetting, 0, items));
        // Switched to the main thread because the handler touches the dialog and the views.
        mDisposable = RxBus.getInstance().register(ActionEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onActionEvent);
    }

    private void onActionEvent(ActionEvent event) {
        if (RSDefine.ActionEventType.StartProcessDevicePush.equals(event.getEventType())) {
            // Created on the first Start event and then reused, so repeated Starts show the same
            // dialog.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
            }
            mProgressDialog.show();
        } else if (RSDefine.ActionEventType.EndProcessDevicePush.equals(event.getEventType())) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            // A null or non-Boolean payload counts as failure.
            boolean success = Boolean.TRUE.equals(event.getObject());
            ToastUtils.showShort(success ? R.string.NOTIFICATIONS_PUSH_SUCCEED : R.string.NOTIFICATIONS_PUSH_FAILED);
            // A failed request leaves pushOn as it was: put the switches back.
            for (NotificationSettingItemViewModel item : items) {
                // This also runs on success, which rebinds each switch to the value the service
                // stored.
                item.rsDevice.pushOnObservable.notifyChange();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            // Stops events from reaching this activity once it is gone.
            mDisposable.dispose();
        }
        if (mProgressDialog != null) {
            // Dismissed so that a dialog still showing doesn't outlive its window.
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notificationsetting;
    }
}
