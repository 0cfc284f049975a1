package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;

/**
 * A face thumbnail with an optional check box, used where faces are shown or picked.
 */
public class FaceThumbnailsItemViewModel<T> extends FaceListItemViewModel<T> {

    public FaceThumbnailsItemViewModel(Context context) {
        super(context);
    }

    public void setCheckBox(int visibility) {
        viewStatus.obserVisiblityCheckBox.set(visibility);
    }

    @Override
    public void onItemClick() {
        // The check is flipped before the base handler runs, so that handler sees the new state.
        obserCheck.set(!obserCheck.get());
        super.onItemClick();
    }
}
