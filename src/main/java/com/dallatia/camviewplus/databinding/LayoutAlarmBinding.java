/*
 * Abstract binding for the layout_alarm layout. It keeps final references to eight views,
 * including an EasySwipeMenuLayout container and two AppCompatTextView content fields. It holds
 * one RSAlarmInfo data variable whose setter an implementing subclass must supply. Static inflate
 * and bind methods create or attach the binding; overloads that take no component use
 * DataBindingUtil's default one, and overloads that take no parent inflate a detached view.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;

public abstract class LayoutAlarmBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout clAlarmContent;
    @NonNull
    public final EasySwipeMenuLayout easylayoutAlarm;
    @NonNull
    public final ImageView ivAlarmDeleted;
    @NonNull
    public final RelativeLayout rlAlarmRight;
    @NonNull
    public final AppCompatTextView tvAlarmContent;
    @NonNull
    public final AppCompatTextView tvAlarmContent2;
    @NonNull
    public final TextView tvAlarmEventtime;
    @NonNull
    public final TextView tvAlarmType;
    // variables
    @Bindable
    protected RSAlarmInfo mData;

    /**
     * Views arrive already cast from the mapped layout and are stored as final references
     * annotated non-null.
     */
    protected LayoutAlarmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clAlarmContent
        , EasySwipeMenuLayout easylayoutAlarm
        , ImageView ivAlarmDeleted
        , RelativeLayout rlAlarmRight
        , AppCompatTextView tvAlarmContent
        , AppCompatTextView tvAlarmContent2
        , TextView tvAlarmEventtime
        , TextView tvAlarmType
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAlarmContent = clAlarmContent;
        this.easylayoutAlarm = easylayoutAlarm;
        this.ivAlarmDeleted = ivAlarmDeleted;
        this.rlAlarmRight = rlAlarmRight;
        this.tvAlarmContent = tvAlarmContent;
        this.tvAlarmContent2 = tvAlarmContent2;
        this.tvAlarmEventtime = tvAlarmEventtime;
        this.tvAlarmType = tvAlarmType;
    }
    /**
     * Left abstract, so the implementing binding decides how a new value reaches the views.
     */
    public abstract void setData(@Nullable RSAlarmInfo Data);
    @Nullable
    public RSAlarmInfo getData() {
        return mData;
    }

    @NonNull
    public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller does not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutAlarmBinding>inflate(inflater, R.layout.layout_alarm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the view is not added to any parent and
        // the caller must attach it.
        return DataBindingUtil.<LayoutAlarmBinding>inflate(inflater, R.layout.layout_alarm, null, false, bindingComponent);
    }
    public static LayoutAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAlarmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the given view was inflated from layout_alarm.
        return (LayoutAlarmBinding)bind(bindingComponent, view, R.layout.layout_alarm);
    }
}
