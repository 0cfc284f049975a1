/*
 * Colors every case-insensitive occurrence of a keyword in a title and returns the styled text.
 */
package com.dallatia.camviewplus.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeywordUtil {
    public static SpannableStringBuilder matcherSearchTitle(int color, String title, String keyword) {

        // The builder is made before the checks, so every early return still yields the unstyled
        // title.
        SpannableStringBuilder spannable = new SpannableStringBuilder(title);
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        if (!title.toLowerCase().contains(keyword.toLowerCase())){
            return spannable;
        }
        try {
            // Pattern.quote makes the keyword literal. For example, title "Front Door" with
            // keyword "door" colors offsets 6 to 10.
            Pattern pattern = Pattern.compile(Pattern.quote(keyword.toLowerCase()));
            Matcher matcher = pattern.matcher(title.toLowerCase());
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            RSLog.e("TAG", e.toString());
        }
        return spannable;
    }

}
