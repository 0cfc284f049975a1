/*
 * Builds the two-level list of push-notification subscription entries for one device. Each
 * top-level entry is an alarm category, and its children are either HDD fault kinds or the
 * device's channels, with each child's selected flag read from the subscription. `parseResult` is
 * the only public entry. It calls the three private builders, keys their results by string
 * resource id in a map, then picks and orders categories by whether the device is wireless and
 * what it supports. Each parent's selected state is derived from its children after they are
 * added, and missing inputs yield `null` rather than an empty list.
 */
package com.dallatia.camviewplus.notification.datagenerator;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.pushUtil.PushSubscriptionManager;
import com.dallatia.camviewplus.notification.pushUtil.SubscriptionPushManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubsciptionItemGenerator {

    /**
     * Returns `null` when either argument is missing or the subscription reports no HDD alarm
     * support. Otherwise each of the three children uses one code (2, 3 or 4) both as its request
     * type and as the argument to `isUsedHDDsubAlarm`, so its checkbox shows that sub-alarm's
     * current state.
     */
    private static Level0JsonPushItemViewModel generationHDDLevel0Item(Context context, PushSubscriptionManager subscription) {

        if (context == null){
            return null;
        }
        if (subscription == null){
            return null;
        }

        if (!subscription.isSupportHDDAlarm()){
            return null;
        }

        Level1JsonPushItemViewModel item_unformat = new Level1JsonPushItemViewModel();
        item_unformat.setRequestType(2);
        item_unformat.   obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
        item_unformat.   obserSelected.set( subscription.isUsedHDDsubAlarm(2) );

        Level1JsonPushItemViewModel item_ferror = new Level1JsonPushItemViewModel();
        item_ferror.setRequestType(3);
        item_ferror.   obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
        item_ferror.   obserSelected.set( subscription.isUsedHDDsubAlarm(3) );

        Level1JsonPushItemViewModel item_full = new Level1JsonPushItemViewModel();
        item_full.setRequestType(4);
        item_full.   obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
        item_full.   obserSelected.set( subscription.isUsedHDDsubAlarm(4) );


        Level0JsonPushItemViewModel item = new Level0JsonPushItemViewModel();
        // The parent's request type is the string resource id, the same key `parseResult` stores
        // it under, while the children carry the small sub-alarm codes.
        item.setRequestType(R.string.NOTIFICATIONS_PUSH_HDD);
        item.   obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_HDD));

        item.addSubItem(item_unformat);
        item.addSubItem(item_ferror);
        item.addSubItem(item_full);

        // Must run after every `addSubItem` call so the parent's selection is derived from the
        // complete set of children.
        item.updateObserSelected();

        return item;
    }

    /**
     * Returns `null` only for a missing device or flag list. An absent or empty channel list still
     * yields a parent with no children.
     */
    private static Level0JsonPushItemViewModel generationLevel1Item(RSDevice channels,int request_type,
                                                               List<Integer> chnFlag,String alarmTitle){
        if (channels == null){
            return null;
        }
        if (chnFlag == null){
            return null;
        }
        Level0JsonPushItemViewModel level0Item = new Level0JsonPushItemViewModel();
        level0Item.setRequestType(request_type);
        level0Item.obserLevelName.set(alarmTitle);

        List<RSChannel> rsChannelList = channels.getChannelList();
        if (rsChannelList!=null)
        {
            // The flag lookup uses `i`, the position in the full channel list, not the count of
            // children added so far. For channels `[A, null, C]`, the children are A using flag
            // index 0 and C using flag index 2, so skipped entries leave gaps instead of shifting
            // later flags.
            for(int i=0;i<rsChannelList.size();i++){

                if (i<rsChannelList.size() && rsChannelList.get(i)!=null && rsChannelList.get(i).getModel()!=null) {
                    Level1JsonPushItemViewModel item = new Level1JsonPushItemViewModel();
                    item.setRequestType(request_type);
                    item.obserLevelName.set(rsChannelList.get(i).getModel().getChannelName());
                    item.obserSelected.set(SubscriptionPushManager.isChannelEnable(chnFlag, i));
                    level0Item.addSubItem(item);
                }
            }
        }
        //用已存在的子项更新当前父级选中状态
        level0Item.updateObserSelected();

        return level0Item;
    }

    /**
     * Works like `generationLevel1Item` but keeps only channels whose `isPirSubscribe` is true.
     */
    private static Level0JsonPushItemViewModel generationPirLevel1Item(RSDevice channels,int request_type,
                                                               List<Integer> chnFlag,String alarmTitle){
        Level0JsonPushItemViewModel item = null;
        if (channels == null){
            return item;
        }
        if (chnFlag == null){
            return item;
        }
        Level0JsonPushItemViewModel level0Item = new Level0JsonPushItemViewModel();
        level0Item.setRequestType(request_type);
        level0Item.obserLevelName.set(alarmTitle);

        List<RSChannel> rsChannelList = channels.getChannelList();
        if (rsChannelList!=null)
        {
            for(int i=0;i<rsChannelList.size();i++){
                if (i<rsChannelList.size() && rsChannelList.get(i)!=null && rsChannelList.get(i).isPirSubscribe() && rsChannelList.get(i).getModel()!=null) {
                    Level1JsonPushItemViewModel item1 = new Level1JsonPushItemViewModel();
                    item1.setRequestType(request_type);
                    item1.obserLevelName.set(rsChannelList.get(i).getModel().getChannelName());
                    item1.obserSelected.set(SubscriptionPushManager.isChannelEnable(chnFlag, i));
                    level0Item.addSubItem(item1);
                }
            }
        }
        //用已存在的子项更新当前父级选中状态
        level0Item.updateObserSelected();
        // `item` is still `null` here, so a device with no PIR-subscribed channels produces no PIR
        // category at all, and `parseResult` then leaves it out.
        return level0Item.hasSubItem() ? level0Item : item;
    }

    /**
     * Returns `null` if any argument is missing. Every category is built up front, even ones the
     * device type will not show, and the map lets the ordering code below pick them by resource
     * id.
     */
    public static List<Level0JsonPushItemViewModel> parseResult(Context context, RSDevice subscritionData, PushSubscriptionManager subscription) {

        if (context == null){
            return null;
        }
        if (subscritionData == null){
            return null;
        }
        if (subscription == null){
            return null;
        }
        List<Level0JsonPushItemViewModel> items = new ArrayList<>();
        Map<Integer,Level0JsonPushItemViewModel> itemMap = new HashMap<>();

        // May be `null` when HDD alarms are unsupported. The map keeps that `null`, and every
        // lookup below checks for it before adding.
        Level0JsonPushItemViewModel HDDItem = generationHDDLevel0Item(context, subscription);
        itemMap.put(R.string.NOTIFICATIONS_PUSH_HDD,HDDItem);

        // Each flag list comes from the subscription for its own category. A `null` list makes the
        // builder return `null`, which silently drops that category.
        Level0JsonPushItemViewModel IOAlarmItem = generationLevel1Item(subscritionData,
                R.string.NOTIFICATIONS_PUSH_IO,
                subscription.getIOAlarmChnFlags(),
                context.getString(R.string.NOTIFICATIONS_PUSH_IO) );
        itemMap.put(R.string.NOTIFICATIONS_PUSH_IO,IOAlarmItem);

        Level0JsonPushItemViewModel LowPowerItem = generationLevel1Item(subscritionData,
                R.string.NOTIFICATIONS_PUSH_LOWPOWER,
                subscription.getLowPowerChnFlags(),
                context.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER)  );
        itemMap.put(R.string.NOTIFICATIONS_PUSH_LOWPOWER,LowPowerItem);

        Level0JsonPushItemViewModel motionDetactionItem = generationLevel1Item(subscritionData,
                R.string.NOTIFICATIONS_PUSH_MOTION,
                subscription.getMotionAlarmChnFlags(),
                context.getString(R.string.NOTIFICATIONS_PUSH_MOTION) );
        itemMap.put(R.string.NOTIFICATIONS_PUSH_MOTION,motionDetactionItem);

        //PIR
        Level0JsonPushItemViewModel pirItem = generationPirLevel1Item(subscritionData,
                R.string.NOTIFICATIONS_PUSH_PIR,
                subscription.getPIRAlarmChnFlags(),
                context.getString(R.string.NOTIFICATIONS_PUSH_PIR)  );
        itemMap.put(R.string.NOTIFICATIONS_PUSH_PIR,pirItem);

        Level0JsonPushItemViewModel intelligenceItem = generationLevel1Item(subscritionData,
                R.string.NOTIFICATIONS_PUSH_INTELLECT,
                subscription.getSmartAlarmChnFlags(),
                context.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT)  );
        itemMap.put(R.string.NOTIFICATIONS_PUSH_INTELLECT,intelligenceItem);

        Level0JsonPushItemViewModel VideoLostItem = generationLevel1Item(subscritionData,
                R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS,
                subscription.getVideoLossChnFlags(),
                context.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS)  );
        itemMap.put(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS,VideoLostItem);


        // Wireless devices get HDD, motion and low power, in that order. Low power appears only on
        // this branch, while PIR and video loss appear only on the other one.
        if (subscritionData.isWirelessDevice()){
            Level0JsonPushItemViewModel item = itemMap.get(R.string.NOTIFICATIONS_PUSH_HDD);
            if (item != null) {
                items.add(item);
            }
            item = itemMap.get(R.string.NOTIFICATIONS_PUSH_MOTION);
            if (item != null) {
                items.add(item);
            }
            item = itemMap.get(R.string.NOTIFICATIONS_PUSH_LOWPOWER);
            if (item != null) {
                items.add(item);
            }
        } else {

            // Non-wireless order is HDD, motion, IO, PIR, then video loss.
            Level0JsonPushItemViewModel item = itemMap.get(R.string.NOTIFICATIONS_PUSH_HDD);
            if (item != null) {
                items.add(item);
            }
            item = itemMap.get(R.string.NOTIFICATIONS_PUSH_MOTION);
            if (item != null) {
                items.add(item);
            }
            item = itemMap.get(R.string.NOTIFICATIONS_PUSH_IO);
            // IO is built for every device, but it is listed only when the device itself reports
            // IO alarm support.
            if (item != null && subscritionData.isSupportIOAlarm()) {
                items.add(item);
            }
            item = itemMap.get(R.string.NOTIFICATIONS_PUSH_PIR);
            if (item != null) {
                items.add(item);
            }
            item = itemMap.get(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS);
            if (item != null) {
                items.add(item);
            }
        }

        // IO for wireless devices that support IO alarms is added here; the non-wireless branch
        // adds it in its own position.
        if (subscritionData.isWirelessDevice() && subscritionData.isSupportIOAlarm()){
            Level0JsonPushItemViewModel item = itemMap.get(R.string.NOTIFICATIONS_PUSH_IO);
            if (item != null) {
                items.add(item);
            }
        }
        // The smart-alarm category is appended last for both device kinds, and only when the
        // device reports support for it.
        if (subscritionData.checkIsSupportIntellect()){
            Level0JsonPushItemViewModel item = itemMap.get(R.string.NOTIFICATIONS_PUSH_INTELLECT);
            if (item != null) {
                items.add(item);
            }
        }

        // Can be empty, for example when every flag list is `null` and HDD alarms are unsupported.
        // Callers get an empty list in that case, not `null`.
        return items;
    }


}
