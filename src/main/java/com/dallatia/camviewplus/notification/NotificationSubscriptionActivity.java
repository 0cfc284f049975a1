/*
 * Looks up the device named by the intent's key and closes at once if it isn't found. Otherwise it
 * builds a NotificationSubscriptionViewModel for the device and shows its expandable list. The
 * toolbar shows the device name, a back button and a Save text that calls doSave. Each onResume
 * lets the view model update itself and then redraws the list.
 */
package com.dallatia.camviewplus.notification;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivitySubscriptionBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

/**
 * Alarm types and channels pushed for one device ("DevicePrimaryKey"); Save writes them to the
 * device.
 */
public class NotificationSubscriptionActivity extends BaseActivity {
    private ActivitySubscriptionBinding mBindingView;
    private NotificationSubscriptionViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_toolbar_bg));
        // A missing extra reads as -1. When no device matches, finish() and return skip all the
        // setup that follows.
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1));
        if (rsDevice == null) {
            finish();
            return;
        }
        mBindingView.subscriptionToolbar.tvTitle.setText(rsDevice.deviceNameObservable.get());
        mBindingView.subscriptionToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBindingView.subscriptionToolbar.ivTitleMenu.setOnClickListener(v -> onBackPressed());
        mBindingView.subscriptionToolbar.ivTitleNext.setVisibility(View.GONE);
        mBindingView.subscriptionToolbar.tvTitleNext.setText(R.string.NOTIFICATIONS_SAVE);
        mBindingView.subscriptionToolbar.tvTitleNext.setVisibility(View.VISIBLE);
        // The lambda reads mViewModel only when clicked, which is after it is assigned below.
        mBindingView.subscriptionToolbar.tvTitleNext.setOnClickListener(v -> mViewModel.doSave());
        mViewModel = new NotificationSubscriptionViewModel(this, rsDevice, null);
        mBindingView.setViewModel(mViewModel);
        mBindingView.subscriptionRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBindingView.subscriptionRecycler.setAdapter(mViewModel.mExpandAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null when onCreate returned early for an unknown device.
        if (mViewModel != null) {
            mViewModel.onResume();
            // Redraws after the view model's onResume so the rows show its current state.
            mViewModel.mExpandAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_subscription;
    }
}
