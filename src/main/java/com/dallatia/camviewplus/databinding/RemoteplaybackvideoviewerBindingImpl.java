/*
 * Keeps the remote playback viewer's views in step with a RemotePlaybackVideoViewViewModel and
 * forwards three button clicks back to it. Each of the model's ten observables has one bit in
 * mDirtyFlags. Bit 10 stands for the model itself and bit 11 for a full refresh. Change callbacks,
 * setViewModel and invalidateAll only set bits and request a rebind. executeBindings later takes
 * and clears the whole mask, re-reads just the model fields whose bit (or bit 10 or 11) is set,
 * re-registers listeners on them, and pushes the results into visibility, text and background. The
 * model's observables are therefore watched only after a binding pass has run. Click callbacks
 * look up mViewModel at click time.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class RemoteplaybackvideoviewerBindingImpl extends RemoteplaybackvideoviewerBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings collects only the tagged bound views into its array and
     * nothing by plain id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * mboundView4 shows playStatus as text, and showPlayStatus shows or hides it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView5 shows playModeString as text, and showPlayMode shows or hides it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView7 takes the visibility computed from showStartView, the same value given to
     * videoStart.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public RemoteplaybackvideoviewerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 9 bound views, at indices 0 to 8, and hands the array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RemoteplaybackvideoviewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching local field ids 0 to 9 in
        // updateRegistration and onFieldChange. Array positions are fixed by the layout: 3 is
        // playbackResolution, 6 videoFishEye, 1 videoProgress, 2 videoRecording and 8 videoStart.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing each view's tag removes the marker that mapBindings matched on.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.playbackResolution.setTag(null);
        this.videoFishEye.setTag(null);
        this.videoProgress.setTag(null);
        this.videoRecording.setTag(null);
        this.videoStart.setTag(null);
        // setRootTag links the root view to this binding so a later lookup on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback30 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so the first pass reads every model field and attaches the
        // click listeners. Without it, nothing would be bound until something else marked a bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 11 alone already selects every block in
                // executeBindings: each block mask includes 0x800. Run from the constructor, this
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        // requestRebind only schedules executeBindings, so the views change on the next pass, not
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including an observable change whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id this binding accepts, and setViewModel reports the same id
        // through notifyPropertyChanged. Any other id returns false and ignores the value. A value
        // of the wrong type fails the cast with ClassCastException.
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel ViewModel) {
        // The field is written before the bit is set, so a pass triggered by that bit sees the new
        // model. Bit 10 (0x400) is in every block's mask, so the next pass re-reads all ten
        // observables on the new model. The pass also re-registers each slot, which moves the
        // listeners off the old model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners on this binding that the view model property changed, using the same
        // id 16 that setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so case n must match the n
        // used in executeBindings. Each case casts to the observable type registered in that slot.
        // An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPlayMode((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsPlaybackHDPlaying((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgress((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPlayStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPlayModeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowPlayStatus((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowRecordImageView((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowPlaybackStream((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowStartView((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelShowFishEyeView((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableBoolean and ObservableField report from
     * set(), and any other fieldId is ignored. Returning true lets the base class request a
     * rebind. The nine handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelShowPlayMode(android.databinding.ObservableBoolean ViewModelShowPlayMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaybackHDPlaying(android.databinding.ObservableBoolean ViewModelIsPlaybackHDPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(android.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the String field, a change sets bit 3 (0x8), which refreshes only mboundView4's text on
     * the next pass.
     */
    private boolean onChangeViewModelPlayStatus(android.databinding.ObservableField<java.lang.String> ViewModelPlayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayModeString(android.databinding.ObservableField<java.lang.String> ViewModelPlayModeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayStatus(android.databinding.ObservableBoolean ViewModelShowPlayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRecordImageView(android.databinding.ObservableBoolean ViewModelShowRecordImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPlaybackStream(android.databinding.ObservableBoolean ViewModelIsShowPlaybackStream, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStartView(android.databinding.ObservableBoolean ViewModelShowStartView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFishEyeView(android.databinding.ObservableBoolean ViewModelShowFishEyeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the mask and zeroing it under the lock means a change arriving mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults matter only when their block runs. If a block is skipped, the setter
        // below that uses its value is skipped by the same mask, so a default never reaches a view
        // unchecked.
        int viewModelShowPlayModeViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelIsPlaybackHDPlayingPlaybackResolutionAndroidDrawableSelectorBlueCirclePlaybackResolutionAndroidDrawableSelectorBlackCircle = null;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPlayStatus = null;
        java.lang.String viewModelPlayModeString = null;
        int viewModelShowPlayStatusViewVISIBLEViewGONE = 0;
        int viewModelShowRecordImageViewViewVISIBLEViewGONE = 0;
        int viewModelIsShowPlaybackStreamViewVISIBLEViewGONE = 0;
        int viewModelShowStartViewViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        int viewModelShowFishEyeViewViewVISIBLEViewGONE = 0;
        boolean viewModelIsPlaybackHDPlaying = false;
        android.databinding.ObservableBoolean viewModelIsPlaybackHDPlaying1 = null;
        boolean viewModelShowPlayStatus = false;
        android.databinding.ObservableBoolean viewModelShowPlayStatus1 = null;
        boolean viewModelShowStartView = false;
        android.databinding.ObservableBoolean viewModelShowStartView1 = null;
        boolean viewModelShowProgress = false;
        android.databinding.ObservableBoolean viewModelShowProgress1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelPlayStatus1 = null;
        boolean viewModelIsShowPlaybackStream = false;
        android.databinding.ObservableBoolean viewModelIsShowPlaybackStream1 = null;
        boolean viewModelShowRecordImageView = false;
        android.databinding.ObservableBoolean viewModelShowRecordImageView1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelPlayModeString1 = null;
        boolean viewModelShowFishEyeView = false;
        android.databinding.ObservableBoolean viewModelShowFishEyeView1 = null;
        boolean viewModelShowPlayMode = false;
        android.databinding.ObservableBoolean viewModelShowPlayMode1 = null;
        com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel viewModel = mViewModel;

        // 0xfff covers bits 0 to 11: any observable, the model itself, or a full refresh.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is bit 0 (showPlayMode) plus bit 10 (new model) plus bit 11 (full refresh).
            // For example, after setViewModel the mask is 0x400, and 0x400 & 0xc01 = 0x400, so
            // this block runs. After a showProgress change alone the mask is 0x4, and 0x4 & 0xc01
            // = 0, so this block is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPlayMode
                        viewModelShowPlayMode1 = viewModel.showPlayMode;
                    }
                    // Registers slot 0 on the current showPlayMode so its changes reach
                    // onFieldChange case 0. With a null model this passes null, which stops
                    // watching whatever slot 0 held before.
                    updateRegistration(0, viewModelShowPlayMode1);


                    // A null observable leaves viewModelShowPlayMode false, which becomes
                    // View.GONE below.
                    if (viewModelShowPlayMode1 != null) {
                        // read viewModel.showPlayMode.get()
                        viewModelShowPlayMode = viewModelShowPlayMode1.get();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelShowPlayMode) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.showPlayMode ? View.VISIBLE : View.GONE
                    viewModelShowPlayModeViewVISIBLEViewGONE = ((viewModelShowPlayMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The HD flag picks playbackResolution's background. True loads selector_blue_circle,
            // and false, which includes a null model, loads selector_black_circle. Both are
            // resolved through playbackResolution's context.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaybackHDPlaying
                        viewModelIsPlaybackHDPlaying1 = viewModel.isPlaybackHDPlaying;
                    }
                    updateRegistration(1, viewModelIsPlaybackHDPlaying1);


                    if (viewModelIsPlaybackHDPlaying1 != null) {
                        // read viewModel.isPlaybackHDPlaying.get()
                        viewModelIsPlaybackHDPlaying = viewModelIsPlaybackHDPlaying1.get();
                    }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelIsPlaybackHDPlaying) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.isPlaybackHDPlaying ? R.drawable.selector_blue_circle : R.drawable.selector_black_circle
                    viewModelIsPlaybackHDPlayingPlaybackResolutionAndroidDrawableSelectorBlueCirclePlaybackResolutionAndroidDrawableSelectorBlackCircle = ((viewModelIsPlaybackHDPlaying) ? (getDrawableFromResource(playbackResolution, R.drawable.selector_blue_circle)) : (getDrawableFromResource(playbackResolution, R.drawable.selector_black_circle)));
            }
            // 0xc04 is bit 2 with bits 10 and 11, and the result drives only videoProgress's
            // visibility.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress1 = viewModel.showProgress;
                    }
                    updateRegistration(2, viewModelShowProgress1);


                    if (viewModelShowProgress1 != null) {
                        // read viewModel.showProgress.get()
                        viewModelShowProgress = viewModelShowProgress1.get();
                    }
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelShowProgress) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.showProgress ? View.VISIBLE : View.GONE
                    viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The text is copied as read, so a null model or a null value passes null to
            // mboundView4's setText.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playStatus
                        viewModelPlayStatus1 = viewModel.playStatus;
                    }
                    updateRegistration(3, viewModelPlayStatus1);


                    if (viewModelPlayStatus1 != null) {
                        // read viewModel.playStatus.get()
                        viewModelPlayStatus = viewModelPlayStatus1.get();
                    }
            }
            // Same as playStatus, but for slot 4 and mboundView5's text under mask 0xc10.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playModeString
                        viewModelPlayModeString1 = viewModel.playModeString;
                    }
                    updateRegistration(4, viewModelPlayModeString1);


                    if (viewModelPlayModeString1 != null) {
                        // read viewModel.playModeString.get()
                        viewModelPlayModeString = viewModelPlayModeString1.get();
                    }
            }
            // 0xc20 is bit 5 with bits 10 and 11. This visibility goes to mboundView4, separate
            // from its text under 0xc08.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPlayStatus
                        viewModelShowPlayStatus1 = viewModel.showPlayStatus;
                    }
                    updateRegistration(5, viewModelShowPlayStatus1);


                    if (viewModelShowPlayStatus1 != null) {
                        // read viewModel.showPlayStatus.get()
                        viewModelShowPlayStatus = viewModelShowPlayStatus1.get();
                    }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelShowPlayStatus) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.showPlayStatus ? View.VISIBLE : View.GONE
                    viewModelShowPlayStatusViewVISIBLEViewGONE = ((viewModelShowPlayStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc40 groups bit 6 with bits 10 and 11, and the result drives videoRecording's
            // visibility.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRecordImageView
                        viewModelShowRecordImageView1 = viewModel.showRecordImageView;
                    }
                    updateRegistration(6, viewModelShowRecordImageView1);


                    if (viewModelShowRecordImageView1 != null) {
                        // read viewModel.showRecordImageView.get()
                        viewModelShowRecordImageView = viewModelShowRecordImageView1.get();
                    }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelShowRecordImageView) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.showRecordImageView ? View.VISIBLE : View.GONE
                    viewModelShowRecordImageViewViewVISIBLEViewGONE = ((viewModelShowRecordImageView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc80 groups bit 7 with bits 10 and 11. This decides playbackResolution's
            // visibility, while its background comes from the 0xc02 block.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPlaybackStream
                        viewModelIsShowPlaybackStream1 = viewModel.isShowPlaybackStream;
                    }
                    updateRegistration(7, viewModelIsShowPlaybackStream1);


                    if (viewModelIsShowPlaybackStream1 != null) {
                        // read viewModel.isShowPlaybackStream.get()
                        viewModelIsShowPlaybackStream = viewModelIsShowPlaybackStream1.get();
                    }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelIsShowPlaybackStream) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isShowPlaybackStream ? View.VISIBLE : View.GONE
                    viewModelIsShowPlaybackStreamViewVISIBLEViewGONE = ((viewModelIsShowPlaybackStream) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd00 is bit 8 plus bits 10 and 11. The one visibility computed here goes to both
            // mboundView7 and videoStart.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStartView
                        viewModelShowStartView1 = viewModel.showStartView;
                    }
                    updateRegistration(8, viewModelShowStartView1);


                    if (viewModelShowStartView1 != null) {
                        // read viewModel.showStartView.get()
                        viewModelShowStartView = viewModelShowStartView1.get();
                    }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelShowStartView) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.showStartView ? View.VISIBLE : View.GONE
                    viewModelShowStartViewViewVISIBLEViewGONEViewVISIBLEViewGONE = ((viewModelShowStartView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe00 is 0x200 | 0x400 | 0x800, the showFishEyeView bit with the model and refresh
            // bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFishEyeView
                        viewModelShowFishEyeView1 = viewModel.showFishEyeView;
                    }
                    updateRegistration(9, viewModelShowFishEyeView1);


                    if (viewModelShowFishEyeView1 != null) {
                        // read viewModel.showFishEyeView.get()
                        viewModelShowFishEyeView = viewModelShowFishEyeView1.get();
                    }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelShowFishEyeView) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.showFishEyeView ? View.VISIBLE : View.GONE
                    viewModelShowFishEyeViewViewVISIBLEViewGONE = ((viewModelShowFishEyeView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each setter is guarded by the same mask as the block that computed its value, so a view
        // whose input was not re-read is left as it is.
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPlayStatus);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView4.setVisibility(viewModelShowPlayStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPlayModeString);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView5.setVisibility(viewModelShowPlayModeViewVISIBLEViewGONE);
        }
        // In this pass both views get one shared value, so they are shown or hidden together.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.mboundView7.setVisibility(viewModelShowStartViewViewVISIBLEViewGONEViewVISIBLEViewGONE);
            this.videoStart.setVisibility(viewModelShowStartViewViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.playbackResolution, viewModelIsPlaybackHDPlayingPlaybackResolutionAndroidDrawableSelectorBlueCirclePlaybackResolutionAndroidDrawableSelectorBlackCircle);
        }
        // Only the full-refresh bit attaches the click listeners, so they are set after
        // construction or invalidateAll and not on model changes. They still reach a newly set
        // model because the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x800L) != 0) {

            this.playbackResolution.setOnClickListener(mCallback30);
            this.videoFishEye.setOnClickListener(mCallback31);
            this.videoStart.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.playbackResolution.setVisibility(viewModelIsShowPlaybackStreamViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.videoFishEye.setVisibility(viewModelShowFishEyeViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.videoProgress.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.videoRecording.setVisibility(viewModelShowRecordImageViewViewVISIBLEViewGONE);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNull = false;
        // sourceId is the id given to each callback in the constructor: 1 for playbackResolution,
        // 2 for videoFishEye and 3 for videoStart. Any other id does nothing.
        switch(sourceId) {
            // viewModelNull is true when a model is present, despite its name. Reading mViewModel
            // here means the model most recently given to setViewModel receives the click, and
            // with no model the click is dropped.
            case 1: {
                // viewModel
                com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                // viewModel.playbackChangeStream()

                if (viewModelNull) {
                    viewModel.playbackChangeStream();
                }
                break;
            }
            // videoFishEye's click goes to onClickFishEye under the same null check.
            case 2: {
                // viewModel
                com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                // viewModel.onClickFishEye()

                if (viewModelNull) {
                    viewModel.onClickFishEye();
                }
                break;
            }
            // videoStart's click goes to onClickStart, and is ignored when no model is set.
            case 3: {
                // viewModel
                com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                // viewModel.onClickStart()

                if (viewModelNull) {
                    viewModel.onClickStart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPlayMode
        flag 1 (0x2L): viewModel.isPlaybackHDPlaying
        flag 2 (0x4L): viewModel.showProgress
        flag 3 (0x8L): viewModel.playStatus
        flag 4 (0x10L): viewModel.playModeString
        flag 5 (0x20L): viewModel.showPlayStatus
        flag 6 (0x40L): viewModel.showRecordImageView
        flag 7 (0x80L): viewModel.isShowPlaybackStream
        flag 8 (0x100L): viewModel.showStartView
        flag 9 (0x200L): viewModel.showFishEyeView
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.showPlayStatus ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showPlayStatus ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showProgress ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.showProgress ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isShowPlaybackStream ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.isShowPlaybackStream ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.isPlaybackHDPlaying ? R.drawable.selector_blue_circle : R.drawable.selector_black_circle
        flag 19 (0x80000L): viewModel.isPlaybackHDPlaying ? R.drawable.selector_blue_circle : R.drawable.selector_black_circle
        flag 20 (0x100000L): viewModel.showPlayMode ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.showPlayMode ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.showStartView ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.showStartView ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.showFishEyeView ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.showFishEyeView ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.showRecordImageView ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewModel.showRecordImageView ? View.VISIBLE : View.GONE
    flag mapping end*/
}
