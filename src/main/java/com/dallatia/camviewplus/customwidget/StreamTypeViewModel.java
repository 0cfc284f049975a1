/*
 * Drives a live-view stream picker: data-bound flags and text colours show which of the main, sub
 * and mobile streams exist and which one is selected, and each tap both restyles the view and asks
 * StreamTypeUtil to switch streams. setLiveVideoViewViewModel must be called first, because it
 * gives the injected util its callback target and loads the channel's supported streams. The
 * custom view asks the device for stream settings and builds a four-header expandable list in
 * mData: stream type at index 0, resolution at 1, frame rate at 2 and bitrate at 3.
 * changeFrameBitRateList rebuilds headers 2 and 3 in place when the resolution changes, and save
 * sends the adapter's edited models back to the device on an io thread, reporting the result on
 * the main thread.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ExpandableStreamTypeAdapter;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.model.StreamHeadModel;
import com.dallatia.camviewplus.model.StreamItemModel;
import com.dallatia.camviewplus.model.StreamSetModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.StreamItemComparator;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class StreamTypeViewModel {
    /**
     * Used only for resources and the progress dialog, so it must be set before any resource
     * lookup.
     */
    private Context mContext;
    private RSDevice mRSDevice;
    private RSChannel mRSChannel;
    /**
     * Created lazily on first save and cleared once it has been dismissed, so each save after that
     * gets a fresh dialog.
     */
    private ProgressDialog waitDialog;
    private ExpandableStreamTypeAdapter mAdapter;

    /**
     * Visibility flags for the three stream buttons, rewritten by refreshStreamType from the
     * channel's supported streams.
     */
    public final ObservableBoolean isShowMain = new ObservableBoolean(true);
    public final ObservableBoolean isShowSub = new ObservableBoolean(true);
    public final ObservableBoolean isShowMobile = new ObservableBoolean(true);
    public final ObservableBoolean isShowCustomBtn = new ObservableBoolean(true);

    /**
     * At most one of the three isCheck flags is true after a selection. They also decide which
     * bitrate list and message type the custom view uses.
     */
    public final ObservableBoolean isCheckMain = new ObservableBoolean(false);
    public final ObservableBoolean isCheckSub = new ObservableBoolean(false);
    public final ObservableBoolean isCheckMobile = new ObservableBoolean(false);
    public final ObservableBoolean isShowCustomView = new ObservableBoolean(false);

    private LiveVideoViewViewModel mLiveVideoViewModel = null;

    public final ObservableField<Integer> textMainColor ;
    public final ObservableField<Integer> textSubColor;
    public final ObservableField<Integer> textMobileColor;
    public final ObservableField<Integer> customStreamColor ;

    /**
     * Bitrate choices loaded from string-array resources. Each entry is shown with a "k" suffix
     * and parsed with Integer.valueOf, so entries must be decimal integers.
     */
    public ArrayList<String> mainStreamList = new ArrayList<>();
    public ArrayList<String> subStreamList = new ArrayList<>();
    public ArrayList<String> mobileStreamList = new ArrayList<>();
    private StreamItemComparator mStreamItemComparator = new StreamItemComparator();
    @Inject
    StreamTypeUtil mStreamTypeUtil;

    /**
     * The expandable list's live backing list, handed out by initData, changeFrameBitRateList and
     * getmData. Its header order is fixed as stream type, resolution, frame rate, bitrate.
     */
    private List<MultiItemEntity> mData = new ArrayList<>();
    /**
     * Per-channel stream settings from the last device query. The entry for the current channel is
     * found by indexing with channelNo.
     */
    private List<StreamSetModel> streamSetModellist = null;
    /**
     * Channel number of the last successful initData. It stays 0 until a query returns data.
     */
    private int channelNo = 0;

    @Inject
    public StreamTypeViewModel(Context context) {
        // The context is assigned before initBitrateList because that method reads string arrays
        // through it.
        this.mContext = context;
        initBitrateList();

        // Every label starts in the unselected colour; changeStreamTypeStatus later turns the
        // chosen one white.
        textMainColor  = new ObservableField<>(this.mContext.getResources().getColor(R.color.item_text_color));
        textSubColor = new ObservableField<>(this.mContext.getResources().getColor(R.color.item_text_color));
        textMobileColor =  new ObservableField<>(this.mContext.getResources().getColor(R.color.item_text_color));
        customStreamColor =   new ObservableField<>(this.mContext.getResources().getColor(R.color.item_text_color));
    }

    /**
     * Checks exactly one stream, turns its label white and greys the other two. A type that
     * matches none of the three, including null, leaves every flag and colour unchanged.
     */
    private void changeStreamTypeStatus(StreamType type) {

        if (StreamType.MainStream == type) {
            isCheckMain.set(true);
            isCheckSub.set(false);
            isCheckMobile.set(false);

            textMainColor.set(mContext.getResources().getColor(R.color.white));
            textSubColor.set(mContext.getResources().getColor(R.color.item_text_color));
            textMobileColor.set(mContext.getResources().getColor(R.color.item_text_color));

        } else if (StreamType.SubStream == type) {
            isCheckMain.set(false);
            isCheckSub.set(true);
            isCheckMobile.set(false);

            textMainColor.set(mContext.getResources().getColor(R.color.item_text_color));
            textSubColor.set(mContext.getResources().getColor(R.color.white));
            textMobileColor.set(mContext.getResources().getColor(R.color.item_text_color));
        } else if (StreamType.MobileStream == type) {
            isCheckMain.set(false);
            isCheckSub.set(false);
            isCheckMobile.set(true);

            textMainColor.set(mContext.getResources().getColor(R.color.item_text_color));
            textSubColor.set(mContext.getResources().getColor(R.color.item_text_color));
            textMobileColor.set(mContext.getResources().getColor(R.color.white));
        }
    }

    private void changeStreamType(StreamType type) {
        // Returns quietly when injection did not supply the util. A JSONException from the switch
        // is printed and swallowed, so the UI selection can differ from the stream actually
        // playing.
        if (mStreamTypeUtil == null)
            return;
        try {
            mStreamTypeUtil.changeStreamType(type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The view state is updated before the switch request, so the button shows as selected even if
     * the request fails.
     */
    public void clickMainStream() {
        changeStreamTypeStatus(StreamType.MainStream);
        changeStreamType(StreamType.MainStream);
    }

    public void clickSubStream() {
        changeStreamTypeStatus(StreamType.SubStream);
        changeStreamType(StreamType.SubStream);
    }

    public void clickMobileStream() {
        changeStreamTypeStatus(StreamType.MobileStream);
        changeStreamType(StreamType.MobileStream);
    }

    /**
     * Shows the custom panel and reloads its data for whichever stream is currently checked.
     */
    public void clickCustom() {
        isShowCustomView.set(true);
        refreshCustomList();
    }

    private void refreshCustomList() {
        // If no stream is checked, initData is skipped, yet the event below is still posted with
        // whatever streamSetModellist already holds, which may be null or stale.
        if (mLiveVideoViewModel != null && mStreamTypeUtil != null && mLiveVideoViewModel.getRsChannel() != null) {
            if (isCheckMain.get()) {
                initData(mLiveVideoViewModel.getRsChannel().getmDevice(), mLiveVideoViewModel.getRsChannel(), StreamType.MainStream);
            } else if (isCheckSub.get()) {
                initData(mLiveVideoViewModel.getRsChannel().getmDevice(), mLiveVideoViewModel.getRsChannel(), StreamType.SubStream);
            } else if (isCheckMobile.get()) {
                initData(mLiveVideoViewModel.getRsChannel().getmDevice(), mLiveVideoViewModel.getRsChannel(), StreamType.MobileStream);
            }

            // Passes the freshly queried settings list with code 17 to EventBus subscribers.
            EventBus.getDefault().post(new StreamViewModelEvent(
                    17,
                    streamSetModellist));
        } else {
            RSLog.e("hdw", "mLiveVideoViewModel is null");
        }


    }

    /**
     * A null argument is ignored and the previous view model stays bound. Otherwise the custom
     * panel is closed and the util's callback target is replaced.
     */
    public void setLiveVideoViewViewModel(LiveVideoViewViewModel mLiveVideoViewViewModel) {
        if (mLiveVideoViewViewModel == null)
            return;

        isShowCustomView.set(false);
        mLiveVideoViewModel = mLiveVideoViewViewModel;
        mStreamTypeUtil.setiInsterface(this.mLiveVideoViewModel);
        // Without a channel, the device and channel fields keep their old values and the buttons
        // are not refreshed.
        if (mLiveVideoViewViewModel.getRsChannel() != null) {
            mRSChannel = mLiveVideoViewViewModel.getRsChannel();
            mRSDevice = mLiveVideoViewViewModel.getRsChannel().getmDevice();
            refreshStreamType(mLiveVideoViewViewModel.getRsChannel().getSupportStreams());
            showCustomBtn(mRSChannel.isSupportCustomStream());
            // Syncs the check flags and colours with the stream the channel is currently playing.
            onStreamTypeSelected(mLiveVideoViewViewModel.getRsChannel().streamTypeObservable.get());
        }
    }


    /**
     * Clears and refills mData on every call. When the query returns nothing, the caller gets an
     * empty list and channelNo keeps its previous value.
     */
    public List<MultiItemEntity> initData(RSDevice rsDevice,RSChannel data, StreamType  type) {
        mData.clear();
        streamSetModellist = StreamTypeUtil.queryStream(rsDevice, getMessageType(type));

        if (streamSetModellist != null && streamSetModellist.size() > 0) {
            channelNo = data.getModel().getChannelNO();
            // The list is indexed by channel number, so it must hold an entry for every channel up
            // to this one.
            StreamSetModel streamSetModel = streamSetModellist.get(data.getModel().getChannelNO());

            addStreamTypeList(data, type);
            addResolutionList(streamSetModel);
            addFramRateList(streamSetModel);
            // Must run before addBitrateList, which picks the main, sub or mobile bitrate list
            // from the isCheck flags. Without this call the bitrate header would follow the
            // previously checked stream.
            changeStreamTypeStatus(type);
            addBitrateList(streamSetModel);
        }
        return mData;
    }

    // Device message code for the given stream type's parameters
    private int getMessageType(StreamType type) {
        // Any other type, including null, yields 0.
        if(type == StreamType.MainStream){
            return SDKDefine.MessageType.MsgParamModifyMainStream;
        }else if(type == StreamType.SubStream){
            return SDKDefine.MessageType.MsgParamModifySubStream;
        }else if(type == StreamType.MobileStream){
            return SDKDefine.MessageType.MsgParamModifyMobileStream;
        }
        return 0;
    }

    /**
     * Adds one child per supported stream in the channel's order. Only the child matching type is
     * checked and copied into the header's value and stream type.
     */
    private void addStreamTypeList(RSChannel data, StreamType  type){
        StreamHeadModel headModel = new StreamHeadModel();
        headModel.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_STREAM));
        for(StreamType streamType : data.getSupportStreams()){
            if(streamType == StreamType.MainStream){
                StreamItemModel itemModel = generationStreamTypeItem(mContext.getString(R.string.LIVE_STREAM_MAIN),streamType);
                if(type == streamType){
                    itemModel.setChecked(true);
                    headModel.setTypeValue(itemModel.getItem());
                    headModel.setStreamType(streamType);
                }
                headModel.addSubItem(itemModel);
            }else if(streamType == StreamType.SubStream){
                StreamItemModel itemModel = generationStreamTypeItem(mContext.getString(R.string.LIVE_STREAM_SUB),streamType);
                if(type == streamType){
                    itemModel.setChecked(true);
                    headModel.setTypeValue(itemModel.getItem());
                    headModel.setStreamType(streamType);
                }
                headModel.addSubItem(itemModel);
            }else if(streamType == StreamType.MobileStream){
                StreamItemModel itemModel = generationStreamTypeItem(mContext.getString(R.string.LIVE_STREAM_MOBILE),streamType);
                if(type == streamType){
                    itemModel.setChecked(true);
                    headModel.setTypeValue(itemModel.getItem());
                    headModel.setStreamType(streamType);
                }
                headModel.addSubItem(itemModel);
            }
        }
        mData.add(headModel);
    }

    /**
     * parentPos and type 0 match this header's index in mData. The resolution, frame rate and
     * bitrate items use 1, 2 and 3 the same way.
     */
    private StreamItemModel generationStreamTypeItem(String name,StreamType streamType){
        StreamItemModel item = new StreamItemModel();
        item.setItem(name);
        item.setParentPos(0);
        item.setType(0);
        item.setStreamType(streamType);
        return item;
    }

    private void addResolutionList(StreamSetModel streamSetModel){
        StreamHeadModel headModel = new StreamHeadModel();
        headModel.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_RESOLUTION));

        // The header defaults to the first entry's height and width, whether or not that entry is
        // listed.
        headModel.setResolutionHight(streamSetModel.getResolutionHight().get(0).getItem());
        headModel.setResolutionWidth(streamSetModel.getResolutionWidth().get(0).getItem());

        mData.add(headModel);
        for(int i = 0; i<streamSetModel.getResolutionWidth().size(); i++){
            // Width-0 entries are skipped, yet each item keeps its original index i. For example,
            // widths [1920, 0, 1280] give items with indexes 0 and 2, so the index always refers
            // to the device's arrays rather than to the list position.
            if(streamSetModel.getResolutionWidth().get(i).getItem() != 0){
                StreamItemModel itemModel = generationResolutionItem(streamSetModel,i);
                if(streamSetModel.getResolutionsetIndex() == i){
                    itemModel.setChecked(true);
                    headModel.setTypeValue(itemModel.getItem());
                }
                headModel.addSubItem(itemModel);
            }
        }
    }

    /**
     * The label is built as width x height, e.g. widths 1280 and heights 720 give "1280 x 720".
     */
    private StreamItemModel generationResolutionItem(StreamSetModel streamSetModel,int position){
        StreamItemModel item = new StreamItemModel();
        item.setResolutionWidth(streamSetModel.getResolutionWidth().get(position).getItem());
        item.setResolutionHight(streamSetModel.getResolutionHight().get(position).getItem());
        item.setResolutionsetIndex(position);
        item.setItem(item.getResolutionWidth() + " x " + item.getResolutionHight());
        item.setParentPos(1);
        item.setType(1);
        return item;
    }

    private void addFramRateList(StreamSetModel streamSetModel){
        StreamHeadModel headModel = new StreamHeadModel();
        headModel.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_RATE));
        headModel.setFps(streamSetModel.getFps());
        int resolutionsetIndex = streamSetModel.getResolutionsetIndex();
        // The frame-rate range comes from the entry for the current resolution. With min 1 and max
        // 25 the items are "1".."25", and an fps of 15 checks "15" and sets the header to "15/25".
        int framerateMin = streamSetModel.getFrameRateMin().get(resolutionsetIndex).getItem();

        for(int i = framerateMin; i<=streamSetModel.getFrameRateMax().get(resolutionsetIndex).getItem(); i++){
            StreamItemModel itemModel = generationFrameRateItem(streamSetModel,resolutionsetIndex,i);
            if(streamSetModel.getFps() == i){
                itemModel.setChecked(true);
                headModel.setTypeValue(itemModel.getItem()+"/"+streamSetModel.getFrameRateMax().get(resolutionsetIndex).getItem());
                headModel.setMaxFramerate(streamSetModel.getFrameRateMax().get(resolutionsetIndex).getItem());
            }
            headModel.addSubItem(itemModel);
        }
        mData.add(headModel);
    }

    private StreamItemModel generationFrameRateItem(StreamSetModel streamSetModel,int resolutionsetIndex,int item){
        StreamItemModel itemModel = new StreamItemModel();
        itemModel.setItem(item+"");
        itemModel.setParentPos(2);
        itemModel.setType(2);
        itemModel.setMaxFramerate( streamSetModel.getFrameRateMax().get(resolutionsetIndex).getItem());
        return itemModel;
    }

    /**
     * The header built here is replaced by the one returned from generationBitRateHeadAndItem,
     * which receives and fills the same object.
     */
    private void addBitrateList(StreamSetModel streamSetModel){
        StreamHeadModel headModel = new StreamHeadModel();
        headModel.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_BITRATE));
        if(isCheckMain.get()){
            headModel = generationBitRateHeadAndItem(mainStreamList,streamSetModel,headModel);
            setHeadModelParam(headModel.getSubItems(),headModel,streamSetModel,mainStreamList);
        }else if(isCheckSub.get()){
            headModel = generationBitRateHeadAndItem(subStreamList,streamSetModel,headModel);
            setHeadModelParam(headModel.getSubItems(),headModel,streamSetModel,subStreamList);
        }else if(isCheckMobile.get()){
            headModel = generationBitRateHeadAndItem(mobileStreamList,streamSetModel,headModel);
            setHeadModelParam(headModel.getSubItems(),headModel,streamSetModel,mobileStreamList);
        }
        mData.add(headModel);
    }

    /**
     * getBitrate is treated as an index into streamList and clamped. With 4 entries, index 5 picks
     * the last entry, -1 picks the first, and 2 picks the third. The chosen value becomes both the
     * header's numeric bitrate and its "k" label.
     */
    private StreamHeadModel generationBitRateHeadAndItem(List<String> streamList,StreamSetModel streamSetModel,StreamHeadModel headModel){
        if(streamSetModel.getBitrate() >= streamList.size()){
            headModel.setBitrate(Integer.valueOf(streamList.get(streamList.size()-1)));
            headModel.setTypeValue(streamList.get(streamList.size()-1) + "k");
        }else if(streamSetModel.getBitrate() < 0){
            headModel.setBitrate(Integer.valueOf(streamList.get(0)));
            headModel.setTypeValue(streamList.get(0) + "k");
        }
        else{
            headModel.setBitrate(Integer.valueOf(streamList.get(streamSetModel.getBitrate())));
            headModel.setTypeValue(streamList.get(streamSetModel.getBitrate()) + "k");
        }

        // Bit i of the range mask marks whether streamList[i] is allowed
        for(int i = 0;i<streamList.size();i++){
            if(((streamSetModel.getBitrateRange().get(streamSetModel.getResolutionsetIndex()).getItem() >> i) & 1) == 1){
                StreamItemModel itemModel = generationBitRateItem(streamList.get(i));
                headModel.addSubItem(itemModel);
            }
        }

        // Sorting here makes the first and last children the lowest and highest rates, which
        // setHeadModelParam relies on when it checks the bounds.
        if(headModel.getSubItems() != null && headModel.getSubItems().size() > 0)
            Collections.sort(headModel.getSubItems(), mStreamItemComparator);

        return headModel;
    }


    /**
     * Type and parentPos 3 tie bitrate items to the header at mData index 3.
     */
    private StreamItemModel generationBitRateItem(String item){
        StreamItemModel itemModel = new StreamItemModel();
        itemModel.setType(3);
        itemModel.setItem(item);
        itemModel.setParentPos(3);
        return  itemModel;
    }

    /**
     * Assumes mData already holds all four headers from initData; the frame-rate and bitrate
     * headers are cleared and refilled for resolutionIndex. The stream-type and resolution headers
     * are left untouched.
     */
    public List<MultiItemEntity> changeFrameBitRateList(List<StreamSetModel> streamSetModels,int resolutionIndex,StreamType streamType){
        if(mData.get(2) instanceof StreamHeadModel){
            StreamSetModel streamSetModel = streamSetModels.get(channelNo);
                StreamHeadModel headModel = (StreamHeadModel) mData.get(2);
                headModel.getSubItems().clear();
                headModel.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_RATE));
                headModel.setFps(streamSetModels.get(channelNo).getFps());
                int framerateMin = streamSetModel.getFrameRateMin().get(resolutionIndex).getItem();
                for(int i = framerateMin; i<=streamSetModel.getFrameRateMax().get(resolutionIndex).getItem(); i++){
                    StreamItemModel itemModel = generationFrameRateItem(streamSetModel,resolutionIndex,i);
                    if(streamSetModel.getFps() == i){
                        itemModel.setChecked(true);
                        // Unlike addFramRateList, the max here is read back from the item, which
                        // carries the same value for this resolution.
                        headModel.setTypeValue(itemModel.getItem()+"/"+itemModel.getMaxFramerate());
                        headModel.setMaxFramerate(itemModel.getMaxFramerate());
                    }
                    headModel.addSubItem(itemModel);
                }
        }

        if(mData.get(3) instanceof StreamHeadModel){
            StreamSetModel streamSetModel = streamSetModels.get(channelNo);
            // The header keeps the bitrate set by the last initData, so setHeadModelParam compares
            // the new children against that earlier value.
            StreamHeadModel headModel = (StreamHeadModel) mData.get(3);
            headModel.getSubItems().clear();
            headModel.setTypeName(mContext.getString(R.string.LIVE_STREAM_CUSTOM_BITRATE));
            headModel.setFps(streamSetModels.get(channelNo).getFps());
            if(streamType == StreamType.MainStream){
                headModel = changeBitRateHeadModel(mainStreamList,streamSetModel,resolutionIndex,headModel);
                setHeadModelParam(headModel.getSubItems(),headModel,streamSetModel,mainStreamList);
            }else if(streamType == StreamType.SubStream){
                headModel = changeBitRateHeadModel(subStreamList,streamSetModel,resolutionIndex,headModel);
                setHeadModelParam(headModel.getSubItems(),headModel,streamSetModel,subStreamList);
            }else if(streamType == StreamType.MobileStream){
                headModel = changeBitRateHeadModel(mobileStreamList,streamSetModel,resolutionIndex,headModel);
                setHeadModelParam(headModel.getSubItems(),headModel,streamSetModel,mobileStreamList);
            }

        }
        return mData;
    }

    /**
     * Same bit test as generationBitRateHeadAndItem, but against the mask of the given resolution,
     * and without touching the header's bitrate or label.
     */
    private StreamHeadModel changeBitRateHeadModel(List<String> streamList,StreamSetModel streamSetModel,int resolutionIndex,StreamHeadModel headModel){
        for(int i = 0;i<streamList.size();i++){
            if(((streamSetModel.getBitrateRange().get(resolutionIndex).getItem() >> i) & 1) == 1){
                StreamItemModel itemModel = generationBitRateItem(streamList.get(i));
                headModel.addSubItem(itemModel);
            }
        }

        if(headModel.getSubItems() != null && headModel.getSubItems().size() > 0)
            Collections.sort(headModel.getSubItems(), mStreamItemComparator);
        return headModel;
    }

    /**
     * The bound tests do not depend on i, so they decide on the first pass. A bitrate at or above
     * the top child, or an out-of-range index, checks the last child, and one at or below the
     * bottom child checks the first. Otherwise the loop looks for an exact match: for 768 with
     * children 256, 512 and 2048, nothing is checked and the header keeps its earlier label.
     * Integer.valueOf throws NumberFormatException on a non-numeric item.
     */
    private StreamHeadModel setHeadModelParam(List<StreamItemModel> bitRateList,StreamHeadModel headModel,StreamSetModel streamSetModel,ArrayList<String> streamList){
        if(bitRateList != null && bitRateList.size() > 0){
            int maxListPos = bitRateList.size() -1;
                for(int i = 0 ;i<bitRateList.size();i++){
                    if(headModel.getBitrate() >= Integer.valueOf(bitRateList.get(maxListPos).getItem())
                            || streamSetModel.getBitrate() >= streamList.size() ){
                        headModel.getSubItem(maxListPos).setChecked(true);
                        headModel.setTypeValue(headModel.getSubItem(maxListPos).getItem() + "k");
                        break;
                    }else if(headModel.getBitrate() <= Integer.valueOf(bitRateList.get(0).getItem())){
                        headModel.getSubItem(0).setChecked(true);
                        headModel.setTypeValue(headModel.getSubItem(0).getItem() + "k");
                        break;
                    }else {
                        if( headModel.getBitrate() == Integer.valueOf(bitRateList.get(i).getItem())){
                            headModel.getSubItem(i).setChecked(true);
                            headModel.setTypeValue(headModel.getSubItem(i).getItem() + "k");
                            break;
                        }
                    }
                }
        }
        return headModel;
    }

    /**
     * The adapter must be set through setStreamTypeAdapter first. Nothing is sent when the adapter
     * holds no models.
     */
    public void save() {
        if(mAdapter.getmStreamSetModelList() != null && mAdapter.getmStreamSetModelList().size() > 0){
            showLoadingDialog();
            // Set before serialising, so the JSON carries bitrate mode 0 for the current channel.
            mAdapter.getmStreamSetModelList().get(channelNo).setBitRateMode(0);
            int messageType = getMessageType(mAdapter.getStreamType());
            Gson gson = new Gson();
            String data = gson.toJson(mAdapter.getmStreamSetModelList());
            setCustomStreamParamter(mRSDevice,messageType,data,mAdapter.getStreamType());
            // Restyles the view at once, before the device answers. The stream itself is switched
            // only when the reply reports success.
            onStreamTypeSelected(mAdapter.getStreamType());
        }
    }

    /**
     * setStream runs on the io scheduler, and its result is delivered on the main thread so the
     * dialog and toasts can touch the UI. An exception thrown inside subscribe reaches onError.
     */
    private void setCustomStreamParamter(final RSDevice rsDevice, final int messageType, final String data, final StreamType streamType){
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                e.onNext(StreamTypeUtil.setStream(rsDevice,messageType,data).getValue());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        dismissLoadingDialog();
                        // A result value of 0 counts as success; any other value shows the failure
                        // toast.
                        if(integer == 0){
                            changeStreamTypeStatus(streamType);
                            changeStreamType(streamType);
                            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        }else{
                            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showLoadingDialog() {
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(mContext);
            waitDialog.setCancelable(false);
        }
        waitDialog.show();
    }

    /**
     * The reference is cleared only when the dialog was showing, so showLoadingDialog then builds
     * a new one.
     */
    private void dismissLoadingDialog() {
        if (waitDialog == null) {
            return;
        }
        if (waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    private void initBitrateList(){
        // Clearing first keeps repeated calls from appending duplicate entries.
        mainStreamList.clear();
        String[] mainStrArr = mContext.getResources().getStringArray(R.array.ipc_mainstream_bitrate_arr_sel);
        for (String str : mainStrArr) {
            mainStreamList.add(str);
        }
        subStreamList.clear();
        String[] substreamStrArr = mContext.getResources().getStringArray(R.array.ipc_substream_bitrate_arr_sel);
        for (String str : substreamStrArr) {
            subStreamList.add(str);
        }

        mobileStreamList.clear();
        String[] mobilestreamStrArr = mContext.getResources().getStringArray(R.array.ipc_mobilestream_bitrate_arr_sel);
        for (String str : mobilestreamStrArr) {
            mobileStreamList.add(str);
        }
    }

    public List<MultiItemEntity> getmData(){
        return  mData;
    }

    /**
     * Everything is hidden first, so types missing from the list stay hidden. An empty list hides
     * all three buttons, and duplicates are harmless.
     */
    public void refreshStreamType(List<StreamType> mSupportStreams) {
        isShowMain.set(false);
        isShowSub.set(false);
        isShowMobile.set(false);
        for (StreamType type : mSupportStreams) {
            if (type == StreamType.MainStream) {
                isShowMain.set(true);
            } else if (type == StreamType.SubStream) {
                isShowSub.set(true);
            } else if (type == StreamType.MobileStream) {
                isShowMobile.set(true);
            }
        }
    }

    private void onStreamTypeSelected(StreamType type) {
        changeStreamTypeStatus(type);
    }

    private void showCustomBtn(boolean flag){
        isShowCustomBtn.set(flag);
    }

    public void setStreamTypeAdapter(ExpandableStreamTypeAdapter mAdapter){
        this.mAdapter = mAdapter;
    }

    /**
     * Meaningful only after initData has loaded data; otherwise it holds the previous value or the
     * default 0.
     */
    public int getChannelNo(){
        return channelNo;
    }

    public RSDevice getmRSDevice() {
        return mRSDevice;
    }

    public RSChannel getmRSChannel() {
        return mRSChannel;
    }

    public List<StreamSetModel> getStreamSetModellist() {
        return streamSetModellist;
    }
}
