/*
 * Gives typed access to the help_item layout: its tab container, its text view and a help item
 * model variable. The concrete subclass supplies the setter, while getHelpitemmodel reads the
 * stored value back. The static factories either inflate help_item, optionally into a parent, or
 * bind a view that is already its root, with the app-wide default component when none is passed.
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
import com.dallatia.camviewplus.help.HelpItemModel;

public abstract class HelpItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout helpTab;
  @NonNull
  public final TextView helpText;
  /**
   * Last model passed to setHelpitemmodel; the subclass reads its title from here on each rebind.
   */
  @Bindable
  protected HelpItemModel mHelpitemmodel;

  protected HelpItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout helpTab, TextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpTab = helpTab;
    this.helpText = helpText;
  }

  public abstract void setHelpitemmodel(@Nullable HelpItemModel helpitemmodel);

  @Nullable
  public HelpItemModel getHelpitemmodel() {
    return mHelpitemmodel;
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the new view, and the view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (HelpItemBinding)DataBindingUtil.<HelpItemBinding>inflate(inflater, R.layout.help_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (HelpItemBinding)DataBindingUtil.<HelpItemBinding>inflate(inflater, R.layout.help_item, null, false, bindingComponent);
  }

  public static HelpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of help_item; an existing binding for that root is returned instead
   * of a new one.
   */
  public static HelpItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (HelpItemBinding)bind(bindingComponent, view, R.layout.help_item);
  }
}
