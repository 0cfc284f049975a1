/*
 * Looks up the device by the primary key in the intent and closes at once if it is not found. It
 * then puts the device name in the toolbar and hands the intent's flags to
 * RemoteSettingOptionViewModel. The list shows the view model's adapter. The alarm schedule gets
 * its own button, shown only when the intent's flag is set, because the view model never lists
 * that page.
 */
package com.dallatia.camviewplus.remotesetting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingBinding;
import com.dallatia.camviewplus.functions.RemoteSettingDefine.SubType.Page;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

/**
 * The setting pages of the device the settings tab passed ("DevicePrimaryKey" and its flags).
 */
public class RemoteSettingOptionActivity extends BaseActivity {
    private ActivityRemoteSettingBinding mBindingView;
    private RemoteSettingOptionViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_toolbar_bg));
        // -1 is used when the extra is missing; the screen then closes unless the repository
        // returns a device for that key.
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1));
        if (rsDevice == null) {
            // Returning right after finish stops the rest of onCreate from using a null device.
            finish();
            return;
        }
        mBindingView.include.tvTitle.setText(rsDevice.deviceNameObservable.get());
        mBindingView.include.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBindingView.include.ivTitleMenu.setOnClickListener(v -> onBackPressed());
        mBindingView.include.ivTitleNext.setVisibility(View.GONE);

        viewModel = new RemoteSettingOptionViewModel(this, rsDevice, getIntent());
        mBindingView.setViewModel(viewModel);
        mBindingView.rvSetting.setLayoutManager(new LinearLayoutManager(this));
        mBindingView.rvSetting.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        mBindingView.rvSetting.setAdapter(viewModel.adapter);
        // The label comes from the same name array the list uses, indexed by the page's ordinal,
        // so the array must follow the order of the Page enum.
        mBindingView.remoteSchedule.setText(getResources().getStringArray(R.array.remotesetting_page_names)[Page.ALARM_SCHEDULE.ordinal()]);
        mBindingView.remoteSchedule.setVisibility(getIntent().getBooleanExtra("IsSupportAlarmSchedule", false) ? View.VISIBLE : View.GONE);
        mBindingView.remoteSchedule.setOnClickListener(v -> viewModel.openAlarmSchedule());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting;
    }
}
