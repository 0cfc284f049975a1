/*
 * Reuses the base result manager's handling and overrides only the similarity text, which becomes
 * the fixed placeholder "---" whenever result data is loaded.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;

public class AIGetALLSnapedFacesResultManager extends BaseGetSnapedFacesResultManager {

    public AIGetALLSnapedFacesResultManager(Context context, FaceIntelligenceDefine.AISearchType searchType) {
        super(context, searchType);
    }

    @Override
    public String getSimilarity(int index) {
        // Null, not the placeholder, while no result data exists; the index is not checked.
        if (getDateBean() == null) {
            return null;
        }

        // 所有库的无相似度。不处理，默认返回 ---
        return "---";
    }
}
