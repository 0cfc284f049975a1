/*
 * Builds the list of setting pages from the Page enum, filtered by the intent's flags and the
 * device's abilities. A tap opens RemoteSettingContentActivity with the page ordinal and the same
 * flags. If the device supports FTP update, a version check runs on an io thread, and ftpCallback
 * sets the observable fields bound to the FTP layout. onFtpUpgrade starts an upgrade only after
 * initFtp has created the upgrade helper.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingValueAdapter;
import com.dallatia.camviewplus.functions.RSDeviceFtpGrade;
import com.dallatia.camviewplus.functions.RemoteSettingDefine.SubType.Page;
import com.dallatia.camviewplus.model.PageBean;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The setting pages of one device, each opening RemoteSettingContentActivity on its page, and the
 * device's firmware check and FTP upgrade where it supports them.
 */
public class RemoteSettingOptionViewModel {
    /**
     * Visibility values hold View constants so the layout can bind them directly.
     */
    public final ObservableField<Integer> ftpLayoutVisibility = new ObservableField<>(View.GONE);
    public final ObservableField<Integer> upGradeVisibility = new ObservableField<>(View.GONE);
    public final ObservableField<Boolean> updateClickable = new ObservableField<>(false);
    public final ObservableField<String> updateStatus = new ObservableField<>("");
    public final ObservableField<String> progressStatus = new ObservableField<>("");

    /**
     * Each entry keeps its page ordinal, so a row maps back to its page even though some pages are
     * skipped.
     */
    public final List<PageBean> pages = new ArrayList<>();
    public final RemoteSettingValueAdapter adapter = new RemoteSettingValueAdapter(R.layout.item_remote_setting_value, pages);

    private Context mContext;
    private RSDevice rsDevice;
    private boolean isWireless;
    private boolean isSupportUserSetRight;
    private RSDeviceFtpGrade rsDeviceFtpGrade;

    public RemoteSettingOptionViewModel(Context context, RSDevice rsDevice, Intent intent) {
        this.mContext = context;
        this.rsDevice = rsDevice;
        isWireless = intent.getBooleanExtra("IsWireless", false);
        isSupportUserSetRight = intent.getBooleanExtra("isSupportUserSetRight", false);
        // Names are indexed by Page ordinal, so the array needs one entry for each enum value, in
        // enum order.
        String[] names = context.getResources().getStringArray(R.array.remotesetting_page_names);
        // Pages keep enum order; each rule below drops a page that the intent's flags or the
        // device do not support.
        for (Page page : Page.values()) {
            if (page == Page.WIRELESS_CAMERA && !isWireless) continue;
            if ((page == Page.FLOODLIGHT || page == Page.FLOODLIGHT_SCHEDULE) && !intent.getBooleanExtra("IsSupportFloodLight", false)) continue;
            if (page == Page.CLOUD_STORAGE && !intent.getBooleanExtra("IsSupportCloudActive", false)) continue;
            if (page == Page.IO && !rsDevice.isSupportIOAlarm()) continue;
            // The alarm schedule is never listed; the activity offers it through its own button.
            if (page == Page.ALARM_SCHEDULE) continue;
            pages.add(new PageBean(page.ordinal(), names[page.ordinal()]));
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The position indexes the filtered list, so the stored ordinal is used instead.
                // For example, if WIRELESS_CAMERA was skipped, the positions after it no longer
                // match the ordinals.
                openPage(pages.get(position).getPage());
            }
        });
        initFtp();
    }

    /**
     * Opens one settings page; page is the ordinal of RemoteSettingDefine.SubType.Page.
     */
    public void openPage(int page) {
        // The flags are passed on so the content screen applies the same support rules.
        Intent intent = new Intent(mContext, RemoteSettingContentActivity.class);
        intent.putExtra("Page", page);
        intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
        intent.putExtra("IsWireless", isWireless);
        intent.putExtra("isSupportUserSetRight", isSupportUserSetRight);
        mContext.startActivity(intent);
    }

    public void openAlarmSchedule() {
        openPage(Page.ALARM_SCHEDULE.ordinal());
    }

    private void initFtp() {
        // Without FTP support the layout stays hidden and rsDeviceFtpGrade stays null, which makes
        // onFtpUpgrade do nothing.
        if (!rsDevice.isSupportFTPUpdate()) {
            return;
        }
        ftpLayoutVisibility.set(View.VISIBLE);
        progressStatus.set(mContext.getString(R.string.REMOTESETTING_FTP_CHECKING));
        rsDeviceFtpGrade = new RSDeviceFtpGrade(rsDevice, ftpCallback);
        // The version check runs on an io thread, not on the thread that built the view model.
        Observable.just(1).observeOn(Schedulers.io()).subscribe(v -> {
            // A failed check shows the latest-version text; otherwise the displayed text is left
            // to ftpCallback.
            if (rsDeviceFtpGrade.checkDeviceFtpNewVersion() != RSDefine.RSErrorCode.rs_success) {
                progressStatus.set(mContext.getString(R.string.REMOTESETTING_FTP_LATEST));
            }
        });
    }

    public void onFtpUpgrade() {
        if (rsDeviceFtpGrade == null) {
            return;
        }
        // The button stays disabled during the upgrade; only a status 1 callback enables it again.
        updateClickable.set(false);
        updateStatus.set(mContext.getString(R.string.REMOTESETTING_FTP_UPGRADING));
        rsDeviceFtpGrade.upgradeFtp();
    }

    /**
     * Status 1 of the version check means a newer firmware; an upgrade reports its progress until
     * status 0.
     */
    private RSDeviceFtpGrade.FTPCallback ftpCallback = new RSDeviceFtpGrade.FTPCallback() {
        @Override
        public void ftpStatusCallback(int status) {
            // Any status other than 1 is shown as up to date and hides the upgrade button.
            if (status == 1) {
                progressStatus.set(mContext.getString(R.string.LIVE_FTP_GRADE_FIND_NEW_VERSION));
                updateStatus.set(mContext.getString(R.string.REMOTESETTING_FTP_UPGRADE));
                updateClickable.set(true);
                upGradeVisibility.set(View.VISIBLE);
            } else {
                progressStatus.set(mContext.getString(R.string.REMOTESETTING_FTP_LATEST));
                upGradeVisibility.set(View.GONE);
            }
        }

        @Override
        public void ftpProgressCallback(int status, int progress) {
            // Status 0 means done. Any other status shows the percentage, so progress 42 shows the
            // upgrading text followed by 42%.
            if (status == 0) {
                progressStatus.set(mContext.getString(R.string.REMOTESETTING_FTP_DONE));
                upGradeVisibility.set(View.GONE);
            } else {
                progressStatus.set(mContext.getString(R.string.REMOTESETTING_FTP_UPGRADING) + " " + progress + "%");
            }
        }
    };
}
