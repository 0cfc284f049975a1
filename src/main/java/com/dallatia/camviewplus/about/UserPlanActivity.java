/*
 * Shows a switch that records whether crash reporting is allowed, persisted under the
 * "enableBugly" preference. Each onResume re-reads the preference into isAgreeUserPlan and the
 * switch, and installs the switch's click listener. Turning the switch off disables reporting at
 * once. Turning it on enables reporting directly when no privacy policy URL is configured.
 * Otherwise it opens PrivacyPolicyActivity for a result, and onActivityResult enables or disables
 * reporting and sets the switch from RESULT_OK or RESULT_CANCELED.
 */
package com.dallatia.camviewplus.about;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.SwitchCompat;
import com.dallatia.camviewplus.utils.BuglyUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class UserPlanActivity extends BaseActivity {
    /**
     * Nullable because the view binding treats tv_title and iv_title_menu differently: only the
     * title lookup is optional.
     */
    @Nullable
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @Nullable
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @NonNull
    @BindView(R.id.switch_user_plan)
    SwitchCompat userPlanSwitch;
    /**
     * Mirrors the stored preference and decides which branch a switch tap takes.
     */
    private boolean isAgreeUserPlan = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_toolbar_bg));
        changeToolbar(getString(R.string.ABOUT_USER_PLAN), R.drawable.ic_back);
    }

    /**
     * A positive drawable id shows the navigation image with that drawable; zero or less hides it.
     * For example, ic_back from onCreate makes it visible.
     */
    private void changeToolbar(String title, int navBarImgResId) {
        titleBarTv.setText(title);
        if (navBarImgResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(navBarImgResId));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so the switch matches the stored value after returning from
        // another screen.
        initUserPlanSwitch();
    }

    private void initUserPlanSwitch() {
        // Defaults to false when the key has never been written.
        isAgreeUserPlan = SharePreferenceUtil.getBoolean(this, "enableBugly", false);
        userPlanSwitch.setChecked(isAgreeUserPlan);
        userPlanSwitch.setOnClickListener(onClickListener);
    }

    @OnClick({R.id.iv_title_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two result codes change anything; any other code leaves reporting and the
        // switch untouched.
        if (resultCode == RESULT_CANCELED) {
            BuglyUtil.enableBugly(this, false);
            userPlanSwitch.setChecked(false);
        } else if (resultCode == RESULT_OK) {
            BuglyUtil.enableBugly(this, true);
            userPlanSwitch.setChecked(true);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_plan;
    }

    /**
     * Attached to the switch in initUserPlanSwitch rather than through the view binding.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.switch_user_plan:
                    if (isAgreeUserPlan) {
                        isAgreeUserPlan = false;
                        BuglyUtil.enableBugly(UserPlanActivity.this, false);
                    } else {
                        // A null or empty policy URL means there is nothing to agree to, so
                        // reporting is enabled immediately.
                        if (TextUtils.isEmpty(ProductUtil.appConfig.getPrivacyPolicyUrl())) {
                            isAgreeUserPlan = true;
                            BuglyUtil.enableBugly(UserPlanActivity.this, true);
                        } else {
                            Intent intent = new Intent(UserPlanActivity.this, PrivacyPolicyActivity.class);
                            intent.putExtra("isShowAgreeLayout", true);
                            intent.putExtra("isFromUserPlanActivity", true);
                            // Request code 0; the user's choice comes back through
                            // onActivityResult.
                            startActivityForResult(intent, 0);
                        }
                    }
                    break;
            }
        }
    };
}
