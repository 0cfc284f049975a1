package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * Overlay shown while a video cell is dragged: a bar along its top edge, with the rest left
 * transparent. The bar and its trash icon turn selected while the cell is held over it, meaning a
 * drop closes the video.
 */
public class DeleteChannelBar extends LinearLayout {

    private final ImageView mTrashView;

    public DeleteChannelBar(Context context) {
        super(context);
        // Vertical, so the bar takes the top and the rest of this view stays empty.
        setOrientation(VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER);
        // A selector: its selected state is what shows the cell is over the bar.
        bar.setBackgroundResource(R.drawable.selector_delete_channel_bar);
        int padding = getResources().getDimensionPixelSize(R.dimen.delete_channel_bar_padding);
        bar.setPadding(padding, padding, padding, padding);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mTrashView = new ImageView(context);
        mTrashView.setImageResource(R.drawable.selector_delete_channel_trash);
        bar.addView(mTrashView);

        TextView tipView = new TextView(context);
        tipView.setText(R.string.delete_channel_bar_tip);
        tipView.setTextColor(getResources().getColor(android.R.color.white));
        tipView.setPadding(padding, 0, 0, 0);
        bar.addView(tipView);
    }

    /**
     * Callers set the icon's selected state while a dragged cell hovers over the bar.
     */
    public ImageView getTrashView() {
        return mTrashView;
    }
}
