/*
 * Model for one toolbar entry in a multi-type list. It holds its selected state and image resource
 * as observable fields for binding, plus a list of FaceIntelligenceItemViewModel. A click is
 * reported as this entry's position to the click callback inherited from the base class.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.databinding.ObservableField;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class FaceIntelligenceToolbarItemViewModel extends BaseMultiItemViewModel {
    public static class ViewStatus{
        public final ObservableField<Boolean> obserSelected = new ObservableField<>(false);
        public final ObservableField<Integer> obserImage = new ObservableField<>(R.drawable.selector_face);
    }
    private List<FaceIntelligenceItemViewModel> dataList = new ArrayList<>();
    public final ViewStatus viewStatus;

    public FaceIntelligenceToolbarItemViewModel() {
        this.viewStatus = new ViewStatus();
    }

    public List<FaceIntelligenceItemViewModel> getDataList() {
        return dataList;
    }

    /**
     * Appends to the existing list rather than replacing it, so passing the same list twice
     * duplicates its entries. A null argument throws from ArrayList.addAll.
     */
    public void setDataList(List<FaceIntelligenceItemViewModel> dataList) {
        this.dataList.addAll(dataList);
    }

    @Override
    public void onItemClick() {
        // No callback set means clicks are ignored.
        if(mItemClickCallback!=null){
            this.mItemClickCallback.onItemClick(this.position);
        }
    }
}
