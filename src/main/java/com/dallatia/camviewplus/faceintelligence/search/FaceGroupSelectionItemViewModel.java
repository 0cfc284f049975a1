package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.view.View;

import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;

/**
 * One group in the group selection list, with a check mark when several may be picked.
 */
public class FaceGroupSelectionItemViewModel extends SelectionItemViewModel<GroupBean> {

    public FaceGroupSelectionItemViewModel(Context context, GroupBean groupBean, boolean multiple) {
        super(context);
        setData(groupBean);
        setTvCenterContent(groupBean.getName(), View.GONE);
        // The check box shows only when several groups may be picked. With a single pick, tapping
        // the row picks it.
        viewStatus.obserCheckboxRightIconVisiblity.set(multiple ? View.VISIBLE : View.GONE);
    }
}
