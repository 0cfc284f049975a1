/*
 * Gives typed access to the record_type_item layout through its LinearLayout and TextView, exposed
 * as rlChannel and tvChannel, and to a RecordTypeItemViewModel variable. The inflate overloads
 * build the layout through DataBindingUtil. The bind overloads wrap a view already inflated from
 * it. Every overload that takes no DataBindingComponent passes the default one. The subclass
 * constructor supplies both views, and its setViewModel stores the model in mViewModel, which
 * getViewModel returns.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RecordTypeItemViewModel;

public abstract class RecordTypeItemBinding extends ViewDataBinding {
  /**
   * Set once at construction; the subclass attaches the row's click listener to it.
   */
  @NonNull
  public final LinearLayout rlChannel;

  /**
   * The subclass sets its text, background and text color from the view model.
   */
  @NonNull
  public final TextView tvChannel;

  /**
   * Written only by the subclass's setViewModel; marked bindable so that changes to it can be
   * announced.
   */
  @Bindable
  protected RecordTypeItemViewModel mViewModel;

  protected RecordTypeItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rlChannel, TextView tvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChannel = rlChannel;
    this.tvChannel = tvChannel;
  }

  public abstract void setViewModel(@Nullable RecordTypeItemViewModel viewModel);

  @Nullable
  public RecordTypeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding class for record_type_item.
    return (RecordTypeItemBinding)DataBindingUtil.inflate(inflater, R.layout.record_type_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the view and supply layout parameters.
    return (RecordTypeItemBinding)DataBindingUtil.inflate(inflater, R.layout.record_type_item, null, false, bindingComponent);
  }

  public static RecordTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecordTypeItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view came from record_type_item.
    return (RecordTypeItemBinding)bind(bindingComponent, view, R.layout.record_type_item);
  }
}
