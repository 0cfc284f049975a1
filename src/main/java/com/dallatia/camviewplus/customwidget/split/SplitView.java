package com.dallatia.camviewplus.customwidget.split;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutSplitBinding;

/**
 * Split panel of live view: buttons for 1, 4, 6, 8, 9 and 16 cells, in a portrait or a landscape
 * row; the buttons fade in as the panel slides in and fade out as it leaves.
 */
public class SplitView extends FrameLayout {
    private SplitViewModel viewModel = new SplitViewModel();
    private LayoutSplitBinding binding;

    public SplitView(@NonNull Context context) {
        super(context);
        // The inflated layout is attached to this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_split, this, true);
        binding.setViewmodel(viewModel);
    }

    public void setSplitType(int splitType) {
        viewModel.setSplitType(splitType);
    }

    public void setLand(boolean isLand) {
        viewModel.viewStatus.isLand.set(isLand);
    }

    public void fadeInAnim() {
        // Only the row for the current orientation is animated, so call setLand first.
        View row = viewModel.viewStatus.isLand.get() ? binding.llSplitLand : binding.llSplit;
        row.setAlpha(0f);
        // The row starts fully transparent, so every slide-in fades up from zero.
        row.animate().alpha(1f).setDuration(200).start();
    }

    public void fadeOutAnim() {
        View row = viewModel.viewStatus.isLand.get() ? binding.llSplitLand : binding.llSplit;
        // This leaves the row at alpha 0, and the next fadeInAnim resets it.
        row.animate().alpha(0f).setDuration(200).start();
    }
}
