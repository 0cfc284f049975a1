/*
 * Looks up the device and channel named by the intent's keys, shows the channel name, and on a tap
 * sends a pair request through JniHandler. The button stays disabled with a waiting text until one
 * of two things happens: the send call fails at once, or the callback reports back. Both paths end
 * in showResult, which enables the button again and shows success or failure. The reply comes off
 * the UI thread, so it is passed back through runOnUiThread before any view is touched.
 */
package com.dallatia.camviewplus.live.pair;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityPairBinding;
import com.dallatia.camviewplus.functions.JniHandler;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RemoteTestCallback;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pairs a wireless camera with one channel of its recorder (extras "devprimaryKey" and
 * "chnprimaryKey"): the pair request MSgChannelPair goes to the device with the channel number
 * and the device reports the result.
 */
public class PairActivity extends BaseActivity implements RemoteTestCallback {

    private ActivityPairBinding mBinding;
    private RSDevice mDevice;
    private RSChannel mChannel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pair;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
        setUpToolBar();

        // -1 is the fallback when an extra is absent; the null check below closes the screen if
        // either lookup gives nothing.
        long devKey = getIntent().getLongExtra("devprimaryKey", -1);
        long chnKey = getIntent().getLongExtra("chnprimaryKey", -1);
        mDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devKey);
        mChannel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelKey(devKey, chnKey);
        // Returning before the click listener is set means pair() can never run with a null device
        // or channel.
        if (mDevice == null || mChannel == null) {
            finish();
            return;
        }
        mBinding.pairChannelName.setText(mChannel.devchnNameObservable.get());
        mBinding.pairButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pair();
            }
        });
    }

    /**
     * Sends the pair request for the channel; the device answers through remoteTestCallback.
     */
    private void pair() {
        // Disabling first stops a second tap from sending another request while one is pending;
        // showResult is the only place that enables it again.
        mBinding.pairButton.setEnabled(false);
        mBinding.pairStatus.setText(R.string.LIVE_PAIR_WAITING);
        JSONObject param = new JSONObject();
        try {
            // The body is a single key, e.g. channel number 3 gives {"channel":3}.
            param.put("channel", mChannel.getModel().getChannelNO());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This activity is passed as the callback, so the device's answer arrives in
        // remoteTestCallback.
        int ret = JniHandler.rs_remote_test(mDevice.getmConnection().getDevice_id(),
                SDKDefine.MessageType.MSgChannelPair, param.toString(), this);
        // Any return other than rs_success is shown as failure at once, with no callback awaited.
        if (ret != RSDefine.RSErrorCode.rs_success.getValue()) {
            showResult(false);
        }
    }

    /**
     * Comes on the SDK's thread; status 0 means the camera is paired.
     */
    @Override
    public void remoteTestCallback(int test_id, String json_message) {
        // Replies for other test ids are ignored here.
        if (test_id != SDKDefine.MessageType.MSgChannelPair) {
            return;
        }
        // A reply that does not parse leaves reply null, which counts as failure.
        JSONObject reply = null;
        try {
            reply = new JSONObject(json_message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // status must be present and equal 0: {"status":0} succeeds, while {"status":1} or a reply
        // without status (default -1) fails.
        final boolean success = reply != null && reply.optInt("status", -1) == 0;
        // success is final so the anonymous Runnable can capture it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showResult(success);
            }
        });
    }

    /**
     * Shared end point for the immediate send failure and the callback path.
     */
    private void showResult(boolean success) {
        mBinding.pairButton.setEnabled(true);
        mBinding.pairStatus.setText(success ? R.string.LIVE_PAIR_SUCCESS : R.string.LIVE_PAIR_FAILED);
    }

    /**
     * Replaces the built-in title and up arrow with the custom toolbar layout: its title view
     * shows the pair title, the left image acts as back and the right image is hidden.
     */
    private void setUpToolBar() {
        setSupportActionBar(mBinding.toolbarLayout.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);

        mBinding.toolbarLayout.tvTitle.setText(R.string.LIVE_PAIR_TITLE);
        mBinding.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));
        mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.toolbarLayout.ivTitleNext.setVisibility(View.GONE);
    }
}
