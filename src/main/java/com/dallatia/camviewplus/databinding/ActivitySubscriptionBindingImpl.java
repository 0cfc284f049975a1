/*
 * Binds the subscription layout, whose only bound child is the included toolbar. Construction maps
 * the inflated tree into a three-slot array and keeps the root LinearLayout. It then hands the
 * recycler and the toolbar to the base and marks everything dirty. Bits in mDirtyFlags are guarded
 * by this object's lock: 0x1 marks a toolbar change and 0x4 a full rebind. executeBindings clears
 * the bits and then runs the toolbar's own bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dallatia.camviewplus.R;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    // The recycler is found by id in slot 2. Slot 1 is the toolbar include and slot 0 is the root,
    // matching the include entry above.
    sViewsWithIds.put(R.id.subscription_recycler, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivitySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed local field, index 0, which onFieldChange treats as the toolbar
    // binding.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from the
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than or-ing is enough, because the full-rebind bit stands for every
        // binding.
        mDirtyFlags = 0x4L;
    }
    subscriptionToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar also counts, so callers that wait on this binding also
    // wait on the toolbar.
    if (subscriptionToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, telling the caller that this layout has no such
    // variable.
    if (16 == variableId) {
      setViewModel((com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included toolbar observes with the same lifecycle owner.
    subscriptionToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSubscriptionToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubscriptionToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding SubscriptionToolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(subscriptionToolbar);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
