/*
 * Declares switching to a given StreamType, returning an RSErrorCode.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;

public interface IStreamTypeInterface {
    RSDefine.RSErrorCode changeStreamType(RSDefine.StreamType streamType) throws JSONException;
}
