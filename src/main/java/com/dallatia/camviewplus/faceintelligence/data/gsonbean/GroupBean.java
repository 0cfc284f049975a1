/*
 * Holds one group, of the type read from AI_getGroupConfig and written through AIModifyGroup. Id,
 * CanDel and PolicyConfigs have getters only, so code can edit name, enabled state, policy and
 * similarity but not those three.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * One face group: name, enabled, policy, similarity and alarm linkage.
 */
public class GroupBean {
    private long Id;
    private String Name;
    private int Enabled;
    private int CanDel;
    private int Policy;
    private int Similarity;
    /**
     * getPolicyConfigs returns the stored list itself, so changes made through it alter this
     * group.
     */
    private List<PolicyConfigsBean> PolicyConfigs;

    public long getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getEnabled() {
        return Enabled;
    }

    public void setEnabled(int Enabled) {
        this.Enabled = Enabled;
    }

    public int getCanDel() {
        return CanDel;
    }

    public int getPolicy() {
        return Policy;
    }

    public void setPolicy(int Policy) {
        this.Policy = Policy;
    }

    public int getSimilarity() {
        return Similarity;
    }

    public void setSimilarity(int Similarity) {
        this.Similarity = Similarity;
    }

    public List<PolicyConfigsBean> getPolicyConfigs() {
        return PolicyConfigs;
    }
}
