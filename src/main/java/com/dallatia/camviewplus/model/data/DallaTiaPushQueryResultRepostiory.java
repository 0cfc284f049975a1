/*
 * Holds one process-wide list of push query results in memory. getList hands out the stored list
 * itself, and setList swaps in the caller's list. Changes made through either one reach every user
 * of INSTANCE.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory copy of the stored DallaTiaPushQueryResultModel rows, loaded when the enum is first used.
 */
public enum DallaTiaPushQueryResultRepostiory implements DataSource<DallaTiaPushQueryResultModel> {

    INSTANCE;

    private List<DallaTiaPushQueryResultModel> models = new ArrayList<>();

    DallaTiaPushQueryResultRepostiory() {
        setList(GreenDaoHelper.getDaoSession().getDallaTiaPushQueryResultModelDao().loadAll());
    }

    @Override
    public List<DallaTiaPushQueryResultModel> getList() {
        return models;
    }

    @Override
    public void setList(List<DallaTiaPushQueryResultModel> list) {
        this.models = list;
    }

    /**
     * Scans in list order and returns the first row whose device key matches, or null when none
     * does.
     */
    public DallaTiaPushQueryResultModel getModelByDeviceKey(long deviceKey) {
        for (DallaTiaPushQueryResultModel model : models) {
            if (model.getDeviceKey() == deviceKey) {
                return model;
            }
        }
        return null;
    }
}
