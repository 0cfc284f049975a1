/*
 * Wraps android.util.Base64 in calls that throw IOException. Encoding never breaks lines and
 * switches to the URL-safe alphabet when the URL_SAFE bit is set in options; decoding reads the
 * standard form and reports bad input as IOException.
 */
package com.dallatia.camviewplus.utils;

import java.io.IOException;

/**
 * Base64 text of bytes and back; option URL_SAFE uses '-' and '_' in place of '+' and '/'.
 */
public class Base64 {

    public static final int URL_SAFE = 16;

    public static String encodeBytes(byte[] source, int options) throws IOException {
        if (source == null) {
            throw new IOException("no source");
        }
        int flags = android.util.Base64.NO_WRAP;
        // Only bit 16 of options is looked at; any other bits are ignored.
        if ((options & URL_SAFE) != 0) {
            flags |= android.util.Base64.URL_SAFE;
        }
        return android.util.Base64.encodeToString(source, flags);
    }

    public static byte[] decode(String s) throws IOException {
        try {
            return android.util.Base64.decode(s, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
