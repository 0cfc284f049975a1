/*
 * Concrete binding that keeps three widgets of the device/channel layout in step with a
 * RemotePlayBackViewModel. Setting the model, or a change in any of the three observables it
 * reads, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes the bits and
 * zeroes them under the lock, then updates only the views whose inputs changed. Clicks on the back
 * button pass through one generated callback into _internalCallbackOnClick, which calls
 * showDevList on the current model. Nested observables are registered again on every pass, so a
 * replaced showDevListObservable, mVideoViewModel or channel-name field is watched instead of the
 * old one.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel;

public class RemoteDevChannelLayoutBindingImpl extends RemoteDevChannelLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ll_dev_status is looked up by id, into slot 4 of the bindings array. The other four
        // views are found through binding tags that mapBindings reads and the constructor then
        // clears.
        sViewsWithIds.put(R.id.ll_dev_status, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public RemoteDevChannelLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 is the root RelativeLayout, 1 the TextView, 2 the
        // ImageView, 3 the ExpandableListView and 4 the LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RemoteDevChannelLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches observable slots 0 to 3, which updateRegistration fills and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ExpandableListView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Once each view is held in its field, its binding tag is reset to null.
        this.btnGoback.setTag(null);
        this.expandList.setTag(null);
        this.rlChannelStatus.setTag(null);
        this.tvSelDev.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Sets up the first complete bind before the binding is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value. Because 0x10 falls inside
                // both the 0x13 and 0x1d masks, this single bit makes executeBindings recompute
                // every view and also set the click listener and list visibility.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set, including bits set by onFieldChange after the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted, the same id setPlaybackmodel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (14 == variableId) {
            setPlaybackmodel((RemotePlayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaybackmodel(@Nullable RemotePlayBackViewModel Playbackmodel) {
        // Slot 0 watches the model itself; registering a new object drops the listener on the
        // previous model.
        updateRegistration(0, Playbackmodel);
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of property 14 first, then a rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result marks the binding
        // dirty and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodel((RemotePlayBackViewModel) object, fieldId);
            case 1 :
                return onChangePlaybackmodelShowDevListObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlaybackmodelMVideoViewModel((android.databinding.ObservableField<RemotePlaybackVideoViewViewModel>) object, fieldId);
            case 3 :
                return onChangePlaybackmodelMVideoViewModelGetMSelectedChannelDevChName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaybackmodel(RemotePlayBackViewModel Playbackmodel, int fieldId) {
        // Only fieldId 0, which stands for a change to the whole object, sets the model bit; a
        // change to one named property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowDevListObservable(android.databinding.ObservableBoolean PlaybackmodelShowDevListObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelMVideoViewModel(android.databinding.ObservableField<RemotePlaybackVideoViewViewModel> PlaybackmodelMVideoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelMVideoViewModelGetMSelectedChannelDevChName(android.databinding.ObservableField<java.lang.String> PlaybackmodelMVideoViewModelGetMSelectedChannelDevChName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The swap runs under the lock, so a change that arrives during this pass sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mSelectedChannelDevChName = null;
        android.databinding.ObservableBoolean showDevListObservable = null;
        int PlaybackmodelShowDevListObservableViewVISIBLEViewGONE = 0;
        boolean PlaybackmodelShowDevListObservable = false;
        android.databinding.ObservableField<RemotePlaybackVideoViewViewModel> PlaybackmodelMVideoViewModel = null;
        RemotePlaybackVideoViewViewModel PlaybackmodelMVideoViewModelGet = null;
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        android.databinding.ObservableField<java.lang.String> PlaybackmodelMVideoViewModelGetMSelectedChannelDevChName = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 covers the model, showDevListObservable and full invalidation. For example,
            // toggling showDevListObservable sets 0x2; 0x2 & 0x13 is nonzero, so visibility is
            // recomputed, while 0x2 & 0x1d is 0, so the text is left alone.
            if ((dirtyFlags & 0x13L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.showDevListObservable
                    showDevListObservable = playbackmodel.showDevListObservable;
                }
                // Points slot 1 at the current observable, or clears it when the model or its
                // field is null.
                updateRegistration(1, showDevListObservable);

                if (showDevListObservable != null) {
                    PlaybackmodelShowDevListObservable = showDevListObservable.get();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (PlaybackmodelShowDevListObservable) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // A null model or observable leaves the boolean false, which gives GONE.
                PlaybackmodelShowDevListObservableViewVISIBLEViewGONE = ((PlaybackmodelShowDevListObservable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1d covers the model, mVideoViewModel, the channel-name field and full
            // invalidation; the list-visibility bit 0x2 is not included.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.mVideoViewModel
                    PlaybackmodelMVideoViewModel = playbackmodel.mVideoViewModel;
                }
                // Slots 2 and 3 are registered again on each pass, so replacing the inner view
                // model moves the listener to its new name field.
                updateRegistration(2, PlaybackmodelMVideoViewModel);

                if (PlaybackmodelMVideoViewModel != null) {
                    PlaybackmodelMVideoViewModelGet = PlaybackmodelMVideoViewModel.get();
                }

                if (PlaybackmodelMVideoViewModelGet != null) {
                    // read playbackmodel.mVideoViewModel.get().mSelectedChannelDevChName
                    PlaybackmodelMVideoViewModelGetMSelectedChannelDevChName = PlaybackmodelMVideoViewModelGet.mSelectedChannelDevChName;
                }
                // Registered even when null, which removes any listener left on a previous name
                // field.
                updateRegistration(3, PlaybackmodelMVideoViewModelGetMSelectedChannelDevChName);

                if (PlaybackmodelMVideoViewModelGetMSelectedChannelDevChName != null) {
                    mSelectedChannelDevChName = PlaybackmodelMVideoViewModelGetMSelectedChannelDevChName.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only after invalidateAll, the only place that sets bit 0x10.
            this.btnGoback.setOnClickListener(mCallback54);
            this.expandList.setVisibility(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.rlChannelStatus.setVisibility(PlaybackmodelShowDevListObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The text is null when the model, mVideoViewModel, its value or the name field is
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelDev, mSelectedChannelDevChName);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens, so a model set after binding still receives
        // the call.
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        // playbackmodel != null
        boolean playbackmodelJavaLangObjectNull = false;



        playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
        if (playbackmodelJavaLangObjectNull) {


            // When the model is null the click does nothing.
            playbackmodel.showDevList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackmodel
        flag 1 (0x2L): playbackmodel.showDevListObservable
        flag 2 (0x4L): playbackmodel.mVideoViewModel
        flag 3 (0x8L): playbackmodel.mVideoViewModel.get().mSelectedChannelDevChName
        flag 4 (0x10L): null
        flag 5 (0x20L): playbackmodel.showDevListObservable ? android.view.View.VISIBLE : android.view.View.GONE
        flag 6 (0x40L): playbackmodel.showDevListObservable ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
