// A stand-in for the vv push SDK's client (not served here): it keeps the push relations of each
// token in this process and answers every call through the callback as the push server would.
package vv.ppview;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import vv.tool.c2sgsonclass.HTTPSRet;
import vv.tool.c2sgsonclass.RelationUpdateBean;

public class PpviewHTTPSInterface {
    public static final int CODE_OK = 10000;
    public static final int CODE_EXISTS = 10001;
    public static final int CODE_NOT_FOUND = 11104;
    /** token -> (device id -> phone or camera name) */
    public static final Map<String, Map<String, String>> RELATIONS = new HashMap<>();

    public interface OnC2sPusherCallback {
        void on_c2s_pusher_relation_callback(HTTPSRet httpsRet);
    }

    private OnC2sPusherCallback callback;

    public void SetOnC2sPusherCallback(OnC2sPusherCallback callback) {
        this.callback = callback;
    }

    public void setCer(String cer) {
    }

    public void setSvr(String svr, Integer port, String appKey, String appPass) {
    }

    public void c2s_pusher_relation_add(String token, String devId, int chlId, String phoneName) {
        Map<String, String> devs = relations(token);
        int code = devs.containsKey(devId) ? CODE_EXISTS : CODE_OK;
        devs.put(devId, phoneName);
        reply("push.relation.do_add", code, null);
    }

    public void c2s_pusher_relation_remove(String token, String devId, int chlId) {
        Map<String, String> devs = relations(token);
        reply("push.relation.do_remove", devs.remove(devId) != null ? CODE_OK : CODE_NOT_FOUND, null);
    }

    public void c2s_pusher_relation_update(String token, ArrayList<RelationUpdateBean.Devices> devices) {
        Map<String, String> devs = relations(token);
        devs.clear();
        for (RelationUpdateBean.Devices d : devices) {
            devs.put(d.dev_id, d.name);
        }
        reply("push.relation.do_update", CODE_OK, null);
    }

    public void c2s_pusher_relation_getList(String token, int pageNo, int pageSize) {
        JsonArray camInfo = new JsonArray();
        for (Map.Entry<String, String> e : relations(token).entrySet()) {
            if (camInfo.size() >= pageSize) break;
            JsonObject cam = new JsonObject();
            cam.addProperty("dev_id", e.getKey());
            cam.addProperty("chl_id", 0);
            cam.addProperty("cam_name", e.getValue());
            camInfo.add(cam);
        }
        reply("push.relation.do_get_list", CODE_OK, camInfo);
    }

    private static Map<String, String> relations(String token) {
        synchronized (RELATIONS) {
            Map<String, String> devs = RELATIONS.get(token);
            if (devs == null) {
                devs = new LinkedHashMap<>();
                RELATIONS.put(token, devs);
            }
            return devs;
        }
    }

    private void reply(String api, int code, JsonArray camInfo) {
        JsonObject json = new JsonObject();
        json.addProperty("api", api);
        json.addProperty("code", code);
        json.addProperty("msg", code == CODE_OK ? "ok" : "code " + code);
        if (camInfo != null) {
            json.addProperty("page_no", 1);
            json.addProperty("page_count", 1);
            json.addProperty("total", camInfo.size());
            json.add("cam_info", camInfo);
        }
        HTTPSRet ret = new HTTPSRet();
        ret.code = code;
        ret.msg = json.get("msg").getAsString();
        ret.retJson = json.toString();
        if (callback != null) {
            callback.on_c2s_pusher_relation_callback(ret);
        }
    }
}
