/*
 * Builds the rows of the local settings list from the local_config_values string array, giving the
 * lock-screen row a switch whose state comes from shared preferences. It also exposes the shared
 * AlarmInfoRepostiory instance so the fragment can watch its unselected-count field.
 */
package com.dallatia.camviewplus.local;

import android.databinding.BaseObservable;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.LocalItemModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import java.util.ArrayList;
import java.util.List;

public class LocalViewModel extends BaseObservable {
    /**
     * Points to the single static INSTANCE, so every view model sees the same alarm counts.
     */
    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;

    public List<LocalItemModel> mLocalItemModels = new ArrayList<>();

    public LocalViewModel() {

    }

    public void initData() {
        // Clearing first lets initData run again without duplicating rows, for example on each
        // onActivityCreated.
        mLocalItemModels.clear();
        // 密码，本地预览，本地回放，锁屏
        String[] localConfigs = Utils.getApp().getResources().getStringArray(R.array.local_config_values);
        // A stored configLockScreen value wins; without one, the product config's isLockScreen
        // default is used.
        boolean isLockScreen = SharePreferenceUtil.getBoolean(Utils.getApp(), "configLockScreen", ProductUtil.appConfig.isLockScreen());
        for (String localconfig : localConfigs) {
            LocalItemModel localItemModel = null;
            // Only the entry equal to the LOCALSETTING_LOCKED_SCREEN string gets type 1 and a
            // switch; every other entry is type 0.
            if (Utils.getApp().getString(R.string.LOCALSETTING_LOCKED_SCREEN).equals(localconfig)) {
                localItemModel = new LocalItemModel(localconfig, 1);
                localItemModel.isOpenSwitch.set(isLockScreen);
            } else {
                localItemModel = new LocalItemModel(localconfig, 0);
            }
            mLocalItemModels.add(localItemModel);
        }

        // 显示清除缓存配置
        if ("com.client.mobilecmssafe".equals("com.cdoublespro.client")) {
            boolean configClearCache = SharePreferenceUtil.getBoolean(Utils.getApp(), "configClearCache", true);
            LocalItemModel localItemModel = new LocalItemModel(Utils.getApp().getString(R.string.ids_clean_cache), 1);
            localItemModel.isOpenSwitch.set(configClearCache);
            mLocalItemModels.add(localItemModel);
        }
    }
}
