/*
 * Pairs a page number with an optional value string.
 */
package com.dallatia.camviewplus.model;

public class PageBean {
    private int page;
    private String value;

    public PageBean(int page, String value) {
        this.page = page;
        this.value = value;
    }

    public PageBean(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public String getValue() {
        return value;
    }

    /**
     * Equal when the same object or another PageBean with the same page; value is ignored.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) || obj instanceof PageBean && ((PageBean) obj).page == page;
    }
}
