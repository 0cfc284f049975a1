/*
 * Shows a bundled web page for linking a camera device to a Google account and connects that page
 * to a remote registration service. The page sends JSON through JSSendMessageToApp, which turns
 * each Type into a handler message so the work runs on the main looper. The handler starts
 * sign-in, registration, unbinding or a status re-check, or launches another app. Results go back
 * to the page as JSON through sendDataToWeb. mEmail is the shared state: the status reply and
 * sign-in set it, registration needs it non-null, and a successful unbind clears it. Every request
 * names the device by the MD5 hex of its upper-cased MAC address.
 */
package com.dallatia.camviewplus.serverlist.googlehome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 描述 Google Home 配置页面
 */
public class SetUpGoogleHomeActivity extends BaseWebActivity {
    private static final String TAG = SetUpGoogleHomeActivity.class.getSimpleName();
    /**
     * Account email shared by the request methods and sent to the page in every pair status; null
     * until the status reply or sign-in provides one.
     */
    private String mEmail;
    /**
     * Read from the device's login reply in onCreate; it is upper-cased and hashed before each
     * request.
     */
    private String mMacAddr;
    /**
     * Lets only the first onPageFinished send Init and run the first status check; later loads
     * skip both.
     */
    private boolean isFirst = true;
    /**
     * Retrofit service built in onCreate; all three requests go through it.
     */
    private RegisterGoogleHomeDevInterface APIService;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code that links onActivityResult to the sign-in intent started by the handler.
     */
    private static final int RC_SIGN_IN = 0x111;
    /**
     * Local asset page; initWebView appends skin and language to it as query parameters.
     */
    private static final String baseUrl = "file:///android_asset/webpage/MobileWeb/googlehome/index.html";
    private RSDevice mRSDevice;
    private WebView mWebView;
    private DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
    /**
     * Root of the registration service; every call posts to this root because the interface paths
     * are ".".
     */
    private static final String API_BASE = "http://203.0.113.10:62423/";
    /**
     * Command names posted in the command form field; the same names are echoed to the page as the
     * command of a pair status.
     */
    private static final String COMMAND_CHECKOUT_STATUS = "checkDeviceStatus";
    private static final String COMMAND_CREATE_REGISTER = "createRegisterDevice";
    private static final String COMMAND_UPDATE_REGISTER = "updateRegisterDevice";
    private static final String COMMAND_UNBIND_DEVICE = "unbindDevice";
    private static final String COMMAND_MODIFY_DEVICEALIAS = "modifyDeviceAlias";
    /**
     * Fixed alias used on unbind, in every pair status sent to the page, and in the id built by
     * getGoogleHomeDeviceId.
     */
    private static final String mAlias = "device";//默认别名
    /**
     * Handler message codes that JSSendMessageToApp sets from the page's Type.
     */
    private static final int MSG_GASSISTANT = 0;
    private static final int MSG_GHOME = 1;
    private static final int MSG_PAIRGACCOUNT = 2;
    private static final int MSG_SETALIAS = 3;
    private static final int MSG_RENAME_ALIAS = 4;
    private static final int MSG_GO_BACK = 5;
    private static final int MSG_MODIFY = 6;//修改别名
    private static final int MSG_CHECKOUT_STATUS = 7;//重新请求

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.color.color_webview_statusbar));
        // The device is looked up by the primary key extra, which is -1 when absent. Without the
        // device or its login reply there is no MAC address, so the activity closes before any
        // setup.
        long primaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        mRSDevice = devRepostiory.getDeviceByPrimaryKey(primaryKey);
        if (mRSDevice == null || mRSDevice.getmLoginRsp() == null) {
            RSLog.e(TAG, "mLoginRsp == null!");
            finish();
            return;
        }
        try {
            // A missing MacAddr key is only logged, which leaves mMacAddr null.
            mMacAddr = mRSDevice.getmLoginRsp().getString("MacAddr");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The Gson converter maps each reply body onto a RegisterGoogleHomeBean.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_BASE)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        APIService = retrofit.create(RegisterGoogleHomeDevInterface.class);
        // Requesting the email scope lets onActivityResult read the account email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // The web view is built last because its first finished load calls checkDeviceStatus,
        // which needs APIService and mMacAddr.
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // The view is created in code and added on top of the content view, which lets
        // onRenderProcessGone detach it and call this method again for a fresh one.
        mWebView = new WebView(getApplicationContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        addContentView(mWebView, params);
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript runs the page's scripts, and file-URL access lets scripts in the local page
        // read other local files.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWebView.setWebViewClient(webViewClient);
        // Exposes this activity's @JavascriptInterface methods to the page as the Android object,
        // so the page calls Android.JSSendMessageToApp.
        mWebView.addJavascriptInterface(this, "Android");
        String skin = ProductUtil.appConfig.getSkin();
        String language = AppUtil.getSysLanguageSend2Web();
        // For example, skin "dark" and language "en" give index.html?skin=dark&language=en.
        String url = baseUrl + "?skin=" + skin + "&language=" + language;
        mWebView.loadUrl(url);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The progress dialog opens on every page start. It is closed by load errors and by
            // request callbacks, not when the page finishes.
            showProgressDialog();
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // On the first load only, the page gets Init with the form factor, then the dialog
            // stays up while the registration status is fetched.
            if (isFirst) {
                JSONObject object = new JSONObject();
                try {
                    if (DeviceUtils.isTablet()){
                        object.put("Device", "AndroidPad");
                    }else {
                        object.put("Device", "Android");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Init carries {"Device":"Android"}, or "AndroidPad" on tablets.
                sendDataToWeb("Init","",object);
                showProgressDialog();
                checkDeviceStatus();
                isFirst = false;
            }

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Closes the dialog opened in onPageStarted when a load fails.
            dismissProgressDialog();
            super.onReceivedError(view, request, error);

        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // Returning true tells the system the crash is handled, so the app is not killed. The
            // dead view is detached and destroyed, and initWebView builds and loads a new one.
            RSLog.e(TAG, "==========onRenderProcessGone============");
            //webview发生异常，移除并销毁旧的，重新加载
            if (mWebView != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                mWebView.destroy();
                mWebView = null;
            }
            initWebView();
            return true;
        }
    };

    /**
     * 传递数据到 web 端
     */
    private void sendDataToWeb(String type, Object subType, Object val) {
        // Builds {"Type":…,"SubType":…,"Data":…}. A null subType or val drops that key, because
        // JSONObject.put with a null value removes the name.
        JSONObject object = new JSONObject();
        try {
            object.put("Type", type);
            object.put("SubType", subType);
            object.put("Data", val);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String js2Web = object.toString();
        RSLog.e(TAG, "Send2Web>>>>>>>>" + js2Web);
        // When no view exists the message is dropped, not queued.
        if (mWebView != null) {
            // 作为转义后的 JS 字符串字面量传入
            mWebView.evaluateJavascript("javascript:JSSendMessageToWeb(" + JSONObject.quote(js2Web) + ")", null);

        }
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            RSLog.e(TAG, "web_msg" + msg.what);
            switch (msg.what) {
                case MSG_GASSISTANT:
                    launchApp("com.google.android.apps.googleassistant");
                    break;
                case MSG_GHOME:
                    launchApp("com.google.android.apps.chromecast.app");
                    break;
                case MSG_SETALIAS:
                    showProgressDialog();
                    // The alias text comes from the page's SetAlias message; operateRegisterDevice
                    // returns before any request if no email is known yet.
                    operateRegisterDevice(((String) msg.obj),COMMAND_CREATE_REGISTER);
                    break;
                case MSG_RENAME_ALIAS:
                    break;
                case MSG_PAIRGACCOUNT:
                    // true starts sign-in, whose result arrives in onActivityResult; false unbinds
                    // the current account.
                    boolean pair = (boolean) msg.obj;
                    if (pair) {
                        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                        startActivityForResult(signInIntent, RC_SIGN_IN);
                    } else {
                        showProgressDialog();
                        unBindDevice();
                    }
                   break;
               case MSG_CHECKOUT_STATUS:
                   checkDeviceStatus();//检查设备是否已经激活
                   break;
                case MSG_GO_BACK:
                    onBackPressed();
                    break;
                case MSG_MODIFY:
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Signing out clears the cached account, so a later sign-in here shows the account chooser
        // again.
        if (mGoogleSignInClient != null) {
            mGoogleSignInClient.signOut();
        }
    }

    /**
     * 检查当前设备是否已经激活
     */
    private void checkDeviceStatus() {
        // Upper-casing before hashing makes the hash independent of the MAC's letter case; for
        // example, "aa:bb" and "AA:BB" both hash as "AA:BB".
        Call<RegisterGoogleHomeBean> call = APIService.checkDeviceStatus(COMMAND_CHECKOUT_STATUS, String2MD5(mMacAddr.toUpperCase()));
        call.enqueue(new Callback<RegisterGoogleHomeBean>() {
            @Override
            public void onResponse(Call<RegisterGoogleHomeBean> call, Response<RegisterGoogleHomeBean> response) {
                RegisterGoogleHomeBean responseBean = response.body();
                if (responseBean != null) {
                    RSLog.e(TAG, "checkDeviceStatus>>>>>>>>>>>>" + responseBean.toString());
                    int result = 0;
                    // Activation is decided by an exact match on the reply text, not by status.
                    // The page receives 1 for activated and 0 otherwise as the pair status.
                    if ("The current device is activated!".equals(responseBean.getText())) {
                        //设备已经激活
                        result = 1;
                    }
                    // The reply's email replaces mEmail, so an activated device keeps its linked
                    // account for a later unbind.
                    mEmail = responseBean.getEmail();
                    sendGooglePairStatus2Web(result, COMMAND_CHECKOUT_STATUS);
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<RegisterGoogleHomeBean> call, Throwable t) {
                // Any network failure shows a toast and closes the page; the other two requests do
                // the same.
                dismissProgressDialog();
                ToastUtils.showShort("Request failed, please try again...");
                RSLog.e(TAG, "request failed>>>>>>>>>" + t.toString());
                finish();
            }
        });
    }

    /**
     *
     * @param alias 别名
     * @param commamd 命令
     */
    private void operateRegisterDevice(String alias,String commamd) {
        // Returns before any request when no email has come from sign-in or the status reply.
        if (mEmail == null) {
            return;
        }
        Call<RegisterGoogleHomeBean> call = APIService.operateRegisterDevice(commamd,alias, mEmail, String2MD5(mMacAddr.toUpperCase()));
        call.enqueue(new Callback<RegisterGoogleHomeBean>() {
            @Override
            public void onResponse(Call<RegisterGoogleHomeBean> call, Response<RegisterGoogleHomeBean> response) {
                RegisterGoogleHomeBean responseBean = response.body();
                if (responseBean != null) {
                    RSLog.e(TAG, "createRegisterDevice>>>>>>>>>>" + responseBean.toString());
                    // On status 1, the returned private key and a device id built from the email
                    // are sent to the device as an activateGoogleDevice message. Any other status
                    // re-runs checkDeviceStatus through the handler so the page shows the server's
                    // current state.
                    if (responseBean.getStatus() == 1) {
                        JSONObject root = new JSONObject();
                        try {
                            JSONObject data = new JSONObject();
                            data.put("deviceId", getGoogleHomeDeviceId());
                            data.put("privateKey", responseBean.getPrivateKey());
                            root.put("msgType", "activateGoogleDevice");
                            root.put("data", data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The result of setParameter only chooses the log line; the page is told
                        // of success either way.
                        if (RSRemoteSetting.setParameter(mRSDevice, SDKDefine.MessageType.MsgJsonTypeMsg, SDKDefine.SAVE_ALL, root.toString())
                                == RSDefine.RSErrorCode.rs_success) {
                            RSLog.e(TAG, "setPrivateKey Successful");
                        } else {
                            RSLog.e(TAG, "setPrivateKey fail");
                        }
                        // mEmail is refreshed from the reply before the pair status carrying it is
                        // sent.
                        mEmail = responseBean.getEmail();
                        sendGooglePairStatus2Web(responseBean.getStatus(), commamd);
                    } else {
                        //操作失败
                        Message message = new Message();
                        message.what = MSG_CHECKOUT_STATUS;
                        mHandler.sendMessage(message);//重新请求并显示
                    }
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<RegisterGoogleHomeBean> call, Throwable t) {
                dismissProgressDialog();
                ToastUtils.showShort("Request failed, please try again...");
                RSLog.e(TAG, "request failed>>>>>>>>>" + t.toString());
                finish();
            }
        });

    }

    //解绑设备
    private void unBindDevice() {
        // Sends the fixed mAlias, not an alias the page supplied, together with the current
        // mEmail.
        Call<RegisterGoogleHomeBean> call = APIService.unBindDevice(COMMAND_UNBIND_DEVICE,mAlias, mEmail, String2MD5(mMacAddr.toUpperCase()));
        call.enqueue(new Callback<RegisterGoogleHomeBean>() {
            @Override
            public void onResponse(Call<RegisterGoogleHomeBean> call, Response<RegisterGoogleHomeBean> response) {
                RegisterGoogleHomeBean responseBean = response.body();
                if (responseBean != null) {
                    // On status 1 it signs out and tells the page while mEmail still holds the old
                    // account, then clears it. Other statuses re-check the status through the
                    // handler.
                    if (responseBean.getStatus() == 1) {
                        RSLog.e(TAG, "createRegisterDevice>>>>>>>>>>" + responseBean.toString());
                        mGoogleSignInClient.signOut();
                        sendGooglePairStatus2Web(responseBean.getStatus(), COMMAND_UNBIND_DEVICE);
                        mEmail = null;
                        ToastUtils.showShort("Successful operation!");
                        dismissProgressDialog();
                    }else {
                        //操作失败
                        Message message = new Message();
                        message.what = MSG_CHECKOUT_STATUS;
                        mHandler.sendMessage(message);//重新请求并显示
                    }

                }
            }

            @Override
            public void onFailure(Call<RegisterGoogleHomeBean> call, Throwable t) {
                dismissProgressDialog();
                ToastUtils.showShort("Request failed, please try again...");
                RSLog.e(TAG, "request failed" + t.toString());
                finish();
            }
        });
    }

    /**
     * Sends Type GooglePairStatus with Data
     * {"status":s,"command":c,"data":{"email":mEmail,"deviceAlias":"device"}}; a null mEmail
     * leaves the email key out.
     */
    private void sendGooglePairStatus2Web(int status, String command) {
        try {
            JSONObject dataObj = new JSONObject();
            dataObj.put("email", mEmail);
            dataObj.put("deviceAlias", mAlias);
            JSONObject val = new JSONObject();
            val.put("status", status);
            val.put("command", command);
            val.put("data", dataObj);
            sendDataToWeb("GooglePairStatus","",val);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取 Google Home 的 deviceId
     */
    private String getGoogleHomeDeviceId() {
        return "device_" + mEmail.replace("@", "_") + "_" + mAlias;
    }

    @JavascriptInterface
    public void JSSendMessageToApp(String msg) {
        RSLog.e(TAG, "JSSendMessageToApp>>>>>>>" + msg);
        Message message = new Message();
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String type = jsonObject.getString("Type");
            switch (type) {
                case "GoogleAssista":
                    message.what = MSG_GASSISTANT;
                    break;
                case "GoogleHome":
                    message.what = MSG_GHOME;
                    break;
                case "SetAlias":
                    message.what = MSG_SETALIAS;
                    // SetAlias and Modify need an Alias string and PairGoogle a boolean Pair; a
                    // missing key throws JSONException, which is only logged.
                    message.obj = jsonObject.getString("Alias");
                    break;
                case "Rename":
                    message.what = MSG_RENAME_ALIAS;
                    break;
                case "GoBack":
                    message.what = MSG_GO_BACK;
                    break;
                case "PairGoogle":
                    message.what = MSG_PAIRGACCOUNT;
                    message.obj = jsonObject.getBoolean("Pair");
                    break;
                case "Modify":
                    message.what = MSG_MODIFY;
                    message.obj = jsonObject.getString("Alias");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mHandler.sendMessage(message);
    }

    /**
     * 打开 app
     */
    private void launchApp(String packageNamme) {
        // An installed app is started in a new task; otherwise its store listing is opened.
        PackageManager manager = getPackageManager();
        boolean isHave = checkPackInfo(packageNamme);
        if (isHave) {
            Intent openApp = manager.getLaunchIntentForPackage(packageNamme);
            openApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(openApp);
        } else {
            launchAppDetail(packageNamme);
        }
    }

    /**
     * 判断 app 是否安装
     */
    private boolean checkPackInfo(String packageNamme) {
        PackageInfo packageInfo = null;
        boolean result = false;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which leaves packageInfo null and the result false.
            packageInfo = getPackageManager().getPackageInfo(packageNamme, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            result = true;
        }
        return result;
    }

    /**
     * 打开应用市场
     *
     * @param packageName Google服务软件对应的包名
     */
    private void launchAppDetail(String packageName) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                startActivity(intent);
            } else {
                ToastUtils.showShort("Can't find the app market!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the UTF-8 bytes, or null if MD5 is
     * unavailable.
     */
    private static String String2MD5(String inStr) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.reset();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        byte[] byteArray = inStr.getBytes(Charset.forName("UTF-8"));
        byte[] md5Bytes = md5.digest(byteArray);
        StringBuilder hexValue = new StringBuilder();
        for (byte aMd5Bytes : md5Bytes) {
            int val = ((int) aMd5Bytes) & 0xff;
            // Masking with 0xff maps a negative byte into 0..255, and OR with 0x100 forces three
            // hex digits, of which substring keeps the last two. For example, 0x0a becomes 0x10a,
            // then "10a", then "0a".
            hexValue.append(Integer.toHexString(val | 0x100).substring(1, 3));
        }

        return hexValue.toString();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        // Only the sign-in request is handled here; a null data intent returns at once.
        if (requestCode == RC_SIGN_IN) {
            if (data == null) return;
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in fails or is cancelled; the status
                // code is logged and the dialog is closed.
                final GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    GoogleSignInAccount gsa = account;
                    if (gsa.getEmail() != null) {
                        String str = gsa.getEmail();
                        // The signed-in email becomes mEmail. SetAlias, sent with no SubType or
                        // Data, asks the page for an alias, and the page's SetAlias reply starts
                        // registration through the handler.
                        mEmail = str;
                        RSLog.e(TAG, "google account>>>>>>" + str);
                        dismissProgressDialog();
                        sendDataToWeb("SetAlias",null,null);
                    }
                }
            } catch (ApiException e) {
                RSLog.e(TAG, "Google Sign-In Error:" + e.getStatusCode());
                dismissProgressDialog();
            }
        }
    }

    @Override
    protected long setDialogShowDelay() {
        return 20000L;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setup_googlehome;
    }

    /**
     * 屏蔽物理返回键
     * */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back-key press is forwarded to the page as GoBack; the page can answer with its own
        // GoBack message, which the handler turns into onBackPressed.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            sendDataToWeb("GoBack",null,null);
        }
        return false;//true 屏蔽   false 不屏蔽
    }

}
