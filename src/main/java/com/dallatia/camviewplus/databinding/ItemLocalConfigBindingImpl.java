/*
 * Binds one configuration list row to a LocalConfigItemModel: the label text, the value text, the
 * label's background and colour (chosen by the select flag) and whether a sub-entry block is
 * visible. setModel, or a change in the model's observable title or isParent, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock and refreshes only the views those bits cover. The constructor maps the layout's
 * views, clears their tags and calls invalidateAll, so the first pass fills every view.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;
import com.dallatia.camviewplus.model.LocalConfigItemModel;

public class ItemLocalConfigBindingImpl extends ItemLocalConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists the one view that has an id but no bound value; mapBindings stores it in slot 4,
        // beside the four tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_config_arrow, 4);
    }

    public ItemLocalConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots mapBindings fills: four bound views plus the arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLocalConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is how many observables this binding can listen to: slot 0 for the title and slot 1
        // for isParent, matching onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The tags used to find these views during mapping are cleared once the fields hold the
        // views.
        this.llConfigHaveSub.setTag(null);
        this.rlTab.setTag(null);
        this.tvConfigText.setTag(null);
        this.tvConfigValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-all bit, and every mask tested in executeBindings includes it,
                // so the next pass recomputes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left counts as pending, including the 0x8 set by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same property id that setModel announces; any other id returns false, telling
        // the caller this layout has no such variable.
        if (19 == variableId) {
            setModel((LocalConfigItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LocalConfigItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 marks the model itself as changed and lies in masks 0xc, 0xd and 0xe, so all
            // three view groups are refreshed; a title or isParent change touches only its own
            // group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelIsParent((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
        // Only field id 0 marks the title dirty; 0x1 falls only in mask 0xd, so just the label
        // text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsParent(ObservableBoolean ModelIsParent, int fieldId) {
        // 0x2 falls only in mask 0xe, so an isParent change re-reads isChild and isParent and
        // resets only the sub block's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // views are being set lands in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTitleValue = null;
        boolean modelIsSelect = false;
        String modelTitleGet = null;
        boolean modelIsChild = false;
        LocalConfigItemModel model = mModel;
        boolean showSub = false;
        boolean modelIsNotChild = false;
        boolean modelIsParent = false;
        int subVisibility = 0;
        Drawable tvConfigTextBackground = null;
        int tvConfigTextColor = 0;
        ObservableBoolean modelIsParent1 = null;
        ObservableField<String> modelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null model the select flag stays false, so the row gets the white
                // background, the item text colour and null value text.
                if (model != null) {
                    modelTitleValue = model.getTitleValue();
                    modelIsSelect = model.getIsSelect();
                }
                // Bits 0x40 to 0x800 only record, in the local copy, which branch was taken; of
                // these, only 0x800 is tested later.
                if(modelIsSelect) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                if(modelIsSelect) {
                        tvConfigTextBackground = getDrawableFromResource(tvConfigText, R.drawable.shape_channel_sel_bg);
                }
                else {
                        tvConfigTextBackground = getDrawableFromResource(tvConfigText, R.drawable.shape_white);
                }
                if(modelIsSelect) {
                        tvConfigTextColor = getColorFromResource(tvConfigText, R.color.white);
                }
                else {
                        tvConfigTextColor = getColorFromResource(tvConfigText, R.color.item_text_color);
                }
            }
            // Example: after a title change alone the flags are 0x1, so both this block and the
            // select block are skipped and only the title is re-read.
            if((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    modelIsChild = model.getIsChild();
                }
                modelIsNotChild = !modelIsChild;
                if(modelIsNotChild) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    modelTitle = model.getTitle();
                }
                // Listens to the current title observable in slot 0; when the model or its title
                // is null, the slot is given null.
                updateRegistration(0, modelTitle);

                if (modelTitle != null) {
                    // read Model.title.get()
                    modelTitleGet = modelTitle.get();
                }
            }
        }

        // model.isParent is only read for non-child items
        if ((dirtyFlags & 0x800L) != 0) {
                if (model != null) {
                    modelIsParent1 = model.isParent;
                }
                // The isParent registration happens only on this path, which runs when the item is
                // not a child.
                updateRegistration(1, modelIsParent1);

                if (modelIsParent1 != null) {
                    // read Model.isParent.get()
                    modelIsParent = modelIsParent1.get();
                }
        }
        if((dirtyFlags & 0xeL) != 0) {
            // The sub block shows only for a non-child parent: isChild false with isParent true
            // gives VISIBLE, while a child gives GONE. A null model also gives GONE, because
            // isParent is then read as false.
            showSub = modelIsNotChild ? modelIsParent : false;
            if(showSub) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            subVisibility = showSub ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.llConfigHaveSub.setVisibility(subVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.tvConfigText, tvConfigTextBackground);
            // The text colour goes through a static helper on LiveChannelItemViewModel, which
            // takes the view and the colour int already resolved above.
            LiveChannelItemViewModel.setTextColor(this.tvConfigText, tvConfigTextColor);
            TextViewBindingAdapter.setText(this.tvConfigValue, modelTitleValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The title is written under its own mask, 0xd, so it is refreshed even when only the
            // title observable fired.
            TextViewBindingAdapter.setText(this.tvConfigText, modelTitleGet);
        }
    }
    // bit 0: Model.title, bit 1: Model.isParent, bit 2: Model, bit 3: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
