package com.dallatia.camviewplus.notification.gsonbean.tutkpush;

/**
 * One uid mapping of the TUTK mapsync request.
 */
public class SyncMappingBean {
    /**
     * The field name uid is the JSON key of the mapping entry.
     */
    public String uid;

    public SyncMappingBean(String uid) {
        this.uid = uid;
    }
}
