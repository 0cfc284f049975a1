package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

import android.databinding.ObservableField;

/**
 * One policy config of an advance group (allow or deny), whose alarm linkage is edited per channel.
 */
public class ChannelPolicyItemModel {
    public final ObservableField<String> obserTvLeft = new ObservableField<>("");
    public final ObservableField<String> obserTvRight = new ObservableField<>("");
    /**
     * This is set once in the constructor and never changed. The two texts can still be changed
     * later through their fields.
     */
    private final int policy;

    public ChannelPolicyItemModel(String name, String channels, int policy) {
        obserTvLeft.set(name);
        obserTvRight.set(channels);
        this.policy = policy;
    }

    public int getPolicy() {
        return policy;
    }
}
