/*
 * Keeps a playback screen's views in step with a RemotePlayBackViewModel and sends the screen's
 * button clicks back to that model. Setting the model, or a change in one of its observable
 * fields, sets a bit in the shared mDirtyFlags word under this object's lock and asks for a
 * rebind. executeBindings then takes and clears those bits, reads only the fields whose inputs
 * changed, and pushes icons, visibilities and texts into the views. Two included layouts get the
 * same model and lifecycle owner and are executed at the end of each pass. Each click listener
 * carries a number, and _internalCallbackOnClick uses that number to pick the model method to
 * call.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

/**
 * Implementing OnClickListener.Listener lets each listener built in the constructor call back into
 * _internalCallbackOnClick. The view fields used below without a declaration here, such as
 * buttomToolLayout or record, are handed to the superclass by the constructor.
 */
public class RemoteplaybackFragLandBindingImpl extends RemoteplaybackFragLandBinding implements OnClickListener.Listener {

    /**
     * Both tables are static, so every instance shares them; mapBindings uses them to decide which
     * slot of the bindings array each included layout and each id-only view goes into.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 slots in all: the constructor casts slots 0 to 17 to views, slots 18 and 19 hold the
        // included child bindings, and slots 20 to 26 hold views that are found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        // The two layouts included inside the view at slot 1 become child bindings in slots 18 and
        // 19. The name, slot and layout arrays pair up by position, so the first name goes with 18
        // and with the first layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"remote_dev_channel_layout", "recordtype_layout"},
            new int[] {18, 19},
            new int[] {com.dallatia.camviewplus.R.layout.remote_dev_channel_layout, com.dallatia.camviewplus.R.layout.recordtype_layout});
        // Views that have an id but no binding expression are looked up by id and stored in slots
        // 20 to 26, where the constructor reads them for the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.frame_remoteplay, 20);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.ll_opened_canlendar, 21);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.mycalendar, 22);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.ll_calendar_and_progressbar, 23);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.ll_progress_bar, 24);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.timebar, 25);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.ll_remoteplay_tool, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slots 6 and 11 to 17 hold views that have no superclass field, so they are kept here. Each
     * gets a click listener on a full refresh, and mboundView12, 13 and 16 also get an icon picked
     * from a model flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each listener is built once with a fixed number. It is attached only when flag 0x4000 is
     * set, and it reads mPlaybackmodel at click time, so changing the model needs no new
     * listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the root view once and uses sIncludes and sViewsWithIds to fill a 27-slot
     * array, which the private constructor then unpacks.
     */
    public RemoteplaybackFragLandBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private RemoteplaybackFragLandBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots this binding can register, matching localFieldId 0
        // to 13 in onFieldChange. The casts that follow pass views and child bindings to the
        // superclass in the order it takes them, so each index has to match the slot layout set up
        // in the static block.
        super(bindingComponent, root, 14
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dallatia.camviewplus.customwidget.calview.CalendarLayout) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) bindings[19]
            , (com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags that mapBindings relied on frees the views' tags; setRootTag then
        // links the root view to this binding.
        this.buttomToolLayout.setTag(null);
        this.cancelSelect.setTag(null);
        this.ivDeviceLand.setTag(null);
        this.llRightOpenedCanlendar.setTag(null);
        // rootLayout and the mboundView fields are final, so they must be taken from the array
        // here in the constructor.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.record.setTag(null);
        this.remotePlaybackLayoutContainer.setTag(null);
        this.snapShoots.setTag(null);
        this.tvOpenedTime.setTag(null);
        this.tvShowTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 10);
        // The second argument is the sourceId switched on in _internalCallbackOnClick: 1 and 2
        // open the calendar panel, 3 the device list, 4 takes a snapshot, 5 records, 6 opens the
        // record-type panel, 7 sound, 8 frame, 9 slow, 10 fast, 11 play or pause, 12 clear.
        mCallback70 = new OnClickListener(this, 1);
        mCallback71 = new OnClickListener(this, 2);
        mCallback77 = new OnClickListener(this, 8);
        mCallback80 = new OnClickListener(this, 11);
        mCallback78 = new OnClickListener(this, 9);
        mCallback81 = new OnClickListener(this, 12);
        mCallback74 = new OnClickListener(this, 5);
        mCallback76 = new OnClickListener(this, 7);
        mCallback75 = new OnClickListener(this, 6);
        mCallback72 = new OnClickListener(this, 3);
        mCallback73 = new OnClickListener(this, 4);
        // This leaves mDirtyFlags at 0x4000 in place of its all-ones starting value, so the first
        // executeBindings pass computes every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, loses no work, because 0x4000 is part of every
                // mask that executeBindings tests against the stored flags.
                mDirtyFlags = 0x4000L;
        }
        // The children are invalidated as well, so their values are rebuilt when executeBindingsOn
        // runs them at the end of executeBindings.
        rlRemoteDevChannelLayout.invalidateAll();
        rlRecordTypeLayout.invalidateAll();
        // requestRebind schedules executeBindings; it does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if either child binding reports pending work;
        // the lock matches the one held by every writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlRemoteDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        if (rlRecordTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted, the same id setPlaybackmodel announces; any other id
        // returns false, and a value of the wrong type for 14 fails the cast.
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
        // Slot 0 watches the model object itself; onChangePlaybackmodel marks flag 0x1 when the
        // model signals a change with fieldId equal to BR._all.
        updateRegistration(0, Playbackmodel);
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new model.
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            // Flag 0x1 is in every top-level mask of executeBindings except the listener block, so
            // a new model refreshes every value, re-registers every field slot and reaches both
            // children.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about variable 14 before the rebind is requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The child bindings get the same owner as this binding, so all three follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rlRemoteDevChannelLayout.setLifecycleOwner(lifecycleOwner);
        rlRecordTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so this switch must stay in
        // step with the slots used in setPlaybackmodel and executeBindings. A true result marks
        // the binding dirty and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodel((RemotePlayBackViewModel) object, fieldId);
            case 1 :
                return onChangePlaybackmodelCalendarDateOfMonth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePlaybackmodelShowDevListObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePlaybackmodelIsCheckRecod((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlaybackmodelShowBottomToolLayoutObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePlaybackmodelIsCheckSound((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePlaybackmodelShowRecordTypeObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                // Slots 7 and 11 are the child bindings. Their flags 0x80 and 0x800 appear in no
                // mask of executeBindings, so such a change only leads to the children being
                // executed at the end of a pass.
                return onChangeRlRemoteDevChannelLayout((RemoteDevChannelLayoutBinding) object, fieldId);
            case 8 :
                return onChangePlaybackmodelIsShowFishEye((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePlaybackmodelCalendarDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePlaybackmodelShowCalendarObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeRlRecordTypeLayout((RecordtypeLayoutBinding) object, fieldId);
            case 12 :
                return onChangePlaybackmodelIsSyncPlayObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangePlaybackmodelIsCheckPause((android.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot changes no flag and causes no rebind.
        return false;
    }
    /**
     * Each onChange method follows one rule: only a notification whose fieldId equals BR._all sets
     * that slot's flag and returns true. Any other fieldId leaves the flags as they are and
     * returns false.
     */
    private boolean onChangePlaybackmodel(RemotePlayBackViewModel Playbackmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 is part of mask 0x4003, which reloads the day-of-month text shown in tvOpenedTime.
     */
    private boolean onChangePlaybackmodelCalendarDateOfMonth(android.databinding.ObservableField<java.lang.String> PlaybackmodelCalendarDateOfMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 feeds two masks: 0x4005 for the device icon and 0x4545 for the visibility of
     * remotePlaybackLayoutContainer.
     */
    private boolean onChangePlaybackmodelShowDevListObservable(android.databinding.ObservableBoolean PlaybackmodelShowDevListObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 is part of mask 0x4009, which picks the icon of the record view.
     */
    private boolean onChangePlaybackmodelIsCheckRecod(android.databinding.ObservableBoolean PlaybackmodelIsCheckRecod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x10 is part of mask 0x4011, which shows or hides buttomToolLayout.
     */
    private boolean onChangePlaybackmodelShowBottomToolLayoutObservable(android.databinding.ObservableBoolean PlaybackmodelShowBottomToolLayoutObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x20 is part of mask 0x4021, which picks the sound icon on mboundView12.
     */
    private boolean onChangePlaybackmodelIsCheckSound(android.databinding.ObservableBoolean PlaybackmodelIsCheckSound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x40 feeds both 0x4041, the record-type panel's visibility, and 0x4545, the container's
     * visibility.
     */
    private boolean onChangePlaybackmodelShowRecordTypeObservable(android.databinding.ObservableBoolean PlaybackmodelShowRecordTypeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlRemoteDevChannelLayout(RemoteDevChannelLayoutBinding RlRemoteDevChannelLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x100 appears only in 0x4545, because the fisheye value is used only inside the
     * container's visibility chain.
     */
    private boolean onChangePlaybackmodelIsShowFishEye(android.databinding.ObservableBoolean PlaybackmodelIsShowFishEye, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x200 is part of mask 0x4201, which reloads the text shown in tvShowTime.
     */
    private boolean onChangePlaybackmodelCalendarDate(android.databinding.ObservableField<java.lang.String> PlaybackmodelCalendarDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x400 feeds 0x4401 for llRightOpenedCanlendar's visibility and 0x4545 for the
     * container's visibility.
     */
    private boolean onChangePlaybackmodelShowCalendarObservable(android.databinding.ObservableBoolean PlaybackmodelShowCalendarObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlRecordTypeLayout(RecordtypeLayoutBinding RlRecordTypeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x1000 is part of mask 0x5001, which picks the frame icon on mboundView13.
     */
    private boolean onChangePlaybackmodelIsSyncPlayObservable(android.databinding.ObservableBoolean PlaybackmodelIsSyncPlayObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2000 is part of mask 0x6001, which picks the play or pause icon on mboundView16.
     */
    private boolean onChangePlaybackmodelIsCheckPause(android.databinding.ObservableBoolean PlaybackmodelIsCheckPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits and starts another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one object. When it is
        // null, every observable below stays null and every boolean stays false: each icon takes
        // its second choice, each visibility becomes GONE and both texts are set to null.
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        android.databinding.ObservableField<java.lang.String> playbackmodelCalendarDateOfMonth = null;
        java.lang.String playbackmodelCalendarDateOfMonthGet = null;
        android.databinding.ObservableBoolean playbackmodelShowDevListObservable = null;
        boolean playbackmodelShowDevListObservableBooleanValue = false;
        android.graphics.drawable.Drawable playbackmodelShowDevListObservableIvDeviceLandDrawableViewIcDeviceOnIvDeviceLandDrawableViewIcDevice = null;
        android.databinding.ObservableBoolean playbackmodelIsCheckRecod = null;
        boolean playbackmodelIsCheckRecodBooleanValue = false;
        android.graphics.drawable.Drawable playbackmodelIsCheckRecodViewIcRecordOnViewIcRecord = null;
        android.databinding.ObservableBoolean playbackmodelShowBottomToolLayoutObservable = null;
        boolean playbackmodelShowBottomToolLayoutObservableBooleanValue = false;
        int playbackmodelShowBottomToolLayoutObservableViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean playbackmodelIsCheckSound = null;
        boolean playbackmodelIsCheckSoundBooleanValue = false;
        android.graphics.drawable.Drawable playbackmodelIsCheckSoundMboundView12DrawableViewIcAudioonMboundView12DrawableViewIcAudiooff = null;
        android.databinding.ObservableBoolean playbackmodelShowRecordTypeObservable = null;
        boolean playbackmodelShowRecordTypeObservableBoolean = false;
        int rlRecordTypeLayoutVisibility = 0;
        android.databinding.ObservableField<java.lang.String> playbackmodelCalendarDate = null;
        java.lang.String playbackmodelCalendarDateGet = null;
        android.databinding.ObservableBoolean playbackmodelShowCalendarObservable = null;
        boolean playbackmodelShowCalendarObservableBooleanValue = false;
        int llRightOpenedCanlendarVisibility = 0;
        android.databinding.ObservableBoolean playbackmodelIsSyncPlayObservable = null;
        boolean playbackmodelIsSyncPlayObservableBooleanValue = false;
        android.graphics.drawable.Drawable playbackmodelIsSyncPlayObservableMboundView13DrawableIcFrameInvalidMboundView13DrawableIcFrame = null;
        android.databinding.ObservableBoolean playbackmodelIsCheckPause = null;
        boolean playbackmodelIsCheckPauseBooleanValue = false;
        android.graphics.drawable.Drawable playbackmodelIsCheckPauseViewIcPauseViewIcPlay = null;
        boolean playbackmodelShowRecordTypeObservableBooleanValue = false;
        android.databinding.ObservableBoolean playbackmodelIsShowFishEye = null;
        boolean playbackmodelIsShowFishEyeBooleanValue = false;
        int remoteplaybackLayoutContainerVisibility = 0;

        // 0x777f covers flags 0 to 6, 8 to 10 and 12 to 14. A pass caused only by a child binding
        // (0x80 or 0x800) skips all of these reads and the view updates that depend on them.
        if ((dirtyFlags & 0x777fL) != 0) {


            // Each block's mask is 0x4000 for a full refresh, plus 0x1 for a new model, plus the
            // bit of the field it reads; for example 0x4003 is for calendarDateOfMonth.
            if ((dirtyFlags & 0x4003L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.calendarDateOfMonth
                        playbackmodelCalendarDateOfMonth = playbackmodel.calendarDateOfMonth;
                    }
                    // The field is registered in its slot on every run, so an observable that has
                    // been replaced on the model gets the listener. Registering null, as happens
                    // with a null model, drops what the slot held.
                    updateRegistration(1, playbackmodelCalendarDateOfMonth);

                    if (playbackmodelCalendarDateOfMonth != null) {
                        // read playbackmodel.calendarDateOfMonth.get()
                        playbackmodelCalendarDateOfMonthGet = playbackmodelCalendarDateOfMonth.get();
                    }
            }
            if ((dirtyFlags & 0x4005L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showDevListObservable
                        playbackmodelShowDevListObservable = playbackmodel.showDevListObservable;
                    }
                    updateRegistration(2, playbackmodelShowDevListObservable);

                    if (playbackmodelShowDevListObservable != null) {
                        // read playbackmodel.showDevListObservable.get()
                        playbackmodelShowDevListObservableBooleanValue = playbackmodelShowDevListObservable.get();
                    }
                // The chosen branch is recorded in bits above 0x4000. These bits live only in the
                // local dirtyFlags and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x4005L) != 0) {
                    if(playbackmodelShowDevListObservableBooleanValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read playbackmodel.showDevListObservable.get() ? @drawable/ic_device_on : @drawable/ic_device
                    playbackmodelShowDevListObservableIvDeviceLandDrawableViewIcDeviceOnIvDeviceLandDrawableViewIcDevice = playbackmodelShowDevListObservableBooleanValue ? getDrawableFromResource(ivDeviceLand, R.drawable.ic_device_on) : getDrawableFromResource(ivDeviceLand, R.drawable.ic_device);
            }
            // A true isCheckRecod shows ic_record_on on the record view; false, or a null model,
            // shows ic_record.
            if ((dirtyFlags & 0x4009L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isCheckRecod
                        playbackmodelIsCheckRecod = playbackmodel.isCheckRecod;
                    }
                    updateRegistration(3, playbackmodelIsCheckRecod);

                    if (playbackmodelIsCheckRecod != null) {
                        // read playbackmodel.isCheckRecod.get()
                        playbackmodelIsCheckRecodBooleanValue = playbackmodelIsCheckRecod.get();
                    }
                if((dirtyFlags & 0x4009L) != 0) {
                    if(playbackmodelIsCheckRecodBooleanValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read playbackmodel.isCheckRecod.get() ? @drawable/ic_record_on : @drawable/ic_record
                    playbackmodelIsCheckRecodViewIcRecordOnViewIcRecord = playbackmodelIsCheckRecodBooleanValue ? getDrawableFromResource(record, R.drawable.ic_record_on) : getDrawableFromResource(record, R.drawable.ic_record);
            }
            // A true showBottomToolLayoutObservable makes buttomToolLayout VISIBLE; otherwise it
            // becomes GONE, which also frees its layout space.
            if ((dirtyFlags & 0x4011L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showBottomToolLayoutObservable
                        playbackmodelShowBottomToolLayoutObservable = playbackmodel.showBottomToolLayoutObservable;
                    }
                    updateRegistration(4, playbackmodelShowBottomToolLayoutObservable);

                    if (playbackmodelShowBottomToolLayoutObservable != null) {
                        // read playbackmodel.showBottomToolLayoutObservable.get()
                        playbackmodelShowBottomToolLayoutObservableBooleanValue = playbackmodelShowBottomToolLayoutObservable.get();
                    }
                if((dirtyFlags & 0x4011L) != 0) {
                    if(playbackmodelShowBottomToolLayoutObservableBooleanValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read playbackmodel.showBottomToolLayoutObservable.get() ? View.VISIBLE : View.GONE
                    playbackmodelShowBottomToolLayoutObservableViewVISIBLEViewGONE = ((playbackmodelShowBottomToolLayoutObservableBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A true isCheckSound shows ic_audioon on mboundView12; otherwise ic_audiooff.
            if ((dirtyFlags & 0x4021L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isCheckSound
                        playbackmodelIsCheckSound = playbackmodel.isCheckSound;
                    }
                    updateRegistration(5, playbackmodelIsCheckSound);

                    if (playbackmodelIsCheckSound != null) {
                        // read playbackmodel.isCheckSound.get()
                        playbackmodelIsCheckSoundBooleanValue = playbackmodelIsCheckSound.get();
                    }
                if((dirtyFlags & 0x4021L) != 0) {
                    if(playbackmodelIsCheckSoundBooleanValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read playbackmodel.isCheckSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
                    playbackmodelIsCheckSoundMboundView12DrawableViewIcAudioonMboundView12DrawableViewIcAudiooff = playbackmodelIsCheckSoundBooleanValue ? getDrawableFromResource(mboundView12, R.drawable.ic_audioon) : getDrawableFromResource(mboundView12, R.drawable.ic_audiooff);
            }
            // This block runs on 0x4545 and not only on 0x4041, because the record-type value also
            // starts the OR chain that decides the container's visibility. When the value is
            // false, bit 0x2000000 is set, and that makes the calendar value get read next.
            if ((dirtyFlags & 0x4545L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showRecordTypeObservable
                        playbackmodelShowRecordTypeObservable = playbackmodel.showRecordTypeObservable;
                    }
                    updateRegistration(6, playbackmodelShowRecordTypeObservable);

                    if (playbackmodelShowRecordTypeObservable != null) {
                        // read playbackmodel.showRecordTypeObservable.get()
                        playbackmodelShowRecordTypeObservableBoolean = playbackmodelShowRecordTypeObservable.get();
                    }
                if((dirtyFlags & 0x4545L) != 0) {
                    if(playbackmodelShowRecordTypeObservableBoolean) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Only a change to the model, to this field or a full refresh (0x4041) updates the
                // record-type panel's visibility. A pass started by a calendar, fisheye or
                // device-list change enters this block through 0x4545 but leaves
                // rlRecordTypeLayoutVisibility alone, and its setter does not run either.
                if((dirtyFlags & 0x4041L) != 0) {
                    if(playbackmodelShowRecordTypeObservableBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x4041L) != 0) {
                    // read playbackmodel.showRecordTypeObservable.get() ? View.VISIBLE : View.GONE
                    rlRecordTypeLayoutVisibility = ((playbackmodelShowRecordTypeObservableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // calendarDate gets no branch bits because its string goes straight into tvShowTime.
            if ((dirtyFlags & 0x4201L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.calendarDate
                        playbackmodelCalendarDate = playbackmodel.calendarDate;
                    }
                    updateRegistration(9, playbackmodelCalendarDate);

                    if (playbackmodelCalendarDate != null) {
                        // read playbackmodel.calendarDate.get()
                        playbackmodelCalendarDateGet = playbackmodelCalendarDate.get();
                    }
            }
            // The calendar value set here drives llRightOpenedCanlendar directly and is reused in
            // the container's OR chain further down.
            if ((dirtyFlags & 0x4401L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.showCalendarObservable
                        playbackmodelShowCalendarObservable = playbackmodel.showCalendarObservable;
                    }
                    updateRegistration(10, playbackmodelShowCalendarObservable);

                    if (playbackmodelShowCalendarObservable != null) {
                        // read playbackmodel.showCalendarObservable.get()
                        playbackmodelShowCalendarObservableBooleanValue = playbackmodelShowCalendarObservable.get();
                    }
                if((dirtyFlags & 0x4401L) != 0) {
                    if(playbackmodelShowCalendarObservableBooleanValue) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    // read playbackmodel.showCalendarObservable.get() ? View.VISIBLE : View.GONE
                    llRightOpenedCanlendarVisibility = ((playbackmodelShowCalendarObservableBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A true isSyncPlayObservable shows ic_frame_invalid on mboundView13; otherwise
            // ic_frame.
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isSyncPlayObservable
                        playbackmodelIsSyncPlayObservable = playbackmodel.isSyncPlayObservable;
                    }
                    updateRegistration(12, playbackmodelIsSyncPlayObservable);

                    if (playbackmodelIsSyncPlayObservable != null) {
                        // read playbackmodel.isSyncPlayObservable.get()
                        playbackmodelIsSyncPlayObservableBooleanValue = playbackmodelIsSyncPlayObservable.get();
                    }
                if((dirtyFlags & 0x5001L) != 0) {
                    if(playbackmodelIsSyncPlayObservableBooleanValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read playbackmodel.isSyncPlayObservable.get() ? @drawable/ic_frame_invalid : @drawable/ic_frame
                    playbackmodelIsSyncPlayObservableMboundView13DrawableIcFrameInvalidMboundView13DrawableIcFrame = playbackmodelIsSyncPlayObservableBooleanValue ? getDrawableFromResource(mboundView13, R.drawable.ic_frame_invalid) : getDrawableFromResource(mboundView13, R.drawable.ic_frame);
            }
            // A true isCheckPause shows ic_pause on mboundView16; otherwise ic_play.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (playbackmodel != null) {
                        // read playbackmodel.isCheckPause
                        playbackmodelIsCheckPause = playbackmodel.isCheckPause;
                    }
                    updateRegistration(13, playbackmodelIsCheckPause);

                    if (playbackmodelIsCheckPause != null) {
                        // read playbackmodel.isCheckPause.get()
                        playbackmodelIsCheckPauseBooleanValue = playbackmodelIsCheckPause.get();
                    }
                if((dirtyFlags & 0x6001L) != 0) {
                    if(playbackmodelIsCheckPauseBooleanValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read playbackmodel.isCheckPause.get() ? @drawable/ic_pause : @drawable/ic_play
                    playbackmodelIsCheckPauseViewIcPauseViewIcPlay = playbackmodelIsCheckPauseBooleanValue ? getDrawableFromResource(mboundView16, R.drawable.ic_pause) : getDrawableFromResource(mboundView16, R.drawable.ic_play);
            }
        }
        // the calendar flag is only needed when the record type panel is hidden
        if ((dirtyFlags & 0x2000000L) != 0) {

                // The calendar value is read again because a pass started, for example, by
                // showDevList alone enters the chain through 0x4545 without running the 0x4401
                // block. Without this read the OR below would see false.
                if (playbackmodel != null) {
                    // read playbackmodel.showCalendarObservable
                    playbackmodelShowCalendarObservable = playbackmodel.showCalendarObservable;
                }
                // Re-registering slot 10 here keeps calendar changes observed on that path as
                // well.
                updateRegistration(10, playbackmodelShowCalendarObservable);

                if (playbackmodelShowCalendarObservable != null) {
                    // read playbackmodel.showCalendarObservable.get()
                    playbackmodelShowCalendarObservableBooleanValue = playbackmodelShowCalendarObservable.get();
                }
            if((dirtyFlags & 0x4401L) != 0) {
                if(playbackmodelShowCalendarObservableBooleanValue) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // Worked case: showRecordType false and showCalendar true give true, so bit 0x400000 is
        // set and isShowFishEye is neither read nor registered in this pass.
        if ((dirtyFlags & 0x4545L) != 0) {

                // read showRecordTypeObservable | showCalendarObservable
                playbackmodelShowRecordTypeObservableBooleanValue = playbackmodelShowRecordTypeObservableBoolean | playbackmodelShowCalendarObservableBooleanValue;
            if((dirtyFlags & 0x4545L) != 0) {
                if(playbackmodelShowRecordTypeObservableBooleanValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // isShowFishEye is read only when both earlier inputs are false (bit 0x200000). Otherwise
        // the OR is already true and slot 8 keeps whatever registration it had.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.isShowFishEye
                    playbackmodelIsShowFishEye = playbackmodel.isShowFishEye;
                }
                updateRegistration(8, playbackmodelIsShowFishEye);

                if (playbackmodelIsShowFishEye != null) {
                    // read playbackmodel.isShowFishEye.get()
                    playbackmodelIsShowFishEyeBooleanValue = playbackmodelIsShowFishEye.get();
                }
        }
        // When the fisheye read was skipped, its boolean is still false, so this OR simply carries
        // the earlier true forward.
        if ((dirtyFlags & 0x4545L) != 0) {

                // read showRecordTypeObservable | showCalendarObservable | isShowFishEye
                playbackmodelIsShowFishEyeBooleanValue = playbackmodelShowRecordTypeObservableBooleanValue | playbackmodelIsShowFishEyeBooleanValue;
            if((dirtyFlags & 0x4545L) != 0) {
                if(playbackmodelIsShowFishEyeBooleanValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // showDevList is read again only when the first three inputs are all false, since its own
        // 0x4005 block may not have run in a pass started by another container input.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.showDevListObservable
                    playbackmodelShowDevListObservable = playbackmodel.showDevListObservable;
                }
                updateRegistration(2, playbackmodelShowDevListObservable);

                if (playbackmodelShowDevListObservable != null) {
                    // read playbackmodel.showDevListObservable.get()
                    playbackmodelShowDevListObservableBooleanValue = playbackmodelShowDevListObservable.get();
                }
            if((dirtyFlags & 0x4005L) != 0) {
                if(playbackmodelShowDevListObservableBooleanValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Worked case: record type, calendar and fisheye all false with showDevList true sets
        // 0x1000000000 and makes remotePlaybackLayoutContainer VISIBLE; all four false make it
        // GONE.
        if ((dirtyFlags & 0x4545L) != 0) {

                // read showRecordTypeObservable | showCalendarObservable | isShowFishEye | showDevListObservable
                playbackmodelShowDevListObservableBooleanValue = playbackmodelIsShowFishEyeBooleanValue | playbackmodelShowDevListObservableBooleanValue;
            if((dirtyFlags & 0x4545L) != 0) {
                if(playbackmodelShowDevListObservableBooleanValue) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }


                // read (showRecordTypeObservable | showCalendarObservable | isShowFishEye | showDevListObservable) ? View.VISIBLE : View.GONE
                remoteplaybackLayoutContainerVisibility = ((playbackmodelShowDevListObservableBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view update below reuses the mask of the computation that feeds it, so a view is
        // touched only when one of its inputs changed or on a full refresh.
        if ((dirtyFlags & 0x4011L) != 0) {

            this.buttomToolLayout.setVisibility(playbackmodelShowBottomToolLayoutObservableViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh. A new model alone does not reattach them,
        // because each click reads mPlaybackmodel when it happens.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.cancelSelect.setOnClickListener(mCallback70);
            this.ivDeviceLand.setOnClickListener(mCallback72);
            this.mboundView11.setOnClickListener(mCallback75);
            this.mboundView12.setOnClickListener(mCallback76);
            this.mboundView13.setOnClickListener(mCallback77);
            this.mboundView14.setOnClickListener(mCallback78);
            this.mboundView15.setOnClickListener(mCallback79);
            this.mboundView16.setOnClickListener(mCallback80);
            this.mboundView17.setOnClickListener(mCallback81);
            this.mboundView6.setOnClickListener(mCallback71);
            this.record.setOnClickListener(mCallback74);
            this.snapShoots.setOnClickListener(mCallback73);
        }
        // The device icon changes on mask 0x4005 only, so a container-only pass that re-reads
        // showDevList does not reset it.
        if ((dirtyFlags & 0x4005L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDeviceLand, playbackmodelShowDevListObservableIvDeviceLandDrawableViewIcDeviceOnIvDeviceLandDrawableViewIcDevice);
        }
        // llRightOpenedCanlendar follows showCalendarObservable by itself, unlike the container,
        // which ORs four values.
        if ((dirtyFlags & 0x4401L) != 0) {

            this.llRightOpenedCanlendar.setVisibility(llRightOpenedCanlendarVisibility);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, playbackmodelIsCheckSoundMboundView12DrawableViewIcAudioonMboundView12DrawableViewIcAudiooff);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, playbackmodelIsSyncPlayObservableMboundView13DrawableIcFrameInvalidMboundView13DrawableIcFrame);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView16, playbackmodelIsCheckPauseViewIcPauseViewIcPlay);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.record, playbackmodelIsCheckRecodViewIcRecordOnViewIcRecord);
        }
        // The value comes from the four-way OR chain, so this runs whenever any of the container's
        // inputs, the model, or a full refresh is flagged.
        if ((dirtyFlags & 0x4545L) != 0) {

            this.remotePlaybackLayoutContainer.setVisibility(remoteplaybackLayoutContainerVisibility);
        }
        // Visibility is set on the child binding's root view, because the record-type panel is an
        // included layout and not a field of this class.
        if ((dirtyFlags & 0x4041L) != 0) {

            this.rlRecordTypeLayout.getRoot().setVisibility(rlRecordTypeLayoutVisibility);
        }
        // Both children get the model on a full refresh or when the model object itself changes; a
        // change in one of the model's fields does not pass it on again.
        if ((dirtyFlags & 0x4001L) != 0) {

            this.rlRecordTypeLayout.setPlaybackmodel(playbackmodel);
            this.rlRemoteDevChannelLayout.setPlaybackmodel(playbackmodel);
        }
        // tvOpenedTime shows calendarDateOfMonth and tvShowTime shows calendarDate; each is null
        // when the model or the field is null.
        if ((dirtyFlags & 0x4003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenedTime, playbackmodelCalendarDateOfMonthGet);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowTime, playbackmodelCalendarDateGet);
        }
        // The children run last, after they have been given the model, so they draw with it in
        // this same pass and do not wait for a later rebind.
        executeBindingsOn(rlRemoteDevChannelLayout);
        executeBindingsOn(rlRecordTypeLayout);
    }
    // Listener Stub Impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor. Every case
        // copies mPlaybackmodel into a local once, so the null test and the call act on the same
        // object, and a click while no model is set does nothing.
        switch(sourceId) {
            // Number 10 comes from mboundView15.
            case 10: {
                // localize variables for thread safety
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;

                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.onFast();
                }
                break;
            }
            // Numbers 1 and 2, from cancelSelect and mboundView6, both open the calendar panel, so
            // either view can open it.
            case 1: {
                // localize variables for thread safety
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;

                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;

                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            // Number 8 comes from mboundView13, whose icon follows isSyncPlayObservable.
            case 8: {
                // localize variables for thread safety
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;

                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.onFrame();
                }
                break;
            }
            // Number 11 comes from mboundView16, whose icon follows isCheckPause, so after the
            // model updates that field the button shows the new state.
            case 11: {
                // localize variables for thread safety
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;

                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.onPlayOrPause();
                }
                break;
            }
            // Number 9 comes from mboundView14.
            case 9: {
                // localize variables for thread safety
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;

                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.onSlow();
                }
                break;
            }
            // Number 12 comes from mboundView17.
            case 12: {
                // localize variables for thread safety
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;

                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.onClear();
                }
                break;
            }
            // Number 5 comes from the record view, whose icon follows isCheckRecod.
            case 5: {
                // localize variables for thread safety
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;

                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.onRecord();
                }
                break;
            }
            // Number 7 comes from mboundView12, whose icon follows isCheckSound.
            case 7: {
                // localize variables for thread safety
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;

                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.onSound();
                }
                break;
            }
            // Number 6 comes from mboundView11; the panel it asks for is the included layout whose
            // visibility follows showRecordTypeObservable.
            case 6: {
                // localize variables for thread safety
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;

                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.showRecordTypePanel();
                }
                break;
            }
            // Number 3 comes from ivDeviceLand, whose icon and the container's visibility both
            // follow showDevListObservable.
            case 3: {
                // localize variables for thread safety
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;

                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.showDevList();
                }
                break;
            }
            // Number 4 comes from snapShoots, which has no bound icon, so a snapshot changes
            // nothing in the views through this binding.
            case 4: {
                // localize variables for thread safety
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                // playbackmodel != null
                boolean playbackmodelJavaLangObjectNull = false;

                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {

                    playbackmodel.onSnapshot();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackmodel
        flag 1 (0x2L): playbackmodel.calendarDateOfMonth
        flag 2 (0x4L): playbackmodel.showDevListObservable
        flag 3 (0x8L): playbackmodel.isCheckRecod
        flag 4 (0x10L): playbackmodel.showBottomToolLayoutObservable
        flag 5 (0x20L): playbackmodel.isCheckSound
        flag 6 (0x40L): playbackmodel.showRecordTypeObservable
        flag 7 (0x80L): rlRemoteDevChannelLayout
        flag 8 (0x100L): playbackmodel.isShowFishEye
        flag 9 (0x200L): playbackmodel.calendarDate
        flag 10 (0x400L): playbackmodel.showCalendarObservable
        flag 11 (0x800L): rlRecordTypeLayout
        flag 12 (0x1000L): playbackmodel.isSyncPlayObservable
        flag 13 (0x2000L): playbackmodel.isCheckPause
        flag 14 (0x4000L): null
        flag 15 (0x8000L): playbackmodel.isCheckSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
        flag 16 (0x10000L): playbackmodel.isCheckSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
        flag 17 (0x20000L): playbackmodel.showRecordTypeObservable.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): playbackmodel.showRecordTypeObservable.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): playbackmodel.showDevListObservable.get() ? @drawable/ic_device_on : @drawable/ic_device
        flag 20 (0x100000L): playbackmodel.showDevListObservable.get() ? @drawable/ic_device_on : @drawable/ic_device
        flag 21 (0x200000L): showRecordTypeObservable | showCalendarObservable
        flag 22 (0x400000L): showRecordTypeObservable | showCalendarObservable
        flag 23 (0x800000L): playbackmodel.isSyncPlayObservable.get() ? @drawable/ic_frame_invalid : @drawable/ic_frame
        flag 24 (0x1000000L): playbackmodel.isSyncPlayObservable.get() ? @drawable/ic_frame_invalid : @drawable/ic_frame
        flag 25 (0x2000000L): showRecordTypeObservable ? true : showCalendarObservable
        flag 26 (0x4000000L): showRecordTypeObservable ? true : showCalendarObservable
        flag 27 (0x8000000L): showRecordTypeObservable | showCalendarObservable | isShowFishEye
        flag 28 (0x10000000L): showRecordTypeObservable | showCalendarObservable | isShowFishEye
        flag 29 (0x20000000L): playbackmodel.showBottomToolLayoutObservable.get() ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): playbackmodel.showBottomToolLayoutObservable.get() ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): playbackmodel.isCheckPause.get() ? @drawable/ic_pause : @drawable/ic_play
        flag 32 (0x100000000L): playbackmodel.isCheckPause.get() ? @drawable/ic_pause : @drawable/ic_play
        flag 33 (0x200000000L): playbackmodel.isCheckRecod.get() ? @drawable/ic_record_on : @drawable/ic_record
        flag 34 (0x400000000L): playbackmodel.isCheckRecod.get() ? @drawable/ic_record_on : @drawable/ic_record
        flag 35 (0x800000000L): showRecordTypeObservable | showCalendarObservable | isShowFishEye | showDevListObservable
        flag 36 (0x1000000000L): showRecordTypeObservable | showCalendarObservable | isShowFishEye | showDevListObservable
        flag 37 (0x2000000000L): playbackmodel.showCalendarObservable.get() ? View.VISIBLE : View.GONE
        flag 38 (0x4000000000L): playbackmodel.showCalendarObservable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
