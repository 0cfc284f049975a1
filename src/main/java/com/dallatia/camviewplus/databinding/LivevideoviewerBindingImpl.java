/*
 * Keeps the live-video viewer layout in step with a LiveVideoViewViewModel: it holds the layout's
 * views, shows or hides them, sets their backgrounds, images and status text from the view model's
 * observable fields, and forwards button clicks back to the view model. Setting the view model, or
 * a change in one of its 17 observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and recomputes only the
 * views whose mask contains a set bit. Bits 0 to 16 stand for the observed fields by their local
 * id, bit 17 for a new view model and bit 18 for a full invalidation, which every mask includes.
 * Each click listener carries a source id from 1 to 8, and _internalCallbackOnClick maps that id
 * to one view-model method, reading mViewModel at click time.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Implements the callback Listener so that every OnClickListener built in the constructor reports
 * back here with its source id. The view fields touched in the constructor (channelCastBtn,
 * ivSleep, videoAlert and the rest) and mViewModel are inherited from LivevideoviewerBinding,
 * whose constructor receives the views in the argument order used below.
 */
public class LivevideoviewerBindingImpl extends LivevideoviewerBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Both null values are handed to mapBindings, which then has no included layouts and no extra
     * id-only views to record, so only the 15 tagged views end up in the bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Shown and hidden together with videoStart, since both take the visibility computed from
     * showStartView.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shows the playStatus text; its visibility is driven separately by showPlayStatus, so text
     * can be updated while the view is hidden.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 15 as the number of binding slots, so the bindings array holds the views at indices 0
     * to 14 that the private constructor casts and stores.
     */
    public LivevideoviewerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LivevideoviewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the count of observable slots this binding can listen to, matching local field
        // ids 0 to 16 used in onFieldChange and updateRegistration. The casts must follow the
        // parameter order of the LivevideoviewerBinding constructor; a mismatch would fail with a
        // ClassCastException or wire the wrong view.
        super(bindingComponent, root, 17
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            );
        // Each bound view's tag is cleared once the view has been located and stored in a field.
        this.channelCastBtn.setTag(null);
        this.ivSleep.setTag(null);
        // Views that only this class touches (the root layout, the start panel and the status
        // text) are kept as private fields instead of being passed to the superclass.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.videoAlert.setTag(null);
        this.videoFishEye.setTag(null);
        this.videoLight.setTag(null);
        this.videoProgress.setTag(null);
        this.videoPtz.setTag(null);
        this.videoRecording.setTag(null);
        this.videoResolution.setTag(null);
        this.videoStart.setTag(null);
        this.videoTalk.setTag(null);
        this.videoTalkOn.setTag(null);
        // Links the root view to this binding object; it has to come after the views are located.
        setRootTag(root);
        // listeners
        mCallback39 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback43 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback42 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback44 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback40 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        // Schedules the first full bind, so every view gets its listener, visibility, background
        // and text once a view model is or is not present.
        invalidateAll();
    }

    /**
     * Forces every part of the next executeBindings pass to run, since bit 18 (0x40000) is present
     * in every mask that method tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any bits pending before, including the all-ones start
                // value of mDirtyFlags, are replaced by bit 18, which on its own still makes every
                // block run.
                mDirtyFlags = 0x40000l;
        }
        // Only asks for a pass to be scheduled; the views change when executeBindings runs, not
        // here.
        requestRebind();
    }

    /**
     * Reports a pending pass as long as any bit is set, which holds from construction until the
     * first executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that setters and field-change handlers use when
            // they set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the view model by numeric id; only id 16 is accepted, and any other id
     * leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            // The cast fails with a ClassCastException when the object for id 16 is not a
            // LiveVideoViewViewModel; null is accepted.
            setViewModel((com.dallatia.camviewplus.live.LiveVideoViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.LiveVideoViewViewModel ViewModel) {
        // The field is written outside the lock; executeBindings and the click handlers copy it
        // into a local before use, so each run sees one consistent view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 17 (0x20000) belongs to every mask in executeBindings, so a new view model makes
            // every observable be read again and re-registered, while the click listeners (bit 18
            // only) are left as they are.
            mDirtyFlags |= 0x20000l;
        }
        // Id 16 is the same id that setVariable accepts, so observers of this binding learn that
        // the view model changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Entered when an observable registered through updateRegistration reports a change;
     * localFieldId is the slot it was registered under. Returning true means a bit was set and a
     * rebind is wanted; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the first argument of the updateRegistration calls in
        // executeBindings, for example slot 2 is registered with showProgress and is handled here
        // as a progress change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCastConnected((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowAlertView((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgress((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowTalkView((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSrcLight((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPlayStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowResolutionImageView((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowPlayStatus((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSrcAlert((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelShowCastView((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelShowStartView((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelShowFishEyeView((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelShowPtzImageView((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelIsDevTalking((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelShowRecordImageView((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelShowSleepCapture((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelShowLightView((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0; only a change with fieldId 0, meaning the whole value, sets a bit, and any
     * other fieldId is ignored and returns false. Bit 0 is in the cast mask 0x60201, so the cast
     * button's visibility is recomputed.
     */
    private boolean onChangeViewModelIsCastConnected(android.databinding.ObservableBoolean ViewModelIsCastConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which the next pass tests with mask 0x60002 to redo videoAlert's
     * visibility and background.
     */
    private boolean onChangeViewModelShowAlertView(android.databinding.ObservableBoolean ViewModelShowAlertView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4); for example, after this 0x4 & 0x60004 is nonzero, so the progress block
     * runs and videoProgress is updated, while 0x4 & 0x60002 is zero and the alert block is
     * skipped.
     */
    private boolean onChangeViewModelShowProgress(android.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), tested by mask 0x60008 for videoTalk's visibility and background.
     */
    private boolean onChangeViewModelShowTalkView(android.databinding.ObservableBoolean ViewModelShowTalkView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10); mask 0x60010 then re-reads srcLight and passes the new image value for
     * videoLight.
     */
    private boolean onChangeViewModelSrcLight(android.databinding.ObservableField<java.lang.Integer> ViewModelSrcLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which refreshes only the text of mboundView9 and leaves its visibility
     * untouched.
     */
    private boolean onChangeViewModelPlayStatus(android.databinding.ObservableField<java.lang.String> ViewModelPlayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), tested by mask 0x60040 for videoResolution's visibility and background.
     */
    private boolean onChangeViewModelShowResolutionImageView(android.databinding.ObservableBoolean ViewModelShowResolutionImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which redoes only mboundView9's visibility.
     */
    private boolean onChangeViewModelShowPlayStatus(android.databinding.ObservableBoolean ViewModelShowPlayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100); mask 0x60100 then passes the new image value for videoAlert.
     */
    private boolean onChangeViewModelSrcAlert(android.databinding.ObservableField<java.lang.Integer> ViewModelSrcAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200), part of the cast mask 0x60201 together with bit 0, so either observable
     * changing recomputes channelCastBtn.
     */
    private boolean onChangeViewModelShowCastView(android.databinding.ObservableBoolean ViewModelShowCastView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400), which updates both mboundView12 and videoStart through mask 0x60400.
     */
    private boolean onChangeViewModelShowStartView(android.databinding.ObservableBoolean ViewModelShowStartView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800), tested by mask 0x60800 for videoFishEye.
     */
    private boolean onChangeViewModelShowFishEyeView(android.databinding.ObservableBoolean ViewModelShowFishEyeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000), tested by mask 0x61000 for videoPtz.
     */
    private boolean onChangeViewModelShowPtzImageView(android.databinding.ObservableBoolean ViewModelShowPtzImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000), which drives only videoTalkOn's visibility.
     */
    private boolean onChangeViewModelIsDevTalking(android.databinding.ObservableBoolean ViewModelIsDevTalking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000), which drives only videoRecording's visibility.
     */
    private boolean onChangeViewModelShowRecordImageView(android.databinding.ObservableBoolean ViewModelShowRecordImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000), which drives only ivSleep's visibility.
     */
    private boolean onChangeViewModelShowSleepCapture(android.databinding.ObservableBoolean ViewModelShowSleepCapture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000), tested by mask 0x70000 for videoLight's visibility and background.
     */
    private boolean onChangeViewModelShowLightView(android.databinding.ObservableBoolean ViewModelShowLightView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first computes each needed value from the view model, then writes to
     * the views, and both phases skip any block whose mask has no set bit. Each mask is 0x60000
     * (bits 17 and 18) plus the bit of the observable it reads, so a full invalidation or a new
     * view model reruns everything.
     */
    @Override
    protected void executeBindings() {
        // Taking a copy and clearing the shared flags in one locked step means a change that
        // arrives while this pass is running sets a fresh bit and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at defaults (null, false, 0), so with no view model every view is set
        // to GONE, text to null and image values to 0.
        android.databinding.ObservableBoolean viewModelIsCastConnected = null;
        boolean viewModelIsCastConnectedGet = false;
        int viewModelIsCastConnectedViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelShowAlertView = null;
        boolean viewModelShowAlertViewGet = false;
        boolean viewModelShowAlertViewGetNot = false;
        int viewModelShowAlertViewViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelShowAlertViewBackground = null;
        android.databinding.ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgressGet = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelShowTalkView = null;
        boolean viewModelShowTalkViewGet = false;
        boolean viewModelShowTalkViewGetNot = false;
        int viewModelShowTalkViewViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelShowTalkViewBackground = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelSrcLight = null;
        int viewModelSrcLightGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelPlayStatus = null;
        java.lang.String viewModelPlayStatusGet = null;
        android.databinding.ObservableBoolean viewModelShowResolutionImageView = null;
        boolean viewModelShowResolutionImageViewGet = false;
        boolean viewModelShowResolutionImageViewGetNot = false;
        int viewModelShowResolutionImageViewViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelShowResolutionImageViewBackground = null;
        android.databinding.ObservableBoolean viewModelShowPlayStatus = null;
        boolean viewModelShowPlayStatusGet = false;
        int viewModelShowPlayStatusViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelSrcAlert = null;
        int viewModelSrcAlertGet = 0;
        android.databinding.ObservableBoolean viewModelShowCastView = null;
        boolean viewModelShowCastViewGet = false;
        android.databinding.ObservableBoolean viewModelShowStartView = null;
        boolean viewModelShowStartViewGet = false;
        int viewModelShowStartViewViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelShowFishEyeView = null;
        boolean viewModelShowFishEyeViewGet = false;
        boolean viewModelShowFishEyeViewGetNot = false;
        int viewModelShowFishEyeViewViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelShowFishEyeViewBackground = null;
        android.databinding.ObservableBoolean viewModelShowPtzImageView = null;
        boolean viewModelShowPtzImageViewGet = false;
        boolean viewModelShowPtzImageViewGetNot = false;
        int viewModelShowPtzImageViewViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelShowPtzImageViewBackground = null;
        android.databinding.ObservableBoolean viewModelIsDevTalking = null;
        boolean viewModelIsDevTalkingGet = false;
        int viewModelIsDevTalkingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelShowRecordImageView = null;
        boolean viewModelShowRecordImageViewGet = false;
        int viewModelShowRecordImageViewViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelShowSleepCapture = null;
        boolean viewModelShowSleepCaptureGet = false;
        int viewModelShowSleepCaptureViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelShowLightView = null;
        boolean viewModelShowLightViewGet = false;
        boolean viewModelShowLightViewGetNot = false;
        int viewModelShowLightViewViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelShowLightViewBackground = null;
        // Read once, so a setViewModel call during the pass cannot mix two view models in one
        // update.
        com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;

        // 0x7ffff covers bits 0 to 18; the branch bits set further down are above that range and
        // exist only in this local copy, never in mDirtyFlags.
        if ((dirtyFlags & 0x7ffffl) != 0) {

            // A pattern repeated for each observable: take the field from the view model (null
            // when there is none), register it, read its value, then derive visibility and, for
            // the button views, a background.
            if ((dirtyFlags & 0x60002l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showAlertView
                        viewModelShowAlertView = viewModel.showAlertView;
                    }
                    // Registers the current showAlertView observable in slot 1, so later changes
                    // in it reach onFieldChange; when the view model is null, null is passed for
                    // that slot.
                    updateRegistration(1, viewModelShowAlertView);

                    if (viewModelShowAlertView != null) {
                        // read viewModel.showAlertView.get()
                        viewModelShowAlertViewGet = viewModelShowAlertView.get();
                    }
                // The bits set here mark in the local copy which way the condition went; they do
                // not feed back into mDirtyFlags.
                if((dirtyFlags & 0x60002l) != 0) {
                    if(viewModelShowAlertViewGet) {
                            dirtyFlags |= 0x40000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000l;
                    }
                }
                    // read !viewModel.showAlertView.get()
                    viewModelShowAlertViewGetNot = !viewModelShowAlertViewGet;
                    // read viewModel.showAlertView.get() ? View.VISIBLE : View.GONE
                    viewModelShowAlertViewViewVISIBLEViewGONE = ((viewModelShowAlertViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The background uses the negated value: showAlertView true gives the black circle
                // with the view VISIBLE, while false gives the blue circle on a view that is GONE.
                if((dirtyFlags & 0x60002l) != 0) {
                    if(viewModelShowAlertViewGetNot) {
                            dirtyFlags |= 0x10000000l;
                    }
                    else {
                            dirtyFlags |= 0x8000000l;
                    }
                }
                    // read !viewModel.showAlertView.get() ? @drawable/selector_blue_circle : @drawable/selector_black_circle
                    viewModelShowAlertViewBackground = ((viewModelShowAlertViewGetNot) ? (getDrawableFromResource(videoAlert, R.drawable.selector_blue_circle)) : (getDrawableFromResource(videoAlert, R.drawable.selector_black_circle)));
            }
            // Only a visibility is derived for the progress bar; it has no background or image
            // binding.
            if ((dirtyFlags & 0x60004l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.showProgress;
                    }
                    updateRegistration(2, viewModelShowProgress);

                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.get()
                        viewModelShowProgressGet = viewModelShowProgress.get();
                    }
                // Branch bits for the progress condition, kept only in the local copy.
                if((dirtyFlags & 0x60004l) != 0) {
                    if(viewModelShowProgressGet) {
                            dirtyFlags |= 0x400000000l;
                    }
                    else {
                            dirtyFlags |= 0x200000000l;
                    }
                }
                    // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                    viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The talk button gets both a visibility and a background from showTalkView;
            // videoTalkOn is driven separately by isDevTalking.
            if ((dirtyFlags & 0x60008l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showTalkView
                        viewModelShowTalkView = viewModel.showTalkView;
                    }
                    updateRegistration(3, viewModelShowTalkView);

                    if (viewModelShowTalkView != null) {
                        // read viewModel.showTalkView.get()
                        viewModelShowTalkViewGet = viewModelShowTalkView.get();
                    }
                if((dirtyFlags & 0x60008l) != 0) {
                    if(viewModelShowTalkViewGet) {
                            dirtyFlags |= 0x4000000l;
                    }
                    else {
                            dirtyFlags |= 0x2000000l;
                    }
                }
                    // read viewModel.showTalkView.get() ? View.VISIBLE : View.GONE
                    viewModelShowTalkViewViewVISIBLEViewGONE = ((viewModelShowTalkViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.showTalkView.get()
                    viewModelShowTalkViewGetNot = !viewModelShowTalkViewGet;
                // As for the alert button, a false showTalkView yields the blue circle and a true
                // one the black circle.
                if((dirtyFlags & 0x60008l) != 0) {
                    if(viewModelShowTalkViewGetNot) {
                            dirtyFlags |= 0x40000000l;
                    }
                    else {
                            dirtyFlags |= 0x20000000l;
                    }
                }
                    // read !viewModel.showTalkView.get() ? @drawable/selector_blue_circle : @drawable/selector_black_circle
                    viewModelShowTalkViewBackground = ((viewModelShowTalkViewGetNot) ? (getDrawableFromResource(videoTalk, R.drawable.selector_blue_circle)) : (getDrawableFromResource(videoTalk, R.drawable.selector_black_circle)));
            }
            // srcLight is an ObservableField of Integer, so its value may be null.
            if ((dirtyFlags & 0x60010l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.srcLight
                        viewModelSrcLight = viewModel.srcLight;
                    }
                    updateRegistration(4, viewModelSrcLight);

                    // read viewModel.srcLight.get()
                    viewModelSrcLightGet = android.databinding.ViewDataBinding.safeUnbox(viewModelSrcLight != null ? viewModelSrcLight.get() : null);
            }
            // The status text is used as read, so a null string or a missing view model sets null
            // text on mboundView9.
            if ((dirtyFlags & 0x60020l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playStatus
                        viewModelPlayStatus = viewModel.playStatus;
                    }
                    updateRegistration(5, viewModelPlayStatus);

                    if (viewModelPlayStatus != null) {
                        // read viewModel.playStatus.get()
                        viewModelPlayStatusGet = viewModelPlayStatus.get();
                    }
            }
            // Same shape as the alert block: visibility from the value, background from its
            // negation.
            if ((dirtyFlags & 0x60040l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showResolutionImageView
                        viewModelShowResolutionImageView = viewModel.showResolutionImageView;
                    }
                    updateRegistration(6, viewModelShowResolutionImageView);

                    if (viewModelShowResolutionImageView != null) {
                        // read viewModel.showResolutionImageView.get()
                        viewModelShowResolutionImageViewGet = viewModelShowResolutionImageView.get();
                    }
                if((dirtyFlags & 0x60040l) != 0) {
                    if(viewModelShowResolutionImageViewGet) {
                            dirtyFlags |= 0x100000000l;
                    }
                    else {
                            dirtyFlags |= 0x80000000l;
                    }
                }
                    // read !viewModel.showResolutionImageView.get()
                    viewModelShowResolutionImageViewGetNot = !viewModelShowResolutionImageViewGet;
                    // read viewModel.showResolutionImageView.get() ? View.VISIBLE : View.GONE
                    viewModelShowResolutionImageViewViewVISIBLEViewGONE = ((viewModelShowResolutionImageViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x60040l) != 0) {
                    if(viewModelShowResolutionImageViewGetNot) {
                            dirtyFlags |= 0x400000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000l;
                    }
                }
                    // read !viewModel.showResolutionImageView.get() ? @drawable/selector_blue_circle : @drawable/selector_black_circle
                    viewModelShowResolutionImageViewBackground = ((viewModelShowResolutionImageViewGetNot) ? (getDrawableFromResource(videoResolution, R.drawable.selector_blue_circle)) : (getDrawableFromResource(videoResolution, R.drawable.selector_black_circle)));
            }
            // Only visibility is derived here; the text itself comes from playStatus in the
            // previous block.
            if ((dirtyFlags & 0x60080l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPlayStatus
                        viewModelShowPlayStatus = viewModel.showPlayStatus;
                    }
                    updateRegistration(7, viewModelShowPlayStatus);

                    if (viewModelShowPlayStatus != null) {
                        // read viewModel.showPlayStatus.get()
                        viewModelShowPlayStatusGet = viewModelShowPlayStatus.get();
                    }
                if((dirtyFlags & 0x60080l) != 0) {
                    if(viewModelShowPlayStatusGet) {
                            dirtyFlags |= 0x10000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000l;
                    }
                }
                    // read viewModel.showPlayStatus.get() ? View.VISIBLE : View.GONE
                    viewModelShowPlayStatusViewVISIBLEViewGONE = ((viewModelShowPlayStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Handled like srcLight: a null field or value becomes 0 for videoAlert's image.
            if ((dirtyFlags & 0x60100l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.srcAlert
                        viewModelSrcAlert = viewModel.srcAlert;
                    }
                    updateRegistration(8, viewModelSrcAlert);

                    // read viewModel.srcAlert.get()
                    viewModelSrcAlertGet = android.databinding.ViewDataBinding.safeUnbox(viewModelSrcAlert != null ? viewModelSrcAlert.get() : null);
            }
            // The mask includes bit 0 as well, so a change in isCastConnected alone also reruns
            // this block, and showCastView is read again before isCastConnected is considered.
            if ((dirtyFlags & 0x60201l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showCastView
                        viewModelShowCastView = viewModel.showCastView;
                    }
                    updateRegistration(9, viewModelShowCastView);

                    if (viewModelShowCastView != null) {
                        // read viewModel.showCastView.get()
                        viewModelShowCastViewGet = viewModelShowCastView.get();
                    }
                // The true branch sets 0x400000000000, the bit tested after this block to decide
                // whether isCastConnected is read and registered at all.
                if((dirtyFlags & 0x60201l) != 0) {
                    if(viewModelShowCastViewGet) {
                            dirtyFlags |= 0x400000000000l;
                    }
                    else {
                            dirtyFlags |= 0x200000000000l;
                    }
                }
            }
            // One visibility value serves two views, mboundView12 and videoStart.
            if ((dirtyFlags & 0x60400l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showStartView
                        viewModelShowStartView = viewModel.showStartView;
                    }
                    updateRegistration(10, viewModelShowStartView);

                    if (viewModelShowStartView != null) {
                        // read viewModel.showStartView.get()
                        viewModelShowStartViewGet = viewModelShowStartView.get();
                    }
                if((dirtyFlags & 0x60400l) != 0) {
                    if(viewModelShowStartViewGet) {
                            dirtyFlags |= 0x4000000000l;
                    }
                    else {
                            dirtyFlags |= 0x2000000000l;
                    }
                }
                    // read viewModel.showStartView.get() ? View.VISIBLE : View.GONE
                    viewModelShowStartViewViewVISIBLEViewGONE = ((viewModelShowStartViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same shape as the alert block: visibility from showFishEyeView, blue circle when
            // false and black circle when true.
            if ((dirtyFlags & 0x60800l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showFishEyeView
                        viewModelShowFishEyeView = viewModel.showFishEyeView;
                    }
                    updateRegistration(11, viewModelShowFishEyeView);

                    if (viewModelShowFishEyeView != null) {
                        // read viewModel.showFishEyeView.get()
                        viewModelShowFishEyeViewGet = viewModelShowFishEyeView.get();
                    }
                if((dirtyFlags & 0x60800l) != 0) {
                    if(viewModelShowFishEyeViewGet) {
                            dirtyFlags |= 0x10000000000l;
                    }
                    else {
                            dirtyFlags |= 0x8000000000l;
                    }
                }
                    // read !viewModel.showFishEyeView.get()
                    viewModelShowFishEyeViewGetNot = !viewModelShowFishEyeViewGet;
                    // read viewModel.showFishEyeView.get() ? View.VISIBLE : View.GONE
                    viewModelShowFishEyeViewViewVISIBLEViewGONE = ((viewModelShowFishEyeViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x60800l) != 0) {
                    if(viewModelShowFishEyeViewGetNot) {
                            dirtyFlags |= 0x100000l;
                    }
                    else {
                            dirtyFlags |= 0x80000l;
                    }
                }
                    // read !viewModel.showFishEyeView.get() ? @drawable/selector_blue_circle : @drawable/selector_black_circle
                    viewModelShowFishEyeViewBackground = ((viewModelShowFishEyeViewGetNot) ? (getDrawableFromResource(videoFishEye, R.drawable.selector_blue_circle)) : (getDrawableFromResource(videoFishEye, R.drawable.selector_black_circle)));
            }
            // Same shape again for videoPtz: VISIBLE with a black circle when showPtzImageView is
            // true, GONE with a blue circle when false.
            if ((dirtyFlags & 0x61000l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPtzImageView
                        viewModelShowPtzImageView = viewModel.showPtzImageView;
                    }
                    updateRegistration(12, viewModelShowPtzImageView);

                    if (viewModelShowPtzImageView != null) {
                        // read viewModel.showPtzImageView.get()
                        viewModelShowPtzImageViewGet = viewModelShowPtzImageView.get();
                    }
                if((dirtyFlags & 0x61000l) != 0) {
                    if(viewModelShowPtzImageViewGet) {
                            dirtyFlags |= 0x400000l;
                    }
                    else {
                            dirtyFlags |= 0x200000l;
                    }
                }
                    // read viewModel.showPtzImageView.get() ? View.VISIBLE : View.GONE
                    viewModelShowPtzImageViewViewVISIBLEViewGONE = ((viewModelShowPtzImageViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.showPtzImageView.get()
                    viewModelShowPtzImageViewGetNot = !viewModelShowPtzImageViewGet;
                if((dirtyFlags & 0x61000l) != 0) {
                    if(viewModelShowPtzImageViewGetNot) {
                            dirtyFlags |= 0x100000000000l;
                    }
                    else {
                            dirtyFlags |= 0x80000000000l;
                    }
                }
                    // read !viewModel.showPtzImageView.get() ? @drawable/selector_blue_circle : @drawable/selector_black_circle
                    viewModelShowPtzImageViewBackground = ((viewModelShowPtzImageViewGetNot) ? (getDrawableFromResource(videoPtz, R.drawable.selector_blue_circle)) : (getDrawableFromResource(videoPtz, R.drawable.selector_black_circle)));
            }
            // Drives only videoTalkOn's visibility; no background is computed.
            if ((dirtyFlags & 0x62000l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDevTalking
                        viewModelIsDevTalking = viewModel.isDevTalking;
                    }
                    updateRegistration(13, viewModelIsDevTalking);

                    if (viewModelIsDevTalking != null) {
                        // read viewModel.isDevTalking.get()
                        viewModelIsDevTalkingGet = viewModelIsDevTalking.get();
                    }
                if((dirtyFlags & 0x62000l) != 0) {
                    if(viewModelIsDevTalkingGet) {
                            dirtyFlags |= 0x1000000000l;
                    }
                    else {
                            dirtyFlags |= 0x800000000l;
                    }
                }
                    // read viewModel.isDevTalking.get() ? View.VISIBLE : View.GONE
                    viewModelIsDevTalkingViewVISIBLEViewGONE = ((viewModelIsDevTalkingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Drives only videoRecording's visibility.
            if ((dirtyFlags & 0x64000l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showRecordImageView
                        viewModelShowRecordImageView = viewModel.showRecordImageView;
                    }
                    updateRegistration(14, viewModelShowRecordImageView);

                    if (viewModelShowRecordImageView != null) {
                        // read viewModel.showRecordImageView.get()
                        viewModelShowRecordImageViewGet = viewModelShowRecordImageView.get();
                    }
                if((dirtyFlags & 0x64000l) != 0) {
                    if(viewModelShowRecordImageViewGet) {
                            dirtyFlags |= 0x40000000000l;
                    }
                    else {
                            dirtyFlags |= 0x20000000000l;
                    }
                }
                    // read viewModel.showRecordImageView.get() ? View.VISIBLE : View.GONE
                    viewModelShowRecordImageViewViewVISIBLEViewGONE = ((viewModelShowRecordImageViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Drives only ivSleep's visibility.
            if ((dirtyFlags & 0x68000l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showSleepCapture
                        viewModelShowSleepCapture = viewModel.showSleepCapture;
                    }
                    updateRegistration(15, viewModelShowSleepCapture);

                    if (viewModelShowSleepCapture != null) {
                        // read viewModel.showSleepCapture.get()
                        viewModelShowSleepCaptureGet = viewModelShowSleepCapture.get();
                    }
                if((dirtyFlags & 0x68000l) != 0) {
                    if(viewModelShowSleepCaptureGet) {
                            dirtyFlags |= 0x1000000l;
                    }
                    else {
                            dirtyFlags |= 0x800000l;
                    }
                }
                    // read viewModel.showSleepCapture.get() ? View.VISIBLE : View.GONE
                    viewModelShowSleepCaptureViewVISIBLEViewGONE = ((viewModelShowSleepCaptureGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same shape as the alert block, applied to videoLight.
            if ((dirtyFlags & 0x70000l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showLightView
                        viewModelShowLightView = viewModel.showLightView;
                    }
                    updateRegistration(16, viewModelShowLightView);

                    if (viewModelShowLightView != null) {
                        // read viewModel.showLightView.get()
                        viewModelShowLightViewGet = viewModelShowLightView.get();
                    }
                if((dirtyFlags & 0x70000l) != 0) {
                    if(viewModelShowLightViewGet) {
                            dirtyFlags |= 0x1000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x800000000000l;
                    }
                }
                    // read !viewModel.showLightView.get()
                    viewModelShowLightViewGetNot = !viewModelShowLightViewGet;
                    // read viewModel.showLightView.get() ? View.VISIBLE : View.GONE
                    viewModelShowLightViewViewVISIBLEViewGONE = ((viewModelShowLightViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x70000l) != 0) {
                    if(viewModelShowLightViewGetNot) {
                            dirtyFlags |= 0x100000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000l;
                    }
                }
                    // read !viewModel.showLightView.get() ? @drawable/selector_blue_circle : @drawable/selector_black_circle
                    viewModelShowLightViewBackground = ((viewModelShowLightViewGetNot) ? (getDrawableFromResource(videoLight, R.drawable.selector_blue_circle)) : (getDrawableFromResource(videoLight, R.drawable.selector_black_circle)));
            }
        }
        // isCastConnected is only read when showCastView is true
        if ((dirtyFlags & 0x400000000000l) != 0) {
                // Reached only when showCastView was read as true in this pass; otherwise slot 0
                // is not re-registered during the pass.
                if (viewModel != null) {
                    // read viewModel.isCastConnected
                    viewModelIsCastConnected = viewModel.isCastConnected;
                }
                updateRegistration(0, viewModelIsCastConnected);

                if (viewModelIsCastConnected != null) {
                    // read viewModel.isCastConnected.get()
                    viewModelIsCastConnectedGet = viewModelIsCastConnected.get();
                }
        }
        // Combines the two observables as a logical AND: for example, showCastView true and
        // isCastConnected true gives VISIBLE, while showCastView false gives GONE whatever
        // isCastConnected holds.
        if ((dirtyFlags & 0x60201l) != 0) {
                // Forces false when showCastView is false, because in that case isCastConnected
                // was not read and the local still holds its default.
                if (!viewModelShowCastViewGet) {
                    viewModelIsCastConnectedGet = false;
                }
            // Branch bits for the combined condition, again only in the local copy.
            if((dirtyFlags & 0x60201l) != 0) {
                if(viewModelIsCastConnectedGet) {
                        dirtyFlags |= 0x4000000000000l;
                }
                else {
                        dirtyFlags |= 0x2000000000000l;
                }
            }
                // read (viewModel.showCastView.get()) && (viewModel.isCastConnected.get()) ? View.VISIBLE : View.GONE
                viewModelIsCastConnectedViewVISIBLEViewGONE = ((viewModelIsCastConnectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation (bit 18), normally once after
        // construction; a new view model does not need them reattached because each click reads
        // mViewModel when it happens.
        if ((dirtyFlags & 0x40000l) != 0) {
            this.channelCastBtn.setOnClickListener(mCallback37);
            this.videoAlert.setOnClickListener(mCallback42);
            this.videoFishEye.setOnClickListener(mCallback41);
            this.videoLight.setOnClickListener(mCallback43);
            this.videoPtz.setOnClickListener(mCallback39);
            this.videoResolution.setOnClickListener(mCallback38);
            this.videoStart.setOnClickListener(mCallback44);
            this.videoTalk.setOnClickListener(mCallback40);
        }
        // From here on the computed values are written to the views, each guarded by the same mask
        // used to compute it, so a value is never applied without having been recomputed in this
        // pass.
        if ((dirtyFlags & 0x60201l) != 0) {
            this.channelCastBtn.setVisibility(viewModelIsCastConnectedViewVISIBLEViewGONE);
        }
        // ivSleep shows only when showSleepCapture is true.
        if ((dirtyFlags & 0x68000l) != 0) {
            this.ivSleep.setVisibility(viewModelShowSleepCaptureViewVISIBLEViewGONE);
        }
        // Both views share the showStartView value and switch together.
        if ((dirtyFlags & 0x60400l) != 0) {
            this.mboundView12.setVisibility(viewModelShowStartViewViewVISIBLEViewGONE);
            this.videoStart.setVisibility(viewModelShowStartViewViewVISIBLEViewGONE);
        }
        // Text and visibility of mboundView9 are separate writes with separate masks, so a
        // playStatus change leaves the visibility alone.
        if ((dirtyFlags & 0x60020l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPlayStatusGet);
        }
        if ((dirtyFlags & 0x60080l) != 0) {
            this.mboundView9.setVisibility(viewModelShowPlayStatusViewVISIBLEViewGONE);
        }
        // Background and visibility of videoAlert change together because both derive from
        // showAlertView.
        if ((dirtyFlags & 0x60002l) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.videoAlert, viewModelShowAlertViewBackground);
            this.videoAlert.setVisibility(viewModelShowAlertViewViewVISIBLEViewGONE);
        }
        // The image of videoAlert is set through LiveChannelItemViewModel.setImageViewResource
        // with the unboxed srcAlert value, independently of the alert view's visibility.
        if ((dirtyFlags & 0x60100l) != 0) {
            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setImageViewResource(this.videoAlert, viewModelSrcAlertGet);
        }
        // Background and visibility of videoFishEye both derive from showFishEyeView.
        if ((dirtyFlags & 0x60800l) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.videoFishEye, viewModelShowFishEyeViewBackground);
            this.videoFishEye.setVisibility(viewModelShowFishEyeViewViewVISIBLEViewGONE);
        }
        // Background and visibility of videoLight both derive from showLightView.
        if ((dirtyFlags & 0x70000l) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.videoLight, viewModelShowLightViewBackground);
            this.videoLight.setVisibility(viewModelShowLightViewViewVISIBLEViewGONE);
        }
        // The image of videoLight takes the unboxed srcLight value, 0 when absent.
        if ((dirtyFlags & 0x60010l) != 0) {
            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setImageViewResource(this.videoLight, viewModelSrcLightGet);
        }
        // videoProgress shows only while showProgress is true.
        if ((dirtyFlags & 0x60004l) != 0) {
            this.videoProgress.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        // Background and visibility of videoPtz both derive from showPtzImageView.
        if ((dirtyFlags & 0x61000l) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.videoPtz, viewModelShowPtzImageViewBackground);
            this.videoPtz.setVisibility(viewModelShowPtzImageViewViewVISIBLEViewGONE);
        }
        // videoRecording shows only while showRecordImageView is true.
        if ((dirtyFlags & 0x64000l) != 0) {
            this.videoRecording.setVisibility(viewModelShowRecordImageViewViewVISIBLEViewGONE);
        }
        // Background and visibility of videoResolution both derive from showResolutionImageView.
        if ((dirtyFlags & 0x60040l) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.videoResolution, viewModelShowResolutionImageViewBackground);
            this.videoResolution.setVisibility(viewModelShowResolutionImageViewViewVISIBLEViewGONE);
        }
        // Background and visibility of videoTalk both derive from showTalkView.
        if ((dirtyFlags & 0x60008l) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.videoTalk, viewModelShowTalkViewBackground);
            this.videoTalk.setVisibility(viewModelShowTalkViewViewVISIBLEViewGONE);
        }
        // videoTalkOn shows only while isDevTalking is true, independently of videoTalk.
        if ((dirtyFlags & 0x62000l) != 0) {
            this.videoTalkOn.setVisibility(viewModelIsDevTalkingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed when the listener was created; an id outside 1 to 8 matches no
        // case and the click does nothing.
        switch(sourceId) {
            // Id 1 belongs to mCallback37, attached to channelCastBtn; with no view model bound
            // the click is dropped.
            case 1: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCast();
                }
                break;
            }
            // Id 2 belongs to mCallback38, attached to videoResolution, and calls
            // onClickStreamStatus.
            case 2: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickStreamStatus();
                }
                break;
            }
            // Id 3 belongs to mCallback39, attached to videoPtz.
            case 3: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickPtz();
                }
                break;
            }
            // Id 4 belongs to mCallback40, attached to videoTalk.
            case 4: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickTalk();
                }
                break;
            }
            // Id 5 belongs to mCallback41, attached to videoFishEye.
            case 5: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickFishEye();
                }
                break;
            }
            // Id 6 belongs to mCallback42, attached to videoAlert.
            case 6: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickAlert();
                }
                break;
            }
            // Id 7 belongs to mCallback43, attached to videoLight.
            case 7: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickLight();
                }
                break;
            }
            // Id 8 belongs to mCallback44, attached to videoStart; clicks reach it only while
            // videoStart is visible, that is while showStartView is true.
            case 8: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveVideoViewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickStart();
                }
                break;
            }
        }
    }
}
