/*
 * Holds three bindable texts, each with its own CharSequence type, plus an untyped data object
 * that is stored and returned but not read here.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.databinding.ObservableField;

/**
 * One search result row: channel, time and similarity texts, with the snap it shows.
 */
public class FaceSearchResultItemViewModel<L extends CharSequence, C extends CharSequence, R extends CharSequence> {
    public final ObservableField<L> obserTvLeft = new ObservableField<>();
    public final ObservableField<C> obserTvCenter = new ObservableField<>();
    public final ObservableField<R> obserTvRight = new ObservableField<>();
    /**
     * Untyped, so a reader must cast it to whatever the creator stored.
     */
    private Object data;

    public void setOberTvLeft(L left) {
        obserTvLeft.set(left);
    }

    public void setObserTvCenter(C center) {
        obserTvCenter.set(center);
    }

    public void setObserTvRight(R right) {
        obserTvRight.set(right);
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
