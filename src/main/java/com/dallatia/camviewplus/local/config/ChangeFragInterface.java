/*
 * Callback from the config list fragment to its host: open a sub-list, or save a choice.
 */
package com.dallatia.camviewplus.local.config;

import com.dallatia.camviewplus.model.LocalConfigItemModel;

public interface ChangeFragInterface {
    void changeFragment(LocalConfigItemModel itemModel);

    void configStreamType(int configType, Boolean isReturn);
}
