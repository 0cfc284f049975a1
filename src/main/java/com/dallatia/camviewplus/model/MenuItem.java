package com.dallatia.camviewplus.model;

import android.databinding.ObservableField;

/**
 * One row of the drawer menu: icon, title and, for the alarm row, the unread count it shows.
 */
public class MenuItem {
    private int resId;
    private String title;
    /**
     * Null for rows made with the two-argument constructor; only the alarm row passes a count.
     */
    public ObservableField<Integer> obserCount;

    public MenuItem(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }

    public MenuItem(int resId, String title, ObservableField<Integer> obserCount) {
        this(resId, title);
        this.obserCount = obserCount;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }
}
