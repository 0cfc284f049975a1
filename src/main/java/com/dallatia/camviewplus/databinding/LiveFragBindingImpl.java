/*
 * Binds the live-view layout to a LiveViewModel. It holds the root constraint layout, a frame, a
 * bottom toolbar, five image buttons and two included layouts, and keeps them matched to
 * observable fields on the view model's viewStatus. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-applies
 * only the views whose bits are set, and registers observers on the fields it reads so that later
 * changes return through onFieldChange. Clicks on the five buttons pass through numbered
 * OnClickListener objects into _internalCallbackOnClick, which forwards them to the current view
 * model.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

/**
 * Implements OnClickListener.Listener so that a single method, _internalCallbackOnClick, serves
 * every button by the source id each listener carries.
 */
public class LiveFragBindingImpl extends LiveFragBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// The bindings array has ten slots. Slot 0 is the root, whose included toolbar_layout_cast
		// and dev_channel_layout fill slots 6 and 7. The image views sit in slots 1 to 5, as the
		// casts in the private constructor show.
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		sIncludes.setIncludes(0, new String[]{"toolbar_layout_cast", "dev_channel_layout"}, new int[]{6, 7}, new int[]{com.dallatia.camviewplus.R.layout.toolbar_layout_cast, com.dallatia.camviewplus.R.layout.dev_channel_layout});

		sViewsWithIds = new android.util.SparseIntArray();
		// These views are found by id rather than by binding tag: frame_live goes to slot 8 and
		// bottom_toolbar to slot 9, matching the casts in the private constructor.
		sViewsWithIds.put(com.dallatia.camviewplus.R.id.frame_live, 8);
		sViewsWithIds.put(com.dallatia.camviewplus.R.id.bottom_toolbar, 9);
	}

	// variables
	private long mDirtyFlags = -1L;

	/**
	 * There is one click listener per image button. The number each one is given at construction
	 * is the source id that _internalCallbackOnClick switches on.
	 */
	@Nullable
	private final View.OnClickListener mCallback100;

	@Nullable
	private final View.OnClickListener mCallback99;

	@Nullable
	private final View.OnClickListener mCallback96;

	@Nullable
	private final View.OnClickListener mCallback98;

	@Nullable
	private final View.OnClickListener mCallback97;

	public LiveFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated view tree once and fills a 10-slot array, which the
		// private constructor then casts into the typed fields.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private LiveFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 7 is the number of local observer slots, matching ids 0 to 6 handled in onFieldChange.
		super(bindingComponent, root, 7
				, (android.widget.LinearLayout) bindings[9]
				, (android.support.constraint.ConstraintLayout) bindings[0]
				, (android.widget.FrameLayout) bindings[8]
				, (com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding) bindings[6]
				, (android.widget.ImageView) bindings[2]
				, (android.widget.ImageView) bindings[1]
				, (android.widget.ImageView) bindings[4]
				, (android.widget.ImageView) bindings[3]
				, (android.widget.ImageView) bindings[5]
				, (com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) bindings[7]
		);
		// Clears the tags mapBindings used to locate these views, so the tags are free once
		// binding is set up.
		this.constraint.setTag(null);
		this.ivRecord.setTag(null);
		this.ivSnapshot.setTag(null);
		this.ivSound.setTag(null);
		this.ivSplit.setTag(null);
		this.ivTalk.setTag(null);
		// Ties this binding to the root view so it can be looked up from that view later.
		setRootTag(root);
		// listeners
		mCallback100 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
		mCallback99 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
		mCallback96 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
		mCallback98 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
		mCallback97 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
		// Sets the full-rebind bit so that the first executeBindings applies every value and
		// attaches the click listeners.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x80 is included in every mask in executeBindings, so every view is re-applied on
			// the next pass. It also replaces the initial -1 value.
			mDirtyFlags = 0x80L;
		}
		// The included layouts keep their own dirty state, so they are invalidated separately.
		include.invalidateAll();
		rlDevChannelLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Bindings are pending if this binding or either included binding still has unapplied
			// changes.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (include.hasPendingBindings()) {
			return true;
		}
		if (rlDevChannelLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 3 is the id of the "viewmodel" variable
		if (3 == variableId) {
			setViewmodel((LiveViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewmodel(@Nullable LiveViewModel Viewmodel) {
		// Moves observer slot 3 from the old view model to the new one, or drops it for null, so
		// later property changes arrive as onFieldChange(3, ...).
		updateRegistration(3, Viewmodel);
		this.mViewmodel = Viewmodel;
		synchronized (this) {
			// 0x8 is in every view-model mask, so setting a new view model refreshes all derived
			// views on the next pass.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		include.setLifecycleOwner(lifecycleOwner);
		rlDevChannelLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Maps each observer slot registered through updateRegistration to the dirty bit it owns.
		// Returning true asks for a rebind; false means the change is ignored.
		switch (localFieldId) {
			case 0:
				return onChangeRlDevChannelLayout((com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) object, fieldId);
			case 1:
				return onChangeViewmodelViewStatusSplitSrc((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
			case 2:
				return onChangeViewmodelViewStatusTalkSrc((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
			case 3:
				return onChangeViewmodel((com.dallatia.camviewplus.live.LiveViewModel) object, fieldId);
			case 4:
				return onChangeViewmodelViewStatusIsCheckRecod((android.databinding.ObservableBoolean) object, fieldId);
			case 5:
				return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding) object, fieldId);
			case 6:
				return onChangeViewmodelViewStatusSoundSrc((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeRlDevChannelLayout(com.dallatia.camviewplus.databinding.DevChannelLayoutBinding RlDevChannelLayout, int fieldId) {
		// Only field id 0, the whole-object change, sets a bit; any other field id is ignored.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewmodelViewStatusSplitSrc(android.databinding.ObservableField<java.lang.Integer> ViewmodelViewStatusSplitSrc, int fieldId) {
		// Bit 0x2 feeds only the ivSplit icon, so a split change redraws just that view.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewmodelViewStatusTalkSrc(android.databinding.ObservableField<java.lang.Integer> ViewmodelViewStatusTalkSrc, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewmodel(LiveViewModel Viewmodel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewmodelViewStatusIsCheckRecod(android.databinding.ObservableBoolean ViewmodelViewStatusIsCheckRecod, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutCastBinding Include, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewmodelViewStatusSoundSrc(android.databinding.ObservableField<java.lang.Integer> ViewmodelViewStatusSoundSrc, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Takes and clears the dirty bits under the lock, so changes that arrive during this pass
		// set fresh bits and cause another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Integer viewmodelViewStatusSoundSrcGetValue = null;
		android.graphics.drawable.Drawable javaLangObjectRawViewmodelViewStatusRecordingWidgetViewRecordObjectToDrawable = null;
		AlarmInfoRepostiory viewmodelAlarmInfoRepostiory = null;
		boolean javaLangObjectRawViewmodelViewStatusIsCheckRecod = false;
		android.databinding.ObservableBoolean viewmodelViewStatusIsCheckRecod = null;
		java.lang.Integer viewmodelViewStatusSplitSrcGetValue = null;
		android.databinding.ObservableField<java.lang.Integer> viewmodelViewStatusSoundSrc = null;
		android.databinding.ObservableField<java.lang.Integer> viewmodelViewStatusSplitSrc = null;
		android.databinding.ObservableField<java.lang.Integer> viewmodelViewStatusTalkSrc = null;
		java.lang.Integer viewmodelViewStatusTalkSrcGetValue = null;
		com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
		com.dallatia.camviewplus.live.LiveViewModel.ViewStatus viewmodelViewStatus = null;

		// 0xde is 0x80|0x40|0x10|0x08|0x04|0x02: full rebind, the view model, or any of its four
		// watched fields. The include bits 0x01 and 0x20 are left out because those layouts are
		// rebound at the end regardless.
		if ((dirtyFlags & 0xdeL) != 0) {


			// With a null view model every derived value keeps its default: null icons, false for
			// recording, and no repository.
			if (viewmodel != null) {
				// read viewmodel.viewStatus
				viewmodelViewStatus = viewmodel.viewStatus;
			}


			// For example, a splitSrc change sets 0x2, and 0x2 & 0x8a is non-zero. So only this
			// block and the ivSplit update below run.
			if ((dirtyFlags & 0x8aL) != 0) {

				if (viewmodelViewStatus != null) {
					// read viewmodel.viewStatus.splitSrc
					viewmodelViewStatusSplitSrc = viewmodelViewStatus.splitSrc;
				}
				// Registering again on each pass moves the observer to whatever splitSrc object is
				// current, including null.
				updateRegistration(1, viewmodelViewStatusSplitSrc);


				if (viewmodelViewStatusSplitSrc != null) {
					// read viewmodel.viewStatus.splitSrc.get()
					viewmodelViewStatusSplitSrcGetValue = viewmodelViewStatusSplitSrc.get();
				}
			}
			if ((dirtyFlags & 0x8cL) != 0) {

				if (viewmodelViewStatus != null) {
					// read viewmodel.viewStatus.talkSrc
					viewmodelViewStatusTalkSrc = viewmodelViewStatus.talkSrc;
				}
				updateRegistration(2, viewmodelViewStatusTalkSrc);


				if (viewmodelViewStatusTalkSrc != null) {
					// read viewmodel.viewStatus.talkSrc.get()
					viewmodelViewStatusTalkSrcGetValue = viewmodelViewStatusTalkSrc.get();
				}
			}
			// The recording state picks between ic_record_on and ic_record. For example,
			// isCheckRecod true loads ic_record_on for ivRecord, and false or a missing field
			// loads ic_record.
			if ((dirtyFlags & 0x98L) != 0) {

				if (viewmodelViewStatus != null) {
					// read viewmodel.viewStatus.isCheckRecod
					viewmodelViewStatusIsCheckRecod = viewmodelViewStatus.isCheckRecod;
				}
				updateRegistration(4, viewmodelViewStatusIsCheckRecod);

				if (viewmodelViewStatusIsCheckRecod != null) {
					// read viewmodel.viewStatus.isCheckRecod.get()
					javaLangObjectRawViewmodelViewStatusIsCheckRecod = viewmodelViewStatusIsCheckRecod.get();
				}
			if((dirtyFlags & 0x98L) != 0) {
				if(javaLangObjectRawViewmodelViewStatusIsCheckRecod) {
						dirtyFlags |= 0x200L;
				}
				else {
						dirtyFlags |= 0x100L;
				}
			}
				// read viewmodel.viewStatus.isCheckRecod.get() ? @drawable/ic_record_on : @drawable/ic_record
				javaLangObjectRawViewmodelViewStatusRecordingWidgetViewRecordObjectToDrawable = getDrawableFromResource(ivRecord, javaLangObjectRawViewmodelViewStatusIsCheckRecod ? R.drawable.ic_record_on : R.drawable.ic_record);
			}
			// 0xc8 means a full rebind, a new view model, or a soundSrc change.
			if ((dirtyFlags & 0xc8L) != 0) {

				if (viewmodelViewStatus != null) {
					// read viewmodel.viewStatus.soundSrc
					viewmodelViewStatusSoundSrc = viewmodelViewStatus.soundSrc;
				}
				updateRegistration(6, viewmodelViewStatusSoundSrc);


				if (viewmodelViewStatusSoundSrc != null) {
					// read viewmodel.viewStatus.soundSrc.get()
					viewmodelViewStatusSoundSrcGetValue = viewmodelViewStatusSoundSrc.get();
				}
			}
			// 0x88 means alarmInfoRepostiory is read only on a full rebind or a new view model,
			// not when one of the fields changes.
			if ((dirtyFlags & 0x88L) != 0) {

				if (viewmodel != null) {
					// read viewmodel.alarmInfoRepostiory
					viewmodelAlarmInfoRepostiory = viewmodel.alarmInfoRepostiory;
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x88L) != 0) {

				// The included layouts get their variables here, before executeBindingsOn below,
				// so they render with the new values in this same pass.
				this.include.setViewModel(viewmodelAlarmInfoRepostiory);
				this.rlDevChannelLayout.setViewmodel(viewmodel);
		}
		if ((dirtyFlags & 0x98L) != 0) {

			android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRecord, javaLangObjectRawViewmodelViewStatusRecordingWidgetViewRecordObjectToDrawable);
		}
		// Listeners are attached only on a full rebind, because they are fixed objects that read
		// mViewmodel at click time.
		if ((dirtyFlags & 0x80L) != 0) {

			this.ivRecord.setOnClickListener(mCallback97);
			this.ivSnapshot.setOnClickListener(mCallback96);
			this.ivSound.setOnClickListener(mCallback99);
			this.ivSplit.setOnClickListener(mCallback98);
			this.ivTalk.setOnClickListener(mCallback100);
		}
		if ((dirtyFlags & 0xc8L) != 0) {

			// safeUnbox turns a null Integer into 0, so a missing soundSrc passes 0 to
			// setImageViewResource.
			com.dallatia.camviewplus.live.LiveChannelItemViewModel.setImageViewResource(this.ivSound, android.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusSoundSrcGetValue));
		}
		if ((dirtyFlags & 0x8aL) != 0) {

			com.dallatia.camviewplus.live.LiveChannelItemViewModel.setImageViewResource(this.ivSplit, android.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusSplitSrcGetValue));
		}
		if ((dirtyFlags & 0x8cL) != 0) {

			com.dallatia.camviewplus.live.LiveChannelItemViewModel.setImageViewResource(this.ivTalk, android.databinding.ViewDataBinding.safeUnbox(viewmodelViewStatusTalkSrcGetValue));
		}
		// The children are bound last, after their variables were set above.
		executeBindingsOn(include);
		executeBindingsOn(rlDevChannelLayout);
	}
	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
		// The source ids come from the listeners built in the constructor: 1 snapshot, 2 record, 3
		// split, 4 sound, 5 talk, matching the buttons they are attached to.
		switch (sourceId) {
			case 1: {
				// Reads mViewmodel at click time; a click with no view model set does nothing.
				final com.dallatia.camviewplus.live.LiveViewModel viewModel = mViewmodel;
				final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.onSnapshot();
				}
				break;
			}
			case 4: {
				final com.dallatia.camviewplus.live.LiveViewModel viewModel = mViewmodel;
				final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.onSound();
				}
				break;
			}
			case 2: {
				final com.dallatia.camviewplus.live.LiveViewModel viewModel = mViewmodel;
				final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.onRecord();
				}
				break;
			}
			case 5: {
				final com.dallatia.camviewplus.live.LiveViewModel viewModel = mViewmodel;
				final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.onTalk();
				}
				break;
			}
			case 3: {
				final com.dallatia.camviewplus.live.LiveViewModel viewModel = mViewmodel;
				final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.onSplit();
				}
				break;
			}
		}
	}

	/* flag mapping
        flag 0 (0x1L): rlDevChannelLayout
        flag 1 (0x2L): viewmodel.viewStatus.splitSrc
        flag 2 (0x4L): viewmodel.viewStatus.talkSrc
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): viewmodel.viewStatus.isCheckRecod
        flag 5 (0x20L): include
        flag 6 (0x40L): viewmodel.viewStatus.soundSrc
        flag 7 (0x80L): null
        flag 8 (0x100L): viewmodel.viewStatus.isCheckRecod.get() ? @drawable/ic_record_on : @drawable/ic_record
        flag 9 (0x200L): viewmodel.viewStatus.isCheckRecod.get() ? @drawable/ic_record_on : @drawable/ic_record
    flag mapping end*/
}
