/*
 * Declares the typed binding for the live_channel_group_item layout. It exposes the layout's
 * content, edit icon, right panel, swipe menu and group label views, plus the bound
 * LiveChannelGroupItemViewModel. The inflate overloads inflate that layout through
 * DataBindingUtil, and the bind overloads attach to a view that is already inflated. Overloads
 * that take no component use DataBindingUtil's default component, and a concrete subclass supplies
 * setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;

@SuppressWarnings("unused")
public abstract class LiveChannelGroupItemBinding extends ViewDataBinding {

    @Bindable
    protected LiveChannelGroupItemViewModel mViewModel;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final LinearLayout right;
    @NonNull
    public final EasySwipeMenuLayout swipeMenu;
    @NonNull
    public final TextView tvLiveGroup;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass
     * can register. The views arrive already located by the subclass.
     */
    protected LiveChannelGroupItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout content, ImageView ivEdit, LinearLayout right, EasySwipeMenuLayout swipeMenu, TextView tvLiveGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivEdit = ivEdit;
        this.right = right;
        this.swipeMenu = swipeMenu;
        this.tvLiveGroup = tvLiveGroup;
    }

    @Nullable
    public LiveChannelGroupItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * getViewModel only returns what the subclass stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable LiveChannelGroupItemViewModel viewModel);

    @NonNull
    public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated row is not
     * added to it.
     */
    @NonNull
    public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LiveChannelGroupItemBinding>inflate(inflater, R.layout.live_channel_group_item, root, attachToRoot, component);
    }
    @NonNull
    public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveChannelGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and false, the row gets no parent layout parameters until it is added
        // to a container.
        return DataBindingUtil.<LiveChannelGroupItemBinding>inflate(inflater, R.layout.live_channel_group_item, null, false, component);
    }
    public static LiveChannelGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LiveChannelGroupItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Throws ClassCastException if the binding found for the view is not a
        // LiveChannelGroupItemBinding.
        return (LiveChannelGroupItemBinding)bind(component, view, R.layout.live_channel_group_item);
    }
}
