/*
 * Renders a two-level settings list of stream options. Head rows (level 0, StreamHeadModel) show
 * an option name and its current value, and item rows (level 1, StreamItemModel) show selectable
 * choices beneath a head. Tapping a head toggles it and collapses every other expanded head.
 * Tapping an unchecked item checks it and unchecks its siblings. It then writes a summary into the
 * parent head's value, records the choice in the StreamSetModel at channelNo or posts a
 * StreamViewModelEvent on EventBus, and collapses the section. The stream type and the three
 * bitrate lists set from outside decide how a chosen bitrate label becomes an index.
 */
package com.dallatia.camviewplus.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.StreamViewModelEvent;
import com.dallatia.camviewplus.model.StreamHeadModel;
import com.dallatia.camviewplus.model.StreamItemModel;
import com.dallatia.camviewplus.model.StreamSetModel;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExpandableStreamTypeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, ExpandableStreamTypeAdapter.StreamViewHolder> {

    /**
     * View types registered in the constructor: level 0 uses item_stream_head and level 1 uses
     * item_stream_item.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Set from the last bound head that carries a non-null stream type, and from items checked
     * under the head at position 0; getBitrateIndex uses it to choose a label list.
     */
    private RSDefine.StreamType streamType;

    /**
     * Bitrate labels for each stream type; a label's index in its list is the value stored as the
     * bitrate. The setters below replace these lists wholesale.
     */
    private ArrayList<String> mainStreamBitList = new ArrayList<String>();
    private ArrayList<String> subStreamBitList = new ArrayList<String>();
    private ArrayList<String> mobileStreamBitList = new ArrayList<String>();
    private List<StreamSetModel> mStreamSetModelList=null;

    private int channelNo;
    public ExpandableStreamTypeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_stream_head);
        addItemType(TYPE_LEVEL_1, R.layout.item_stream_item);

    }


    public void setMainStreamBitList(ArrayList<String> mainStreamBitList){
        this.mainStreamBitList = mainStreamBitList;
    }

    public void setSubStreamBitList(ArrayList<String> subStreamBitList){
        this.subStreamBitList = subStreamBitList;
    }

    public void setMobileStreamBitList(ArrayList<String> mobileStreamBitList){
        this.mobileStreamBitList = mobileStreamBitList;
    }


    @Override
    protected void convert(final StreamViewHolder helper, MultiItemEntity item) {
        // The view type comes from each entity's item type and is matched against the two
        // constants registered in the constructor.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final StreamHeadModel headItem = (StreamHeadModel) item;
                helper.getView(R.id.layout_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the holder's current adapter position at click time rather than
                        // capturing it at bind time, because expanding and collapsing sections
                        // shift positions after binding.
                        int pos = helper.getAdapterPosition();
                        if (headItem.isExpanded()) {
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }

                        // After the tapped head is toggled, every other head that is still
                        // expanded is collapsed, so opening one section closes the others.
                        for(int i = 0;i<mData.size();i++){
                            if(mData.get(i) != headItem && mData.get(i) instanceof StreamHeadModel){
                                if(((StreamHeadModel) mData.get(i)).isExpanded()){
                                    collapse(i,false);
                                }
                            }
                        }
                    }
                });
                ((TextView) helper.getView(R.id.tv_stream_head)).setText(headItem.getTypeName());
                ((TextView) helper.getView(R.id.tv_stream_head_value)).setText(headItem.getTypeValue());
                // Binding a head that has a stream type records it as the adapter's current type;
                // heads without one leave the previous value in place.
                if(headItem.getStreamType() !=null){
                    this.streamType= headItem.getStreamType();
                }
                break;
            case TYPE_LEVEL_1:
                final StreamItemModel streamItem = (StreamItemModel) item;
                ((TextView) helper.getView(R.id.tv_stream_item)).setText(streamItem.getItem());

                final CheckBox view = (CheckBox) helper.getView(R.id.cb_select);
                // The checkbox image reflects the model rather than its own checked flag: the
                // green selected icon when checked and the unselected icon otherwise.
                if(streamItem.isChecked()){
                    view.setButtonDrawable(R.drawable.ic_selected_on_green);
                }else{
                    view.setButtonDrawable(R.drawable.ic_unselected);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping an already checked item does nothing; a choice changes only when
                        // another item is picked.
                        if(streamItem.isChecked()==false){
                            streamItem.setChecked(true);

                            if(mData.get(streamItem.getParentPos()) instanceof StreamHeadModel){
                                StreamHeadModel headItem = (StreamHeadModel) mData.get(streamItem.getParentPos());
                                // The parent's position picks the summary format: 0 also switches
                                // streamType, 1 shows the label as is, 2 appends "/" and the
                                // item's max frame rate, and 3 appends "k". For example, label
                                // "2048" under position 3 shows "2048k", while other positions
                                // leave the head value unchanged.
                                switch (streamItem.getParentPos()){
                                    case 0:
                                        streamType = streamItem.getStreamType();
                                        headItem.setTypeValue(streamItem.getItem());
                                        break;
                                    case 1:
                                        headItem.setTypeValue(streamItem.getItem());
                                        break;
                                    case 2:
                                        headItem.setTypeValue(streamItem.getItem()+"/"+ streamItem.getMaxFramerate());
                                        break;
                                    case 3:
                                        headItem.setTypeValue(streamItem.getItem()+"k");
                                        break;
                                }
                                // Acts like a radio group: every sibling under the same head other
                                // than the tapped item is unchecked.
                                for(int j=0;j<headItem.getSubItems().size();j++){
                                    if(headItem.getSubItems().get(j) != streamItem){
                                        ((StreamItemModel)headItem.getSubItems().get(j)).setChecked(false);
                                    }
                                }

                                // The item's type decides what is stored. Type 0 posts event 18,
                                // and type 1 stores the resolution index on the channel's
                                // StreamSetModel and posts event 19 with the whole list. Type 2
                                // parses the label as an integer frame rate, which throws
                                // NumberFormatException for a non-numeric label. Type 3 stores the
                                // bitrate index for the current streamType. mStreamSetModelList
                                // and channelNo must be set before items of types 1 to 3 are
                                // tapped.
                                switch (streamItem.getType()){
                                    case 0:
                                        EventBus.getDefault().post(new StreamViewModelEvent(18));
                                        break;
                                    case 1:
                                        mStreamSetModelList.get(channelNo).setResolutionsetIndex(streamItem.getResolutionsetIndex());
                                        EventBus.getDefault().post(new StreamViewModelEvent(19, mStreamSetModelList,streamItem.getResolutionsetIndex()));
                                        break;
                                    case 2:
                                        mStreamSetModelList.get(channelNo).setFps(Integer.valueOf(streamItem.getItem()));
                                        break;
                                    case 3:
                                        mStreamSetModelList.get(channelNo).setBitrate(getBitrateIndex(streamType, streamItem.getItem()));
                                        break;
                                }
                            }

                            // The section closes after a choice, and the whole list is redrawn so
                            // the head's new value and the sibling icons refresh.
                            collapse(streamItem.getParentPos(),false);
                            notifyDataSetChanged();
                        }
                    }
                });

                break;
        }
    }

    public void setmStreamSetModelList(List<StreamSetModel> mStreamSetModelList){
        this.mStreamSetModelList = mStreamSetModelList;
    }
    public List<StreamSetModel> getmStreamSetModelList(){
        return this.mStreamSetModelList;
    }

    public void setChannelNo(int channelNo){
        this.channelNo = channelNo;
    }

    public static class StreamViewHolder extends BaseViewHolder {
        public StreamViewHolder(View view) {
            super(view);
        }
        /**
         * Returns the binding stored under the BaseQuickAdapter_databinding_support tag, or null
         * if no binding was stored there.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    public RSDefine.StreamType getStreamType() {
        return this.streamType;
    }

    /**
     * Picks the label list that matches streamType and returns the first index whose entry is ==
     * to bitrate; the main list is skipped when null.
     */
    private int getBitrateIndex(RSDefine.StreamType streamType, String bitrate){
        if(streamType == RSDefine.StreamType.MainStream){
            if(mainStreamBitList != null){
                for(int i=0;i<mainStreamBitList.size();i++){
                    if (bitrate == mainStreamBitList.get(i)){
                        return i;
                    }
                }
            }
        }else if(streamType == RSDefine.StreamType.SubStream){
            for(int i=0;i<subStreamBitList.size();i++){
                if (bitrate == subStreamBitList.get(i)){
                    return i;
                }
            }
        }else if(streamType == RSDefine.StreamType.MobileStream){
            for(int i=0;i<mobileStreamBitList.size();i++){
                if (bitrate == mobileStreamBitList.get(i)){
                    return i;
                }
            }
        }
        // When the type is unmatched or no entry matches, 0 is returned, so the result equals that
        // of the first label in the list.
        return 0;
    }
}
