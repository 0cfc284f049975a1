/*
 * Shows the app's privacy policy in a WebView and records whether the user accepts it. onCreate
 * reads the intent flags and the stored agreePrivacy preference, binds the views, sets up the
 * toolbar and then loads the policy URL through initWebView, while the shared WebViewClient
 * toggles a progress dialog and the no-internet panel as pages start, finish or fail. onClick
 * routes the agree, disagree, retry and toolbar taps: when opened from the user-plan screen the
 * choice goes back as an activity result, otherwise it is saved to preferences, and disagreeing
 * closes every activity. clearDataAndExitApp either asks the push service to switch off push for
 * each connected device with push enabled or, when no devices are listed, wipes the database,
 * preferences and files.
 */
package com.dallatia.camviewplus.about;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.List;

public class PrivacyPolicyActivity extends BaseWebActivity implements View.OnClickListener {
    private static final String TAG = PrivacyPolicyActivity.class.getSimpleName();
    /**
     * Set from the intent in onCreate; when true the agree/disagree bar is made visible, otherwise
     * it keeps the visibility given by the layout.
     */
    private boolean isShowAgreeLayout = false;
    /**
     * When true, agree and disagree only return RESULT_OK or RESULT_CANCELED to the caller instead
     * of writing the agreePrivacy preference.
     */
    private boolean isFromUserPlanActivity;
    /**
     * When true, the toolbar shows the exit icon and tapping it finishes every activity rather
     * than just this one.
     */
    private boolean isFromMainActivity;
    /**
     * Snapshot of the agreePrivacy preference taken in onCreate; writes made later by onClick do
     * not update this field.
     */
    private boolean isAgreePrivacy;
    /**
     * The three title-bar views are bound with optional lookups, so each is null when the layout
     * has no view with that id.
     */
    @Nullable
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @Nullable
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @Nullable
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    /**
     * Required bindings: binding fails in onCreate if the layout lacks any of these five views.
     */
    @BindView(R.id.btn_disagree)
    Button disagreeBtn;
    @BindView(R.id.btn_agree)
    Button agreeBtn;
    @BindView(R.id.agree_layout)
    LinearLayout agreeLayout;
    @BindView(R.id.no_internet_layout)
    LinearLayout noInternetLayout;
    @BindView(R.id.refresh_internet)
    Button refreshNet;
    // 表示 webview 加载出错
    boolean receivedWebError = false;

    /**
     * Read from resources in onCreate and placed between the two notice strings in showDialog.
     */
    private String APP_NAME;
    /**
     * Comes from the product config; initWebView may replace it with a wrapped viewer address, and
     * onPageFinished compares finished pages against the value it holds at that point.
     */
    private String url;

    /**
     * Inflated once by showDialog; its child views are kept in the fields below and reused on
     * every later show.
     */
    private View custom_dialog;
    CheckBox customdialog_checkbox;
    TextView customdialog_privacynoticetext, customdialog_tv_cancel, customdialog_tv_confirm;
    /**
     * Built on the first showDialog call and reused, so the same dialog instance is shown each
     * time.
     */
    private AlertDialog mAlertDialog;
    DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;

    private Handler mHandler;

    /**
     * One client shared by every load; receivedWebError links onReceivedError to the
     * onPageFinished call that follows it.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showProgressDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The panel is hidden only when no error was reported for this load and the finished
            // URL equals the policy URL; a finish for any other URL, such as a redirect, leaves
            // the panel as it is.
            if (!receivedWebError && PrivacyPolicyActivity.this.url.equals(url)) {
                noInternetLayout.setVisibility(View.GONE);
            }
            dismissProgressDialog();
            // Reset after each finish so a later reload starts without the error mark; if an error
            // fired first, the check above has already kept the panel visible.
            receivedWebError = false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            dismissProgressDialog();
            receivedWebError = true;
            RSLog.e(TAG, "load web error" + errorCode);
            // Shows the retry panel; it stays up until a clean finish of the policy URL or a tap
            // on the refresh button.
            noInternetLayout.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before setUpToolBar, which writes to titleBarTv and the title icons.
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
        // Each flag defaults to false when the extra is missing; setUpToolBar reads
        // isFromMainActivity, so these must be read before it runs.
        isShowAgreeLayout = getIntent().getBooleanExtra("isShowAgreeLayout", false);
        isFromUserPlanActivity = getIntent().getBooleanExtra("isFromUserPlanActivity", false);
        isFromMainActivity = getIntent().getBooleanExtra("isFromMainActivity", false);
        isAgreePrivacy = SharePreferenceUtil.getBoolean(this, "agreePrivacy", false);
        setUpToolBar();
        mHandler = new Handler();
        // Starts with the retry panel hidden; only onReceivedError shows it.
        noInternetLayout.setVisibility(View.GONE);
        if (isShowAgreeLayout) {
            agreeLayout.setVisibility(View.VISIBLE);
        }
        APP_NAME = this.getResources().getString(R.string.app_name);
        // The URL must be set before initWebView, which reads it and may rewrite it.
        url = ProductUtil.appConfig.getPrivacyPolicyUrl();
        initWebView();
        disagreeBtn.setOnClickListener(this);
        agreeBtn.setOnClickListener(this);
        refreshNet.setOnClickListener(this);
    }

    private void initWebView() {
        mWebView = findViewById(R.id.privacy_webview);
        // Online, pages load normally; offline, a cached copy is used when one exists, so a
        // previously seen policy can still show.
        if (AppUtil.isNetworkAvailable(this)) {
            mWebView.getSettings().setCacheMode(WebSettings
                    .LOAD_DEFAULT);
        } else {
            mWebView.getSettings().setCacheMode(WebSettings
                    .LOAD_CACHE_ELSE_NETWORK);
        }
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, letting an HTTPS page load HTTP
            // resources.
            webSettings.setMixedContentMode(0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // The client is attached before loadUrl so the first load already drives the progress
        // dialog and retry panel.
        mWebView.setWebViewClient(client);
        // A PDF address is wrapped in an embedded document viewer page; for example,
        // ".../policy.pdf" becomes the viewer address ending in "url=.../policy.pdf", and that
        // wrapped string is what onPageFinished matches.
        if (url.endsWith(".pdf")) {
            url = "http://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
        }
        mWebView.loadUrl(url);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_privacy_policy;
    }


    /**
     * Hides the action bar's own title and home button so only the custom title bar views appear,
     * then picks the left icon by entry point.
     */
    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar bar = getSupportActionBar();
        bar.setDisplayShowTitleEnabled(false);
        bar.setDisplayHomeAsUpEnabled(false);
        bar.setHomeButtonEnabled(false);
        if (isFromMainActivity) {
            changeToolbar(getString(R.string.ABOUT_PRIVACY_TITLE), R.drawable.exit, 0);
        } else {
            changeToolbar(getString(R.string.ABOUT_PRIVACY_TITLE), R.drawable.ic_back, 0);
        }
    }

    /**
     * A resource id above 0 shows that icon and sends its taps to onClick; 0 hides the view, so
     * calls with nextResId 0 keep the right icon hidden.
     */
    private void changeToolbar(String title, int menuResId, int nextResId) {
        titleBarTv.setText(title);
        if (menuResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuResId));
            titleMenuImg.setVisibility(View.VISIBLE);
            titleMenuImg.setOnClickListener(this);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextResId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextResId));
            titleNextImg.setVisibility(View.VISIBLE);
            titleNextImg.setOnClickListener(this);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_agree:
                // Opened from the user-plan screen, agreement is handed back as RESULT_OK and not
                // stored here.
                if (isFromUserPlanActivity) {
                    setResult(RESULT_OK);
                    super.finish();
                } else {
                    // Stores agreement under agreePrivacy, the same key onCreate reads.
                    SharePreferenceUtil.setBoolean(this, "agreePrivacy", true);
                    super.finish();
                }
                break;
            case R.id.btn_disagree:
                if (isFromUserPlanActivity) {
                    setResult(RESULT_CANCELED);
                    super.finish();
                } else {
                    // Disagreeing stores false and then finishes every activity, not just this
                    // one.
                    SharePreferenceUtil.setBoolean(this, "agreePrivacy", false);

                    ActivityUtils.finishAllActivities();//Disagree will exit app directly
                }
                break;
            case R.id.refresh_internet:
                // Retry hides the panel, chooses the cache mode again for the current network
                // state and reloads; a new error shows the panel again.
                noInternetLayout.setVisibility(View.GONE);
                if (AppUtil.isNetworkAvailable(this)) {
                    mWebView.getSettings().setCacheMode(WebSettings
                            .LOAD_DEFAULT);
                } else {
                    mWebView.getSettings().setCacheMode(WebSettings
                            .LOAD_CACHE_ELSE_NETWORK);
                }
                mWebView.reload();
                break;
            case R.id.iv_title_menu:
                // The exit icon set in setUpToolBar closes every activity; the back icon finishes
                // only this one.
                if (isFromMainActivity) {
                    ActivityUtils.finishAllActivities();
                } else {
                    super.finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts MainActivity without finishing this activity.
     */
    private void skipNextAcitivity() {
        Intent intent = new Intent(PrivacyPolicyActivity.this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Inflates and fills the dialog view on first use only, then resets its state on every call:
     * checkbox unchecked, cancel selected, confirm unselected and not clickable.
     */
    private void showDialog() {

        if (custom_dialog == null) {

            custom_dialog = LayoutInflater.from(this).inflate(R.layout.privacy_custom_dialog, null);
            customdialog_privacynoticetext = custom_dialog.findViewById(R.id.customdialog_privacynoticetext);
            customdialog_checkbox = custom_dialog.findViewById(R.id.customdialog_checkbox);
            customdialog_tv_confirm = custom_dialog.findViewById(R.id.customdialog_tv_confirm);
            customdialog_tv_cancel = custom_dialog.findViewById(R.id.customdialog_tv_cancel);

            StringBuilder builderNoticeText = new StringBuilder();
            builderNoticeText.append(getString(R.string.ABOUT_PRIVACY_NOTICETEXT_START));
            builderNoticeText.append(" ");
            builderNoticeText.append(APP_NAME);
            builderNoticeText.append(" ").append(getString(R.string.ABOUT_PRIVACY_NOTICETEXT_END));
            // The text is START, a space, the app name, a space and END; trim drops a leading or
            // trailing space when an end string is empty.
            customdialog_privacynoticetext.setText(builderNoticeText.toString().trim());
        }

        customdialog_checkbox.setChecked(false);
        customdialog_tv_cancel.setSelected(true);
        customdialog_tv_confirm.setSelected(false);
        customdialog_tv_confirm.setClickable(false);

        if (mAlertDialog == null) {
            // Not cancelable, so tapping outside or pressing back does not dismiss it.
            mAlertDialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setView(custom_dialog)
                    .create();
        }
        mAlertDialog.show();

    }

    @Override
    protected long setDialogShowDelay() {
        // Supplies 20000 as the dialog show delay that BaseWebActivity asks for.
        return 20000;
    }

    protected void clearDataAndExitApp() {
        registPushAndLogoutAllDev2ExitApp();
    }

    private void registPushAndLogoutAllDev2ExitApp() {
        // With no devices listed (null or empty) the app data is wiped and the app exits;
        // otherwise a push-off request is made for each listed device.
        List<RSDevice> rsDevices = devRepostiory.getList();
        if (rsDevices == null || rsDevices.size() == 0) {
            clearData2exitAPP();
        } else {
            for (int i = 0; i < rsDevices.size(); i++) {
                registPushOrLogoutDevAndExitApp(rsDevices.get(i));
            }
        }
        if (rsDevices == null || rsDevices.size() == 0) {
            clearData2exitAPP();
        }
    }

    /**
     * Null devices are skipped; a request is sent only for a device that is connected and has push
     * switched on.
     */
    private void registPushOrLogoutDevAndExitApp(RSDevice rsDevice) {
        if (rsDevice == null) {
            return;
        }
        if (rsDevice.isConnected.get() && rsDevice.pushOnObservable.get()) {
            closePushServerAction(rsDevice);
        }
    }

    public void clearData2exitAPP() {
        // Clears the database, then preferences, then the app's file directory, and finishes
        // through the application object last.
        GreenDaoHelper.clearDb();
        SharePreferenceUtil.clearAll(this);
        AppUtil.deleteFileDir();
        DallaTiaApplication.getInstance().finishActivity();
    }

    /**
     * Sends a push request to PushRegisterIntentService for one device with open set to 0; it
     * returns without sending when the device has no model, an unknown push type, or its type
     * lacks a token or ID.
     */
    public void closePushServerAction(RSDevice mRsDevice) {
        Bundle bundle = new Bundle();
        DeviceModel dtoModel = mRsDevice.getModel();
        if (dtoModel == null) {
            return;
        }
        if (dtoModel.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()) {
            // Baidu push needs a stored token; trim makes a whitespace-only token count as empty.
            // The ID sent later is still the device model's pushID.
            String baiduToken = SharePreferenceUtil.getString(this, "baiduToken", "").trim();
            if (TextUtils.isEmpty(baiduToken)) {
                return;
            }
            bundle.putInt("PushType", RSDefine.RSPushType.BaiDuPush.getValue());
        } else if (dtoModel.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {
            // GCM push needs the device's own push ID to be non-empty.
            if (TextUtils.isEmpty(dtoModel.getPushID())) {
                return;
            }
            bundle.putInt("PushType", RSDefine.RSPushType.GCMPush.getValue());
        } else {
            return;
        }
        bundle.putString("pushID", dtoModel.getPushID());
        bundle.putLong("PrimaryKey", dtoModel.getPrimaryKey());
        bundle.putInt("open", 0);
        Intent serviceIntent = new Intent(this, PushRegisterIntentService.class);
        serviceIntent.putExtras(bundle);
        // The service distinguishes this request by the ProcessDevicePush action together with the
        // extras above.
        serviceIntent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
        startService(serviceIntent);
    }
}
