package com.dallatia.camviewplus.about;

import com.dallatia.camviewplus.model.PageBean;

/**
 * Receives a tap on an about row; the row's page says which screen it opens.
 */
public interface AboutItemInterface {
    /**
     * The page id in itemData is matched against AboutModel's PAGE_ constants.
     */
    void onAboutItemClicked(PageBean itemData);
}
