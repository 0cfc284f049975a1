/*
 * Supplies the about screen's version label and row list, and turns a row tap into an Intent for
 * that row's screen. getItems and onAboutItemClicked share the three page constants: getItems
 * stores one in each PageBean, and the click switch maps it to an activity.
 */
package com.dallatia.camviewplus.about;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.PageBean;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The about screen's version text and rows; a tapped row opens its about screen.
 */
public class AboutModel implements AboutItemInterface {
    /**
     * Page ids carried by each PageBean and switched on in onAboutItemClicked.
     */
    public static final int PAGE_PRIVACY_POLICY = 0;
    public static final int PAGE_USER_PLAN = 1;
    public static final int PAGE_SHARE_APP = 2;

    public ObservableField<String> versionObservable = new ObservableField<>();
    private Context mContext;

    public AboutModel(Context context) {
        mContext = context;
        // Label and version name are joined by one space; a label "X" and version "2.1" give "X
        // 2.1".
        versionObservable.set(context.getString(R.string.ABOUT_VERSION) + " " + AppUtils.getAppVersionName());
    }

    public List<PageBean> getItems() {
        // Each call returns a new list in fixed order: privacy policy when a URL is configured,
        // the user plan when the config enables it, and share always last, so it holds one to
        // three rows.
        List<PageBean> items = new ArrayList<>();
        if (!TextUtils.isEmpty(ProductUtil.appConfig.getPrivacyPolicyUrl())) {
            items.add(new PageBean(PAGE_PRIVACY_POLICY, mContext.getString(R.string.ABOUT_PRIVACY_TITLE)));
        }
        if (ProductUtil.appConfig.isShowUserPlan()) {
            items.add(new PageBean(PAGE_USER_PLAN, mContext.getString(R.string.ABOUT_USER_PLAN)));
        }
        items.add(new PageBean(PAGE_SHARE_APP, mContext.getString(R.string.ABOUT_SHARP_APP)));
        return items;
    }

    @Override
    public void onAboutItemClicked(PageBean itemData) {
        Intent intent = new Intent();
        switch (itemData.getPage()) {
            case PAGE_PRIVACY_POLICY:
                intent.setClass(mContext, PrivacyPolicyActivity.class);
                break;
            case PAGE_USER_PLAN:
                intent.setClass(mContext, UserPlanActivity.class);
                break;
            case PAGE_SHARE_APP:
                intent.setClass(mContext, ShowQRActivity.class);
                break;
            default:
                // A page id outside the three constants opens nothing.
                return;
        }
        mContext.startActivity(intent);
    }
}
