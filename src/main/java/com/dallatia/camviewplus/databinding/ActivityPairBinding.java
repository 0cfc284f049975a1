/*
 * Abstract base for the activity_pair binding: it holds the pair button, the two text views and
 * the included toolbar binding, and offers static inflate and bind entry points. Each overload
 * without a component supplies DataBindingUtil.getDefaultComponent(), and every path ends in
 * DataBindingUtil with R.layout.activity_pair. Subclasses pass in the views they have already
 * looked up.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.dallatia.camviewplus.R;

/**
 * Binding for R.layout.activity_pair: the channel to pair, the pair button and the result text.
 */
public abstract class ActivityPairBinding extends ViewDataBinding {
    @NonNull
    public final Button pairButton;
    @NonNull
    public final TextView pairChannelName;
    @NonNull
    public final TextView pairStatus;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    protected ActivityPairBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button pairButton, TextView pairChannelName, TextView pairStatus, ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pairButton = pairButton;
        this.pairChannelName = pairChannelName;
        this.pairStatus = pairStatus;
        this.toolbarLayout = toolbarLayout;
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.toolbarLayout);
    }

    @NonNull
    public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPairBinding) DataBindingUtil.<ActivityPairBinding>inflate(inflater, R.layout.activity_pair, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the hierarchy comes back detached for the caller
        // to place.
        return (ActivityPairBinding) DataBindingUtil.<ActivityPairBinding>inflate(inflater, R.layout.activity_pair, null, false, bindingComponent);
    }

    public static ActivityPairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPairBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets DataBindingUtil pick the binding class mapped to that layout for a
        // view inflated elsewhere.
        return (ActivityPairBinding) bind(bindingComponent, view, R.layout.activity_pair);
    }
}
