/*
 * Hosts a local HTML settings page in a WebView and connects it to a device's remote-setting
 * calls, passing JSON messages shaped as {Type, SubType, Data} in both directions. The page calls
 * JSSendMessageToApp, which turns each Type into a Handler message so that device calls and view
 * changes run on the main thread. Results go back through sendDataToWeb, which calls the page's
 * JSSendMessageToWeb function. When the first page load finishes, an "Init" message carries login,
 * channel and status data with device and channel names removed. Asynchronous test replies from
 * native code arrive in remoteTestCallback and are posted to the same Handler. A distance-set
 * overlay plays one channel's video and polls PIR status each second, with the received flag
 * holding back a new poll until the last one has been answered.
 */
package com.dallatia.camviewplus.remotesetting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dropbox.core.android.Auth;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.functions.JniHandler;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.RemoteSettingDefine;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RemoteTestCallback;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.Utils;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteSettingContentActivity extends BaseWebActivity implements RemoteTestCallback
{
	/**
	 * Local page inside the APK's assets. initWebView appends skin, language and language-pack
	 * query parameters to it before loading.
	 */
	private static final String baseUrl = "file:///android_asset/webpage/MobileWeb/index.html";
	private static final String TAG = RemoteSettingContentActivity.class.getSimpleName();
	/**
	 * Looked up once in onCreate from the repository by primary key. Every Get, Set and test call,
	 * and the PIR poll, goes through this device's connection.
	 */
	private RSDevice rsDevice;
	private long devicePrimaryKey;
	/**
	 * Stays true until the first onPageFinished has sent "Init". It keeps Init to a single send
	 * per activity and also holds back keyboard-hide messages until the page has been initialised.
	 */
	private boolean isFirst = true;
	/**
	 * Page index taken from the "Page" extra, or -1 if the extra is absent. It is sent to the page
	 * as pageIndex and used with RemoteSettingDefine.SubType.Page.values() to build the SubType of
	 * every Get reply.
	 */
	private int page;
	private DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
	private boolean isWireless;
	/**
	 * Request code for the motion area-set screen. onActivityResult matches on it, so it lives
	 * apart from the MSG_ codes even though the two share values.
	 */
	private static final int REQ_MOTION_AREASET = 0x01;
	private static final int MSG_SHOWLOADVIEW = 0x00;
	private static final int MSG_HIDELOADVIEW = 0x01;
	private static final int MSG_GOBACK = 0x02;
	private static final int MSG_GET = 0x03;
	private static final int MSG_SET = 0x04;
	private static final int MSG_AREASET = 0x05;
	private static final int MSG_DISTANCE_SET = 0x06;
	private static final int MSG_REMOTE_TEST = 0x07;
	private static final int MSG_HDD_FORMAT = 0x08;
	private static final int MSG_DISTANCE_SET_PIR = 0x09;
	private static final int MSG_NEWEMAILTEST = 0x0A;
	private static final int MSG_ACTIVATE_DROPBOX = 0x0B;
	private static final int MSG_ACT_CLOUD = 0x0C;
	private static final int MSG_ACTIVATE_GOOGLEDRIVE = 0x0D;


	private boolean isSupportUserSetRight;
	private LinearLayout distanceLayout;
	private ImageView statusIv;
	/**
	 * PIR detection state for the overlay icon: 0 shows the idle icon and any other value shows
	 * the active icon. It is written only on the main thread, from MSG_DISTANCE_SET_PIR.
	 */
	private ObservableInt pirStatus = new ObservableInt(0);
	private RemoteSettingVideoView distanceVv;
	/**
	 * Channel of the open distance overlay. It is also the index read from the PirFlag array in
	 * each PIR reply.
	 */
	private int curChannelNo;
	private Timer pirTimer;
	private TimerTask pirTimerTask;
	/**
	 * Set when Dropbox OAuth is launched. onResume clears it and reads the token once the user
	 * returns from the auth flow.
	 */
	private boolean isActiveCloudStorage = false;

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what){
				case MSG_SHOWLOADVIEW:
					showProgressDialog();
					break;
				case MSG_HIDELOADVIEW:
					dismissProgressDialog();
					break;
				case MSG_GOBACK:
					onBackPressed();
					break;
				case MSG_GET:
					JSONObject getObject = (JSONObject) msg.obj;
					// arg1 is the page's SubType and arg2 its QueryType. The device returns JSON
					// text, or an empty string or "err" on failure. Failure reports "Error" to the
					// page and hides the progress dialog.
					String json = RSRemoteSetting.getParameter(rsDevice,msg.arg1,msg.arg2,getObject);
					if (!json.equals("") && !json.equals("err")){
						try {
							// The reply is parsed by its first character: "{" means an object and
							// "[" means an array. Any other text is dropped without a reply. The
							// SubType sent back is the current page's value, not the subtype that
							// was requested.
							if (json.startsWith("{")){
								JSONObject jsonObject = new JSONObject(json);
								sendDataToWeb("Get",RemoteSettingDefine.SubType.Page.values()[page].getValue(),jsonObject);
							}else if (json.startsWith("[")){
								JSONArray jsonArray = new JSONArray(json);
								sendDataToWeb("Get",RemoteSettingDefine.SubType.Page.values()[page].getValue(),jsonArray);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}else {
						sendDataToWeb("Get",RemoteSettingDefine.SubType.Page.values()[page].getValue(),"Error");
						dismissProgressDialog();
					}
					break;
				case MSG_SET:
					// Data may arrive as an array, an object or a plain string. Any other JSON
					// type, such as a number, is sent as an empty string.
					String setData = "";
					if (msg.obj instanceof JSONArray){
						setData = ((JSONArray) msg.obj).toString();
					}else if (msg.obj instanceof JSONObject){
						setData = ((JSONObject) msg.obj).toString();
					}else if (msg.obj instanceof String){
						setData = (String) msg.obj;
					}

					// SAVE_ALL is passed unchanged for every subtype; a result of 0 is
					// reported as "Success" and any other value as the numeric error code.
					int error = RSRemoteSetting.setParameter(rsDevice,msg.arg1,SDKDefine.SAVE_ALL,setData).getValue();
					if (error == 0){
						sendDataToWeb("Set","","Success");
					}else {
						sendDataToWeb("Set","",error);
					}
					break;
				case MSG_AREASET:
					JSONObject areSetObj = (JSONObject) msg.obj;
					try {
						// BlockRegion becomes an int[] through optInt, so non-numeric cells become
						// 0. MbCol times MbRow is the grid size. For example, 22 columns and 18
						// rows give 396 blocks, while a zero in either one makes the product 0,
						// shows a toast and opens nothing.
						JSONArray jsonarray = (JSONArray) areSetObj.get("BlockRegion");
						int[] array = jsonArray2IntArray(jsonarray);
						int codeColNum = areSetObj.getInt("MbCol");
						int codeRowNum = areSetObj.getInt("MbRow");
						if (codeColNum * codeRowNum <= 0){
							ToastUtils.showShort("device not support!");
							RSLog.e(TAG,"data error col=" + codeColNum + ",row=" + codeRowNum);
							return;
						}
						Bundle bd = new Bundle();
						bd.putIntArray("BlockRegion", array);
						bd.putInt("MbCol", codeColNum);
						bd.putInt("MbRow", codeRowNum);
						// arg1 carries the page's Channel value, set in JSSendMessageToApp.
						bd.putInt("ChannelNo", msg.arg1);
						bd.putLong("DevicePrimaryKey", devicePrimaryKey);
						bd.putBoolean("IsWireless", isWireless);
						Intent intent = new Intent(RemoteSettingContentActivity.this, RemoteSettingAreaSetActivity.class);
						intent.putExtra("data", bd);
						// The edited BlockRegion comes back in onActivityResult and is then
						// forwarded to the page.
						startActivityForResult(intent, REQ_MOTION_AREASET);
					} catch (JSONException e) {
						e.printStackTrace();
					}

					break;
				case MSG_DISTANCE_SET:
					Bundle bundle = (Bundle) msg.obj;
					String distance = bundle.getString("Data");
					// A Data value of "show" opens the overlay and starts polling. Any other value
					// stops the timer, sets received to true so the next "show" polls at once, and
					// removes the overlay.
					if("show".equals(distance)){
						curChannelNo = bundle.getInt("Channel");
						addDistanceView(curChannelNo);
						startPirTimer();
					}else{
						stopPirTimer();
						received = true;
						removeDistanceView();
					}
					break;
				case MSG_DISTANCE_SET_PIR:
					try {
						if (msg.obj != null) {
							// The reply holds a PirFlag array indexed by channel. For example,
							// channel 2 with PirFlag [0,0,1] sets status 1 and shows the active
							// icon. An index past the end throws JSONException, which is caught,
							// and a null reply resets the status to 0.
							JSONObject jsonObject = new JSONObject((String) msg.obj);
							JSONArray flag = jsonObject.getJSONArray("PirFlag");
							int status = flag.getInt(curChannelNo);
							pirStatus.set(status);
						} else {
							pirStatus.set(0);
						}
					}catch (JSONException e) {
						e.printStackTrace();
					}
					break;
				case MSG_REMOTE_TEST:
					JSONObject jsonObject = (JSONObject) msg.obj;
					int messageId = msg.arg1;
					// Native test call using the device id, the page's SubType as the message id,
					// and the Data text. Its reply arrives later through remoteTestCallback
					// because this activity is passed as the callback; the immediate return code
					// is only logged.
					int test = JniHandler.rs_remote_test(rsDevice.getmConnection().getDevice_id(), messageId, jsonObject.toString(), RemoteSettingContentActivity.this);
					RSDefine.RSErrorCode rsErrorCode = RSDefine.RSErrorCode.valueOf(test);
					if (rsErrorCode != RSDefine.RSErrorCode.rs_success) {
						RSLog.e("MSG_REMOTE_TEST", "Error" + test);
					}
					break;
				case MSG_HDD_FORMAT:
					try {
						// A null reply is treated as the channel being offline: a toast is shown
						// and the page is told to go back.
						if (msg.obj != null) {
							JSONObject jsonObject1 = new JSONObject((String) msg.obj);
							sendDataToWeb("RemoteTest", msg.arg1, jsonObject1);
						}else {
							ToastUtils.showLong(R.string.LIVE_PLAY_CHANNEL_OFFLINE);
							sendDataToWeb("GoBack", null, null);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
				case MSG_NEWEMAILTEST:
					if (msg.obj != null) {
						try {
							JSONObject jsonObject1 = new JSONObject((String) msg.obj);
							sendDataToWeb("RemoteTest", msg.arg1, jsonObject1);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					break;
				case MSG_ACTIVATE_DROPBOX:
					{
						//激活DropBox
						String dropboxKey = Utils.getMetaValue(RemoteSettingContentActivity.this,"DROPBOX_KEY");
						// The app key is read from the manifest meta-data entry "DROPBOX_KEY".
						// Setting the flag after starting the auth flow lets onResume pick up the
						// token when the user returns.
						Auth.startOAuth2Authentication(RemoteSettingContentActivity.this, dropboxKey);
						isActiveCloudStorage = true;
					}
					break;
				case MSG_ACT_CLOUD:
					{
						if (msg.obj != null) {
							try {
								JSONObject jsonObject1 = new JSONObject((String) msg.obj);
								// RetMsg arrives as JSON text inside a string. It is parsed and
								// put back as a nested object so the page receives structured data
								// instead of an escaped string.
								String retMsg = (String) jsonObject1.get("RetMsg");

								JSONObject retMsgObj = new JSONObject(retMsg);

								jsonObject1.put("RetMsg", retMsgObj);

								sendDataToWeb("RemoteTest", msg.arg1, jsonObject1);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
					break;
				case MSG_ACTIVATE_GOOGLEDRIVE:
					{
						// Data is a URL opened with an ACTION_VIEW intent, so the handling app is
						// chosen by the system.
						String url = (String) msg.obj;
						//激活GoogleDrive
						Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(mIntent);
					}
					break;
				default:
					break;
			}
		}
	};

	private WebViewClient webViewClient = new WebViewClient(){
		@Override
		public void onPageFinished(WebView view, String url) {
			if (isFirst){
				RSLog.e(TAG,"=============InitWebData===================");
				// Cached login and status replies stored on the device object, read here to build
				// the Init payload.
				JSONArray chStatusJsonArr = rsDevice.getmMsgRemoteCHStatusReq();
				String devAllStats = rsDevice.getmMsgDevAllStatusReq();
				JSONObject devAllStats_json =new JSONObject();
				try {
					if(!StringUtils.isEmpty(devAllStats))
						devAllStats_json = new JSONObject(devAllStats);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				JSONObject initObj = new JSONObject();
				try {
					// Tablets are reported as "AndroidPad" and all other devices as "Android".
					if (com.blankj.utilcode.util.DeviceUtils.isTablet()) {
						initObj.put("Device","AndroidPad"); // pad 设备
					} else {
						initObj.put("Device","Android");
					}

					if (rsDevice.getmLoginRsp()!=null)
						initObj.put("LoginRsp", getLoginRspRmDevName(rsDevice.getmLoginRsp()));
					// Channel status is included only for device types other than IPC and DVR, and
					// is copied without channel names.
					if (rsDevice.getmDeviceType()!= RSDefine.RSDeviceType.IPC && rsDevice.getmDeviceType()!= RSDefine.RSDeviceType.DVR)
						initObj.put("MsgRemoteCHStatusReq",getChStatusReqJsonArr(chStatusJsonArr));
					initObj.put("MsgDevAllStatusReq",devAllStats_json);
					initObj.put("Customer",ProductUtil.appConfig.getCustomer());

					// The password is sent only when one is stored. A missing password leaves the
					// key out altogether.
					if (rsDevice.getModel().getPassword() != null)
					{
						initObj.put("Password", rsDevice.getModel().getPassword());
					}

					initObj.put("pageIndex", page);

				} catch (JSONException e) {
					e.printStackTrace();
				}
				// A JSONException part way through leaves initObj with only the fields added
				// before it, and that partial object is still sent.
				sendDataToWeb("Init","",initObj);
				isFirst = false;
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// A progress dialog is shown on every page start. It closes on HideWaitView, on a load
			// error, or when the 15-second timeout sends the activity back.
			showProgressDialog();
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			super.onReceivedError(view, request, error);
			dismissProgressDialog();
			ToastUtils.showShort(R.string.REMOTESETTING_DEVICE_LOAD_FAILED);
			// Any error reported for a request closes the whole activity after a toast.
			finish();
		}

		@Override
		public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
			RSLog.e(TAG,"==========onRenderProcessGone============");
			// When the renderer has died, the dead WebView is detached and destroyed and a new one
			// is built and loaded. Returning true tells WebView that the app handled the crash,
			// which keeps the app process running. isFirst is already false by then, so no second
			// Init is sent.
			if (mWebView != null){
				((ViewGroup)mWebView.getParent()).removeView(mWebView);
				mWebView.destroy();
				mWebView = null;
			}
			initWebView();
			return true;
		}
	};
	/**
	 * True when no PIR poll is waiting for a reply. The timer task sets it to false before each
	 * poll, and it returns to true on a PIR callback or when the overlay closes.
	 */
	private boolean received = true;

	@Override
	protected void dialogShowTimeOut() {
		// Called when the progress dialog has been shown too long. It posts MSG_GOBACK so that
		// onBackPressed runs on the main thread.
		Message message = new Message();
		message.what = MSG_GOBACK;
		mHandler.sendMessage(message);
	}

	@Override
	protected long setDialogShowDelay() {
		// 15 seconds, in milliseconds, before dialogShowTimeOut fires.
		return 15 * 1000;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.setDrawable(this, getResources().getDrawable(R.color.color_webview_statusbar));
		// A missing "DevicePrimaryKey" extra defaults to -1 and a missing "Page" extra also
		// defaults to -1.
		devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
		page = getIntent().getIntExtra("Page", -1);
		isWireless = getIntent().getBooleanExtra("IsWireless", false);
		isSupportUserSetRight = getIntent().getBooleanExtra("isSupportUserSetRight", false);
		rsDevice = devRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);

		// Without the user-set permission no WebView is created, so sendDataToWeb does nothing.
		// Only a dialog appears, and its OK button goes back.
		if (isSupportUserSetRight){
			initWebView();
		}else{
			CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
			builder.setTitle(R.string.FILE_ALERTOR_TITLE).setMessage(R.string.REMOTESETTING_NO_REMOTE_PERMISSIONS).
					addAction(0, R.string.FILE_ALERTOR_CONFORM, 0, new CustomDialogAction.ActionListener() {
						@Override
						public void onClick(CustomDialog dialog, int index) {
							dialog.dismiss();
							onBackPressed();
						}
					});
			builder.show();
		}


		//监听键盘弹出收起
		KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener()
		{
			@Override
			public void onSoftInputChanged(int height)
			{
				if (!isFirst)
				{
					// Only the keyboard-hidden case, height 0 or less, is forwarded to the page.
					// Keyboard-shown changes are ignored.
					if (height <= 0)
					{
						//键盘收起
						RSLog.e(TAG,"soft input hide");
						sendDataToWeb("HideKeyBoard", null, null);
					}
				}
			}
		});
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		//激活状态设置页面
		if (isActiveCloudStorage)
		{
			// The flag is cleared before the token is read, so each auth attempt is handled on one
			// resume only.
			isActiveCloudStorage = false;

			//获取accesstoken
			String oauth2AccessToken = Auth.getOAuth2Token();
			// A token sends {data: token, result: "success"}. No token, for example after a
			// cancelled login, sends ActivateDropBox with no Data key.
			if (oauth2AccessToken != null)
			{
				try
				{
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("data", oauth2AccessToken);
					jsonObject.put("result", "success");

					sendDataToWeb("ActivateDropBox", null, jsonObject);
				} catch (JSONException e)
				{
					e.printStackTrace();
				}
			}
			else
			{
				sendDataToWeb("ActivateDropBox", null, null);
			}


		}


	}

	@SuppressLint("SetJavaScriptEnabled")
	protected void initWebView(){
		// Created with the application context and added over the layout at full size. The
		// renderer-gone path calls this again to rebuild the view.
		mWebView = new WebView(getApplicationContext());
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
		addContentView(mWebView,layoutParams);
		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		// Lets script in the asset page, loaded from a file URL, read other file URLs such as
		// neighbouring asset files.
		settings.setAllowFileAccessFromFileURLs(true);

		mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);

		// Exposes this activity to the page as window.Android. JSSendMessageToApp is the method
		// marked @JavascriptInterface in this class.
		mWebView.addJavascriptInterface(this,"Android");

		mWebView.setWebViewClient(webViewClient);
		mWebView.setWebChromeClient(new WebChromeClient(){
			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

				return super.onJsAlert(view, url, message, result);
			}
		});
		String skinName = ProductUtil.appConfig.getSkin();
		String lgPack = ProductUtil.appConfig.getLgPack();

		// For example, skin "blue", language "en" and lgpack "std" give
		// index.html?skin=blue&language=en&lgpack=std. The values are joined without URL encoding.
		String url = baseUrl + "?skin=" + skinName + "&language=" + AppUtil.getSysLanguageSend2Web() + "&lgpack=" + lgPack;

		mWebView.loadUrl(url);
	}


	/**
	 * 将loginData的DeviceName除去
	 * @param loginRsp
	 * @return
	 */
	private JSONObject getLoginRspRmDevName(JSONObject loginRsp) throws JSONException
	{
		// Builds a new object holding every key except DeviceName, so the cached login reply is
		// left as it was.
		JSONObject loginrsp = new JSONObject();
		for (Iterator iter = loginRsp.keys(); iter.hasNext();) {
			String key = (String) iter.next();
			if (!key.equals("DeviceName"))
				loginrsp.put(key, loginRsp.get(key));
		}
		return loginrsp;
	}

	/**
	 * 将ChStatusReq的CurChnName和chnName_EX去除掉
	 * @param chnlStatusArry
	 * @return
	 */
	private JSONArray getChStatusReqJsonArr(JSONArray chnlStatusArry) throws JSONException
	{
		// Copies each channel entry without CurChnName and chnName_EX and keeps the original
		// order, so index i still matches channel i.
		JSONArray notNameChnlStatusArry = new JSONArray();
		for(int i=0; i < chnlStatusArry.length(); i++){
			JSONObject chnlStatus = (JSONObject)chnlStatusArry.getJSONObject(i);
			JSONObject notNameChnlStatus = new JSONObject();
			for (Iterator iter = chnlStatus.keys(); iter.hasNext();) {
				String key = (String) iter.next();
				if (!key.equals("CurChnName") && !key.equals("chnName_EX"))
					notNameChnlStatus.put(key, chnlStatus.get(key));
			}
			notNameChnlStatusArry.put(notNameChnlStatus);
		}
		return notNameChnlStatusArry;
	}


	@SuppressLint("JavascriptInterface")
	@JavascriptInterface
	public void JSSendMessageToApp(String str){
		// Runs on a WebView bridge thread. Each branch only packs fields into a Message for
		// mHandler, so no view or device work happens here.
		RSLog.e(TAG,"JSSendMessageToApp>>>>>>>"+str);

		try {
			JSONObject jsonObject = new JSONObject(str);
			// Malformed JSON, or a missing field a branch needs, throws JSONException. That is
			// logged and nothing is posted. Unknown Type values are ignored.
			String Type = jsonObject.getString("Type");
			switch (Type) {
				case "ShowWaitView":
					Message showMsg = Message.obtain();
					showMsg.what = MSG_SHOWLOADVIEW;
					mHandler.sendMessage(showMsg);
					break;
				case "HideWaitView":
					Message hideMsg = Message.obtain();
					hideMsg.what = MSG_HIDELOADVIEW;
					mHandler.sendMessage(hideMsg);
					break;
				case "GoBack":
					Message goBackMsg = Message.obtain();
					goBackMsg.what = MSG_GOBACK;
					mHandler.sendMessage(goBackMsg);
					break;
				case "Get":
					int Subtype = jsonObject.getInt("SubType");
					int queryType = jsonObject.getInt("QueryType");
					JSONObject data = jsonObject.getJSONObject("Data");
					Message getMsg = Message.obtain();
					getMsg.what = MSG_GET;
					getMsg.arg1 = Subtype;
					getMsg.arg2 = queryType;
					getMsg.obj = data;
					mHandler.sendMessage(getMsg);
					break;
				case "Set":
					int subType = jsonObject.getInt("SubType");
					// Data is passed on as whatever JSON type it is. The MSG_SET handler decides
					// how to turn it into text.
					Object dt = jsonObject.get("Data");
					Message setMsg = Message.obtain();
					setMsg.what = MSG_SET;
					setMsg.arg1 = subType;
					setMsg.obj = dt;
					mHandler.sendMessage(setMsg);
					break;
				case "AreaSet":
					Object object = jsonObject.get("Data");
					// Channel must be a JSON integer, because this is a cast rather than getInt.
					int channelNo = (int) jsonObject.get("Channel");
					Message areSetMsg = Message.obtain();
					areSetMsg.what = MSG_AREASET;
					areSetMsg.arg1 = channelNo;
					areSetMsg.obj = object;
					mHandler.sendMessage(areSetMsg);
					break;
				case "DistanceSet":
					Message distanceSetMsg = Message.obtain();
					distanceSetMsg.what = MSG_DISTANCE_SET;
					Bundle bundle = new Bundle();
					bundle.putInt("Channel", jsonObject.getInt("Channel"));
					bundle.putString("Data", jsonObject.getString("Data"));
					distanceSetMsg.obj = bundle;
					mHandler.sendMessage(distanceSetMsg);
					break;
				case "RemoteTest":
					Message remoteTestMsg = Message.obtain();
					remoteTestMsg.obj = jsonObject.getJSONObject("Data");
					int messageId = jsonObject.getInt("SubType");
					remoteTestMsg.what = MSG_REMOTE_TEST;
					remoteTestMsg.arg1 = messageId;
					mHandler.sendMessage(remoteTestMsg);
					break;
				case "ActivateDropBox":
					Message activate = Message.obtain();
					activate.what = MSG_ACTIVATE_DROPBOX;
					// Data must be a JSON object here even though the MSG_ACTIVATE_DROPBOX handler
					// does not read it.
					activate.obj = jsonObject.getJSONObject("Data");
					mHandler.sendMessage(activate);
					break;
				case "ActivateGoogleDrive":
					Message activateGoogleDrive = Message.obtain();
					activateGoogleDrive.what = MSG_ACTIVATE_GOOGLEDRIVE;
					activateGoogleDrive.obj = jsonObject.getString("Data");
					mHandler.sendMessage(activateGoogleDrive);
					break;
				default:
					break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void sendDataToWeb(String type,Object subType,Object data){
		// Builds {Type, SubType, Data}. org.json's put with a null value removes the key, so a
		// null subtype or null data leaves that key out of the message.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("Type",type);
			jsonObject.put("SubType",subType);
			jsonObject.put("Data",data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String methodArgs = jsonObject.toString();
		RSLog.e(TAG,"Send2Web>>>>>>>>"+type);
		// Messages sent while there is no WebView are dropped: when permission was refused, or
		// during a rebuild after the renderer died.
		if (null!=mWebView) {
			// escape for the single-quoted JavaScript string literal
			String escapedArgs = methodArgs.replace("\\", "\\\\").replace("'", "\\'");
			mWebView.evaluateJavascript("javascript:JSSendMessageToWeb('" + escapedArgs + "')", null);
		}
	}

	private void addDistanceView(int channelNumber){
			// Channel lookup by device key and channel number. A missing channel shows a toast and
			// no overlay is added.
			RSChannel rsChannel = devRepostiory.getChannelByDeviceAndChannelNo(devicePrimaryKey, channelNumber);
			if (rsChannel == null){
				ToastUtils.showShort("failed");
				return;
			}
			distanceLayout = new LinearLayout(getApplicationContext());
			distanceLayout.setOrientation(LinearLayout.VERTICAL);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

			statusIv = new ImageView(getApplicationContext());
			// The icon starts from the current pirStatus. The callback registered next keeps it in
			// step with later changes.
			statusIv.setImageResource(pirStatus.get() == 0 ? R.drawable.ic_pirdetection : R.drawable.ic_pirdetection_on);
			addPropertyChangedCallback();

			distanceVv = new RemoteSettingVideoView(getApplicationContext());
			distanceVv.getVideoViewModel().setRsChannel(rsChannel);
			distanceVv.getVideoViewModel().startPlay();

			// The video height is 28% of screen height, for example 560 px on a 2000 px screen,
			// placed below a 48 dp top margin with the status icon centred 4 dp beneath it.
			LinearLayout.LayoutParams videoLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() * 0.28));
			videoLayoutParams.topMargin = AppUtil.dp2px(getApplicationContext(), 48);
			LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			imageViewLayoutParams.gravity = Gravity.CENTER;
			imageViewLayoutParams.topMargin = AppUtil.dp2px(getApplicationContext(), 4);
			distanceLayout.addView(distanceVv, videoLayoutParams);
			distanceLayout.addView(statusIv, imageViewLayoutParams);
			// RelativeLayout parameters align the overlay to the top, above the full-screen
			// WebView added earlier.
			addContentView(distanceLayout, layoutParams);
	}

	private void removeDistanceView(){
		// Does nothing when no overlay is open, so onDestroy and repeated close messages can call
		// it freely. Playback stops before the views are detached.
		if (distanceLayout != null){
			distanceVv.getVideoViewModel().stopPlay();
			distanceVv.removeAllViews();
			distanceLayout.removeView(distanceVv);
			distanceLayout.removeView(statusIv);
			((ViewGroup)distanceLayout.getParent()).removeView(distanceLayout);
			distanceLayout = null;
		}
	}


	private void addPropertyChangedCallback() {
		pirStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				// Callbacks come from pirStatus.set on the main thread, so updating the ImageView
				// here is allowed.
				if (statusIv != null) {
					RSLog.e(TAG,"=====onPropertyChanged  pirStatus:" + pirStatus.get());
					statusIv.setImageResource(pirStatus.get() == 0 ? R.drawable.ic_pirdetection : R.drawable.ic_pirdetection_on);
				}
			}
		});
	}

	private int[] jsonArray2IntArray(JSONArray jsonArray) {
		AppUtil.checkNotNull(jsonArray, "jsonArray null");

		int[] values = new int[jsonArray.length()];
		for (int i = 0; i < values.length; i++) {
			// optInt returns 0 for any cell that is missing or not numeric, so the result always
			// has the same length as the input.
			values[i] = jsonArray.optInt(i);
		}

		return values;
	}

	private JSONArray intArray2JsonArray(int[] array){
		JSONArray jsonArray = new JSONArray();
		for (int i : array) {
			jsonArray.put(i);
		}
		return jsonArray;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is passed to the page as GoBack, so the page decides whether to leave or
		// step back within its own navigation.
		if (event.getAction()==KeyEvent.ACTION_DOWN){
			switch (keyCode){
				case KeyEvent.KEYCODE_BACK:
					sendDataToWeb("GoBack",null,null);
					break;
			}
		}
		return false;
	}

	@Override
	protected void onDestroy() {
		// The overlay's playback and the PIR timer are stopped before the base class tears down
		// the activity.
		removeDistanceView();
		stopPirTimer();
		KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful area-set result is forwarded, with MSG_PARAM_MOTION as the SubType; a
		// cancelled result sends nothing.
		if(requestCode==REQ_MOTION_AREASET && resultCode==RESULT_OK){
			int[] array = data.getIntArrayExtra("BlockRegion");
			JSONArray jsonarray = intArray2JsonArray(array);
			sendDataToWeb("AreaSet",SDKDefine.MessageType.MSG_PARAM_MOTION,jsonarray);
		}
	}

	@Override
	public void remoteTestCallback(int type, String param) {
		RSLog.e(TAG,"remoteTestCb >>>>>>type:"+type+"====param======"+param);
		switch (type) {
			case SDKDefine.MessageType.MSG_PARAM_PIR:
			{
				// Set here, without waiting for the handler, so the next timer tick can send a new
				// poll.
				received = true;
				Message pirMessage = Message.obtain();
				pirMessage.what = RemoteSettingContentActivity.MSG_DISTANCE_SET_PIR;
				pirMessage.obj = param;
				mHandler.sendMessage(pirMessage);
			}
				break;
			case SDKDefine.MessageType.MSG_HDD_FORMAT:
				Message cert = Message.obtain();
				cert.what = RemoteSettingContentActivity.MSG_HDD_FORMAT;
				cert.arg1 = type;
				cert.obj = param;
				mHandler.sendMessage(cert);
				break;

			case SDKDefine.MessageType.MSG_NEWEMAILTEST:
				Message email = Message.obtain();
				email.what = RemoteSettingContentActivity.MSG_NEWEMAILTEST;
				email.arg1 = type;
				email.obj = param;
				mHandler.sendMessage(email);
				break;

			case SDKDefine.MessageType.SubMsgActivateCloud:
				Message act = Message.obtain();
				act.what = RemoteSettingContentActivity.MSG_ACT_CLOUD;
				act.arg1 = type;
				act.obj = param;
				mHandler.sendMessage(act);
				break;

			default:
				break;
		}
	}

	//pir获取
	private void startPirTimer(){
		// Each start cancels any earlier timer and builds a new Timer and task, since a cancelled
		// Timer or TimerTask cannot be scheduled again. The task runs at once and then every 1000
		// ms, and skips any tick where a reply is still pending or the device is disconnected.
		stopPirTimer();
		if (pirTimer == null) {
			pirTimer = new Timer();
		}
		if(pirTimerTask == null){
			pirTimerTask = new TimerTask() {
				public void run() {
					if (received && rsDevice.isConnected.get()) {
						RSLog.e(TAG,"pir running  >>>>>>>>>>>>>>>>>>>>>>>>");
						received = false;
						int error = JniHandler.rs_remote_test(rsDevice.getmConnection().getDevice_id(), SDKDefine.MessageType.MSG_PARAM_PIR, "{}", RemoteSettingContentActivity.this);
						RSDefine.RSErrorCode rsErrorCode = RSDefine.RSErrorCode.valueOf(error);
						if (rsErrorCode != RSDefine.RSErrorCode.rs_success) {
							RSLog.e(TAG, "MSG_PARAM_PIR Error" + error);
						}
					}
				}
			};
			
		}

		pirTimer.schedule(pirTimerTask,0,1000);
	}

	private void stopPirTimer(){
		// Cancels the Timer thread and the task and clears both fields, so startPirTimer creates
		// new ones next time.
		if(null != pirTimer){
			pirTimer.cancel();
			pirTimer = null;
		}
		if(null != pirTimerTask){
			pirTimerTask.cancel();
			pirTimerTask = null;
		}
	}

	@Override
	public int getLayoutResId() {
		// Layout used by the base web activity. The WebView itself is added in code over this
		// layout.
		return R.layout.activity_remote_setting_content;
	}
}
