/*
 * Keeps an in-memory list of alarm entries, newest first, that mirrors the alarm table in the
 * greenDAO database, and publishes the count of unselected entries as a bindable field. Creating
 * the single enum instance starts an asynchronous load: rows are read on an io thread, wrapped as
 * RSAlarmInfo, and passed on the main thread to setList and the unselected recount. Some changes
 * write a row and edit the list directly. Others write a row and reload the whole list, so the
 * list only catches up once that load finishes.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.ObservableField;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public enum  AlarmInfoRepostiory implements DataSource<RSAlarmInfo>  {

    INSTANCE;

    private static final String TAG = AlarmInfoRepostiory.class.getSimpleName();
    /**
     * Recomputed by updateUnSelectedCount, which the mutators and the reload consumer call.
     */
    public ObservableField<Integer> obserUnselectedCount = new ObservableField<>(0);

    private List<RSAlarmInfo> models = new ArrayList<>();

    /**
     * Orders by nowTime, descending, by comparing the second argument to the first. For example,
     * times 100 and 200 sort as 200, 100, so index 0 holds the newest alarm.
     */
    Comparator<RSAlarmInfo> comparator = new Comparator<RSAlarmInfo>() {
        @Override
        public int compare(RSAlarmInfo rsAlarmInfoModel, RSAlarmInfo t1) {
            return Long.compare(t1.getAlarmInfoModel().getNowTime(), rsAlarmInfoModel.getAlarmInfoModel().getNowTime());
        }
    };

    /**
     * The load is asynchronous, so the list stays empty after first access until the main thread
     * runs the consumer.
     */
    AlarmInfoRepostiory() {
        loadAllAlarmInfoMode();
    }

    @Override
    public List<RSAlarmInfo> getList() {
        return models;
    }

    @Override
    public void setList(List<RSAlarmInfo> models) {
        // Skipped when the caller passes this same list, because clearing it first would leave
        // nothing to copy back. The contents are copied, not the reference.
        if (this.models != models) {
            this.models.clear();
            this.models.addAll(models);
        }
        Collections.sort(this.models,comparator);
    }

    ObservableOnSubscribe<List<AlarmInfoModel>> mObservable = new ObservableOnSubscribe<List<AlarmInfoModel>>() {
        @Override
        public void subscribe(ObservableEmitter<List<AlarmInfoModel>> e) throws Exception {
            e.onNext(GreenDaoHelper.getDaoSession().getAlarmInfoModelDao().loadAll());

        }
    };
    /**
     * Wraps each row in a new RSAlarmInfo in row order; sorting is left to setList.
     */
    Function<List<AlarmInfoModel>,List<RSAlarmInfo>> mFunction = new Function<List<AlarmInfoModel>, List<RSAlarmInfo>>() {
        @Override
        public List<RSAlarmInfo> apply(List<AlarmInfoModel> itemModels) throws Exception {
            List<RSAlarmInfo> items = new ArrayList<>();
            for (AlarmInfoModel model : itemModels){
                items.add(new RSAlarmInfo(model));
            }
            return items;
        }
    };
    Consumer<List<RSAlarmInfo>> mConsumer = new Consumer<List<RSAlarmInfo>>() {
        @Override
        public void accept(List<RSAlarmInfo> list) throws Exception {
            setList(list);
            RSLog.e(TAG,"================>>loadAllAlarmInfoMode ");
            updateUnSelectedCount();
        }
    };

    private void loadAllAlarmInfoMode(){
        Observable.create(mObservable)
                .map(mFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mConsumer);

    };

    public void insertRSAlarmInfo(final RSAlarmInfo alarmInfo) {

        if(alarmInfo==null){
            return;
        }
        // Keeps at most 300 entries. From 300 entries upward, the oldest tail is trimmed to 299
        // before adding. For example, 300 entries lose index 299, and the insert brings the count
        // back to 300.
        if(models.size()>299){
          deleteRSAlarmInfo();
        }
        GreenDaoHelper.getDaoSession().insert(alarmInfo.getAlarmInfoModel());
        // The list is resorted after appending, so the new entry lands by its nowTime rather than
        // always at index 0.
        models.add(alarmInfo);
        Collections.sort(models,comparator);
        // The listener call is moved to the main thread, while the recount below runs on the
        // calling thread.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((value)->{
                    if(dataChangeNotify!=null){
                        dataChangeNotify.changeNotify();
                    }
                });
        updateUnSelectedCount();
    }


    public void updateDeviceNameOfAlarmInfo(String devName, String pushID) {
        for(RSAlarmInfo alarmInfo : models){
            // Every entry whose pushID matches is renamed and saved, then the list is rebuilt from
            // the database.
            if(alarmInfo.getAlarmInfoModel().getPushID().equals(pushID)){
                alarmInfo.getAlarmInfoModel().setDeviceName(devName);
                GreenDaoHelper.getDaoSession().update(alarmInfo.getAlarmInfoModel());
            }
        }
        loadAllAlarmInfoMode();
    }

    public void deleteRSAlarmInfo(RSAlarmInfo alarmInfo) {
        // Only the row is deleted here; the entry leaves the list when the reload completes.
        GreenDaoHelper.getAlarmInfoModelDao().delete(alarmInfo.getAlarmInfoModel());
        loadAllAlarmInfoMode();
    }

    public void deleteRSAlarmInfo(int position) {
        if(models!=null){
            // An out-of-range position deletes nothing but still triggers a recount.
            if(position >=0 && position < models.size()){
                RSAlarmInfo rAlarmInfo = models.remove(position);
                GreenDaoHelper.getAlarmInfoModelDao().delete(rAlarmInfo.getAlarmInfoModel());
            }
            updateUnSelectedCount();
        }
    }
    private void deleteRSAlarmInfo() {
        if(models!=null){
            // Walks from the end down to index 299, removing every entry after the 299 newest and
            // deleting each row.
            for(int i=models.size()-1;i>=299;i--){
                RSLog.e("alarm","====delete alarm index:"+i);
                RSAlarmInfo rAlarmInfo = models.remove(i);
                GreenDaoHelper.getAlarmInfoModelDao().delete(rAlarmInfo.getAlarmInfoModel());
            }
            updateUnSelectedCount();
        }
    }
    public void deleteAll() {
        if(models!=null){
            models.clear();
        }
        GreenDaoHelper.getAlarmInfoModelDao().deleteAll();
        updateUnSelectedCount();
    }



    public void updateRSAlarmInfo(RSAlarmInfo alarmInfo) {
        GreenDaoHelper.getDaoSession().update(alarmInfo.getAlarmInfoModel());
        loadAllAlarmInfoMode();
    }

    /**
     * The listener is notified even when the position is out of range and nothing changed.
     */
    public void updateRSAlarmInfo(int position,boolean selected) {
        if(position >=0 && position < models.size()){
            RSAlarmInfo rAlarmInfo = models.get(position);
            rAlarmInfo.updateSeleted(selected);
            GreenDaoHelper.getDaoSession().update(rAlarmInfo.getAlarmInfoModel());
            updateUnSelectedCount();
        }
        if(dataChangeNotify!=null){
            dataChangeNotify.changeNotify();
        }

    }

    public void checkAllRSAlarmInfo(boolean allCheck) {
        ArrayList<AlarmInfoModel> alarmInfoModels = new ArrayList<>();
        for(int i=0;i<models.size();i++){
            RSAlarmInfo rAlarmInfo = models.get(i);
            rAlarmInfo.updateSeleted(allCheck);
            alarmInfoModels.add(rAlarmInfo.getAlarmInfoModel());
        }
        // The listener sees the new flags before the database write; all rows are then saved in
        // one transaction.
        if(dataChangeNotify!=null){
            dataChangeNotify.changeNotify();
        }
        GreenDaoHelper.getDaoSession().getAlarmInfoModelDao().updateInTx(alarmInfoModels);
        updateUnSelectedCount();
    }

    public int getListSize(){
        return models == null ? 0 :models.size();
    }
    private void updateUnSelectedCount(){
        int unSelectedCount = 0;
        if(this.models != null){
            for(RSAlarmInfo rAlarmInfo:  this.models){
                // Null entries are skipped, not counted.
                if(rAlarmInfo != null && !rAlarmInfo.getAlarmInfoModel().getSelected()){
                    unSelectedCount ++;
                }
            }
        }
        RSLog.e(TAG,"===============>> unSelectedCount: "+unSelectedCount);
        obserUnselectedCount.set(unSelectedCount);
    }

    /**
     * Holds a single listener: a later setDataChangeNotify replaces it, and null turns
     * notification off.
     */
    public DataChangeNotify dataChangeNotify;

    public void setDataChangeNotify(DataChangeNotify dataChangeNotify){
        this.dataChangeNotify=dataChangeNotify;
    }

    public interface DataChangeNotify{
        void changeNotify();
    }
}
