/*
 * Gives typed access to the layout_channelselectionitem layout: a check box, the tvCenterContent
 * text view and a selection item model variable. The model is kept in mData and read back through
 * getData, while the concrete subclass supplies setData so it can also schedule a rebind. The
 * static factories either inflate that layout, optionally into a parent, or bind a view that is
 * already its root, using the app-wide default component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for one channel in the channel list with its check box.
 */
public abstract class LayoutChannelselectionitemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.CheckBox checkbox;
    /**
     * The subclass writes the model's styled text into this view on each rebind.
     */
    @NonNull
    public final android.widget.TextView tvCenterContent;
    // variables
    @Bindable
    protected com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel mData;

    /**
     * localFieldCount is the number of observed fields the subclass listens to; the subclass
     * passes 2.
     */
    protected LayoutChannelselectionitemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.CheckBox checkbox
        , android.widget.TextView tvCenterContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.tvCenterContent = tvCenterContent;
    }
    /**
     * Implementations store the model and schedule a rebind so both views pick up its values.
     */
    public abstract void setData(@Nullable com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel data);
    @Nullable
    public com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel getData() {
        return mData;
    }
    /**
     * Uses the default component set through DataBindingUtil, which may be null.
     */
    @NonNull
    public static LayoutChannelselectionitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters for the new view; it is added to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static LayoutChannelselectionitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutChannelselectionitemBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_channelselectionitem, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutChannelselectionitemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflated with no parent, so the caller must add the returned root view itself.
     */
    @NonNull
    public static LayoutChannelselectionitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutChannelselectionitemBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_channelselectionitem, null, false, bindingComponent);
    }
    public static LayoutChannelselectionitemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of layout_channelselectionitem; an existing binding for that root
     * is returned rather than a new one.
     */
    public static LayoutChannelselectionitemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutChannelselectionitemBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.layout_channelselectionitem);
    }
}
