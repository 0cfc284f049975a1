package com.dallatia.camviewplus.live.pair;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityPairBinding;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pairs a wireless camera with one channel of its recorder (extras "devprimaryKey" and
 * "chnprimaryKey"): the pair request MSgChannelPair goes to the device with the channel number.
 */
public class PairActivity extends BaseActivity {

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

        long devKey = getIntent().getLongExtra("devprimaryKey", -1);
        long chnKey = getIntent().getLongExtra("chnprimaryKey", -1);
        mDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devKey);
        mChannel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelKey(devKey, chnKey);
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
     * Sends the request off the main thread and shows the device's answer.
     */
    private void pair() {
        mBinding.pairButton.setEnabled(false);
        mBinding.pairStatus.setText(R.string.LIVE_PAIR_WAITING);
        final int channelNo = mChannel.getModel().getChannelNO();
        Observable.create((ObservableOnSubscribe<RSDefine.RSErrorCode>) emitter -> {
            JSONObject param = new JSONObject();
            try {
                param.put("ChannelNo", channelNo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            emitter.onNext(RSRemoteSetting.setParameter(mDevice,
                    SDKDefine.MessageType.MSgChannelPair, 2000, param.toString()));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RSDefine.RSErrorCode>() {
                    @Override
                    public void accept(RSDefine.RSErrorCode result) {
                        mBinding.pairButton.setEnabled(true);
                        mBinding.pairStatus.setText(result == RSDefine.RSErrorCode.rs_success
                                ? R.string.LIVE_PAIR_SUCCESS : R.string.LIVE_PAIR_FAILED);
                    }
                });
    }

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
