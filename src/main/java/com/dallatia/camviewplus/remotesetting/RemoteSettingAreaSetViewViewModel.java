/*
 * Holds the editing state for a channel's block region, a packed bitmask of grid cells with eight
 * cells per int in row-major order. initData unpacks the incoming mask into a set of selected
 * points for AreaSetView and starts the channel's preview. getBlockRegion packs the view's current
 * selection back into a 200-entry array. Both setters must be called before initData, and the
 * bundle must carry BlockRegion.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;

import com.dallatia.camviewplus.customwidget.AreaSetView;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.AppUtil;

import java.util.HashSet;

public class RemoteSettingAreaSetViewViewModel {
    private static final int ARRAY_SIZE = 200;
    private DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
    private long devicePrimaryKey;
    private int channelNo;
    private boolean isWireless;
    private Context mContext;
    private int row;
    private int col;
    private int total;
    /**
     * Incoming mask; entries past the packed cells are copied unchanged into every result, so it
     * must hold at least 200 entries.
     */
    private int[] blockRegion;
    private AreaSetView mAreaSetView;
    private RemoteSettingVideoViewViewModel mVideoViewModel;

    public RemoteSettingAreaSetViewViewModel(Context mContext) {
        this.mContext = mContext;
    }

    public void setAreaSetView(AreaSetView mAreaSetView) {
        this.mAreaSetView = mAreaSetView;
    }

    public void setVideoViewModel(RemoteSettingVideoViewViewModel videoViewModel) {
        this.mVideoViewModel = videoViewModel;
    }

    public void initData(Bundle bundle) {
        devicePrimaryKey = bundle.getLong("DevicePrimaryKey");
        channelNo = bundle.getInt("ChannelNo");
        blockRegion = bundle.getIntArray("BlockRegion");
        col = bundle.getInt("MbCol");
        row = bundle.getInt("MbRow");
        isWireless = bundle.getBoolean("IsWireless", false);
        total = col * row;
        RSChannel channelModel = devRepostiory.getChannelByDeviceAndChannelNo(devicePrimaryKey, channelNo);
        mVideoViewModel.setRsChannel(channelModel);
        mVideoViewModel.startPlay();
        mAreaSetView.setXYCount(col, row);
        mAreaSetView.setSelectRect(culSelectPoints(blockRegion));
    }

    public void stopPlay() {
        mVideoViewModel.stopPlay();
    }

    public int[] getBlockRegion() {
        return culBlockRegion(mAreaSetView.getSelectRect());
    }

    public boolean checkOutAreaIsEmpty() {
        return isWireless && mAreaSetView.isEmpty();
    }

    public void selectAll() {
        mAreaSetView.selectAll();
    }

    public void clearAll() {
        mAreaSetView.clearAll();
    }

    /**
     * Walks the ints in order, reversing each 8-digit binary string so that its last digit maps to
     * the lowest cell index. Cell index i lands at x = i % col, y = i / col, so with col 22, index
     * 25 becomes (3, 1). Reading stops once index reaches total, which skips the padding bits.
     */
    private HashSet<Point> culSelectPoints(int[] metaInfo) {
        HashSet<Point> selectSet = new HashSet<>();
        int index = 0;
        for (int b = 0; b < metaInfo.length; b++) {
            int mask = metaInfo[b];
            String tmps = AppUtil.toBinary(mask, 8);
            StringBuilder stringBuilder = new StringBuilder(tmps);
            String result = stringBuilder.reverse().toString();
            for (int i = 0; i < result.length(); i++, index++) {
                if (index >= total) return selectSet;
                char c = result.charAt(i);
                if (c == '1') {
                    int x = index % col;
                    int y = index / col;
                    selectSet.add(new Point(x, y));
                }
            }
        }
        return selectSet;
    }

    private int[] culBlockRegion(HashSet<Point> selectPoint) {
        // Example: a 22 by 18 grid has 396 cells, which gives 50 ints and 4 zero bits of padding
        // in the last one.
        int blockSize = (int) Math.ceil((double) total / 8);
        int[] blockRegion = new int[ARRAY_SIZE];
        int fillZero = blockSize * 8 - total;
        StringBuilder sb = new StringBuilder();
        int index = 0;
        int a = 1;
        for (int row = 0; row < this.row; row++) {
            for (int col = 0; col < this.col; col++, a++) {
                // Row-major walk; a counts cells from 1, so every eighth cell closes a group whose
                // digits are reversed before parsing. For example, cells 1 and 3 set gives
                // 10100000, reversed to 00000101, value 5.
                if (selectPoint.contains(new Point(col, row))) {
                    sb.append(1);
                } else {
                    sb.append(0);
                }
                if (a % 8 == 0) {
                    String hex = sb.reverse().toString();
                    int v = Integer.parseInt(hex, 2);
                    blockRegion[index] = v;
                    index++;
                    sb.delete(0, sb.length());
                } else {
                    // Only reached when total is not a multiple of 8; the final partial group is
                    // padded with zeros before reversing, so the padding lands in the high bits.
                    if (a == total) {
                        //fill last remaining data 0
                        for (int i = 0; i < fillZero; i++) {
                            sb.append(0);
                        }
                        blockRegion[index] = Integer.parseInt(sb.reverse().toString(), 2);
                    }
                }
            }
        }
        System.arraycopy(this.blockRegion, blockSize, blockRegion, blockSize, ARRAY_SIZE - blockSize);
        return blockRegion;
    }

}
