/*
 * Lets the user edit which pushes one device sends, for the device whose key arrives in the long
 * extra "DevicePrimaryKey". onCreate sets up the toolbar and builds a PushSubscriptionViewModel,
 * passing this activity as its ViewCallback. The model then drives the title, the progress dialog
 * and the closing of the screen through the overridden callback methods. The model's expandable
 * adapter fills the recycler view. Save calls doSave on the model, and onResume is passed on to
 * the model.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.databinding.ActivityPushsubscriptionBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

/**
 * Push subscription of one device ("DevicePrimaryKey"), JSON or message 728: alarm kinds,
 * channels and face groups; Save sends them to the device.
 */
public class PushSubscriptionActivity extends BaseActivity implements ViewCallback {
    private ActivityPushsubscriptionBinding mBindingView;
    private PushSubscriptionViewModel mViewModel;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_toolbar_bg));
        // -1 is read when the extra is missing; if the repository finds no device for the key, the
        // screen closes below.
        long key = getIntent().getLongExtra("DevicePrimaryKey", -1);
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(key);
        if (rsDevice == null) {
            finish();
            // Returning here leaves mViewModel null, which is why onResume checks it.
            return;
        }
        updateTitle(rsDevice.deviceNameObservable.get());
        mBindingView.pushsubscriptionToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBindingView.pushsubscriptionToolbar.ivTitleMenu.setOnClickListener(v -> onBackPressed());
        // The image button on the right is hidden, and updateTitleNext shows the text button in
        // its place.
        mBindingView.pushsubscriptionToolbar.ivTitleNext.setVisibility(View.GONE);
        updateTitleNext(getString(R.string.NOTIFICATIONS_SAVE));
        // The lambda reads mViewModel only when clicked, and the field is assigned on the next
        // line, so no click can see it null.
        mBindingView.pushsubscriptionToolbar.tvTitleNext.setOnClickListener(v -> mViewModel.doSave());
        mViewModel = new PushSubscriptionViewModel(this, key, this);
        mBindingView.setViewModel(mViewModel);
        mBindingView.pushsubscriptionRecycer.setLayoutManager(new LinearLayoutManager(this));
        mBindingView.pushsubscriptionRecycer.setAdapter(mViewModel.mExpandAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mViewModel != null) {
            mViewModel.onResume();
        }
    }

    @Override
    public void updateTitle(String title) {
        mBindingView.pushsubscriptionToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBindingView.pushsubscriptionToolbar.tvTitleNext.setText(titleNext);
        mBindingView.pushsubscriptionToolbar.tvTitleNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void finished(Intent intent) {
        // The result carries the intent the view model hands over when it finishes.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The view model calls this from its worker thread.
     */
    @Override
    public void showProgressDialog() {
        // Both dialog methods post to the UI thread because they are called from a worker thread.
        // The dialog is created on first use and reused after that.
        runOnUiThread(() -> {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
            }
            mProgressDialog.show();
        });
    }

    @Override
    public void dismissProgressDialog() {
        runOnUiThread(() -> {
            // A dismiss before any show does nothing, because the dialog does not exist yet.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pushsubscription;
    }
}
