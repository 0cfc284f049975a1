/*
 * Keeps the eight image buttons of a landscape playback toolbar in step with a
 * FaceThumbnailsPlayViewModel, in both directions. Clicks go through numbered OnClickListener
 * objects into _internalCallbackOnClick, which picks a per-button method that calls one view-model
 * action if a view model is set. Going the other way, a new view model or a change to one of three
 * Boolean ObservableFields under viewModel.viewStatus sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then clears those bits and swaps the record, audio and pause icons. The
 * methods read and write mDirtyFlags only while holding the binding's own monitor, and the bit
 * meanings are listed in the flag mapping at the end.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Also serves as the click target of its own listeners: each OnClickListener holds this binding
 * and a source id, and hands both back through _internalCallbackOnClick.
 */
public class LayoutFaceplayToolLandBindingImpl extends LayoutFaceplayToolLandBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no extra id-only views to
        // collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The eight listeners are created once in the constructor and never replaced. Each carries a
     * fixed source id from 1 to 8, which _internalCallbackOnClick uses to route the click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public LayoutFaceplayToolLandBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 9 entries. The
        // private constructor casts the entries to the view types it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutFaceplayToolLandBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding uses, ids 0 to 2, which match
        // updateRegistration and onFieldChange. Entry 0 is the ConstraintLayout root.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        // Clears the tags that located these views during mapping, so the tag slot on each view is
        // free again.
        this.faceplaythumbnailsThumbnails.setTag(null);
        this.facethumbnailsplayAudio.setTag(null);
        this.facethumbnailsplayFast.setTag(null);
        this.facethumbnailsplayFrame.setTag(null);
        this.facethumbnailsplayPause.setTag(null);
        this.facethumbnailsplayRecord.setTag(null);
        this.facethumbnailsplayRewind.setTag(null);
        this.facethumbnailsplaySnap.setTag(null);
        this.toolbarParent.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Replaces the initial all-ones value of mDirtyFlags with 0x10. That is enough for a full
        // first pass, because every mask tested in executeBindings includes 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits 0 to 3 are dropped.
                // Nothing is lost by that, because 0x10 alone selects every section of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Asks the base class to run executeBindings later rather than updating the views inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the first flagged change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 16 (viewModel) is accepted. An unknown id returns false and changes nothing, and
        // an object of the wrong type fails at the cast in setViewModel's call.
        boolean variableSet = true;
        // BR.viewModel
        if (16 == variableId) {
            setViewModel((FaceThumbnailsPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FaceThumbnailsPlayViewModel ViewModel) {
        // Bit 0x8 is in all three section masks of executeBindings. A new view model, or null,
        // therefore makes the next pass re-read all three observables and move the listener
        // registrations to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 16, the view model, has changed.
        // requestRebind then schedules the view update.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is record, 1 is audio and 2 is
        // pause. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusObserRecordSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserAudioSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusObserPause((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserRecordSelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStatusObserRecordSelected, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField reports when set is called;
        // other ids are ignored. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserAudioSelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStatusObserAudioSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the pause section, so a pause toggle redraws just that button's icon.
     */
    private boolean onChangeViewModelViewStatusObserPause(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStatusObserPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserAudioSelectedGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStatusObserAudioSelected = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStatusObserRecordSelected = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserAudioSelectedGetDraw1AudiofacethumbnailsplayAudioAndroidDrawableIcAudiooff = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserRecordSelectedGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStatusObserPause = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserRecordSelectedGetDraw1RecordfacethumbnailsplayRecordAndroidDrawableIcRecordOnAndroidDrawableIcRecord = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserPauseGetDraw1PlayfacethumbnailsplayPauseAndroidDrawableIcPauseAndroidDrawableIcPlay = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserPauseGet = false;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel.ViewStatus viewModelViewStatus = null;

        // 0x1f covers bits 0 to 4, meaning any observable, the view model or invalidate all. If
        // none of these is set, no value is read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


                // If the view model is null, viewStatus stays null, and each section below falls
                // back to false.
                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.viewStatus;
                }


                // 0x19 is 0x10, 0x8 and 0x1. For example, if only obserPause changed, the flags
                // are 0x4: 0x4 & 0x19 and 0x4 & 0x1a are both 0, while 0x4 & 0x1c is 0x4, so only
                // the pause icon is recomputed.
                if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel.viewStatus.obserRecordSelected
                        viewModelViewStatusObserRecordSelected = (viewModelViewStatus != null) ? viewModelViewStatus.obserRecordSelected : null;
                        // Registers slot 0 on the current record field. Passing a different field
                        // or null drops the listener on the old one. safeUnbox below turns a
                        // missing field or a null value into false, which gives ic_record.
                        updateRegistration(0, viewModelViewStatusObserRecordSelected);

                        // read ViewDataBinding.safeUnbox(viewModel.viewStatus.obserRecordSelected.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserRecordSelectedGet = ViewDataBinding.safeUnbox(viewModelViewStatusObserRecordSelected != null ? viewModelViewStatusObserRecordSelected.get() : null);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserRecordSelectedGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // record selected ? ic_record_on : ic_record
                        androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserRecordSelectedGetDraw1RecordfacethumbnailsplayRecordAndroidDrawableIcRecordOnAndroidDrawableIcRecord = androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserRecordSelectedGet ? getDrawableFromResource(facethumbnailsplayRecord, R.drawable.ic_record_on) : getDrawableFromResource(facethumbnailsplayRecord, R.drawable.ic_record);

                }
                // 0x1a is 0x10, 0x8 and 0x2. The audio field is registered in slot 1, and a
                // missing field or null value gives ic_audiooff.
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel.viewStatus.obserAudioSelected
                        viewModelViewStatusObserAudioSelected = (viewModelViewStatus != null) ? viewModelViewStatus.obserAudioSelected : null;
                        updateRegistration(1, viewModelViewStatusObserAudioSelected);

                        // read ViewDataBinding.safeUnbox(viewModel.viewStatus.obserAudioSelected.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserAudioSelectedGet = ViewDataBinding.safeUnbox(viewModelViewStatusObserAudioSelected != null ? viewModelViewStatusObserAudioSelected.get() : null);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserAudioSelectedGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // audio selected ? ic_audioon : ic_audiooff
                        androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserAudioSelectedGetDraw1AudiofacethumbnailsplayAudioAndroidDrawableIcAudiooff = androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserAudioSelectedGet ? getDrawableFromResource(facethumbnailsplayAudio, R.drawable.ic_audioon) : getDrawableFromResource(facethumbnailsplayAudio, R.drawable.ic_audiooff);

                }
                // 0x1c is 0x10, 0x8 and 0x4. The pause field is registered in slot 2. True gives
                // ic_play, while false or null gives ic_pause.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel.viewStatus.obserPause
                        viewModelViewStatusObserPause = (viewModelViewStatus != null) ? viewModelViewStatus.obserPause : null;
                        updateRegistration(2, viewModelViewStatusObserPause);

                        // read ViewDataBinding.safeUnbox(viewModel.viewStatus.obserPause.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserPauseGet = ViewDataBinding.safeUnbox(viewModelViewStatusObserPause != null ? viewModelViewStatusObserPause.get() : null);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserPauseGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // paused ? ic_play : ic_pause
                        androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserPauseGetDraw1PlayfacethumbnailsplayPauseAndroidDrawableIcPauseAndroidDrawableIcPlay = androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserPauseGet ? getDrawableFromResource(facethumbnailsplayPause, R.drawable.ic_play) : getDrawableFromResource(facethumbnailsplayPause, R.drawable.ic_pause);

                }
        }
        // Listeners are attached only on a full invalidate, such as construction or invalidateAll,
        // and not when the view model changes. Each click reads mViewModel at click time, so no
        // re-attach is needed. The mapping is: snap 1, record 2, audio 3, frame 4, rewind 5, fast
        // 6, pause 7, thumbnails 8.
        if ((dirtyFlags & 0x10L) != 0) {

            this.faceplaythumbnailsThumbnails.setOnClickListener(mCallback8);
            this.facethumbnailsplayAudio.setOnClickListener(mCallback3);
            this.facethumbnailsplayFast.setOnClickListener(mCallback6);
            this.facethumbnailsplayFrame.setOnClickListener(mCallback4);
            this.facethumbnailsplayPause.setOnClickListener(mCallback7);
            this.facethumbnailsplayRecord.setOnClickListener(mCallback2);
            this.facethumbnailsplayRewind.setOnClickListener(mCallback5);
            this.facethumbnailsplaySnap.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the audio section, so it applies only a drawable computed in this
        // pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setSrc(this.facethumbnailsplayAudio, androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserAudioSelectedGetDraw1AudiofacethumbnailsplayAudioAndroidDrawableIcAudiooff);
        }
        // Pause is written only when its own section ran in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setSrc(this.facethumbnailsplayPause, androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserPauseGetDraw1PlayfacethumbnailsplayPauseAndroidDrawableIcPauseAndroidDrawableIcPlay);
        }
        // Record is written only when its own section ran in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setSrc(this.facethumbnailsplayRecord, androidxDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserRecordSelectedGetDraw1RecordfacethumbnailsplayRecordAndroidDrawableIcRecordOnAndroidDrawableIcRecord);
        }
    }
    // Listener Stub Implementations

    private void _internalCallbackOnClick_8(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;



        // mViewModel is read once into a local variable; if no view model is set, the click is
        // dropped. Reached from the thumbnails button through listener 8.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onShowPager();
        }
    }
    private void _internalCallbackOnClick_5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reached from the rewind button through listener 5. The click does nothing while
        // mViewModel is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSlow();
        }
    }
    private void _internalCallbackOnClick_7(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;




        // Reached from the pause button through listener 7. Its icon follows obserPause, updated
        // by executeBindings.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPlayOrPause();
        }
    }
    private void _internalCallbackOnClick_6(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reached from the fast button through listener 6. The click does nothing without a view
        // model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onFast();
        }
    }
    private void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reached from the snap button through listener 1. The click does nothing without a view
        // model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSnapshot();
        }
    }
    private void _internalCallbackOnClick_2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reached from the record button through listener 2. Its icon follows obserRecordSelected.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onRecord();
        }
    }
    private void _internalCallbackOnClick_4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;




        // Reached from the frame button through listener 4. The click does nothing without a view
        // model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onFrame();
        }
    }
    private void _internalCallbackOnClick_3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reached from the audio button through listener 3. Its icon follows obserAudioSelected.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSound();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the OnClickListener in the constructor. An id outside 1
        // to 8 matches no case, and the click is ignored.
        switch(sourceId) {
            case 5: {
                _internalCallbackOnClick_5(sourceId , callbackArg_0);
                break;
            }
            case 6: {
                _internalCallbackOnClick_6(sourceId , callbackArg_0);
                break;
            }
            case 7: {
                _internalCallbackOnClick_7(sourceId , callbackArg_0);
                break;
            }
            case 8: {
                _internalCallbackOnClick_8(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick_1(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick_2(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick_3(sourceId , callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick_4(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.obserRecordSelected
        flag 1 (0x2L): viewModel.viewStatus.obserAudioSelected
        flag 2 (0x4L): viewModel.viewStatus.obserPause
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): obserRecordSelected false -> ic_record
        flag 6 (0x40L): obserRecordSelected true -> ic_record_on
        flag 7 (0x80L): obserAudioSelected false -> ic_audiooff
        flag 8 (0x100L): obserAudioSelected true -> ic_audioon
        flag 9 (0x200L): obserPause false -> ic_pause
        flag 10 (0x400L): obserPause true -> ic_play
    flag mapping end*/
}
