/*
 * EditText that keeps a visible flag and applies it in updatePasswordVisibility. That method sets
 * either the masking or the plain transformation, puts the matching icon in the end
 * compound-drawable slot while keeping the other three, and moves the cursor to the end. init
 * loads and sizes both icons and applies the hidden state once, and onTouchEvent flips the flag
 * when a finger lifts over the end icon.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dallatia.camviewplus.R;

/**
 * Password field with an eye icon at its end; tapping the icon shows or hides the text.
 */
public class PasswordView extends AppCompatEditText {

    private Drawable mVisibleDrawable;
    private Drawable mInvisibleDrawable;
    private boolean mPasswordVisible = false;

    public PasswordView(Context context) {
        super(context);
        init(context);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mVisibleDrawable = ContextCompat.getDrawable(context, R.drawable.ic_password_visible);
        mInvisibleDrawable = ContextCompat.getDrawable(context, R.drawable.ic_password_invisible);
        // Drawables set with setCompoundDrawablesRelative need bounds; without them the icon would
        // not draw and the tap-area width below would be zero.
        mVisibleDrawable.setBounds(0, 0, mVisibleDrawable.getIntrinsicWidth(), mVisibleDrawable.getIntrinsicHeight());
        mInvisibleDrawable.setBounds(0, 0, mInvisibleDrawable.getIntrinsicWidth(), mInvisibleDrawable.getIntrinsicHeight());
        updatePasswordVisibility();
    }

    private void updatePasswordVisibility() {
        setTransformationMethod(mPasswordVisible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1],
                mPasswordVisible ? mVisibleDrawable : mInvisibleDrawable, drawables[3]);
        // Puts the cursor back after the last character once the transformation changes; null text
        // counts as length 0.
        setSelection(getText() == null ? 0 : getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable end = getCompoundDrawablesRelative()[2];
            // The hit test uses only x, measured leftwards from the right padding by the icon's
            // width; for example, with width 600, padding 20 and a 48 px icon, taps at x ≥ 532
            // toggle.
            if (end != null && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
                mPasswordVisible = !mPasswordVisible;
                updatePasswordVisibility();
                // Returning here means this up event never reaches the base EditText.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
