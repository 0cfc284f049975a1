/*
 * Screen for adding a device or editing an existing one. onCreate reads the intent extras, builds
 * a DeviceAddViewModel in add mode (position -1) or edit mode, and prefills it either from
 * online-device extras or from decoded text that may be JSON or a bare address. Only after that is
 * the view model handed to the data-binding layout. Two text watchers then cap the port at 65535
 * and, when configured, the password at 16 characters. The toolbar's back icon closes the screen
 * and its next icon opens the online device list.
 */
package com.dallatia.camviewplus.deviceedit;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.databinding.DeviceAddActBinding;
import com.dallatia.camviewplus.db.DeviceModelDao;
import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DeviceAddActivity extends BaseActivity {
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.tv_save_device)
    TextView saveDeviceTv;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.dev_password)
    PasswordView devPassword;
    @BindView(R.id.et_port)
    EditText mPortEt;

    /**
     * When true, position is forced to -1 so the view model starts in add mode, and the port and
     * address come from the "port" and "id"/"ip" extras.
     */
    boolean isFromOnline = false;

    DeviceAddViewModel mViewModel;

    DeviceModelDao deviceModelDao;

    DeviceAddActBinding mBinding;

    private boolean isFromServerListEdit;//serverlist传递的信息，并且是否进行编辑

    private String address;   //decode接口输出地址和用户名、端口
    private String user;
    /**
     * -1 marks "no port parsed"; decoded JSON is applied only when the port and both strings were
     * read.
     */
    private int port = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Inflates the layout and creates the binding in one step; ButterKnife.bind must follow,
        // because the views exist only after this call.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        //注解
        ButterKnife.bind(this);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));

        // -1 is the add-mode position the view model checks; it stays -1 when there are no extras.
        int position = -1;
        String decode_content = "";

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            position = bundle.getInt("position", -1);
            isFromServerListEdit = bundle.getBoolean("fromServerListEdit");
            isFromOnline = bundle.getBoolean("isfromonline");
            if (isFromOnline) {
                position = -1;  //默认为-1时为添加device，其他为修改、保存
            }
            decode_content = bundle.getString("decode_content", null);
        }

        // Must run after ButterKnife.bind, since changeToolbar writes to the bound title views.
        setUpToolBar();

        mViewModel = new DeviceAddViewModel(this, position);

        if (isFromOnline) {
            // The online path expects the port as a string extra; Integer.parseInt throws on a
            // missing or non-numeric value.
            mViewModel.setPort(Integer.parseInt(bundle.getString("port")));

            // A non-empty "id" extra takes priority over "ip" as the address.
            if (bundle.get("id") != null && !bundle.get("id").equals("")) {
                mViewModel.setAddress(bundle.getString("id"));
            } else {
                mViewModel.setAddress(bundle.getString("ip"));
            }
        }
        if (decode_content != null) {
            try {
                // nextValue reports the type of the decoded text: a JSON object goes through field
                // parsing, while anything else, such as a bare host string, is used whole as the
                // address.
                Object objs = new JSONTokener(decode_content).nextValue();

                if (objs instanceof JSONObject) {
                    parseJSONWithJSONObject(decode_content);

                    // All three values must have been parsed. Because parsing stops at the first
                    // missing key, a payload without "Port" leaves port at -1, and nothing is
                    // applied.
                    if (address != null) {
                        if (user != null) {
                            if (port != -1) {
                                // Each setter resets isSaveEnable, so the last call (setAddress)
                                // decides the final state; in add mode the initial address is
                                // empty, so any non-empty address enables saving.
                                mViewModel.setUserName(user);
                                mViewModel.setPort(port);
                                mViewModel.setAddress(address);
                            }
                        }
                    }
                } else
                    mViewModel.setAddress(decode_content);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Set after prefilling so the layout's first read shows the prefilled values.
        mBinding.setViewmodel(mViewModel);

        //输入端口时检测端口号的范围并实时限制
        mPortEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped before Integer.valueOf runs. A value like 70000 is
                // replaced with "65535", which re-enters this watcher, passes the check and stops
                // there.
                if (s == null || "".equals(s.toString()))
                    return;
                if (65535 < Integer.valueOf(s.toString()))
                    mPortEt.setText("65535");
            }
        });
        devPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                // With the length limit on, the characters over 16 that end at the cursor are removed.
                // For example, typing a 17th character at the end deletes index 16, leaving 16
                // characters.
                if (ProductUtil.appConfig.isLimitPwdLength() && !TextUtils.isEmpty(edit) && edit.length() > 16) {
                    int end = devPassword.getSelectionEnd();
                    edit.delete(Math.max(0, end - (edit.length() - 16)), end);
                    ToastUtils.showShort(getResources().getString(R.string.SERVERLIST_DEVICE_PWD_LENGTH_LIMIT));
                }
            }
        });
    }

    /**
     * Reads Address, then Port, then UserName; an exception on any key is printed and swallowed,
     * leaving the fields read before it set and the rest unchanged.
     */
    private void parseJSONWithJSONObject(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);

            address = jsonObject.getString("Address");
            port = jsonObject.getInt("Port");
            user = jsonObject.getString("UserName");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns off the default title and home button so the custom title views inside the toolbar are
     * all that shows.
     */
    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);

        // Back icon goes in the menu slot; -1 hides the next icon.
        changeToolbar(getString(R.string.SERVERLIST_DEVICE_EDIT), R.drawable.ic_back, -1);
    }

    /**
     * Any icon resource id of 0 or less hides that image view instead of setting a drawable.
     */
    private void changeToolbar(String title, int menuIconRes, int nextIconRes) {
        titleBarTv.setText(title);
        if (menuIconRes > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuIconRes));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (nextIconRes > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextIconRes));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * The menu icon closes this screen and the next icon opens OnlineDeviceActivity.
     */
    @OnClick({R.id.iv_title_menu, R.id.iv_title_next, R.id.tv_save_device})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                finish();
                break;
            case R.id.iv_title_next:
                Intent intent1 = new Intent();
                intent1.setClass(this, OnlineDeviceActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_save_device:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.device_add_act;
    }
}
