/*
 * Binds a remote playback screen layout to a RemotePlayBackViewModel, pushing the model's
 * observable values into icons, panel visibility and date text, and turning button clicks into
 * model method calls. Changes come in through setPlaybackmodel or onFieldChange, which set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose bits are set. Bit 0x8000 means full invalidation;
 * invalidateAll sets it at the end of construction, and that pass also attaches the twelve click
 * listeners. Each listener calls back into _internalCallbackOnClick with a numeric source id,
 * which forwards the click to the current model only when one is set.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Holds the views captured from the inflated layout and three included sub-bindings: the toolbar,
 * the remote device channel panel and the record type panel. It observes fifteen local sources by
 * id, 0 to 14: the model, its observable fields and the included bindings.
 */
public class RemoteplaybackFragBindingImpl extends RemoteplaybackFragBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts for a binding array of 29 slots.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the total slot count and has to match the count passed to mapBindings in the
        // public constructor, or the casts in the private constructor read the wrong slots.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(29);
        // Slot 0, the root, includes the playback toolbar, whose binding object is stored in slot
        // 18.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_playback"},
            new int[] {18},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout_playback});
        // Slot 1 includes two layouts: the device channel panel, stored in slot 19, and the record
        // type panel, stored in slot 20.
        sIncludes.setIncludes(1, 
            new String[] {"remote_dev_channel_layout", "recordtype_layout"},
            new int[] {19, 20},
            new int[] {com.dallatia.camviewplus.R.layout.remote_dev_channel_layout,
                com.dallatia.camviewplus.R.layout.recordtype_layout});
        // Views in slots 21 to 28 are located through this id map rather than through binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a layout id with the slot where the private constructor expects that
        // view. Moving a view to another slot needs the same change in the cast list passed to the
        // superclass.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.frame_remoteplay, 21);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.remoteplayback_playbar, 22);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.fl_calendar, 23);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.ll_progress_bar, 24);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.timebar, 25);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.ll_opened_canlendar, 26);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.mycalendar, 27);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.buttom_tool_layout, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 layout; its visibility follows showTimeLineObservable in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The click listeners are final fields, so the same instances are reattached on every full
     * invalidation. The number in a field's name does not match the source id it is built with;
     * the constructor pairs them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated tree from root and fills a 29-slot array using the include
     * and id tables. The array is then handed to the private constructor.
     */
    public RemoteplaybackFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 15 to the superclass as the number of local observable ids, matching cases 0 to 14 in
     * onFieldChange. Each slot is then cast to the view or binding type at that position; the
     * order of the casts must follow the parent constructor's parameters.
     */
    private RemoteplaybackFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[21]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.dallatia.camviewplus.customwidget.calview.CalendarLayout) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) bindings[20]
            , (com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on each tagged view now that it is held in a field.
        this.cancelSelect.setTag(null);
        this.deviceList.setTag(null);
        this.fast.setTag(null);
        this.llShowCanlendar.setTag(null);
        this.lllOpenedCanlendar.setTag(null);
        // The root and slot 2 layouts are assigned here rather than through the superclass call.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nextFrame.setTag(null);
        this.playOrPause.setTag(null);
        this.record.setTag(null);
        this.recordType.setTag(null);
        this.remotePlaybackLayoutContainer.setTag(null);
        this.slow.setTag(null);
        this.snapShoots.setTag(null);
        this.sound.setTag(null);
        this.stopAll.setTag(null);
        this.tvOpenedTime.setTag(null);
        this.tvShowTime.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // listeners
        mCallback15 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        // Each wrapper carries a source id from 1 to 12, which _internalCallbackOnClick switches
        // on. For example, mCallback16 carries 10, is attached to record and ends in onRecord,
        // while mCallback15 just above carries 9 for snapShoots and onSnapshot.
        mCallback16 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        // mCallback7 carries id 1; executeBindings attaches it to nextFrame, and a click calls
        // onFrame.
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback17 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 11);
        mCallback10 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 12);
        // Runs last, so every field and listener exists before the first rebind is requested. It
        // replaces the all-ones starting value of mDirtyFlags with the single full-invalidation
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        includeToolbar.invalidateAll();
        rlRemoteDevChannelLayout.invalidateAll();
        rlRecordTypeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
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
        if (14 == variableId) {
            setPlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaybackmodel(@Nullable com.dallatia.camviewplus.playback.RemotePlayBackViewModel Playbackmodel) {
        // Registers the new model under local id 0, so a later change notification on it reaches
        // onChangePlaybackmodel through onFieldChange.
        updateRegistration(0, Playbackmodel);
        this.mPlaybackmodel = Playbackmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 14 changed before the rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        rlRemoteDevChannelLayout.setLifecycleOwner(lifecycleOwner);
        rlRecordTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) object, fieldId);
            case 1 :
                return onChangePlaybackmodelCalendarDateOfMonth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePlaybackmodelShowDevListObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBinding) object, fieldId);
            case 4 :
                return onChangePlaybackmodelIsCheckRecod((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePlaybackmodelIsCheckSound((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePlaybackmodelShowRecordTypeObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeRlRemoteDevChannelLayout((com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) object, fieldId);
            case 8 :
                return onChangePlaybackmodelShowTimeLineObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePlaybackmodelCalendarDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePlaybackmodelShowCalendarObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeRlRecordTypeLayout((com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) object, fieldId);
            case 12 :
                return onChangePlaybackmodelPlaySrcObservable((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangePlaybackmodelIsSyncPlayObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePlaybackmodelIsCheckPause((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id meaning all properties may have changed, marks the model dirty. A
     * notification naming one specific property returns false and changes nothing.
     */
    private boolean onChangePlaybackmodel(com.dallatia.camviewplus.playback.RemotePlayBackViewModel Playbackmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2. Each handler below owns one bit, as listed in the flag map at the
     * end of the class.
     */
    private boolean onChangePlaybackmodelCalendarDateOfMonth(android.databinding.ObservableField<java.lang.String> PlaybackmodelCalendarDateOfMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowDevListObservable(android.databinding.ObservableBoolean PlaybackmodelShowDevListObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8. The group masks in executeBindings never test 0x8, 0x80 or 0x800, so a change
     * reported by an include keeps this binding pending until the next pass; no view of this
     * layout is recomputed for it.
     */
    private boolean onChangeIncludeToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBinding includeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsCheckRecod(android.databinding.ObservableBoolean PlaybackmodelIsCheckRecod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsCheckSound(android.databinding.ObservableBoolean PlaybackmodelIsCheckSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowRecordTypeObservable(android.databinding.ObservableBoolean PlaybackmodelShowRecordTypeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, for the device channel include; it behaves like the toolbar bit above.
     */
    private boolean onChangeRlRemoteDevChannelLayout(com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowTimeLineObservable(android.databinding.ObservableBoolean PlaybackmodelShowTimeLineObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelCalendarDate(android.databinding.ObservableField<java.lang.String> PlaybackmodelCalendarDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowCalendarObservable(android.databinding.ObservableBoolean PlaybackmodelShowCalendarObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800, for the record type include; it behaves like the toolbar bit above.
     */
    private boolean onChangeRlRecordTypeLayout(com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding rlRecordTypeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000. executeBindings pairs it with the model bit in mask 0x9001 to refresh the
     * stopAll icon.
     */
    private boolean onChangePlaybackmodelPlaySrcObservable(android.databinding.ObservableField<java.lang.Integer> PlaybackmodelPlaySrcObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsSyncPlayObservable(android.databinding.ObservableBoolean PlaybackmodelIsSyncPlayObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000. With mask 0xc001 it refreshes the playOrPause icon.
     */
    private boolean onChangePlaybackmodelIsCheckPause(android.databinding.ObservableBoolean PlaybackmodelIsCheckPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        // These starting values are what the views get when the model or one of its fields is
        // null: false for every flag, which hides panels and selects the off icons, null text, and
        // 0 for playSrc.
        android.databinding.ObservableField<java.lang.String> playbackmodelCalendarDateOfMonth = null;
        java.lang.String playbackmodelCalendarDateOfMonthGet = null;
        android.databinding.ObservableBoolean playbackmodelShowDevListObservable = null;
        boolean playbackmodelShowDevListObservableGet = false;
        int deviceListVisibility = 0;
        android.graphics.drawable.Drawable deviceListDrawable = null;
        android.databinding.ObservableBoolean playbackmodelIsCheckRecod = null;
        boolean playbackmodelIsCheckRecodGet = false;
        android.graphics.drawable.Drawable recordDrawable = null;
        android.databinding.ObservableBoolean playbackmodelIsCheckSound = null;
        boolean playbackmodelIsCheckSoundGet = false;
        android.graphics.drawable.Drawable soundDrawable = null;
        android.databinding.ObservableBoolean showRecordTypeObservable = null;
        boolean showRecordTypeObservableGet = false;
        int recordTypeVisibility = 0;
        android.graphics.drawable.Drawable recordTypeDrawable = null;
        android.databinding.ObservableBoolean showTimeLineObservable = null;
        boolean playbackmodelShowTimeLineObservableGet = false;
        int timeLineVisibility = 0;
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory playbackmodelAlarmInfoRepostiory = null;
        android.databinding.ObservableField<java.lang.String> playbackmodelCalendarDate = null;
        java.lang.String playbackmodelCalendarDateGet = null;
        android.databinding.ObservableBoolean showCalendarObservable = null;
        boolean playbackmodelShowCalendarObservableGet = false;
        int calendarVisibility = 0;
        android.databinding.ObservableField<java.lang.Integer> playbackmodelPlaySrcObservable = null;
        java.lang.Integer playbackmodelPlaySrcObservableGet = null;
        int playSrc = 0;
        android.databinding.ObservableBoolean isSyncPlayObservable = null;
        boolean playbackmodelIsSyncPlayObservableGet = false;
        android.graphics.drawable.Drawable nextFrameDrawable = null;
        android.databinding.ObservableBoolean playbackmodelIsCheckPause = null;
        boolean playbackmodelIsCheckPauseGet = false;
        android.graphics.drawable.Drawable playOrPauseDrawable = null;

        // 0xf777 is the union of all group masks below, that is every bit except the include bits
        // 0x8, 0x80 and 0x800. If only include bits are set, nothing in this block runs.
        if ((dirtyFlags & 0xf777L) != 0) {

                // Each group mask combines 0x8000 for full invalidation, 0x1 for a new model, and
                // one field's bit. For example, 0x8003 runs this group when calendarDateOfMonth
                // reports a change, and 0x8005 runs the next one for showDevListObservable.
                if ((dirtyFlags & 0x8003L) != 0) {

                        if (playbackmodel != null) {
                            // read playbackmodel.calendarDateOfMonth
                            playbackmodelCalendarDateOfMonth = playbackmodel.calendarDateOfMonth;
                        }
                        // Points local id 1 at the field the model now holds, so a later set on
                        // that field reaches onChangePlaybackmodelCalendarDateOfMonth. This must
                        // happen on every model change, or notifications would still come from the
                        // old model's field.
                        updateRegistration(1, playbackmodelCalendarDateOfMonth);


                        if (playbackmodelCalendarDateOfMonth != null) {
                            // read playbackmodel.calendarDateOfMonth.get()
                            playbackmodelCalendarDateOfMonthGet = playbackmodelCalendarDateOfMonth.get();
                        }
                }
                // Device list group: one boolean drives both the deviceList icon and the
                // visibility of the device channel include.
                if ((dirtyFlags & 0x8005L) != 0) {

                        if (playbackmodel != null) {
                            // read playbackmodel.showDevListObservable
                            playbackmodelShowDevListObservable = playbackmodel.showDevListObservable;
                        }
                        updateRegistration(2, playbackmodelShowDevListObservable);


                        if (playbackmodelShowDevListObservable != null) {
                            // read playbackmodel.showDevListObservable.get()
                            playbackmodelShowDevListObservableGet = playbackmodelShowDevListObservable.get();
                        }
                // These high bits record which branch was taken, only in the local copy. No check
                // below tests them; each view choice is made from the boolean itself.
                if((dirtyFlags & 0x8005L) != 0) {
                    if(playbackmodelShowDevListObservableGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read playbackmodelShowDevListObservable.get() ? View.VISIBLE : View.GONE
                    deviceListVisibility = ((playbackmodelShowDevListObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Worked case: showDevListObservable true gives VISIBLE for the device channel
                    // include and ic_device_on on deviceList. False, or a null model, gives GONE
                    // and ic_device.
                    deviceListDrawable = getDrawableFromResource(deviceList, (playbackmodelShowDevListObservableGet) ? (R.drawable.ic_device_on) : (R.drawable.ic_device));
                }
                // Record group, mask 0x8011; local id 4 is re-pointed at the model's isCheckRecod
                // field.
                if ((dirtyFlags & 0x8011L) != 0) {

                        if (playbackmodel != null) {
                            // read playbackmodel.isCheckRecod
                            playbackmodelIsCheckRecod = playbackmodel.isCheckRecod;
                        }
                        updateRegistration(4, playbackmodelIsCheckRecod);


                        if (playbackmodelIsCheckRecod != null) {
                            // read playbackmodel.isCheckRecod.get()
                            playbackmodelIsCheckRecodGet = playbackmodelIsCheckRecod.get();
                        }
                if((dirtyFlags & 0x8011L) != 0) {
                    if(playbackmodelIsCheckRecodGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // isCheckRecod true selects ic_record_on; false or missing selects ic_record.
                    recordDrawable = getDrawableFromResource(record, (playbackmodelIsCheckRecodGet) ? (R.drawable.ic_record_on) : (R.drawable.ic_record));
                }
                // Sound group, mask 0x8021, registered under local id 5.
                if ((dirtyFlags & 0x8021L) != 0) {

                        if (playbackmodel != null) {
                            // read playbackmodel.isCheckSound
                            playbackmodelIsCheckSound = playbackmodel.isCheckSound;
                        }
                        updateRegistration(5, playbackmodelIsCheckSound);


                        if (playbackmodelIsCheckSound != null) {
                            // read playbackmodel.isCheckSound.get()
                            playbackmodelIsCheckSoundGet = playbackmodelIsCheckSound.get();
                        }
                if((dirtyFlags & 0x8021L) != 0) {
                    if(playbackmodelIsCheckSoundGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // isCheckSound true selects ic_audioon; false or missing selects ic_audiooff.
                    soundDrawable = getDrawableFromResource(sound, (playbackmodelIsCheckSoundGet) ? (R.drawable.ic_audioon) : (R.drawable.ic_audiooff));
                }
                // Record type group, mask 0x8041, registered under local id 6.
                if ((dirtyFlags & 0x8041L) != 0) {

                        if (playbackmodel != null) {
                            // read playbackmodel.showRecordTypeObservable
                            showRecordTypeObservable = playbackmodel.showRecordTypeObservable;
                        }
                        updateRegistration(6, showRecordTypeObservable);


                        if (showRecordTypeObservable != null) {
                            // read playbackmodel.showRecordTypeObservable.get()
                            showRecordTypeObservableGet = showRecordTypeObservable.get();
                        }
                if((dirtyFlags & 0x8041L) != 0) {
                    if(showRecordTypeObservableGet) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read playbackmodelShowRecordTypeObservable.get() ? View.VISIBLE : View.GONE
                    recordTypeVisibility = ((showRecordTypeObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // The same boolean drives the recordType icon and the visibility of the record
                    // type include, so the button and its panel change together.
                    recordTypeDrawable = getDrawableFromResource(recordType, (showRecordTypeObservableGet) ? (R.drawable.ic_recordtype_on) : (R.drawable.ic_recordtype));
                }
                // Timeline group, mask 0x8101: true makes the slot 2 layout VISIBLE, while false
                // or a null model makes it GONE.
                if ((dirtyFlags & 0x8101L) != 0) {

                        if (playbackmodel != null) {
                            // read playbackmodel.showTimeLineObservable
                            showTimeLineObservable = playbackmodel.showTimeLineObservable;
                        }
                        updateRegistration(8, showTimeLineObservable);


                        if (showTimeLineObservable != null) {
                            // read playbackmodel.showTimeLineObservable.get()
                            playbackmodelShowTimeLineObservableGet = showTimeLineObservable.get();
                        }
                if((dirtyFlags & 0x8101L) != 0) {
                    if(playbackmodelShowTimeLineObservableGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read playbackmodelShowTimeLineObservable.get() ? View.VISIBLE : View.GONE
                    timeLineVisibility = ((playbackmodelShowTimeLineObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                    // alarmInfoRepostiory is read without any registration. A new value assigned
                    // to that model field is picked up only when the model is set again or the
                    // binding is fully invalidated.
                    if ((dirtyFlags & 0x8001L) != 0) {

                            if (playbackmodel != null) {
                                // read playbackmodel.alarmInfoRepostiory
                                playbackmodelAlarmInfoRepostiory = playbackmodel.alarmInfoRepostiory;
                            }
                    }
                // Calendar date text group, mask 0x8201, registered under local id 9; a null model
                // leaves the text null.
                if ((dirtyFlags & 0x8201L) != 0) {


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
                // Calendar panel group, mask 0x8401: true shows the opened calendar layout, and
                // false hides it with GONE.
                if ((dirtyFlags & 0x8401L) != 0) {

                        if (playbackmodel != null) {
                            // read playbackmodel.showCalendarObservable
                            showCalendarObservable = playbackmodel.showCalendarObservable;
                        }
                        updateRegistration(10, showCalendarObservable);


                        if (showCalendarObservable != null) {
                            // read playbackmodel.showCalendarObservable.get()
                            playbackmodelShowCalendarObservableGet = showCalendarObservable.get();
                        }
                if((dirtyFlags & 0x8401L) != 0) {
                    if(playbackmodelShowCalendarObservableGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // read playbackmodelShowCalendarObservable.get() ? View.VISIBLE : View.GONE
                    calendarVisibility = ((playbackmodelShowCalendarObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Play source group, mask 0x9001. safeUnbox turns a null Integer, whether from a
                // null model, a null field or an unset value, into 0, so the icon helper always
                // receives an int.
                if ((dirtyFlags & 0x9001L) != 0) {


                        if (playbackmodel != null) {
                            // read playbackmodel.playSrcObservable
                            playbackmodelPlaySrcObservable = playbackmodel.playSrcObservable;
                        }
                        updateRegistration(12, playbackmodelPlaySrcObservable);


                        if (playbackmodelPlaySrcObservable != null) {
                            // read playbackmodel.playSrcObservable.get()
                            playbackmodelPlaySrcObservableGet = playbackmodelPlaySrcObservable.get();
                        }


                        // read ViewDataBinding.safeUnbox(playbackmodel.playSrcObservable.get())
                        playSrc = android.databinding.ViewDataBinding.safeUnbox(playbackmodelPlaySrcObservableGet);
                }
                // Sync play group, mask 0xa001. True selects ic_frame_invalid for nextFrame; false
                // selects ic_frame.
                if ((dirtyFlags & 0xa001L) != 0) {

                        if (playbackmodel != null) {
                            // read playbackmodel.isSyncPlayObservable
                            isSyncPlayObservable = playbackmodel.isSyncPlayObservable;
                        }
                        updateRegistration(13, isSyncPlayObservable);


                        if (isSyncPlayObservable != null) {
                            // read playbackmodel.isSyncPlayObservable.get()
                            playbackmodelIsSyncPlayObservableGet = isSyncPlayObservable.get();
                        }
                if((dirtyFlags & 0xa001L) != 0) {
                    if(playbackmodelIsSyncPlayObservableGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    nextFrameDrawable = getDrawableFromResource(nextFrame, (playbackmodelIsSyncPlayObservableGet) ? (R.drawable.ic_frame_invalid) : (R.drawable.ic_frame));
                }
                // Pause group, mask 0xc001, registered under local id 14.
                if ((dirtyFlags & 0xc001L) != 0) {

                        if (playbackmodel != null) {
                            // read playbackmodel.isCheckPause
                            playbackmodelIsCheckPause = playbackmodel.isCheckPause;
                        }
                        updateRegistration(14, playbackmodelIsCheckPause);


                        if (playbackmodelIsCheckPause != null) {
                            // read playbackmodel.isCheckPause.get()
                            playbackmodelIsCheckPauseGet = playbackmodelIsCheckPause.get();
                        }
                if((dirtyFlags & 0xc001L) != 0) {
                    if(playbackmodelIsCheckPauseGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // isCheckPause true selects ic_pause and false selects ic_play, so the
                    // playOrPause icon follows isCheckPause.
                    playOrPauseDrawable = getDrawableFromResource(playOrPause, (playbackmodelIsCheckPauseGet) ? (R.drawable.ic_pause) : (R.drawable.ic_play));
                }
            }
        // Listeners are attached only on a full invalidation, which the constructor triggers. The
        // listener objects never change, so later passes skip this step.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.cancelSelect.setOnClickListener(mCallback13);
            this.deviceList.setOnClickListener(mCallback14);
            this.fast.setOnClickListener(mCallback9);
            this.llShowCanlendar.setOnClickListener(mCallback12);
            this.nextFrame.setOnClickListener(mCallback7);
            this.playOrPause.setOnClickListener(mCallback10);
            this.record.setOnClickListener(mCallback16);
            this.recordType.setOnClickListener(mCallback17);
            this.slow.setOnClickListener(mCallback8);
            this.snapShoots.setOnClickListener(mCallback15);
            this.sound.setOnClickListener(mCallback18);
            this.stopAll.setOnClickListener(mCallback11);
        }
        // Each view update below repeats the mask of the group that computed its value, so a view
        // is touched only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x8005L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceList, deviceListDrawable);
            this.rlRemoteDevChannelLayout.getRoot().setVisibility(deviceListVisibility);
        }
        // The model, and the alarm repository for the toolbar, are handed to the includes only on
        // a model change or a full invalidation.
        if ((dirtyFlags & 0x8001L) != 0) {

            this.includeToolbar.setViewModel(playbackmodelAlarmInfoRepostiory);
            this.rlRecordTypeLayout.setPlaybackmodel(playbackmodel);
            this.rlRemoteDevChannelLayout.setPlaybackmodel(playbackmodel);
        }
        // Opened calendar panel, driven by showCalendarObservable.
        if ((dirtyFlags & 0x8401L) != 0) {

            this.lllOpenedCanlendar.setVisibility(calendarVisibility);
        }
        // Slot 2 layout, driven by showTimeLineObservable.
        if ((dirtyFlags & 0x8101L) != 0) {

            this.mboundView2.setVisibility(timeLineVisibility);
        }
        // nextFrame icon, which reflects isSyncPlayObservable.
        if ((dirtyFlags & 0xa001L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.nextFrame, nextFrameDrawable);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playOrPause, playOrPauseDrawable);
        }
        // record icon, from isCheckRecod.
        if ((dirtyFlags & 0x8011L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.record, recordDrawable);
        }
        // recordType icon and record type panel visibility, updated together from the same
        // boolean.
        if ((dirtyFlags & 0x8041L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recordType, recordTypeDrawable);
            this.rlRecordTypeLayout.getRoot().setVisibility(recordTypeVisibility);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sound, soundDrawable);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            // stopAll's image is set by the static helper on LiveChannelItemViewModel from the
            // integer playSrc; it receives 0 when no value is present.
            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setImageViewResource(this.stopAll, playSrc);
        }
        // Opened calendar text from calendarDateOfMonth; a null value is passed through as is.
        if ((dirtyFlags & 0x8003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenedTime, playbackmodelCalendarDateOfMonthGet);
        }
        // Calendar text from calendarDate, following the same null rule.
        if ((dirtyFlags & 0x8201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowTime, playbackmodelCalendarDateGet);
        }
        // Included bindings run after this layout's own updates, so they see the model handed to
        // them earlier in the same pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(rlRemoteDevChannelLayout);
        executeBindingsOn(rlRecordTypeLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each wrapper was built with in the constructor. The model is
        // copied to a local before the null check, so a model swapped on another thread cannot
        // become null between the check and the call. With no model set, a click does nothing; an
        // id outside 1 to 12 does nothing either.
        switch(sourceId) {
            // Id 9 comes from snapShoots.
            case 9: {
                // localize variables for thread safety
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onSnapshot();
                }
                break;
            }
            // Id 10 comes from record.
            case 10: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onRecord();
                }
                break;
            }
            // Id 3 comes from fast.
            case 3: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onFast();
                }
                break;
            }
            // Id 7 comes from cancelSelect and id 6 from llShowCanlendar; both call
            // showCalendarPanel.
            case 7: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            // Id 2 comes from slow.
            case 2: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onSlow();
                }
                break;
            }
            // Id 8 comes from deviceList.
            case 8: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.showDevList();
                }
                break;
            }
            // Id 1 comes from nextFrame.
            case 1: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onFrame();
                }
                break;
            }
            // Id 5 comes from stopAll and calls onClear.
            case 5: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onClear();
                }
                break;
            }
            case 6: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            // Id 11 comes from recordType.
            case 11: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.showRecordTypePanel();
                }
                break;
            }
            // Id 4 comes from playOrPause.
            case 4: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onPlayOrPause();
                }
                break;
            }
            // Id 12 comes from sound.
            case 12: {
                com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
                if (playbackmodel != null) {
                    playbackmodel.onSound();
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
        flag 3 (0x8L): includeToolbar
        flag 4 (0x10L): playbackmodel.isCheckRecod
        flag 5 (0x20L): playbackmodel.isCheckSound
        flag 6 (0x40L): playbackmodel.showRecordTypeObservable
        flag 7 (0x80L): rlRemoteDevChannelLayout
        flag 8 (0x100L): playbackmodel.showTimeLineObservable
        flag 9 (0x200L): playbackmodel.calendarDate
        flag 10 (0x400L): playbackmodel.showCalendarObservable
        flag 11 (0x800L): rlRecordTypeLayout
        flag 12 (0x1000L): playbackmodel.playSrcObservable
        flag 13 (0x2000L): playbackmodel.isSyncPlayObservable
        flag 14 (0x4000L): playbackmodel.isCheckPause
    flag mapping end*/
}
