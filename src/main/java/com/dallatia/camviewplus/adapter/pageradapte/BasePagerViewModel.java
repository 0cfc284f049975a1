package com.dallatia.camviewplus.adapter.pageradapte;

/**
 * Page of a BasePagerAdapter; the adapter tells it its position when the page is made.
 */
public class BasePagerViewModel {
    private int position;

    public int getPosition() {
        return position;
    }

    /**
     * BasePagerAdapter sets this on each instantiateItem. It is zero before that.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
