/*
 * Binds the file screen layout to a FileViewModel, keeping a search field, five image views and an
 * included toolbar binding in step with the view model's observable flags. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits and clears them under the lock, then updates just the views whose inputs changed. Each of
 * the five click listeners carries a source id from 1 to 5, and _internalCallbackOnClick maps that
 * id to a view model action. Text typed in the search field reaches the view model through
 * OnTextChangedImpl, and the toolbar binding is invalidated, given the lifecycle owner and rebound
 * together with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

/**
 * Implementing OnClickListener.Listener lets every OnClickListener built in the constructor call
 * back into _internalCallbackOnClick with its own id.
 */
public class FileFragBindingImpl extends FileFragBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count passed to mapBindings; slot 7 is filled by inflating
        // toolbar_layout inside the root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {7},
            new int[] {R.layout.toolbar_layout});
        // top_bar and file_list are found by view id and stored in slots 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.file_list, 9);
    }
    // views
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    /**
     * Created on the first bind that has a view model, then reused; each rebind only points it at
     * the current view model.
     */
    private OnTextChangedImpl mViewmodelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Bit 0x1 means the view model changed, 0x2 the toolbar, 0x4 isSelectAll, 0x8 isLinearRv and
     * 0x10 a full invalidate. The constructor's invalidateAll replaces the starting -1 with 0x10.
     * Bits 0x20 to 0x400 are only ever set on executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public FileFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 root layout, 1 search field, 2 to 6 image views, 7 toolbar binding, 8 top bar, 9
     * list. The 4 passed to super is the number of observable slots that onFieldChange handles.
     */
    private FileFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (EditText) bindings[1]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[0]
            , (ToolbarLayoutBinding) bindings[7]
            , (LinearLayout) bindings[8]
            );
        // Clearing the tags that marked these views for lookup leaves the tag free for other use.
        this.etSearch.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 4);
        mCallback95 = new OnClickListener(this, 5);
        mCallback92 = new OnClickListener(this, 2);
        mCallback93 = new OnClickListener(this, 3);
        mCallback91 = new OnClickListener(this, 1);
        // Forces the first executeBindings pass to cover every view, listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written from change callbacks and read in executeBindings, so every access
        // holds the instance lock.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included toolbar has its own flags, so it must be invalidated separately to redraw
        // in the same pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if either this binding or the included toolbar still has dirty bits.
        synchronized(this) {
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
        // Only variable id 3 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (3 == variableId) {
            setViewmodel((FileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable FileViewModel Viewmodel) {
        // Registering in slot 0 routes the view model's own change events to onChangeViewmodel and
        // drops any registration of the previous view model.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered in: 0 view model, 1 toolbar, 2
        // isSelectAll, 3 isLinearRv. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((FileViewModel) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelIsSelectAll((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelIsLinearRv((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(FileViewModel Viewmodel, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks it dirty; other property ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSelectAll(ObservableBoolean ViewmodelIsSelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLinearRv(ObservableBoolean ViewmodelIsLinearRv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileViewModel viewmodel = mViewmodel;
        boolean viewmodelIsLinearRvGet = false;
        Drawable viewmodelIsLinearRvTrueMboundView3AndroidDrawableIcListmodeOnMboundView3AndroidDrawableIcListmode = null;
        AlarmInfoRepostiory viewmodelAlarmInfoRepostiory = null;
        ObservableBoolean viewmodelIsSelectAll = null;
        boolean viewmodelIsSelectAllGet = false;
        Drawable viewmodelIsSelectAllTrueMboundView4AndroidDrawableIcSelectAllFileOnMboundView4AndroidDrawableIcSelectAllFile = null;
        ObservableBoolean viewmodelIsLinearRv = null;
        OnTextChangedImpl viewmodelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedVar = null;
        Drawable viewmodelIsLinearRvTrueMboundView2AndroidDrawableIcGridmodeOnMboundView2AndroidDrawableIcGridmode = null;

        // 0x1d is 0x1, 0x4, 0x8 and 0x10; the toolbar bit 0x2 is left out because the toolbar
        // rebinds itself at the end.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x11: a new view model or a full invalidate. With a null view model the repository
            // and text listener stay null, so the watcher and toolbar are cleared.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.alarmInfoRepostiory
                        viewmodelAlarmInfoRepostiory = viewmodel.alarmInfoRepostiory;

                        OnTextChangedImpl onTextChangedImpl = mViewmodelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                        if (onTextChangedImpl == null) {
                            onTextChangedImpl = new OnTextChangedImpl();
                            mViewmodelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = onTextChangedImpl;
                        }
                        viewmodelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedVar = onTextChangedImpl.setValue(viewmodel);
                    }
            }
            // 0x15: a new view model, an isSelectAll change or a full invalidate. Registering slot
            // 2 even with null drops any observer left on the previous flag.
            if ((dirtyFlags & 0x15L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.isSelectAll
                        viewmodelIsSelectAll = viewmodel.isSelectAll;
                    }
                    updateRegistration(2, viewmodelIsSelectAll);


                    if (viewmodelIsSelectAll != null) {
                        // read viewmodel.isSelectAll.get()
                        viewmodelIsSelectAllGet = viewmodelIsSelectAll.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewmodelIsSelectAllGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodel.isSelectAll.get() ? @drawable/ic_select_all_file_on : @drawable/ic_select_all_file
                    viewmodelIsSelectAllTrueMboundView4AndroidDrawableIcSelectAllFileOnMboundView4AndroidDrawableIcSelectAllFile = viewmodelIsSelectAllGet ? getDrawableFromResource(mboundView4, R.drawable.ic_select_all_file_on) : getDrawableFromResource(mboundView4, R.drawable.ic_select_all_file);
            }
            // 0x19 covers the view model, isLinearRv and a full invalidate; slot 3 is
            // re-registered the same way as slot 2.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.isLinearRv
                        viewmodelIsLinearRv = viewmodel.isLinearRv;
                    }
                    updateRegistration(3, viewmodelIsLinearRv);


                    if (viewmodelIsLinearRv != null) {
                        // read viewmodel.isLinearRv.get()
                        viewmodelIsLinearRvGet = viewmodelIsLinearRv.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelIsLinearRvGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewmodel.isLinearRv.get() ? @drawable/ic_listmode_on : @drawable/ic_listmode
                    viewmodelIsLinearRvTrueMboundView3AndroidDrawableIcListmodeOnMboundView3AndroidDrawableIcListmode = viewmodelIsLinearRvGet ? getDrawableFromResource(mboundView3, R.drawable.ic_listmode_on) : getDrawableFromResource(mboundView3, R.drawable.ic_listmode);
                // The grid icon uses the inverted flag: isLinearRv true gives ic_listmode_on and
                // ic_gridmode, false gives ic_listmode and ic_gridmode_on, so exactly one of the
                // two is lit.
                if((dirtyFlags & 0x19L) != 0) {
                    if(!viewmodelIsLinearRvGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !viewmodel.isLinearRv.get() ? @drawable/ic_gridmode_on : @drawable/ic_gridmode
                    viewmodelIsLinearRvTrueMboundView2AndroidDrawableIcGridmodeOnMboundView2AndroidDrawableIcGridmode = !viewmodelIsLinearRvGet ? getDrawableFromResource(mboundView2, R.drawable.ic_gridmode_on) : getDrawableFromResource(mboundView2, R.drawable.ic_gridmode);
            }
        }
        // Reattaching the watcher replaces the previous one, so the search field never forwards
        // text to an old view model.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, viewmodelOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedVar, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            this.toolbarLayout.setViewModel(viewmodelAlarmInfoRepostiory);
        }
        // The listeners do not depend on the view model, so only a full invalidate attaches them
        // and later view model changes skip this.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback91);
            this.mboundView3.setOnClickListener(mCallback92);
            this.mboundView4.setOnClickListener(mCallback93);
            this.mboundView5.setOnClickListener(mCallback94);
            this.mboundView6.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewmodelIsLinearRvTrueMboundView2AndroidDrawableIcGridmodeOnMboundView2AndroidDrawableIcGridmode);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewmodelIsLinearRvTrueMboundView3AndroidDrawableIcListmodeOnMboundView3AndroidDrawableIcListmode);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewmodelIsSelectAllTrueMboundView4AndroidDrawableIcSelectAllFileOnMboundView4AndroidDrawableIcSelectAllFile);
        }
        // Runs any pending work of the included toolbar binding, including the repository just set
        // on it.
        executeBindingsOn(toolbarLayout);
    }
    @Nullable
    private final View.OnClickListener mCallback94;
    @Nullable
    private final View.OnClickListener mCallback95;
    @Nullable
    private final View.OnClickListener mCallback92;
    @Nullable
    private final View.OnClickListener mCallback93;
    @Nullable
    private final View.OnClickListener mCallback91;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewmodel
                FileViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.shareSelect();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel
                FileViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.deleteSelect();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                FileViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.linearIvClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                FileViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.selectAllClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel
                FileViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.gridIvClick();
                }
                break;
            }
        }
    }
    /**
     * Adapts the search field's text callback to the view model's onTextChanged with the same four
     * arguments.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private FileViewModel value;
        public OnTextChangedImpl setValue(FileViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the binding install no listener instead of
            // one that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            // Relies on value being non-null; the binding only installs an instance after setValue
            // received a view model.
            value.onTextChanged(p0, p1, p2, p3);
        }
    }

}
