/*
 * Builds a Wi-Fi QR code from the SSID and password in the starting intent and shows it, with both
 * values, in a data-bound layout. onCreate binds the layout first, because setUpToolBar and the
 * image setter both reach their views through mBinding. The two values then pass through escape
 * and wifiContent before QRCodeUtil renders the text as a bitmap.
 */
package com.dallatia.camviewplus.serverlist.carddevice;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityWifiDeviceCaptrueBinding;
import com.dallatia.camviewplus.utils.QRCodeUtil;

/**
 * Shows the router's SSID and password (extras "ssid" and "password") as a Wi-Fi QR code that the
 * camera reads with its lens to join the network.
 */
public class WifiDeviceCaptrueActivity extends BaseActivity {

    private ActivityWifiDeviceCaptrueBinding mBinding;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wifi_device_captrue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        setUpToolBar();

        // Either extra may be absent and so null; escape turns null into an empty field rather
        // than the text "null", and the binding gets the raw value.
        String ssid = getIntent().getStringExtra("ssid");
        String password = getIntent().getStringExtra("password");
        mBinding.setSsid(ssid);
        mBinding.setPassword(password);

        // When QRCodeUtil returns null, the image view keeps whatever the layout gives it and no
        // error is shown.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(wifiContent(ssid, password), 400, 400, 2013);
        if (bitmap != null) {
            mBinding.wdcQrImg.setImageBitmap(bitmap);
        }
    }

    /**
     * The common Wi-Fi QR text: WIFI:T:WPA;S:ssid;P:password;; with \ ; , : " escaped.
     */
    private static String wifiContent(String ssid, String password) {
        // With ssid Home and password new-secret this gives WIFI:T:WPA;S:Home;P:new-secret;; and
        // the two trailing semicolons close the record.
        return "WIFI:T:WPA;S:" + escape(ssid) + ";P:" + escape(password) + ";;";
    }

    private static String escape(String value) {
        if (value == null) {
            return "";
        }
        // Each backslash, semicolon, comma, colon or double quote gets a backslash put in front of
        // it in a single pass. So a;b becomes a\;b and can no longer end the S: or P: field early,
        // and a\b becomes a\\b.
        return value.replaceAll("([\\\\;,:\"])", "\\\\$1");
    }

    private void setUpToolBar() {
        Toolbar toolbar = mBinding.toolbarLayout.toolbar;
        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setHomeButtonEnabled(false);

        mBinding.toolbarLayout.tvTitle.setText(R.string.SERVERLIST_WIFI_QR);
        mBinding.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));
        mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.toolbarLayout.ivTitleNext.setVisibility(View.GONE);
    }
}
