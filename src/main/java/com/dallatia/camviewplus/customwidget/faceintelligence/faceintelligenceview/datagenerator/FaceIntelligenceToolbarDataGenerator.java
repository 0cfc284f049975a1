/*
 * Builds the face panel's tab list from two capability flags and finds a tab again by its image.
 * Each tab is a toolbar view model whose image sits in viewStatus.obserImage and whose entries all
 * carry the same item and arrow icons. When both flags are set the face tab comes first. Positions
 * are assigned only after both tabs are added, so each tab's position equals its index in the
 * returned list.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.datagenerator;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the face panel's tabs from what the channel supports: the face tab (add, search by image,
 * search by name, edit groups) and the figure/vehicle tab (searches 1283 to 1286).
 */
public class FaceIntelligenceToolbarDataGenerator {

    public static List<FaceIntelligenceToolbarItemViewModel> getToolbarItemData(boolean isSupportFaceData, boolean isSupportFaceObjectsSearch) {
        List<FaceIntelligenceToolbarItemViewModel> list = new ArrayList<>();
        // With both flags false no tab is added and an empty list is returned.
        if (isSupportFaceData) {
            List<FaceIntelligenceItemViewModel> items = new ArrayList<>();
            // For face entries the data type is the entry's own string resource id, so the text id
            // also decides which screen the entry opens.
            items.add(item(R.string.FACE_TITLE_ADDNEWFACE, R.string.FACE_TITLE_ADDNEWFACE));
            items.add(item(R.string.FACE_TITLE_SEARCHBYIMAGE, R.string.FACE_TITLE_SEARCHBYIMAGE));
            items.add(item(R.string.FACE_TITLE_SEARCHBYNAME, R.string.FACE_TITLE_SEARCHBYNAME));
            items.add(item(R.string.FACE_TITLE_EDITGROUP, R.string.FACE_TITLE_EDITGROUP));
            list.add(tab(R.drawable.selector_face, items));
        }
        if (isSupportFaceObjectsSearch) {
            List<FaceIntelligenceItemViewModel> items = new ArrayList<>();
            // These entries use fixed numbers as data types rather than string ids; any code that
            // dispatches on the data type has to use the same numbers.
            items.add(item(1283, R.string.FACE_TITLE_SEARCHFIGURE));
            items.add(item(1284, R.string.FACE_TITLE_SEARCHVEHICLE));
            items.add(item(1285, R.string.FACE_TITLE_SEARCHALL));
            items.add(item(1286, R.string.FACE_TITLE_SEARCHREGISTERED));
            list.add(tab(R.drawable.selector_figure_vehicle, items));
        }
        // Positions follow list order: face tab 0 and figure/vehicle tab 1 when both exist, or
        // figure/vehicle tab 0 when only it exists.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setPosition(i);
        }
        return list;
    }

    /**
     * Finds the tab whose image is the given drawable, or null.
     */
    public static FaceIntelligenceToolbarItemViewModel getAIToolbarItemViewModel(List<FaceIntelligenceToolbarItemViewModel> list, int imageRes) {
        // Returns the first match in list order; the null check skips a tab with no image, which
        // would otherwise throw when unboxed for the comparison.
        for (FaceIntelligenceToolbarItemViewModel viewModel : list) {
            Integer image = viewModel.viewStatus.obserImage.get();
            if (image != null && image == imageRes) {
                return viewModel;
            }
        }
        return null;
    }

    private static FaceIntelligenceItemViewModel item(int dataType, int textId) {
        return new FaceIntelligenceItemViewModel(dataType, textId, R.drawable.ic_face_item, R.drawable.ic_face_arrow_right);
    }

    /**
     * The image is set here because getAIToolbarItemViewModel matches tabs by it.
     */
    private static FaceIntelligenceToolbarItemViewModel tab(int imageRes, List<FaceIntelligenceItemViewModel> items) {
        FaceIntelligenceToolbarItemViewModel viewModel = new FaceIntelligenceToolbarItemViewModel();
        viewModel.viewStatus.obserImage.set(imageRes);
        viewModel.setDataList(items);
        return viewModel;
    }
}
