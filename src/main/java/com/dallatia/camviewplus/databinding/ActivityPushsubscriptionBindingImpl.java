/*
 * Concrete binding for the push subscription screen, which maps the inflated views into slots and
 * keeps a set of dirty bits guarded by the instance lock. A change reported by the included
 * toolbar binding, or a full invalidation, sets bits and schedules a rebind. executeBindings then
 * clears the bits and only forwards pending work to the toolbar binding, because no binding
 * expression here reads the view model.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;

public class ActivityPushsubscriptionBindingImpl extends ActivityPushsubscriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are three slots: 0 is the root ConstraintLayout, 1 is the toolbar_layout binding
    // included under the root, and 2 is the RecyclerView found by its id. mapBindings fills an
    // Object[3] in that order.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pushsubscription_recycer, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityPushsubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityPushsubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the toolbar binding, and onFieldChange
    // relies on that slot.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared here and then set by setRootTag, which ties the view to this
    // binding for later bind calls.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces an initial pass: invalidateAll overwrites the all-ones starting flags with 0x4 and
    // requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full refresh. The toolbar is invalidated separately next because it
        // keeps its own flags.
        mDirtyFlags = 0x4L;
    }
    pushsubscriptionToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar also counts, so callers that check this binding also
    // see the toolbar's state.
    if (pushsubscriptionToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is the generated id of the viewModel variable
    if (16 == variableId) {
      setViewModel((com.dallatia.camviewplus.notification.PushSubscriptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dallatia.camviewplus.notification.PushSubscriptionViewModel ViewModel) {
    // Only stores the model; it sets no flag and requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    pushsubscriptionToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Observer slot 0 holds the toolbar binding; any other slot is not observed and yields
        // false.
        return onChangePushsubscriptionToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePushsubscriptionToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding PushsubscriptionToolbar, int fieldId) {
    switch (fieldId) {
      // Field id 0 stands for a change to the whole object. Bit 0x1 records it, and returning true
      // lets the library schedule a rebind.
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
      // Flags are read and cleared together under the lock. A change that arrives after the reset
      // sets bits again and leads to another pass instead of being lost. The snapshot itself is
      // not consulted further.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings within this same pass.
    executeBindingsOn(pushsubscriptionToolbar);
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * binding runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
