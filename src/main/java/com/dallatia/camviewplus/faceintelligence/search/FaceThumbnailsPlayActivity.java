/*
 * Chooses a portrait or landscape layout once, in onCreate. In both layouts a FaceVideoViewer
 * fills the video frame, the pager uses the view model's pager adapter, and the time bar reports
 * moves to the view model. The view model sends its events through an RXHandler that calls
 * onAction with an intent whose action names the event. A FrameLayout created once serves the
 * snapshot interface and is added to or removed from the root view when asked. On rotation,
 * onDestroy has the view model store its data again so the recreated screen finds it under the
 * same key.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewer;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayBinding;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayLandBinding;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.ISnapShotLayoutInterface;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays the day of a snap on its channel from the snap time, with the snaps as pages, the time
 * bar and the play tools; portrait or landscape by the screen, rebuilt on rotation.
 */
public class FaceThumbnailsPlayActivity extends AppCompatActivity implements ISnapShotLayoutInterface {
    private FaceThumbnailsPlayViewModel mViewModel;
    private ScalableTimebarView mTimebar;
    private FrameLayout mSnapShotLayout;
    private ViewGroup mRootView;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The request code defaults to 1282 and the position to 0. onAction, passed in here, uses
        // mTimebar, which is assigned only further down in this method.
        mViewModel = new FaceThumbnailsPlayViewModel(this, new SnapShotUtil(this), intent.getIntExtra("requestCode", 1282),
                intent.getStringExtra("jsonKey"), intent.getIntExtra("position", 0), new RXHandler(this::onAction));
        FaceVideoViewer videoViewer = new FaceVideoViewer(this);
        // The viewer's own view model is handed over so the play view model can drive what the
        // viewer shows.
        mViewModel.setFaceViewerViewModel(videoViewer.getViewerViewModel());
        FrameLayout videoParent;
        ViewPager pager;
        // Read only here; a rotation recreates the activity, which then picks the other layout.
        if (ScreenUtils.isPortrait()) {
            ActivityFacethumbnailsplayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_facethumbnailsplay);
            binding.setViewModel(mViewModel);
            binding.facethumbnailsplayToolbar.tvTitle.setText(intent.getStringExtra("mTitle"));
            // Only the portrait toolbar gets a title and a back button here.
            binding.facethumbnailsplayToolbar.flTitleMenu.setOnClickListener(v -> finish());
            videoParent = binding.facethumbnailsplayVideoviwer;
            pager = binding.facethumbnailsplayViewpager;
            mTimebar = binding.includeTimebar.scalabletimebar;
            mRootView = binding.facethumbnailsplayParentview;
        } else {
            ActivityFacethumbnailsplayLandBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_facethumbnailsplay_land);
            binding.setViewModel(mViewModel);
            // Landscape also binds the view model into the landTool include, and a tap on the
            // video is passed to onVideoTap.
            binding.landTool.setViewModel(mViewModel);
            videoViewer.setOnClickListener(v -> mViewModel.onVideoTap());
            videoParent = binding.facethumbnailsplayVideoviwer;
            pager = binding.facethumbnailsplayViewpager;
            mTimebar = binding.includeTimebar.scalabletimebar;
            mRootView = binding.facethumbnailsplayParentview;
        }
        // The viewer is added in code, not in the layout, and fills its frame.
        videoParent.addView(videoViewer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        pager.setAdapter(mViewModel.mPagerAdapter);
        // The view model is the time bar's move listener, so dragging the bar reaches it directly.
        mTimebar.setOnBarMoveListener(mViewModel);
        // The frame holding the viewer, not the viewer itself, is given as the target view.
        mViewModel.setTargetView(videoParent);
        // Created once and reused by the snapshot methods below.
        mSnapShotLayout = new FrameLayout(this);
    }

    /**
     * Actions the view model sends through the RXHandler: time bar updates and the wait dialog.
     */
    private void onAction(Intent intent) throws JSONException {
        // The action is compared with known event values; any other action is ignored.
        String action = intent.getAction();
        if (FaceIntelligenceDefine.ActionEventType.event_type_play_time_change.getValue().equals(action)) {
            // "timeBarPlayTime" must hold a JSON object; a missing key reads as 0 through optLong,
            // and text that is not JSON throws JSONException. Example:
            // {"MostLeftTime":1000,"CurrentTime":5000} puts the bar's left edge at 1000 ms and its
            // cursor at 5000 ms.
            JSONObject object = new JSONObject(intent.getStringExtra("timeBarPlayTime"));
            mTimebar.setMostLeftTimeInMillisecond(object.optLong("MostLeftTime"));
            mTimebar.setCurrentTimeInMillisecond(object.optLong("CurrentTime"));
        } else if (FaceIntelligenceDefine.ActionEventType.event_type_record_data_change.getValue().equals(action)) {
            // The intent carries no data for this event; the hour list is read back from the view
            // model.
            mTimebar.setVideoHourOfDayInfoList(mViewModel.getVideoHourOfDayInfoList());
        } else if (RSDefine.ActionEventType.ShowProgressBar.getValue().equals(action)) {
            // Created on first use and reused.
            if (mProgressDialog == null) mProgressDialog = new ProgressDialog(this);
            mProgressDialog.show();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.getValue().equals(action)) {
            if (mProgressDialog != null) mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

    /**
     * On rotation the results are put back under their key for the rebuilt screen.
     */
    @Override
    protected void onDestroy() {
        // Only a configuration change stores the data again; an ordinary finish does not.
        if (isChangingConfigurations()) {
            mViewModel.putJson();
        }
        super.onDestroy();
    }

    @Override
    public FrameLayout getSnapShotLayout() {
        return mSnapShotLayout;
    }

    @Override
    public void addSnapShotLayout() {
        // A view can belong to only one parent, so it is detached first; otherwise addView would
        // throw IllegalStateException when the layout is added a second time.
        ViewGroup parent = (ViewGroup) mSnapShotLayout.getParent();
        if (parent != null) parent.removeView(mSnapShotLayout);
        mRootView.addView(mSnapShotLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void removeSnapShotLayout() {
        // Children are cleared before the frame is removed, so the next addSnapShotLayout starts
        // empty.
        mSnapShotLayout.removeAllViews();
        mRootView.removeView(mSnapShotLayout);
    }
}
