/*
 * Binds the face-thumbnail playback screen's views to a FaceThumbnailsPlayViewModel. The
 * constructor maps the inflated view tree into the base-class fields, creates seven click
 * callbacks and marks everything dirty. The view model's observable fields (record, audio and
 * pause states, pager indicator text, calendar date) and the two included layouts report changes
 * through onFieldChange. That method ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes the flags under the lock and rereads only the values whose bits are
 * set, re-registering their observers. It pushes drawables and text into the views and then
 * rebinds the included toolbar and timebar, while clicks reach _internalCallbackOnClick and go to
 * the view model by source id.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class ActivityFacethumbnailsplayBindingImpl extends ActivityFacethumbnailsplayBinding implements OnClickListener.Listener {

    /**
     * Holds 19 binding slots: the root at index 0 includes toolbar_layout into slot 11, and the
     * view at index 6 includes layout_scalabletimebarview into slot 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {11},
            new int[] {R.layout.toolbar_layout});
        sIncludes.setIncludes(6, 
            new String[] {"layout_scalabletimebarview"},
            new int[] {12},
            new int[] {R.layout.layout_scalabletimebarview});
        // Views that carry ids but no bound expressions get fixed slots 13 to 18, so mapBindings
        // can still place them in the array the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facethumbnailsplay_videoviwer, 13);
        sViewsWithIds.put(R.id.dividing_1, 14);
        sViewsWithIds.put(R.id.cl_pager, 15);
        sViewsWithIds.put(R.id.facethumbnailsplay_viewpager, 16);
        sViewsWithIds.put(R.id.cl_timebar, 17);
        sViewsWithIds.put(R.id.dividing_2, 18);
    }
    /**
     * Bit layout: 0x1 record, 0x2 audio, 0x4 pause, 0x8 toolbar, 0x10 pager indicator, 0x20 date,
     * 0x40 timebar, 0x80 view model and 0x100 full rebind. It starts at -1, with every bit set,
     * until the constructor's invalidateAll replaces it with 0x100. Every read and write happens
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback67;
    @Nullable
    private final View.OnClickListener mCallback68;
    @Nullable
    private final View.OnClickListener mCallback65;
    @Nullable
    private final View.OnClickListener mCallback64;
    @Nullable
    private final View.OnClickListener mCallback66;
    @Nullable
    private final View.OnClickListener mCallback62;
    @Nullable
    private final View.OnClickListener mCallback63;

    public ActivityFacethumbnailsplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 19-slot array, using the include table and
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFacethumbnailsplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count and matches onFieldChange ids 0 to 6. Each cast index
        // must match the slot assigned by sIncludes, sViewsWithIds or the layout's bound-view
        // numbering.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[17]
            , (View) bindings[14]
            , (View) bindings[18]
            , (ImageView) bindings[10]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ToolbarLayoutBinding) bindings[11]
            , (FrameLayout) bindings[13]
            , (ViewPager) bindings[16]
            , (FrameLayout) bindings[6]
            , (LayoutScalabletimebarviewBinding) bindings[12]
            );
        this.facethumbnailsplayAudio.setTag(null);
        this.facethumbnailsplayDate.setTag(null);
        this.facethumbnailsplayFast.setTag(null);
        this.facethumbnailsplayFrame.setTag(null);
        this.facethumbnailsplayParentview.setTag(null);
        this.facethumbnailsplayPause.setTag(null);
        this.facethumbnailsplayRecord.setTag(null);
        this.facethumbnailsplayRewind.setTag(null);
        this.facethumbnailsplaySnap.setTag(null);
        this.flTimebar.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Ties the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 6);
        mCallback68 = new OnClickListener(this, 7);
        mCallback65 = new OnClickListener(this, 4);
        mCallback64 = new OnClickListener(this, 3);
        mCallback66 = new OnClickListener(this, 5);
        mCallback62 = new OnClickListener(this, 1);
        mCallback63 = new OnClickListener(this, 2);
        // This runs after the listeners are created, so the first executeBindings, which sees bit
        // 0x100, attaches non-null callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. Every mask tested in executeBindings contains
                // 0x100, so this one bit forces all five values to be reread and all listeners to
                // be reattached.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // to fully refresh.
        facethumbnailsplayToolbar.invalidateAll();
        includeTimebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (facethumbnailsplayToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeTimebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id for the view model, the same id later passed to
        // notifyPropertyChanged. Any other id returns false, so the caller learns that the
        // variable is not part of this layout.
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
        // Bit 0x80 is in every view-model mask, so a new model (or null) rereads all five values
        // and moves each observer registration onto the new model's fields. A null model yields
        // null texts and the off/pause icons.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        facethumbnailsplayToolbar.setLifecycleOwner(lifecycleOwner);
        includeTimebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 2, 4 and 5 are the slots passed to updateRegistration in executeBindings, and
        // ids 3 and 6 are the included layouts. Each handler reacts only to fieldId 0, so any
        // other field id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusObserRecordSelected((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserAudioSelected((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusObserPause((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeFacethumbnailsplayToolbar((ToolbarLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelObserPagerIndicator((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCalendarDate((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeIncludeTimebar((LayoutScalabletimebarviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the record icon stale with bit 0x1. Returning true tells the caller that a rebind is
     * needed.
     */
    private boolean onChangeViewModelViewStatusObserRecordSelected(ObservableField<Boolean> ViewModelViewStatusObserRecordSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserAudioSelected(ObservableField<Boolean> ViewModelViewStatusObserAudioSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserPause(ObservableField<Boolean> ViewModelViewStatusObserPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is not part of any mask in executeBindings; the toolbar's own pending work is
     * applied by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeFacethumbnailsplayToolbar(ToolbarLayoutBinding FacethumbnailsplayToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserPagerIndicator(ObservableField<String> ViewModelObserPagerIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarDate(ObservableField<String> ViewModelCalendarDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTimebar(LayoutScalabletimebarviewBinding IncludeTimebar, int fieldId) {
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
        // The flags are copied and cleared inside the lock. A change that arrives during this pass
        // sets fresh bits and causes another rebind instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot swap the model partway
        // through the pass.
        FaceThumbnailsPlayViewModel viewModel = mViewModel;
        String viewModelCalendarDate = null;
        Drawable recordDrawable = null;
        Drawable audioDrawable = null;
        Drawable pauseDrawable = null;
        String viewModelObserPagerIndicator = null;

        // 0x1b7 is the union of bits 0x1, 0x2, 0x4, 0x10, 0x20, 0x80 and 0x100. The toolbar bit
        // 0x8 and timebar bit 0x40 are excluded because those layouts rebind themselves.
        if ((dirtyFlags & 0x1b7L) != 0) {
            // 0x187 covers only the three status flags plus view model and full rebind, since only
            // they go through viewStatus.
            if ((dirtyFlags & 0x187L) != 0) {
                // read viewModel.viewStatus
                FaceThumbnailsPlayViewModel.ViewStatus viewModelViewStatus = null;
                if (viewModel != null) {
                    viewModelViewStatus = viewModel.viewStatus;
                }

                // Example: a change to obserRecordSelected sets 0x1, which matches 0x181 but not
                // 0x182 or 0x184. Only the record drawable is recomputed, and only the record view
                // is written later.
                if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<Boolean> viewModelViewStatusObserRecordSelected = null;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusObserRecordSelected = viewModelViewStatus.obserRecordSelected;
                    }
                    // Moves observer slot 0 onto whatever field is current. After a model or
                    // viewStatus change, the old field stops triggering rebinds, and a null
                    // argument leaves the slot unregistered.
                    updateRegistration(0, viewModelViewStatusObserRecordSelected);
                    // safeUnbox turns a null (no model, no viewStatus, no field or unset value)
                    // into false, so the icon falls back to ic_record.
                    boolean recordSelected = ViewDataBinding.safeUnbox(viewModelViewStatusObserRecordSelected != null
                            ? viewModelViewStatusObserRecordSelected.get() : null);
                    if (recordSelected) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                    recordDrawable = recordSelected
                            ? getDrawableFromResource(this.facethumbnailsplayRecord, R.drawable.ic_record_on)
                            : getDrawableFromResource(this.facethumbnailsplayRecord, R.drawable.ic_record);
                }

                if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<Boolean> viewModelViewStatusObserAudioSelected = null;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusObserAudioSelected = viewModelViewStatus.obserAudioSelected;
                    }
                    // Slot 1 tracks the audio flag in the same way as slot 0. A null or false
                    // value shows ic_audiooff.
                    updateRegistration(1, viewModelViewStatusObserAudioSelected);
                    boolean audioSelected = ViewDataBinding.safeUnbox(viewModelViewStatusObserAudioSelected != null
                            ? viewModelViewStatusObserAudioSelected.get() : null);
                    if (audioSelected) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                    audioDrawable = audioSelected
                            ? getDrawableFromResource(this.facethumbnailsplayAudio, R.drawable.ic_audioon)
                            : getDrawableFromResource(this.facethumbnailsplayAudio, R.drawable.ic_audiooff);
                }

                if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<Boolean> viewModelViewStatusObserPause = null;
                    if (viewModelViewStatus != null) {
                        viewModelViewStatusObserPause = viewModelViewStatus.obserPause;
                    }
                    updateRegistration(2, viewModelViewStatusObserPause);
                    // A missing or unset pause flag unboxes to false, which counts as playing and
                    // shows the pause icon.
                    boolean paused = ViewDataBinding.safeUnbox(viewModelViewStatusObserPause != null
                            ? viewModelViewStatusObserPause.get() : null);
                    if (paused) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                    // paused shows the play icon, playing shows the pause icon
                    pauseDrawable = paused
                            ? getDrawableFromResource(this.facethumbnailsplayPause, R.drawable.ic_play)
                            : getDrawableFromResource(this.facethumbnailsplayPause, R.drawable.ic_pause);
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                // read ViewModel.obserPagerIndicator
                ObservableField<String> obserPagerIndicator = null;
                if (viewModel != null) {
                    obserPagerIndicator = viewModel.obserPagerIndicator;
                }
                // Slot 4 follows the pager indicator field. When the field or model is null, the
                // text stays null.
                updateRegistration(4, obserPagerIndicator);
                if (obserPagerIndicator != null) {
                    viewModelObserPagerIndicator = obserPagerIndicator.get();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                // read ViewModel.calendarDate
                ObservableField<String> calendarDate = null;
                if (viewModel != null) {
                    calendarDate = viewModel.calendarDate;
                }
                // Slot 5 follows the calendar date field under the same null rule as the pager
                // indicator.
                updateRegistration(5, calendarDate);
                if (calendarDate != null) {
                    viewModelCalendarDate = calendarDate.get();
                }
            }
        }
        // click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x100L) != 0) {
            // Button-to-action mapping: audio is id 7 (onSound), fast is 3 (onFast), frame is 1
            // (onFrame), pause is 4 (onPlayOrPause), record is 6 (onRecord), rewind is 2 (onSlow)
            // and snap is 5 (onSnapshot).
            this.facethumbnailsplayAudio.setOnClickListener(mCallback68);
            this.facethumbnailsplayFast.setOnClickListener(mCallback64);
            this.facethumbnailsplayFrame.setOnClickListener(mCallback62);
            this.facethumbnailsplayPause.setOnClickListener(mCallback65);
            this.facethumbnailsplayRecord.setOnClickListener(mCallback67);
            this.facethumbnailsplayRewind.setOnClickListener(mCallback63);
            this.facethumbnailsplaySnap.setOnClickListener(mCallback66);
        }
        // Each view is written under the same mask that computed its value. A local that was left
        // null because its bit was clear therefore never overwrites a view.
        if ((dirtyFlags & 0x182L) != 0) {
            BindingCustomAttrs.setSrc(this.facethumbnailsplayAudio, audioDrawable);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.facethumbnailsplayDate, viewModelCalendarDate);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingCustomAttrs.setSrc(this.facethumbnailsplayPause, pauseDrawable);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingCustomAttrs.setSrc(this.facethumbnailsplayRecord, recordDrawable);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelObserPagerIndicator);
        }
        // Included layouts are driven from this pass, so they apply their pending changes after
        // the parent's views.
        executeBindingsOn(facethumbnailsplayToolbar);
        executeBindingsOn(includeTimebar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                FaceThumbnailsPlayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFrame();
                }
                break;
            }
            case 2: {
                FaceThumbnailsPlayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The rewind button (source id 2) calls onSlow; there is no separate rewind
                    // action.
                    viewModel.onSlow();
                }
                break;
            }
            case 3: {
                FaceThumbnailsPlayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFast();
                }
                break;
            }
            case 4: {
                FaceThumbnailsPlayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPlayOrPause();
                }
                break;
            }
            case 5: {
                FaceThumbnailsPlayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSnapshot();
                }
                break;
            }
            case 6: {
                FaceThumbnailsPlayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRecord();
                }
                break;
            }
            case 7: {
                FaceThumbnailsPlayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSound();
                }
                break;
            }
            default:
                break;
        }
    }
}
