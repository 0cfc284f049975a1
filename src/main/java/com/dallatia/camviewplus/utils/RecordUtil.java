/*
 * Starts and stops recordings through an IRecordInterface, remembering each recorder's file path
 * between the two calls in one shared singleton map. A successful stop hands a non-empty recorded
 * file to FileManagerUtil and forgets the path, so stopRecord must receive the same object that
 * startRecord did.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.functions.IRecordInterface;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public enum  RecordUtil {
    INSTANCE;

    // 保存录像的路径
    Map<IRecordInterface, String> recordPaths = new HashMap<>();

    public RSDefine.RSErrorCode startRecord(IRecordInterface recordInterface, String filePath, String fileName) {
        RSDefine.RSErrorCode recordResult = RSDefine.RSErrorCode.rs_success;
        try {
            // A JSONException counts as rs_fail, and then no path is stored.
            recordResult = recordInterface.startRecord(filePath, fileName);
        } catch (JSONException e) {
            e.printStackTrace();
            recordResult = RSDefine.RSErrorCode.rs_fail;
        }
        if (recordResult == RSDefine.RSErrorCode.rs_success) {
            recordPaths.put(recordInterface, filePath);
        }
        return recordResult;
    }

    public RSDefine.RSErrorCode stopRecord(IRecordInterface recordInterface) {
        RSDefine.RSErrorCode stopResult = recordInterface.stopRecord();
        if (stopResult == RSDefine.RSErrorCode.rs_success) {
            String filePath = recordPaths.get(recordInterface);
            // A stop with no matching start reports rs_fail even though the recorder returned
            // success.
            if (filePath == null){
                return RSDefine.RSErrorCode.rs_fail;
            }
            File file = new File(filePath);
            // File.length is 0 for a missing file too, so missing and empty recordings are both
            // left out.
            if (file.length() != 0){
                FileItemData fileItemData = new FileItemData(file);
                FileManagerUtil.INSTANCE.addElement(fileItemData);
            }
            recordPaths.remove(recordInterface);
        }
        return stopResult;
    }
}
