/*
 * Shows a square, transparent-backed dialog with a spinner while work runs, then can swap it for a
 * text message and close itself. show resets to spinner-only, dismiss(String) switches to the
 * message and closes 300 ms later, and setMessage shows text without hiding the spinner.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

public class ProgressDialog extends Dialog {

    private ProgressBar    view_progressbar;
    private TextView       view_msg;
    private WindowManager.LayoutParams params;


    public ProgressDialog(@NonNull Context context) {
        // Theme 0 lets Dialog fall back to the default dialog theme of the context.
        this(context, 0);
    }


    public ProgressDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.view_progressdialog);
        view_progressbar = (ProgressBar) findViewById(R.id.view_progressbar);
        view_msg = (TextView) findViewById(R.id.view_msg);

        params = getWindow().getAttributes();

        // square dialog sized to 40% of the shorter screen side
        Display dm = ((Activity)context).getWindowManager().getDefaultDisplay();
        // The context must be an Activity for the cast above to succeed; the shorter screen side
        // is chosen here.
        int width = dm.getWidth() > dm.getHeight() ? dm.getHeight() : dm.getWidth();
        // Example: on a 1080x1920 screen the shorter side is 1080, and 1080 × 0.4 gives a 432 by
        // 432 px dialog, with any fraction truncated by the int cast.
        int dialogWidth = (int) (width*0.4);
        params.width = dialogWidth;
        params.height = dialogWidth;
        getWindow().setAttributes(params);
        // Clears the window background so only the layout's own drawing is visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }




    @Override
    public void show() {
        super.show();
        // Resetting visibility lets a dialog reused after dismiss(String) show the spinner again
        // instead of the old message.
        view_progressbar.setVisibility(View.VISIBLE);
        view_msg.setVisibility(View.GONE);
    }

    public void dismiss(String msg){
        view_progressbar.setVisibility(View.GONE);
        view_msg.setVisibility(View.VISIBLE);
        // A null message is shown as empty text rather than passed to setText.
        view_msg.setText(msg == null ? "" : msg);
        // The 300 ms delay keeps the message visible briefly before the plain dismiss() closes the
        // window.
        view_msg.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        },300);
    }

    public void setMessage(String msg) {
        view_msg.setText(msg);
        view_msg.setVisibility(View.VISIBLE);
    }
}
