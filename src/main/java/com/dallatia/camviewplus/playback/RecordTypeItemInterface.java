package com.dallatia.camviewplus.playback;

/**
 * Callback for a tap on a record type row; the id is the record type filter (-1 for all).
 */
public interface RecordTypeItemInterface {
    /**
     * Receives the record type the tapped row was built with, unchanged.
     */
    void recordTypeItemClick(int mRecordType);
}
