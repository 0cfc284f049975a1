/*
 * Screen for editing a channel's blocked-area grid over a live preview. onCreate reads the launch
 * bundle, wires the view model to the grid view and to the preview's player, and starts playback.
 * finish hands the edited region back to the caller unless the emptiness check fails, and
 * onDestroy stops playback.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingAreaSetBinding;

public class RemoteSettingAreaSetActivity extends BaseActivity {
	@BindView(R.id.vv_preview)
	RemoteSettingVideoView mVideoView;
	private ActivityRemoteSettingAreaSetBinding mBindingView;
	private RemoteSettingAreaSetViewViewModel viewModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
		// Binding must come after setContentView so the preview view exists before its view model
		// is fetched below.
		ButterKnife.bind(this);
		Intent intent = getIntent();
		Bundle bundle = intent.getBundleExtra("data");
		viewModel = new RemoteSettingAreaSetViewViewModel(this);
		// Both views must be handed over before initData, because initData starts playback and
		// fills the grid.
		viewModel.setAreaSetView(mBindingView.areasetView);
		viewModel.setVideoViewModel(mVideoView.getVideoViewModel());
		viewModel.initData(bundle);
		mBindingView.setViewmodel(viewModel);
	}

	@Override
	public void finish() {
		// Closing is refused while a wireless device has no cell selected, so finish calls only
		// show the alert.
		if (viewModel.checkOutAreaIsEmpty()) {
			ToastUtils.showShort(R.string.REMOTESETTING_AREASET_ALERT_MESSAGE);
			return;
		}
		Intent intent = new Intent();
		intent.putExtra("BlockRegion", viewModel.getBlockRegion());
		setResult(RESULT_OK, intent);
		super.finish();
	}

	@Override
	protected void onDestroy() {
		viewModel.stopPlay();
		super.onDestroy();
	}

	@OnClick({R.id.iv_back})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_remote_setting_area_set;
	}
}
