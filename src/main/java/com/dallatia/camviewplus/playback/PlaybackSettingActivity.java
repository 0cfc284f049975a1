/*
 * A screen with a single switch. Its starting state comes from the "configSyncPlay" preference, or
 * from the product config default when nothing has been stored. Every toggle is written at once,
 * so there is no save step, and leaving the screen only closes it.
 */
package com.dallatia.camviewplus.playback;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityPlaybackSettingBinding;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

/**
 * Playback settings: the synchronised playback switch, kept in the preference configSyncPlay that
 * the playback screen reads on resume.
 */
public class PlaybackSettingActivity extends BaseActivity {
    private ActivityPlaybackSettingBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        setSupportActionBar(mBinding.includeToolbar.toolbar);
        // The toolbar's own title is hidden because the included tvTitle shows the screen title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mBinding.includeToolbar.tvTitle.setText(R.string.PLAYBACK_SETTING_TITLE);
        mBinding.includeToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBinding.includeToolbar.ivTitleNext.setVisibility(View.GONE);
        // Closing needs no save, because each toggle has already been stored.
        mBinding.includeToolbar.flTitleMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The switch is checked before the listener is attached, so showing the default does not
        // write it to preferences. Only a real toggle stores a value, which then overrides the
        // product default.
        mBinding.switchSyncPlay.setChecked(SharePreferenceUtil.getBoolean(this, "configSyncPlay", ProductUtil.appConfig.isDefaultSync()));
        mBinding.switchSyncPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharePreferenceUtil.setBoolean(PlaybackSettingActivity.this, "configSyncPlay", isChecked);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_playback_setting;
    }
}
