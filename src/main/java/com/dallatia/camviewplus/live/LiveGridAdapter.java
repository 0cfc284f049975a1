/*
 * Binds camera channels to the cells of a paged live video grid, and starts or stops preview as
 * cells, pages and layouts change. Two maps keyed by slot index hold the shared state. mChannelMap
 * says which channel belongs in each slot. mViewModelMap says which cell's view model shows that
 * slot, and getView fills it as the grid asks for cells. Page changes, drops, taps and swaps edit
 * these maps and then start or stop play on the matching view model. The listener hears about
 * selection, taps, layout changes and page changes.
 */
package com.dallatia.camviewplus.live;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import com.dallatia.camviewplus.customwidget.RSGridView.RSBaseGridAdapter;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SortUtil;
import com.tencent.bugly.crashreport.BuglyLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveGridAdapter extends RSBaseGridAdapter {

    private static final String TAG = LiveGridAdapter.class.getSimpleName();
    LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Maps slot index to the channel assigned there. Keys start as 0..n-1 but can become sparse
     * after removals, closes and swaps.
     */
    private Map<Integer, RSChannel> mChannelMap = new HashMap<>();
    /**
     * Maps slot index to the view model of the cell currently showing that slot. Only slots whose
     * cells have been built by getView appear here.
     */
    private Map<Integer, LiveVideoViewViewModel> mViewModelMap = new HashMap<>();
    private LiveGridAdapterInterface liveGridAdapterInterface;
    private static final int HANDLE_MSG_PAGE_INDEX_CHANGED = 0;
    /**
     * Last selected slot that had a view model; stays 0 until a selection lands on a built cell.
     */
    private int currentPosition = 0;


    public LiveGridAdapter(Context context, List<RSChannel> list,LiveGridAdapterInterface liveGridAdapterInterface) {
        mLayoutInflater = LayoutInflater.from(context);
        // The inflater keeps the passed context, but only the application context is stored for
        // creating cells.
        mContext = context.getApplicationContext();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // The list index becomes the slot key, so the first channel fills slot 0.
                mChannelMap.put(i, list.get(i));
            }
        }
        this.liveGridAdapterInterface = liveGridAdapterInterface;
    }

    /**
     * Returns null, not an empty list, when no slot has a channel.
     */
    public ArrayList<RSChannel> getPlayChannels() {
        if ((mChannelMap == null) || (mChannelMap.size() <= 0)) {
            RSLog.e(TAG, "channel map is null");
            return null;
        }
        // Sorts by slot so the result follows grid order. With keys 0 and 3 you get two channels,
        // with no gap left for slots 1 and 2.
        Map<Integer, RSChannel> map = SortUtil.sortMapByKey(mChannelMap);
        return new ArrayList<>(map.values());
    }

    /**
     * POSTING mode runs this on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(RSDeviceEvent deviceEvent) {
        int event = deviceEvent.getEventType();
        RSDevice device = (RSDevice)deviceEvent.getObject();
        Object object = deviceEvent.getData();
        // event type 2: a channel was deleted
        if (event == 2) {
            RSChannel imagingChannel = (RSChannel)object;
            removeChannel(imagingChannel);
        }
    }

    /**
     * Compares by reference, so an equal but separate RSChannel object is not found. Returns -1
     * when there is no match.
     */
    private int getPositionByChannel(RSChannel channel){
        int position = -1;
        RSChannel rsChannel ;
        for (Map.Entry<Integer,RSChannel> entry: mChannelMap.entrySet()){
            rsChannel = entry.getValue();
            if(rsChannel == channel){
                position = entry.getKey();
                return position;
            }
        }
        return position;
    }

    public void removeChannel(RSChannel channel) {
        int position = getPositionByChannel(channel);
        if (position == -1){
            return;
        }
        // Preview is stopped only when the slot has a view model; if none is found the method
        // returns early and the channel stays in the map.
        if (channel.isPreviewPlaying.get()) {
            LiveVideoViewViewModel liveVideoViewViewModel = mViewModelMap.get(position);
            if ((liveVideoViewViewModel) == null) {
                return;
            }
            stopPlay(liveVideoViewViewModel);
        }
        mChannelMap.remove(position);
    }

    /**
     * Stores the caller's map itself, so later changes through either reference affect both.
     */
    public void replaceMapData(Map<Integer, RSChannel> map) {
        mChannelMap = map;
    }

    public void replaceListData(List<RSChannel> list) {
        // An empty list leaves the current grid and playback untouched.
        if (list.size() <= 0)  return;
        stopAllPlay();
        mChannelMap.clear();
        for (int i = 0; i < list.size(); i++) {
            mChannelMap.put(i, list.get(i));
        }
        // The grid size comes from the channel count. The page and selection reset to the first
        // cell before the layout is applied.
        int showView = AppUtil.getShowView(list.size());
        mCurrentPageIndex = 0;
        mSelectedPosition = 0;
        setShowView(showView,false,false);
    }

    /**
     * Does nothing unless the target slot already has a built cell.
     */
    public void insertData(int position, RSChannel channel) {
        LiveVideoViewViewModel liveVideoViewViewModel = mViewModelMap.get(position);
        if (liveVideoViewViewModel == null){
            return;
        }
        int lastpostion = getPositionByChannel(channel);
        // If the channel already sits in another slot, it moves rather than being shown twice. The
        // old slot loses its map entry and its view model's channel.
        if (lastpostion != -1){
            LiveVideoViewViewModel lastViewModel = mViewModelMap.get(lastpostion);
            mChannelMap.remove(lastpostion);
            if (lastViewModel != null){
                lastViewModel.setRsChannel(null);
            }

        }
        RSChannel rsChannel = liveVideoViewViewModel.getRsChannel();
        if (rsChannel != null) {
            if (rsChannel.isPreviewPlaying.get()) {
                stopPlay(liveVideoViewViewModel);
                mChannelMap.remove(position);
            }
        }

        startPlay(liveVideoViewViewModel, channel);
        // Keyed by the view model's own position, which getView keeps equal to its key in
        // mViewModelMap.
        mChannelMap.put(liveVideoViewViewModel.getPostion(), channel);
    }

    public RSChannel getChannel(int postion){
        return mChannelMap.get(postion);
    }

    private void startPlay(LiveVideoViewViewModel liveVideoViewViewModel, RSChannel channel) {
        if (liveVideoViewViewModel == null || channel == null) return;
        liveVideoViewViewModel.setRsChannel(channel);
        liveVideoViewViewModel.startPlay();
    }

    private void stopPlay(LiveVideoViewViewModel liveVideoViewViewModel) {
        if (liveVideoViewViewModel == null) return;
        liveVideoViewViewModel.clear();
    }



    public void cleanAllPlayers(boolean cleanList) {
        stopAllPlay();
        if (cleanList){
            mChannelMap.clear();
        }
    }

    /**
     * Stops every built cell but keeps mChannelMap, so playCurrentPageVideo can restart the same
     * channels later.
     */
    public void stopAllPlay(){
        LiveVideoViewViewModel liveVideoViewViewModel ;
        for(Map.Entry<Integer,LiveVideoViewViewModel> entry:mViewModelMap.entrySet()){
            liveVideoViewViewModel = entry.getValue();
            liveVideoViewViewModel.clear();
        }
    }


    /**
     * Builds "primaryKey:slot;" for each assigned slot; a channel with key 5 in slot 2 adds
     * "5:2;". Entry order follows HashMap iteration, not slot order.
     */
    public String getStopChannels() {
        StringBuffer stringBuffer = new StringBuffer();
        RSChannel channel;
        for (Map.Entry<Integer, RSChannel> entry : mChannelMap.entrySet()) {
            int position = entry.getKey();
            channel = entry.getValue();
            if (channel != null) {
                String str = channel.getModel().getPrimaryKey() + ":" +
                        position;
                stringBuffer.append(str + ";");
            }
        }
        return stringBuffer.toString();
    }


    @Override
    public void willShowView(int postion) {

    }

    @Override
    public void willReleaseView(int postion) {
    }


    public void setShowView(int numberOfView, boolean isResetPageIndex, boolean isNotify) {
        BuglyLog.e(TAG, "setShowView:" + numberOfView);
        super.setmShowView(numberOfView);
        mTotalPageCount = calculationTotalPageCount();
        if (isResetPageIndex) {
            super.resetCurPageIndex();
        }
        notifyDataSetChanged();
        if (liveGridAdapterInterface != null){
            // The first flag is true only when the new layout shows a single cell.
            liveGridAdapterInterface.onSplitChangeed((numberOfView == 1),isNotify);
        }
    }

    /**
     * Slots outside [showView × page, showView × (page + 1)) are stopped. With 4 cells per page on
     * page 1, slots 4 to 7 keep playing.
     */
    private void closeNoCurrentPageVideo() {
        LiveVideoViewViewModel viewViewModel;
        int postion;
        for (Map.Entry<Integer, LiveVideoViewViewModel> entry : mViewModelMap.entrySet()) {
            postion = entry.getKey();
            viewViewModel = entry.getValue();
            int realPosition = getmShowView() * mCurrentPageIndex;
            int realMaxPostion = getmShowView() * (mCurrentPageIndex + 1);
            if ((postion >= realPosition) && (postion < realMaxPostion)) {
            } else {
                stopPlay(viewViewModel);
            }
        }
    }

    /**
     * For each slot on the current page, a cell with no channel starts its assigned channel, if
     * any. A cell showing a different channel is stopped first; if the slot is now unassigned,
     * startPlay returns early and the cell stays stopped.
     */
    private void playCurrentPageVideo() {
        LiveVideoViewViewModel viewViewModel;
        int postion;
        RSChannel channel, channelDevice;
        for (Map.Entry<Integer, LiveVideoViewViewModel> entry : mViewModelMap.entrySet()) {
            postion = entry.getKey();
            viewViewModel = entry.getValue();
            int realPosition = getmShowView() * mCurrentPageIndex;
            int realMaxPostion = getmShowView() * (mCurrentPageIndex + 1);
            if ((postion >= realPosition) && (postion < realMaxPostion)) {
                channel = viewViewModel.getRsChannel();
                channelDevice = mChannelMap.get(postion);
                if (channel == null) {
                    if (channelDevice != null) {
                        startPlay(viewViewModel, channelDevice);
                    }
                    continue;
                }

                if (channel != channelDevice) {
                    stopPlay(viewViewModel);
                    startPlay(viewViewModel, channelDevice);
                }
            }
        }
    }

    /**
     * Page count is the highest slot key divided by cells per page, plus one. Keys up to 9 with 4
     * per page give 9/4 + 1 = 3 pages, and an empty map gives 1.
     */
    private int calculationTotalPageCount() {
        int nums = 0;
        for (int key : mChannelMap.keySet()) {
            if (nums < key) {
                nums = key;
            }
        }
        int pageCount = (nums / getmShowView()) + 1;
        return pageCount;
    }

    /**
     * 获取postion对应的mViewModelMap中的索引值，因为当前有些position值对应的mViewModelMap为空
     *
     * @param viewModel viewModel
     * @return index
     */
    private int getPositionByModel(LiveVideoViewViewModel viewModel) {
        int index = -1;
        for (Map.Entry<Integer, LiveVideoViewViewModel> entry : mViewModelMap.entrySet()) {
            LiveVideoViewViewModel temp = entry.getValue();
            int position = entry.getKey();
            if (viewModel == temp) {
                index = position;
                return index;
            }
        }
        return index;
    }

    @Override
    public View getView(int position, View convertView, ViewParent parent) {
        LiveVideoViewViewModel liveVideoViewViewModel;
        // A recycled cell keeps its view model, which is re-keyed to the new slot below. Any old
        // entry is dropped so each view model appears under only one key.
        if (convertView == null) {
            convertView = new LiveVideoView(mContext);
            liveVideoViewViewModel = ((LiveVideoView) convertView).getVideoViewModel();
        } else {
            liveVideoViewViewModel = ((LiveVideoView) convertView).getVideoViewModel();
        }
        liveVideoViewViewModel.setPostion(position);
        int oldPos = getPositionByModel(liveVideoViewViewModel);
        if (oldPos != position) {
            if (oldPos != -1) {
                mViewModelMap.remove(oldPos);
            }
            mViewModelMap.put(position, liveVideoViewViewModel);
        }
        return convertView;
    }

    @Override
    public boolean onDoubleTap(int postion) {
        LiveVideoViewViewModel viewModel = mViewModelMap.get(postion);
        if ((viewModel == null) || (viewModel.getRsChannel() == null)) {
            return true;
        }
        int showView;
        // Toggles between one cell and the previous layout. Empty cells return true without
        // changing anything.
        if (getmShowView() == 1) {
            showView = getPreShowView();
        } else {
            showView = 1;
        }
        setShowView(showView,true,true);
        return true;
    }


    @Override
    public void onSingleTap() {
        if (liveGridAdapterInterface != null){
            liveGridAdapterInterface.onSingleTap();
        }
    }

    @Override
    public boolean closePlayView(int postion) {
        LiveVideoViewViewModel videoViewViewModel = mViewModelMap.get(postion);
        if ((videoViewViewModel == null) || (videoViewViewModel.getRsChannel() == null)) {
            return true;
        }
        // Clears the slot's assignment as well as its playback, so page changes will not restart
        // it.
        mChannelMap.remove(postion);
        videoViewViewModel.clear();
        return true;
    }

    @Override
    public boolean canInterceptTouchEvent(int postion) {
        LiveVideoViewViewModel videoViewViewModel = mViewModelMap.get(postion);
        if ((videoViewViewModel == null) || (videoViewViewModel.getRsChannel() == null)) {
            return true;
        }

        // Only a cell with a channel that is showing its start view lets the touch through by
        // returning false.
        if (videoViewViewModel.showStartView.get()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean dragEventProcess(int postion, DragEvent dragEvent) {
        LiveVideoViewViewModel viewModel = null;
        viewModel = mViewModelMap.get(postion);
        // Only drops are handled; every other drag action returns true.
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            ClipData clipData = dragEvent.getClipData();
            if (clipData == null) {
                return false;
            }
            ClipDescription clipDescription = clipData.getDescription();
            if (clipDescription == null) {
                return false;
            }
            ClipData.Item item = clipData.getItemAt(0);
            if (item == null) {
                return false;
            }
            if ("channel".equals(clipDescription.getLabel())) {
                if (viewModel == null) {
                    return false;
                }
                // Channel drops carry text of the form "deviceKey,channelKey", such as "12,3". A
                // part that is not a number makes Long.parseLong throw NumberFormatException,
                // which is not caught here.
                String clipData1 = item.getText().toString();
                String datas[] = clipData1.split(",");
                if (datas.length != 2) {
                    return false;
                }
                long devicelKey = Long.parseLong(datas[0]);
                long channelKey = Long.parseLong(datas[1]);
                RSChannel channel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelKey(devicelKey, channelKey);
                if (channel == null) {
                    return false;
                }
                insertData(postion, channel);
            } else if ("device".equals(clipDescription.getLabel())) {
                // Device drops carry the device primary key. The grid is replaced with only that
                // device's online channels.
                long key = Long.parseLong(item.getText().toString());
                RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(key);
                if (device == null) {
                    return false;
                }
                List<RSChannel> channelList = getChannelList(device);
                if (channelList.size() <= 0) {
                    return false;
                }
                replaceListData(channelList);
            } else {
                return false;
            }
        }
        return true;
    }

    private List<RSChannel> getChannelList(RSDevice device) {
        List<RSChannel> channelList = new ArrayList<>();
        RSChannel channel;
        for (int i = 0; i <device.getChannelList().size(); i++) {
            channel = device.getChannelList().get(i);
            if (channel.isOnline.get()){
                channelList.add(channel);
            }
        }
        return channelList;
    }

    @Override
    public void pageIndexChanged(int oldPageIndex, int newPageIndex) {
        // Off-page cells are stopped before on-page cells start.
        super.pageIndexChanged(oldPageIndex, newPageIndex);
        closeNoCurrentPageVideo();
        playCurrentPageVideo();
        if (liveGridAdapterInterface != null){
            liveGridAdapterInterface.pageIndexChanged(oldPageIndex,newPageIndex);
        }
    }

    /**
     * Swaps both the channel and the view model of two slots. A missing entry on one side removes
     * the key on the other, so no stale copy survives, and each moved view model's position is
     * updated to its new key.
     */
    @Override
    public void exchangeView(int postion, int newPostion) {
        RSChannel lastChannel = mChannelMap.get(postion);
        RSChannel newChannel = mChannelMap.get(newPostion);
        LiveVideoViewViewModel oldViewModel = mViewModelMap.get(postion);
        LiveVideoViewViewModel newViewModel = mViewModelMap.get(newPostion);
        if (lastChannel != null) {
            mChannelMap.put(newPostion, lastChannel);
        } else {
            mChannelMap.remove(newPostion);
        }

        if (newChannel != null) {
            mChannelMap.put(postion, newChannel);
        } else {
            mChannelMap.remove(postion);
        }

        if (oldViewModel != null) {
            mViewModelMap.put(newPostion, oldViewModel);
        } else {
            mViewModelMap.remove(newPostion);
        }
        if (newViewModel != null) {
            mViewModelMap.put(postion, newViewModel);
        } else {
            mViewModelMap.remove(postion);
        }
        if (oldViewModel != null) {
            oldViewModel.setPostion(newPostion);
        }
        if (newViewModel != null) {
            newViewModel.setPostion(postion);
        }
    }


    @Override
    public void selectedViewChanged(int postion) {
        super.selectedViewChanged(postion);
        LiveVideoViewViewModel model = mViewModelMap.get(postion);
        // An unbuilt cell leaves currentPosition and the listener untouched, though the base class
        // has already recorded the selection.
        if (model == null) return;
        currentPosition = postion;
        if (liveGridAdapterInterface != null){
            liveGridAdapterInterface.selectedView(model);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
