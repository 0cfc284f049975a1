/*
 * Keeps one process-wide list of push tokens. getList returns that same list object and setList
 * replaces it by reference, so every holder of INSTANCE sees the change.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory copy of the stored DallaTiaPushTokenModel rows, loaded when the enum is first used.
 */
public enum DallaTiaPushTokenRepostiory implements DataSource<DallaTiaPushTokenModel> {

    INSTANCE;

    private List<DallaTiaPushTokenModel> models = new ArrayList<>();

    DallaTiaPushTokenRepostiory() {
        setList(GreenDaoHelper.getDaoSession().getDallaTiaPushTokenModelDao().loadAll());
    }

    @Override
    public List<DallaTiaPushTokenModel> getList() {
        return models;
    }

    @Override
    public void setList(List<DallaTiaPushTokenModel> list) {
        this.models = list;
    }

    /**
     * This is a linear search: the first token row for the key wins, and null means no row with
     * that key is loaded.
     */
    public DallaTiaPushTokenModel getModelByDeviceKey(long deviceKey) {
        for (DallaTiaPushTokenModel model : models) {
            if (model.getDeviceKey() == deviceKey) {
                return model;
            }
        }
        return null;
    }
}
