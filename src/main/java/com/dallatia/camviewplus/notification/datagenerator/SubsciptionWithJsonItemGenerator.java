/*
 * Turns a device's push-subscription state, read from PushSubscriptionManager, into a tree of
 * level-0, level-1 and level-2 view-model items for a notification settings list. The public entry
 * point calls private builders to make one candidate level-0 item per alarm category and stores
 * each in a map keyed by that category's string resource id. It then copies a subset of them into
 * the result, in a fixed order chosen from the device's capabilities. Each builder fills children
 * before calling updateObserSelected on their parent, so a parent's selection is computed from
 * finished children. Per-channel selection comes from
 * SubscriptionWithJsonPushManager.isChannelEnable, given a flag list and the channel's index in
 * the device's full channel list.
 */
package com.dallatia.camviewplus.notification.datagenerator;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.pushUtil.PushSubscriptionManager;
import com.dallatia.camviewplus.notification.pushUtil.SubscriptionWithJsonPushManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has only static methods and no fields, so nothing is shared between calls.
 */
public class SubsciptionWithJsonItemGenerator {

    /**
     * Builds the face-alarm tree: one level-0 item for the device, one level-1 item per non-null
     * face group, and under each group one level-2 item per channel that has a model. Returns null
     * when the device, the group list or the device's channel list is null.
     */
    private static Level0JsonPushItemViewModel generationJsonPushFaceAlarmLevel0Item(RSDevice rsDevice, int levelType, List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> groupBeanList, String levelName) {
        // 一个device一个条目，接着处理device下的group
        if (rsDevice == null) {
            return null;
        }
        if (groupBeanList == null) {
            return null;
        }
        List<RSChannel> channelList = rsDevice.getChannelList();
        if(channelList != null) {
            if (groupBeanList != null) {
                // levelType is the category's string resource id; the same value is set as the
                // request type on every item in this tree.
                Level0JsonPushItemViewModel level0Item = new Level0JsonPushItemViewModel();
                level0Item.setRequestType(levelType);
                level0Item.obserLevelName.set(levelName);
                for (int i = 0; i < groupBeanList.size(); ++i) {
                    AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean groupBean = groupBeanList.get(i);
                    if (groupBean != null) {
                        Level1JsonPushItemViewModel level1Item = new Level1JsonPushItemViewModel();
                        level1Item.setRequestType(levelType);
                        level1Item.obserLevelName.set(groupBean.getName());
                        // The index j runs over the full channel list, so a skipped channel still
                        // uses up its flag position for the channels after it.
                        for (int j = 0; j < channelList.size(); ++j) {
                            if ((j < channelList.size()) && channelList.get(j) != null && channelList.get(j).getModel() != null) {
                                // 只处理有数据的通道，没数据的不处理
                                Level2JsonPushItemViewModel level2Item = new Level2JsonPushItemViewModel();
                                level2Item.setRequestType(levelType);
                                level2Item.obserLevelName.set(channelList.get(j).getModel().getChannelName());
                                // Each group has its own channel flags, so one channel can be on
                                // for one group and off for another.
                                level2Item.obserSelected.set(SubscriptionWithJsonPushManager.isChannelEnable(groupBean.getChnFlags(), j));
                                level1Item.addSubItem(level2Item);
                            }
                        }
                        // Must come after all level-2 items are added so the group's state
                        // reflects its channels; the device item is updated the same way once all
                        // groups are in.
                        level1Item.updateObserSelected();
                        level0Item.addSubItem(level1Item);
                    }
                }
                level0Item.updateObserSelected();

                return level0Item;
            }
        }

        return null;
    }

    /**
     * Builds the HDD category only when the manager reports HDD alarm support; otherwise, or when
     * either argument is null, returns null, and the caller then leaves HDD out of the list.
     */
    private static Level0JsonPushItemViewModel generationJsonPushHDDAlarmLevel0Item(Context context, PushSubscriptionManager pushSubscriptionManager) {
        if (context == null) {
            return null;
        }
        if (pushSubscriptionManager == null) {
            return null;
        }

        if (!pushSubscriptionManager.isSupportHDDAlarm()) {
            // 不支持就直接返回null
            return null;
        }

        // pos 0
        Level1JsonPushItemViewModel level1ItemState0 = new Level1JsonPushItemViewModel();
        level1ItemState0.setRequestType(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_UNFORMAT);
        level1ItemState0.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
        level1ItemState0.obserSelected.set(pushSubscriptionManager.isUsedHDDsubAlarm(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_UNFORMAT));
        // pos 1
        Level1JsonPushItemViewModel level1ItemState1 = new Level1JsonPushItemViewModel();
        level1ItemState1.setRequestType(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FERROR);
        level1ItemState1.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
        level1ItemState1.obserSelected.set(pushSubscriptionManager.isUsedHDDsubAlarm(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FERROR));
        // pos 2
        Level1JsonPushItemViewModel level1ItemState2 = new Level1JsonPushItemViewModel();
        level1ItemState2.setRequestType(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FULL);
        level1ItemState2.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
        level1ItemState2.obserSelected.set(pushSubscriptionManager.isUsedHDDsubAlarm(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FULL));

        Level0JsonPushItemViewModel level0Item = new Level0JsonPushItemViewModel();
        // The parent's request type is the same string resource id that parseJsonPushDataResult
        // uses as this item's map key.
        level0Item.setRequestType(R.string.NOTIFICATIONS_PUSH_HDD);
        level0Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD));
        level0Item.addSubItem(level1ItemState0);
        level0Item.addSubItem(level1ItemState1);
        level0Item.addSubItem(level1ItemState2);

        // Called after all three children are added so the parent's selection reflects them.
        level0Item.updateObserSelected();

        return level0Item;
    }

    /**
     * Builds the HDD category from the manager's list of HDD alarm types rather than a fixed set,
     * keeping that list's order. Returns null on a null context, manager or type list; an empty
     * type list yields a parent with no children.
     */
    private static Level0JsonPushItemViewModel generationJsonPushHDDAlarmLevel0Item(Context context, PushSubscriptionManager pushSubscriptionManager, int levelType, String levelName) {
        // 一个设备，一条目
        if (context == null) {
            return null;
        }

        if (pushSubscriptionManager == null) {
            return null;
        }

        List<Integer> hddAlarmTypes = pushSubscriptionManager.getHddAlarmTypes();
        if (hddAlarmTypes == null) {
            return null;
        }

        Level0JsonPushItemViewModel level0Item = new Level0JsonPushItemViewModel();
        level0Item.setRequestType(levelType);
        level0Item.obserLevelName.set(levelName);
        for (int i = 0; i < hddAlarmTypes.size(); ++i) {
            Level1JsonPushItemViewModel level1Item = new Level1JsonPushItemViewModel();
            // Each known status code sets the child's request type to that code, its label to the
            // matching string, and its selection from isUsedHDDsubAlarm for that code.
            switch (hddAlarmTypes.get(i)) {
                case SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_NULL:
                    level1Item.setRequestType(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_NULL);
                    level1Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_NULL));
                    level1Item.obserSelected.set(pushSubscriptionManager.isUsedHDDsubAlarm(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_NULL));
                    break;
                case SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_UNFORMAT:
                    level1Item.setRequestType(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_UNFORMAT);
                    level1Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
                    level1Item.obserSelected.set(pushSubscriptionManager.isUsedHDDsubAlarm(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_UNFORMAT));
                    break;
                case SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FERROR:
                    level1Item.setRequestType(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FERROR);
                    level1Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
                    level1Item.obserSelected.set(pushSubscriptionManager.isUsedHDDsubAlarm(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FERROR));
                    break;
                case SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FULL:
                    level1Item.setRequestType(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FULL);
                    level1Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
                    level1Item.obserSelected.set(pushSubscriptionManager.isUsedHDDsubAlarm(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FULL));
                    break;
                case SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_BAD:
                    level1Item.setRequestType(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_BAD);
                    level1Item.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_BAD));
                    level1Item.obserSelected.set(pushSubscriptionManager.isUsedHDDsubAlarm(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_BAD));
                    break;
                // A type not listed above sets nothing on the child.
                default:
                    break;
            }

            // The child is added whether or not its type matched a case.
            level0Item.addSubItem(level1Item);
        }

        level0Item.updateObserSelected();

        return level0Item;
    }

    /**
     * Generic per-channel builder used for human-vehicle, IO, low-power, motion, smart and
     * video-loss alarms. Returns null on a null device, null flags or a null channel list;
     * otherwise it returns a level-0 item that may have no children if no channel has a model.
     */
    private static Level0JsonPushItemViewModel generationJsonPushLevel0Item(RSDevice device, int levelType, List<Integer> chnFlags, String levelName) {
        if (device == null) {
            return null;
        }
        if (chnFlags == null) {
            return null;
        }

        Level0JsonPushItemViewModel level0Item = null;
        if(device != null){
            List<RSChannel> channelList = device.getChannelList();
            if (channelList != null) {
                level0Item = new Level0JsonPushItemViewModel();
                level0Item.setRequestType(levelType);
                level0Item.obserLevelName.set(levelName);
                for (int i = 0; i < channelList.size(); ++i) {
                    // Only channels that are non-null and have a model get an item, because the
                    // label is the model's channel name.
                    if ((i < channelList.size()) && channelList.get(i) != null && channelList.get(i).getModel() != null) {
                        Level1JsonPushItemViewModel level1Item = new Level1JsonPushItemViewModel();
                        level1Item.setRequestType(levelType);
                        level1Item.obserLevelName.set(channelList.get(i).getModel().getChannelName());
                        // Example: with channels [A with model, B without model, C with model],
                        // items are made for A with flag index 0 and for C with flag index 2, and
                        // B's flag position is skipped.
                        level1Item.obserSelected.set(SubscriptionWithJsonPushManager.isChannelEnable(chnFlags, i));
                        level0Item.addSubItem(level1Item);
                    }
                }

                level0Item.updateObserSelected();
            }
        }

        return level0Item;
    }

    /**
     * Same shape as the generic builder, but a channel is listed only when it also reports
     * isPirSubscribe.
     */
    private static Level0JsonPushItemViewModel generationJsonPushPirAlarmLevel0Item(RSDevice device, int pirType, List<Integer> pirAlarmFlags, String levelName) {
        if (device == null) {
            return null;
        }
        if (pirAlarmFlags == null) {
            return null;
        }

        Level0JsonPushItemViewModel level0Item = null;
        if(device != null){
            List<RSChannel> channelList = device.getChannelList();
            if (channelList != null) {
                level0Item = new Level0JsonPushItemViewModel();
                level0Item.setRequestType(pirType);
                level0Item.obserLevelName.set(levelName);
                for (int i = 0; i < channelList.size(); ++i) {
                    // All four checks must pass; a channel that reports isPirSubscribe but has no
                    // model is still left out.
                    if ((i < channelList.size()) && channelList.get(i) != null && channelList.get(i).isPirSubscribe() && channelList.get(i).getModel() != null) {
                        // 只显示支持的设备项目
                        Level1JsonPushItemViewModel level0ItemClass = new Level1JsonPushItemViewModel();
                        level0ItemClass.setRequestType(pirType);
                        level0ItemClass.obserLevelName.set(channelList.get(i).getModel().getChannelName());
                        level0ItemClass.obserSelected.set(SubscriptionWithJsonPushManager.isChannelEnable(pirAlarmFlags, i));
                        level0Item.addSubItem(level0ItemClass);
                    }
                }

                level0Item.updateObserSelected();
            }
        }

        // Unlike the generic builder, a category with no qualifying channel is returned as null
        // rather than as an empty parent.
        if (level0Item != null && level0Item.hasSubItem()) {
            return level0Item;
        } else {
            return null;
        }
    }

    /**
     * Returns null if any argument is null; otherwise returns a list, possibly empty, of the
     * level-0 categories to show for this device, with null categories left out.
     */
    public static List<Level0JsonPushItemViewModel> parseJsonPushDataResult(Context context, RSDevice rsDevice, PushSubscriptionManager pushSubscriptionManager) {
        if (context == null) {
            return null;
        }
        if (rsDevice == null) {
            return null;
        }

        if (pushSubscriptionManager == null) {
            return null;
        }

        // The ordered result; only items picked from the map below end up here.
        List<Level0JsonPushItemViewModel> level0Items = new ArrayList<>();

        // Holds every built category by its string resource id, so selection and ordering below
        // are kept apart from building; a null value means that builder had nothing to show.
        Map<Integer, Level0JsonPushItemViewModel> level0ItemMap = new HashMap<>();

        // 人脸报警
        Level0JsonPushItemViewModel faceLevel0Item = generationJsonPushFaceAlarmLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_FACE, pushSubscriptionManager.getFaceGroupBeans(), context.getString(R.string.NOTIFICATIONS_PUSH_FACE));
        level0ItemMap.put(R.string.NOTIFICATIONS_PUSH_FACE, faceLevel0Item);

        Level0JsonPushItemViewModel hvAlarmLevel0Item = generationJsonPushLevel0Item(rsDevice, R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE, pushSubscriptionManager.getHumanVehicleChnFlags(), context.getString(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE));
        level0ItemMap.put(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE, hvAlarmLevel0Item);

        // HDD 报警
        Level0JsonPushItemViewModel hddLevel0Item = generationJsonPushHDDAlarmLevel0Item(context, pushSubscriptionManager);
        level0ItemMap.put(R.string.NOTIFICATIONS_PUSH_HDD, hddLevel0Item);

        // IO 报警
        Level0JsonPushItemViewModel ioLevel0Item = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_IO, pushSubscriptionManager.getIOAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_IO));
        level0ItemMap.put(R.string.NOTIFICATIONS_PUSH_IO, ioLevel0Item);

        // 低功耗报警
        Level0JsonPushItemViewModel powerLow0Item = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_LOWPOWER, pushSubscriptionManager.getLowPowerChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        level0ItemMap.put(R.string.NOTIFICATIONS_PUSH_LOWPOWER, powerLow0Item);

        // PIR报警
        Level0JsonPushItemViewModel pirLevel0Item = generationJsonPushPirAlarmLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_PIR, pushSubscriptionManager.getPIRAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_PIR));
        level0ItemMap.put(R.string.NOTIFICATIONS_PUSH_PIR, pirLevel0Item);

        // 移动侦测报警
        Level0JsonPushItemViewModel motionLevel0Item = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_MOTION, pushSubscriptionManager.getMotionAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        level0ItemMap.put(R.string.NOTIFICATIONS_PUSH_MOTION, motionLevel0Item);

        Level0JsonPushItemViewModel smartLevel0Item = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_INTELLECT, pushSubscriptionManager.getSmartAlarmChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        level0ItemMap.put(R.string.NOTIFICATIONS_PUSH_INTELLECT, smartLevel0Item);

        // 视频丢失报警
        Level0JsonPushItemViewModel videoLossLevel0Item = generationJsonPushLevel0Item(rsDevice, R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS, pushSubscriptionManager.getVideoLossChnFlags(), context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        level0ItemMap.put(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS, videoLossLevel0Item);

        // The first three entries depend on device kind: both start with HDD and motion, then
        // wireless devices add low power while others add video loss.
        if (rsDevice.isWirelessDevice()) {
            // 无线设备的展示列表顺序不同：HDD报警、移动侦测、低功耗
            Level0JsonPushItemViewModel temp_level0 = level0ItemMap.get(R.string.NOTIFICATIONS_PUSH_HDD);
            if (temp_level0 != null) {
                level0Items.add(temp_level0);
            }

            temp_level0 = level0ItemMap.get(R.string.NOTIFICATIONS_PUSH_MOTION);
            if (temp_level0 != null) {
                level0Items.add(temp_level0);
            }

            temp_level0 = level0ItemMap.get(R.string.NOTIFICATIONS_PUSH_LOWPOWER);
            if (temp_level0 != null) {
                level0Items.add(temp_level0);
            }

        } else {
            // 其他设备的展示列表顺序不同：HDD报警、移动侦测、视频丢失
            Level0JsonPushItemViewModel temp_level0 = level0ItemMap.get(R.string.NOTIFICATIONS_PUSH_HDD);
            if (temp_level0 != null) {
                level0Items.add(temp_level0);
            }

            temp_level0 = level0ItemMap.get(R.string.NOTIFICATIONS_PUSH_MOTION);
            if (temp_level0 != null) {
                level0Items.add(temp_level0);
            }

            temp_level0 = level0ItemMap.get(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS);
            if (temp_level0 != null) {
                level0Items.add(temp_level0);
            }
        }

        // The remaining categories follow in this order: IO, smart, face, then human-vehicle. Each
        // is added only when the device reports the matching support and the map holds a non-null
        // item.
        if (rsDevice.isSupportIOAlarm()) {
            Level0JsonPushItemViewModel temp_level0 = level0ItemMap.get(R.string.NOTIFICATIONS_PUSH_IO);
            if (temp_level0 != null) {
                level0Items.add(temp_level0);
            }
        }

        if (rsDevice.checkIsSupportIntellect()) {
            Level0JsonPushItemViewModel temp_level0 = level0ItemMap.get(R.string.NOTIFICATIONS_PUSH_INTELLECT);
            if (temp_level0 != null) {
                level0Items.add(temp_level0);
            }
        }

        // Face needs both device-level support and at least one channel that supports the face
        // parameter.
        if (checkHasChannelSupportFaceParameter(rsDevice)) {
            // 子通道没有人脸底库时，直接丢弃人脸报警
            Level0JsonPushItemViewModel temp_level0 = level0ItemMap.get(R.string.NOTIFICATIONS_PUSH_FACE);
            if (temp_level0 != null) {
                level0Items.add(temp_level0);
            }
        }

        // Human-vehicle items are gated on face-objects search support on the device and on at
        // least one channel.
        if (checkHasChannelSupportFaceObjectsSearch(rsDevice)) {
            Level0JsonPushItemViewModel temp_level0 = level0ItemMap.get(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE);
            if (temp_level0 != null) {
                level0Items.add(temp_level0);
            }
        }

        // The returned list holds only the picked items; the caller gets no other access to the
        // map.
        return level0Items;
    }

    /**
     * True only when the device reports face-parameter support and at least one non-null channel
     * in its list also does; a null channel list gives false.
     */
    private static boolean checkHasChannelSupportFaceParameter(RSDevice rsDevice) {
        if (rsDevice.checkIsSupportFaceParameter()) {
            List<RSChannel> channelList = rsDevice.getChannelList();
            if(channelList != null) {
                for (int i = 0; i < channelList.size(); ++i) {
                    RSChannel temp_channel = channelList.get(i);
                    if (temp_channel != null) {
                        if (temp_channel.isSupportFaceParameter()) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Same rule as the face-parameter check, applied to face-objects search support: the device
     * and at least one non-null channel must report it.
     */
    private static boolean checkHasChannelSupportFaceObjectsSearch(RSDevice rsDevice) {
        if (rsDevice.checkIsSupportFaceObjectsSearch()) {
            List<RSChannel> channelList = rsDevice.getChannelList();
            if(channelList != null) {
                for (int i = 0; i < channelList.size(); ++i) {
                    RSChannel temp_channel = channelList.get(i);
                    if (temp_channel != null) {
                        if (temp_channel.isSupportFaceObjectsSerach()) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

}
