package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingDevAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.customwidget.badgeview.Badge;
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView;
import com.dallatia.camviewplus.databinding.RemoteSettingLayoutBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.tencent.bugly.crashreport.BuglyLog;

/**
 * Device list screen for remote settings. It also shows an unread-alarm badge on the title menu
 * icon.
 */
public class RemoteSettingFragment extends BaseFragment {

	private static final String TAG = RemoteSettingFragment.class.getSimpleName();

	@Nullable
	@BindView(R.id.recycler)
	RecyclerView mDeviceRecycler;

	@BindView(R.id.iv_title_menu)
	ImageView titleMenuImg;
	@BindView(R.id.iv_title_next)
	ImageView titleNextImg;
	@BindView(R.id.tv_title)
	TextView titleBarTv;

	DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;

	private MainActivity mainActivity;
	private Badge badge;
	private RemoteSettingDevAdapter mDeviceAdapter;
	/**
	 * Refreshes the badge when the unselected alarm count changes. It is registered in onResume
	 * and removed in onPause.
	 */
	private Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
		@Override
		public void onPropertyChanged(Observable sender, int propertyId) {
			if (sender == mRemoteSettingDeviceViewModel.alarmInfoRepostiory.obserUnselectedCount) {
				initBadge(mainActivity, titleMenuImg);
			}
		}
    };

	private RemoteSettingDeviceViewModel mRemoteSettingDeviceViewModel;
	private RemoteSettingLayoutBinding mBindingView;

	public static RemoteSettingFragment newInstance() {
		Bundle args = new Bundle();
		RemoteSettingFragment fragment = new RemoteSettingFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		BuglyLog.e(TAG,"onAttach: ");
		// mainActivity stays null when the host is some other activity. Several methods below use
		// it.
		if (activity instanceof MainActivity) {
			this.mainActivity = (MainActivity) activity;
		}
	}

	@Override
	public void onDetach() {
		BuglyLog.e(TAG,"onDetach: ");
		super.onDetach();
		// Cleared so the fragment holds no reference to a detached activity.
		this.mainActivity = null;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public String getLogTAG() {
		return TAG;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBindingView = DataBindingUtil.inflate(inflater, R.layout.remote_setting_layout, container, false);
		ButterKnife.bind(this, mBindingView.getRoot());
		return mBindingView.getRoot();
	}

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        BuglyLog.i(TAG, "=========onActivityCreated: ");
        super.onActivityCreated(savedInstanceState);

        // The status bar call and setUpToolBar run before the null check on mainActivity, so both
        // need a MainActivity host.
        StatusBarUtil.setDrawableNoTranslucentForDrawerLayout
                (mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
        setUpToolBar(mBindingView.getRoot());
        if (mainActivity == null) {
            BuglyLog.i(TAG, "mainActivity is null");
            return;
        }
        // Disables drawer swiping while this screen is shown.
        mainActivity.onDrawerSlideOpenAble(false);

		// The view model must exist before initDeviceList, because the adapter gets it as the
		// click handler.
		mRemoteSettingDeviceViewModel = new RemoteSettingDeviceViewModel(mainActivity);
		mBindingView.setViewModel(mRemoteSettingDeviceViewModel);

		initDeviceList();
	}

	private void setUpToolBar(View rootView) {
		Toolbar toolbar = rootView.findViewById(R.id.toolbar);
		mainActivity.setSupportActionBar(toolbar);
		ActionBar actionBar = mainActivity.getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setHomeButtonEnabled(false);
		changeToolbar(getString(R.string.MENU_REMOTE_SETTING), R.drawable.ic_back, 0);
	}

	/**
	 * A resource id of 0 or less hides that icon.
	 */
	private void changeToolbar(String title, int nav, int right) {
		titleBarTv.setText(title);
		if (nav > 0) {
			titleMenuImg.setImageDrawable(getResources().getDrawable(nav));
			titleMenuImg.setVisibility(View.VISIBLE);
		} else {
			titleMenuImg.setVisibility(View.GONE);
		}
		if (right > 0) {
			titleNextImg.setImageDrawable(getResources().getDrawable(right));
			titleNextImg.setVisibility(View.VISIBLE);
		} else {
			titleNextImg.setVisibility(View.GONE);
		}
	}

	@OnClick({R.id.iv_title_menu})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_title_menu:
				if (mainActivity != null) {
					// The menu icon shows a back arrow and returns to the Live screen.
					mainActivity.changeFragmentCallback("Live", null);
				}
				break;
			default:
				break;
		}
	}

	private void initDeviceList() {
		mDeviceAdapter = new RemoteSettingDevAdapter(R.layout.remotesetting_device_item,
				devRepostiory.getList(), mainActivity,mRemoteSettingDeviceViewModel);
		mDeviceRecycler.setLayoutManager(new LinearLayoutManager(mainActivity));
		mDeviceRecycler.addItemDecoration(new RecyclerViewDivider(
				mainActivity, LinearLayoutManager.VERTICAL));
		mDeviceRecycler.setAdapter(mDeviceAdapter);
		mDeviceAdapter.notifyDataSetChanged();
	}

	@Override
	public void onResume() {
		super.onResume();
		initBadge(mainActivity, titleMenuImg);
		addAlarmInfoPropertyCallback();
	}

	private void initBadge(Context context, View view) {
		// The badge is created lazily, because onPause drops it. It is rebuilt on the next resume.
		if (badge == null && context != null && view != null){
			badge = new QBadgeView(context).bindTarget(view)
					.setBadgeTextColor(Color.WHITE)
					.setBadgeGravity(Gravity.END | Gravity.TOP)
					.setBadgeBackgroundColor(Color.RED)
					.setExactMode(true);
		}
		if (badge != null)
			badge.setBadgeNumber(mRemoteSettingDeviceViewModel.alarmInfoRepostiory.obserUnselectedCount.get());
	}

	private void addAlarmInfoPropertyCallback(){
		mRemoteSettingDeviceViewModel.alarmInfoRepostiory.obserUnselectedCount.addOnPropertyChangedCallback(callback);
	}

	private void removeAlarmInfoPropertyCallback() {
		mRemoteSettingDeviceViewModel.alarmInfoRepostiory.obserUnselectedCount.removeOnPropertyChangedCallback(callback);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Released together with the callback, so no badge updates arrive while the fragment is
		// paused.
		badge = null;
		removeAlarmInfoPropertyCallback();
	}

}
