/*
 * Shows a list of bitmaps, one per row, each set into the row's help_view image; the adapter
 * neither scales nor recycles them.
 */
package com.dallatia.camviewplus.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

/**
 * Pages of one help topic, one picture a row.
 */
public class HelpViewRecyclerAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {

    public HelpViewRecyclerAdapter(int layoutResId, @Nullable List<Bitmap> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bitmap item) {
        ImageView helpView = helper.getView(R.id.help_view);
        helpView.setImageBitmap(item);
    }
}
