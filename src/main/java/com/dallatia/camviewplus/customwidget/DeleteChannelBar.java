package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * Bar shown at the top of the screen while a video cell is dragged; it and its trash icon turn
 * selected while the cell is held over it, meaning a drop closes the video.
 */
public class DeleteChannelBar extends LinearLayout {

    private final ImageView mTrashView;

    public DeleteChannelBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.selector_delete_channel_bar);
        int padding = getResources().getDimensionPixelSize(R.dimen.delete_channel_bar_padding);
        setPadding(padding, padding, padding, padding);

        mTrashView = new ImageView(context);
        mTrashView.setImageResource(R.drawable.selector_delete_channel_trash);
        addView(mTrashView);

        TextView tipView = new TextView(context);
        tipView.setText(R.string.delete_channel_bar_tip);
        tipView.setTextColor(getResources().getColor(android.R.color.white));
        tipView.setPadding(padding, 0, 0, 0);
        addView(tipView);
    }

    public ImageView getTrashView() {
        return mTrashView;
    }
}
