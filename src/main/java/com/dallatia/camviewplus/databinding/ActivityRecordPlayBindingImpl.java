/*
 * Binds the record-playback screen's views to a RecordPlayViewModel: the seek bar's max, progress
 * and drag callbacks, the current-time text, a thumbnail image, the play/pause and sound icons,
 * and six click targets that call playback, capture and sound methods on the view model. The view
 * model's observable fields and the included toolbar binding are registered under local ids 0 to
 * 8, and each change sets a bit in mDirtyFlags. A rebind request later runs executeBindings, which
 * takes and clears those bits under a lock, re-reads only the values whose bits are set, and
 * pushes them into the views. Setting a new view model marks every dependent value dirty, and the
 * toolbar binding is invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel;
import com.dallatia.camviewplus.file.RecordPlayViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the six click listeners built in the constructor
 * route back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivityRecordPlayBindingImpl extends ActivityRecordPlayBinding  implements OnClickListener.Listener {

    /**
     * Include table for 15 binding slots: the root in slot 0 contains toolbar_layout, whose
     * binding is placed in slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {10},
            new int[] {R.layout.toolbar_layout});
        // Views that have ids but no bound expressions still get slots 11 to 14, so mapBindings
        // fills them and the constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_record, 11);
        sViewsWithIds.put(R.id.localplayback_playbar, 12);
        sViewsWithIds.put(R.id.frame_thumb, 13);
        sViewsWithIds.put(R.id.bottom_bar, 14);
    }
    /**
     * Image views with no id, reachable only through binding slots 8 and 9; executeBindings gives
     * them the capture and sound click listeners, and slot 9 also gets its icon from isOpenSound.
     */
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    /**
     * The click listeners live as long as the binding. Their numeric suffixes do not match their
     * source ids: mCallback24 carries id 1 and mCallback29 carries id 6.
     */
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback29;
    /**
     * Cached adapters that forward seek bar events to the view model; each is created on first
     * need and afterwards reused by calling setValue with the current view model.
     */
    private OnProgressChangedImpl mViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    private OnStartTrackingTouchImpl mViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch;
    private OnStopTrackingTouchImpl mViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch;

    /**
     * mapBindings walks the root view tree into a 15-slot array using the include table and id map
     * above; the private constructor then casts each slot to its view type.
     */
    public ActivityRecordPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRecordPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots and matches localFieldId 0 to 8 in
        // onFieldChange; the views follow the superclass's parameter order, not slot order.
        super(bindingComponent, root, 9
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[13]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (SeekBar) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ToolbarLayoutBinding) bindings[10]
            , (TextView) bindings[6]
            );
        // Clears the layout tags by which mapBindings located these bound views.
        this.fast.setTag(null);
        this.llRecordPlay.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nextFrame.setTag(null);
        this.playOrPause.setTag(null);
        this.sbPlay.setTag(null);
        this.slow.setTag(null);
        this.thumbnail.setTag(null);
        this.tvPlayCurrentTime.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 4);
        // Ids 1 to 6 belong, in order, to nextFrame, slow, fast, playOrPause, the slot-8 image and
        // the slot-9 image, as wired in executeBindings.
        mCallback28 = new OnClickListener(this, 5);
        mCallback25 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 6);
        // Marks everything dirty and schedules the first bind; that pass is what attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the invalidate-all bit. Every mask that executeBindings
                // builds from the stored bits includes 0x200, so one pass re-reads all view model
                // values.
                mDirtyFlags = 0x200L;
        }
        // The toolbar binding keeps its own dirty flags, so it must be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the toolbar binding still
            // has some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id that setViewmodel announces through
        // notifyPropertyChanged; any other id returns false and changes nothing. A value that is
        // not a RecordPlayViewModel throws ClassCastException here.
        if (3 == variableId) {
            setViewmodel((RecordPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable RecordPlayViewModel Viewmodel) {
        // Slot 4 moves its observer from the old view model to the new one, and a null argument
        // just drops the registration. With a null view model the next pass shows defaults: max
        // and progress 0, null text and thumbnail, no seek bar callbacks, ic_play and ic_audiooff.
        updateRegistration(4, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is part of every view-model-dependent mask, so the next pass re-reads every
            // field from the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the toolbar binding so both follow it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local slot it was registered under, the ids used with
        // updateRegistration, to the handler that sets the matching dirty bit. Returning true
        // makes the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsOpenSound((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentDate((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelVideoViewModelIsPlaying((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelIsPause((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodel((RecordPlayViewModel) object, fieldId);
            case 5 :
                return onChangeViewmodelProgressMax((ObservableInt) object, fieldId);
            case 6 :
                return onChangeToolbarLayout((ToolbarLayoutBinding) object, fieldId);
            case 7 :
                return onChangeViewmodelProgress((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewmodelThumbnail((ObservableField<Bitmap>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, meaning the whole observable changed; any other
     * property id returns false and schedules nothing. The bit it sets follows the flag mapping at
     * the bottom of the class.
     */
    private boolean onChangeViewmodelIsOpenSound(ObservableBoolean ViewmodelIsOpenSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentDate(ObservableField<java.lang.String> ViewmodelCurrentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVideoViewModelIsPlaying(ObservableBoolean ViewmodelVideoViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsPause(ObservableBoolean ViewmodelIsPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the view model reports that all of its properties changed and sets the same bit
     * as setViewmodel, so every dependent value is re-read.
     */
    private boolean onChangeViewmodel(RecordPlayViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressMax(ObservableInt ViewmodelProgressMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar bit 0x40 lies outside the 0x3bf mask in executeBindings, so a toolbar change
     * reads no view model values; executeBindingsOn at the end refreshes the toolbar.
     */
    private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(ObservableInt ViewmodelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelThumbnail(ObservableField<Bitmap> ViewmodelThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in stages: read each observable whose bits are set, derive the play/pause state,
        // which may need isPause, write only the views whose inputs changed, and finally run the
        // toolbar's bindings.
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurrentDateGet = null;
        RecordPlayViewModel viewmodel = mViewmodel;
        boolean viewmodelIsOpenSoundGet = false;
        int viewmodelProgressGet = 0;
        ObservableInt viewmodelProgressMax = null;
        boolean viewmodelVideoViewModelIsPlayingGet = false;
        Drawable viewmodelIsOpenSoundJavaLangObjectNullMboundView90xd = null;
        ObservableBoolean viewmodelIsPause = null;
        int viewmodelProgressMaxGet = 0;
        ObservableBoolean viewmodelIsOpenSound = null;
        Bitmap viewmodelThumbnailGet = null;
        ObservableBoolean viewmodelIsPlaying = null;
        Drawable viewmodelIsPlayingGetViewmodelIsPauseGetFalsePlayOrPauseDrawable = null;
        ObservableField<java.lang.String> viewmodelCurrentDate = null;
        ObservableInt viewmodelProgress = null;
        ObservableField<Bitmap> viewmodelThumbnail = null;
        RecordPlayVideoViewViewModel viewmodelVideoViewModel = null;
        boolean viewmodelIsPauseGet = false;
        boolean viewmodelIsPlayingGetViewmodelIsPauseGetFalse = false;
        OnProgressChangedImpl viewmodelOnProgressChanged = null;
        OnStopTrackingTouchImpl viewmodelOnStopTrackingTouch = null;
        OnStartTrackingTouchImpl viewmodelOnStartTrackingTouch = null;

        // 0x3bf covers every stored bit except the toolbar's 0x40.
        if ((dirtyFlags & 0x3bfL) != 0) {


            // 0x21c combines the invalidate-all, view model, isPause and isPlaying bits. The reads
            // step through videoViewModel to isPlaying and stop at any null, which leaves
            // isPlaying false.
            if ((dirtyFlags & 0x21cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.videoViewModel
                        viewmodelVideoViewModel = viewmodel.videoViewModel;
                    }


                    if (viewmodelVideoViewModel != null) {
                        // read viewmodel.videoViewModel.isPlaying
                        viewmodelIsPlaying = viewmodelVideoViewModel.isPlaying;
                    }
                    // Re-registers slot 2 on whichever isPlaying observable is reachable now, so
                    // replacing videoViewModel moves the observer along with it.
                    updateRegistration(2, viewmodelIsPlaying);


                    if (viewmodelIsPlaying != null) {
                        // read viewmodel.videoViewModel.isPlaying.get()
                        viewmodelVideoViewModelIsPlayingGet = viewmodelIsPlaying.get();
                    }
                // Records the isPlaying result in the local copy: 0x8000 when playing, the bit
                // that later allows isPause to be read, and 0x4000 otherwise.
                if((dirtyFlags & 0x21cL) != 0) {
                    if(viewmodelVideoViewModelIsPlayingGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x211 covers isOpenSound, the view model and invalidate-all.
            if ((dirtyFlags & 0x211L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isOpenSound
                        viewmodelIsOpenSound = viewmodel.isOpenSound;
                    }
                    updateRegistration(0, viewmodelIsOpenSound);


                    if (viewmodelIsOpenSound != null) {
                        // read viewmodel.isOpenSound.get()
                        viewmodelIsOpenSoundGet = viewmodelIsOpenSound.get();
                    }
                // The sound icon is resolved right after this: true gives ic_audioon, and false,
                // including a null view model or field, gives ic_audiooff.
                if((dirtyFlags & 0x211L) != 0) {
                    if(viewmodelIsOpenSoundGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewmodel.isOpenSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
                    viewmodelIsOpenSoundJavaLangObjectNullMboundView90xd = getDrawableFromResource(mboundView9, viewmodelIsOpenSoundGet ? R.drawable.ic_audioon : R.drawable.ic_audiooff);
            }
            // The seek bar callbacks depend only on the view model object, so only its bit and
            // invalidate-all (0x210) trigger them; with a null view model the three locals stay
            // null.
            if ((dirtyFlags & 0x210L) != 0) {

                    // Each cached adapter is pointed at the current view model. setValue returns
                    // the adapter itself here because the view model is known to be non-null.
                    if (viewmodel != null) {
                        // read viewmodel::onProgressChanged
                        viewmodelOnProgressChanged = (((mViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : mViewmodelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(viewmodel));
                        // read viewmodel::onStopTrackingTouch
                        viewmodelOnStopTrackingTouch = (((mViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch == null) ? (mViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = new OnStopTrackingTouchImpl()) : mViewmodelOnStopTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch).setValue(viewmodel));
                        // read viewmodel::onStartTrackingTouch
                        viewmodelOnStartTrackingTouch = (((mViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch == null) ? (mViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = new OnStartTrackingTouchImpl()) : mViewmodelOnStartTrackingTouchAndroidDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch).setValue(viewmodel));
                    }
            }
            // 0x212 is the current-time text; a null view model or field leaves the text null.
            if ((dirtyFlags & 0x212L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentDate
                        viewmodelCurrentDate = viewmodel.currentDate;
                    }
                    updateRegistration(1, viewmodelCurrentDate);


                    if (viewmodelCurrentDate != null) {
                        // read viewmodel.currentDate.get()
                        viewmodelCurrentDateGet = viewmodelCurrentDate.get();
                    }
            }
            // 0x230 is progressMax, which defaults to 0 when the view model or field is null.
            if ((dirtyFlags & 0x230L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progressMax
                        viewmodelProgressMax = viewmodel.progressMax;
                    }
                    updateRegistration(5, viewmodelProgressMax);


                    if (viewmodelProgressMax != null) {
                        // read viewmodel.progressMax.get()
                        viewmodelProgressMaxGet = viewmodelProgressMax.get();
                    }
            }
            // 0x290 is progress, which defaults to 0 when unavailable.
            if ((dirtyFlags & 0x290L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress = viewmodel.progress;
                    }
                    updateRegistration(7, viewmodelProgress);


                    if (viewmodelProgress != null) {
                        // read viewmodel.progress.get()
                        viewmodelProgressGet = viewmodelProgress.get();
                    }
            }
            // 0x310 is the thumbnail bitmap, which defaults to null when unavailable.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.thumbnail
                        viewmodelThumbnail = viewmodel.thumbnail;
                    }
                    updateRegistration(8, viewmodelThumbnail);


                    if (viewmodelThumbnail != null) {
                        // read viewmodel.thumbnail.get()
                        viewmodelThumbnailGet = viewmodelThumbnail.get();
                    }
            }
        }
        // isPause is only read while the video is playing
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isPause
                    viewmodelIsPause = viewmodel.isPause;
                }
                // Registers slot 3 on the current isPause observable so a later pause or resume
                // sets bit 0x8, which lies inside 0x21c and re-runs the play/pause derivation.
                updateRegistration(3, viewmodelIsPause);


                // After this read the variable is inverted, so from then on it holds "not paused".
                if (viewmodelIsPause != null) {
                    // read viewmodel.isPause.get()
                    viewmodelIsPauseGet = viewmodelIsPause.get();
                }

                // read !viewmodel.isPause.get()
                viewmodelIsPauseGet = !viewmodelIsPauseGet;
        }

        // Play/pause icon: with isPlaying true and isPause false the result is true and ic_pause
        // is shown. With isPlaying true and isPause true, or isPlaying false, the result is false
        // and ic_play is shown.
        if ((dirtyFlags & 0x21cL) != 0) {

                // read viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false
                viewmodelIsPlayingGetViewmodelIsPauseGetFalse = ((viewmodelVideoViewModelIsPlayingGet) ? (viewmodelIsPauseGet) : (false));
            // Records the chosen branch in the local copy: 0x2000 for ic_pause and 0x1000 for
            // ic_play.
            if((dirtyFlags & 0x21cL) != 0) {
                if(viewmodelIsPlayingGetViewmodelIsPauseGetFalse) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false ? @drawable/ic_pause : @drawable/ic_play
                viewmodelIsPlayingGetViewmodelIsPauseGetFalsePlayOrPauseDrawable = getDrawableFromResource(playOrPause, viewmodelIsPlayingGetViewmodelIsPauseGetFalse ? R.drawable.ic_pause : R.drawable.ic_play);
        }
        // Click listeners are attached only on invalidate-all. They read mViewmodel when clicked,
        // so a new view model never requires re-attaching them.
        if ((dirtyFlags & 0x200L) != 0) {
            this.fast.setOnClickListener(mCallback26);
            this.mboundView8.setOnClickListener(mCallback28);
            this.mboundView9.setOnClickListener(mCallback29);
            this.nextFrame.setOnClickListener(mCallback24);
            this.playOrPause.setOnClickListener(mCallback27);
            this.slow.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Applies the sound icon resolved in the 0x211 block above.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewmodelIsOpenSoundJavaLangObjectNullMboundView90xd);
        }
        if ((dirtyFlags & 0x21cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playOrPause, viewmodelIsPlayingGetViewmodelIsPauseGetFalsePlayOrPauseDrawable);
        }
        // Max is written before progress so the new progress is not clamped by an old max. For
        // example, with max 100 and a new max of 300 and progress 250, setting max first keeps
        // 250, while the reverse order would cut it to 100.
        if ((dirtyFlags & 0x230L) != 0) {
            this.sbPlay.setMax(viewmodelProgressMaxGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            SeekBarBindingAdapter.setProgress(this.sbPlay, viewmodelProgressGet);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // All three callbacks are installed together, and the inverse listener is null, so
            // progress is not bound two-way; user drags reach the view model only through these
            // callbacks.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbPlay, viewmodelOnStartTrackingTouch, viewmodelOnStopTrackingTouch, viewmodelOnProgressChanged, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Hands the thumbnail ImageView and the possibly null bitmap to the view model's
            // static helper for display.
            RecordPlayViewModel.setImageViewThumbnail(this.thumbnail, viewmodelThumbnailGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlayCurrentTime, viewmodelCurrentDateGet);
        }
        // Runs the toolbar's pending bindings on every pass, whether or not any of this binding's
        // own bits were set.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged{
        private RecordPlayViewModel value;
        /**
         * Returns null for a null view model so the seek bar adapter gets no callback, and
         * otherwise returns this so the result can be stored directly in a local.
         */
        public OnProgressChangedImpl setValue(RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // In executeBindings, setValue is only called with a non-null view model, so value is
            // set whenever this callback is installed from there.
            this.value.onProgressChanged(seekBar, progress, fromUser);
        }
    }
    /**
     * Same pattern as OnProgressChangedImpl, forwarding the start of a drag on the seek bar.
     */
    public static class OnStartTrackingTouchImpl implements SeekBarBindingAdapter.OnStartTrackingTouch{
        private RecordPlayViewModel value;
        public OnStartTrackingTouchImpl setValue(RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            this.value.onStartTrackingTouch(seekBar);
        }
    }
    /**
     * Same pattern again, forwarding the end of a drag on the seek bar.
     */
    public static class OnStopTrackingTouchImpl implements SeekBarBindingAdapter.OnStopTrackingTouch{
        private RecordPlayViewModel value;
        public OnStopTrackingTouchImpl setValue(RecordPlayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            this.value.onStopTrackingTouch(seekBar);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackView) {
        // Dispatches by the source id given to each listener in the constructor. The view model is
        // read at click time, and a click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                RecordPlayViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.singleFramePlay();
                }
                break;
            }
            case 2: {
                RecordPlayViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.slowPlay();
                }
                break;
            }
            case 3: {
                RecordPlayViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.fastPlay();
                }
                break;
            }
            case 4: {
                RecordPlayViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.playOrPause();
                }
                break;
            }
            // Id 5 comes from the image in slot 8 and id 6 from the image in slot 9, the two bound
            // views that have no id.
            case 5: {
                RecordPlayViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.capture();
                }
                break;
            }
            case 6: {
                RecordPlayViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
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
        flag 3 (0x8L): viewmodel.isPause
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): viewmodel.progressMax
        flag 6 (0x40L): toolbarLayout
        flag 7 (0x80L): viewmodel.progress
        flag 8 (0x100L): viewmodel.thumbnail
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): viewmodel.isOpenSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
        flag 11 (0x800L): viewmodel.isOpenSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
        flag 12 (0x1000L): viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false ? @drawable/ic_pause : @drawable/ic_play
        flag 13 (0x2000L): viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false ? @drawable/ic_pause : @drawable/ic_play
        flag 14 (0x4000L): viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false
        flag 15 (0x8000L): viewmodel.videoViewModel.isPlaying.get() ? !viewmodel.isPause.get() : false
    flag mapping end*/
}
