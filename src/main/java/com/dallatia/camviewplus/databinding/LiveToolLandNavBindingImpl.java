/*
 * Binds a landscape live-view toolbar to a LiveViewModel: it loads drawables and visibility from
 * the model's viewStatus observables into image buttons and sends clicks on those buttons to model
 * actions. Changes are tracked as bits in mDirtyFlags. setViewmodel, the observable-change
 * handlers and invalidateAll set those bits under the object lock. executeBindings later takes a
 * snapshot of the bits, clears them, recomputes only the values whose bits are set, and pushes
 * those values to the views. Click listeners are attached once per full invalidation, and each one
 * calls back into _internalCallbackOnClick with its own source id.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Acts as its own click sink: every OnClickListener it creates calls back into
 * _internalCallbackOnClick on this object.
 */
public class LiveToolLandNavBindingImpl extends LiveToolLandNavBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds views only by their binding tags, with no
     * included layouts and no id-only views.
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
    private final android.widget.ImageView mboundView4;
    /**
     * Sound button: its image comes from viewStatus.soundSrc, its visibility from isShowSound, and
     * its click goes to onSound.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Talk button: its image comes from talkSrc, its visibility from isShowTalk, and its click
     * goes to onTalk.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Only its visibility is bound, from isShowGroup, and its click goes to onFavor.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Playback button: its drawable follows isCheckPlayback, its visibility follows
     * isShowPlayback, and its click goes to intent2RemotePlayBack.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    /**
     * The number in each callback field name does not match the source id the callback carries;
     * for example, mCallback89 carries id 7, and the click switch keys on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    /**
     * mapBindings walks root and gathers the 9 tagged views into an array indexed 0 to 8, which
     * the private constructor then unpacks.
     */
    public LiveToolLandNavBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveToolLandNavBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of local observable slots; it matches the ids 0 to 10 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find each view, so the tag no longer holds
        // binding data.
        this.ivDeviceLand.setTag(null);
        this.ivRecord.setTag(null);
        this.ivSnapshot.setTag(null);
        this.llLiveTool.setTag(null);
        // Views 4 to 8 have no public field in the base binding, so they are kept here as private
        // mboundView fields.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Links root to this binding so that the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback83 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback89 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback87 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback86 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback90 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback88 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback84 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
        if (3 == variableId) {
            setViewmodel((com.dallatia.camviewplus.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.live.LiveViewModel Viewmodel) {
        updateRegistration(4, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 3 changed, then asks for a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelViewStatusIsShowSound((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelViewStatusSplitSrc((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelViewStatusIsShowTalk((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelViewStatusTalkSrc((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodel((com.dallatia.camviewplus.live.LiveViewModel) object, fieldId);
            case 5 :
                return onChangeViewmodelViewStatusIsCheckDeviceList((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelViewStatusIsCheckRecod((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelViewStatusIsShowGroup((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodelViewStatusSoundSrc((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewmodelViewStatusIsShowPlayback((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewmodelViewStatusIsCheckPlayback((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on the whole-object notification, field id 0. Any other field id
     * returns false and sets no bit, so no rebind follows.
     */
    private boolean onChangeViewmodelViewStatusIsShowSound(android.databinding.ObservableBoolean ViewmodelViewStatusIsShowSound, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewmodelViewStatusSplitSrc(android.databinding.ObservableField<java.lang.Integer> ViewmodelViewStatusSplitSrc, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewmodelViewStatusIsShowTalk(android.databinding.ObservableBoolean ViewmodelViewStatusIsShowTalk, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewmodelViewStatusTalkSrc(android.databinding.ObservableField<java.lang.Integer> ViewmodelViewStatusTalkSrc, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Sets the same bit as setViewmodel, so a whole-object change on the view model refreshes
     * every bound value.
     */
    private boolean onChangeViewmodel(com.dallatia.camviewplus.live.LiveViewModel Viewmodel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewmodelViewStatusIsCheckDeviceList(android.databinding.ObservableBoolean ViewmodelViewStatusIsCheckDeviceList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewmodelViewStatusIsCheckRecod(android.databinding.ObservableBoolean ViewmodelViewStatusIsCheckRecod, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewmodelViewStatusIsShowGroup(android.databinding.ObservableBoolean ViewmodelViewStatusIsShowGroup, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeViewmodelViewStatusSoundSrc(android.databinding.ObservableField<java.lang.Integer> ViewmodelViewStatusSoundSrc, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeViewmodelViewStatusIsShowPlayback(android.databinding.ObservableBoolean ViewmodelViewStatusIsShowPlayback, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeViewmodelViewStatusIsCheckPlayback(android.databinding.ObservableBoolean ViewmodelViewStatusIsCheckPlayback, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each local keeps its default of null, false or 0 when the view model or viewStatus is
        // null; a needed value then falls back to GONE, resource 0, or the off drawable.
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
        com.dallatia.camviewplus.live.LiveViewModel.ViewStatus viewmodelViewStatus = null;
        android.databinding.ObservableBoolean viewmodelViewStatusIsShowSound = null;
        boolean viewmodelViewStatusIsShowSoundGet = false;
        int viewmodelViewStatusIsShowSoundVisibility = 0;
        android.databinding.ObservableField<java.lang.Integer> viewmodelViewStatusSplitSrc = null;
        java.lang.Integer viewmodelViewStatusSplitSrcGet = null;
        int safeUnboxViewmodelViewStatusSplitSrcGet = 0;
        android.databinding.ObservableBoolean viewmodelViewStatusIsShowTalk = null;
        boolean viewmodelViewStatusIsShowTalkGet = false;
        int viewmodelViewStatusIsShowTalkVisibility = 0;
        android.databinding.ObservableField<java.lang.Integer> viewmodelViewStatusTalkSrc = null;
        java.lang.Integer viewmodelViewStatusTalkSrcGet = null;
        int safeUnboxViewmodelViewStatusTalkSrcGet = 0;
        android.databinding.ObservableBoolean viewmodelViewStatusIsCheckDeviceList = null;
        boolean viewmodelViewStatusIsCheckDeviceListGet = false;
        android.graphics.drawable.Drawable viewmodelViewStatusIsCheckDeviceListDrawable = null;
        android.databinding.ObservableBoolean viewmodelViewStatusIsCheckRecod = null;
        boolean viewmodelViewStatusIsCheckRecodGet = false;
        android.graphics.drawable.Drawable viewmodelViewStatusIsCheckRecodDrawable = null;
        android.databinding.ObservableBoolean viewmodelViewStatusIsShowGroup = null;
        boolean viewmodelViewStatusIsShowGroupGet = false;
        int viewmodelIsShowGroupVisibilityInt = 0;
        android.databinding.ObservableField<java.lang.Integer> viewmodelViewStatusSoundSrc = null;
        java.lang.Integer viewmodelViewStatusSoundSrcGet = null;
        int safeUnboxViewmodelViewStatusSoundSrcGet = 0;
        android.databinding.ObservableBoolean viewmodelViewStatusIsShowPlayback = null;
        boolean viewmodelViewStatusIsShowPlaybackGet = false;
        int viewmodelViewStatusIsShowPlaybackVisibility = 0;
        android.databinding.ObservableBoolean viewmodelViewStatusIsCheckPlayback = null;
        boolean viewmodelViewStatusIsCheckPlaybackGet = false;
        android.graphics.drawable.Drawable viewmodelViewStatusIsCheckPlaybackDrawable = null;

        // 0xfff covers all 12 tracked bits: the 11 observable slots plus the full-rebind bit
        // 0x800.
        if ((dirtyFlags & 0xfffL) != 0) {


                // viewStatus is read only through a non-null view model; if the model is null,
                // every observable below stays null.
                if (viewmodel != null) {
                    // read viewmodel.viewStatus
                    viewmodelViewStatus = viewmodel.viewStatus;
                }

                // 0x811 is the full-rebind bit 0x800, plus the model bit 0x10, plus isShowSound's
                // bit 0x1; any one of them recomputes the sound visibility.
                if ((dirtyFlags & 0x811L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isShowSound
                            viewmodelViewStatusIsShowSound = viewmodelViewStatus.isShowSound;
                        }
                        // Re-registering on each pass keeps slot 0 pointed at the current
                        // observable; passing null drops the listener from the previous one.
                        updateRegistration(0, viewmodelViewStatusIsShowSound);


                        if (viewmodelViewStatusIsShowSound != null) {
                            // read viewmodel.viewStatus.isShowSound.get()
                            viewmodelViewStatusIsShowSoundGet = viewmodelViewStatusIsShowSound.get();
                        }
                        if((dirtyFlags & 0x811L) != 0) {
                            // The value is true when the observable exists and holds true;
                            // otherwise it stays false, and the sound button becomes GONE.
                            if(viewmodelViewStatusIsShowSoundGet) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }

                        // read viewmodel.viewStatus.isShowSound.get() ? View.VISIBLE : View.GONE
                        viewmodelViewStatusIsShowSoundVisibility = ((viewmodelViewStatusIsShowSoundGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x812 is 0x800, plus 0x10, plus splitSrc's 0x2.
                if ((dirtyFlags & 0x812L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.splitSrc
                            viewmodelViewStatusSplitSrc = viewmodelViewStatus.splitSrc;
                        }
                        updateRegistration(1, viewmodelViewStatusSplitSrc);


                        // If splitSrc or its value is null, safeUnbox below yields 0, and
                        // mboundView4 is then given resource 0.
                        if (viewmodelViewStatusSplitSrc != null) {
                            // read viewmodel.viewStatus.splitSrc.get()
                            viewmodelViewStatusSplitSrcGet = viewmodelViewStatusSplitSrc.get();
                        }

                        // read safeUnbox(viewmodel.viewStatus.splitSrc.get())
                        safeUnboxViewmodelViewStatusSplitSrcGet = safeUnbox(viewmodelViewStatusSplitSrcGet);
                }
                // 0x814 is 0x800, plus 0x10, plus isShowTalk's 0x4; it controls the talk button's
                // visibility.
                if ((dirtyFlags & 0x814L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isShowTalk
                            viewmodelViewStatusIsShowTalk = viewmodelViewStatus.isShowTalk;
                        }
                        updateRegistration(2, viewmodelViewStatusIsShowTalk);


                        if (viewmodelViewStatusIsShowTalk != null) {
                            // read viewmodel.viewStatus.isShowTalk.get()
                            viewmodelViewStatusIsShowTalkGet = viewmodelViewStatusIsShowTalk.get();
                        }
                        if((dirtyFlags & 0x814L) != 0) {
                            if(viewmodelViewStatusIsShowTalkGet) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }

                        // read viewmodel.viewStatus.isShowTalk.get() ? View.VISIBLE : View.GONE
                        viewmodelViewStatusIsShowTalkVisibility = ((viewmodelViewStatusIsShowTalkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x818 is 0x800, plus 0x10, plus talkSrc's 0x8; a null value unboxes to 0.
                if ((dirtyFlags & 0x818L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.talkSrc
                            viewmodelViewStatusTalkSrc = viewmodelViewStatus.talkSrc;
                        }
                        updateRegistration(3, viewmodelViewStatusTalkSrc);


                        if (viewmodelViewStatusTalkSrc != null) {
                            // read viewmodel.viewStatus.talkSrc.get()
                            viewmodelViewStatusTalkSrcGet = viewmodelViewStatusTalkSrc.get();
                        }

                        // read safeUnbox(viewmodel.viewStatus.talkSrc.get())
                        safeUnboxViewmodelViewStatusTalkSrcGet = safeUnbox(viewmodelViewStatusTalkSrcGet);
                }
                // 0x830 is 0x800, plus 0x10, plus isCheckDeviceList's 0x20.
                if ((dirtyFlags & 0x830L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isCheckDeviceList
                            viewmodelViewStatusIsCheckDeviceList = viewmodelViewStatus.isCheckDeviceList;
                        }
                        updateRegistration(5, viewmodelViewStatusIsCheckDeviceList);


                        if (viewmodelViewStatusIsCheckDeviceList != null) {
                            // read viewmodel.viewStatus.isCheckDeviceList.get()
                            viewmodelViewStatusIsCheckDeviceListGet = viewmodelViewStatusIsCheckDeviceList.get();
                        }
                        if((dirtyFlags & 0x830L) != 0) {
                            if(viewmodelViewStatusIsCheckDeviceListGet) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                        // read viewmodel.viewStatus.isCheckDeviceList.get() ? @drawable/ic_device_on : @drawable/ic_device
                        viewmodelViewStatusIsCheckDeviceListDrawable = ((viewmodelViewStatusIsCheckDeviceListGet) ? (getDrawableFromResource(ivDeviceLand, R.drawable.ic_device_on)) : (getDrawableFromResource(ivDeviceLand, R.drawable.ic_device)));
                }
                // 0x850 is 0x800, plus 0x10, plus isCheckRecod's 0x40; it chooses between
                // ic_record_on and ic_record for ivRecord.
                if ((dirtyFlags & 0x850L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isCheckRecod
                            viewmodelViewStatusIsCheckRecod = viewmodelViewStatus.isCheckRecod;
                        }
                        updateRegistration(6, viewmodelViewStatusIsCheckRecod);


                        if (viewmodelViewStatusIsCheckRecod != null) {
                            // read viewmodel.viewStatus.isCheckRecod.get()
                            viewmodelViewStatusIsCheckRecodGet = viewmodelViewStatusIsCheckRecod.get();
                        }
                        if((dirtyFlags & 0x850L) != 0) {
                            if(viewmodelViewStatusIsCheckRecodGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read viewmodel.viewStatus.isCheckRecod.get() ? @drawable/ic_record_on : @drawable/ic_record
                        viewmodelViewStatusIsCheckRecodDrawable = ((viewmodelViewStatusIsCheckRecodGet) ? (getDrawableFromResource(ivRecord, R.drawable.ic_record_on)) : (getDrawableFromResource(ivRecord, R.drawable.ic_record)));
                }
                // 0x890 is 0x800, plus 0x10, plus isShowGroup's 0x80; mboundView7 becomes GONE
                // when the value is false or missing.
                if ((dirtyFlags & 0x890L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isShowGroup
                            viewmodelViewStatusIsShowGroup = viewmodelViewStatus.isShowGroup;
                        }
                        updateRegistration(7, viewmodelViewStatusIsShowGroup);


                        if (viewmodelViewStatusIsShowGroup != null) {
                            // read viewmodel.viewStatus.isShowGroup.get()
                            viewmodelViewStatusIsShowGroupGet = viewmodelViewStatusIsShowGroup.get();
                        }
                        if((dirtyFlags & 0x890L) != 0) {
                            if(viewmodelViewStatusIsShowGroupGet) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }

                        // read viewmodel.viewStatus.isShowGroup.get() ? View.VISIBLE : View.GONE
                        viewmodelIsShowGroupVisibilityInt = ((viewmodelViewStatusIsShowGroupGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x910 is 0x800, plus 0x10, plus soundSrc's 0x100; it sets mboundView5's image,
                // separately from its visibility.
                if ((dirtyFlags & 0x910L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.soundSrc
                            viewmodelViewStatusSoundSrc = viewmodelViewStatus.soundSrc;
                        }
                        updateRegistration(8, viewmodelViewStatusSoundSrc);


                        if (viewmodelViewStatusSoundSrc != null) {
                            // read viewmodel.viewStatus.soundSrc.get()
                            viewmodelViewStatusSoundSrcGet = viewmodelViewStatusSoundSrc.get();
                        }

                        // read safeUnbox(viewmodel.viewStatus.soundSrc.get())
                        safeUnboxViewmodelViewStatusSoundSrcGet = safeUnbox(viewmodelViewStatusSoundSrcGet);
                }
                // 0xa10 is 0x800, plus 0x10, plus isShowPlayback's 0x200; it controls
                // mboundView8's visibility.
                if ((dirtyFlags & 0xa10L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isShowPlayback
                            viewmodelViewStatusIsShowPlayback = viewmodelViewStatus.isShowPlayback;
                        }
                        updateRegistration(9, viewmodelViewStatusIsShowPlayback);


                        if (viewmodelViewStatusIsShowPlayback != null) {
                            // read viewmodel.viewStatus.isShowPlayback.get()
                            viewmodelViewStatusIsShowPlaybackGet = viewmodelViewStatusIsShowPlayback.get();
                        }
                        if((dirtyFlags & 0xa10L) != 0) {
                            if(viewmodelViewStatusIsShowPlaybackGet) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }

                        // read viewmodel.viewStatus.isShowPlayback.get() ? View.VISIBLE : View.GONE
                        viewmodelViewStatusIsShowPlaybackVisibility = ((viewmodelViewStatusIsShowPlaybackGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xc10 is 0x800, plus 0x10, plus isCheckPlayback's 0x400; it chooses
                // mboundView8's on or off playback drawable.
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewmodelViewStatus != null) {
                            // read viewmodel.viewStatus.isCheckPlayback
                            viewmodelViewStatusIsCheckPlayback = viewmodelViewStatus.isCheckPlayback;
                        }
                        updateRegistration(10, viewmodelViewStatusIsCheckPlayback);


                        if (viewmodelViewStatusIsCheckPlayback != null) {
                            // read viewmodel.viewStatus.isCheckPlayback.get()
                            viewmodelViewStatusIsCheckPlaybackGet = viewmodelViewStatusIsCheckPlayback.get();
                        }
                        if((dirtyFlags & 0xc10L) != 0) {
                            if(viewmodelViewStatusIsCheckPlaybackGet) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // read viewmodel.viewStatus.isCheckPlayback.get() ? @drawable/ic_remoteplayback_on : @drawable/ic_remoteplayback
                        viewmodelViewStatusIsCheckPlaybackDrawable = ((viewmodelViewStatusIsCheckPlaybackGet) ? (getDrawableFromResource(mboundView8, R.drawable.ic_remoteplayback_on)) : (getDrawableFromResource(mboundView8, R.drawable.ic_remoteplayback)));
                }
        }

        // From here on, a view is written only when one of its inputs is marked in the snapshot,
        // so unchanged views are left alone.
        if ((dirtyFlags & 0x830L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDeviceLand, viewmodelViewStatusIsCheckDeviceListDrawable);
        }
        // Listeners are attached only when bit 0x800 is set, that is, after invalidateAll; a
        // change of view model alone does not reattach them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.ivDeviceLand.setOnClickListener(mCallback83);
            this.ivRecord.setOnClickListener(mCallback85);
            this.ivSnapshot.setOnClickListener(mCallback84);
            this.mboundView4.setOnClickListener(mCallback86);
            this.mboundView5.setOnClickListener(mCallback87);
            this.mboundView6.setOnClickListener(mCallback88);
            this.mboundView7.setOnClickListener(mCallback89);
            this.mboundView8.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x850L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRecord, viewmodelViewStatusIsCheckRecodDrawable);
        }
        // mboundView4 has only its image bound, taken from splitSrc; its visibility is never set
        // here.
        if ((dirtyFlags & 0x812L) != 0) {

            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setImageViewResource(this.mboundView4, safeUnboxViewmodelViewStatusSplitSrcGet);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setImageViewResource(this.mboundView5, safeUnboxViewmodelViewStatusSoundSrcGet);
        }
        // mboundView5's image and its visibility use separate masks, so a change to soundSrc does
        // not recompute visibility, and the reverse also holds.
        if ((dirtyFlags & 0x811L) != 0) {

            this.mboundView5.setVisibility(viewmodelViewStatusIsShowSoundVisibility);
        }
        // mboundView6 likewise has its image from talkSrc and its visibility from isShowTalk,
        // under masks 0x818 and 0x814.
        if ((dirtyFlags & 0x818L) != 0) {

            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setImageViewResource(this.mboundView6, safeUnboxViewmodelViewStatusTalkSrcGet);
        }
        if ((dirtyFlags & 0x814L) != 0) {

            this.mboundView6.setVisibility(viewmodelViewStatusIsShowTalkVisibility);
        }
        if ((dirtyFlags & 0x890L) != 0) {

            this.mboundView7.setVisibility(viewmodelIsShowGroupVisibilityInt);
        }
        // mboundView8's drawable and visibility are also handled apart, under 0xc10 and 0xa10.
        if ((dirtyFlags & 0xc10L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewmodelViewStatusIsCheckPlaybackDrawable);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            this.mboundView8.setVisibility(viewmodelViewStatusIsShowPlaybackVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // mViewmodel is copied once into a local, so the null check and the call use the same
            // reference; a click with no view model does nothing.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onDevice();
                }
                break;
            }
            // Reached from ivSnapshot, which carries id 2.
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onSnapshot();
                }
                break;
            }
            // Reached from ivRecord, which carries id 3.
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onRecord();
                }
                break;
            }
            // Reached from mboundView4, which carries id 4.
            case 4: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onSplit();
                }
                break;
            }
            // Reached from mboundView5, which carries id 5.
            case 5: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onSound();
                }
                break;
            }
            // Reached from mboundView6, which carries id 6.
            case 6: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onTalk();
                }
                break;
            }
            // Reached from mboundView7, which carries id 7.
            case 7: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onFavor();
                }
                break;
            }
            // Reached from mboundView8, which carries id 8.
            case 8: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.intent2RemotePlayBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
