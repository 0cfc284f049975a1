package com.dallatia.camviewplus.serverlist.camera;

import com.google.zxing.client.result.ParsedResult;

/**
 * Gives the text of a decoded code as zxing's result parsers read it.
 */
public final class ResultHandler {

    private final ParsedResult result;

    ResultHandler(ParsedResult result) {
        this.result = result;
    }

    public CharSequence getDisplayContents() {
        String contents = result.getDisplayResult();
        // Carriage returns are removed, so CR LF line ends show as single line breaks.
        return contents.replace("\r", "");
    }
}
