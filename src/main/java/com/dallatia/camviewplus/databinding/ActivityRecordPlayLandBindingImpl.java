/*
 * Keeps the landscape playback screen in step with a RecordPlayViewModel and sends user input back
 * to it. Each observable the model exposes is registered in a numbered slot, and when it changes
 * it sets one bit in mDirtyFlags. executeBindings reads and clears those bits under a lock and
 * then updates only the views whose bits are set. It sets the play/pause and sound icons, the
 * bottom panel's visibility, the seek bar's range, progress and listeners, and the time text.
 * Button clicks come back through _internalCallbackOnClick, which maps each source id to one model
 * action. SeekBar events go through three small listener classes that forward to the model.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

/**
 * Implementing the OnClickListener.Listener interface lets the six click listeners made in the
 * constructor all report to one method, _internalCallbackOnClick, with a number that identifies
 * the source button.
 */
public class ActivityRecordPlayLandBindingImpl extends ActivityRecordPlayLandBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still find them
     * and store them in the fixed slots 10, 11 and 12 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indices used here must match the slots the constructor reads: bottom_bar goes to 12,
        // frame_record to 10 and ll_play_control to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_record, 10);
        sViewsWithIds.put(R.id.ll_play_control, 11);
        sViewsWithIds.put(R.id.bottom_bar, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * These two image views have no public field in the base class and are kept here only to
     * attach listeners and icons: slot 8 receives the capture click, and slot 9 receives the sound
     * click and the sound icon.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnProgressChangedImpl mViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    /**
     * The three SeekBar listener holders are created lazily in executeBindings and then reused,
     * with only their target model replaced on later binds.
     */
    private OnStopTrackingTouchImpl mViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch;
    private OnStartTrackingTouchImpl mViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch;

    /**
     * Passes 13 to mapBindings because the layout provides slots 0 to 12: ten tagged views plus
     * the three id-only views listed in sViewsWithIds.
     */
    public ActivityRecordPlayLandBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRecordPlayLandBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observable slots and must match the cases 0 to 7 in
        // onFieldChange; the array indices match the layout tags, for example 0 is the root
        // RelativeLayout and 3 is the SeekBar.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find each bound view leaves those tags free;
        // setRootTag then links the root view back to this binding.
        this.bottomLayout.setTag(null);
        this.fast.setTag(null);
        this.llRecordPlay.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nextFrame.setTag(null);
        this.playOrPause.setTag(null);
        this.sbPlay.setTag(null);
        this.slow.setTag(null);
        this.tvPlayCurrentTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 frame
        // step, 2 slow, 3 fast, 4 play/pause, 5 capture, 6 sound.
        mCallback181 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback184 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback182 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback179 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback183 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        // Called last, after every view and listener field is assigned, so the first binding pass
        // can use all of them.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x100 alone. Every check in executeBindings includes that bit,
     * so the next pass rewrites every view and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports only whether any dirty bit is still waiting; a pass in progress has already moved
     * its bits into a local copy.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id, so a caller can tell that this layout has no variable under
     * that id; a non-null value of the wrong type for id 3 would fail the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the viewmodel variable
        if (3 == variableId) {
            setViewmodel((RecordPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters: the model is registered in slot 5 first, so its own change events set bit
     * 0x20, and the field is set before the rebind request so the next pass reads the new model.
     */
    public void setViewmodel(@Nullable RecordPlayViewModel Viewmodel) {
        updateRegistration(5, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies anyone observing this binding that the viewmodel variable changed, under the
        // same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Each slot number is the one passed to updateRegistration for the same observable, so the
     * cast in each case relies on that pairing; a true result tells the caller a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsOpenSound((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelVideoViewModelIsPlaying((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelIsShowPlayLayout((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelIsPause((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodel((RecordPlayViewModel) object, fieldId);
            case 6 :
                return onChangeViewmodelProgressMax((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewmodelProgress((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole observable, sets the bit; any other field id is
     * ignored and returns false, so no rebind follows. The seven handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeViewmodelIsOpenSound(android.databinding.ObservableBoolean ViewmodelIsOpenSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentDate(android.databinding.ObservableField<java.lang.String> ViewmodelCurrentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVideoViewModelIsPlaying(android.databinding.ObservableBoolean ViewmodelVideoViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowPlayLayout(android.databinding.ObservableBoolean ViewmodelIsShowPlayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPause(android.databinding.ObservableBoolean ViewmodelIsPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model change sets 0x20, which is part of every mask in executeBindings, so every
     * model-derived value is read again.
     */
    private boolean onChangeViewmodel(RecordPlayViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressMax(android.databinding.ObservableInt ViewmodelProgressMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(android.databinding.ObservableInt ViewmodelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block runs only when its mask shares a bit with the snapshot. For example, 0x134 is
     * invalidate-all, viewmodel, isPause and isPlaying, so a change in any of those four
     * recomputes the play/pause icon.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelIsShowPlayLayoutViewVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableBoolean viewmodelIsOpenSound = null;
        java.lang.String viewmodelCurrentDateJavaLangStringNullable = null;
        android.databinding.ObservableBoolean viewmodelIsShowPlayLayout = null;
        android.databinding.ObservableBoolean viewmodelIsPause = null;
        // The model is read once into a local, so every block in this pass uses the same instance
        // even if setViewmodel runs at the same time.
        RecordPlayViewModel viewmodel = mViewmodel;
        int viewmodelProgressMaxAndroidDatabindingObservableFieldsNumberUnboxP = 0;
        com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel viewmodelVideoViewModel = null;
        boolean viewmodelVideoViewModelIsPlayingAndroidDatabindingObservableFieldsBooleanUnboxViewmodelVideoViewModelIsPlaying = false;
        android.databinding.ObservableBoolean viewmodelVideoViewModelIsPlaying = null;
        android.databinding.ObservableInt viewmodelProgressMax = null;
        android.databinding.ObservableInt viewmodelProgress = null;
        android.databinding.ObservableField<java.lang.String> viewmodelCurrentDate = null;
        boolean viewmodelIsOpenSoundAndroidDatabindingObservableFieldsBooleanUnboxViewmodelIsOpenSound = false;
        boolean viewmodelIsShowPlayLayoutAndroidDatabindingObservableFieldsBooleanUnboxViewmodelIsShowPlayLayout = false;
        boolean viewmodelIsPauseAndroidDatabindingObservableFieldsBooleanUnboxViewmodelIsPause = false;
        int viewmodelProgressAndroidDatabindingObservableFieldsNumberUnboxP = 0;
        boolean viewmodelVideoViewModelIsPlayingAndNotPaused = false;
        OnProgressChangedImpl viewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        OnStopTrackingTouchImpl viewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = null;
        OnStartTrackingTouchImpl viewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = null;

        // 0x1ff covers flags 0 through 8; when none are set, the reading stage is skipped and
        // every value keeps its null, false or zero default.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // With a null model or a null videoViewModel, the playing state stays false, and slot
            // 2 is registered with null, which stops observing any earlier isPlaying field.
            if ((dirtyFlags & 0x134L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.videoViewModel
                        viewmodelVideoViewModel = viewmodel.videoViewModel;
                    }


                    if (viewmodelVideoViewModel != null) {
                        // read viewmodel.videoViewModel.isPlaying
                        viewmodelVideoViewModelIsPlaying = viewmodelVideoViewModel.isPlaying;
                    }
                    updateRegistration(2, viewmodelVideoViewModelIsPlaying);


                    if (viewmodelVideoViewModelIsPlaying != null) {
                        // read viewmodel.videoViewModel.isPlaying.get()
                        viewmodelVideoViewModelIsPlayingAndroidDatabindingObservableFieldsBooleanUnboxViewmodelVideoViewModelIsPlaying = viewmodelVideoViewModelIsPlaying.get();
                    }
                // The bits added here exist only in the local copy. 0x10000 (playing) allows
                // isPause to be read below, and 0x8000 (not playing) leaves it unread.
                if((dirtyFlags & 0x134L) != 0) {
                    if(viewmodelVideoViewModelIsPlayingAndroidDatabindingObservableFieldsBooleanUnboxViewmodelVideoViewModelIsPlaying) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // 0x121 is invalidate-all, viewmodel or isOpenSound; the value read here selects the
            // sound icon near the end of this method.
            if ((dirtyFlags & 0x121L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isOpenSound
                        viewmodelIsOpenSound = viewmodel.isOpenSound;
                    }
                    updateRegistration(0, viewmodelIsOpenSound);


                    if (viewmodelIsOpenSound != null) {
                        // read viewmodel.isOpenSound.get()
                        viewmodelIsOpenSoundAndroidDatabindingObservableFieldsBooleanUnboxViewmodelIsOpenSound = viewmodelIsOpenSound.get();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(viewmodelIsOpenSoundAndroidDatabindingObservableFieldsBooleanUnboxViewmodelIsOpenSound) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // The string may be null, either from a null model or from an empty ObservableField,
            // and that null is passed to the time TextView as is.
            if ((dirtyFlags & 0x122L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.currentDate
                        viewmodelCurrentDate = viewmodel.currentDate;
                    }
                    updateRegistration(1, viewmodelCurrentDate);


                    if (viewmodelCurrentDate != null) {
                        // read viewmodel.currentDate.get()
                        viewmodelCurrentDateJavaLangStringNullable = viewmodelCurrentDate.get();
                    }
            }
            // INVISIBLE rather than GONE keeps the bottom panel's space in the layout when it is
            // hidden.
            if ((dirtyFlags & 0x128L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.isShowPlayLayout
                        viewmodelIsShowPlayLayout = viewmodel.isShowPlayLayout;
                    }
                    updateRegistration(3, viewmodelIsShowPlayLayout);


                    if (viewmodelIsShowPlayLayout != null) {
                        // read viewmodel.isShowPlayLayout.get()
                        viewmodelIsShowPlayLayoutAndroidDatabindingObservableFieldsBooleanUnboxViewmodelIsShowPlayLayout = viewmodelIsShowPlayLayout.get();
                    }
                if((dirtyFlags & 0x128L) != 0) {
                    if(viewmodelIsShowPlayLayoutAndroidDatabindingObservableFieldsBooleanUnboxViewmodelIsShowPlayLayout) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewmodel.isShowPlayLayout.get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelIsShowPlayLayoutViewVISIBLEViewINVISIBLE = ((viewmodelIsShowPlayLayoutAndroidDatabindingObservableFieldsBooleanUnboxViewmodelIsShowPlayLayout) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // These listeners depend only on the model instance, so they are rebuilt only on
            // invalidate-all or a new model. With a null model they stay null, and null listeners
            // go to the SeekBar.
            if ((dirtyFlags & 0x120L) != 0 && viewmodel != null) {

                    // read (ViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (ViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : ViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged
                    if (this.mViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) {
                        this.mViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl();
                    }
                    // read (viewmodel.onProgressChanged).setValue(viewmodel)
                    viewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = this.mViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged.setValue(viewmodel);

                    // read (ViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch == null) ? (ViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = new OnStopTrackingTouchImpl()) : ViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch
                    if (this.mViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch == null) {
                        this.mViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = new OnStopTrackingTouchImpl();
                    }
                    // read (viewmodel.onStopTrackingTouch).setValue(viewmodel)
                    viewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = this.mViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch.setValue(viewmodel);

                    // read (ViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch == null) ? (ViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = new OnStartTrackingTouchImpl()) : ViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch
                    if (this.mViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch == null) {
                        this.mViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = new OnStartTrackingTouchImpl();
                    }
                    // read (viewmodel.onStartTrackingTouch).setValue(viewmodel)
                    viewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = this.mViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch.setValue(viewmodel);
            }
            // 0x160 is invalidate-all, viewmodel or progressMax; a null model or field leaves the
            // maximum at 0.
            if ((dirtyFlags & 0x160L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.progressMax
                        viewmodelProgressMax = viewmodel.progressMax;
                    }
                    updateRegistration(6, viewmodelProgressMax);


                    if (viewmodelProgressMax != null) {
                        // read viewmodel.progressMax.get()
                        viewmodelProgressMaxAndroidDatabindingObservableFieldsNumberUnboxP = viewmodelProgressMax.get();
                    }
            }
            // 0x1a0 is invalidate-all, viewmodel or progress; as with the maximum, a missing field
            // gives 0.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress = viewmodel.progress;
                    }
                    updateRegistration(7, viewmodelProgress);


                    if (viewmodelProgress != null) {
                        // read viewmodel.progress.get()
                        viewmodelProgressAndroidDatabindingObservableFieldsNumberUnboxP = viewmodelProgress.get();
                    }
            }
        }

        // isPause is read and observed only while playing, since its value matters only then;
        // while stopped, slot 4 is not re-registered in this pass.
        if ((dirtyFlags & 0x10000L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.isPause
                viewmodelIsPause = viewmodel.isPause;
            }
            updateRegistration(4, viewmodelIsPause);


            // After this block the variable holds the negated value, "not paused", and the next
            // block uses it as that.
            if (viewmodelIsPause != null) {
                // read viewmodel.isPause.get()
                viewmodelIsPauseAndroidDatabindingObservableFieldsBooleanUnboxViewmodelIsPause = viewmodelIsPause.get();
            }
        // read !viewmodel.isPause.get()
            viewmodelIsPauseAndroidDatabindingObservableFieldsBooleanUnboxViewmodelIsPause = !viewmodelIsPauseAndroidDatabindingObservableFieldsBooleanUnboxViewmodelIsPause;
        }
        // Worked cases: playing and not paused gives true and the pause icon; playing and paused
        // gives false; not playing gives false without using isPause, so the play icon shows.
        if ((dirtyFlags & 0x134L) != 0) {

                // read viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false
                viewmodelVideoViewModelIsPlayingAndNotPaused = ((viewmodelVideoViewModelIsPlayingAndroidDatabindingObservableFieldsBooleanUnboxViewmodelVideoViewModelIsPlaying) ? (viewmodelIsPauseAndroidDatabindingObservableFieldsBooleanUnboxViewmodelIsPause) : (false));
            if((dirtyFlags & 0x134L) != 0) {
                if(viewmodelVideoViewModelIsPlayingAndNotPaused) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x134L) != 0) {

            // The icon shows the action available now: a pause icon while playback runs, and a
            // play icon otherwise.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playOrPause, getDrawableFromResource(this.playOrPause, viewmodelVideoViewModelIsPlayingAndNotPaused ? R.drawable.ic_pause : R.drawable.ic_play));
        }
        // Bit 0x100 is set only by invalidateAll, so the click listeners are attached once and are
        // never replaced when the model changes; each click reads the current model when it runs.
        if ((dirtyFlags & 0x100L) != 0) {

            this.fast.setOnClickListener(mCallback181);
            this.mboundView8.setOnClickListener(mCallback183);
            this.mboundView9.setOnClickListener(mCallback184);
            this.nextFrame.setOnClickListener(mCallback179);
            this.playOrPause.setOnClickListener(mCallback182);
            this.slow.setOnClickListener(mCallback180);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The sound button shows the audio-on icon when isOpenSound is true and the audio-off
            // icon otherwise, including when no model is set.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, getDrawableFromResource(this.mboundView9, viewmodelIsOpenSoundAndroidDatabindingObservableFieldsBooleanUnboxViewmodelIsOpenSound ? R.drawable.ic_audioon : R.drawable.ic_audiooff));
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.bottomLayout.setVisibility(viewmodelIsShowPlayLayoutViewVISIBLEViewINVISIBLE);
        }
        // The maximum is applied before the progress, so when both change in the same pass the
        // progress is clamped against the new maximum instead of the old one.
        if ((dirtyFlags & 0x160L) != 0) {

            this.sbPlay.setMax(viewmodelProgressMaxAndroidDatabindingObservableFieldsNumberUnboxP);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbPlay, viewmodelProgressAndroidDatabindingObservableFieldsNumberUnboxP);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The inverse-binding listener is null, so dragging the bar does not write progress
            // back into the model by itself; the model sees the change only through its own
            // onProgressChanged.
            android.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbPlay, viewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch, viewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch, viewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, (android.databinding.InverseBindingListener)null);
        }
        // 0x122 is invalidate-all, viewmodel or currentDate, so the time text is refreshed each
        // time the date field changes.
        if ((dirtyFlags & 0x122L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayCurrentTime, viewmodelCurrentDateJavaLangStringNullable);
        }
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements android.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        /**
         * The model that events are forwarded to; it is replaced on each rebind where the model or
         * invalidate-all bit is set.
         */
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        /**
         * Returning null for a null model lets executeBindings pass no listener at all, instead of
         * one that would fail on its first event.
         */
        public OnProgressChangedImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) { 
            this.value.onProgressChanged(arg0, arg1, arg2); 
        }
    }
    /**
     * Same holder pattern as OnProgressChangedImpl, forwarding the end of a drag to the model.
     */
    public static class OnStopTrackingTouchImpl implements android.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch{
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        public OnStopTrackingTouchImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onStopTrackingTouch(android.widget.SeekBar arg0) { 
            this.value.onStopTrackingTouch(arg0); 
        }
    }
    /**
     * Same holder pattern again, forwarding the start of a drag; a drag thus reaches the model as
     * start, any number of progress changes, then stop.
     */
    public static class OnStartTrackingTouchImpl implements android.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch{
        private com.dallatia.camviewplus.file.RecordPlayViewModel value;
        public OnStartTrackingTouchImpl setValue(com.dallatia.camviewplus.file.RecordPlayViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onStartTrackingTouch(android.widget.SeekBar arg0) { 
            this.value.onStartTrackingTouch(arg0); 
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback180;
    /**
     * Each listener is final and created once in the constructor, and always reports to this
     * binding with its fixed source id.
     */
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback182;
    private final android.view.View.OnClickListener mCallback179;
    private final android.view.View.OnClickListener mCallback183;
    private final android.view.View.OnClickListener mCallback181;
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mViewmodel when the click happens, so a click goes to the model
        // current at that moment, and a click while no model is set does nothing.
        switch(sourceId) {
            // Source 1 comes from the nextFrame button.
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                RecordPlayViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.singleFramePlay();
                }
                break;
            }
            // Source 2 comes from the slow button.
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                RecordPlayViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.slowPlay();
                }
                break;
            }
            // Source 3 comes from the fast button.
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                RecordPlayViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.fastPlay();
                }
                break;
            }
            // Source 4 comes from the playOrPause button; the icon changes only after the model
            // updates isPlaying or isPause and the next pass runs.
            case 4: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                RecordPlayViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.playOrPause();
                }
                break;
            }
            // Source 5 comes from the image view in slot 8.
            case 5: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                RecordPlayViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.capture();
                }
                break;
            }
            // Source 6 comes from the image view in slot 9; the new sound icon appears once the
            // model changes isOpenSound.
            case 6: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                RecordPlayViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.soundOpenOrClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isOpenSound
        flag 1 (0x2L): viewmodel.currentDate
        flag 2 (0x4L): viewmodel.videoViewModel.isPlaying
        flag 3 (0x8L): viewmodel.isShowPlayLayout
        flag 4 (0x10L): viewmodel.isPause
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): viewmodel.progressMax
        flag 7 (0x80L): viewmodel.progress
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): viewmodel.isShowPlayLayout.get() is false
        flag 10 (0x400L): viewmodel.isShowPlayLayout.get() is true
        flag 11 (0x800L): viewmodel.isOpenSound.get() is false
        flag 12 (0x1000L): viewmodel.isOpenSound.get() is true
        flag 13 (0x2000L): viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false is false
        flag 14 (0x4000L): viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false is true
        flag 15 (0x8000L): viewmodel.videoViewModel.isPlaying.get() is false
        flag 16 (0x10000L): viewmodel.videoViewModel.isPlaying.get() is true
    flag mapping end*/
}
