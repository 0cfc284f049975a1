/*
 * Binds the landscape live layout to a LiveViewModel. It shows or hides the included
 * device-channel layout and the included landscape tool bar from two observable booleans on
 * viewStatus, passes the view model into both includes, and sends taps on the live frame to the
 * view model. Setters and field-change callbacks only set bits in mDirtyFlags. executeBindings
 * takes and clears those bits, re-reads the marked fields, registers observers on them again and
 * applies the results, then rebinds the two includes. Bit 0x20 marks a full rebind and is part of
 * every mask.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.live.LiveViewModel;

/**
 * Only one click listener exists, so the callback method does not need to check the source id.
 */
public class LiveFragLandBindingImpl extends LiveFragLandBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// There are four slots: the root at 0, frameLive at 1, and the includes dev_channel_layout
		// and live_tool_land_nav at 2 and 3. sViewsWithIds is null because every view is found by
		// tag.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(0, new String[]{"dev_channel_layout", "live_tool_land_nav"}, new int[]{2, 3}, new int[]{com.dallatia.camviewplus.R.layout.dev_channel_layout, com.dallatia.camviewplus.R.layout.live_tool_land_nav});
		sViewsWithIds = null;
	}

	// variables
	private long mDirtyFlags = -1L;

	/**
	 * The single listener, built with source id 1, is attached to frameLive.
	 */
	@Nullable
	private final View.OnClickListener mCallback133;

	public LiveFragLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private LiveFragLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 5 observer slots, matching ids 0 to 4 handled in onFieldChange.
		super(bindingComponent, root, 5
				, (com.dallatia.camviewplus.databinding.LiveToolLandNavBinding) bindings[3]
				, (android.support.constraint.ConstraintLayout) bindings[0]
				, (android.widget.FrameLayout) bindings[1]
				, (com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) bindings[2]
		);
		// Clears the tags used during mapping, so the views' tags are free afterwards.
		this.constraint.setTag(null);
		this.frameLive.setTag(null);
		setRootTag(root);
		// listeners
		mCallback133 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x20 is the full-rebind bit present in every mask in executeBindings, and it
			// replaces the initial -1 value.
			mDirtyFlags = 0x20L;
		}
		// Each include tracks its own dirty bits, so it is invalidated here too.
		rlDevChannelLayout.invalidateAll();
		bottomToolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Bindings are pending if this binding has unapplied bits or either include still does.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (rlDevChannelLayout.hasPendingBindings()) {
			return true;
		}
		if (bottomToolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 3 is the id of the "viewmodel" variable
		if (3 == variableId) {
			setViewmodel((LiveViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewmodel(@Nullable LiveViewModel Viewmodel) {
		// Registers the new view model in observer slot 2, so its changes reach onChangeViewmodel.
		updateRegistration(2, Viewmodel);
		this.mViewmodel = Viewmodel;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		// Notifies observers of this binding that variable 3 changed.
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		rlDevChannelLayout.setLifecycleOwner(lifecycleOwner);
		bottomToolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slots 0 and 1 are the includes, 2 is the view model, and 3 and 4 are its two booleans.
		// Each sets its own bit, and returning true asks for a rebind.
		switch (localFieldId) {
			case 0:
				return onChangeRlDevChannelLayout((com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) object, fieldId);
			case 1:
				return onChangeBottomToolbar((com.dallatia.camviewplus.databinding.LiveToolLandNavBinding) object, fieldId);
			case 2:
				return onChangeViewmodel((com.dallatia.camviewplus.live.LiveViewModel) object, fieldId);
			case 3:
				return onChangeViewmodelViewStatusIsCheckDeviceList((android.databinding.ObservableBoolean) object, fieldId);
			case 4:
				return onChangeViewmodelViewStatusIsShowLandToolNav((android.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeRlDevChannelLayout(com.dallatia.camviewplus.databinding.DevChannelLayoutBinding RlDevChannelLayout, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeBottomToolbar(com.dallatia.camviewplus.databinding.LiveToolLandNavBinding BottomToolbar, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewmodel(LiveViewModel Viewmodel, int fieldId) {
		// Only field id 0, the whole-object change, sets a bit.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewmodelViewStatusIsCheckDeviceList(android.databinding.ObservableBoolean ViewmodelViewStatusIsCheckDeviceList, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewmodelViewStatusIsShowLandToolNav(android.databinding.ObservableBoolean ViewmodelViewStatusIsShowLandToolNav, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Takes and clears the bits under the lock, so bits set during this pass schedule another
		// pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean javaLangObjectRawViewmodelViewStatusIsCheckDeviceList = false;
		boolean javaLangObjectRawViewmodelViewStatusIsShowLandToolNav = false;
		android.databinding.ObservableBoolean viewmodelViewStatusIsShowLandToolNav = null;
		int viewmodelViewStatusIsCheckDeviceListViewVISIBLEViewGONE = 0;
		int viewmodelViewStatusIsShowLandToolNavViewVISIBLEViewGONE = 0;
		android.databinding.ObservableBoolean viewmodelViewStatusIsCheckDeviceList = null;
		com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
		com.dallatia.camviewplus.live.LiveViewModel.ViewStatus viewmodelViewStatus = null;

		// 0x3c is 0x20|0x10|0x08|0x04: full rebind, the view model, or either boolean. The include
		// bits 0x1 and 0x2 only lead to the child rebinds at the end.
		if ((dirtyFlags & 0x3cL) != 0) {


			if (viewmodel != null) {
				// read viewmodel.viewStatus
				viewmodelViewStatus = viewmodel.viewStatus;
			}


			// 0x2c means a full rebind, the view model, or isCheckDeviceList. For example,
			// isCheckDeviceList false gives View.GONE, which hides the device-channel layout root.
			if ((dirtyFlags & 0x2cL) != 0) {

				if (viewmodelViewStatus != null) {
					// read viewmodel.viewStatus.isCheckDeviceList
					viewmodelViewStatusIsCheckDeviceList = viewmodelViewStatus.isCheckDeviceList;
				}
				// Registering again makes the observer follow the current ObservableBoolean, or
				// drops it when that is null.
				updateRegistration(3, viewmodelViewStatusIsCheckDeviceList);

				if (viewmodelViewStatusIsCheckDeviceList != null) {
					// read viewmodel.viewStatus.isCheckDeviceList.get()
					javaLangObjectRawViewmodelViewStatusIsCheckDeviceList = viewmodelViewStatusIsCheckDeviceList.get();
				}
			if((dirtyFlags & 0x2cL) != 0) {
				if(javaLangObjectRawViewmodelViewStatusIsCheckDeviceList) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
			}
				// read viewmodel.viewStatus.isCheckDeviceList.get() ? View.VISIBLE : View.GONE
				viewmodelViewStatusIsCheckDeviceListViewVISIBLEViewGONE = ((javaLangObjectRawViewmodelViewStatusIsCheckDeviceList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			// 0x34 means a full rebind, the view model, or isShowLandToolNav. True shows the tool
			// bar root; false or a missing field hides it with GONE.
			if ((dirtyFlags & 0x34L) != 0) {

				if (viewmodelViewStatus != null) {
					// read viewmodel.viewStatus.isShowLandToolNav
					viewmodelViewStatusIsShowLandToolNav = viewmodelViewStatus.isShowLandToolNav;
				}
				updateRegistration(4, viewmodelViewStatusIsShowLandToolNav);

				if (viewmodelViewStatusIsShowLandToolNav != null) {
					// read viewmodel.viewStatus.isShowLandToolNav.get()
					javaLangObjectRawViewmodelViewStatusIsShowLandToolNav = viewmodelViewStatusIsShowLandToolNav.get();
				}
			if((dirtyFlags & 0x34L) != 0) {
				if(javaLangObjectRawViewmodelViewStatusIsShowLandToolNav) {
						dirtyFlags |= 0x200L;
				}
				else {
						dirtyFlags |= 0x100L;
				}
			}
				// read viewmodel.viewStatus.isShowLandToolNav.get() ? View.VISIBLE : View.GONE
				viewmodelViewStatusIsShowLandToolNavViewVISIBLEViewGONE = ((javaLangObjectRawViewmodelViewStatusIsShowLandToolNav) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
		}
		// batch finished
		if ((dirtyFlags & 0x34L) != 0) {

			// Visibility is set on the include's root view, so the whole tool bar is shown or
			// hidden.
			this.bottomToolbar.getRoot().setVisibility(viewmodelViewStatusIsShowLandToolNavViewVISIBLEViewGONE);
		}
		// 0x24 means the view model is passed into both includes only on a full rebind or a new
		// view model, before they are bound below.
		if ((dirtyFlags & 0x24L) != 0) {

			this.bottomToolbar.setViewmodel(viewmodel);
			this.rlDevChannelLayout.setViewmodel(viewmodel);
		}
		if ((dirtyFlags & 0x20L) != 0) {

			// The listener is attached only on a full rebind, because it reads mViewmodel when
			// tapped.
			this.frameLive.setOnClickListener(mCallback133);
		}
		if ((dirtyFlags & 0x2cL) != 0) {

			this.rlDevChannelLayout.getRoot().setVisibility(viewmodelViewStatusIsCheckDeviceListViewVISIBLEViewGONE);
		}
		// The includes are bound after their variables and visibility were set above.
		executeBindingsOn(rlDevChannelLayout);
		executeBindingsOn(bottomToolbar);
	}
	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
		// A tap on frameLive calls showLandTool on the view model current at tap time; nothing
		// happens when none is set.
		final com.dallatia.camviewplus.live.LiveViewModel viewModel = mViewmodel;
		final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {
			viewModel.showLandTool();
		}
	}

	/* flag mapping
        flag 0 (0x1L): rlDevChannelLayout
        flag 1 (0x2L): bottomToolbar
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): viewmodel.viewStatus.isCheckDeviceList
        flag 4 (0x10L): viewmodel.viewStatus.isShowLandToolNav
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.viewStatus.isCheckDeviceList.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.viewStatus.isCheckDeviceList.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.viewStatus.isShowLandToolNav.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.viewStatus.isShowLandToolNav.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
