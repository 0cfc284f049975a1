/*
 * Declares starting a recording to a file name and path, and stopping it, each returning an
 * RSErrorCode.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;

public interface IRecordInterface {
    RSDefine.RSErrorCode startRecord(String fileName, String filePath) throws JSONException;

    RSDefine.RSErrorCode stopRecord();
}
