/*
 * Backs a three-level expandable list of push-notification subscriptions for one device. It loads
 * the device, builds the row tree on a background thread through one of two generators, and shows
 * it through an expandable adapter that is handed levelDataList itself. A checkbox click toggles a
 * row's observable selection, copies the new state down to its children, hands per-channel,
 * per-group or per-type flags to the subscription manager, and then asks the row's ancestors to
 * recompute their own state. doSave is the only method here that calls subscribe() on the manager,
 * and it reports the result with a toast.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.datagenerator.SubsciptionItemGenerator;
import com.dallatia.camviewplus.notification.datagenerator.SubsciptionWithJsonItemGenerator;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.pushUtil.PushSubscriptionManager;
import com.dallatia.camviewplus.notification.pushUtil.SubscriptionPushManager;
import com.dallatia.camviewplus.notification.pushUtil.SubscriptionWithJsonPushManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PushSubscriptionViewModel extends BaseViewModel {

    /**
     * Stays null when the device model uses DallaTia push, and stays null until initData's
     * background task has run; every method that sends flags checks for null first and then does
     * nothing.
     */
    private PushSubscriptionManager subscriptionManager;
    /**
     * Looked up once by primary key in the constructor. initData reads its model and JSON
     * capability, and doSave checks it for null and for its connection state.
     */
    private RSDevice mRSDevice;
    /**
     * Passed on to the managers and generators that initData creates.
     */
    private Context mContext;
    private static final String TAG = "PushSubscriptionViewModel";

    private final DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;

    /**
     * Filled by initData with the top-level rows. The adapter was given this same instance, so it
     * must be refilled in place and never reassigned.
     */
    public List<Level0JsonPushItemViewModel> levelDataList = new ArrayList<>();

    /**
     * Created in the constructor before initData is called, so initData's main-thread subscriber
     * always finds it set.
     */
    public AlarmTypeSettingExpandableAdapter mExpandAdapter = null;

    /**
     * Order matters here. The device must be loaded before initData reads its model, and the
     * adapter must exist before initData's subscriber refreshes it. onItemClickListener is a field
     * initializer, so it is already assigned when initExpandAdapter registers it.
     */
    public PushSubscriptionViewModel(Context context, long deviceID, ViewCallback viewCallback) {
        super(viewCallback);
        this.mContext = context;
        this.mRSDevice = deviceRepostiory.getDeviceByPrimaryKey(deviceID);
        initExpandAdapter();
        initData();
    }

    private void initExpandAdapter(){
        // One layout per tree level, in the order level 0, 1, 2.
        mExpandAdapter = new AlarmTypeSettingExpandableAdapter(R.layout.layout_jsonpush_level_0,R.layout.layout_jsonpush_level_1,R.layout.layout_jsonpush_level_2,levelDataList);
        mExpandAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Clicks on child views of a row, not clicks on whole rows, drive both expanding and
        // checkbox toggling. onItemClickListener tells them apart by view id.
        mExpandAdapter.setOnItemChildClickListener(onItemClickListener);
    }


    /**
     * Builds the tree once for this view model; nothing else in this class calls it again.
     */
    private void initData(){
         // Runs on the io scheduler because building the items goes through the subscription
         // manager for the device. The list refill and adapter refresh are sent back to the main thread.
         Observable.create((ObservableOnSubscribe<Object>) emitter -> {
             // Stays null unless one of the two generator branches runs. The emit below turns null
             // into an empty list, so the subscriber's cast and addAll always receive a list.
             List<Level0JsonPushItemViewModel> list = null;
                // With DallaTia push the list stays null, so the tree is left empty and
                // subscriptionManager is never set.
                if (mRSDevice.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                    // DallaTia push has no subscription items
                } else {
                    // Chooses the manager and the generator as a pair: the JSON manager with the
                    // JSON generator, otherwise the plain ones. The generator receives the same
                    // manager instance that the later update calls and doSave use.
                    if (mRSDevice.checkIsSupportPushJsonParameter()) {
                        subscriptionManager = new SubscriptionWithJsonPushManager(mContext, mRSDevice);
                         list = SubsciptionWithJsonItemGenerator.parseJsonPushDataResult(mContext,mRSDevice,subscriptionManager);
                    } else {
                        subscriptionManager = new SubscriptionPushManager(mRSDevice);
                        list  =  SubsciptionItemGenerator.parseResult(mContext,mRSDevice,subscriptionManager);
                    }
                }
            // The built list is sent to the main thread, where the shared list is refilled
            // right before the whole adapter is refreshed.
            emitter.onNext(null != list ? list : new ArrayList<Level0JsonPushItemViewModel>());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Clearing first keeps a repeated emission from duplicating the top-level
                    // rows.
                    levelDataList.clear();
                    levelDataList.addAll((List<Level0JsonPushItemViewModel>) o);
                    // A full refresh, because the whole top level may have changed at once.
                    mExpandAdapter.notifyDataSetChanged();
                });
    }


    /**
     * Looks up the clicked row by its flat adapter position. That position counts expanded
     * children, so an expand or collapse shifts the rows below it. Each case checks the row type
     * with instanceof before casting, so a click id that arrives on an unexpected row type does
     * nothing.
     */
    public BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            Object obj = adapter.getItem(position);
            switch (view.getId()) {
               case R.id.cl_level0_parent:
                   if(obj instanceof Level0JsonPushItemViewModel){
                     final boolean expanded = ((Level0JsonPushItemViewModel) obj).isExpanded();
                     // -1 is the no-position value; expand and collapse need a real index.
                     if(position != -1) {
                        if (expanded) {
                            // Expanding and collapsing change how many rows follow this one, so
                            // the positions of every later row shift. For that reason the parent
                            // lookups further down are made at click time.
                            mExpandAdapter.collapse(position, false);
                        } else {
                            mExpandAdapter.expand(position, true);
                        }
                     }
                   }
                break;

               case R.id.cl_level1_parent:
                   if(obj instanceof Level1JsonPushItemViewModel){
                       final boolean expanded = ((Level1JsonPushItemViewModel) obj).isExpanded();
                       if(position != -1) {
                           if (expanded) {
                               mExpandAdapter.collapse(position, false);
                           } else {
                               mExpandAdapter.expand(position, true);
                           }
                       }
                   }
                   break;

               case R.id.cb_level0_check:
                   if(obj instanceof Level0JsonPushItemViewModel){
                       Level0JsonPushItemViewModel level0ViewModel = (Level0JsonPushItemViewModel) obj;
                       if(null != level0ViewModel){
                           // The state is flipped before doOnLevel0Checkbox runs, and that method
                           // reads obserSelected afterwards, so it sends the new value. Example:
                           // an unchecked Motion header becomes true, every non-null level-1 row
                           // under it is set to true, and updateMotionAlarmChnFlags(true, row) is
                           // sent for each row index.
                           level0ViewModel.obserSelected.set(!level0ViewModel.obserSelected.get());
                           doOnLevel0Checkbox(level0ViewModel);
                       }
                   }
                   break;

                case R.id.cb_level1_check:
                   if(obj instanceof Level1JsonPushItemViewModel) {
                       Level1JsonPushItemViewModel level1ViewModel = (Level1JsonPushItemViewModel) obj;
                       // Toggled before the parent is found. If the lookup fails, the row shows
                       // its new state but no flag is sent and the header is not recomputed.
                       level1ViewModel.obserSelected.set(!level1ViewModel.obserSelected.get());
                       // find the level0 model to control select state
                       int level0Position  = mExpandAdapter.getParentPosition(level1ViewModel);
                       if(level0Position >= 0 && level0Position < adapter.getItemCount()){
                           Object level0ViewModelObj= adapter.getItem(level0Position);
                           if(level0ViewModelObj instanceof Level0JsonPushItemViewModel){
                               Level0JsonPushItemViewModel level0ViewModel = (Level0JsonPushItemViewModel)level0ViewModelObj;
                               // The flag uses the row's index among its parent's children, not
                               // its flat position. Example: header at 3, first child at 4
                               // expanded with two level-2 rows at 5 and 6, second child at 7;
                               // clicking the second child gives index 1, not 7.
                               int level1Position  = level0ViewModel.getSubItemPosition(level1ViewModel);
                               doOnLevel1Checkbox(level1ViewModel,level1Position);
                               //change level0 checkbox state
                               level0ViewModel.updateObserSelected();
                           }
                       }
                   }
                   break;

                case R.id.cb_level2_check:
                   if(obj instanceof Level2JsonPushItemViewModel){

                       Level2JsonPushItemViewModel level2ViewModel = (Level2JsonPushItemViewModel) obj;
                       level2ViewModel.obserSelected.set(!level2ViewModel.obserSelected.get());
                       // find the level1 model to control select state
                       int level1Position  = mExpandAdapter.getParentPosition(level2ViewModel);
                        if(level1Position >= 0 && level1Position < adapter.getItemCount()){
                           Object level1Obj= adapter.getItem(level1Position);
                           if(level1Obj instanceof Level1JsonPushItemViewModel){
                               Level1JsonPushItemViewModel level1ViewModel = (Level1JsonPushItemViewModel) level1Obj;
                               if(null !=level1ViewModel){
                                   // The level-0 grandparent is found from the level-1 row in the
                                   // same way.
                                   int level0Position = mExpandAdapter.getParentPosition(level1ViewModel);
                                   Object level0Obj = mExpandAdapter.getItem(level0Position);
                                   if(level0Obj instanceof Level0JsonPushItemViewModel) {
                                       Level0JsonPushItemViewModel level0ViewModel = (Level0JsonPushItemViewModel) level0Obj;
                                       // The index of the level-1 row inside its level-0 parent;
                                       // doOnLevel2Checkbox passes it on as the level-1 index.
                                       int level1Index = level0ViewModel.getSubItemPosition(level1ViewModel);
                                       // The index of this level-2 row among the level-1 row's
                                       // children. Together with level1Index it names one group
                                       // and one channel.
                                       int level2Position = level1ViewModel.getSubItemPosition(level2ViewModel);
                                       //setting status
                                       doOnLevel2Checkbox(level2ViewModel, level1Index, level2Position);
                                       //change level1 checkbox state
                                       level1ViewModel.updateObserSelected();
                                       // The parent is recomputed before the grandparent, so the
                                       // header sees the level-1 row's new state.
                                       level0ViewModel.updateObserSelected();
                                   }
                               }
                           }
                       }
                   }
                   break;
            }
        }
    };

    /**
     * Dispatches on the header's request type, which is a string resource id; a type that is not
     * listed sends nothing. When there is no manager it returns before any cascade, so only the
     * toggled header changes and its children keep their selection.
     */
    private void doOnLevel0Checkbox(Level0JsonPushItemViewModel level0ViewModel){
        if(null == subscriptionManager){
            return;
        }
        if(null == level0ViewModel){
            return;
        }
        switch (level0ViewModel.getRequestType()){
            case R.string.NOTIFICATIONS_PUSH_INTELLECT:
                updateSmartAlarmByLevel0(level0ViewModel);
                break;
            case R.string.NOTIFICATIONS_PUSH_IO:
                updateIOAlarmByLevel0(level0ViewModel);
                break;
            case R.string.NOTIFICATIONS_PUSH_LOWPOWER:
                updateLowPowerAlarmByLevel0(level0ViewModel);
                break;
            case R.string.NOTIFICATIONS_PUSH_MOTION:
                updateMotionAlarmByLevel0(level0ViewModel);
                break;
            case R.string.NOTIFICATIONS_PUSH_PIR:
                updatePirAlarmByLevel0(level0ViewModel);
                break;
            // This header goes through the alarm-enable path, which is addressed by child request
            // type rather than by channel index.
            case R.string.NOTIFICATIONS_PUSH_HDD:
                updateAlarmEnableByLevel0(level0ViewModel);
                break;
            case R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS:
                updateVideoLossAlarmByLevel0(level0ViewModel);
                break;
            case R.string.NOTIFICATIONS_PUSH_FACE:
                updateFacePushByLevel0(level0ViewModel);
                break;
            case R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE:
                updateHumanVehicleAlarmByLevel0(level0ViewModel);
                break;
        }
    }

    /**
     * Copies the header's state to every non-null child. For child request types 0, 2, 3, 4 and 5
     * it sends updateAlarmEnable with that same type. A child of any other type still gets the new
     * selection, but no flag is sent for it.
     */
    private void updateAlarmEnableByLevel0(Level0JsonPushItemViewModel level0ViewModel) {
        if(null == level0ViewModel){
            return;
        }
        List<Level1JsonPushItemViewModel> parentList= level0ViewModel.getSubItems();
        if(null == parentList){
            return;
        }
        for(int row=0; row< parentList.size(); row++){
            Level1JsonPushItemViewModel level1ViewModel = parentList.get(row);
            if(null == level1ViewModel){
                continue;
            }
            level1ViewModel.obserSelected.set(level0ViewModel.obserSelected.get());
            switch (level1ViewModel.getRequestType()){
                case 0:
                    updateAlarmEnableByLevel1(0,level1ViewModel.obserSelected.get());
                    break;
                case 2:
                    updateAlarmEnableByLevel1(2,level1ViewModel.obserSelected.get());
                    break;
                case 3:
                    updateAlarmEnableByLevel1(3,level1ViewModel.obserSelected.get());
                    break;
                case 4:
                    updateAlarmEnableByLevel1(4,level1ViewModel.obserSelected.get());
                    break;
                case 5:
                    updateAlarmEnableByLevel1(5,level1ViewModel.obserSelected.get());
                    break;
            }
        }
    }

    private void updateAlarmEnableByLevel1(int requestType, boolean isCheck) {
        if(null == subscriptionManager){
            return;
        }
        subscriptionManager.updateAlarmEnable(requestType,isCheck);
    }

    /**
     * Cascades over two levels. Each level-1 group takes the header's state, and
     * updateFacePushByLevel1 sends one flag per level-2 channel. Example: two groups of three
     * channels give six updateFacePushGrpChnFlags calls, from (0, s, 0) to (1, s, 2).
     */
    private void updateFacePushByLevel0(Level0JsonPushItemViewModel level0ViewModel) {
        if(null == level0ViewModel){
            return;
        }
        List<Level1JsonPushItemViewModel> subItems = level0ViewModel.getSubItems();
        if(null != subItems){
            for(int row=0; row< subItems.size() ;row++){
               Level1JsonPushItemViewModel level1ViewModel1 =  subItems.get(row);
               if(null !=level1ViewModel1){
                   level1ViewModel1.obserSelected.set(level0ViewModel.obserSelected.get());
                   updateFacePushByLevel1(level1ViewModel1,row, level0ViewModel.obserSelected.get());
               }
            }
        }
    }

    /**
     * isCheck comes from the caller, and both callers here pass the state the level-1 row already
     * holds. level1_position is the group index and goes unchanged into every flag for this group.
     */
    private void updateFacePushByLevel1(Level1JsonPushItemViewModel level1ViewModel1, int level1_position, boolean isCheck) {
        if(null == level1ViewModel1){
            return;
        }
        List<Level2JsonPushItemViewModel> subItems = level1ViewModel1.getSubItems();
        if(null == subItems){
            return;
        }
        for(int row=0;row<subItems.size();row++){
           Level2JsonPushItemViewModel level2ViewModel2 = subItems.get(row);
           if(null != level2ViewModel2){
               level2ViewModel2.obserSelected.set(isCheck);
               updateFacePushByLevel2(level1_position,level2ViewModel2.obserSelected.get(),row);
           }
        }
    }

    /**
     * The argument order is group, status, channel, unlike the other senders, which take status
     * then index.
     */
    private void updateFacePushByLevel2(int level1_position, boolean status, int level2_position) {
        if(null == subscriptionManager){
            return;
        }
        subscriptionManager.updateFacePushGrpChnFlags(level1_position,status,level2_position);
    }

    /**
     * Same pattern as the other per-channel headers. The loop's row index counts skipped null
     * entries, so it always matches the child's place in the list, and that index is the channel
     * sent with the state.
     */
    private void updateHumanVehicleAlarmByLevel0(Level0JsonPushItemViewModel level0ViewModel) {
        if(null == level0ViewModel){
            return;
        }
        List<Level1JsonPushItemViewModel> parentList= level0ViewModel.getSubItems();
        if(null == parentList){
            return;
        }
        for(int row=0; row< parentList.size(); row++){
            Level1JsonPushItemViewModel level1ViewModel = parentList.get(row);
            if(null == level1ViewModel){
                continue;
            }
            level1ViewModel.obserSelected.set(level0ViewModel.obserSelected.get());
            updateHumanVehicleAlarmByLevel1(level1ViewModel.obserSelected.get(),row);
        }
    }

    private void updateHumanVehicleAlarmByLevel1(boolean status, int position) {
        if(null ==  subscriptionManager){
            return;
        }
        subscriptionManager.updateHumanVehicleAlarmChnFlags(status,position);
    }

    private void updateVideoLossAlarmByLevel0(Level0JsonPushItemViewModel level0ViewModel) {
        if(null == level0ViewModel){
            return;
        }
        List<Level1JsonPushItemViewModel> parentList =  level0ViewModel.getSubItems();
        if(null == parentList){
            return;
        }
        for(int row=0; row< parentList.size(); row++){
            Level1JsonPushItemViewModel level1ViewModel = parentList.get(row);
            if(null == level1ViewModel){
                continue;
            }
            level1ViewModel.obserSelected.set(level0ViewModel.obserSelected.get());
            updateVideoLossAlarmByLevel1(level1ViewModel.obserSelected.get(),row);
        }
    }

    private void updateVideoLossAlarmByLevel1(boolean status, int position) {
        if(null == subscriptionManager){
            return;
        }
        subscriptionManager.updateVideoLossAlarmChnFlags(status,position);
    }

    private void updateSmartAlarmByLevel0(Level0JsonPushItemViewModel level0ViewModel) {
        if(null == level0ViewModel){
            return;
        }
        List<Level1JsonPushItemViewModel> parentList = level0ViewModel.getSubItems();
        if(null == parentList){
            return;
        }
        for(int row=0;row< parentList.size(); row++){
            Level1JsonPushItemViewModel level1ViewModel1 = parentList.get(row);
            if(null != level1ViewModel1){
               level1ViewModel1.obserSelected.set(level0ViewModel.obserSelected.get());
               updateSmartAlarmByLevel1(level1ViewModel1.obserSelected.get(),row);
            }
        }
    }

    private void updateSmartAlarmByLevel1(boolean status, int position) {
        if(null == subscriptionManager){
            return;
        }
        subscriptionManager.updateSmartAlarmChnFlags(status,position);
    }

    private void updateMotionAlarmByLevel0(Level0JsonPushItemViewModel level0ViewModel) {
        if(null == level0ViewModel){
            return;
        }
        List<Level1JsonPushItemViewModel> parentList =  level0ViewModel.getSubItems();
        if(null == parentList){
            return;
        }
        for(int row=0;row< parentList.size(); row++){
            Level1JsonPushItemViewModel level1ViewModel1 = parentList.get(row);
            if(null != level1ViewModel1 ){
                level1ViewModel1.obserSelected.set(level0ViewModel.obserSelected.get());
                updateMotionAlarmByLevel1(level1ViewModel1.obserSelected.get(),row);
            }
        }
    }

    private void updateMotionAlarmByLevel1(boolean status, int position) {
        if(null == subscriptionManager){
            return;
        }
        subscriptionManager.updateMotionAlarmChnFlags(status,position);
    }

    private void updatePirAlarmByLevel0(Level0JsonPushItemViewModel level0ViewModel) {
        if(null == level0ViewModel){
            return;
        }
        List<Level1JsonPushItemViewModel> parentList = level0ViewModel.getSubItems();
        if(null == parentList){
            return;
        }
        for(int row=0;row< parentList.size(); row++){
            Level1JsonPushItemViewModel level1ViewModel1 = parentList.get(row);
            if(null != level1ViewModel1){
                level1ViewModel1.obserSelected.set(level0ViewModel.obserSelected.get());
                updatePirAlarmByLevel1(level1ViewModel1.obserSelected.get(),row);
            }
        }
    }

    private void updatePirAlarmByLevel1(boolean status, int position) {
        if(null == subscriptionManager){
            return;
        }
        subscriptionManager.updatePirAlarmChnFlags(status,position);
    }

    /**
     * Checks for a manager itself, unlike the other per-channel header methods, which rely on
     * doOnLevel0Checkbox having checked already.
     */
    private void updateLowPowerAlarmByLevel0(Level0JsonPushItemViewModel level0ViewModel) {
        if(null == subscriptionManager){
            return;
        }
        if(null == level0ViewModel){
            return;
        }
        if(null == level0ViewModel){
            return;
        }
        List<Level1JsonPushItemViewModel> parentList = level0ViewModel.getSubItems();
        if(null == parentList){
            return;
        }
        for(int row=0; row< parentList.size(); row++){
            Level1JsonPushItemViewModel level1ViewModel1 = parentList.get(row);
            if(null !=level1ViewModel1){
                level1ViewModel1.obserSelected.set(level0ViewModel.obserSelected.get());
                updateLowPowerAlarmByLevel1(level1ViewModel1.obserSelected.get(),row);
            }
        }
    }

    private void updateLowPowerAlarmByLevel1(boolean status, int position) {
        if(null == subscriptionManager){
            return;
        }
        subscriptionManager.updateLowPowerAlarmChnFlags(status,position);
    }

    private void updateIOAlarmByLevel0(Level0JsonPushItemViewModel level0ViewModel) {
        if(null == level0ViewModel){
            return;
        }
        List<Level1JsonPushItemViewModel> parentList = level0ViewModel.getSubItems();
        if(null == parentList){
            return;
        }
        for(int row=0; row< parentList.size(); row++){
            Level1JsonPushItemViewModel level1ViewModel1 = parentList.get(row);
            if(null != level1ViewModel1){
                level1ViewModel1.obserSelected.set(level0ViewModel.obserSelected.get());
                updateIOAlarmByLevel1(level1ViewModel1.obserSelected.get(),row);
            }
        }
    }

    private void updateIOAlarmByLevel1(boolean status, int position) {
        if(null == subscriptionManager){
            return;
        }
        subscriptionManager.updateIOAlarmChnFlags(status,position);
    }


    /**
     * Only the face branch is handled here, so a level-2 row of any other request type is toggled
     * on screen but no flag is sent.
     */
    private void doOnLevel2Checkbox(Level2JsonPushItemViewModel level2ViewModel2, int level1_position, int level2_position) {
        if(null == level2ViewModel2){
            return;
        }
        switch(level2ViewModel2.getRequestType()){
            case R.string.NOTIFICATIONS_PUSH_FACE:
                updateFacePushByLevel2(level1_position,level2ViewModel2.obserSelected.get(),level2_position);
                break;
        }
    }

    /**
     * The request types are a mix of plain numbers (the alarm-enable types) and string resource
     * ids (the per-channel types); a switch needs distinct labels, so each value takes exactly one
     * case. The alarm-enable cases ignore level1_position and send the type instead.
     */
    private void doOnLevel1Checkbox(Level1JsonPushItemViewModel level1ViewModel, int level1_position) {
        if(null == level1ViewModel){
            return;
        }
        switch (level1ViewModel.getRequestType()){
            case 0:
                updateAlarmEnableByLevel1(0,level1ViewModel.obserSelected.get());
                break;
            case 2:
                updateAlarmEnableByLevel1(2,level1ViewModel.obserSelected.get());
                break;
            case 3:
                updateAlarmEnableByLevel1(3,level1ViewModel.obserSelected.get());
                break;
            case 4:
                updateAlarmEnableByLevel1(4,level1ViewModel.obserSelected.get());
                break;
            case 5:
                updateAlarmEnableByLevel1(5,level1ViewModel.obserSelected.get());
                break;
            case R.string.NOTIFICATIONS_PUSH_PIR:
                updatePirAlarmByLevel1(level1ViewModel.obserSelected.get(),level1_position);
                break;
            case R.string.NOTIFICATIONS_PUSH_LOWPOWER:
                updateLowPowerAlarmByLevel1(level1ViewModel.obserSelected.get(),level1_position);
                break;
            case R.string.NOTIFICATIONS_PUSH_MOTION:
                updateMotionAlarmByLevel1(level1ViewModel.obserSelected.get(),level1_position);
                break;
            case R.string.NOTIFICATIONS_PUSH_IO:
                updateIOAlarmByLevel1(level1ViewModel.obserSelected.get(),level1_position);
                break;
            case R.string.NOTIFICATIONS_PUSH_INTELLECT:
                updateSmartAlarmByLevel1(level1ViewModel.obserSelected.get(),level1_position);
                break;
            case R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS:
                updateVideoLossAlarmByLevel1(level1ViewModel.obserSelected.get(),level1_position);
                break;
            case R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE:
                updateHumanVehicleAlarmByLevel1(level1ViewModel.obserSelected.get(),level1_position);
                break;
            case R.string.NOTIFICATIONS_PUSH_FACE:
                updateFacePushByLevel1(level1ViewModel,level1_position, level1ViewModel.obserSelected.get());//同步子项状态
                break;
        }
    }




    /**
     * Sends the subscription through the manager. A missing or offline device shows the offline
     * toast. With no manager it returns without a message. Otherwise subscribe() runs on the io
     * scheduler and the result is shown on the main thread.
     */
    public void doSave(){

        if(null == mRSDevice || !mRSDevice.isConnected.get()){
            ToastUtils.showShort(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);
            return;
        }
        if(null== subscriptionManager){
            return;
        }
        Observable.create((ObservableOnSubscribe<RSDefine.RSErrorCode>) emitter -> {
            showProgressDialog();
            emitter.onNext(subscriptionManager.subscribe());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RSDefine.RSErrorCode>() {
                    @Override
                    public void accept(RSDefine.RSErrorCode rsErrorCode) throws Exception {
                        dismissProgressDialog();
                        // Any code other than rs_success shows the failure toast.
                        if(RSDefine.RSErrorCode.rs_success == rsErrorCode){
                            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_SUCCEED);
                        }else {
                            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
                        }

                    }
                });
    }

    public void onResume() {

    }
}
