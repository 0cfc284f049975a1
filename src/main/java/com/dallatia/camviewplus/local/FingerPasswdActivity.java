/*
 * Gates entry with a fingerprint check and falls back to PassWordChangeActivity whenever that
 * check can't run or fails. Each onResume runs initView. It shows the prompt dialog only if
 * fingerprints are enrolled, and starts authentication with a fresh CancellationSignal. onPause
 * cancels that signal and dismisses the dialog, so an error reported after the cancel is ignored.
 * Success returns RESULT_OK to the caller and finishes; every fallback path goes through
 * intent2PassWordChange, which also finishes this activity.
 */
package com.dallatia.camviewplus.local;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class FingerPasswdActivity extends BaseActivity {

    private static final String TAG = FingerPasswdActivity.class.getSimpleName();

    FingerPrintDialog dialog;
    /**
     * Replaced on every initView call; onPause cancels the current one so authentication stops
     * while the activity is not in front.
     */
    private CancellationSignal cancellationSignal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));

    }

    private void initView() {
        if (dialog == null) {
            dialog = new FingerPrintDialog(this);
        }
        dialog.messageText.setText(getString(R.string.LOCALSETTING_PASSWORD_TITLE_TOUCH) + " " + getString(R.string.app_name));

        dialog.messageText1.setText(R.string.LOCALSETTING_PASSWORD_BIOMETRICS);
        //取消按钮的点击事件
        dialog.cancelBtn.setOnClickListener(v -> intent2PassWordChange());

        //指纹管理初始化，失败弹出手动输入密码
        FingerprintManagerCompat managerCompat = FingerprintManagerCompat.from(this);
        // With no enrolled fingerprint the dialog is never shown and the user goes straight to
        // password entry; the early return keeps authenticate from being called.
        if (managerCompat.hasEnrolledFingerprints()) {
            dialog.show();
        } else{
            dialog= null;
            intent2PassWordChange();
            return;
        }
        // 指纹回调初始化，指纹验证失败时弹出手动输入密码

        final CancellationSignal signal = cancellationSignal = new CancellationSignal();
        managerCompat.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                ToastUtils.showLong(R.string.tips_validate_failed);
                intent2PassWordChange();
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                // A cancel from onPause also ends up here; without this check, leaving the screen
                // would toast a failure and open the password screen.
                if (signal.isCanceled()) {
                    return;
                }
                ToastUtils.showLong(R.string.tips_validate_failed);
                //指纹识别失效，提示请用密码登录
                intent2PassWordChange();

            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                dismissDialog();
                ToastUtils.showLong(R.string.tips_validate_ok);
                setResult(RESULT_OK);
                finish();
            }
        }, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        dismissDialog();
    }

    /**
     * The field is cleared only when the dialog was showing, so a dialog that was built but not
     * shown stays referenced and is reused by the next initView.
     */
    final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    final void intent2PassWordChange() {
        dismissDialog();
        Intent intent = new Intent();
        intent.setClass(FingerPasswdActivity.this, PassWordChangeActivity.class);
        intent.putExtra("isCancelFingerVerify", true);
        // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target to the password screen,
        // so the caller gets that screen's result instead of one from here.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fingercomfirmpasswd;
    }
}
