/*
 * Exposes the views of the talk_view layout and its TalkViewModel to callers, and builds instances
 * from that layout. Every inflate and bind overload ends in the data binding library, which
 * inflates or locates the views and returns the concrete subclass that the casts expect. The views
 * are fixed at construction, and afterwards only the view model changes, through setViewModel,
 * which subclasses implement.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;

public abstract class TalkViewBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.constraint.ConstraintLayout constraintFishEye;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivTalk;
    /**
     * Holds the model last passed to setViewModel; it is null until one is set, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected TalkViewModel mViewModel;

    /**
     * Receives views the subclass has already located, in the order root container, close button,
     * talk button; _localFieldCount is how many observables the subclass may watch.
     */
    protected TalkViewBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout constraintFishEye
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivTalk
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintFishEye = constraintFishEye;
        this.ivClose = ivClose;
        this.ivTalk = ivTalk;
    }
    public abstract void setViewModel(@Nullable TalkViewModel viewModel);

    @Nullable
    public TalkViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TalkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no binding component use the library's default one, so the
        // results differ only when a custom component is supplied.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TalkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TalkViewBinding)android.databinding.DataBindingUtil.<TalkViewBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.talk_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TalkViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TalkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and with attachToRoot false, so the caller must add getRoot() to
        // a container itself.
        return (TalkViewBinding)android.databinding.DataBindingUtil.<TalkViewBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.talk_view, null, false, bindingComponent);
    }
    public static TalkViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TalkViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TalkViewBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.talk_view);
    }
}
