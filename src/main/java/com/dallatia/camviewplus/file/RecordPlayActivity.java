/*
 * Plays a recorded video whose path arrives in the "filePath" intent extra, showing it in a
 * RecordPlayVideoView placed inside the frame_record container and driving playback through an
 * injected RecordPlayViewModel. onCreate builds the Dagger components, inflates the portrait or
 * landscape layout, binds views with ButterKnife and hands the view model to the data binding
 * before starting playback. Rotation is handled inside this activity by onConfigurationChanged. It
 * saves the play time, detaches the video view, swaps the layout, reattaches the view and seeks
 * back. The activity also provides a full-screen snapshot overlay, and the lifecycle callbacks
 * pause playback on stop and end it on destroy.
 */
package com.dallatia.camviewplus.file;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.blankj.utilcode.util.ScreenUtils;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayBinding;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBinding;
import com.dallatia.camviewplus.file.injection.DaggerFileComponent;
import com.dallatia.camviewplus.file.injection.FileComponent;
import com.dallatia.camviewplus.file.injection.FileModule;
import com.dallatia.camviewplus.utils.ISnapShotLayoutInterface;
import com.dallatia.camviewplus.utils.LocalConfigUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.injection.DaggerUtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilModule;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import javax.inject.Inject;

public class RecordPlayActivity extends BaseActivity implements ISnapShotLayoutInterface {


    /**
     * Only the binding for the orientation that was inflated gets set; dispatchTouchEvent reads
     * mLandBindingView only while in landscape.
     */
    private ActivityRecordPlayBinding mBindingView;
    private ActivityRecordPlayLandBinding mLandBindingView;

    private String filePath;
    /**
     * X of the last landscape ACTION_DOWN, used on ACTION_UP to tell a tap from a horizontal drag;
     * -1 until the first down.
     */
    private float mRawX = -1;

    /**
     * Built in code rather than bound, so the same instance survives rotation and is moved from
     * the old layout to the new one.
     */
    RecordPlayVideoView mVideoView;
    @BindView(R.id.frame_record)
    FrameLayout mRecordLayout;

    /**
     * Nullable because the view may be missing from a layout; changeToolbar, which uses it, is
     * only reached from portrait paths.
     */
    @Nullable
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @Nullable
    @BindView(R.id.tv_title)
    TextView titleBarTv;

    @BindView(R.id.ll_record_play)
    RelativeLayout mRootView;
    @BindView(R.id.bottom_bar)
    LinearLayout bottomBar;

    @Nullable
    @BindView(R.id.tv_play_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.sb_play)
    SeekBar sbPlay;

    /**
     * Recreated in every onResume, so the snapshot methods need onResume to have run first or they
     * hit a null field.
     */
    private FrameLayout mSnapShotLayout;
    Toolbar toolbar;

    UtilComponent utilComponent;

    @Inject
    RecordPlayViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filePath = getIntent().getStringExtra("filePath");

        utilComponent = DaggerUtilComponent.builder()
                .utilModule(new UtilModule(this))
                .build();

        // The video view must exist before the components are built, because FileModule takes the
        // view's own view model.
        mVideoView = new RecordPlayVideoView(this);

        FileComponent fileComponent = DaggerFileComponent.builder()
                .utilComponent(utilComponent)
                .fileModule(new FileModule(mVideoView.getVideoViewModel(), filePath))
                .build();

        // Injecting the activity first fills viewModel, which the next line then injects in turn.
        fileComponent.injectRecordPlayActivity(this);

        fileComponent.injectRecordPlayViewModel(viewModel);



        if (ScreenUtils.isPortrait()) {

            mBindingView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_record_play, null, false);
            setContentView(mBindingView.getRoot());
            // Binding must follow setContentView, because ButterKnife looks the views up in the
            // window's decor view.
            ButterKnife.bind(this);
            StatusBarUtil.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);

            viewModel.isPort.set(true);
            mBindingView.setViewmodel(viewModel);

            setUpToolBar();

            // Posted so the bar has been laid out; read earlier, getY would still be 0 and the
            // view model would get a wrong top.
            bottomBar.post(new Runnable() {
                @Override
                public void run() {
                    viewModel.setBottomBarTop((int) bottomBar.getY());

                }
            });

        } else {
            mLandBindingView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_record_play_land, null, false);
            setContentView(mLandBindingView.getRoot());
            ButterKnife.bind(this);
            StatusBarUtil.setTranslucentForActivity(this, null, false);

            viewModel.isPort.set(false);
            mLandBindingView.setViewmodel(viewModel);



        }


        if (ScreenUtils.isPortrait()) {
            int screenW = ScreenUtils.getScreenWidth();
            int videoAspectRatio = SharePreferenceUtil.getInt(getApplicationContext(),
                    "configVideoAspectRatio", 1);
            // The stored aspect-ratio setting (default 1) and the screen width give the video
            // height used for the portrait frame.
            int screenH = LocalConfigUtil.getAspectRatio(videoAspectRatio, screenW);


            FrameLayout.LayoutParams layoutParams;
            layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    screenH);
            mRecordLayout.addView(mVideoView, layoutParams);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT);

            mRecordLayout.addView(mVideoView, params);

        }

        // The device year class goes to the view model before playback starts.
        viewModel.setPhoneYear(YearClass.get(getApplication()));
        viewModel.startPlay();


    }

    @Override
    protected void onResume() {
        // Lets the sensor pick the orientation, so rotating the device can change the layout while
        // playing.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        mSnapShotLayout = new FrameLayout(this);
        super.onResume();
    }

    private void setUpToolBar() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(false); // 设置显示标题为false
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setHomeButtonEnabled(false);

        changeToolbar(RecordPlayActivity.this.getString(R.string.SERVERLIST_LOCAL_PLAY), R.drawable.ic_back);

    }

    /**
     * A positive icon id shows the menu image; 0 or a negative id hides it.
     */
    private void changeToolbar(String title, int icon) {
        titleBarTv.setText(title);
        if (icon > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(icon));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

    }

    @Optional
    @OnClick({R.id.iv_title_menu, R.id.iv_title_next})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_title_menu) {
            finish();

        }
    }


    /**
     * In landscape, a tap inside the control areas restarts the auto-hide timer, a tap elsewhere
     * shows the controls, and a move inside them stops the timer; the event always continues to
     * super so child views still get it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ScreenUtils.isLandscape()) {

            Rect layoutRect = new Rect();
            Rect bottomBarRect = new Rect();
            // Hit rects are taken fresh on each event because the controls may have moved or
            // changed size.
            mLandBindingView.bottomBar.getHitRect(bottomBarRect);
            mLandBindingView.llPlayControl.getHitRect(layoutRect);
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mRawX = ev.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    // Example: down at x=100 and up at x=115 gives 15 < 20, which counts as a tap;
                    // up at x=130 gives 30 and is ignored as a drag.
                    if (Math.abs(ev.getX() - mRawX) < 20) {
                        final int x = (int) ev.getX();
                        // Y is counted from the bottom of the screen before the hit test; with a
                        // screen height of 1080, a touch at y=1000 becomes 80.
                        final int y = (int) (ScreenUtils.getScreenHeight() - ev.getY());
                        if (layoutRect.contains(x, y) || bottomBarRect.contains(x, y)) {
                            viewModel.startLayoutTimer();

                        } else {

                            viewModel.showPlayLayout();


                        }

                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    final int x = (int) ev.getX();
                    final int y = (int) (ScreenUtils.getScreenHeight() - ev.getY());
                    if (layoutRect.contains(x, y) || bottomBarRect.contains(x, y)) {
                        viewModel.stopLayoutTimer();

                    }

                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The time is read before anything is torn down so playback can seek back to it once the new
     * layout holds the video view.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        final String currentTime = viewModel.getCurrentTime();
        viewModel.isPause.get();

        if (null != mVideoView) {

            Log.e("onConfigurationChanged", "removeView(mRSGridView) start");

            // Rendering is paused around removeView and resumed once the view is detached.
            viewModel.pauseRender();

            mRecordLayout.removeView(mVideoView);
            viewModel.resumeRender();

            Log.e("onConfigurationChanged", "removeView(mRSGridView) end");

        }


        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {


            // setContentView replaces the whole hierarchy, so ButterKnife must bind again or the
            // fields would still point at the old views.
            mBindingView = DataBindingUtil.setContentView(this, R.layout.activity_record_play);
            ButterKnife.bind(this);
            StatusBarUtil.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
            bottomBar.post(new Runnable() {
                @Override
                public void run() {
                    viewModel.setBottomBarTop((int) bottomBar.getY());

                }
            });
            viewModel.isPort.set(true);
            mBindingView.setViewmodel(viewModel);


            setUpToolBar();


        } else {


            mLandBindingView = DataBindingUtil.setContentView(this, R.layout.activity_record_play_land);
            ButterKnife.bind(this);
            StatusBarUtil.setTranslucentForActivity(this, null, false);


            // Made visible first so that the posted read of its Y gets a laid-out position.
            mLandBindingView.bottomLayout.setVisibility(View.VISIBLE);

            mLandBindingView.bottomLayout.post(new Runnable() {
                @Override
                public void run() {
                    viewModel.setBottomBarTop((int) mLandBindingView.bottomLayout.getY());

                }
            });

            viewModel.isPort.set(false);
            mLandBindingView.setViewmodel(viewModel);

        }


        if (ScreenUtils.isPortrait()) {
            int screenW = ScreenUtils.getScreenWidth();
            int videoAspectRatio = SharePreferenceUtil.getInt(getApplicationContext(),
                    "configVideoAspectRatio", 2);
            int screenH = LocalConfigUtil.getAspectRatio(videoAspectRatio, screenW);


            FrameLayout.LayoutParams layoutParams;
            layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    screenH);
            // This works only because the view was removed above; addView throws
            // IllegalStateException for a view that already has a parent.
            mRecordLayout.addView(mVideoView, layoutParams);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT);

            mRecordLayout.addView(mVideoView, params);

        }

        // Seeks to the time saved before the swap, so rotation resumes at the same point.
        viewModel.dragSeekByTime(currentTime);
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public int getLayoutResId() {
        // onCreate and onConfigurationChanged set the content themselves; this id names only the
        // portrait layout.
        return R.layout.activity_record_play;
    }

    @Override
    public void addSnapShotLayout() {

        // The overlay is detached from any parent first, because addView throws if it already has
        // one; this lets the method be called repeatedly.
        ViewGroup snapShotParent = (ViewGroup) mSnapShotLayout.getParent();
        if (null != snapShotParent) {
            snapShotParent.removeView(mSnapShotLayout);
        }

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT);

        mRootView.addView(mSnapShotLayout, params);
    }

    @Override
    public FrameLayout getSnapShotLayout() {
        return mSnapShotLayout;
    }

    @Override
    public void removeSnapShotLayout() {
        // Children are cleared as well, so the next snapshot starts from an empty overlay.
        mSnapShotLayout.removeAllViews();
        mRootView.removeView(mSnapShotLayout);
    }


    @Override
    protected void onStop() {
        // Playback pauses whenever the activity is no longer visible; onDestroy stops it entirely.
        viewModel.pausePlay();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        viewModel.stopPlay();
        super.onDestroy();
    }
}
