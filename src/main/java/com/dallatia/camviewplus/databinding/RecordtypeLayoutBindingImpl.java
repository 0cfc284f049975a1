/*
 * Wires the back button of recordtype_layout to a RemotePlayBackViewModel: a click calls
 * showRecordTypePanel on whichever model is set at click time. The model is the only observable
 * local field, so its notifications set bit 0x1. executeBindings acts only on the full-refresh bit
 * 0x2, which attaches the listener. The RecyclerView is found by its id and is not bound to any
 * expression.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

public class RecordtypeLayoutBindingImpl extends RecordtypeLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recordtype_list, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback169;

    public RecordtypeLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 3 slots: 0 is the RelativeLayout root, 1 is the ImageView and 2 is the
        // RecyclerView found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecordtypeLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, the playbackmodel in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the tagged views are cleared; the RecyclerView was found by id and has no binding
        // tag.
        this.btnGoback.setTag(null);
        this.rlChannelStatus.setTag(null);
        setRootTag(root);
        // Created once, with this binding as listener and source id 1.
        mCallback169 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, the only bit executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // 14 is the id used for the playbackmodel variable; any other id returns false.
        if (14 == variableId) {
            setPlaybackmodel((RemotePlayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaybackmodel(@Nullable RemotePlayBackViewModel Playbackmodel) {
        // Moves slot 0 to the new model, so its notifications reach onChangePlaybackmodel.
        updateRegistration(0, Playbackmodel);
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodel((RemotePlayBackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaybackmodel(RemotePlayBackViewModel Playbackmodel, int fieldId) {
        // Only fieldId 0, a whole-object notification, sets 0x1; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock before acting on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;

        // A model change sets only 0x1, so it leaves the views untouched; the listener is attached
        // once, on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnGoback.setOnClickListener(mCallback169);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean playbackmodelJavaLangObjectNull = false;
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;



        // The check runs on the model current at click time; when none is set, the click is
        // ignored.
        playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
        if (playbackmodelJavaLangObjectNull) {


            playbackmodel.showRecordTypePanel();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
