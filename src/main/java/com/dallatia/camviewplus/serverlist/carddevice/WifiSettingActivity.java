/*
 * Lets the user pick the router that is passed to the next setup step. onCreate takes the SSID of
 * the current network from WifiAdmin, looks up its saved password, fills the list from a scan and
 * attaches the row-tap handler. The scan list ends with a footer row that opens WifiListActivity.
 * Tapping a scan row makes its SSID and stored password the selection. The fields ssid, password
 * and current_index are shared: row taps and the password dialog update them, the adapter reads
 * current_index to highlight the chosen row, and the next button sends ssid and password to
 * WifiDeviceCaptrueActivity.
 */
package com.dallatia.camviewplus.serverlist.carddevice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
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

import java.util.ArrayList;
import java.util.List;

public class WifiSettingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.ws_next_button)
    Button nextBtn;
    @BindView(R.id.ws_wifi_info)
    ListView connnectWifiList;

    List<WifiInfoBean> wifiList = new ArrayList<>();
    private WifiManager mWifiManager;
    private WifiAdmin mWifiAdmin;
    private List<ScanResult> resultList;
    /**
     * Created only in getWifiList; the row-tap handler calls it to refresh the rows.
     */
    private MyAdapter myAdapter;
    private String ssid;
    private String password;
    /**
     * Position of the last tapped row, which the adapter colours blue. It starts at 0, so the
     * first row is highlighted before any tap.
     */
    private int current_index = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wifi_setting;
    }
    SharedPreferences preferences = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setUpToolBar();
        preferences = getSharedPreferences("wifi_password",MODE_PRIVATE);

        mWifiAdmin = new WifiAdmin(WifiSettingActivity.this);
        // Double quotes are stripped so that the value can match ScanResult.SSID and the
        // preference keys.
        ssid = mWifiAdmin.getSSID().replace("\"", "");
        // Left as "" when no password has been saved for this SSID.
        password = preferences.getString(ssid,"");
        Log.e("ljm", "====ssid: " + ssid);

        // getWifiList must run before any row tap, because the tap handler uses myAdapter and
        // resultList, which only getWifiList sets.
        getWifiList();
        wifiListClick();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setHomeButtonEnabled(false);

        changeToolbar("选择路由器", R.drawable.ic_back, -1);
    }

    /**
     * change the action bar
     *
     * @param title    the title of action bar
     * @param leftImg  the left img of action bar
     * @param rightImg the right img of action bar
     */
    private void changeToolbar(String title, int leftImg, int rightImg) {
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


    @OnClick({R.id.iv_title_menu, R.id.ws_next_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.ws_next_button:
                // password may be "" if nothing is saved for the selected ssid; it is passed on as
                // is.
                Intent intent = new Intent(this, WifiDeviceCaptrueActivity.class);
                Log.e("ljm", "ssid: " + ssid);
                intent.putExtra("ssid", ssid);
                intent.putExtra("password", password);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Shows a row for each network that has a saved password and for the current network; every
     * other row keeps its position but its views are hidden.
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
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint({"ViewHolder", "InflateParams", "ResourceAsColor"})
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a new row on each call, so the highlight and listeners are rebuilt whenever
            // the data is invalidated.
            View view = inflater.inflate(R.layout.wifi_listitem, null);
            final ScanResult scanResult = list.get(position);

            TextView ssid = (TextView) view.findViewById(R.id.wifi_ssid);
            TextView state = (TextView) view.findViewById(R.id.wifi_state);
            ImageView edit = (ImageView) view.findViewById(R.id.wifi_level);
            // The current network's SSID is read again for every row, so each rendered row
            // reflects the connection at that moment.
            String SSID = mWifiAdmin.getSSID().replace("\"", "");
            if (preferences.getString(scanResult.SSID,"") != null && !preferences.getString(scanResult.SSID, "").equals("")) {
                ssid.setText(scanResult.SSID);
                // Saved networks show their name with an empty status text and get no "add"
                // listener.
                state.setText("");
                edit.setImageResource(R.mipmap.ic_launcher);
            } else {
                // only the network the phone is currently on is offered for adding
                if (!scanResult.SSID.equals(SSID) && scanResult.SSID != SSID) {
                    // The children are set to GONE rather than the row being removed, so list
                    // positions still line up with resultList.
                    ssid.setVisibility(View.GONE);
                    state.setVisibility(View.GONE);
                    edit.setVisibility(View.GONE);
                } else {
                    edit.setImageResource(R.mipmap.ic_launcher);
                    state.setVisibility(View.VISIBLE);
                    state.setText("点击添加");
                    ssid.setText(scanResult.SSID);
                }
                // Attached to every unsaved row, including those hidden above; only the visible
                // current-network row can actually receive the tap.
                state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(WifiSettingActivity.this);
                        // The dialog title and the saved key use this row's SSID.
                        builder.setTitle(scanResult.SSID)
                                .setPlaceholder("请输入密码")
                                .setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                                .addAction(Gravity.NO_GRAVITY, "连接", 0, new CustomDialogAction.ActionListener() {

                                    @Override
                                    public void onClick(CustomDialog dialog, int action) {
                                        String str = String.valueOf(builder.getEditText().getText());
                                        // The same 8-character minimum as in WifiListActivity: 8
                                        // characters are saved, 7 show a toast and keep the dialog
                                        // open.
                                        if (str != null && str.length() >= 8) {
                                            SharedPreferences.Editor editor;
                                            editor = preferences.edit();
                                            // Saved under this row's SSID, which can differ from
                                            // the activity's selected ssid.
                                            editor.putString(scanResult.SSID, str);
                                            editor.commit();
                                            builder.getEditText().setText(preferences.getString(scanResult.SSID, ""));
                                            // password is re-read for the activity's selected
                                            // ssid, so it changes only when that ssid equals this
                                            // row's SSID.
                                            password = preferences.getString(WifiSettingActivity.this.ssid, "");
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(WifiSettingActivity.this, "密码至少8位", Toast.LENGTH_SHORT).show();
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
                });
            }

            // Every row's icon opens EditWifiInfoActivity for that row's SSID, whether or not a
            // password is saved.
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(WifiSettingActivity.this,EditWifiInfoActivity.class);
                    intent.putExtra("ssid",scanResult.SSID);
                    startActivity(intent);
                }
            });

            // Only the row at current_index gets the blue text; the other rows keep the layout's
            // default colour.
            if (current_index == position) {
                ssid.setTextColor(WifiSettingActivity.this.getResources().getColor(R.color.color_blue_bg));
            }
            return view;
        }
    }

    /**
     * The footer is added after the adapter's rows. With 3 scan results, for example, positions 0
     * to 2 are networks and position 3 is the footer.
     */
    public void wifiListClick() {
        connnectWifiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                current_index = position;
                Log.e("ljm", "position: " + position + ",resultList-->Size: " + resultList.size());
                // This is the footer row, so the user is sent to the full network list instead of
                // changing the selection.
                if (position == resultList.size()) {
                    Intent intent = new Intent(WifiSettingActivity.this, WifiListActivity.class);
                    startActivity(intent);
                } else  {
                    ssid = resultList.get(position).SSID;
                    // Falls back to "" when nothing is stored for the tapped SSID.
                    password = preferences.getString(ssid,"");
                    Log.e("ljm","======ssid: " + ssid);
                }
                // Invalidating the data makes the list rebuild every row, so the blue highlight
                // moves to the new current_index.
                myAdapter.notifyDataSetInvalidated();
            }

        });
    }

    /**
     * The footer is added before setAdapter, an order older platform versions require. When the
     * scan returns null, neither the footer nor the adapter is set.
     */
    public void getWifiList() {
        mWifiAdmin.startScan(this);
        resultList = mWifiAdmin.getWifiList();
        if (resultList != null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View vScanAdd = inflater.inflate(R.layout.wifi_scan_list, null);
            connnectWifiList.addFooterView(vScanAdd);
            myAdapter = new MyAdapter(this, resultList, preferences);
            connnectWifiList.setAdapter(myAdapter);
        }
    }

}
