/*
 * Android input filter that accepts an edit only when the whole resulting text passes one
 * RegularUtil check, picked by an integer code given at construction. filter builds the text the
 * field would hold after the edit, tests it, and then keeps or drops the change.
 */
package com.dallatia.camviewplus.customwidget.edittext.filters;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import com.dallatia.camviewplus.utils.RegularUtil;

public class NumberFilter implements InputFilter {
    /**
     * Codes 255, 100, 101, 102 and 104 each pick one check. Any other value leaves isMatch false,
     * so every edit is rejected.
     */
    private int inputType;
    private StringBuilder newTextBuilder;
    public NumberFilter(int inputType){
        this.inputType = inputType;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // An empty source is a deletion, so the range is just removed. For example, dest "123"
        // with dstart 2 and dend 3 gives "12" to check.
        if (TextUtils.isEmpty(source)) {
            newTextBuilder = new StringBuilder(dest).delete(dstart, dend);
        } else {
            // Typed text replaces the selected range. For example, dest "12" with "5" at 2..2
            // gives "125".
            newTextBuilder = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString());
        }
        boolean isMatch = false;
        switch (inputType){
            case 255:
                isMatch = RegularUtil.isZeroTo255(newTextBuilder.toString());
                break;
            case 100:
                isMatch = RegularUtil.isZeroTo100(newTextBuilder.toString());
                break;
            case 101:
                isMatch = RegularUtil.isZeroTo999(newTextBuilder.toString());
                break;
            case 102:
                isMatch = RegularUtil.isZeroTo9999(newTextBuilder.toString());
                break;
            case 104:
                isMatch = RegularUtil.isNumber(newTextBuilder.toString());
                break;
        }
        Log.e("TAG","=========>> "+newTextBuilder.toString());
        // Returning "" makes the framework drop the edit and leave dest unchanged. Returning
        // source keeps the edit as typed.
        if (!isMatch) {
            return "";
        }

        return source;
    }
}
