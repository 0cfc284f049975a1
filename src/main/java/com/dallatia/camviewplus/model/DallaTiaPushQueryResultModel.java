/*
 * Plain record that links a device, by key, to one text value kept as a string, with its own
 * nullable key. Nothing here parses or checks the text.
 */
package com.dallatia.camviewplus.model;

/**
 * Push subscription filter (FilterBean as JSON) saved per device.
 */
public class DallaTiaPushQueryResultModel {

    private Long primaryKey;
    private long deviceKey;
    /**
     * Held as raw text; turning it into an object and back happens outside this class.
     */
    private String filterBean;

    public DallaTiaPushQueryResultModel() {
    }

    public DallaTiaPushQueryResultModel(Long primaryKey, long deviceKey, String filterBean) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.filterBean = filterBean;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public long getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(long deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getFilterBean() {
        return filterBean;
    }

    public void setFilterBean(String filterBean) {
        this.filterBean = filterBean;
    }
}
