/*
 * Binding state for one grid cell of the album: the thumbnail path, a check flag that starts
 * false, and a check box visibility chosen by the creator. The source AlbumFile is kept and
 * returned by getAlbumFile.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.databinding.ObservableField;
import android.view.View;

import com.dallatia.camviewplus.faceintelligence.data.AlbumFile;

/**
 * One picture of the phone's album with its check mark.
 */
public class AlbumFileItemViewModel {
    public final ViewStatus viewStatus = new ViewStatus();
    public final ObservableField<Boolean> obserCheck = new ObservableField<>(false);
    public final ObservableField<String> obserThumbPath = new ObservableField<>("");
    private final AlbumFile albumFile;

    public AlbumFileItemViewModel(AlbumFile albumFile, int checkBoxVisibility) {
        this.albumFile = albumFile;
        // The thumbnail is the full picture path, read once at construction; later changes to the
        // AlbumFile do not reach it.
        obserThumbPath.set(albumFile.getPath());
        viewStatus.obserVisiblityCheckBox.set(checkBoxVisibility);
    }

    public AlbumFile getAlbumFile() {
        return albumFile;
    }

    public static class ViewStatus {
        public final ObservableField<Integer> obserVisiblityCheckBox = new ObservableField<>(View.VISIBLE);
    }
}
