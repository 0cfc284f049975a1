/*
 * Runs a camera barcode scanner that keeps the screen on and passes the decoded text on according
 * to how it was launched. onCreate reads boolean mode extras. onResume builds a fresh
 * CameraManager and either opens the camera at once, when the preview surface already exists, or
 * waits for surfaceCreated; initCamera then opens the driver and creates the
 * CaptureActivityHandler. handleDecode receives a decoded Result, picks one mode, returns the text
 * with setResult or launches an add or import screen, and always finishes. onPause undoes the
 * setup by stopping the handler and closing the driver, and the hasSurface flag and the nullable
 * handler are the state these callbacks share.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.serverlist.CardDeviceActivity;
import com.dallatia.camviewplus.serverlist.ImportDeviceActivity;
import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.io.IOException;
import java.util.Collection;

/**
 * SurfaceHolder.Callback lets the preview surface's lifecycle decide when the camera opens, and
 * OnTouchListener is attached to the viewfinder for the torch swipe.
 */
public final class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, View.OnTouchListener {

    private static final String TAG = CaptureActivity.class.getSimpleName();

    private CameraManager cameraManager;
    /**
     * Null until initCamera succeeds, and cleared again in onResume and onPause, so every use
     * below checks for null first.
     */
    private CaptureActivityHandler handler;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;

    private ViewfinderView viewfinderView;
    /**
     * True from surfaceCreated until surfaceDestroyed; a surface that survives a pause lets
     * onResume open the camera without waiting for a callback.
     */
    private boolean hasSurface;
    private String characterSet;
    private TextView statusView;
    private TextView qr_devicelist;
    private Collection<BarcodeFormat> decodeFormats;
    private int mScanID;
    private String name;

    @BindView(R.id.iv_title_menu) ImageView titleMenuImg;
    @BindView(R.id.tv_title) TextView titleBarTv;
    @BindView(R.id.iv_title_next) ImageView titleNextImg;
    @BindView(R.id.search_online) Button searchOnlineBtn;
    @BindView(R.id.add_device) Button addDeviceBtn;
    @BindView(R.id.add_cube_device) Button addCubeDeviceBtn;

    ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return handler;
    }

    CameraManager getCameraManager() {
        return cameraManager;
    }

    private OrientationEventListener mOrientationListener;
    /**
     * Static, so it is shared by all instances; onResume stores the display rotation here and the
     * orientation listener stores its own 0 to 3 code.
     */
    public static int mRotation = 0;
    private int mOldRotation = 0;

    /**
     * handleDecode tests these mode flags in a fixed order (wifitab, QR_code, tab_QR_code, wifi),
     * so when several are set the first one in that order wins.
     */
    public boolean IntentWifiClass = false;
    public boolean IntentWifitabClass = false;
    public boolean IntentQRclass = false;
    private boolean IntentTabQRclass = false;
    private boolean fromDeviceManagerScan = false;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.capture);
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
        Bundle brrgit=getIntent().getExtras();

        if(brrgit!=null) {
            IntentWifiClass = brrgit.getBoolean("wifi", false);
        }
        if(brrgit!=null){
            IntentWifitabClass=brrgit.getBoolean("wifitab", false);
        }
        if(brrgit!=null){
            IntentQRclass=brrgit.getBoolean("QR_code", false);
        }
        if(brrgit!=null){
            IntentTabQRclass=brrgit.getBoolean("tab_QR_code", false);
        }

        if(brrgit!=null){
            // Bundle.getBoolean without a default gives false when "islogin" is absent; in QR_code
            // mode the value is forwarded to DeviceAddActivity as "id_boolean".
            fromDeviceManagerScan=brrgit.getBoolean("islogin");
        }

        RSLog.i(TAG, "IntentWifiClass: " + IntentWifiClass + ", IntentWifitabClass: "+ IntentWifitabClass +
                ", IntentQRclass: "+ IntentQRclass+ ", IntentTabQRclass: " + IntentTabQRclass + ", fromDeviceManagerScan: " + fromDeviceManagerScan);
        // The surface does not exist yet; surfaceCreated sets this flag and triggers the first
        // camera open.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        setUpToolBar();
        initAcitivityOrientation();
    }

    /**
     * The menu icon only closes the scanner, while each button first finishes it and then starts
     * its screen, so pressing back from that screen does not return to the scanner.
     */
    @OnClick({R.id.iv_title_menu, R.id.search_online, R.id.add_device, R.id.add_cube_device})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_menu:
                finish();
                break;
            case R.id.search_online:
                finish();
                startActivity(new Intent(CaptureActivity.this, OnlineDeviceActivity.class));
                break;
            case R.id.add_device:
                finish();
                startActivity(new Intent(CaptureActivity.this, DeviceAddActivity.class));
                break;
            case R.id.add_cube_device:
                finish();
                startActivity(new Intent(CaptureActivity.this, CardDeviceActivity.class));
                break;
            default:
                break;
        }
    }

    private void initAcitivityOrientation() {
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setHomeButtonEnabled(false);

        // Passing -1 as the next icon hides the right-hand toolbar image.
        changeToolbar(getString(R.string.SERVERLIST_ONLINE_SCAN_DEVICE), R.drawable.ic_back, -1);
    }

    /**
     * A resource id greater than zero shows that image; zero or a negative id hides the view.
     */
    private void changeToolbar(String title, int menuResID, int nextResID) {

        titleBarTv.setText(title);
        if (menuResID > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuResID));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (nextResID > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextResID));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        mRotation = getWindowManager().getDefaultDisplay().getRotation();

        // A new manager is made on every resume because onPause closed the previous one's driver.
        cameraManager = new CameraManager(getApplication());

        viewfinderView = findViewById(R.id.viewfinder_view);
        viewfinderView.setCameraManager(cameraManager);
        viewfinderView.setOnTouchListener(this);

        statusView = findViewById(R.id.status_view);
        qr_devicelist = findViewById(R.id.qr_list);
        if(IntentQRclass || IntentTabQRclass){
            qr_devicelist.setVisibility(View.GONE);
        }
        // Cleared so that initCamera builds a new handler bound to the new camera manager.
        handler = null;
        resetStatusView();
        SurfaceView surfaceView = findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // If the surface outlived the pause, no surfaceCreated will come, so the camera is opened
        // here; otherwise the callback is registered and surfaceCreated opens it.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // Push buffers are required for a camera preview on old Android versions; newer
            // versions set the type automatically.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        beepManager.updatePrefs();
        inactivityTimer.onResume();

        Intent intent = getIntent();
        if (intent != null) {
            mScanID = intent.getIntExtra("scan_id", 0);
        }

        decodeFormats = null;
        characterSet = null;

        if (intent != null) {
            characterSet = intent.getStringExtra("CHARACTER_SET");
        }
    }

    @Override
    protected void onPause() {
        // The handler is stopped and dropped before the driver closes, and the next resume creates
        // a fresh one.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        cameraManager.closeDriver();
        // Without a surface the callback is removed, so a surfaceCreated arriving while paused
        // cannot open the camera; onResume registers it again.
        if (!hasSurface) {
            SurfaceView surfaceView = findViewById(R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        // After a configuration change the camera is set up again, and a running handler is put in
        // SUCCESS state and told to restart the preview.
        this.cameraManager.initCamera();
        if (this.handler != null) {
            this.handler.setState(CaptureActivityHandler.State.SUCCESS);
            this.handler.sendEmptyMessage(R.id.restart_preview);
        }
        drawViewfinder();
        super.onConfigurationChanged(config);
    }

    private int oldRotation = -1;

    /**
     * Maps the sensor angle to a coarse rotation: 0 to 45 or 315 to 360 gives 0 (portrait), 135 to
     * 225 gives 1 (reverse portrait), 46 to 134 gives 2 (reverse landscape) and 226 to 314 gives 3
     * (landscape); for example, 100 degrees gives 2.
     */
    private final void startOrientationChangeListener() {

        mOrientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return;
                }

                if (orientation >= 0 && orientation <= 45 || orientation >= 315 & orientation <= 360) {
                    mRotation = 0;
                    // The orientation is requested and the camera reoriented only when the code
                    // changes, so small tilts inside one range cause no work.
                    if (mRotation != mOldRotation) {
                        mOldRotation = mRotation;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        cameraManager.setCameraOrientation();
                    }
                } else if (orientation >= 135 && orientation <= 225) {
                    mRotation = 1;
                    if (mRotation != mOldRotation) {
                        mOldRotation = mRotation;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        cameraManager.setCameraOrientation();
                    }
                } else if (orientation > 45 && orientation < 135) {
                    mRotation = 2;
                    if (mRotation != mOldRotation) {
                        mOldRotation = mRotation;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        cameraManager.setCameraOrientation();
                    }
                } else {
                    mRotation = 3;
                    if (mRotation != mOldRotation) {
                        mOldRotation = mRotation;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        cameraManager.setCameraOrientation();
                    }
                }
                oldRotation = orientation;
            }
        };

        mOrientationListener.enable();
    }

    private final void stopScreenOrientationListener() {
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
    }

    @Override
    protected void onDestroy() {
        // Safe to call even when the listener was never created, because
        // stopScreenOrientationListener checks for null.
        stopScreenOrientationListener();
        inactivityTimer.shutdown();
        viewfinderView.recycleLineDrawable();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged here; initCamera then throws IllegalStateException for it.
        if (holder == null) {
            Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // Guards against opening the camera a second time while the same surface is alive.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void handleDecode(Result rawResult, Bitmap barcode) {
        inactivityTimer.onActivity();

        ResultHandler resultHandler = ResultHandlerFactory.makeResultHandler(this, rawResult);
        // A non-null bitmap marks a live camera scan, and only a live scan beeps and vibrates.
        boolean fromLiveScan = barcode != null;

        if (fromLiveScan) {
            beepManager.playBeepSoundAndVibrate();
        }

        Intent data = new Intent();
        // Wifitab mode returns the text, a wifitab marker and the scan id to the caller.
        if(IntentWifitabClass)
        {
            CharSequence displayContents=resultHandler.getDisplayContents();
            String scannedText=displayContents.toString();
            if(mScanID == 10001)
            {
                // && binds tighter than ||, so each scheme is tested on its own, and the length
                // checks keep substring from throwing on text shorter than the prefix.
                if(scannedText.length() > 6 && scannedText.contains("http://") && "http://".equals(scannedText.substring(0, 7)) || scannedText.length() > 7 && scannedText.contains("https://") && "https://".equals(scannedText.substring(0, 8)))
                {
                    if (scannedText.contains("http://")) {
                        scannedText = scannedText.replace("http://", "");
                    }
                    if (scannedText.contains("https://")) {
                        scannedText = scannedText.replace("https://", "");
                    }
                }

            }
            data.putExtra("decode_content", scannedText);
            data.putExtra("IntentWifitab",true);
            data.putExtra("scan_id",mScanID);
            setResult(RESULT_OK,data);

        }
        else if(IntentQRclass)
        {
            resultHandler.getDisplayContents();
            CharSequence displayContents=resultHandler.getDisplayContents();
            String scannedText=displayContents.toString();
            if(mScanID == 10001)
            {
                if(scannedText.length() > 6 && scannedText.contains("http://") && "http://".equals(scannedText.substring(0, 7)) || scannedText.length() > 7 && scannedText.contains("https://") && "https://".equals(scannedText.substring(0, 8)))
                {
                    if (scannedText.contains("http://")) {
                        scannedText = scannedText.replace("http://", "");
                    }
                    if (scannedText.contains("https://")) {
                        scannedText = scannedText.replace("https://", "");
                    }
                }

            }
            // QR_code mode opens DeviceAddActivity with the text and the islogin flag and sets no
            // result.
            Intent DevEntry = new Intent();
            Bundle extra = new Bundle();
            extra.putString("id_value", scannedText);
            extra.putBoolean("id_boolean", fromDeviceManagerScan);
            DevEntry.putExtras(extra);

            DevEntry.setClass(this, DeviceAddActivity.class);
            startActivity(DevEntry);
        }
        else if(IntentTabQRclass)
        {

            resultHandler.getDisplayContents();
            CharSequence displayContents= resultHandler.getDisplayContents();
            String scannedText=displayContents.toString();
            if(mScanID == 10001)
            {

                if(scannedText.length() > 6 && scannedText.contains("http://") && "http://".equals(scannedText.substring(0, 7)) || scannedText.length() > 7 && scannedText.contains("https://") && "https://".equals(scannedText.substring(0, 8)))
                {
                    if (scannedText.contains("http://")) {
                        scannedText = scannedText.replace("http://", "");
                    }
                    if (scannedText.contains("https://")) {
                        scannedText = scannedText.replace("https://", "");
                    }
                }

            }
            // tab_QR_code mode returns only "decode_content" to the caller.
            Intent intent = new Intent();
            intent.putExtra("decode_content", "" + scannedText);
            setResult(RESULT_OK, intent);



        }
        else if(IntentWifiClass)
        {
            CharSequence displayContents=resultHandler.getDisplayContents();
            String scannedText=displayContents.toString();
            if(mScanID == 10001)
            {
                if(scannedText.length() > 6 && scannedText.contains("http://") && "http://".equals(scannedText.substring(0, 7)) || scannedText.length() > 7 && scannedText.contains("https://") && "https://".equals(scannedText.substring(0, 8)))
                {
                    if (scannedText.contains("http://")) {
                        scannedText = scannedText.replace("http://", "");
                    }
                    if (scannedText.contains("https://")) {
                        scannedText = scannedText.replace("https://", "");
                    }
                }

            }



            // Wifi mode returns the text under "p2pid".
            Bundle bundle = new Bundle();
            bundle.putString("p2pid",scannedText);
            data.putExtras(bundle);
            setResult(RESULT_OK, data);
        }
        else
        {

            CharSequence displayContents=resultHandler.getDisplayContents();
            String scannedText=displayContents.toString();
            // An import link is parsed as a URI, and its redirect_host and token query parameters
            // are handed to ImportDeviceActivity.
            if (scannedText.startsWith("RSDev://devices/import")) {
                // the query part carries the import token, so only the path is logged
                RSLog.i(TAG, "result: " + scannedText.split("\\?")[0]);
                Uri uri = Uri.parse(scannedText);

                RSLog.i(TAG, "host: " + uri.getQueryParameter("redirect_host"));
                // Uri.getQueryParameter gives null when a parameter is missing, so the import
                // screen may receive null extras.
                data.putExtra("host", uri.getQueryParameter("redirect_host"));
                data.putExtra("token", uri.getQueryParameter("token"));
                data.setClass(this, ImportDeviceActivity.class);
                startActivity(data);
            } else {
                if(mScanID == 10001)
                {
                    if(scannedText.length() > 6 && scannedText.contains("http://") && "http://".equals(scannedText.substring(0, 7)) || scannedText.length() > 7 && scannedText.contains("https://") && "https://".equals(scannedText.substring(0, 8)))
                    {
                        if (scannedText.contains("http://")) {
                            scannedText = scannedText.replace("http://", "");
                        }
                        if (scannedText.contains("https://")) {
                            scannedText = scannedText.replace("https://", "");
                        }
                    }

                }
                // With no mode flag set, the same intent both opens DeviceAddActivity and is set
                // as this activity's result.
                data.putExtra("decode_content", scannedText);
                data.putExtra("scan_id", mScanID);
                data.setClass(this, DeviceAddActivity.class);
                startActivity(data);
                setResult(RESULT_OK, data);
            }
        }
        // Every branch ends here, so one decode always closes the scanner.
        finish();
    }

    /**
     * Requires cameraManager from onResume; it opens the driver with argument 0 and creates the
     * handler only once the open succeeds.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // A second surface callback after the camera is open returns early instead of reopening
        // it.
        if (cameraManager.isOpen()) {
            Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder, 0);
            if (handler == null) {
                handler = new CaptureActivityHandler(this, decodeFormats, characterSet, cameraManager);
            }
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            displayFrameworkBugMessageAndExit();
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            ToastUtils.showLong(R.string.AUTHORITY_NOTICE_CAMERA_CONTENT);
            displayFrameworkBugMessageAndExit();
        }
    }

    private void displayFrameworkBugMessageAndExit() {
    }

    /**
     * Schedules restart_preview on the handler after delayMS milliseconds and resets the status
     * view right away, even when there is no handler.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
        resetStatusView();
    }

    /**
     * Hides the status text and shows the viewfinder.
     */
    private void resetStatusView() {
        statusView.setText(R.string.SERVERLIST_DEFAULT_STATUS);
        statusView.setVisibility(View.GONE);
        viewfinderView.setVisibility(View.VISIBLE);
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    float oldX = -1;

    /**
     * Records x on touch down and compares it with x on touch up.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                oldX = event.getX();
                break;

            case MotionEvent.ACTION_UP: // swipe right turns the torch on, otherwise off
                float newX = event.getX();
                // A tap that does not move, where the difference is 0, also turns the torch off.
                if ((newX - oldX) > 0) {
                    cameraManager.setTorch(true);
                } else {
                    cameraManager.setTorch(false);
                }
                break;
        }
        // Returning true consumes ACTION_DOWN, which is needed for the same view to receive the
        // matching ACTION_UP.
        return true;
    }

}
