/*
 * Handles taps on help list items. The listener looks up the title at the tapped position in the
 * list given to setList, then starts a help screen with the stored context.
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

import java.util.List;

public class HelpModel {
    /**
     * Titles indexed by adapter position; this must be set before any tap and hold an entry for
     * each tappable position.
     */
    List<String> list;
    public void setList(List<String> list) {
        this.list = list;
    }
    Context mContext;

    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;

    public HelpModel(Context context) {
        this.mContext = context;
    }

    BaseQuickAdapter.OnItemChildClickListener listener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent();
            // Position 5 opens the web-based Google Home help and passes only the title. Every
            // other position opens HelpActivity with the title and also the position, which
            // selects its images.
            if (position == 5) {
                //Google Home相关帮助
                intent.putExtra("showhelppage", list.get(position));
                intent.setClass(mContext, HelpGoogleHomeActivity.class);
            } else {
                intent.putExtra("showhelppage", list.get(position));
                intent.putExtra("showhelppos", position);
                intent.setClass(mContext, HelpActivity.class);
            }
            mContext.startActivity(intent);
        }
    };
}
