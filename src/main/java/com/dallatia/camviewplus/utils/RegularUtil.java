/*
 * Checks with RegexUtils.isMatch whether the whole input is an unsigned decimal integer without
 * leading zeros, optionally within a range.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.RegexUtils;

public class RegularUtil {

    public static boolean isNumber(CharSequence input) {
       // 0 and 42 match, while 007 and -1 do not; there is no upper bound.
       return RegexUtils.isMatch("[0-9]|[1-9]\\d+", input);
    }

    public static boolean isZeroTo100(CharSequence input) {
        return RegexUtils.isMatch("[0-9]|([1-9][0-9])|100", input);
    }

    public static boolean isZeroTo255(CharSequence input) {
        // 250 to 255 need their own branch: 255 matches, 256 does not.
        return RegexUtils.isMatch("[0-9]|([1-9][0-9])|([1][0-9][0-9])|([2][0-4][0-9])|(25[0-5])", input);
    }

    public static boolean isZeroTo999(CharSequence input) {
        return RegexUtils.isMatch("[0-9]|([1-9][0-9]{1,2})", input);
    }

    public static boolean isZeroTo9999(CharSequence input) {
        return RegexUtils.isMatch("[0-9]|([1-9][0-9]{1,3})", input);
    }
}
