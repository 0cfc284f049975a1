/*
 * Lets the user change the stored password for one network. The "ssid" extra is the key into the
 * private preferences, the stored value fills the password box, and Save writes the new value back
 * under the same key and closes the screen. The toolbar is built by hand with a back arrow and no
 * right-side action.
 */
package com.dallatia.camviewplus.serverlist.carddevice;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

/**
 * Edits the saved password of one network (extra "ssid") in the "wifi_password" preferences that
 * WifiSettingActivity and WifiListActivity read.
 */
public class EditWifiInfoActivity extends BaseActivity {

    private SharedPreferences preferences;
    private String ssid;
    private EditText passwordEt;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_wifi_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar();
        preferences = getSharedPreferences("wifi_password", MODE_PRIVATE);
        ssid = getIntent().getStringExtra("ssid");

        ((TextView) findViewById(R.id.edit_wifi_ssid)).setText(ssid);
        passwordEt = findViewById(R.id.edit_wifi_password);
        // A network with nothing stored yet starts with an empty box.
        passwordEt.setText(preferences.getString(ssid, ""));
        findViewById(R.id.edit_wifi_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePassword();
            }
        });
    }

    /**
     * Like the other Wi-Fi screens, a password needs at least 8 characters.
     */
    private void savePassword() {
        String password = passwordEt.getText().toString();
        // Shorter input shows a toast and keeps the screen open with nothing saved; 8 or more
        // characters are accepted, and no upper limit is checked here.
        if (password.length() < 8) {
            ToastUtils.showShort(R.string.SERVERLIST_WIFI_PWD_LENGTH);
            return;
        }
        // commit writes synchronously, so the value is stored before finish closes the screen.
        preferences.edit().putString(ssid, password).commit();
        finish();
    }

    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        // The action bar shows no title or home arrow; the layout's own title text and left icon
        // serve instead, and the right icon is hidden.
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setHomeButtonEnabled(false);

        ((TextView) findViewById(R.id.tv_title)).setText(R.string.SERVERLIST_WIFI_EDIT);
        ImageView titleMenuImg = findViewById(R.id.iv_title_menu);
        titleMenuImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));
        titleMenuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.iv_title_next).setVisibility(View.GONE);
    }
}
