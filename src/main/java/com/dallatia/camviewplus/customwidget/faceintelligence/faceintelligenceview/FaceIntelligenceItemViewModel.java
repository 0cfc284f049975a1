package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

/**
 * One entry of the face panel: its icon and text, and the data type that picks the screen it opens.
 */
public class FaceIntelligenceItemViewModel {
    /**
     * Face entries carry their title string id here; object searches carry 1283 to 1286 (see
     * FaceIntelligenceToolbarDataGenerator).
     */
    private final int dataType;
    private final int textId;
    /**
     * Drawable resource ids for the row's leading icon and trailing arrow.
     */
    private final int leftIconRes;
    private final int rightIconRes;

    public FaceIntelligenceItemViewModel(int dataType, int textId, int leftIconRes, int rightIconRes) {
        this.dataType = dataType;
        this.textId = textId;
        this.leftIconRes = leftIconRes;
        this.rightIconRes = rightIconRes;
    }

    public int getDataType() {
        return dataType;
    }

    public int getTextId() {
        return textId;
    }

    public int getLeftIconRes() {
        return leftIconRes;
    }

    public int getRightIconRes() {
        return rightIconRes;
    }
}
