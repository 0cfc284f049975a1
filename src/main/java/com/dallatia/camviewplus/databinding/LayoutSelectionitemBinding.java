/*
 * Declares the typed binding for a selection row layout, exposing each named view as a final field
 * so callers can reach them without findViewById. The row's SelectionItemViewModel is kept in
 * mData, written only through the abstract setData and read through getData. The inflate overloads
 * end in DataBindingUtil with R.layout.layout_selectionitem, and the overloads without a
 * DataBindingComponent fall back to the default one. The bind overloads attach a binding to a row
 * that is already inflated.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for one selection row: icons, text, right check box and the swipe delete menu.
 */
public abstract class LayoutSelectionitemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.CheckBox checkboxRightIcon;
    /**
     * Holds the row's main content; rightMenu and swipDelete are separate views for the delete
     * menu.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout contentview;
    /**
     * The four Guideline views are exposed like the other views, so their constraint positions can
     * be read or changed in code.
     */
    @NonNull
    public final android.support.constraint.Guideline guidelineVerticalMarginleft12;
    @NonNull
    public final android.support.constraint.Guideline guidelineVerticalMarginright12;
    @NonNull
    public final android.support.constraint.Guideline guidelineVerticalPercent1;
    @NonNull
    public final android.support.constraint.Guideline guidelineVerticalPercent9;
    /**
     * Left and right image views are separate from the right-hand check box, so a row can show
     * either an icon or a check box on the right.
     */
    @NonNull
    public final android.widget.ImageView ivLeftIcon;
    @NonNull
    public final android.widget.ImageView ivRightIcon;
    @NonNull
    public final android.widget.RelativeLayout rightMenu;
    @NonNull
    public final android.widget.ImageView swipDelete;
    @NonNull
    public final android.widget.TextView tvCenterContent;
    // variables
    @Bindable
    protected com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel mData;

    /**
     * Every view is passed in already found by the subclass; localFieldCount is the number of
     * observable slots that subclass registers.
     */
    protected LayoutSelectionitemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.CheckBox checkboxRightIcon
        , android.support.constraint.ConstraintLayout contentview
        , android.support.constraint.Guideline guidelineVerticalMarginleft12
        , android.support.constraint.Guideline guidelineVerticalMarginright12
        , android.support.constraint.Guideline guidelineVerticalPercent1
        , android.support.constraint.Guideline guidelineVerticalPercent9
        , android.widget.ImageView ivLeftIcon
        , android.widget.ImageView ivRightIcon
        , android.widget.RelativeLayout rightMenu
        , android.widget.ImageView swipDelete
        , android.widget.TextView tvCenterContent
    ) {
        // Calls super first so the base binding is set up before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.checkboxRightIcon = checkboxRightIcon;
        this.contentview = contentview;
        this.guidelineVerticalMarginleft12 = guidelineVerticalMarginleft12;
        this.guidelineVerticalMarginright12 = guidelineVerticalMarginright12;
        this.guidelineVerticalPercent1 = guidelineVerticalPercent1;
        this.guidelineVerticalPercent9 = guidelineVerticalPercent9;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.rightMenu = rightMenu;
        this.swipDelete = swipDelete;
        this.tvCenterContent = tvCenterContent;
    }
    /**
     * Implementations store the item and schedule a rebind; null is accepted.
     */
    public abstract void setData(@Nullable com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel data);
    @Nullable
    public com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel getData() {
        // Returns the last item given to setData, or null before any was set.
        return mData;
    }
    @NonNull
    public static LayoutSelectionitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so custom binding adapters only apply if one was
        // set as the default.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSelectionitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutSelectionitemBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_selectionitem, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutSelectionitemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSelectionitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false; the caller must add the returned root to
        // a container, such as a list item holder.
        return android.databinding.DataBindingUtil.<LayoutSelectionitemBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_selectionitem, null, false, bindingComponent);
    }
    public static LayoutSelectionitemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSelectionitemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast only holds if the view was inflated from layout_selectionitem.
        return (LayoutSelectionitemBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.layout_selectionitem);
    }
}
