/*
 * Models one row of the local config lists, with observable fields a data-bound layout can watch.
 * A row is a leaf when its child list is null; a parent row keeps its sub-options there and has
 * isParent set, and rows inside a sub-list have isChild set.
 */
package com.dallatia.camviewplus.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import java.util.List;

public class LocalConfigItemModel {

    public ObservableInt type = new ObservableInt(-1);//id
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> titleValue = new ObservableField<>("");
    public ObservableBoolean isChild = new ObservableBoolean(false);
    public ObservableBoolean isSelect = new ObservableBoolean(false);
    public ObservableBoolean isParent = new ObservableBoolean(false);

    /**
     * Null marks a leaf row; callers test for null, not for an empty list.
     */
    private List<LocalConfigItemModel> mChildItemModels = null;

    /**
     * Leaves isChild and isParent false, as for top-level rows.
     */
    public LocalConfigItemModel(int type, String title, boolean isSelect) {
        this.title.set(title);
        this.type.set(type);
        this.isSelect.set(isSelect);
    }

    public LocalConfigItemModel(int type, String title, boolean isSelect, boolean isChild) {
        this.title.set(title);
        this.isChild.set(isChild);
        this.type.set(type);
        this.isSelect.set(isSelect);
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public int getType() {
        return type.get();
    }

    public String getTitleValue() {
        return titleValue.get();
    }

    public boolean getIsChild() {
        return isChild.get();
    }

    public boolean getIsSelect() {
        return isSelect.get();
    }

    /**
     * setType, setTitle and setIsChild swap in a new observable object, while the setters taking
     * plain values change the value inside the existing one.
     */
    public void setType(ObservableInt type) {
        this.type = type;
    }

    public void setTitle(ObservableField<String> title) {
        this.title = title;
    }

    public void setTitleValue(String titleValue) {
        this.titleValue.set(titleValue);
    }

    public void setIsChild(ObservableBoolean isChild) {
        this.isChild = isChild;
    }

    public void setIsSelect(Boolean isSelect) {
        this.isSelect.set(isSelect);
    }

    public void setmChildItemModel(List<LocalConfigItemModel> childItemModel) {
        this.mChildItemModels = childItemModel;
    }

    public List<LocalConfigItemModel> getmChildItemModel() {
        return mChildItemModels;
    }

    public void setIsParent(boolean isParent) {
        this.isParent.set(isParent);
    }
}
