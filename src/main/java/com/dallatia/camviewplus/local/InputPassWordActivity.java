/*
 * Sets a four-character app password in two steps, entry and then confirmation, with the confirm
 * layout replacing the entry layout once the first value is complete. Each field's watcher waits
 * until the text is four characters long, then handles it on the main thread through RxJava after
 * an 800 ms delay. A matching confirmation is written to shared preferences together with the
 * isSetPassword flag, plus an isSetFinger flag when opened from the fingerprint flow; a mismatch
 * clears only the confirmation field. View lookup and listener setup run once, from the first
 * onResume, after ButterKnife has bound the title bar in onCreate.
 */
package com.dallatia.camviewplus.local;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class InputPassWordActivity extends BaseActivity {
    private PasswordEditText mPasswdEditText;                                        //第一次输入密码的编辑框
    private PasswordEditText mCheckPasswordEditText;                                //确定密码的编辑框
    private String comfirmpassword;                                                 //第二次输入确定密码
    private String password;                                                        //第一次输入密码
    private TextView passwordText;                                                  //顶部输入密码的的提示
    private RelativeLayout newpasswordLayout;                                       //包括第一次输入密码的编辑框的布局
    private RelativeLayout comfirmLayout;                                           //确定密码的外层布局

    private boolean isSetPassword = false;                                          //记录是否设置过密码
    /**
     * Read from the launching intent's isFromFinger extra; only when true does a successful save
     * also write isSetFinger.
     */
    private boolean isFromFinger = false;                                            //是否从指纹验证跳转过来
    @Nullable
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @Nullable
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    private FingerprintManagerCompat fingerprintManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
        // Must run before changeToolbar, which uses the bound titleBarTv and titleMenuImg.
        ButterKnife.bind(this);
        changeToolbar(getString(R.string.LOCALSETTING_PASSWORD_PROTECTINO_OPEN), R.drawable.ic_back);

    }

    private void changeToolbar(String toolbarTitle, int toolbarBackground) {
        titleBarTv.setText(toolbarTitle);
        // A resource id of 0 or below hides the menu icon instead of setting an image.
        if (toolbarBackground > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(toolbarBackground));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mPasswdEditText is only set inside initView, so this guard keeps later resumes from
        // adding a second set of text watchers.
        if (mPasswdEditText == null) {
            initView();
        }
    }

    @OnClick(R.id.iv_title_menu)
    public void onClick(View v) {
        onBackPressed();
    }

    private void initView() {
        fingerprintManager = FingerprintManagerCompat.from(this);

        // 读取是否已设置过密码
        isSetPassword = SharePreferenceUtil.getBoolean(getApplicationContext(), "isSetPassword", false);
        isFromFinger = getIntent().getBooleanExtra("isFromFinger", false);

        mPasswdEditText = (PasswordEditText) findViewById(R.id.update_password);
        mCheckPasswordEditText = (PasswordEditText) findViewById(R.id.update_check_password);
        passwordText = (TextView) findViewById(R.id.passwordtext);
        newpasswordLayout = (RelativeLayout) findViewById(R.id.newpasswordlayout);
        comfirmLayout = (RelativeLayout) findViewById(R.id.comfirmlayout);
        // Shows the soft keyboard for the first field 500 ms after setup; the call runs on the
        // Timer's own thread.
        new Timer().schedule(new TimerTask() {

            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mPasswdEditText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mPasswdEditText, 0);
            }

        }, 500);

        mPasswdEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPasswdEditText.isClear(s.length());
                // The listener fires again each time the length returns to 4, for example after
                // deleting and retyping a character, and each time schedules another delayed
                // handling.
                if (s != null && s.length() == 4) {
                    // The string is captured when the length reaches 4, so that snapshot, not
                    // whatever the field holds 800 ms later, becomes password.
                    Observable.just(s.toString())
                            .delay(800, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    password = s;
                                    passwordText.setText(R.string.LOCALSETTING_PASSWORD_CHANGE_VERIFY);
                                    // Switching layouts and focusing the confirm field moves the
                                    // user to the second step, while password stays set for the
                                    // comparison.
                                    newpasswordLayout.setVisibility(View.GONE);
                                    comfirmLayout.setVisibility(View.VISIBLE);
                                    mCheckPasswordEditText.setFocusable(true);
                                    mCheckPasswordEditText.setFocusableInTouchMode(true);
                                    mCheckPasswordEditText.isClear(0);
                                    mCheckPasswordEditText.requestFocus(0);

                                }
                            });

                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mCheckPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mCheckPasswordEditText.isClear(s.length());
                if (s != null && s.length() == 4) {
                    Observable.just(s.toString())
                            .delay(800, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    comfirmpassword = s;
                                    // password is the value saved from the first field; for
                                    // example, entering 1234 and then 1243 takes the else branch
                                    // and leaves the user on the confirm step.
                                    if (comfirmpassword.equals(password)) {
                                        SharePreferenceUtil.setString(getApplicationContext(), "password", comfirmpassword);
                                        SharePreferenceUtil.setBoolean(getApplicationContext(), "isSetPassword", true);
                                        if (isFromFinger) {
                                            // isSetFinger becomes true only when the device has
                                            // fingerprint hardware and at least one enrolled
                                            // fingerprint; otherwise it is explicitly written as
                                            // false.
                                            if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
                                                SharePreferenceUtil.setBoolean(getApplicationContext(), "isSetFinger", true);

                                            } else {
                                                SharePreferenceUtil.setBoolean(getApplicationContext(), "isSetFinger", false);
                                            }
                                        }
                                        finish();
                                    } else {
                                        ToastUtils.showLong(R.string.LOCALSETTING_PASSWORD_WRONG);
                                        // Only the confirm field is cleared; the first password
                                        // stays, and the user retries the confirmation alone.
                                        mCheckPasswordEditText.setText("");
                                        mCheckPasswordEditText.isClear(0);
                                    }
                                }
                            });
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_input_pass_word;
    }
}
