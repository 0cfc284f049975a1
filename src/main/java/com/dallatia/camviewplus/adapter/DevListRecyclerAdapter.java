/*
 * Lists RSDevice rows through data binding and removes devices with cleanup of their related
 * records. Each bind sets the row's deviceModel, a single DeviceItemViewModel shared by all rows,
 * and the device. It then builds a QR code from the device's address, user name and port and loads
 * it into the row's image with Glide. remove takes the device out of the adapter list and the
 * repository first. It then purges group-channel links and alarm records that no longer resolve to
 * any stored device, and finally notifies the removed position.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DeviceItemViewModel;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.dallatia.camviewplus.utils.QRCodeUtil;

import java.util.List;

import org.json.JSONObject;

public class DevListRecyclerAdapter extends BaseQuickAdapter<RSDevice, DevListRecyclerAdapter.DevListViewHolder> {
    private Context context;
    private ServerListFragment fragment;
    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
    /**
     * Scratch slot overwritten by createQRCode and read by convert straight afterwards; it is not
     * kept per row.
     */
    private Bitmap bitmap;
    private DeviceItemViewModel viewModel;
    /**
     * The same list instance handed to the base adapter.
     */
    private List<RSDevice> data;
    /**
     * Device performance class from YearClass, computed once and passed on to the QR generator.
     */
    private int deviceYear;

    public DeviceItemViewModel getViewModel() {
        return viewModel;
    }

    public DevListRecyclerAdapter(int layoutResId, List<RSDevice> data, Context context,
                                  ServerListFragment fragment) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        deviceYear = YearClass.get(context.getApplicationContext());
        // One view model instance serves every row and receives this adapter so it can call back
        // into it.
        viewModel = new DeviceItemViewModel(this, context, fragment);
    }

    @Override
    protected void convert(DevListViewHolder helper, RSDevice item) {
        ViewDataBinding binding = helper.getBinding();
        // deviceModel, viewModel and device are the variables of the row layout.
        binding.setVariable(BR.deviceModel, item.getModel());
        binding.setVariable(BR.viewModel, viewModel);
        binding.setVariable(BR.device, item);
        helper.addOnClickListener(R.id.alarmsetting_switch);
        ImageView imageVie = helper.getView(R.id.iv_device_qr_code);
        // The QR bitmap is regenerated on every bind, including when a row is recycled.
        createQRCode(item);
        // Glide loading happens only when a bitmap exists; bitmap stays null until an encode
        // succeeds.
        if (bitmap != null) {
            Glide.with(context).load(bitmap).into(imageVie);
        }
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    private void createQRCode(RSDevice item) {
        JSONObject result = new JSONObject();
        try {
            DeviceModel device = item.getModel();
            result.put("Version", "version2");
            result.put("Address", device.getAddress());
            result.put("UserName", device.getUserName());
            result.put("Port", device.getPort());
            // Renders a 300 by 300 black-on-white code from the JSON text. For example,
            // {"Version":"version2","Address":…,"UserName":…,"Port":…} covers the device's
            // connection details and leaves out any password.
            bitmap = QRCodeUtil.createQRCodeBitmap(result.toString(), 300, 300, null, null, null, Color.BLACK, Color.WHITE, deviceYear);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void remove(RSDevice device) {
        // indexOf compares with equals; a device not in the list gives -1, and then nothing is
        // deleted or notified.
        int deviceIndex = this.getData().indexOf(device);
        if (deviceIndex != -1) {
            // The list entry is removed before notifyItemRemoved at the same index, so the
            // RecyclerView's removal matches the data.
            this.getData().remove(deviceIndex);
            deviceRepostiory.deleteDevice(device);
            // Runs after deleteDevice so the device's channels no longer resolve and their group
            // links count as orphaned.
            removeGroupChannel();
            removeAlarmPush();
            notifyItemRemoved(deviceIndex);
        }
    }

    private void removeAlarmPush() {
        List<AlarmInfoModel> AlarmInfoModelList = GreenDaoHelper.getDaoSession().getAlarmInfoModelDao()
                .loadAll();
        AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        for (AlarmInfoModel model : AlarmInfoModelList) {
            // Checks every stored alarm, not only this device's, and deletes those whose push ID
            // matches no remaining device.
            if (deviceRepostiory.getDeviceByPushID(model.getPushID()) == null) {
                RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(model);
                alarmInfoRepostiory.deleteRSAlarmInfo(rsAlarmInfo);
            }
        }
    }

    private void removeGroupChannel() {
        List<GroupModel> groupModelList = GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll();
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        for (GroupModel groupModel : groupModelList) {
            // Loads the channel links of one group through a raw WHERE clause on GROUP_KEY,
            // passing the group's primary key as a string.
            List<GroupChannelModel> groupChannelModelList = GreenDaoHelper.getDaoSession().getGroupChannelModelDao().
                    queryRaw("where GROUP_KEY=?", groupModel.getPrimaryKey() + "");
            for (GroupChannelModel groupChannelModel : groupChannelModelList) {
                // A channel key that no longer resolves to a stored channel marks the link as
                // stale.
                if (deviceRepostiory.getChannelByChannelKey(groupChannelModel.getChannelKey()) == null) {
                    GreenDaoHelper.getDaoSession().getGroupChannelModelDao().delete(groupChannelModel);
                }
            }
        }
    }

    public static class DevListViewHolder extends BaseViewHolder {

        public DevListViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding that getItemView stored in the row's tag, or null for rows inflated
         * without data binding.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
