/*
 * Binds a TalkViewModel to the talk view: the talk button shows the image resource in the model's
 * talkSrc field and gets the model's touch listener, and a click on the close button calls onClose
 * on the model. Changes are recorded as bits in mDirtyFlags, as listed in the flag mapping at the
 * end. setViewModel and invalidateAll request a rebind themselves, while a true return from
 * onFieldChange lets the library request one. executeBindings then takes and clears the bits and
 * reapplies only the views those bits cover.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;

public class TalkViewBindingImpl extends TalkViewBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    private long mDirtyFlags = -1;

    public TalkViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three slots from root: 0 is the root container, 1 the talk button and 2 the close
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TalkViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.constraintFishEye.setTag(null);
        this.ivClose.setTag(null);
        this.ivTalk.setTag(null);
        // Clearing the lookup tags and storing this binding on the root lets a later bind call on
        // this root find it instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback105 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass also attaches the click listener, which only
        // that bit does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than the view model's returns false, which tells the caller the variable
        // was not accepted.
        if (16 == variableId) {
            setViewModel((TalkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TalkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTalkSrc((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTalkSrc(android.databinding.ObservableField<java.lang.Integer> ViewModelTalkSrc, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set; only the talkSrc
        // bit is marked, so the next pass refreshes the image and skips the touch listener.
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
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTalkSrcGet = 0;
        com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelTalkSrc = null;
        android.view.View.OnTouchListener viewModelOnTouchListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.talkSrc
                    viewModelTalkSrc = viewModel.talkSrc;
                }
                // Moves the watch on slot 0 to the current talkSrc observable, or drops it when
                // there is none, so the old field of a replaced model stops triggering rebinds.
                updateRegistration(0, viewModelTalkSrc);


                if (viewModelTalkSrc != null) {
                    // read viewModel.talkSrc.get()
                    viewModelTalkSrcGet = android.databinding.ViewDataBinding.safeUnbox(viewModelTalkSrc.get());
                }
            // onTouchListener is a plain field and is not watched, so it is reread only for a new
            // model (0x2) or a full refresh (0x4); when only 0x1 is set it is skipped.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onTouchListener
                        viewModelOnTouchListener = viewModel.onTouchListener;
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivClose.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setImageViewResource(this.ivTalk, viewModelTalkSrcGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dallatia.camviewplus.customwidget.talk.TalkViewModel.setOnTouchListener(this.ivTalk, viewModelOnTouchListener);
        }
    }
    /**
     * sourceId is ignored because this class creates one callback; with no view model set, the
     * click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.customwidget.talk.TalkViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClose();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.talkSrc
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
