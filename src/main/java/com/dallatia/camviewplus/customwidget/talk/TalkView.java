/*
 * Inflates the talk_view layout into this frame and binds the given TalkViewModel to it. The
 * push-to-talk button and its image therefore come from that model, which the caller creates and
 * configures.
 */
package com.dallatia.camviewplus.customwidget.talk;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.TalkViewBinding;

/**
 * Channel talk panel of live view, bound to its TalkViewModel.
 */
public class TalkView extends FrameLayout {

    public TalkView(@NonNull Context context, TalkViewModel viewModel) {
        super(context);
        TalkViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.talk_view, this, true);
        binding.setViewModel(viewModel);
    }
}
