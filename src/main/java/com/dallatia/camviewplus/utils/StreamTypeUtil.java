/*
 * Forwards stream-type changes to a listener and reads or writes a device's whole stream settings
 * block. changeStreamType delegates to the listener given through setiInsterface. The static
 * methods go through RSRemoteSetting with QUERY_ALL or SAVE_ALL, and Gson turns the query reply
 * into a list of StreamSetModel.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.IStreamTypeInterface;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.StreamSetModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;

public class StreamTypeUtil {

    private IStreamTypeInterface iInsterface;
    public void setiInsterface(IStreamTypeInterface iInsterface) {
        this.iInsterface = iInsterface;
    }

    /**
     * A JSONException thrown by the listener is passed on to the caller.
     */
    public void changeStreamType(RSDefine.StreamType streamType) throws JSONException {
        if(iInsterface!=null){
            iInsterface.changeStreamType(streamType);
        }else {
            // With no listener set, the change is not made and the user sees a save-failed toast
            // instead.
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        }
    }

    public static List<StreamSetModel> queryStream(RSDevice device, int messageType){

        // messageType selects the stream block; the reply "err" means failure.
        String content=RSRemoteSetting.getParameter(device,messageType, SDKDefine.QUERY_ALL,null);
        if(!"err".equals(content)){
            Gson gson = new Gson();
            Type type = new TypeToken<List<StreamSetModel>>() {}.getType();
            return gson.fromJson(content, type);
        }else{
            // Callers must handle null, which is returned when the device replies "err".
            return null;
        }
    }

    /**
     * Returns the error code from RSRemoteSetting as is, so success must be checked by the caller.
     */
    public static RSDefine.RSErrorCode setStream(RSDevice device,int messageType,String content){

        // messageType selects the stream block that SAVE_ALL writes.
        return RSRemoteSetting.setParameter(device,messageType,SDKDefine.SAVE_ALL,content);
    }
}
