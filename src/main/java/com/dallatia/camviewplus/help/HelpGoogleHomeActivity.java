/*
 * Shows help as a local HTML page in a WebView. onCreate reads the title from the intent, styles
 * the status bar, and sets up a toolbar whose back icon finishes the activity. It then loads the
 * asset page with the system language and the app config's language pack as query parameters.
 */
package com.dallatia.camviewplus.help;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseWebActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class HelpGoogleHomeActivity extends BaseWebActivity {
    private static final String baseUrl = "file:///android_asset/webpage/MobileWeb/googlehome/help.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra("showhelppage");
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
        setUpToolbar(R.drawable.ic_back, title);
        initWebView();
    }

    private void setUpToolbar(@IdRes int id, String title) {
        ImageView backImg = findViewById(R.id.iv_title_menu);
        TextView titleTv = findViewById(R.id.tv_title);
        backImg.setImageResource(id);
        titleTv.setText(title);
        backImg.setOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_help_ghome;
    }

    private void initWebView() {
        // mWebView belongs to the base class and is assigned here, before any setting or load
        // touches it.
        mWebView = findViewById(R.id.ghome_webview);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Lets the page, which is itself loaded from a file URL, read other file URLs.
        webSettings.setAllowFileAccessFromFileURLs(true);
        // The page receives both values in its query string, in the form
        // help.html?language=<lang>&lgpack=<pack>.
        String url = baseUrl + "?language=" + AppUtil.getSysLanguageSend2Web() + "&lgpack=" + ProductUtil.appConfig.getLgPack();
        mWebView.loadUrl(url);
    }
}
