/*
 * Parses a raw zxing Result with ResultParser and wraps the parsed form in a ResultHandler; the
 * class has no instances, only this static factory.
 */
package com.dallatia.camviewplus.serverlist.camera;

import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;

/**
 * Makes the ResultHandler of a raw decode result.
 */
public final class ResultHandlerFactory {

    private ResultHandlerFactory() {
    }

    public static ResultHandler makeResultHandler(CaptureActivity activity, Result rawResult) {
        return new ResultHandler(ResultParser.parseResult(rawResult));
    }
}
