/*
 * Handles a four-character local passcode screen for verifying, changing or turning off passcode
 * protection, with the flow chosen by boolean Intent extras read in onCreate. Views are bound once
 * on the first onResume, which also reads the stored passcode from SharePreferenceUtil and
 * attaches text watchers to two PasswordEditText fields. Each time a field reaches four
 * characters, the entry is handled after an 800 ms RxJava delay on the main thread. Changing the
 * passcode takes three entries: the old code, a new code, then the new code again. Only a matching
 * final entry writes the passcode back to preferences.
 */
package com.dallatia.camviewplus.local;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class PassWordChangeActivity extends BaseActivity {

    private TextView passwordText;
    private PasswordEditText mCheckPasswordEditText;
    private PasswordEditText mPasswdEditText;
    private boolean isFromMain = false;

    private Toolbar toolbar;

    private boolean isClose = false;
    /**
     * Selects the three-step change flow in inputPassword; when false, one matching entry finishes
     * the screen with RESULT_OK.
     */
    private boolean isChangePassword = false;
    /**
     * password starts as the stored passcode and is overwritten with the new entry during a
     * change, so the last step compares against the new code rather than the old one.
     */
    private String password, comfirmpassword;
    private RelativeLayout newpasswordLayout, comfirmLayout;

    private Bundle alarmData;

    /**
     * Set once a new passcode has been typed, so the next four-character entry in the check field
     * is treated as the confirmation step.
     */
    private boolean isFromComfirm = false;
    private boolean isCancelFingerVerify =false;

    @Nullable
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @Nullable
    @BindView(R.id.tv_title)
    TextView titleBarTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RSLog.e("lll", "onCreate: ========");
        setContentView(R.layout.activity_pass_word_change);
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
        Intent intent = getIntent();
        if (intent != null) {
            isFromMain = intent.getBooleanExtra("isFromMainActivity", false);
            isClose = intent.getBooleanExtra("isClose", false);
            isChangePassword = intent.getBooleanExtra("isChangePassword",false);
            isCancelFingerVerify = intent.getBooleanExtra("isCancelFingerVerify",false);
            if (intent.getExtras() != null && intent.getExtras().getString("pushID") != null) {
                alarmData = intent.getExtras();
            }
        }

    }

    @OnClick(R.id.iv_title_menu)
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Views and the stored passcode are loaded only on the first resume; later resumes reuse
        // them, keeping any in-progress state such as a new passcode already entered.
        if (mPasswdEditText == null) {
            initView();
        }
        // In verify-only modes the toolbar is hidden, so the back arrow is not shown.
        if (isFromMain || isCancelFingerVerify) {
            passwordText.setText(R.string.LOCALSETTING_PASSWORD_CHANGE_VERIFY);
            toolbar.setVisibility(View.GONE);
        } else {
            if (isClose) {
                passwordText.setText(R.string.LOCALSETTING_PASSWORD_CHANGE_ORIGINAL);
                titleBarTv.setText(R.string.LOCALSETTING_PASSWORD_PROTECTINO_CLOSE);
            } else {
                passwordText.setText(R.string.LOCALSETTING_PASSWORD_CHANGE_ORIGINAL);
                titleBarTv.setText(R.string.LOCALSETTING_PASSWORD_CHANGE);
            }

        }
    }

    private void initView() {
        // Null when nothing is stored; comfirmpassword.equals(null) is then false, so every entry
        // shows the wrong-passcode toast and nothing is saved.
        password = SharePreferenceUtil.getString(this.getApplicationContext(), "password", null);
        newpasswordLayout = (RelativeLayout) findViewById(R.id.newpasswordlayout);
        mPasswdEditText = (PasswordEditText) findViewById(R.id.update_password);
        mCheckPasswordEditText = (PasswordEditText) findViewById(R.id.update_check_password);
        passwordText = (TextView) findViewById(R.id.passwordtext);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        comfirmLayout = (RelativeLayout) findViewById(R.id.comfirmlayout);
        titleMenuImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));
        //自动弹出软键盘
        Timer timer = new Timer();
        // Waits 500 ms before asking for the keyboard; run() executes on the Timer's background
        // thread, not the UI thread.
        timer.schedule(new TimerTask() { 
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mCheckPasswordEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mCheckPasswordEditText, 0); 
            } 
        }, 500); 

        mCheckPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes the current length to the field on every change, including the
                // zero-length change caused by setText("") after a wrong entry.
                mCheckPasswordEditText.isClear(s.length());
                // Only exactly four characters starts a check, so clearing the field does not
                // start one; deleting back to three and retyping the fourth schedules another.
                if (s != null && s.length() == 4) {
                    inputPassword(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPasswdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPasswdEditText.isClear(s.length());
                if (s != null && s.length() == 4) {
                    // The 800 ms delay lets the last digit show before the layout switches;
                    // observeOn moves the callback to the main thread so views can be changed.
                    Observable.just(s.toString()).delay(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            comfirmpassword = s;
                            password = comfirmpassword.toString();
                            passwordText.setText(R.string.LOCALSETTING_PASSWORD_CHANGE_VERIFY);
                            newpasswordLayout.setVisibility(View.GONE);
                            comfirmLayout.setVisibility(View.VISIBLE);
                            // Clears the check field so the user re-enters the new code there; the
                            // resulting empty text does not start a comparison.
                            mCheckPasswordEditText.setText("");
                            isFromComfirm=true;
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Called with each four-character entry from the check field; after the same 800 ms delay it
     * branches on isChangePassword and isFromComfirm to decide whether the entry is the old code,
     * the confirmation, or a plain verification.
     */
    private void inputPassword(String s) {
        Observable.just(s).delay(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                 public void accept(String s) throws Exception {
                    comfirmpassword = s.toString();

                    if (isChangePassword) {
                        if (isFromComfirm){
                            // Here password already holds the new code; for example new "1234"
                            // then confirm "1243" shows the toast and clears the field, while
                            // "1234" saves it and closes the screen.
                            if (comfirmpassword.equals(password)) {
                                SharePreferenceUtil.setString(PassWordChangeActivity.this.getApplicationContext(), "password", comfirmpassword);
                                finish();
                            } else {
                                ToastUtils.showLong(R.string.LOCALSETTING_PASSWORD_WRONG);
                                mCheckPasswordEditText.setText("");
                                mCheckPasswordEditText.isClear(0);
                            }
                        }else {
                            // First step of a change: a match with the stored code reveals the
                            // new-passcode field; a mismatch keeps the user on this step.
                            if (comfirmpassword.equals(password)) {
                                passwordText.setText(R.string.LOCALSETTING_PASSWORD_NEW_PASSCODE);
                                newpasswordLayout.setVisibility(View.VISIBLE);
                                comfirmLayout.setVisibility(View.GONE);
                            } else {
                                ToastUtils.showLong(R.string.LOCALSETTING_PASSWORD_WRONG);
                                mCheckPasswordEditText.setText("");
                                mCheckPasswordEditText.isClear(0);
                            }
                        }

                    } else {
                        // Plain verification. On a match the same value is written back, so the
                        // stored passcode is unchanged unless protection is being turned off.
                        if (comfirmpassword.equals(password)) {
                            SharePreferenceUtil.setString(PassWordChangeActivity.this.getApplicationContext(), "password", comfirmpassword);
                            // Turning protection off clears both the passcode flag and the
                            // fingerprint flag, so a correct entry disables both.
                            if (isClose) {
                                SharePreferenceUtil.setBoolean(PassWordChangeActivity.this.getApplicationContext(), "isSetPassword", false);
                                SharePreferenceUtil.setBoolean(PassWordChangeActivity.this.getApplicationContext(), "isSetFinger", false);
                            }
                            // Only the match in this branch sets RESULT_OK; the change flow
                            // finishes without setting a result.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showLong(R.string.LOCALSETTING_PASSWORD_WRONG);
                            mCheckPasswordEditText.setText("");
                            mCheckPasswordEditText.isClear(0);
                        }
                    }
                }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key events are consumed here, so system back never closes this screen; only a
        // correct entry or the toolbar arrow does.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK ) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pass_word_change;
    }
}
