/*
 * Runs the online device search and collects its results. The constructor starts RSOnlineSearch
 * with this object as the callback. Each callback that carries a parseable JSON object with all
 * five keys adds one item. A null string, or text that is not a JSON object, ends the search. At
 * the end the list is delivered once to the receiver on the main thread. setObserver and
 * searchOnlineDeviceOver are synchronized and share isSearchOver and recevier, so whichever of the
 * two events comes second triggers delivery. The class also holds the click listener that opens
 * DeviceAddActivity.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.functions.RSOnlineSearch;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.model.data.OnlineDeviceCallback;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineSearchModel extends BaseObservable implements OnlineDeviceCallback {
    private static final String TAG = OnlineSearchModel.class.getSimpleName();
    private RSOnlineSearch rsOnlineSearch;
    /**
     * The search callback appends to this list, and the same instance is emitted to the receiver
     * and then indexed by the adapter and the click listener.
     */
    private List<OnlineSearchDeviceItemViewModel> list = new ArrayList<>();
    private OnlineSearchDeviceItemViewModel deviceItemViewModel;
    private Context context;
    Observer recevier = null;
    /**
     * Records that the search ended, so that an observer attached later still receives the
     * results.
     */
    private boolean isSearchOver = false;

    /**
     * The search starts at construction, before any observer or context has been set.
     */
    @Inject
    public OnlineSearchModel() {
        searchOnlineDevice();
    }

    public void searchOnlineDevice(){

        rsOnlineSearch = new RSOnlineSearch();
        // Passes this object as the callback, so results arrive through online_search_callback.
        rsOnlineSearch.searchOnlineDevice("default", "", "",this);
    }

    /**
     * An object with all five keys adds an item. If a key is missing, getString throws; the
     * exception is printed and nothing is added. The search continues in that case, because
     * jsonObject was already assigned.
     */
    @Override
    public void online_search_callback(String json_data) {
        RSLog.e(TAG, "online_search_callback: =====" + json_data);
        JSONObject jsonObject = null;
        if (json_data != null) {
            try {
                jsonObject = new JSONObject(json_data);
                String device_name =  jsonObject.getString("device name");
                String device_type = jsonObject.getString("device type");
                String ip = jsonObject.getString("ip");
                String media_port = jsonObject.getString("media port");
                String p2p = jsonObject.getString("p2p id");

                OnlineDeviceDetail onlineDeviceDetail = new OnlineDeviceDetail(device_name,
                        device_type, p2p, ip, media_port);

                deviceItemViewModel = new OnlineSearchDeviceItemViewModel(onlineDeviceDetail);
                list.add(deviceItemViewModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // jsonObject stays null only when json_data is null or does not parse as an object.
        if (jsonObject == null){
            searchOnlineDeviceOver();
            RSLog.e(TAG, "online_search_callback: " + list.size() );
        }
    }

    private synchronized void searchOnlineDeviceOver(){
        isSearchOver = true;
        // Each subscription emits the whole list once and then completes.
        Observable observable = Observable.create(new ObservableOnSubscribe<List<OnlineSearchDeviceItemViewModel>>() {
            @Override
            public void subscribe(ObservableEmitter<List<OnlineSearchDeviceItemViewModel>> e) throws Exception {
                e.onNext(list);
                e.onComplete();
            }
        });
        // Without a receiver yet, setObserver delivers the results when it is called.
        if (recevier == null)
            return;
        // Delivers on the main thread so the receiver can build the RecyclerView adapter.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(recevier);
    }

    /**
     * Each call replaces the receiver. If the search has already ended, the call re-enters the
     * synchronized method to deliver the results.
     */
    public synchronized void setObserver(Observer receiver) {
        recevier = receiver;
        // the search may already have ended on the SDK's thread
        if (isSearchOver) searchOnlineDeviceOver();
    }


    /**
     * The click listener uses this context to start the next activity, so it must be set before
     * any item click.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * position indexes the shared list. The item's P2P id, IP and port are passed as extras along
     * with the isfromonline flag.
     */
    public BaseQuickAdapter.OnItemChildClickListener mItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view,int position) {
            Intent intent = new Intent();
            intent.putExtra("id",list.get(position).deviceP2P.get());
            intent.putExtra("ip",list.get(position).deviceIp.get());
            intent.putExtra("port",list.get(position).devicePort.get());
            intent.putExtra("isfromonline",true);
            intent.setClass(context, DeviceAddActivity.class);
            context.startActivity(intent);
        }
    };
}
