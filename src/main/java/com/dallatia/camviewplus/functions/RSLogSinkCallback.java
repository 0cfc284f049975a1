/*
 * Callback interface that receives a log method name with its content object.
 */
package com.dallatia.camviewplus.functions;

public interface RSLogSinkCallback {

	void logSinkCallback(String logMethodName, Object content);
}
