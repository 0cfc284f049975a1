/*
 * Assembles a dialog from the custom_dialog_layout resource. Builder.show inflates the layout,
 * hides the title when it is empty, asks the subclass for the content view through
 * onCreateContent, and fills the action row with the left action followed by the added actions.
 * Subclasses supply only the content: MessageDialogBuilder gives a text view and
 * EditTextDialogBuilder a reusable edit text. The self-typed generic parameter lets the shared
 * setters return the concrete builder, so calls can chain into subclass methods, and each show
 * call builds a new CustomDialog from the same settings.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.StringRes;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * App dialog: an optional title, a message or an edit text, and a row of actions with the left
 * action first. Made through MessageDialogBuilder or EditTextDialogBuilder.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
        // With no title bar, only the layout's own title view shows a title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder> {
        protected final Context mContext;
        private CharSequence mTitle;
        private boolean mCancelable = true;
        /**
         * There is at most one left action; a second setLeftAction replaces the first. It always
         * goes first in the row, with index 0.
         */
        private CustomDialogAction mLeftAction;
        private final List<CustomDialogAction> mActions = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public T setTitle(@StringRes int resId) {
            return setTitle(mContext.getString(resId));
        }

        public T setTitle(CharSequence title) {
            mTitle = title;
            return (T) this;
        }

        public T setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (T) this;
        }

        public T addAction(int iconRes, @StringRes int strRes, int prop, CustomDialogAction.ActionListener listener) {
            return addAction(iconRes, mContext.getString(strRes), prop, listener);
        }

        public T addAction(int iconRes, CharSequence str, int prop, CustomDialogAction.ActionListener listener) {
            mActions.add(new CustomDialogAction(iconRes, str, prop, listener));
            return (T) this;
        }

        public T setLeftAction(@StringRes int strRes, int prop, CustomDialogAction.ActionListener listener) {
            // 0 means the button gets no icon.
            return setLeftAction(0, mContext.getString(strRes), prop, listener);
        }

        public T setLeftAction(int iconRes, CharSequence str, int prop, CustomDialogAction.ActionListener listener) {
            mLeftAction = new CustomDialogAction(iconRes, str, prop, listener);
            return (T) this;
        }

        /**
         * Called once per show, after the title is set and before the actions are added. The
         * returned view is added to the content container, so it must not still have a parent.
         */
        protected abstract View onCreateContent(CustomDialog dialog, ViewGroup parent);

        public CustomDialog show() {
            CustomDialog dialog = new CustomDialog(mContext);
            dialog.setCancelable(mCancelable);
            // One flag covers both the back button and touches outside the dialog.
            dialog.setCanceledOnTouchOutside(mCancelable);

            View root = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_layout, null);
            TextView titleView = root.findViewById(R.id.custom_dialog_title);
            // isEmpty is true for both null and the empty string, and either one hides the title
            // view.
            if (TextUtils.isEmpty(mTitle)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(mTitle);
            }
            ViewGroup contentLayout = root.findViewById(R.id.custom_dialog_content);
            contentLayout.addView(onCreateContent(dialog, contentLayout));

            LinearLayout actionLayout = root.findViewById(R.id.custom_dialog_action_layout);
            List<CustomDialogAction> actions = new ArrayList<>();
            if (mLeftAction != null) {
                actions.add(mLeftAction);
            }
            // Action indices follow this list: when a left action is set, the added actions start
            // at index 1, otherwise at 0.
            actions.addAll(mActions);
            // With no actions, the row is hidden so no empty bar is shown.
            if (actions.isEmpty()) {
                actionLayout.setVisibility(View.GONE);
            }
            for (int i = 0; i < actions.size(); i++) {
                actionLayout.addView(actions.get(i).buildActionView(dialog, i));
            }

            dialog.setContentView(root);
            Window window = dialog.getWindow();
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            // The width is set after show, at 80% of the shorter screen side. Example: on a 1080 x
            // 1920 screen this gives 864 px in both portrait and landscape.
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
            window.setLayout((int) (Math.min(screenWidth, screenHeight) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
            return dialog;
        }
    }

    /**
     * The message may hold clickable spans. With type 1 the message is centred.
     */
    public static class MessageDialogBuilder extends Builder<MessageDialogBuilder> {
        private final int mType;
        private CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            this(context, 0);
        }

        public MessageDialogBuilder(Context context, int type) {
            super(context);
            mType = type;
        }

        public MessageDialogBuilder setMessage(@StringRes int resId) {
            return setMessage(mContext.getString(resId));
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        @Override
        protected View onCreateContent(CustomDialog dialog, ViewGroup parent) {
            TextView messageView = (TextView) LayoutInflater.from(mContext)
                    .inflate(R.layout.custom_dialog_message, parent, false);
            messageView.setText(mMessage);
            // Type 1 centres the message; any other value aligns it to the start and centres it
            // vertically.
            messageView.setGravity(mType == 1 ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
            // LinkMovementMethod makes clickable spans react to taps; plain strings skip it.
            if (mMessage instanceof Spanned) {
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            return messageView;
        }
    }

    /**
     * The edit text exists from the start, so it can be filled before show and read in an action.
     */
    public static class EditTextDialogBuilder extends Builder<EditTextDialogBuilder> {
        private final EditText mEditText;

        public EditTextDialogBuilder(Context context) {
            super(context);
            // The edit text is inflated here with no parent, so the setters and getEditText work
            // before show.
            mEditText = (EditText) LayoutInflater.from(context).inflate(R.layout.custom_dialog_edittext, null);
        }

        public EditTextDialogBuilder setPlaceholder(String placeholder) {
            mEditText.setHint(placeholder);
            return this;
        }

        public EditTextDialogBuilder setInputType(int inputType) {
            mEditText.setInputType(inputType);
            return this;
        }

        public EditText getEditText() {
            return mEditText;
        }

        @Override
        protected View onCreateContent(CustomDialog dialog, ViewGroup parent) {
            // A view can have only one parent; removing it from the previous dialog's content lets
            // the same builder be shown again.
            if (mEditText.getParent() != null) {
                ((ViewGroup) mEditText.getParent()).removeView(mEditText);
            }
            // Puts the cursor after any prefilled text.
            mEditText.setSelection(mEditText.getText().length());
            // Asks for the soft keyboard to be shown when the dialog opens.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            return mEditText;
        }
    }
}
