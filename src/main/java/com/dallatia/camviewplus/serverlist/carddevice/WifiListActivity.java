/*
 * Lists the Wi-Fi networks from a scan and lets the user view or save a password for one of them.
 * onCreate sets up the toolbar and opens the "wifi_password" preferences, which hold one password
 * string per SSID key. It then creates a WifiAdmin, registers a Wi-Fi state receiver, attaches the
 * row-tap handler and fills the list. getWifiList stores the scan results in resultList and hands
 * the same list to MyAdapter. MyAdapter marks rows that already have a saved password, and the tap
 * handler indexes resultList by row position to pick the SSID that its dialog reads or writes.
 */
package com.dallatia.camviewplus.serverlist.carddevice;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;

import java.util.List;

public class WifiListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.wifi_lists)
    ListView mListView;

    /**
     * Starts the scan and returns its results; created in onCreate before getWifiList uses it.
     */
    private WifiAdmin mWifiAdmin;
    /**
     * The same list object is given to MyAdapter, so a tapped row's position indexes the matching
     * ScanResult here.
     */
    private List<ScanResult> resultList;
    /**
     * SSID of the most recently tapped row; the dialog's action listeners read it later as the
     * preference key.
     */
    protected String ssid;
    /**
     * Stays null until onCreate opens it, so the adapter and the dialogs depend on onCreate having
     * run first.
     */
    SharedPreferences preferences = null;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wifi_list;
    }
    /**
     * On each network state broadcast it asks ConnectivityManager for the Wi-Fi network info and,
     * only when that reports connected, fetches the WifiInfo of the current connection.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI);
            if (networkInfo.isConnected()) {
                WifiManager wifiManager =
                        (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                String currentSSID = wifiInfo.getSSID();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setUpToolBar();
        // Opening the same preference name elsewhere in the app returns the same store, so
        // passwords saved here are keyed by SSID for both screens.
        preferences = getSharedPreferences("wifi_password",MODE_PRIVATE);

        mWifiAdmin = new WifiAdmin(this);
        // This action string is the value of WifiManager.NETWORK_STATE_CHANGED_ACTION.
        IntentFilter filter = new IntentFilter("android.net.wifi.STATE_CHANGE");
        registerReceiver(mReceiver, filter);

        // The tap handler reads resultList, which getWifiList fills on the next line.
        wifiListItemClick();
        getWifiList();
    }

    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setHomeButtonEnabled(false);

        // Passing -1 hides the right-hand image, because changeToolbar shows an image only for ids
        // greater than zero.
        changeToolbar("连接路由器", R.drawable.ic_back, -1);
    }

    /**
     * change the action bar
     *
     * @param title    the title of action bar
     * @param leftImg  the left img of action bar
     * @param rightImg the right img of action bar
     */
    private void changeToolbar(String title, int leftImg, int rightImg) {
        // A value of 0 or less hides that image with GONE. For example, ic_back on the left is
        // shown and -1 on the right removes the view from layout.
        titleBarTv.setText(title);

        if (leftImg > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftImg));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (rightImg > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(rightImg));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * Only the toolbar's left image is bound here, and tapping it leaves the screen through
     * onBackPressed.
     */
    @OnClick(R.id.iv_title_menu)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Builds one row per ScanResult. The "saved" label appears only when the preferences hold a
     * non-empty password for that SSID.
     */
    public class MyAdapter extends BaseAdapter{
        SharedPreferences preferences = null;
        LayoutInflater inflater;

        List<ScanResult> list;

        public MyAdapter(Context context, List<ScanResult> list, SharedPreferences preferences)
        {
            inflater = LayoutInflater.from(context);
            this.list = list;
            this.preferences = preferences;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position as an Integer rather than the ScanResult, so code that needs
            // the network must index the list itself, as the tap handler does.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint({"ViewHolder", "InflateParams"})
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is ignored, which is why the
            // ViewHolder lint check is suppressed.
            View view = inflater.inflate(R.layout.wifi_listitem, null);
            ScanResult scanResult = list.get(position);

            TextView ssid = (TextView) view.findViewById(R.id.wifi_ssid);
            TextView state = (TextView) view.findViewById(R.id.wifi_state);
            ImageView level = (ImageView) view.findViewById(R.id.wifi_level);

            //SSID
            ssid.setText(scanResult.SSID);
            //如果有密码显示已保存
            if (preferences.getString(scanResult.SSID,"") != null && !preferences.getString(scanResult.SSID, "").equals(""))
                state.setVisibility(View.VISIBLE);

            //信号强度
            WifiListActivity.this.level = WifiManager.calculateSignalLevel(scanResult.level, 5);
            //判断加密方式
            if(scanResult.capabilities.contains("WEP") || scanResult.capabilities.contains("PSK") || scanResult.capabilities.contains("EAP")) {
                // This branch runs when the capabilities string mentions WEP, PSK or EAP.
                level.setImageResource(R.mipmap.ic_launcher);
            } else {
                level.setImageResource(R.mipmap.ic_launcher);
            }
            // calculateSignalLevel maps the scan RSSI into 5 buckets (0 to 4), and that number
            // selects the drawable level. It goes through the activity's level field, which is
            // read straight back here.
            level.setImageLevel(WifiListActivity.this.level);

            return view;
        }
    }
    /**
     * Holds the signal bucket (0 to 4) of the row rendered most recently; getView writes it and
     * reads it back immediately.
     */
    public int level;

    /**
     * Wifi密码弹窗
     */
    public void wifiListItemClick() {
        // Each tap builds a new dialog. If the SSID has a saved password, the field is pre-filled
        // from storage and "connect" only closes the dialog. Otherwise the user must type at least
        // 8 characters: "abcd1234" is saved and the screen is left, while "abcd123" (7 characters)
        // shows a toast and the dialog stays open.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Declared final so the action listeners below can reach its EditText.
                final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(WifiListActivity.this);
                // This list has no header or footer, so the position maps directly onto
                // resultList.
                ssid = resultList.get(position).SSID;
                // getString with a "" default returns "" for an unknown SSID, so this branch means
                // a non-empty password is already stored.
                if (preferences.getString(ssid,"") != null && !preferences.getString(ssid, "").equals("")) {
                    builder.setTitle(ssid)
                            .setPlaceholder(preferences.getString(ssid, ""))
                            .setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .addAction(Gravity.NO_GRAVITY, "连接", 0, new CustomDialogAction.ActionListener() {

                                @Override
                                public void onClick(CustomDialog dialog, int action) {
                                    // Copies the stored password into the field and closes the
                                    // dialog; nothing is written to the preferences on this path.
                                    builder.getEditText().setText(preferences.getString(ssid, ""));
                                    dialog.dismiss();
                                }

                            })
                            .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int which) {
                                    // The left action only closes the dialog and leaves the
                                    // preferences unchanged.
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                } else {
                    builder.setTitle(ssid)
                            .setPlaceholder("请输入密码")
                            .setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .addAction(Gravity.NO_GRAVITY, "连接", 0, new CustomDialogAction.ActionListener() {

                                @Override
                                public void onClick(CustomDialog dialog, int action) {
                                    // String.valueOf turns the field's text into a non-null
                                    // String, so the length test is what decides acceptance.
                                    String str = String.valueOf(builder.getEditText().getText());
                                    if (str != null && str.length() >= 8) {
                                        SharedPreferences.Editor editor;
                                        editor = preferences.edit();
                                        editor.putString(ssid, str);
                                        // commit writes the value synchronously, so it is stored
                                        // before onBackPressed below closes the screen.
                                        editor.commit();
                                        builder.getEditText().setText(preferences.getString(ssid, ""));
                                        // Returns to the previous screen; that screen reads the
                                        // password from the same preference store.
                                        onBackPressed();
                                        dialog.dismiss();
                                    } else {
                                        Toast.makeText(WifiListActivity.this, "密码至少8位", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            })
                            .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                }
            }
        });
    }

    /**
     * Starts a scan and then reads whatever results WifiAdmin returns at once. If the result is
     * null, no adapter is set and the list stays empty.
     */
    public void getWifiList() {
        mWifiAdmin.startScan(WifiListActivity.this);
        resultList = mWifiAdmin.getWifiList();
        if (resultList != null) {
            mListView.setAdapter(new MyAdapter(this, resultList, preferences));
        }
    }

}
