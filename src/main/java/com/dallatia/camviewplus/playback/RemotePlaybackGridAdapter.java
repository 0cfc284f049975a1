/*
 * Runs a paged grid of remote playback panes using three maps keyed by grid position: the playback
 * info for each slot, the view model of each pane the grid has built, and a saved copy of the slot
 * info that is kept across a full stop and restore. Panes are registered in getView. A page change
 * stops the panes that leave the current page, then starts or switches the panes on it by
 * comparing each pane's channel with its slot's channel. Before a pane is cleared, stopPlay copies
 * the pane's current time back into its slot info, so a later start resumes from that point. In
 * sync mode, start times come from the shared RSSyncPlayback singleton instead of each slot's own
 * time, and events go out through RemotePlaybackGridAdapterInterface.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import com.dallatia.camviewplus.customwidget.RSGridView.RSBaseGridAdapter;
import com.dallatia.camviewplus.functions.RSSyncPlayback;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.TimeUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemotePlaybackGridAdapter extends RSBaseGridAdapter {
    /**
     * Slot info keyed by absolute grid position across all pages, so with a 4-pane split position
     * 5 is the second pane of page 1; removals can leave gaps in the keys.
     */
    private Map<Integer, RemotePlaybackInfo> mChannelMap = new HashMap<>(); //回放窗格和通道的对应关系
    /**
     * Filled by getView and reordered by exchangeView, so only panes that have been built appear
     * here and lookups can return null.
     */
    private Map<Integer, RemotePlaybackVideoViewViewModel> mViewModelMap = new HashMap<>(); //管理所有回放窗格的容器
    /**
     * Snapshot of the slot map taken by cleanAllPlayers and written back by
     * replacePlaybackInfoMap; the restore does not empty it.
     */
    private Map<Integer, RemotePlaybackInfo> mPlaybackInfoMap = new HashMap<>(); //保存所有在回放的通道信息
    /**
     * Application context, used when getView builds new panes.
     */
    private Context mContext;
    private RemotePlaybackGridAdapterInterface remotePlaybackGridAdapterInterface;
    LayoutInflater mLayoutInflater;
    /**
     * When true, start times come from the shared sync clock and each started pane is told it
     * plays in sync.
     */
    private boolean isSyncPlay = false;
    /**
     * When true, playCurrentPageVideo keeps each slot's own time even in sync mode.
     */
    private boolean isAlarm = false;

    /* *
    * 初始化相应数据
    * */
    public RemotePlaybackGridAdapter(Context context, List<RemotePlaybackInfo> channelList, RemotePlaybackGridAdapterInterface remotePlaybackGridAdapterInterface) {
        // Slots are numbered 0 to n-1 in list order; the page count is only computed later, by
        // setShowView.
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context.getApplicationContext();
        if (channelList.size() > 0) {
            for (int i = 0; i < channelList.size(); i++){
                mChannelMap.put(i,channelList.get(i));
            }
        }
        this.remotePlaybackGridAdapterInterface = remotePlaybackGridAdapterInterface;
    }

    /**
     * Scans the slots in map iteration order and compares channels by reference, not equals;
     * returns the first matching position, or -1 when the channel is in no slot.
     */
    private int getPositionByChannel(RSChannel channel) {
        int index = -1;
        Iterator iter = mChannelMap.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry entry = (Map.Entry) iter.next();
            RemotePlaybackInfo info = (RemotePlaybackInfo) entry.getValue();
            if(info.getmChannel() == channel){
                index = (int)entry.getKey();
                break;
            }
        }
        return index;
    }
    public void removeChannel(RSChannel channel) {
        // If the channel reports that it is playing, its pane is stopped before the slot entry is
        // removed, so stopPlay can still find the slot info and save the current time into it.
        int position = getPositionByChannel(channel); //通道是否在当前通道Map中
        if(position == -1){
            return;
        }
        if(channel.isPlaybackPlaying.get()){ //如果此通道正在回放
            RemotePlaybackVideoViewViewModel viewModel = mViewModelMap.get(position); //获取此通道正在回放的窗格
            if(viewModel == null){
                return;
            }
            // 停止回放
            stopPlay(viewModel);
        }
        // 清除该通道的回放属性
        mChannelMap.remove(position);
    }

    /**
     * Puts every saved slot back under its old position, overwriting what is there, then redraws.
     * In sync mode each restored slot's time is first replaced with the shared sync time, so all
     * panes start from one point.
     */
    public void replacePlaybackInfoMap(){
        Iterator iterator = mPlaybackInfoMap.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<Integer, RemotePlaybackInfo> entry = (Map.Entry<Integer, RemotePlaybackInfo>) iterator.next();
            RemotePlaybackInfo info = entry.getValue();
            if(isSyncPlay){
                info.setmCurrentTime(getSyncCurrentTime());
            }
            mChannelMap.put(entry.getKey(), info);
        }
        notifyDataSetChanged();
    }

    public void replaceMapData(Map<Integer, RemotePlaybackInfo> remotePBMap){
        // Installs the given map object itself as the slot map and redraws; nothing is stopped,
        // and the page count waits for the next setShowView.
        mChannelMap = remotePBMap;
        notifyDataSetChanged();
    }

    public void replaceListData(List<RemotePlaybackInfo> channellist) {
        // An empty list is ignored and current playback continues. Otherwise every pane is
        // cleared, slots are renumbered from 0, paging and selection go back to the first pane,
        // and the split becomes 1 for a single channel or 4 for more; 3 channels, for example,
        // give one page of a 4-pane split.
        if (channellist.size() <= 0) {
            return;
        }
        stopAllPlay();
        mChannelMap.clear();
        for (int i = 0; i < channellist.size(); i++){
            mChannelMap.put(i,channellist.get(i));
        }
        mCurrentPageIndex = 0;
        mSelectedPosition = 0;
        int splitChanged = 1;
        if(channellist.size() > 1){
            splitChanged = 4;
        }
        setShowView(splitChanged, false);
    }

    //插入数据
    public void insertData(int position, RemotePlaybackInfo info) {
        // The target pane must already be built, or nothing happens. If the channel already sits
        // in another slot, that slot is removed and its pane loses its channel reference. If the
        // target pane's own channel is playing, it is stopped first, which saves its time, and its
        // slot is removed. The new info then starts and is stored under the pane's recorded
        // position.
        RemotePlaybackVideoViewViewModel viewModel = mViewModelMap.get(position);
        if(viewModel == null){
            return;
        }
        // 判断该通道是否在播放，若没播放直接拖到窗格中播放；否则切换该窗格中的通道
        int existChannelIndex = getPositionByChannel(info.getmChannel());
        if(existChannelIndex != -1){
            RemotePlaybackVideoViewViewModel existViewModel = mViewModelMap.get(existChannelIndex);
            mChannelMap.remove(existChannelIndex);
            if(existViewModel != null){
                existViewModel.setRsChannel(null);
            }
        }
        RSChannel existChannel = viewModel.getRsChannel();
        // In sync mode the inserted channel starts at the shared sync time, so it lines up with
        // the other panes.
        if (isSyncPlay) {
            String maxSyncTime = getSyncCurrentTime();
            info.setmCurrentTime(maxSyncTime);
        }
        if(existChannel != null && existChannel.isPlaybackPlaying.get()){ // 如果窗格中通道在播放
            stopPlay(viewModel); // 停止此窗格的播放
            mChannelMap.remove(position);//清除播放的的通道信息
        }
        startPlay(viewModel, info);
        mChannelMap.put(viewModel.getPostion(), info);
    }

    public RemotePlaybackInfo getInfo(int position){
        return  mChannelMap.get(position);
    }

    // 播放该通道：参数： 回放窗格，回放通道信息
    private void startPlay(RemotePlaybackVideoViewViewModel viewModel, RemotePlaybackInfo videoInfo) {
        // Does nothing when the pane, the info or its channel is null; otherwise it binds the
        // channel and the sync flag to the pane and then starts playback from the info.
        if(viewModel == null || videoInfo == null){
            return;
        }
        RSChannel channel = videoInfo.getmChannel();
        if(channel == null) {
            return;
        }
        viewModel.setRsChannel(channel);
        viewModel.setSyncPlay(isSyncPlay);
        viewModel.startPlayBack(videoInfo, true);
    }

    //停止播放
    private void stopPlay(RemotePlaybackVideoViewViewModel viewModel) {
        // A pane with no channel is left alone. The pane's current time is written into the slot
        // info at the pane's position only when both exist, so a slot removed before this call
        // keeps its old time. The pane is then cleared.
        if(viewModel == null) {
            return;
        }
        RSChannel channel = viewModel.getRsChannel();
        if(channel == null) {
            return;
        }
        RemotePlaybackInfo playinfo = mChannelMap.get(viewModel.getPostion());
        if(playinfo != null){
            String currentTime = viewModel.getCurrentTime();
            if(currentTime != null){
                playinfo.setmCurrentTime(currentTime);
            }
        }
        viewModel.clearPlayback();
    }

    public void cleanAllPlayers() {
        // Clears every pane and stops the shared sync playback, then moves all slots into the
        // saved map and empties the slot map. Panes are cleared directly rather than through
        // stopPlay, so the saved infos keep the times they already held.
        stopAllPlay();
        mPlaybackInfoMap.clear();
        RSSyncPlayback.getInstance().stopSyncPlay();
        Iterator iterator = mChannelMap.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<Integer, RemotePlaybackInfo> entry = (Map.Entry<Integer, RemotePlaybackInfo>) iterator.next();
            mPlaybackInfoMap.put(entry.getKey(), entry.getValue());
        }
        mChannelMap.clear();
    }

    public void stopAllPlay() {
        // Clears every built pane on any page, without writing times back and without touching the
        // slot map.
        Iterator iterator = mViewModelMap.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry = (Map.Entry<Integer, RemotePlaybackVideoViewViewModel>) iterator.next();
            entry.getValue().clearPlayback();
        }
    }

    //设置分割显示
    public void setShowView(int splitChanged, boolean isreset) {
        // The split size is set before the page count is computed from it. The listener hears
        // isSingle as true only for a split of 1, and isreset makes the base class reset the
        // current page.
        setmShowView(splitChanged);
        mTotalPageCount = calculationTotalPageCount();
        if (isreset) {
            super.resetCurPageIndex();
        }
        notifyDataSetChanged();
        if (remotePlaybackGridAdapterInterface != null) {
            remotePlaybackGridAdapterInterface.onSplitChangeed(splitChanged == 1);
        }
    }

    //计算总共页数
    private int calculationTotalPageCount() {
        // The page count comes from the highest slot position, not the number of slots, so gaps
        // count. For slots {0,2,5} with split 4 there are 6 positions: 6/4 = 1, plus 1 for the
        // remainder 2, giving 2 pages. An empty map gives 1 page.
        Set<Integer> setInteger = mChannelMap.keySet();
        int maxKey = 0;
        for (int key : setInteger) {
            if(maxKey < key) maxKey = key;
        }
        int index = maxKey + 1;
        int total = (index / getmShowView()) + ((index % getmShowView()) > 0 ? 1 : 0);
        return total > 0 ? total : 1;
    }

    public String getStopChannelsInfo(){
        // Returns a JSON array string with one object per slot. Each object holds the channel
        // model's primary key, the slot position, the record type, the stream type and a time. The
        // time is the pane's current time when the pane exists and has one, and the slot's begin
        // time otherwise. Slots missing their info, channel or model are skipped, and an object
        // that fails to build is left out after its stack trace is printed.
        JSONArray array = new JSONArray();
        Iterator iterator = mChannelMap.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<Integer, RemotePlaybackInfo> entry = (Map.Entry<Integer, RemotePlaybackInfo>) iterator.next();
            int index = entry.getKey();
            RemotePlaybackInfo info = entry.getValue();
            if (info == null) {
                continue;
            }
            RSChannel channel = info.getmChannel();
            if (channel == null) {
                continue;
            }
            ChannelModel channelModel = channel.getModel();
            if (channelModel == null) {
                continue;
            }
            JSONObject object = new JSONObject();
            try {
                object.put("channelKeyPlayBackInfo", channelModel.getPrimaryKey());
                object.put("indexPlaybackInfo", index);
                RemotePlaybackVideoViewViewModel viewModel = mViewModelMap.get(index);
                if(viewModel != null && viewModel.getCurrentTime() != null){
                    object.put("ctimePlaybackInfo", viewModel.getCurrentTime());
                } else {
                    object.put("ctimePlaybackInfo", info.getmBeginTime());
                }
                object.put("recordTypePlaybackInfo", info.getRecordType());
                object.put("streamTypePlaybackInfo", info.getmStreamType());
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array.toString();
    }

    @Override
    public boolean canInterceptTouchEvent(int position) {
        // Every pane allows touch interception.
        return true;
    }

    @Override
    public boolean dragEventProcess(int dragedPosition, DragEvent event) {
        // Always reports drag events as not processed.
        return false;
    }

    /*
    * 实现Adapter的抽象方法。
    * 返回一个RemotePlaybackVideoView类型的视图。
    * */
    @Override
    public View getView(int position, View convertView, ViewParent parent) {
        // Builds a new pane on first use, or reuses the given view, which must be a
        // RemotePlaybackVideoView. Either way the pane's view model takes the position and is
        // registered under it, replacing any pane registered there before. New panes enter the
        // view model map only here; exchangeView just moves existing ones.
        if (convertView == null) {// 第一个为空的时候初始化视图
            RemotePlaybackVideoView updataVideoView = new RemotePlaybackVideoView(mContext);
            convertView = updataVideoView;
            RemotePlaybackVideoViewViewModel viewModel = updataVideoView.getVideoViewModel();
            viewModel.setPostion(position);
            mViewModelMap.put(position,viewModel); //将新建立的viewModel添加到容器中
        } else {
            RemotePlaybackVideoViewViewModel viewModel = ((RemotePlaybackVideoView) convertView).getVideoViewModel();
            viewModel.setPostion(position);
            mViewModelMap.put(position,viewModel); //将原始视图的viewModel添加到容器中
        }
        return convertView ;
    }

    @Override
    public boolean onDoubleTap(int position) {
        // Toggles between a single pane and the base class's previous split: at split 1 it
        // restores that split, at any other split it goes to 1. The page index is reset in both
        // cases.
        int reSetSplit = 1;
        if(getmShowView() == 1){
            reSetSplit = getPreShowView();
        }
        setShowView(reSetSplit,true);
        return true;
    }

    @Override
    public void onSingleTap(){
        if(remotePlaybackGridAdapterInterface != null){
            remotePlaybackGridAdapterInterface.onSingleTap();
        }
    }

    @Override
    public boolean closePlayView(int index) {
        // Returns false when the pane is not built or has no channel. Otherwise the pane leaves
        // the view model map and its slot is removed before the pane is cleared, so no time is
        // saved for it. The pane returns to the map only when getView binds it again.
        RemotePlaybackVideoViewViewModel viewModel = mViewModelMap.get(index);
        if(viewModel == null){
            return false;
        }
        RSChannel rsChannel = viewModel.getRsChannel();
        if (rsChannel == null) {
            return false;
        }
        mViewModelMap.remove(index);// 从界面容器中删掉
        mChannelMap.remove(index);
        viewModel.clearPlayback(); //清空窗格，并初始化状态
        return true;
    }

    @Override
    public void pageIndexChanged(int newPageIndex, int oldPageIndex) {
        super.pageIndexChanged(newPageIndex, oldPageIndex);
        // Off-page panes are stopped before on-page ones are started, and the listener is told
        // afterwards.
        closeNoCurrentPageVideo(); //关闭非本页的视频
        playCurrentPageVideo(); //播放本页视频
        if(remotePlaybackGridAdapterInterface != null){
            remotePlaybackGridAdapterInterface.pageIndexChanged(newPageIndex, oldPageIndex);
        }
    }

    /*实现交换视图
    * */
    @Override
    public void exchangeView(int start, int end) {
        // 交换playInfomap
        RemotePlaybackInfo startPlayInfo = mChannelMap.get(start);
        // Both maps are read before any write, so the swap does not overwrite itself. A missing
        // entry on one side removes the key on the other, so empty slots move too; for example,
        // slot 0 holding A and an empty slot 3 end as slot 3 holding A and no slot 0.
        RemotePlaybackInfo endPlayInfo = mChannelMap.get(end);
        // 交换视图map
        RemotePlaybackVideoViewViewModel startViewModel = mViewModelMap.get(start);
        RemotePlaybackVideoViewViewModel endViewModel = mViewModelMap.get(end);
       //交换两个map
        if(startPlayInfo != null){
            mChannelMap.put(end,startPlayInfo);
        }
        else {
            mChannelMap.remove(end);
        }

        if(endPlayInfo != null){
            mChannelMap.put(start,endPlayInfo);
        }
        else {
            mChannelMap.remove(start);
        }

        if(startViewModel != null){
            mViewModelMap.put(end,startViewModel);
        }
        else {
            mViewModelMap.remove(end);
        }

        if(endViewModel != null){
            mViewModelMap.put(start,endViewModel);
        }else {
            mViewModelMap.remove(start);
        }
        if(startViewModel != null){
            // Each pane's own position is updated to match, because stopPlay and insertData look
            // up slots by that position.
            startViewModel.setPostion(end);
        }
        if(endViewModel != null){
            endViewModel.setPostion(start);
        }
    }

    @Override
    public void selectedViewChanged(int index) {
        // The listener is notified only when the selected position has a built pane.
        super.selectedViewChanged(index);
        RemotePlaybackVideoViewViewModel viewModel = mViewModelMap.get(index);
        if(viewModel == null){
            return;
        }
        if(remotePlaybackGridAdapterInterface != null){
            remotePlaybackGridAdapterInterface.selectedView(viewModel);
        }
    }

    @Override
    public void willReleaseView(int position) {
    }

    @Override
    public void willShowView(int position) {
    }

    //关闭非本页的视频
    private void closeNoCurrentPageVideo() {
        // The current page covers positions split*page up to split*(page+1)-1; with split 4 on
        // page 1 that is 4 to 7. Every registered pane outside that range is stopped, which saves
        // its time into its slot.
        Iterator iterator = mViewModelMap.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry = (Map.Entry<Integer, RemotePlaybackVideoViewViewModel>) iterator.next();
            int index = entry.getKey();
            RemotePlaybackVideoViewViewModel viewModel = entry.getValue();
            int beginIndex = getmShowView() * mCurrentPageIndex; //从最前面排列
            int endIndex = getmShowView() * (mCurrentPageIndex + 1);
            if (index < beginIndex || index >= endIndex) {
                stopPlay(viewModel);
            }
        }
    }

    //播放本页视频
    private void playCurrentPageVideo() {
        // For each pane on the current page, compares the pane's channel with its slot's channel
        // by reference. An empty pane starts the slot if the slot has a channel, and a matching
        // pane keeps playing. A different channel is stopped and restarted with the slot info, and
        // the pane stays cleared if the slot is empty.
        Iterator iterator = mViewModelMap.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry = (Map.Entry<Integer, RemotePlaybackVideoViewViewModel>) iterator.next();
            int index = entry.getKey();
            RemotePlaybackVideoViewViewModel viewModel = entry.getValue();
            int beginIndex = getmShowView() * mCurrentPageIndex;
            int endIndex = getmShowView() * (mCurrentPageIndex + 1);
            if (index >= beginIndex && index < endIndex) {
                RSChannel modelChannel = viewModel.getRsChannel();
                RSChannel paramsChannel = null;
                RemotePlaybackInfo playinfo = mChannelMap.get(index);
                if(playinfo != null){
                    paramsChannel = playinfo.getmChannel();
                    // Outside alarm mode, sync play overwrites the slot's time with the shared
                    // sync time, even for a pane that keeps playing.
                    if(isSyncPlay && !isAlarm()){
                        String maxSyncTime = getSyncCurrentTime();
                        playinfo.setmCurrentTime(maxSyncTime);
                    }
                }

                if (modelChannel == null) {
                    if (paramsChannel == null) {
                        continue;
                    }
                    startPlay(viewModel, playinfo);
                } else {
                    if(modelChannel == paramsChannel) continue;
                    stopPlay(viewModel);
                    startPlay(viewModel,playinfo);
                }
            }
        }
    }

    // 切换录像类型
    public void setRecordType(int recordType){
        // Updates the slots on every page, so off-page panes use the new type when they restart;
        // only panes on the current page switch now. Each slot whose type changes also marks its
        // day search unfinished.
        for (RemotePlaybackInfo playinfo:
                mChannelMap.values()) {
            if(playinfo != null){
                playinfo.setRecordType(recordType);
            }
        }
        changeCurrentPageRecordType(recordType);
    }

    private void changeCurrentPageRecordType(int recordType){
        Iterator iterator = mViewModelMap.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry = (Map.Entry<Integer, RemotePlaybackVideoViewViewModel>) iterator.next();
            int index = entry.getKey();
            RemotePlaybackVideoViewViewModel viewModel = entry.getValue();
            int beginIndex = getmShowView() * mCurrentPageIndex;
            int endIndex = getmShowView() * (mCurrentPageIndex + 1);
            if (index >= beginIndex && index < endIndex) {
                viewModel.playbackChangeRecordType(recordType);
            }
        }
    }

    public void startMonthSearch(String date,int recordtype){
        // Asks each pane on the current page to search the month of date for recordtype, always on
        // the main stream.
        Iterator iterator = mViewModelMap.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry = (Map.Entry<Integer, RemotePlaybackVideoViewViewModel>) iterator.next();
            int index = entry.getKey();
            RemotePlaybackVideoViewViewModel viewModel = entry.getValue();
            int beginIndex = getmShowView() * mCurrentPageIndex;
            int endIndex = getmShowView() * (mCurrentPageIndex + 1);
            if (index >= beginIndex && index < endIndex) {
                viewModel.searchRecordByMonth(date, RSDefine.StreamType.MainStream,recordtype);
            }
        }
    }

    public void setPlayTime(String time){
        // Sets every slot's begin time, which also resets its current time; times that do not
        // parse are ignored per slot. Only panes on the current page are moved to the new time
        // now.
        for (RemotePlaybackInfo playinfo:
                mChannelMap.values()) {
            if(playinfo != null){
                playinfo.setmBeginTime(time);
            }
        }
        changeCurrentPagePlayTime(time);
    }

    private void changeCurrentPagePlayTime(String time){
        Iterator iterator = mViewModelMap.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry = (Map.Entry<Integer, RemotePlaybackVideoViewViewModel>) iterator.next();
            int index = entry.getKey();
            RemotePlaybackVideoViewViewModel viewModel = entry.getValue();
            int beginIndex = getmShowView() * mCurrentPageIndex;
            int endIndex = getmShowView() * (mCurrentPageIndex + 1);
            if (index >= beginIndex && index < endIndex) {
                viewModel.playbackChangePlayTime(time);
            }
        }
    }
    public void onDestroy(){
        // In sync mode this clears the shared sync time, so a later getSyncCurrentTime falls back
        // to the start of today.
        if(isSyncPlay){
            RSSyncPlayback.getInstance().setSyncCurrentTime(null);
        }
    }

    public void setSyncPlay(boolean syncPlay) {
        isSyncPlay = syncPlay;
    }

    public boolean isSyncPlay(){
        return isSyncPlay;
    }

    private String getSyncCurrentTime(){
        // Uses the shared sync time, or TimeUtil's start of the current day when none is set.
        if(RSSyncPlayback.getInstance().getSyncCurrentTime() == null){
            return TimeUtil.getNowDayStart();
        }
        return  RSSyncPlayback.getInstance().getSyncCurrentTime();
    }

    public boolean isAlarm() {
        return isAlarm;
    }

    public void setAlarm(boolean alarm) {
        isAlarm = alarm;
    }

}
