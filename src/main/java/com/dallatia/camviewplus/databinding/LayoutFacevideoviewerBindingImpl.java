/*
 * Keeps the face video viewer layout in step with its view model. Each of eight observable fields,
 * held on the model and on its viewStates object, owns one bit of mDirtyFlags. A change to any of
 * them, a new model, or invalidateAll sets bits and requests a rebind. executeBindings takes and
 * clears those bits under the object's lock, rereads only the affected observables, re-registers
 * listeners on them, and then pushes text, visibility and background to the views. Clicks on the
 * resolution image go through _internalCallbackOnClick to the current model's onChangeStream.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Implementing Listener lets one OnClickListener object send clicks back into
 * _internalCallbackOnClick along with a source id.
 */
public class LayoutFacevideoviewerBindingImpl extends LayoutFacevideoviewerBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra id tables, so mapBindings gets null for both.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * mboundView3 is an image view whose visibility follows obserVisibiltyRecording. mboundView4
     * and mboundView5 are text views that show obserPlayStatues and obserPlayMode.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback170;

    /**
     * mapBindings collects the layout's six views into bindings[0..5], which the private
     * constructor unpacks.
     */
    public LayoutFacevideoviewerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFacevideoviewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding can register, matching local ids 0
        // to 7 in updateRegistration and onFieldChange. bindings[1] and bindings[2] are the two
        // views the parent keeps as public fields.
        super(bindingComponent, root, 8
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tag on each mapped view once it has been taken from the bindings array.
        this.facevideoviewerProgressbar.setTag(null);
        this.facevideoviewerResolution.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, which DataBindingUtil.getBinding can read back.
        setRootTag(root);
        // listeners
        mCallback170 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Must run last. It replaces the all-ones initial flag value with the invalidateAll bit
        // and schedules the first binding pass, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 is set, but every mask tested in executeBindings includes 0x200
                // (0x301, 0x380 and so on), so one pass refreshes every view and reattaches the
                // click listener.
                mDirtyFlags = 0x200L;
        }
        // Schedules a binding pass. The flags stay set until executeBindings copies and clears
        // them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, from the moment a change is recorded until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is handled, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not set here. A value of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every mask of executeBindings, so all eight observables are reread from
            // the new model. updateRegistration then moves the listeners off the old model's
            // fields, or drops them if the new model is null.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots passed to updateRegistration in executeBindings. Each case casts
        // to the type registered in that slot, and its handler sets bit 1 << id; for example, slot
        // 3 sets 0x8. An unknown id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatesObserVisibiltyRecording((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelObserPlayStatues((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatesObserVisibiltyResolution((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelObserPlayMode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelViewStatesObserVisibiltyPlayStates((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelViewStatesObserVisibiltyProgress((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelViewStatesObserVisibiltyPlayModel((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelObserHDPlaying((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatesObserVisibiltyRecording(android.databinding.ObservableField<java.lang.Integer> ViewModelViewStatesObserVisibiltyRecording, int fieldId) {
        // ObservableField reports a value change with field id 0. Only then is the bit set and
        // true returned, which lets the base class request a rebind. The seven handlers below
        // follow the same pattern for bits 1 to 7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserPlayStatues(android.databinding.ObservableField<java.lang.String> ViewModelObserPlayStatues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatesObserVisibiltyResolution(android.databinding.ObservableField<java.lang.Integer> ViewModelViewStatesObserVisibiltyResolution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserPlayMode(android.databinding.ObservableField<java.lang.String> ViewModelObserPlayMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatesObserVisibiltyPlayStates(android.databinding.ObservableField<java.lang.Integer> ViewModelViewStatesObserVisibiltyPlayStates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatesObserVisibiltyProgress(android.databinding.ObservableField<java.lang.Integer> ViewModelViewStatesObserVisibiltyProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatesObserVisibiltyPlayModel(android.databinding.ObservableField<java.lang.Integer> ViewModelViewStatesObserVisibiltyPlayModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 drives both the HD flag read and the choice of background drawable for the resolution
     * view.
     */
    private boolean onChangeViewModelObserHDPlaying(android.databinding.ObservableField<java.lang.Boolean> ViewModelObserHDPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock the setters use means a change arriving during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model or a nested object is null. safeUnbox later
        // turns the null Integers into 0, and a null HD flag leaves the boolean false.
        java.lang.Integer viewModelViewStatesObserVisibiltyRecordingGet = null;
        java.lang.String viewModelObserPlayStatuesGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStatesObserVisibiltyResolution = null;
        java.lang.Integer viewModelViewStatesObserVisibiltyPlayStatesGet = null;
        int viewModelViewStatesObserVisibiltyResolution1 = 0;
        java.lang.Integer viewModelViewStatesObserVisibiltyProgressGet = null;
        java.lang.Integer viewModelViewStatesObserVisibiltyPlayModelGet = null;
        java.lang.Integer viewModelViewStatesObserVisibiltyResolutionGet = null;
        int viewModelViewStatesObserVisibiltyRecording1 = 0;
        int viewModelViewStatesObserVisibiltyPlayStates1 = 0;
        int viewModelViewStatesObserVisibiltyProgress1 = 0;
        int viewModelViewStatesObserVisibiltyPlayModel1 = 0;
        android.graphics.drawable.Drawable facevideoviewerResolutionAndroidDrawableObserHDPlayingAndroidDrawableIdBlueCircleAndroidDrawableIdBlackCircle = null;
        java.lang.String viewModelObserPlayModeGet = null;
        boolean viewModelObserHDPlayingGet = false;
        // Reading the model once lets the whole pass use one instance even if mViewModel is
        // replaced meanwhile.
        com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStatesObserVisibiltyRecording = null;
        android.databinding.ObservableField<java.lang.String> viewModelObserPlayStatues = null;
        android.databinding.ObservableField<java.lang.String> viewModelObserPlayMode = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStatesObserVisibiltyPlayStates = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStatesObserVisibiltyProgress = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStatesObserVisibiltyPlayModel = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelObserHDPlaying = null;
        com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel.ViewStates viewModelViewStates = null;

        // 0x3ff covers bits 0 to 9: every observable, the model, and invalidateAll.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x375 equals 0x100 | 0x200 | 0x1 | 0x4 | 0x10 | 0x20 | 0x40, so viewStates is
            // fetched only when the model, invalidateAll, or one of its five observables is dirty.
            // For example, a change to obserPlayMode alone (0x8) skips this block.
            if ((dirtyFlags & 0x375L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewStates
                        viewModelViewStates = viewModel.viewStates;
                    }


                    // Each sub-block tests its own bit plus 0x300, so a single changed observable
                    // rereads only itself. The three later blocks on the model's own fields follow
                    // the same rule.
                    if ((dirtyFlags & 0x301L) != 0) {
                            if (viewModelViewStates != null) {
                                // read viewModel.viewStates.obserVisibiltyRecording
                                viewModelViewStatesObserVisibiltyRecording = viewModelViewStates.obserVisibiltyRecording;
                            }
                            // Registration happens even when the field is null. A null argument
                            // drops the previous listener in slot 0 and a new object replaces it,
                            // so a swapped model stops driving this view.
                            updateRegistration(0, viewModelViewStatesObserVisibiltyRecording);


                            if (viewModelViewStatesObserVisibiltyRecording != null) {
                                // read viewModel.viewStates.obserVisibiltyRecording.get()
                                viewModelViewStatesObserVisibiltyRecordingGet = viewModelViewStatesObserVisibiltyRecording.get();
                            }
                        // safeUnbox maps a missing value to 0, which is View.VISIBLE, so a null
                        // model or field leaves the recording image visible. The same holds for
                        // the four visibilities below.
                        viewModelViewStatesObserVisibiltyRecording1 = android.databinding.ViewDataBinding.safeUnbox(viewModelViewStatesObserVisibiltyRecordingGet);
                    }
                    if ((dirtyFlags & 0x304L) != 0) {
                            if (viewModelViewStates != null) {
                                // read viewModel.viewStates.obserVisibiltyResolution
                                viewModelViewStatesObserVisibiltyResolution = viewModelViewStates.obserVisibiltyResolution;
                            }
                            updateRegistration(2, viewModelViewStatesObserVisibiltyResolution);


                            if (viewModelViewStatesObserVisibiltyResolution != null) {
                                // read viewModel.viewStates.obserVisibiltyResolution.get()
                                viewModelViewStatesObserVisibiltyResolutionGet = viewModelViewStatesObserVisibiltyResolution.get();
                            }
                        viewModelViewStatesObserVisibiltyResolution1 = android.databinding.ViewDataBinding.safeUnbox(viewModelViewStatesObserVisibiltyResolutionGet);
                    }
                    if ((dirtyFlags & 0x310L) != 0) {
                            if (viewModelViewStates != null) {
                                // read viewModel.viewStates.obserVisibiltyPlayStates
                                viewModelViewStatesObserVisibiltyPlayStates = viewModelViewStates.obserVisibiltyPlayStates;
                            }
                            updateRegistration(4, viewModelViewStatesObserVisibiltyPlayStates);


                            if (viewModelViewStatesObserVisibiltyPlayStates != null) {
                                // read viewModel.viewStates.obserVisibiltyPlayStates.get()
                                viewModelViewStatesObserVisibiltyPlayStatesGet = viewModelViewStatesObserVisibiltyPlayStates.get();
                            }
                        viewModelViewStatesObserVisibiltyPlayStates1 = android.databinding.ViewDataBinding.safeUnbox(viewModelViewStatesObserVisibiltyPlayStatesGet);
                    }
                    if ((dirtyFlags & 0x320L) != 0) {
                            if (viewModelViewStates != null) {
                                // read viewModel.viewStates.obserVisibiltyProgress
                                viewModelViewStatesObserVisibiltyProgress = viewModelViewStates.obserVisibiltyProgress;
                            }
                            updateRegistration(5, viewModelViewStatesObserVisibiltyProgress);


                            if (viewModelViewStatesObserVisibiltyProgress != null) {
                                // read viewModel.viewStates.obserVisibiltyProgress.get()
                                viewModelViewStatesObserVisibiltyProgressGet = viewModelViewStatesObserVisibiltyProgress.get();
                            }
                        viewModelViewStatesObserVisibiltyProgress1 = android.databinding.ViewDataBinding.safeUnbox(viewModelViewStatesObserVisibiltyProgressGet);
                    }
                    if ((dirtyFlags & 0x340L) != 0) {
                            if (viewModelViewStates != null) {
                                // read viewModel.viewStates.obserVisibiltyPlayModel
                                viewModelViewStatesObserVisibiltyPlayModel = viewModelViewStates.obserVisibiltyPlayModel;
                            }
                            updateRegistration(6, viewModelViewStatesObserVisibiltyPlayModel);


                            if (viewModelViewStatesObserVisibiltyPlayModel != null) {
                                // read viewModel.viewStates.obserVisibiltyPlayModel.get()
                                viewModelViewStatesObserVisibiltyPlayModelGet = viewModelViewStatesObserVisibiltyPlayModel.get();
                            }
                        viewModelViewStatesObserVisibiltyPlayModel1 = android.databinding.ViewDataBinding.safeUnbox(viewModelViewStatesObserVisibiltyPlayModelGet);
                    }
            }

            // Fields held directly on the model skip the viewStates lookup but keep the same
            // order: fetch, register the slot, then read the value.
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obserPlayStatues
                    viewModelObserPlayStatues = viewModel.obserPlayStatues;
                }
                // A null model or field leaves the text value null, and that null is passed to
                // setText.
                updateRegistration(1, viewModelObserPlayStatues);


                if (viewModelObserPlayStatues != null) {
                    // read viewModel.obserPlayStatues.get()
                    viewModelObserPlayStatuesGet = viewModelObserPlayStatues.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obserPlayMode
                    viewModelObserPlayMode = viewModel.obserPlayMode;
                }
                updateRegistration(3, viewModelObserPlayMode);


                if (viewModelObserPlayMode != null) {
                    // read viewModel.obserPlayMode.get()
                    viewModelObserPlayModeGet = viewModelObserPlayMode.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obserHDPlaying
                    viewModelObserHDPlaying = viewModel.obserHDPlaying;
                }
                updateRegistration(7, viewModelObserHDPlaying);


                // safeUnbox turns a null Boolean into false, so a missing HD flag selects
                // selector_black_circle. True selects selector_blue_circle.
                if (viewModelObserHDPlaying != null) {
                    // read viewModel.obserHDPlaying.get()
                    viewModelObserHDPlayingGet = android.databinding.ViewDataBinding.safeUnbox(viewModelObserHDPlaying.get());
                }
            if((dirtyFlags & 0x380L) != 0) {
                if(viewModelObserHDPlayingGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read viewModel.obserHDPlaying.get() ? @drawable/selector_blue_circle : @drawable/selector_black_circle
            facevideoviewerResolutionAndroidDrawableObserHDPlayingAndroidDrawableIdBlueCircleAndroidDrawableIdBlackCircle = viewModelObserHDPlayingGet ? getDrawableFromResource(facevideoviewerResolution, R.drawable.selector_blue_circle) : getDrawableFromResource(facevideoviewerResolution, R.drawable.selector_black_circle);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {

            // All reads finish before any view is written. Each write is guarded by the same mask
            // that computed its value, so views whose sources did not change keep their state.
            this.facevideoviewerProgressbar.setVisibility(viewModelViewStatesObserVisibiltyProgress1);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Applies the drawable chosen from obserHDPlaying as the resolution view's background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.facevideoviewerResolution, facevideoviewerResolutionAndroidDrawableObserHDPlayingAndroidDrawableIdBlueCircleAndroidDrawableIdBlackCircle);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only a pass that includes bit 9, the constructor's first pass among them, attaches
            // the listener.
            this.facevideoviewerResolution.setOnClickListener(mCallback170);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The visibility of the resolution view updates on bit 2, independently of its
            // background, which follows bit 7.
            this.facevideoviewerResolution.setVisibility(viewModelViewStatesObserVisibiltyResolution1);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView3.setVisibility(viewModelViewStatesObserVisibiltyRecording1);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Text and visibility of mboundView4 come from different objects and update on
            // separate bits, 1 and 4.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelObserPlayStatuesGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView4.setVisibility(viewModelViewStatesObserVisibiltyPlayStates1);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Likewise, mboundView5 takes its text on bit 3 and its visibility on bit 6.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelObserPlayModeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView5.setVisibility(viewModelViewStatesObserVisibiltyPlayModel1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, so every click on the resolution view lands here. With no model
        // set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // This handler sets no dirty flags. The views change only if the model then updates
            // its observable fields.
            viewModel.onChangeStream();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStates.obserVisibiltyRecording
        flag 1 (0x2L): viewModel.obserPlayStatues
        flag 2 (0x4L): viewModel.viewStates.obserVisibiltyResolution
        flag 3 (0x8L): viewModel.obserPlayMode
        flag 4 (0x10L): viewModel.viewStates.obserVisibiltyPlayStates
        flag 5 (0x20L): viewModel.viewStates.obserVisibiltyProgress
        flag 6 (0x40L): viewModel.viewStates.obserVisibiltyPlayModel
        flag 7 (0x80L): viewModel.obserHDPlaying
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): @drawable/selector_black_circle
        flag 11 (0x800L): @drawable/selector_blue_circle
    flag mapping end*/
}
