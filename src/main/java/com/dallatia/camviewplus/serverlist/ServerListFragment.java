/*
 * Runs the device-list screen. The view is a data-bound layout with a custom toolbar and a
 * recycler that shows the device repository's list. The toolbar's left icon switches the host to
 * the Live fragment, and the right icon opens the add-device activity after a camera permission
 * check. While resumed, the fragment takes EventBus events from the list to delete or rename a
 * device and to show or hide the loading dialog. It also follows the alarm repository's unselected
 * count to keep a badge on the left icon. Whatever onResume sets up is released in onPause, except
 * the adapter's RX bus, which is released in onStop.
 */
package com.dallatia.camviewplus.serverlist;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.badgeview.Badge;
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.tutorialview.DeviceTutorialView;
import com.dallatia.camviewplus.databinding.ServerListFragBinding;
import com.dallatia.camviewplus.functions.RSDeviceNameChange;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.serverlist.camera.CaptureActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.tencent.bugly.crashreport.BuglyLog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation pairs with ServerListFragmentPermissionsDispatcher, which checks the camera
 * permission and routes the outcome back to doCamera or doWithoutCamera.
 */
@RuntimePermissions
public class ServerListFragment extends BaseFragment {

	private static final String TAG = "ServerListFragment";

	/**
	 * Built lazily by initBadge and set to null in onPause, so each resume binds a new badge to
	 * the menu icon.
	 */
	private Badge badge;

	/**
	 * These three views are null until ButterKnife.bind runs in onActivityCreated, so
	 * changeToolbar and initBadge must not run before that.
	 */
	@BindView(R.id.iv_title_menu) ImageView titleMenuImg;
	@BindView(R.id.iv_title_next) ImageView titleNextImg;
	@BindView(R.id.tv_title) TextView titleBarTv;

	private RecyclerView mRecyclerView;
	// 数据仓库
	private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
	/**
	 * Created in initRecycler; onActivityResult replaces its data with setNewData, a delete calls
	 * remove, and a rename triggers a full notifyDataSetChanged.
	 */
	private DevListRecyclerAdapter mAdapter;
	/**
	 * Non-cancelable loading dialog that exists only between onResume and onPause; every use
	 * checks for null because it is absent outside that window.
	 */
	private ProgressDialog mProgressDialog;
	private MainActivity mMainActivity;
	/**
	 * Both fields are set only when the host is a MainActivity, and the host must also implement
	 * IfragmentCallBack or the cast throws ClassCastException.
	 */
	private IfragmentCallBack ifragmentCallBack;

	/**
	 * Attaches an empty argument bundle.
	 */
	public static ServerListFragment newInstance() {
		Bundle args = new Bundle();

		ServerListFragment fragment = new ServerListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof MainActivity) {
			mMainActivity = (MainActivity) context;
			ifragmentCallBack = (IfragmentCallBack) context;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mMainActivity = null;
	}

	private ServerListViewModel mServerListViewModel;

	private ServerListFragBinding mBinding;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated with attachToRoot false, so the fragment manager adds the returned root to the
		// container.
		mBinding = DataBindingUtil.inflate(inflater, R.layout.server_list_frag, container, false);

		// A new view model is made for each view; its alarm repository reference feeds the badge
		// count and the property callback.
		mServerListViewModel = new ServerListViewModel();
		mBinding.setViewmodel(mServerListViewModel);
		return mBinding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (mMainActivity != null) {
			mMainActivity.onDrawerSlideOpenAble(false);
		}
		// status bar
		StatusBarUtil.setDrawableNoTranslucentForDrawerLayout(mMainActivity, mMainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);

		// Binding must come before setUpToolBar, because changeToolbar writes into the bound title
		// views.
		ButterKnife.bind(this, mBinding.getRoot());

		setUpToolBar(mBinding.getRoot());
		// init recycler adapter
		initRecycler();
	}

	private void initRecycler() {
		mRecyclerView = mBinding.recycler;
		// Each row uses device_list_item, and the adapter receives the activity as well as this
		// fragment.
		mAdapter = new DevListRecyclerAdapter(R.layout.device_list_item, deviceRepostiory.getList(), mMainActivity, this);
		mRecyclerView.setItemAnimator(new SlideInRightAnimator());
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mMainActivity));
		mRecyclerView.addItemDecoration(new RecyclerViewDivider(mMainActivity, LinearLayoutManager.VERTICAL, 8, getResources().getColor(R.color.colorPrimary)));
		mRecyclerView.setAdapter(mAdapter);
	}

	private void setUpToolBar(View view) {
		// The layout's toolbar becomes the activity's action bar with its title and home button
		// turned off, so the custom title text and the two image views make up the visible bar.
		Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
		mMainActivity.setSupportActionBar(toolbar);
		ActionBar actionBar = mMainActivity.getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setHomeButtonEnabled(false);
		// The back icon on the left returns to Live in onClick, and the add icon on the right
		// starts the add-device flow.
		changeToolbar(getString(R.string.SERVERLIST_TITLE), R.drawable.ic_back, R.drawable.ic_add);
	}

	/**
	 * A resource id of 0 or less hides the matching icon instead of loading a drawable; for
	 * example, nextRes 0 sets the right icon to GONE.
	 */
	private void changeToolbar(String title, int menuRes, int nextRes) {
		titleBarTv.setText(title);
		if (menuRes > 0) {
			titleMenuImg.setImageDrawable(getResources().getDrawable(menuRes));
			titleMenuImg.setVisibility(View.VISIBLE);
		} else {
			titleMenuImg.setVisibility(View.GONE);
		}

		if (nextRes > 0) {
			titleNextImg.setImageDrawable(getResources().getDrawable(nextRes));
			titleNextImg.setVisibility(View.VISIBLE);
		} else {
			titleNextImg.setVisibility(View.GONE);
		}
	}

	@Override
	public String getLogTAG() {
		return TAG;
	}

	@OnClick({R.id.iv_title_menu, R.id.iv_title_next})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_title_menu:
			// Asks the host to switch to the Live fragment and passes no extra data.
			ifragmentCallBack.changeFragmentCallback("Live", null);
			break;
		case R.id.iv_title_next:// 下一步
			// The dispatcher opens the add page at once if camera permission is already granted;
			// otherwise it requests the permission and continues from onRequestPermissionsResult.
			ServerListFragmentPermissionsDispatcher.doCameraWithPermissionCheck(this);
			break;
		}
	}

	/**
	 * 打开扫码添加设备页面
	 */
	@NeedsPermission(Manifest.permission.CAMERA)
	public void doCamera() {
		intent2DeviceAdd();
	}

	@OnPermissionDenied(Manifest.permission.CAMERA)
	void doWithoutCamera() {
		// A denied camera permission still opens the add page, so the add flow is reached whether
		// or not the user grants it.
		intent2DeviceAdd();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwards the result so the dispatcher can match its request code and call doCamera or
		// doWithoutCamera.
		ServerListFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	private void intent2DeviceAdd() {
		Intent intent = new Intent(mMainActivity, CaptureActivity.class);
		// Request code 0 is never checked, because onActivityResult reloads the list for any
		// result.
		startActivityForResult(intent, 0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The list is reloaded from the repository whatever the request or result code, so a
		// cancelled add also refreshes the list.
		List<RSDevice> deviceList = deviceRepostiory.getList();
		mAdapter.setNewData(deviceList);
	}

	private void initLoadingView() {
		// An existing dialog is reused; setCancelable(false) keeps the back button from closing it
		// while a rename is running.
		if(null == mProgressDialog){
			mProgressDialog = new ProgressDialog(mMainActivity);
			mProgressDialog.setCancelable(false);
		}
	}

	private void cancelLoadingView(){
		if(null != mProgressDialog){
			if(mProgressDialog.isShowing()) mProgressDialog.dismiss();

			// Setting the field to null makes initLoadingView build a new dialog on the next
			// resume, tied to the current activity.
			mProgressDialog = null;
		}

	}


	private void registerEvent(){
		// EventBus throws if the same subscriber registers twice, so this check makes repeated
		// calls harmless.
		if(!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this);
		}
	}

	private void unregisterEvent(){
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void Event(ServerListViewEvent event){
		// Event types are: 1 asks to delete the attached device, 2 shows the loading dialog, 3
		// hides it, and 4 asks to rename the attached device. Other types are ignored, and types 1
		// and 4 do nothing when the payload is not an RSDevice.
		switch (event.getEventType()) {
		case 1:
			if(event.getObject() instanceof RSDevice){
				showDeleteDialog((RSDevice)event.getObject());
			}
			break;
		case 2: // show dialog
			if(null != mProgressDialog)
				mProgressDialog.show();
			break;
		case 3:
			// hide keeps the dialog instance, so a later type 2 event can show it again.
			if(null != mProgressDialog) mProgressDialog.hide();
			break;
		case 4:
			if(event.getObject() instanceof RSDevice){
				showEditDialog((RSDevice)event.getObject());
			}
			break;
		default:
			break;
		}
	}

	private void showDeleteDialog(final RSDevice rsDevice){
		// A null device shows no dialog at all.
		if(rsDevice == null) return;
		CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mMainActivity);
		builder.setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
				.setMessage(R.string.SERVERLIST_DELETE_CONTENT)
				.addAction(0, R.string.SERVERLIST_DELETE_CONFORM, 0,new CustomDialogAction.ActionListener() {
					@Override
					public void onClick(CustomDialog dialog, int which) {
						DeviceModel deviceModel = rsDevice.getModel();
						// When push is on (getPushOn() returns 1), removal is handed to
						// PushRegisterIntentService with open set to 0, and the row is not removed
						// from the adapter here.
						if(1 == deviceModel.getPushOn()){
							Bundle bundle = new Bundle();
							// PushType is copied only for the four listed types; any other type
							// leaves PushType out of the bundle.
							if(deviceModel.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()){
								bundle.putInt("PushType", RSDefine.RSPushType.BaiDuPush.getValue());
							}else if(deviceModel.getPushType() == RSDefine.RSPushType.GCMPush.getValue()){
								bundle.putInt("PushType", RSDefine.RSPushType.GCMPush.getValue());
							}else if(deviceModel.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()){
								bundle.putInt("PushType", RSDefine.RSPushType.DallaTiaPush.getValue());
							}else if(deviceModel.getPushType() == RSDefine.RSPushType.TutkPush.getValue()){
								bundle.putInt("PushType", RSDefine.RSPushType.TutkPush.getValue());
							}
							bundle.putString("pushID", deviceModel.getPushID());
							bundle.putLong("PrimaryKey", deviceModel.getPrimaryKey());
							bundle.putInt("open", 0);
							Intent pushintent = new Intent(mMainActivity, PushRegisterIntentService.class);
							pushintent.putExtras(bundle);
							pushintent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
							mMainActivity.startService(pushintent);
						}else{

							// Without push, a wireless device also has its stored file removed,
							// keyed by the primary key as a string, before its row is removed.
							if(rsDevice.isWirelessDevice()) {
								DeviceItemViewModel.removeWirelessFile(deviceModel.getPrimaryKey().toString());
							}
							mAdapter.remove(rsDevice);
							BuglyLog.e(TAG, "===> delete device success！");


						}

						// The dialog closes on both branches.
						dialog.dismiss();
					}
				})
				.setLeftAction(R.string.SERVERLIST_DELETE_CANCEL, 2, new CustomDialogAction.ActionListener() {
					@Override
					public void onClick(CustomDialog dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.show();
	}

	private void showEditDialog(final RSDevice device) {
		final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(mMainActivity);
		builder.setTitle(R.string.LIVE_NEWDEVICE_NAME)
				.setInputType(InputType.TYPE_CLASS_TEXT)
				.addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0,new CustomDialogAction.ActionListener() {
					@Override
					public void onClick(CustomDialog dialog, int which) {

						// The trimmed text is checked with AppUtil.isValidDeviceName; invalid
						// input shows a toast, and the dialog still closes.
						String deviceNameStr = builder.getEditText().getText().toString().trim();
						if (AppUtil.isValidDeviceName(deviceNameStr)) {
							dialog.dismiss();
							// The loading dialog stays up until changeDevName's observer dismisses
							// it in onNext or onError.
							if (null != mProgressDialog)
								mProgressDialog.show();
							changeDevName(device, deviceNameStr);
						} else {
							ToastUtils.showShort(R.string.LIVE_INVALID_INPUT);
						}

						dialog.dismiss();
					}
				})
				.setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
					@Override
					public void onClick(CustomDialog dialog, int which) {
						dialog.dismiss();
					}
				});
		// The input is prefilled with the device's current bound name before the dialog is shown.
		builder.getEditText().setText(device.deviceNameObservable.get());
		builder.show();
	}

	/**
	 * Sends the new name to the device off the main thread, and applies it locally only when the
	 * call returns 0.
	 */
	private void changeDevName(final RSDevice rsDevice, final String deviceName){

		io.reactivex.Observable<Integer> changeNameOBS = io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
			@Override
			public void subscribe(ObservableEmitter<Integer> e) throws Exception {
				// The device receives the Base64-encoded name, while the local model and views
				// keep the plain text.
				String devNameBase64 = AppUtil.Base64Encode(deviceName);
				// Only one value is emitted and onComplete is never called; a thrown exception
				// reaches onError, which closes the progress dialog and shows a save-failed toast.
				int result = (RSDeviceNameChange.changeDeviceName(rsDevice, devNameBase64)).getValue();
				e.onNext(result);
			}
		});
		// The work runs on the io scheduler and results arrive on the main thread, where the
		// dialog, the toast and the adapter can be touched.
		changeNameOBS.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Integer>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(Integer integer) {
						if(null != mProgressDialog) mProgressDialog.dismiss();
						// A result of 0 means success; any other code leaves local state unchanged
						// and shows a save-failed toast.
						if (integer == 0) {
							// Both the model and the observable bound to the row receive the new
							// name.
							rsDevice.getModel().setDevName(deviceName);
							rsDevice.deviceNameObservable.set(deviceName);

							AlarmInfoRepostiory sharedInstance = AlarmInfoRepostiory.INSTANCE;
							// Alarm records tied to this device's push ID are renamed as well.
							sharedInstance.updateDeviceNameOfAlarmInfo(deviceName, rsDevice.getModel().getPushID());

							// Each non-null channel has setmDevice called with this device again,
							// and null entries are skipped.
							if (rsDevice.getChannelList() != null) {
								int count = rsDevice.getChannelList().size();
								for (int i = 0; i < count; i++) {
									if (rsDevice.getChannelList().get(i) != null) {
										((RSChannel) rsDevice.getChannelList().get(i)).setmDevice(rsDevice);
									}
								}
							}
							// The whole list is refreshed because the changed row's position is
							// not looked up.
							mAdapter.notifyDataSetChanged();
						}else{
							ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
						}

					}

					@Override
					public void onError(Throwable e) {
						if(null != mProgressDialog) mProgressDialog.dismiss();
						ToastUtils.showShort(R.string.IDS_SAVE_FAILED);

					}

					@Override
					public void onComplete() {

					}
				});

	}


	@Override
	public void onResume() {
		super.onResume();
		// Posting puts the check behind the view work already queued, so getChildAt(0) can return
		// the first row for the tutorial to point at.
		mRecyclerView.post(new Runnable() {
			@Override
			public void run() {
				// 判断是否需要显示TutorialView
				if(mAdapter.getData().size() > 0){
					// With at least one device, the list tutorial is anchored on the first row and
					// told whether that device supports Google Home; an empty list gets the
					// server-list tutorial instead.
					RSDevice rsDevice = (RSDevice) mAdapter.getData().get(0);
					View itemView = mRecyclerView.getChildAt(0);
					DeviceTutorialView.showDeviceListTutorialView(mMainActivity, itemView, rsDevice.isSupportGoogleHome());
				}else{
					DeviceTutorialView.showServerListTutorialView(mMainActivity);
				}
			}
		});

		// Setup order is dialog, count callback, badge, EventBus, then the adapter's RX bus;
		// onPause undoes the first four and onStop undoes the last.
		initLoadingView();
		addAlarmInfoPropertyCallback();
		initBadge(mMainActivity, titleMenuImg);
		// 注册EventBus
		registerEvent();
		// The adapter's view model may be null. Its RX bus starts here and stops in onStop, not in
		// onPause.
		if(mAdapter.getViewModel() != null){
			mAdapter.getViewModel().initRXBus();
		}
	}

	/**
	 * A badge is built only if none exists and both the context and the view are non-null; any
	 * badge present then shows the alarm repository's current unselected count.
	 */
	private void initBadge(final Context context,final View view) {
		if(badge == null && context != null && view != null) {
			badge = new QBadgeView(context).bindTarget(view).setBadgeTextColor(Color.WHITE).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeBackgroundColor(Color.RED).setExactMode(true);
		}
		if(badge != null) {
			badge.setBadgeNumber(mServerListViewModel.alarmInfoRepostiory.obserUnselectedCount.get());
		}
	}

	private void addAlarmInfoPropertyCallback() {
		// Changes to the count refresh the badge. The callback is removed again in onPause, so a
		// paused fragment leaves no listener on the repository.
		mServerListViewModel.alarmInfoRepostiory.obserUnselectedCount.addOnPropertyChangedCallback(callback);
	}

	private void removeAlarmInfoPropertyCallback() {
		mServerListViewModel.alarmInfoRepostiory.obserUnselectedCount.removeOnPropertyChangedCallback(callback);
	}

	/**
	 * Reruns initBadge when the unselected count changes; the sender check ignores any other
	 * observable the callback might be attached to.
	 */
	Observable.OnPropertyChangedCallback callback= new Observable.OnPropertyChangedCallback() {

		@Override
		public void onPropertyChanged(Observable sender, int propertyId) {
			if(sender == mServerListViewModel.alarmInfoRepostiory.obserUnselectedCount) {
				initBadge(mMainActivity, titleMenuImg);
			}
		}
	};

	@Override
	public void onPause() {
		super.onPause();
		// Dropping the badge makes the next onResume build a new one on the current menu view.
		badge = null;
		removeAlarmInfoPropertyCallback();

		cancelLoadingView();
		unregisterEvent();
	}

	@Override
	public void onStop() {
		super.onStop();
		if(mAdapter.getViewModel() != null){
			mAdapter.getViewModel().unregisterRXBus();
		}
	}
}
