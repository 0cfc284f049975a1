/*
 * Turns an error text reported when a stream fails to open into a user-facing message from the
 * string resources. The input is compared in a fixed order against known phrases, and the first
 * exact match picks the resource.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.dallatia.camviewplus.R;

public class CheckOpenStreamErrorUtil {
    /**
     * Matching is case-sensitive and exact, character for character as the literals are written,
     * so changing a literal changes which inputs match. A null error throws NullPointerException,
     * because equals is called on it.
     */
    public static String checkStreamError(String error, Context context) {
        if (error.equals("device playback")) {
            // Each branch resolves its text through the given context, so the message follows that
            // context's locale.
            return context.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_PLAYBACKING);
        } else if (error.equals("hdd format")) {
            return context.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_HDD_FORMATING);
        } else if (error.equals("not enough bandwidth")) {
            return context.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_BANDWIDTH_NOT_ENOUGH);
        } else if (error.equals("no authority")) {
            return context.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NO_AUTHORITY);
        } else if (error.equals("modify hdd")) {
            return context.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_HDD_MODIFYING);
        } else if (error.equals("preview active failed")) {
            return context.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_ACTIVE_FAILED);
        } else if (error.equals("record no data")) {
            return context.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_RECORD_NO_DATA);
        } else if (error.equals("record I frame end")) {
            return context.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_RECORD_IFRAME_END);
        } else if (error.equals("unknown error")) {
            return context.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_UNKNOWN_ERROR);
        } else if (error.equals("max preivew number")) {
            return context.getResources().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_MAX_PREVIEW_NUMBER);
        }
        // Any unrecognised text gives an empty string rather than null, so callers must check for
        // "" to know no message was found.
        return "";
    }
}
