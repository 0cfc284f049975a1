/*
 * Holds one dialog button's icon, label, style and listener, and turns them into a TextView when
 * CustomDialog's builder lays out the action row. buildActionView is called once per action on
 * each show, with the action's position in the row as its index. A click only forwards the dialog
 * and that index to the listener.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * One button of a CustomDialog. prop picks its look: 0 positive, 1 neutral, 2 negative.
 */
public class CustomDialogAction {

    public static final int ACTION_PROP_POSITIVE = 0;
    public static final int ACTION_PROP_NEUTRAL = 1;
    public static final int ACTION_PROP_NEGATIVE = 2;

    /**
     * 0 means the button has no icon.
     */
    private final int mIconRes;
    private final CharSequence mStr;
    /**
     * Any value other than 0 or 2 falls through to the neutral colour in buildActionView.
     */
    private final int mProp;
    private final ActionListener mListener;

    public CustomDialogAction(int iconRes, CharSequence str, int prop, ActionListener listener) {
        mIconRes = iconRes;
        mStr = str;
        mProp = prop;
        mListener = listener;
    }

    /**
     * A button filling an equal share of the action row; a click passes the dialog and this
     * button's index to the listener.
     */
    View buildActionView(final CustomDialog dialog, final int index) {
        Context context = dialog.getContext();
        TextView button = new TextView(context);
        button.setId(R.id.custom_dialog_action);
        // Zero width with weight 1 makes every button in the row take an equal share; the height
        // comes from a dimension resource.
        button.setLayoutParams(new LinearLayout.LayoutParams(0,
                context.getResources().getDimensionPixelSize(R.dimen.custom_dialog_action_height), 1));
        button.setGravity(Gravity.CENTER);
        button.setText(mStr);
        button.setTextSize(16);
        int colorRes;
        if (mProp == ACTION_PROP_POSITIVE) {
            colorRes = R.color.custom_dialog_action_positive;
        } else if (mProp == ACTION_PROP_NEGATIVE) {
            colorRes = R.color.custom_dialog_action_negative;
        } else {
            colorRes = R.color.custom_dialog_action_neutral;
        }
        button.setTextColor(ContextCompat.getColor(context, colorRes));
        if (mIconRes != 0) {
            // Places the icon to the left of the text at its intrinsic size.
            button.setCompoundDrawablesWithIntrinsicBounds(mIconRes, 0, 0, 0);
        }
        button.setClickable(true);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here dismisses the dialog; the listener receives the dialog so it can
                // dismiss it. With a null listener the button does nothing.
                if (mListener != null) {
                    mListener.onClick(dialog, index);
                }
            }
        });
        return button;
    }

    /**
     * The index is the button's position in the row, where the left action, when set, is 0.
     */
    public interface ActionListener {
        void onClick(CustomDialog dialog, int index);
    }
}
