/*
 * Keeps the device-channel panel in step with a LiveViewModel. Observable booleans drive the
 * visibility of the close, playback and face buttons, the device list and the device layout, while
 * an observable string drives the selected-channel label. Setting the view model registers it,
 * marks bit 0x4 and requests a rebind. executeBindings registers each observable the model
 * exposes, so a later change reaches onFieldChange, which sets that field's bit. executeBindings
 * takes and clears the flags under the lock, reads only the values whose bits are set and updates
 * only the affected views; clicks on the close button go through mCallback22 to the model's
 * onClickClose.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;

public class DevChannelLayoutBindingImpl extends DevChannelLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the status row is found by id, in slot 7; slots 0 to 6 are filled from the tagged
        // views in the layout.
        sViewsWithIds.put(R.id.ll_dev_status, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public DevChannelLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DevChannelLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 observed fields match cases 0 to 6 of onFieldChange and the low seven flag bits.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ExpandableListView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnClose.setTag(null);
        this.btnFaceIntelligence.setTag(null);
        this.btnPlayback.setTag(null);
        this.expandList.setTag(null);
        this.rlDev.setTag(null);
        this.rlDevLayout.setTag(null);
        this.tvSelDev.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Runs after the listener exists, because the first pass installs it on the close button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, and it is tied to no variable. Every group mask below
                // (0xad, 0x85, 0x8c, 0xa4, 0x94, 0xc6, 0x80) includes it, so a full refresh reads
                // and applies every value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the view model; any other id is reported back as not set.
        if (3 == variableId) {
            setViewmodel((LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LiveViewModel Viewmodel) {
        // Slot 2 watches the model object itself, and updateRegistration moves the listener off
        // any previous model, so a replaced model no longer causes updates.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in every read group's mask, so a new model makes every value be re-read
            // and every inner observable be re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Announces property id 3 so that listeners on this binding learn the model was swapped.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets the matching
        // bit: slot 0 sets 0x1, slot 1 sets 0x2, and so on up to slot 6, which sets 0x40.
        // Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelViewStatusIsShowFaceView((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelMVideoViewModelGetMSelectedChannelDevChName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodel((LiveViewModel) object, fieldId);
            case 3 :
                return onChangeViewmodelViewStatusIsLand((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelShowDevListObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelViewStatusIsCheckSplit((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelMVideoViewModel((android.databinding.ObservableField<com.dallatia.camviewplus.live.LiveVideoViewViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsShowFaceView(android.databinding.ObservableBoolean ViewmodelViewStatusIsShowFaceView, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableBoolean and
        // ObservableField report a set; any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMVideoViewModelGetMSelectedChannelDevChName(android.databinding.ObservableField<java.lang.String> ViewmodelMVideoViewModelGetMSelectedChannelDevChName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(LiveViewModel Viewmodel, int fieldId) {
        // For the model, only a whole-object notification counts; a change to one named property
        // returns false and does not trigger a rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsLand(android.databinding.ObservableBoolean ViewmodelViewStatusIsLand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowDevListObservable(android.databinding.ObservableBoolean ViewmodelShowDevListObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelViewStatusIsCheckSplit(android.databinding.ObservableBoolean ViewmodelViewStatusIsCheckSplit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMVideoViewModel(android.databinding.ObservableField<com.dallatia.camviewplus.live.LiveVideoViewViewModel> ViewmodelMVideoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The visibility ints start at 0, which is View.VISIBLE, but each one is applied to a view
        // only under the same mask that computes it.
        int viewmodelViewStatusIsShowFaceViewViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelMVideoViewModelGetMSelectedChannelDevChName = null;
        com.dallatia.camviewplus.live.LiveViewModel.ViewStatus viewmodelViewStatus = null;
        android.databinding.ObservableBoolean viewmodelViewStatusIsShowFaceView = null;
        int viewmodelViewStatusIsCheckSplitViewGONEViewVISIBLE = 0;
        int viewmodelViewStatusIsLandViewGONEViewVisible = 0;
        android.databinding.ObservableField<com.dallatia.camviewplus.live.LiveVideoViewViewModel> viewmodelMVideoViewModel1 = null;
        boolean viewmodelShowDevListObservableGet = false;
        android.databinding.ObservableBoolean viewmodelViewStatusIsLand = null;
        com.dallatia.camviewplus.live.LiveVideoViewViewModel viewmodelMVideoViewModel = null;
        int viewmodelShowDevListObservableViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean viewmodelShowDevListObservable = null;
        android.databinding.ObservableField<java.lang.String> viewmodelMVideoViewModelGetMSelectedChannelDevChName1 = null;
        int viewmodelViewStatusIsLandViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewmodelViewStatusIsCheckSplit = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so every read in this pass sees the same model even
        // if setViewmodel runs on another thread.
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
        // 0xff covers all eight stored bits; the higher bits are only set on the local copy during
        // this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xad is the union of the three viewStatus masks: 0x85 | 0x8c | 0xa4 = 0xad.
            // viewStatus itself is not observed, so only its three booleans, a new model or a full
            // refresh get here.
            if ((dirtyFlags & 0xadL) != 0) {
                    // read viewmodel.viewStatus.isShowFaceView.get()
                    boolean viewmodelViewStatusIsShowFaceViewAndroidDatabindingObservableObservableBooleanAndroidViewVISIBLEAndroidViewGONE = false;
                    // read viewmodel.viewStatus.isLand.get()
                    boolean viewmodelViewStatusIsLandAndroidDatabindingObservableObservableBooleanViewVISIBLEViewGONE = false;
                    // read viewmodel.viewStatus.isCheckSplit.get()
                    boolean viewmodelViewStatusIsCheckSplitAndroidDatabindingObservableObservableBooleanAndroidViewGONEAndroidViewVISIBLE = false;

                // 0x85 combines the full refresh (0x80), the model (0x4) and isShowFaceView (0x1).
                // A null model, viewStatus or field leaves the boolean false, which gives GONE for
                // the face button.
                if ((dirtyFlags & 0x85L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.viewStatus
                            viewmodelViewStatus = viewmodel.viewStatus;
                        }


                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isShowFaceView
                            viewmodelViewStatusIsShowFaceView = viewmodelViewStatus.isShowFaceView;
                        }
                        // Registering even a null value in slot 0 moves the listener off the
                        // ObservableBoolean of a previous model or viewStatus.
                        updateRegistration(0, viewmodelViewStatusIsShowFaceView);


                        if (viewmodelViewStatusIsShowFaceView != null) {
                            // read viewmodel.viewStatus.isShowFaceView.get()
                            viewmodelViewStatusIsShowFaceViewAndroidDatabindingObservableObservableBooleanAndroidViewVISIBLEAndroidViewGONE = viewmodelViewStatusIsShowFaceView.get();
                        }
                    if((dirtyFlags & 0x85L) != 0) {
                        // The bits from 0x100 upward record which branch was taken; they live only
                        // in the local copy and do not change which views are set below.
                        if(viewmodelViewStatusIsShowFaceViewAndroidDatabindingObservableObservableBooleanAndroidViewVISIBLEAndroidViewGONE) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewmodel.viewStatus.isShowFaceView.get() ? View.VISIBLE : View.GONE
                        viewmodelViewStatusIsShowFaceViewViewVISIBLEViewGONE = ((viewmodelViewStatusIsShowFaceViewAndroidDatabindingObservableObservableBooleanAndroidViewVISIBLEAndroidViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                // 0x8c combines the refresh, model and isLand (0x8) bits. With isLand true the
                // close button is VISIBLE and playback is GONE; with false, or with nothing to
                // read, the two are swapped.
                if ((dirtyFlags & 0x8cL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.viewStatus
                            viewmodelViewStatus = viewmodel.viewStatus;
                        }


                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isLand
                            viewmodelViewStatusIsLand = viewmodelViewStatus.isLand;
                        }
                        updateRegistration(3, viewmodelViewStatusIsLand);


                        if (viewmodelViewStatusIsLand != null) {
                            // read viewmodel.viewStatus.isLand.get()
                            viewmodelViewStatusIsLandAndroidDatabindingObservableObservableBooleanViewVISIBLEViewGONE = viewmodelViewStatusIsLand.get();
                        }
                    if((dirtyFlags & 0x8cL) != 0) {
                        if(viewmodelViewStatusIsLandAndroidDatabindingObservableObservableBooleanViewVISIBLEViewGONE) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read viewmodel.viewStatus.isLand.get() ? View.VISIBLE : View.GONE
                        viewmodelViewStatusIsLandViewVISIBLEViewGONE = ((viewmodelViewStatusIsLandAndroidDatabindingObservableObservableBooleanViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewmodel.viewStatus.isLand.get() ? View.GONE : View.VISIBLE
                        viewmodelViewStatusIsLandViewGONEViewVisible = ((viewmodelViewStatusIsLandAndroidDatabindingObservableObservableBooleanViewVISIBLEViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                // 0xa4 combines the refresh, model and isCheckSplit (0x20) bits; true hides
                // rlDevLayout and false shows it.
                if ((dirtyFlags & 0xa4L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.viewStatus
                            viewmodelViewStatus = viewmodel.viewStatus;
                        }


                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isCheckSplit
                            viewmodelViewStatusIsCheckSplit = viewmodelViewStatus.isCheckSplit;
                        }
                        updateRegistration(5, viewmodelViewStatusIsCheckSplit);


                        if (viewmodelViewStatusIsCheckSplit != null) {
                            // read viewmodel.viewStatus.isCheckSplit.get()
                            viewmodelViewStatusIsCheckSplitAndroidDatabindingObservableObservableBooleanAndroidViewGONEAndroidViewVISIBLE = viewmodelViewStatusIsCheckSplit.get();
                        }
                    if((dirtyFlags & 0xa4L) != 0) {
                        if(viewmodelViewStatusIsCheckSplitAndroidDatabindingObservableObservableBooleanAndroidViewGONEAndroidViewVISIBLE) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewmodel.viewStatus.isCheckSplit.get() ? View.GONE : View.VISIBLE
                        viewmodelViewStatusIsCheckSplitViewGONEViewVISIBLE = ((viewmodelViewStatusIsCheckSplitAndroidDatabindingObservableObservableBooleanAndroidViewGONEAndroidViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
            // 0x94 combines the refresh, model and showDevListObservable (0x10) bits. When the
            // value is true the expandable list is GONE; when it is false or the field is missing,
            // the list is VISIBLE.
            if ((dirtyFlags & 0x94L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.showDevListObservable
                    viewmodelShowDevListObservable = viewmodel.showDevListObservable;
                }
                updateRegistration(4, viewmodelShowDevListObservable);


                if (viewmodelShowDevListObservable != null) {
                    // read viewmodel.showDevListObservable.get()
                    viewmodelShowDevListObservableGet = viewmodelShowDevListObservable.get();
                }
            if((dirtyFlags & 0x94L) != 0) {
                if(viewmodelShowDevListObservableGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewmodel.showDevListObservable.get() ? View.GONE : View.VISIBLE
                viewmodelShowDevListObservableViewGONEViewVISIBLE = ((viewmodelShowDevListObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc6 combines the refresh, model, channel-name (0x2) and mVideoViewModel (0x40)
            // bits. The chain runs from the model to the mVideoViewModel holder, its value,
            // mSelectedChannelDevChName and then the string, and a null at any link leaves the
            // text null.
            if ((dirtyFlags & 0xc6L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.mVideoViewModel
                    viewmodelMVideoViewModel1 = viewmodel.mVideoViewModel;
                }
                // Slot 6 watches the holder, so putting a different LiveVideoViewViewModel into it
                // re-reads the name and moves slot 1 onto the new model's field.
                updateRegistration(6, viewmodelMVideoViewModel1);


                if (viewmodelMVideoViewModel1 != null) {
                    // read viewmodel.mVideoViewModel.get()
                    viewmodelMVideoViewModel = viewmodelMVideoViewModel1.get();
                }


                if (viewmodelMVideoViewModel != null) {
                    // read viewmodel.mVideoViewModel.get().mSelectedChannelDevChName
                    viewmodelMVideoViewModelGetMSelectedChannelDevChName1 = viewmodelMVideoViewModel.mSelectedChannelDevChName;
                }
                updateRegistration(1, viewmodelMVideoViewModelGetMSelectedChannelDevChName1);


                if (viewmodelMVideoViewModelGetMSelectedChannelDevChName1 != null) {
                    // read viewmodel.mVideoViewModel.get().mSelectedChannelDevChName.get()
                    viewmodelMVideoViewModelGetMSelectedChannelDevChName = viewmodelMVideoViewModelGetMSelectedChannelDevChName1.get();
                }
            }

            if((dirtyFlags & 0x85L) != 0) {

                this.btnFaceIntelligence.setVisibility(viewmodelViewStatusIsShowFaceViewViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                this.btnClose.setVisibility(viewmodelViewStatusIsLandViewVISIBLEViewGONE);
                this.btnPlayback.setVisibility(viewmodelViewStatusIsLandViewGONEViewVisible);
            }
            if ((dirtyFlags & 0x94L) != 0) {

                this.expandList.setVisibility(viewmodelShowDevListObservableViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                this.rlDevLayout.setVisibility(viewmodelViewStatusIsCheckSplitViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0xc6L) != 0) {

                // TextViewBindingAdapter.setText compares against the current text first and skips
                // the call when it has not changed.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelDev, viewmodelMVideoViewModelGetMSelectedChannelDevChName);
            }
            // This runs only on a full refresh, meaning the first pass or after invalidateAll. The
            // listener does not depend on the model, because the click handler reads mViewmodel
            // when the click happens.
            if ((dirtyFlags & 0x80L) != 0) {

                this.btnClose.setOnClickListener(mCallback22);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;


        // The model is read at click time, so a click after setViewmodel(null) does nothing.
        // sourceId is not checked because this binding has a single callback.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onClickClose();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.viewStatus.isShowFaceView
        flag 1 (0x2L): viewmodel.mVideoViewModel.get().mSelectedChannelDevChName
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): viewmodel.viewStatus.isLand
        flag 4 (0x10L): viewmodel.showDevListObservable
        flag 5 (0x20L): viewmodel.viewStatus.isCheckSplit
        flag 6 (0x40L): viewmodel.mVideoViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
