/*
 * Binds one alarm row to an RSAlarmInfo. Six observable fields of that object drive four text
 * views: event time, second content line and its visibility, selected state, alarm type, and main
 * content. A call to setData, or a change in a registered field, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes those bits, re-reads only the affected fields,
 * re-registers listeners on them and pushes the values into the views. Bit 0x40 stands for the
 * data object itself and 0x80 for a full invalidation; either one makes every field be read again.
 * All access to mDirtyFlags is synchronized on the binding instance.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;

public class LayoutAlarmBindingImpl extends LayoutAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here so mapBindings puts them
        // at slots 5 to 7 of the bindings array; slots 0 to 4 are filled from the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_alarm_content, 5);
        sViewsWithIds.put(R.id.rl_alarm_right, 6);
        sViewsWithIds.put(R.id.iv_alarm_deleted, 7);
    }

    public LayoutAlarmBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering indices 0 to 7: the five tagged views
        // plus the three id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAlarmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields tracked, matching localFieldId 0 to 5 in
        // onFieldChange and the updateRegistration calls in executeBindings; slot 0 is the swipe
        // menu layout at the root.
        super(bindingComponent, root, 6
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared. setRootTag then stores
        // this binding on the root, and invalidateAll schedules the first full binding pass.
        this.easylayoutAlarm.setTag(null);
        this.tvAlarmContent.setTag(null);
        this.tvAlarmContent2.setTag(null);
        this.tvAlarmEventtime.setTag(null);
        this.tvAlarmType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced. Because 0x80 is part
                // of every mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), the next
                // pass refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still waiting for executeBindings.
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
        // Only variable id 5 is accepted, the same id that setData reports through
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false. A
        // value that is not an RSAlarmInfo throws ClassCastException at the cast.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.model.data.RSAlarmInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.model.data.RSAlarmInfo Data) {
        // Null is accepted here. The next pass then treats every field as absent: texts become
        // null, visibility 0 and the selected flag false. Bit 0x40 makes all six field groups in
        // executeBindings run.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserAlarmTimeFormat((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserContentInfo2Visiblity((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataObserContentInfo2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataObserSeleted((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataObserAlarmType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataObserContentInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserAlarmTimeFormat(android.databinding.ObservableField<java.lang.String> DataObserAlarmTimeFormat, int fieldId) {
        // fieldId 0 means the whole value of the ObservableField changed; any other id is ignored.
        // The five handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserContentInfo2Visiblity(android.databinding.ObservableField<java.lang.Integer> DataObserContentInfo2Visiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserContentInfo2(android.databinding.ObservableField<java.lang.String> DataObserContentInfo2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserSeleted(android.databinding.ObservableField<java.lang.Boolean> DataObserSeleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserAlarmType(android.databinding.ObservableField<java.lang.String> DataObserAlarmType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserContentInfo(android.databinding.ObservableField<java.lang.String> DataObserContentInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and clearing them in one locked step means a change that arrives while
        // the views are being updated sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataObserSeletedColorissetAlarmOnTextColorColorRTextViewColorNumTextViewColorEVentTView = 0;
        int dataObserSeletedColorissetAlarmOnTextColorColorRTextViewColorNumTextViewColorEVent = 0;
        int dataObserSeletedColorissetAlarmOnTextColorColorRTextViewColorNumTextViewColorNum = 0;
        java.lang.String dataObserAlarmTimeFormat = null;
        boolean dataObserSeleted = false;
        int dataObserContentInfo2Visiblity = 0;
        java.lang.String dataObserContentInfo2 = null;
        android.databinding.ObservableField<java.lang.String> dataObserAlarmTimeFormat1 = null;
        android.databinding.ObservableField<java.lang.Integer> dataObserContentInfo2Visiblity1 = null;
        android.databinding.ObservableField<java.lang.String> dataObserContentInfo21 = null;
        android.databinding.ObservableField<java.lang.Boolean> dataObserSeleted1 = null;
        com.dallatia.camviewplus.model.data.RSAlarmInfo data = mData;
        int dataObserSeletedColorissetAlarmOnTextColorColorRTextViewColorNumTextViewColor2 = 0;
        android.databinding.ObservableField<java.lang.String> dataObserAlarmType = null;
        java.lang.String dataObserAlarmTypeValue = null;
        android.databinding.ObservableField<java.lang.String> dataObserContentInfo = null;
        java.lang.String dataObserContentInfoValue = null;

        // 0xff is the union of the six field bits, the data bit 0x40 and the full bit 0x80, so
        // this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


                // Each group runs when its own field changed or when the data object or everything
                // changed. For example, 0xc1 is 0x80, 0x40 and 0x1 for the time format.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (data != null) {
                            // read data.obserAlarmTimeFormat
                            dataObserAlarmTimeFormat1 = data.obserAlarmTimeFormat;
                        }
                        // This moves the slot 0 listener onto the current field object, or drops
                        // it when that object is null, so later set calls on the field reach
                        // onFieldChange case 0. It runs even when data is null, so the old
                        // object's listener is still released.
                        updateRegistration(0, dataObserAlarmTimeFormat1);


                        if (dataObserAlarmTimeFormat1 != null) {
                            // read data.obserAlarmTimeFormat.get()
                            dataObserAlarmTimeFormat = dataObserAlarmTimeFormat1.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (data != null) {
                            // read data.obserContentInfo2Visiblity
                            dataObserContentInfo2Visiblity1 = data.obserContentInfo2Visiblity;
                        }
                        updateRegistration(1, dataObserContentInfo2Visiblity1);


                        if (dataObserContentInfo2Visiblity1 != null) {
                            // read data.obserContentInfo2Visiblity.get()
                            dataObserContentInfo2Visiblity = ViewDataBinding.safeUnbox(dataObserContentInfo2Visiblity1.get());
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (data != null) {
                            // read data.obserContentInfo2
                            dataObserContentInfo21 = data.obserContentInfo2;
                        }
                        updateRegistration(2, dataObserContentInfo21);


                        if (dataObserContentInfo21 != null) {
                            // read data.obserContentInfo2.get()
                            dataObserContentInfo2 = dataObserContentInfo21.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (data != null) {
                            // read data.obserSeleted
                            dataObserSeleted1 = data.obserSeleted;
                        }
                        updateRegistration(3, dataObserSeleted1);


                        if (dataObserSeleted1 != null) {
                            // read data.obserSeleted.get()
                            dataObserSeleted = ViewDataBinding.safeUnbox(dataObserSeleted1.get());
                        }
                    if((dirtyFlags & 0xc8L) != 0) {
                        // The chosen branch is recorded in bits above 0xff of the local copy only.
                        // Below, selected true gives all four text views alarm_push_detail_on and
                        // false gives alarm_push_detail, each color resolved through that view.
                        if(dataObserSeleted) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read data.obserSeleted ? @color/alarm_push_detail_on : @color/alarm_push_detail
                        dataObserSeletedColorissetAlarmOnTextColorColorRTextViewColorNumTextViewColorEVent = ((dataObserSeleted) ? (getColorFromResource(tvAlarmContent2, R.color.alarm_push_detail_on)) : (getColorFromResource(tvAlarmContent2, R.color.alarm_push_detail)));
                        // read data.obserSeleted ? @color/alarm_push_detail_on : @color/alarm_push_detail
                        dataObserSeletedColorissetAlarmOnTextColorColorRTextViewColorNumTextViewColorNum = ((dataObserSeleted) ? (getColorFromResource(tvAlarmEventtime, R.color.alarm_push_detail_on)) : (getColorFromResource(tvAlarmEventtime, R.color.alarm_push_detail)));
                        // read data.obserSeleted ? @color/alarm_push_detail_on : @color/alarm_push_detail
                        dataObserSeletedColorissetAlarmOnTextColorColorRTextViewColorNumTextViewColor2 = ((dataObserSeleted) ? (getColorFromResource(tvAlarmContent, R.color.alarm_push_detail_on)) : (getColorFromResource(tvAlarmContent, R.color.alarm_push_detail)));
                        // read data.obserSeleted ? @color/alarm_push_detail_on : @color/alarm_push_detail
                        dataObserSeletedColorissetAlarmOnTextColorColorRTextViewColorNumTextViewColorEVentTView = ((dataObserSeleted) ? (getColorFromResource(tvAlarmType, R.color.alarm_push_detail_on)) : (getColorFromResource(tvAlarmType, R.color.alarm_push_detail)));
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (data != null) {
                            // read data.obserAlarmType
                            dataObserAlarmType = data.obserAlarmType;
                        }
                        // Slot 4 listener follows the current alarm type field, so its changes set
                        // bit 0x10.
                        updateRegistration(4, dataObserAlarmType);


                        if (dataObserAlarmType != null) {
                            // read data.obserAlarmType.get()
                            dataObserAlarmTypeValue = dataObserAlarmType.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (data != null) {
                            // read data.obserContentInfo
                            dataObserContentInfo = data.obserContentInfo;
                        }
                        // Slot 5 listener follows the current content field, so its changes set
                        // bit 0x20.
                        updateRegistration(5, dataObserContentInfo);


                        if (dataObserContentInfo != null) {
                            // read data.obserContentInfo.get()
                            dataObserContentInfoValue = dataObserContentInfo.get();
                        }
                }
        }
        // Text colors are applied only when the selected flag, the data object or everything is
        // dirty (0xc8), using the static setTextColor helper from LiveChannelItemViewModel.
        if ((dirtyFlags & 0xc8L) != 0) {

            LiveChannelItemViewModel.setTextColor(this.tvAlarmContent, dataObserSeletedColorissetAlarmOnTextColorColorRTextViewColorNumTextViewColor2);
            LiveChannelItemViewModel.setTextColor(this.tvAlarmContent2, dataObserSeletedColorissetAlarmOnTextColorColorRTextViewColorNumTextViewColorEVent);
            LiveChannelItemViewModel.setTextColor(this.tvAlarmEventtime, dataObserSeletedColorissetAlarmOnTextColorColorRTextViewColorNumTextViewColorNum);
            LiveChannelItemViewModel.setTextColor(this.tvAlarmType, dataObserSeletedColorissetAlarmOnTextColorColorRTextViewColorNumTextViewColorEVentTView);
        }
        // Each view update uses the same mask as the read that produced its value. Views whose
        // inputs were not recomputed in this pass are left alone; otherwise the local defaults
        // (null text, 0 visibility) would overwrite them.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setText(this.tvAlarmContent, dataObserContentInfoValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The integer is passed straight to setVisibility, so a null or missing field makes
            // the second content line visible.
            this.tvAlarmContent2.setVisibility(dataObserContentInfo2Visiblity);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setText(this.tvAlarmContent2, dataObserContentInfo2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setText(this.tvAlarmEventtime, dataObserAlarmTimeFormat);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setText(this.tvAlarmType, dataObserAlarmTypeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
