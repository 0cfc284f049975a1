/*
 * Lets a file row's view model send its click to a handler.
 */
package com.dallatia.camviewplus.file;

import com.dallatia.camviewplus.model.data.FileItemData;

public interface FileItemInterface {
    void fileItemClick(FileItemData data);
}
