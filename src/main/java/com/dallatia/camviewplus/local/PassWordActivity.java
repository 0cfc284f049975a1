/*
 * Drives the password-protection settings screen. It has two switches that reflect the stored
 * "isSetPassword" and "isSetFinger" preferences, and a change-password row that is enabled only
 * while a password is set. initPassWordSwitch re-reads both preferences on every onResume, so the
 * switches pick up changes made in the child screens this activity launches. A tap on the protect
 * switch opens InputPassWordActivity to create a password, or PassWordChangeActivity with isClose
 * true when one exists. A tap on the fingerprint switch writes "isSetFinger" directly after
 * checking fingerprint hardware and enrolment, and ButterKnife.bind in onCreate must run before
 * any view field is touched.
 */
package com.dallatia.camviewplus.local;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.SwitchCompat;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class PassWordActivity extends BaseActivity {

    /**
     * Row that opens the change-password screen; initPassWordSwitch makes it clickable only while
     * a password is stored.
     */
    @NonNull
    @BindView(R.id.layout_change_pwd)
    LinearLayout changePwdLayout;
    /**
     * Set true in onActivityResult and cleared in onResume; while it is true, a tap on the protect
     * switch launches nothing.
     */
    private boolean isGoBack = false;

    @NonNull
    @BindView(R.id.switch_protect)
    SwitchCompat protectSwitch;


    @NonNull
    @BindView(R.id.change_text)
    TextView change_text;


    @NonNull @BindView(R.id.finger_print)
    SwitchCompat fingerSwitch;

    /**
     * Title-bar views filled by changeToolbar.
     */
    @Nullable
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @Nullable
    @BindView(R.id.tv_title)
    TextView titleBarTv;

    /**
     * Cached "isSetFinger" preference, refreshed in initPassWordSwitch and again before each
     * fingerprint-switch tap is handled.
     */
    private boolean isSetFinger=false;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_pass_word;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
        // Gives the flag a stored value at creation; onResume reads it again before the switches
        // are drawn.
        isSetPassword = SharePreferenceUtil.getBoolean(this.getApplicationContext(), "isSetPassword",false);
        changeToolbar(getString(R.string.LOCALSETTING_PASSWORD_PROTECTINO), R.drawable.ic_back);

    }

    /**
     * Sets the title text and shows drawable p as the title menu image; a p of zero or less hides
     * the image instead.
     */
    private void changeToolbar(String title, int p) {
        titleBarTv.setText(title);
        if (p > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(p));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading here picks up preference changes made by InputPassWordActivity or
        // PassWordChangeActivity once they finish.
        initPassWordSwitch();
        isGoBack = false;
    }

    /**
     * Cached "isSetPassword" preference; decides whether a protect-switch tap creates a password
     * or opens the removal screen.
     */
    boolean isSetPassword = false;

    private void initPassWordSwitch() {
        isSetPassword = SharePreferenceUtil.getBoolean(this.getApplicationContext(), "isSetPassword",false);
        isSetFinger=SharePreferenceUtil.getBoolean(this.getApplicationContext(), "isSetFinger",false);
        FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(this.getApplicationContext());
        // The switch shows on only if the preference is true and fingerprints are still enrolled.
        // For example, stored true with no enrolled fingers shows off, without rewriting the
        // preference.
        if (isSetFinger){
            if (fingerprintManagerCompat.hasEnrolledFingerprints()){
                fingerSwitch.setChecked(true);
            }else {
                fingerSwitch.setChecked(false);
            }
        }else {
            fingerSwitch.setChecked(false);
        }

        // Without a password, the change row cannot be clicked and its label is drawn in
        // dev_nomal_color.
        if (isSetPassword) {
            protectSwitch.setChecked(true);
            changePwdLayout.setClickable(true);
            change_text.setTextColor(getResources().getColor(R.color.item_text_color));
        } else {
            protectSwitch.setChecked(false);
            changePwdLayout.setClickable(false);
            change_text.setTextColor(getResources().getColor(R.color.dev_nomal_color));
        }
        // Both switches share onClickListener, which branches on the tapped view's id.
        protectSwitch.setOnClickListener(onClickListener);
        fingerSwitch.setOnClickListener(onClickListener);
    }

    /**
     * Title menu image acts as back; the row opens the change screen.
     */
    @OnClick({R.id.iv_title_menu, R.id.layout_change_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.layout_change_pwd:

                Intent intent = new Intent(PassWordActivity.this, PassWordChangeActivity.class);
                // Unlike the protect-switch path, isClose is false and isChangePassword is true
                // here, and no result is requested.
                intent.putExtra("isClose", false);
                intent.putExtra("isChangePassword",true);
                startActivity(intent);
                break;
        }
    }


    /**
     * Click handler shared by the protect and fingerprint switches.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.switch_protect:
                    if (!isGoBack) {
                        // Request code 1 opens InputPassWordActivity to set a password, and code 0
                        // opens PassWordChangeActivity with isClose true; onActivityResult does
                        // not inspect either code.
                        if (!isSetPassword) {
                            Intent intent1 = new Intent(PassWordActivity.this, InputPassWordActivity.class);
                            startActivityForResult(intent1, 1);
                        } else {
                            Intent intent2 = new Intent(PassWordActivity.this, PassWordChangeActivity.class);
                            intent2.putExtra("isClose", true);
                            startActivityForResult(intent2, 0);
                        }
                    }
                    break;
                case R.id.finger_print:
                    FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(getApplicationContext());
                    // Read from storage so the toggle acts on the current stored value, not on the
                    // one cached at resume.
                    isSetFinger=SharePreferenceUtil.getBoolean(PassWordActivity.this,"isSetFinger",false);
                    // Checks run in order: hardware, then enrolment, then the current setting.
                    // Missing hardware or no enrolled fingerprint forces the preference and the
                    // switch to false and shows a toast.
                    if (fingerprintManagerCompat.isHardwareDetected()){
                        if (fingerprintManagerCompat.hasEnrolledFingerprints()){
                            if (!isSetFinger) {
                                // Enabling fingerprint without a password reuses this activity's
                                // launch intent, marks it isFromFinger, and sends it to
                                // InputPassWordActivity; the preference is not written on this
                                // path.
                                if (!isSetPassword){
                                    Intent intent = getIntent();
                                    intent.putExtra("isFromFinger",true);
                                    intent.setClass(PassWordActivity.this, InputPassWordActivity.class);
                                    startActivity(intent);
                                }else {
                                    // A password already exists, so enabling takes effect at once.
                                    SharePreferenceUtil.setBoolean(getApplicationContext(),"isSetFinger",true);
                                    fingerSwitch.setChecked(true);
                                }
                            }else {
                                // Fingerprint was on, so this tap turns it off.
                                SharePreferenceUtil.setBoolean(getApplicationContext(),"isSetFinger",false);
                                fingerSwitch.setChecked(false);
                            }
                        }else {
                            ToastUtils.showLong(R.string.LOCALSETTING_FINGERPRINT_NOT_SET);
                            fingerSwitch.setChecked(false);
                            SharePreferenceUtil.setBoolean(getApplicationContext(),"isSetFinger",false);
                        }
                    }else{
                        ToastUtils.showLong(R.string.LOCALSETTING_NO_SUPPORT_TOUCH_ID);
                        SharePreferenceUtil.setBoolean(getApplicationContext(),"isSetFinger",false);
                        fingerSwitch.setChecked(false);

                    }
                    break;
            }
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Marks a return from a child started for result; onResume runs after this and clears the
        // flag again.
        isGoBack = true;
        super.onActivityResult(requestCode, resultCode, data);
    }
}
