/*
 * Unlike the native camera SDK it stands in for, no device or network is reached: logins only
 * match the device list file, streams carry no media data, and frame() draws a picture from the
 * channel label and time instead.
 */
package com.dallatia.camviewplus.functions;

// A stand-in for the native camera SDK: plays the DVR/NVR/IPC/MDVR devices listed in stubs/devices.json (or the file named by -Dstandin.devices) on this machine.

import com.dallatia.camviewplus.file.LocalThumbnailCallback;
import com.dallatia.camviewplus.model.data.DeviceCallback;
import com.dallatia.camviewplus.model.data.FaceIntelligenceCallback;
import com.dallatia.camviewplus.model.data.OnlineDeviceCallback;
import com.dallatia.camviewplus.model.data.PlaybackCallback;
import com.dallatia.camviewplus.model.data.PlaylocalCallback;
import com.dallatia.camviewplus.model.data.PreviewCallback;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RemoteTestCallback;
import com.dallatia.camviewplus.model.data.TalkCallback;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JniHandler {

    private static final int OK = 0, FAIL = -1;
    private static final int PREVIEW = 1, REMOTE = 2, LOCAL = 3, SYNC = 4, TALK = 5, SEARCH = 6, THUMBS = 7, LOCAL_THUMBS = 8, FACE = 9;
    private static final TimeZone GMT = TimeZone.getTimeZone("GMT");
    // Every channel records every day of its "recording days" (default 30) up to now: {from second, to second, record type,
    // the type as an IPC numbers it}: normal, motion, alarm, normal, IO, PIR, intelligent, normal
    private static final int[][] SCHEDULE = {{0, 28800, 0x1, 1}, {28800, 43200, 0x4, 2}, {43200, 46800, 0x2, 4}, {46800, 64800, 0x1, 1},
            {64800, 68400, 0x8, 4}, {68400, 72000, 0x10000, 1024}, {72000, 75600, 0x80, 128}, {75600, 86400, 0x1, 1}};
    private static final String GLYPHS = "0123456789:-CH";
    private static final String[] FONT = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111",
            "111101111001111", "000010000010000", "000000111000000", "111100100100111", "101101111101101"};

    private static final AtomicLong ids = new AtomicLong();
    private static final Map<Long, Link> links = new ConcurrentHashMap<>();
    private static final Map<Long, Sess> sessions = new ConcurrentHashMap<>();
    private static final Map<String, Unit> units = new ConcurrentHashMap<>();
    private static final ScheduledExecutorService bg = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-device");
        t.setDaemon(true);
        return t;
    });

    /** One stand-in device: its settings, its parameter store and its channel states, kept while the process runs. */
    private static class Unit {
        JSONObject cfg;
        final Map<String, String> params = new ConcurrentHashMap<>();
        int[] states;
        boolean[] wireless;
    }

    /** A device handle made by rs_create_device; unit is set while logged in. */
    private static class Link {
        volatile Unit unit;
        DeviceCallback cb;
    }

    private static class Sess {
        final long id = ids.incrementAndGet();
        final int kind;
        final Link link;
        final Object cb;
        final List<Long> members = new CopyOnWriteArrayList<>();
        JSONObject p = new JSONObject();
        TimeZone tz = TimeZone.getDefault();
        String label = "";
        int ch, w = 100, h = 100;
        long base, anchor = System.currentTimeMillis(), end = Long.MAX_VALUE, recBegin;
        double speed = 1;
        boolean live, paused, dark;
        volatile boolean stopped;
        String recFile;
        ScheduledFuture<?> ticker;

        Sess(int kind, Link link, Object cb) {
            this.kind = kind;
            this.link = link;
            this.cb = cb;
        }
    }

    // ---------------- log

    public static int rs_init_log(String param) {
        return json(param) == null ? FAIL : OK;
    }

    public static int rs_init_log_ex(String param, RSLogSinkCallback callback) {
        // The log sink callback is never called here, so no log lines reach it; only the parameter
        // is checked to be JSON.
        return json(param) == null ? FAIL : OK;
    }

    // ---------------- device, login

    public static long rs_create_device() {
        long id = ids.incrementAndGet();
        links.put(id, new Link());
        return id;
    }

    public static int rs_destroy_device(long device_id) {
        return links.remove(device_id) == null ? FAIL : OK;
    }

    public static int rs_device_login(long device_id, String param, final DeviceCallback callback) {
        final Link link = links.get(device_id);
        final JSONObject p = json(param);
        if (link == null || p == null || callback == null) return FAIL;
        link.cb = callback;
        bg.execute(() -> {
            status(callback, "connecting");
            String addr = p.optString("ip or id");
            JSONObject found = null;
            JSONArray all = settings();
            for (int i = 0; i < all.length(); i++) {
                JSONObject c = all.optJSONObject(i);
                if (!addr.isEmpty() && addr.equalsIgnoreCase(c.optString("p2p id"))
                        || addr.equals(c.optString("ip")) && p.optInt("media port") == c.optInt("media port")) found = c;
            }
            if (found == null) {
                status(callback, "close");
                return;
            }
            if (!found.optString("user").equals(p.optString("user")) || !found.optString("password").equals(p.optString("password"))) {
                status(callback, "user or password error");
                return;
            }
            Unit u = unit(found);
            link.unit = u;
            status(callback, "success");
            String type = found.optString("type", "NVR");
            if (type.equals("NVR") || type.equals("MDVR")) callback.alarm_callback_process("MsgRemoteCHStatusReq", chStatus(u).toString());
            JSONArray intelligent = new JSONArray();
            for (int i = 0; i < u.states.length; i++) intelligent.put(found.optBoolean("face") ? 1 : 0);
            callback.alarm_callback_process("MsgDevAllStatusReq", obj("PageIntelligentChnExt", intelligent).toString());
        });
        return OK;
    }

    public static int rs_device_logout(long device_id) {
        Link link = links.get(device_id);
        if (link == null) return FAIL;
        for (Sess s : sessions.values()) if (s.link == link) end(s);
        link.unit = null;
        return OK;
    }

    public static int rs_reset_connection(long device_id) {
        Link link = links.get(device_id);
        return link == null || link.unit == null ? FAIL : OK;
    }

    public static String rs_get_login_rsp(long device_id) {
        Link link = links.get(device_id);
        if (link == null || link.unit == null) return null;
        JSONObject c = link.unit.cfg;
        int n = link.unit.states.length;
        int type = RSDefine.RSDeviceType.valueOf(c.optString("type", "NVR")).getValue();
        long all = n >= 32 ? 0xFFFFFFFFL : (1L << n) - 1;
        JSONArray ex = new JSONArray();
        for (int i = 32; i < n; i += 32) ex.put(String.valueOf(n - i >= 32 ? 0xFFFFFFFFL : (1L << (n - i)) - 1));
        boolean face = c.optBoolean("face");
        int analog = c.optInt("analog channels", type == RSDefine.RSDeviceType.DVR.getValue() ? n : 0);
        // RSDevice reads the device type from bits 8..11 of HighType (an int shifted by 40)
        JSONObject r = obj("HighType", type << 8, "DeviceName", name(link.unit), "ChannelNum", n, "AnalogChNum", analog,
                "PageControl", 0x828, "PageControl2", 0x18000010 | (c.optInt("ftp upgrade") > 0 ? 0x1000000 : 0),
                "ControlBit", 0, "ControlBit2", c.optBoolean("wireless") ? 8 : 0,
                "ControlBitArray", new JSONArray().put((face ? 0x80 : 0) | (c.optBoolean("json push") ? 0x2000 : 0)).put(face ? 1 : 0), "UserSetRight", 0x3FF,
                "UserPreview", 1, "PreviewChannel", all, "PreviewChannel_EX", ex,
                "UserPlayBack", 1, "PlayBackChannel", all, "PlayBackChannel_EX", ex,
                "UserPtzControl", 1, "PtzControlChannel", all, "PtzControlChannel_EX", ex,
                "UserBackup", 1, "BackupChannel", all, "BackupChannel_EX", ex,
                "PushType", RSDefine.RSPushType.valueOf(c.optString("push type", "BaiDuPush")).getValue(),
                "MacAddr", c.optString("mac"), "p2pId", c.optString("p2p id"),
                "TalkMode", 3, "AudioNum", n, "DualtalkShowTag", 1, "PtzHiddenFlag", 0,
                "FishEye", obj("isFishEye", 0, "fishEyeflag", 1), "RemoteFtpUpgradeSupport", c.optInt("ftp upgrade") > 0 ? 1 : 0,
                "AlarmOutNum", 1, "FtpPcSendFlag", 0);
        JSONObject more = c.optJSONObject("login");
        if (more != null) for (java.util.Iterator<String> k = more.keys(); k.hasNext(); ) {
            String key = k.next();
            put(r, key, more.opt(key));
        }
        return r.toString();
    }

    public static int rs_search_device(String param, final Object callback) {
        if (json(param) == null || !(callback instanceof OnlineDeviceCallback)) return FAIL;
        final OnlineDeviceCallback cb = (OnlineDeviceCallback) callback;
        bg.execute(() -> {
            JSONArray all = settings();
            for (int i = 0; i < all.length(); i++) {
                JSONObject c = all.optJSONObject(i);
                cb.online_search_callback(obj("device name", name(unit(c)), "device type", c.optString("type"), "ip", c.optString("ip"),
                        "media port", String.valueOf(c.optInt("media port")), "p2p id", c.optString("p2p id")).toString());
            }
            cb.online_search_callback(null);
        });
        return (int) ids.incrementAndGet();
    }

    // ---------------- parameters

    public static String rs_query_param(long device_id, String param) {
        Link link = links.get(device_id);
        JSONObject p = json(param);
        if (link == null || link.unit == null || p == null) return "err";
        Unit u = link.unit;
        int msg = p.optInt("message"), type = p.optInt("type");
        if (msg == 429) return pushService(u, json(p.optString("data")));
        String v = u.params.get(key(msg, type));
        return v != null ? v : defaults(u, msg);
    }

    public static int rs_set_param(long device_id, String param, String data) {
        final Link link = links.get(device_id);
        JSONObject p = json(param);
        final JSONObject d = json(data) == null ? new JSONObject() : json(data);
        if (link == null || link.unit == null || p == null || data == null) return FAIL;
        final int msg = p.optInt("message"), type = p.optInt("type");
        if (msg == 502 && d.has("DeviceName")) data = put(d, "DeviceName", decoded(d.optString("DeviceName"))).toString();
        link.unit.params.put(msg == 429 ? "429/" + d.optString("msgType") : key(msg, type), data);
        if (msg == 715) bg.execute(() -> link.cb.alarm_callback_process("MsgDevPreviewChangeReport",
                obj("chn", channelOf(type), "AudioAlarmSwitch", d.optInt("AudioAlarmSwitch"), "FloodLightMode", d.optInt("FloodLightMode")).toString()));
        if (msg == SDKDefine.MessageType.MSgChannelPair) pair(link, d.optInt("channel"));
        return OK;
    }

    public static int rs_remote_test(long device_id, final int test_id, String param, final RemoteTestCallback callback) {
        Link link = links.get(device_id);
        JSONObject p = json(param);
        if (link == null || link.unit == null || p == null || callback == null) return FAIL;
        Unit u = link.unit;
        final JSONObject reply;
        switch (test_id) {
            case 626:
                reply = obj("status", u.cfg.optInt("ftp upgrade") == 2 && !u.params.containsKey("ftp/done") ? 1 : 0);
                break;
            case 723:
                JSONArray pir = new JSONArray();
                for (int i = 0; i < u.states.length; i++) pir.put((int) (System.currentTimeMillis() / 2000 + i) % 2);
                reply = obj("PirFlag", pir);
                break;
            case 309:
            case 413:
                reply = obj("status", 0);
                break;
            case 321:
                reply = obj("status", 0, "RetMsg", obj("Result", "Success").toString());
                break;
            case 422:
                pair(link, p.optInt("channel"));
                reply = obj("status", 0, "channel", p.optInt("channel"));
                break;
            default:
                return FAIL;
        }
        bg.execute(() -> callback.remoteTestCallback(test_id, reply.toString()));
        return OK;
    }

    public static int rs_send_simple_command(long device_id, int command, int param) {
        final Link link = links.get(device_id);
        if (link == null || link.unit == null || command != 320 || link.unit.cfg.optInt("ftp upgrade") == 0) return FAIL;
        for (int i = 0; i <= 4; i++) {
            final int pos = i * 25;
            bg.schedule(() -> link.cb.alarm_callback_process("MsgFtpUpgradeAlarm", obj("pos", pos, "status", pos < 100 ? 1 : 0).toString()),
                    300L * (i + 1), TimeUnit.MILLISECONDS);
        }
        link.unit.params.put("ftp/done", "1");
        return OK;
    }

    public static int rs_ptz_control(long device_id, String param) {
        Link link = links.get(device_id);
        JSONObject p = json(param);
        if (link == null || link.unit == null || p == null || p.optInt("channel") >= link.unit.states.length) return FAIL;
        String preset = "ptz/" + p.optInt("channel") + "/" + p.optInt("index");
        if (!"preset".equals(p.optString("ptz type"))) {
            // PTZ commands are only stored per channel here; nothing moves.
            link.unit.params.put("ptz/" + p.optInt("channel"), param);
        } else if ("set".equals(p.optString("operation"))) {
            link.unit.params.put(preset, param);
        } else if ("clear".equals(p.optString("operation"))) {
            return link.unit.params.remove(preset) == null ? FAIL : OK;
        } else if ("call".equals(p.optString("operation"))) {
            return link.unit.params.containsKey(preset) ? OK : FAIL;
        }
        return OK;
    }

    // ---------------- live view

    public static long rs_start_preview(long device_id, String param, final PreviewCallback callback) {
        final Sess s = open(PREVIEW, device_id, param, callback);
        if (s == null) return FAIL;
        s.live = true;
        final boolean on = s.link.unit.states[s.ch] == 2 || s.link.unit.states[s.ch] == 6;
        s.dark = !on;
        later(s, () -> {
            callback.preview_callback(status("start open stream"));
            callback.preview_callback(status(on ? "open stream success" : "open stream failed"));
            if (on) callback.preview_callback(status("network frame arrieved"));
        });
        return s.id;
    }

    public static int rs_stop_preview(long session_id) {
        return stop(session_id, PREVIEW);
    }

    public static int rs_switch_stream_type(long session_id, String param) {
        Sess s = sessions.get(session_id);
        JSONObject p = json(param);
        if (s == null || p == null) return FAIL;
        put(s.p, "stream type", p.optString("stream type"));
        return OK;
    }

    public static int rs_capture_picture(long session_id, String param) {
        Sess s = sessions.get(session_id);
        JSONObject p = json(param);
        if (s == null || s.dark || p == null) return FAIL;
        return write(p.optString("picture name"), jpeg(picture(s.label, time(s), s.tz, 640, 360), 640, 360)) ? OK : FAIL;
    }

    public static int rs_start_record(long session_id, String param) {
        Sess s = sessions.get(session_id);
        JSONObject p = json(param);
        if (s == null || s.dark || p == null || s.recFile != null || p.optString("file name").isEmpty()
                || !write(p.optString("picture name"), jpeg(picture(s.label, time(s), s.tz, 640, 360), 640, 360))) return FAIL;
        s.recFile = p.optString("file name");
        s.recBegin = wall(s);
        // The recording written here is JSON text of the channel label and begin and end times,
        // not video. rs_get_file_time and local playback read only that text, so a real recorded
        // file gives "err" or FAIL here.
        return writeVideo(s) ? OK : FAIL;
    }

    public static int rs_stop_record(long session_id) {
        Sess s = sessions.get(session_id);
        if (s == null || s.recFile == null) return FAIL;
        boolean ok = writeVideo(s);
        s.recFile = null;
        return ok ? OK : FAIL;
    }

    public static int rs_open_sound(long session_id) {
        // Opening or closing sound only checks that the session exists; no audio is played.
        return sessions.containsKey(session_id) ? OK : FAIL;
    }

    public static int rs_close_sound(long session_id) {
        return sessions.containsKey(session_id) ? OK : FAIL;
    }

    public static int rs_set_fishsye_mode(long session_id, int mode) {
        Sess s = sessions.get(session_id);
        if (s == null) return FAIL;
        put(s.p, "fisheye mode", mode);
        return OK;
    }

    public static int rs_fisheye_ptz_control(long session_id, String param) {
        // Fisheye PTZ only checks the session and that the parameter is JSON; the picture from
        // frame() does not change.
        return sessions.containsKey(session_id) && json(param) != null ? OK : FAIL;
    }

    public static long rs_start_talk_to_device(long device_id, String param, Object callback) {
        Sess s = callback instanceof TalkCallback ? open(TALK, device_id, param, callback) : null;
        // The talk session carries no audio; it only holds a session, whose time() is the current
        // time.
        return s == null ? FAIL : s.id;
    }

    public static long rs_start_talk_to_channel(long device_id, String param, Object callback) {
        return rs_start_talk_to_device(device_id, param, callback);
    }

    public static int rs_stop_talk(long session_id) {
        return stop(session_id, TALK);
    }

    /** Stand-in hook for the video surface: the ARGB picture a session shows now (channel and time), or null. */
    public static int[] frame(long session_id, int width, int height) {
        Sess s = sessions.get(session_id);
        return s == null || s.dark || width <= 0 || height <= 0 ? null : picture(s.label, time(s), s.tz, width, height);
    }

    // ---------------- recordings and remote playback

    public static long rs_search_record_by_day(long device_id, String param, final PlaybackCallback callback) {
        final Sess s = open(SEARCH, device_id, param, callback);
        if (s == null) return FAIL;
        final long from = parse(s.p.optString("begin time"), s.tz), to = parse(s.p.optString("end time"), s.tz);
        final int mask = s.p.optInt("record type", -1);
        if (from < 0 || to < from) return fail(s);
        later(s, () -> {
            SimpleDateFormat f = format(s.tz);
            int index = 0, type = ipc(s.link.unit) ? 3 : 2;
            for (Calendar day = dayOf(from, s.tz); day.getTimeInMillis() <= to && !s.stopped; day.add(Calendar.DAY_OF_MONTH, 1)) {
                if (!recorded(s.link.unit, day)) continue;
                for (int[] seg : SCHEDULE) {
                    long b = Math.max(from, day.getTimeInMillis() + seg[0] * 1000L);
                    long e = Math.min(Math.min(to, System.currentTimeMillis()), day.getTimeInMillis() + seg[1] * 1000L - 1000);
                    if (b > e || (seg[type] & mask) == 0) continue;
                    callback.day_callback(obj("index", String.valueOf(index++), "type", String.valueOf(seg[type]),
                            "size", String.valueOf((e - b) / 1000 * 64), "time", f.format(new Date(b)) + " - " + f.format(new Date(e))).toString());
                }
            }
            callback.day_callback(null);
        });
        return s.id;
    }

    public static long rs_search_record_by_month(long device_id, String param, final PlaybackCallback callback) {
        final Sess s = open(SEARCH, device_id, param, callback);
        if (s == null) return FAIL;
        final String[] ym = s.p.optString("time").split("-");
        final int mask = s.p.optInt("record type", -1);
        if (ym.length < 2 || !ym[0].matches("\\d{4}") || !ym[1].matches("\\d{1,2}")) return fail(s);
        later(s, () -> {
            Calendar day = Calendar.getInstance(s.tz);
            day.clear();
            day.set(Integer.parseInt(ym[0]), Integer.parseInt(ym[1]) - 1, 1);
            int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days && !s.stopped; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                boolean any = false;
                for (int[] seg : SCHEDULE) any |= (seg[ipc(s.link.unit) ? 3 : 2] & mask) != 0 && day.getTimeInMillis() + seg[0] * 1000L <= System.currentTimeMillis();
                if (any && recorded(s.link.unit, day)) callback.month_callback(obj("day", String.valueOf(d)).toString());
            }
            callback.month_callback(null);
        });
        return s.id;
    }

    public static int rs_stop_search_record(long session_id) {
        return stop(session_id, SEARCH);
    }

    public static long rs_start_remote_playback(long device_id, String param, final JniCallback callback) {
        final Sess s = open(REMOTE, device_id, param, callback);
        if (s == null) return FAIL;
        s.base = parse(s.p.optString("begin time"), s.tz);
        long end = parse(s.p.optString("end time"), s.tz);
        if (s.base < 0) return fail(s);
        if (end > s.base) s.end = end;
        final boolean on = s.link.unit.states[s.ch] != 0;
        s.dark = !on;
        later(s, () -> {
            callback.setParam(status("start open stream"));
            callback.setParam(status(on ? "open stream success" : "open stream failed"));
            if (on) callback.setParam(status("network frame arrieved"));
        });
        return s.id;
    }

    public static int rs_stop_playback(long session_id) {
        Sess s = sessions.get(session_id);
        if (s == null || s.kind != REMOTE && s.kind != LOCAL && s.kind != SYNC) return FAIL;
        for (long m : s.members) stop(m, REMOTE);
        end(s);
        return OK;
    }

    public static String rs_get_current_time(long session_id) {
        Sess s = player(session_id);
        return s == null ? null : format(s.tz).format(new Date(time(s)));
    }

    public static long rs_get_current_time_millisecond(long session_id) {
        Sess s = player(session_id);
        return s == null ? 0 : time(s);
    }

    public static int rs_seek_by_time(long session_id, String time) {
        Sess s = sessions.get(session_id);
        if (s == null) return FAIL;
        long t = parse(time, s.tz);
        if (t < 0 || s.kind == SYNC && s.members.isEmpty()) return FAIL;
        for (Sess m : players(s)) {
            m.base = Math.min(t, m.end);
            m.anchor = System.currentTimeMillis();
        }
        return OK;
    }

    /** Modes: "normal", "pause", "single frame", "N times faster", "N times slower". */
    public static int rs_set_play_mode(long session_id, String param) {
        Sess s = sessions.get(session_id);
        JSONObject p = json(param);
        String mode = p == null ? "" : p.optString("operation type");
        if (s == null || !mode.matches("normal|pause|single frame|(2|4|8|16) times (faster|slower)")) return FAIL;
        for (Sess m : players(s)) {
            m.base = time(m);
            m.anchor = System.currentTimeMillis();
            m.paused = mode.equals("pause") || mode.equals("single frame");
            if (mode.equals("single frame")) m.base = Math.min(m.base + 40, m.end);
            if (mode.equals("normal")) m.speed = 1;
            if (mode.endsWith("faster")) m.speed = Integer.parseInt(mode.split(" ")[0]);
            if (mode.endsWith("slower")) m.speed = 1.0 / Integer.parseInt(mode.split(" ")[0]);
        }
        return OK;
    }

    public static long rs_start_sync_playback(String param) {
        JSONObject p = json(param);
        JSONArray list = p == null ? null : p.optJSONArray("sess");
        Sess s = new Sess(SYNC, null, null);
        for (int i = 0; list != null && i < list.length(); i++) {
            long m = list.optJSONObject(i) == null ? 0 : list.optJSONObject(i).optLong("session");
            if (sessions.get(m) != null && sessions.get(m).kind == REMOTE) s.members.add(m);
        }
        if (s.members.isEmpty()) return FAIL;
        sessions.put(s.id, s);
        return s.id;
    }

    public static int rs_sync_playback_add_session(long sync_id, long session_id) {
        Sess s = sessions.get(sync_id), m = sessions.get(session_id);
        if (s == null || s.kind != SYNC || m == null || m.kind != REMOTE) return FAIL;
        if (!s.members.contains(session_id)) s.members.add(session_id);
        return OK;
    }

    /** Takes the session out of the group and stops it. */
    public static int rs_sync_playback_del_session(long sync_id, long session_id) {
        Sess s = sessions.get(sync_id);
        stop(session_id, REMOTE);
        if (s == null || s.kind != SYNC) return FAIL;
        s.members.remove(session_id);
        return OK;
    }

    /** Writes ten JPEG thumbnails over [begin, end] into "file directory"; each is reported through setParam(length, {"file name","time"}), then setParam((String) null). */
    public static long rs_start_playback_thumbnails(long device_id, String param, final Object callback) {
        final Sess s = callback instanceof JniCallback ? open(THUMBS, device_id, param, callback) : null;
        if (s == null) return FAIL;
        final long from = parse(s.p.optString("begin time"), s.tz), to = parse(s.p.optString("end time"), s.tz);
        if (from < 0 || to < from) return fail(s);
        final JniCallback cb = (JniCallback) callback;
        later(s, () -> {
            for (int i = 0; i < 10 && !s.stopped; i++) {
                long t = from + (to - from) * (s.p.optBoolean("reverse callback") ? 9 - i : i) / 9;
                File file = new File(s.p.optString("file directory"), "thumb_" + s.id + "_" + t / 1000 + ".jpg");
                byte[] jpg = jpeg(picture(s.label, t, s.tz, 160, 90), 160, 90);
                if (t <= System.currentTimeMillis() && write(file.getPath(), jpg))
                    cb.setParam(jpg.length, obj("file name", file.getPath(), "time", format(s.tz).format(new Date(t))).toString());
            }
            cb.setParam((String) null);
        });
        return s.id;
    }

    public static long rs_stop_playback_thumbnails(long session_id) {
        return stop(session_id, THUMBS) == OK ? 1 : FAIL;
    }

    // ---------------- local files written by rs_start_record

    public static long rs_start_local_playback(String param, final PlaylocalCallback callback) {
        final Sess s = local(LOCAL, param, callback);
        if (s == null) return FAIL;
        s.ticker = bg.scheduleAtFixedRate(() -> {
            if (!s.stopped && time(s) >= s.end) {
                s.ticker.cancel(false);
                callback.playlocal_callback(status("file play end"));
            }
        }, 200, 200, TimeUnit.MILLISECONDS);
        return s.id;
    }

    public static String rs_get_file_time(String file_name) {
        JSONObject f = json(read(file_name));
        return f == null ? "err" : obj("begin time millisecond", f.optLong("begin time millisecond"),
                "end time millisecond", f.optLong("end time millisecond")).toString();
    }

    public static long rs_start_local_playback_thumbnails(String param, Object callback) {
        Sess s = callback instanceof LocalThumbnailCallback ? local(LOCAL_THUMBS, param, callback) : null;
        if (s == null) return FAIL;
        s.w = Math.max(1, s.p.optInt("width", 100));
        s.h = Math.max(1, s.p.optInt("height", 100));
        return s.id;
    }

    public static int rs_input_local_playback_time(long session_id, final long time) {
        final Sess s = sessions.get(session_id);
        if (s == null || s.kind != LOCAL_THUMBS) return FAIL;
        later(s, () -> ((LocalThumbnailCallback) s.cb).playlocal_thumbnails_callback(jpeg(picture(s.label, time, s.tz, s.w, s.h), s.w, s.h)));
        return OK;
    }

    public static int rs_stop_local_playback_thumbnails(long session_id) {
        return stop(session_id, LOCAL_THUMBS);
    }

    // ---------------- face session: enrolled faces, groups and extra pictures kept per device; snaps made from channel and time

    private static final Map<Unit, FaceStore> faceStores = new ConcurrentHashMap<>();

    /** The face data of one stand-in device, and the last searches of its face sessions. */
    private static class FaceStore {
        final List<JSONObject> groups = new CopyOnWriteArrayList<>();
        final List<JSONObject> faces = new CopyOnWriteArrayList<>();
        final List<JSONObject> extras = new CopyOnWriteArrayList<>();
        final Map<Long, List<JSONObject>> found = new ConcurrentHashMap<>();
        final Map<Long, Long> groupQuery = new ConcurrentHashMap<>();
        int channels;
        long nextId = 100;
    }

    public static long rs_start_human_face_param(long device_id, final FaceIntelligenceCallback callback) {
        final Sess s = callback == null ? null : open(FACE, device_id, "{}", callback);
        if (s == null) return FAIL;
        faceStores.computeIfAbsent(s.link.unit, u -> faceStore(u.states.length));
        later(s, () -> callback.human_face_param_status_callback(status("success")));
        return s.id;
    }

    /** Answers one AI_* message as {"result","reason","msgType","data"} in UTF-8 through the session's callback. */
    public static int rs_send_human_face_param(long session_id, String param) {
        final Sess s = sessions.get(session_id);
        final JSONObject p = json(param);
        final FaceStore store = s == null || s.link.unit == null ? null : faceStores.get(s.link.unit);
        if (s == null || s.kind != FACE || p == null || store == null || p.optString("msgType").isEmpty()) return FAIL;
        later(s, () -> {
            String type = p.optString("msgType");
            JSONObject d = p.optJSONObject("data") == null ? new JSONObject() : p.optJSONObject("data");
            JSONObject data;
            synchronized (store) {
                data = faceReply(store, s.id, type, d);
            }
            JSONObject reply = obj("result", data == null ? "failed" : "success", "reason", data == null ? "unknown message" : "",
                    "msgType", type, "data", data == null ? new JSONObject() : data);
            ((FaceIntelligenceCallback) s.cb).human_face_param_data_callback(reply.toString().getBytes(StandardCharsets.UTF_8));
        });
        return OK;
    }

    public static int rs_stop_human_face_param(long session_id) {
        Sess s = sessions.get(session_id);
        FaceStore store = s == null || s.link.unit == null ? null : faceStores.get(s.link.unit);
        if (store != null) {
            store.found.remove(session_id);
            store.groupQuery.remove(session_id);
        }
        return stop(session_id, FACE);
    }

    /** A new device's face data: an allow and a block group, one face in each, one extra picture. */
    private static FaceStore faceStore(int channels) {
        FaceStore st = new FaceStore();
        st.channels = channels;
        st.groups.add(obj("Id", 1, "Name", "Allow list", "Enabled", 1, "CanDel", 0, "Policy", 0, "Similarity", 70, "PolicyConfigs", policyConfigs(channels)));
        st.groups.add(obj("Id", 2, "Name", "Block list", "Enabled", 1, "CanDel", 1, "Policy", 1, "Similarity", 75, "PolicyConfigs", policyConfigs(channels)));
        st.faces.add(obj("Id", 11, "GrpId", 1, "Name", "Alice", "Sex", 0, "Age", 30, "Country", "", "Image1", faceImage("CH01", 64)));
        st.faces.add(obj("Id", 12, "GrpId", 2, "Name", "Bob", "Sex", 1, "Age", 41, "Country", "", "Image1", faceImage("CH02", 64)));
        st.extras.add(obj("Id", 21, "FaceId", 11, "Image", faceImage("CH03", 64)));
        return st;
    }

    /** Alarm linkage of the allow and the deny config: channel bits packed 8 to an int, 4 local and 2 camera outputs. */
    private static JSONArray policyConfigs(int channels) {
        JSONArray configs = new JSONArray();
        for (int k = 0; k < 2; k++) {
            JSONArray outs = new JSONArray();
            for (int o = 0; o < 6; o++) outs.put(zeros((channels + 7) / 8));
            configs.put(obj("ChnBuzzerOpt", zeros(channels), "LatchTimeOpt", zeros(channels), "ChnAlarmOut", outs, "Push", zeros((channels + 7) / 8),
                    "SaveImg", zeros(channels), "ShowThumbnail", zeros((channels + 7) / 8), "SendEmail", zeros((channels + 7) / 8),
                    "UploadToFtp", zeros((channels + 7) / 8), "UploadToCloud", zeros((channels + 7) / 8)));
        }
        return configs;
    }

    private static JSONArray zeros(int n) {
        JSONArray a = new JSONArray();
        for (int i = 0; i < n; i++) a.put(0);
        return a;
    }

    private static String faceImage(String label, int size) {
        return java.util.Base64.getEncoder().encodeToString(jpeg(picture(label, 0, GMT, size, size), size, size));
    }

    private static JSONObject faceReply(FaceStore st, long session, String type, JSONObject d) {
        JSONObject r = obj("MsgId", d.optString("MsgId", type), "Result", 0);
        JSONArray list = new JSONArray(), results = new JSONArray(), ids = new JSONArray();
        switch (type) {
            case "AI_searchAddedFaces": {
                JSONObject q = d.optJSONArray("FaceInfo") == null ? null : d.optJSONArray("FaceInfo").optJSONObject(0);
                long group = q != null && q.has("GrpId") ? q.optLong("GrpId") : -1;
                st.groupQuery.put(session, group);
                return put(r, "Count", facesOf(st, group).size());
            }
            case "AI_getAddedFaces": {
                List<JSONObject> all = facesOf(st, st.groupQuery.getOrDefault(session, -1L));
                int from = Math.max(0, d.optInt("StartIndex")), to = Math.min(all.size(), from + Math.max(0, d.optInt("Count")));
                for (int i = from; i < to; i++) {
                    JSONObject f = all.get(i);
                    list.put(d.optInt("SimpleInfo") == 1 ? obj("Id", f.optLong("Id"), "GrpId", f.optLong("GrpId"), "Name", f.optString("Name"))
                            : copy(f, d.optInt("WithImage") == 1 ? null : "Image1"));
                }
                return put(put(r, "Count", list.length()), "FaceInfo", list);
            }
            case "AI_getAddedFacesById": {
                JSONArray want = d.optJSONArray("FacesId");
                for (int i = 0; want != null && i < want.length(); i++) {
                    JSONObject f = byId(st.faces, want.optLong(i));
                    if (f != null) list.put(copy(f, d.optInt("WithImage") == 1 ? null : "Image1"));
                }
                return put(put(r, "Count", list.length()), "FaceInfo", list);
            }
            case "AI_getGroupConfig":
                for (JSONObject g : st.groups) list.put(copy(g, null));
                return put(r, "Group", list);
            case "AI_addGroup":
            case "AI_modifyGroup":
            case "AI_deleteGroup": {
                JSONArray in = d.optJSONArray("Group");
                for (int i = 0; in != null && i < in.length(); i++) {
                    JSONObject g = in.optJSONObject(i), old = g == null ? null : byId(st.groups, g.optLong("Id"));
                    if (g == null || !"AI_addGroup".equals(type) && (old == null || "AI_deleteGroup".equals(type) && old.optInt("CanDel") == 0)) {
                        results.put(-9);
                        continue;
                    }
                    if ("AI_addGroup".equals(type)) {
                        put(put(g, "Id", st.nextId++), "CanDel", 1);
                        if (g.optJSONArray("PolicyConfigs") == null) put(g, "PolicyConfigs", policyConfigs(st.channels));
                        st.groups.add(g);
                    } else if ("AI_modifyGroup".equals(type)) {
                        st.groups.set(st.groups.indexOf(old), put(g, "CanDel", old.optInt("CanDel")));
                    } else {
                        st.groups.remove(old);
                        for (JSONObject f : facesOf(st, old.optLong("Id"))) st.faces.remove(f);
                    }
                    results.put(0);
                    ids.put(String.valueOf(g.optLong("Id")));
                }
                return put(put(put(r, "Result", results), "Id", ids), "Count", ids.length());
            }
            case "AI_addFaces":
            case "AI_modifyFaces":
            case "AI_deleteFaces":
            case "AI_changeFacesGroup": {
                JSONArray in = d.optJSONArray("FaceInfo");
                for (int i = 0; in != null && i < in.length(); i++) {
                    JSONObject f = in.optJSONObject(i), old = f == null ? null : byId(st.faces, f.optLong("Id"));
                    boolean add = "AI_addFaces".equals(type);
                    if (f == null || !add && old == null || add && byId(st.groups, f.optLong("GrpId")) == null) {
                        results.put(f == null || !add ? -9 : -8);
                        ids.put(f == null ? "" : String.valueOf(f.optLong("Id")));
                        continue;
                    }
                    if (add) {
                        st.faces.add(put(f, "Id", st.nextId++));
                    } else if ("AI_modifyFaces".equals(type)) {
                        for (java.util.Iterator<String> k = f.keys(); k.hasNext(); ) {
                            String key = k.next();
                            if (!"GrpId".equals(key) && !"Image1".equals(key) || !f.optString(key).isEmpty() && !"0".equals(f.optString(key))) put(old, key, f.opt(key));
                        }
                    } else if ("AI_deleteFaces".equals(type)) {
                        st.faces.remove(old);
                        for (JSONObject e : st.extras) if (e.optLong("FaceId") == old.optLong("Id")) st.extras.remove(e);
                    } else {
                        put(old, "GrpId", d.optLong("Group"));
                    }
                    results.put(0);
                    ids.put(String.valueOf(f.optLong("Id")));
                }
                return put(put(put(r, "Result", results), "Id", ids), "Count", ids.length());
            }
            case "AI_addCompareFaces": {
                JSONArray in = d.optJSONArray("FaceInfo");
                for (int i = 0; in != null && i < in.length(); i++) {
                    long id = st.nextId++;
                    list.put(obj("Id", id, "Feature", "F" + id, "Image1", in.optJSONObject(i) == null ? "" : in.optJSONObject(i).optString("Image1")));
                }
                return put(r, "FaceInfo", list);
            }
            case "AI_getExtraFaces":
                for (JSONObject e : st.extras) {
                    if (e.optLong("FaceId") == d.optLong("FaceId")) list.put(copy(e, d.optInt("WithImage") == 1 ? null : "Image"));
                }
                return put(put(r, "Count", list.length()), "ExtFaceInfo", list);
            case "AI_addExtraFaces":
            case "AI_deleteExtraFaces": {
                JSONArray in = d.optJSONArray("ExtFaceInfo");
                for (int i = 0; in != null && i < in.length(); i++) {
                    JSONObject e = in.optJSONObject(i), old = e == null ? null : byId(st.extras, e.optLong("Id"));
                    boolean add = "AI_addExtraFaces".equals(type);
                    if (e == null || add ? e == null || byId(st.faces, e.optLong("FaceId")) == null : old == null) {
                        results.put(-9);
                        continue;
                    }
                    if (add) {
                        st.extras.add(put(e, "Id", st.nextId++));
                    } else {
                        st.extras.remove(old);
                    }
                    results.put(0);
                    ids.put(String.valueOf(e.optLong("Id")));
                }
                return put(put(put(r, "Result", results), "Id", ids), "Count", ids.length());
            }
            case "AI_searchSnapedFaces":
            case "AI_searchSnapedObjects": {
                List<JSONObject> hits = snaps(st, d, "AI_searchSnapedFaces".equals(type));
                st.found.put(session, hits);
                return put(r, "Count", hits.size());
            }
            case "AI_getSnapedFaces":
            case "AI_getSnapedObjects": {
                List<JSONObject> hits = st.found.getOrDefault(session, new java.util.ArrayList<>());
                int from = Math.max(0, d.optInt("StartIndex")), to = Math.min(hits.size(), from + Math.max(0, d.optInt("Count")));
                boolean faces = "AI_getSnapedFaces".equals(type);
                for (int i = from; i < to; i++) {
                    list.put(snapInfo(hits.get(i), faces, faces ? d.optInt("WithFaceImage") == 1 : d.optInt("WithObjectImage") == 1, d.optInt("WithBackgroud") == 1));
                }
                return put(put(put(r, "Count", list.length()), "TotalCount", hits.size()), faces ? "SnapedFaceInfo" : "SnapedObjInfo", list);
            }
            case "AI_getSnapedFacesById":
            case "AI_getSnapedObjectsById": {
                boolean faces = "AI_getSnapedFacesById".equals(type);
                JSONArray want = d.optJSONArray("UUIds");
                for (int i = 0; want != null && i < want.length(); i++) {
                    JSONObject snap = snap(st, want.optLong(i));
                    if (snap != null) list.put(snapInfo(snap, faces, faces ? d.optInt("WithFaceImage") == 1 : d.optInt("WithObjectImage") == 1, d.optInt("WithBackgroud") == 1));
                }
                return put(put(put(r, "Count", list.length()), "TotalCount", list.length()), faces ? "SnapedFaceInfo" : "SnapedObjInfo", list);
            }
            default:
                return null;
        }
    }

    private static List<JSONObject> facesOf(FaceStore st, long group) {
        List<JSONObject> out = new java.util.ArrayList<>();
        for (JSONObject f : st.faces) if (group < 0 || f.optLong("GrpId") == group) out.add(f);
        return out;
    }

    private static JSONObject byId(List<JSONObject> list, long id) {
        for (JSONObject o : list) if (o.optLong("Id") == id) return o;
        return null;
    }

    private static JSONObject copy(JSONObject o, String without) {
        JSONObject c = json(o.toString());
        if (without != null) c.remove(without);
        return c;
    }

    /**
     * Every channel snaps once an hour, at minute 20 plus the channel number: a face, a body or a
     * vehicle by turns, each face matching an enrolled face. UUId = (channel + 1) * 10^10 + time.
     */
    private static JSONObject snap(FaceStore st, long uuid) {
        int chn = (int) (uuid / 10000000000L) - 1;
        long t = uuid % 10000000000L;
        if (chn < 0 || chn >= st.channels || (t % 3600) / 60 != 20 + chn) return null;
        int kind = (int) ((t / 3600 + chn) % 3);
        JSONObject face = kind != 0 || st.faces.isEmpty() ? null : st.faces.get((int) (t / 3600 % st.faces.size()));
        return obj("UUId", uuid, "StartTime", t, "Chn", chn, "Type", kind, "Similarity", 60 + (t / 3600 * 7 + chn) % 40,
                "FaceId", face == null ? -1 : face.optLong("Id"), "GrpId", face == null ? -1 : face.optLong("GrpId"));
    }

    /** The snaps of a search in its time range (device time) and channels; faces also by face, group and similarity. Count counts the Type or FaceInfo entries. */
    private static List<JSONObject> snaps(FaceStore st, JSONObject d, boolean faces) {
        List<JSONObject> out = new java.util.ArrayList<>();
        long from, to;
        try {
            from = format(GMT).parse(d.optString("StartTime")).getTime() / 1000;
            to = format(GMT).parse(d.optString("EndTime")).getTime() / 1000;
        } catch (Exception e) {
            return out;
        }
        JSONArray chn = d.optJSONArray("Chn"), types = d.optJSONArray("Type"), group = d.optJSONArray("AlarmGroup"), wanted = d.optJSONArray("FaceInfo");
        List<Long> enrolled = new java.util.ArrayList<>();
        for (int i = 0; wanted != null && i < wanted.length(); i++) {
            JSONObject w = wanted.optJSONObject(i);
            if (w != null && byId(st.faces, w.optLong("Id")) != null) enrolled.add(w.optLong("Id"));
        }
        int limit = 1000;
        for (long hour = from / 3600 * 3600; hour <= to && out.size() < limit; hour += 3600) {
            for (int c = 0; c < st.channels && out.size() < limit; c++) {
                JSONObject s = snap(st, (c + 1) * 10000000000L + hour + (20 + c) * 60);
                if (s == null || s.optLong("StartTime") < from || s.optLong("StartTime") > to || chn != null && chn.length() > 0 && !contains(chn, c)) continue;
                if (faces && (s.optInt("Type") != 0 || s.optLong("FaceId") < 0 || s.optInt("Similarity") < d.optInt("Similarity")
                        || !enrolled.isEmpty() && !enrolled.contains(s.optLong("FaceId")) || group != null && group.length() > 0 && !contains(group, s.optLong("GrpId")))) continue;
                if (!faces && types != null && types.length() > 0 && !contains(types, s.optInt("Type"))) continue;
                out.add(s);
            }
        }
        return out;
    }

    private static boolean contains(JSONArray a, long value) {
        for (int i = 0; i < a.length(); i++) if (a.optLong(i) == value) return true;
        return false;
    }

    private static JSONObject snapInfo(JSONObject s, boolean faces, boolean image, boolean background) {
        long t = s.optLong("StartTime");
        String label = String.format(Locale.ENGLISH, "CH%02d", s.optInt("Chn") + 1);
        JSONObject o = obj("UUId", s.optLong("UUId"), "StartTime", t, "Chn", s.optInt("Chn"));
        if (faces) put(o, "Similarity", s.optInt("Similarity"));
        else put(o, "Type", s.optInt("Type"));
        if (image) put(o, faces ? "FaceImage" : "ObjectImage", java.util.Base64.getEncoder().encodeToString(jpeg(picture(label, t * 1000, GMT, 64, 64), 64, 64)));
        if (background) put(o, "Background", java.util.Base64.getEncoder().encodeToString(jpeg(picture(label, t * 1000, GMT, 320, 180), 320, 180)));
        return o;
    }

    // ---------------- the device's side

    private static JSONArray settings() {
        try {
            String path = System.getProperty("standin.devices", "stubs/devices.json");
            return new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8)).getJSONArray("devices");
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    private static Unit unit(JSONObject c) {
        Unit u = units.computeIfAbsent(c.optString("ip") + ":" + c.optInt("media port"), k -> new Unit());
        synchronized (u) {
            u.cfg = c;
            int n = Math.max(1, c.optInt("channels", 1));
            if (u.states == null || u.states.length != n) {
                JSONArray st = c.optJSONArray("channel states");
                u.states = new int[n];
                u.wireless = new boolean[n];
                for (int i = 0; i < n; i++) {
                    u.states[i] = st == null ? 2 : st.optInt(i, 2);
                    u.wireless[i] = u.states[i] != 2;
                }
            }
        }
        return u;
    }

    /** The app sends a new device name Base64-encoded (UTF-8); the device keeps the name. Text that is no such encoding stays as it is. */
    private static String decoded(String name) {
        try {
            String plain = StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(java.util.Base64.getDecoder().decode(name))).toString();
            return java.util.Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8)).equals(name) ? plain : name;
        } catch (IllegalArgumentException | java.nio.charset.CharacterCodingException e) {
            return name;
        }
    }

    private static String name(Unit u) {
        JSONObject base = json(u.params.get("502"));
        return base != null && base.has("DeviceName") ? base.optString("DeviceName") : u.cfg.optString("name");
    }

    private static JSONArray chStatus(Unit u) {
        JSONArray fish = u.cfg.optJSONArray("fisheye channels");
        JSONArray all = new JSONArray();
        for (int i = 0; i < u.states.length; i++) {
            boolean fisheye = false;
            for (int j = 0; fish != null && j < fish.length(); j++) fisheye |= fish.optInt(j, -1) == i;
            long abilities = 0x807F | (fisheye ? 1 << 7 : 0) | (u.wireless[i] ? 1 << 8 : 0);
            all.put(obj("CurChnState", u.states[i], "Abilities", abilities, "AbilitiesEx", u.cfg.optBoolean("face") ? 1 << 15 | 1 << 18 : 0,
                    "VLossState", u.states[i] == 0 ? 1 : 0, "ProtocolType", 0, "HighType", 0, "LowType", 0));
        }
        return all;
    }

    /** A wireless camera paired to the channel comes online and the device reports its channels again. */
    private static void pair(final Link link, int ch) {
        final Unit u = link.unit;
        if (u == null || ch < 0 || ch >= u.states.length) return;
        u.states[ch] = 2;
        bg.execute(() -> link.cb.alarm_callback_process("MsgRemoteCHStatusReq", chStatus(u).toString()));
    }

    /** The type of a query or set only says which it is (900, 1000, 2000), except for 715 where a channel number stands in it. */
    private static String key(int msg, int type) {
        return msg == 715 ? msg + "/" + channelOf(type) : String.valueOf(msg);
    }

    private static int channelOf(int type) {
        return type >= 900 ? 0 : type;
    }

    private static String defaults(Unit u, int msg) {
        int n = u.states.length;
        JSONArray all = new JSONArray();
        switch (msg) {
            case 502:
                return obj("DeviceName", name(u)).toString();
            case 803:
                return obj("SystemTime", format(TimeZone.getDefault()).format(new Date()), "TimeZone",
                        TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000, "NtpEnable", false, "DstEnable", false).toString();
            case 511:
                for (String part : u.cfg.optString("ip", "0.0.0.0").split("\\.")) all.put(obj("item", Integer.parseInt(part)));
                return obj("IPAddr", all, "WebPort", 80).toString();
            case 516:
                // 22 x 18 cells, 8 to an int with the lowest bit first, every cell on; the area screen keeps 200 ints
                JSONArray rows = new JSONArray();
                for (int b = 0; b < 200; b++) rows.put(b < 22 * 18 / 8 ? 0xFF : b == 22 * 18 / 8 ? (1 << 22 * 18 % 8) - 1 : 0);
                for (int i = 0; i < n; i++) all.put(obj("ch", i, "Enable", 1, "Sensitivity", 4, "MbCol", 22, "MbRow", 18, "BlockRegion", rows));
                return all.toString();
            case 570:
            case 571:
            case 572:
                int[][] res = msg == 570 ? new int[][]{{1920, 1080}, {1280, 720}} : msg == 571 ? new int[][]{{640, 360}, {352, 240}} : new int[][]{{352, 240}, {320, 180}};
                JSONArray w = new JSONArray(), h = new JSONArray(), min = new JSONArray(), max = new JSONArray(), rate = new JSONArray();
                for (int[] r : res) {
                    w.put(obj("item", r[0]));
                    h.put(obj("item", r[1]));
                    min.put(obj("item", 1));
                    max.put(obj("item", 30));
                    // bitrate list entries allowed (bits) and chosen (index): main 512k-8M at 2M, sub 128k-1M at 512k, mobile 64k-512k at 256k
                    rate.put(obj("item", msg == 570 ? 0xFFFE000L : msg == 571 ? 0x3FFE0L : 0x3FFCL));
                }
                for (int i = 0; i < n; i++) all.put(obj("ch", i, "Num", i, "ResolutionWidth", w, "ResolutionHight", h, "ResolutionsetIndex", 0,
                        "FrameRateMin", min, "FrameRateMax", max, "Fps", msg == 570 ? 25 : 15, "BitrateRange", rate, "Bitrate", msg == 570 ? 21 : msg == 571 ? 13 : 9,
                        "BitRateMode", 0, "HaveAudio", 1, "AudioSwitch", 1, "VideoEncType", 0));
                return all.toString();
            case 715:
                return obj("AudioAlarmSwitch", 0, "FlashLight", 0, "FloodLightMode", 0, "FloodLightValue", 50, "IntCrossSwitch", 0,
                        "LineOutVolume", 50, "PreviewAudioEnable", 0).toString();
            case 728:
                all = flags(n, 32);
                return obj("hddPush", 1, "hddPushSub", 0x3D, "intellect", 1, "ioAlarm", all, "lowPower", all, "motionAlarm", all,
                        "pirAlarm", all, "smartAlarm", all, "videoLoss", all).toString();
            default:
                return "err";
        }
    }

    /** Message 429: the PushService requests (GetAccessToken, Query, Subscribe, Unsubscribe) and getPushSubscribe. */
    private static String pushService(Unit u, JSONObject req) {
        if (req != null && "getPushSubscribe".equals(req.optString("msgType"))) {
            JSONObject saved = json(u.params.get("429/setPushSubscribe"));
            return put(saved == null ? obj("data", pushSubscribe(u)) : saved, "msgType", "getPushSubscribe").toString();
        }
        JSONObject d = req == null || !"PushService".equals(req.optString("msgType")) ? null : req.optJSONObject("data");
        if (d == null) return "err";
        String token = "token-" + u.cfg.optString("mac");
        String sub = d.optString("SubType");
        if ((sub.equals("Query") && d.has("Token") || sub.equals("Unsubscribe")) && !token.equals(d.optString("Token"))) return "err";
        JSONObject data;
        switch (sub) {
            case "GetAccessToken":
                data = obj("AccessToken", token);
                break;
            case "Query":
                data = obj("Default", obj("Motion", true, "IOAlarm", true, "PIRAlarm", true, "VideoLoss", true, "Intellect", true,
                        "LowBattery", false, "StorageError", false, "StorageFull", false, "StorageUnformatted", false,
                        "StorageNull", false, "StorageReadOnly", false), "Filter", json(u.params.get("429/filter")));
                break;
            case "Subscribe":
                u.params.put("429/filter", String.valueOf(d.optJSONObject("Filter")));
                data = obj("Result", "success");
                break;
            case "Unsubscribe":
                u.params.remove("429/filter");
                data = obj("Result", "success");
                break;
            default:
                return "err";
        }
        return obj("msgType", "PushService", "data", data).toString();
    }

    /** The push subscription a device starts with: every alarm of every channel, HDD unformatted, error and full; face groups of a face device. */
    private static JSONObject pushSubscribe(Unit u) {
        int n = u.states.length;
        JSONObject data = obj("hddAlarm", obj("enabled", 1, "type", 0x3D));
        for (String k : new String[]{"humanVehicle", "IOAlarm", "lowPower", "PIRAlarm", "motionAlarm", "smartAlarm", "videoLoss"}) put(data, k, obj("chnFlags", flags(n, 8)));
        if (u.cfg.optBoolean("face")) {
            JSONArray groups = new JSONArray();
            for (JSONObject g : faceStores.computeIfAbsent(u, x -> faceStore(n)).groups) groups.put(obj("name", g.optString("Name"), "chnFlags", flags(n, 8)));
            put(data, "faceAlarm", obj("group", groups));
        }
        return data;
    }

    /** Every channel on, packed bits to an int from the lowest bit: 8 channels are [255] by 8 bits, 40 are [-1, 255] by 32. */
    private static JSONArray flags(int n, int bits) {
        JSONArray a = new JSONArray();
        for (int i = 0; i < n; i += bits) a.put((int) ((1L << Math.min(bits, n - i)) - 1));
        return a;
    }

    private static boolean ipc(Unit u) {
        return "IPC".equals(u.cfg.optString("type"));
    }

    private static boolean recorded(Unit u, Calendar day) {
        Calendar first = dayOf(System.currentTimeMillis(), day.getTimeZone());
        first.add(Calendar.DAY_OF_MONTH, -u.cfg.optInt("recording days", 30));
        return day.getTimeInMillis() >= first.getTimeInMillis() && day.getTimeInMillis() <= System.currentTimeMillis();
    }

    // ---------------- sessions

    private static Sess open(int kind, long device_id, String param, Object cb) {
        Link link = links.get(device_id);
        JSONObject p = json(param);
        if (link == null || link.unit == null || p == null || p.optInt("channel") < 0 || p.optInt("channel") >= link.unit.states.length) return null;
        Sess s = new Sess(kind, link, cb);
        s.p = p;
        s.ch = p.optInt("channel");
        s.label = String.format(Locale.ENGLISH, "CH%02d", s.ch + 1);
        sessions.put(s.id, s);
        return s;
    }

    /** A session over a video file that rs_start_record wrote; file times are wall-clock times kept as GMT. */
    private static Sess local(int kind, String param, Object cb) {
        JSONObject p = json(param);
        JSONObject f = p == null ? null : json(read(p.optString("file name")));
        if (f == null) return null;
        Sess s = new Sess(kind, null, cb);
        s.p = p;
        s.tz = GMT;
        s.label = f.optString("channel");
        s.base = f.optLong("begin time millisecond");
        s.end = f.optLong("end time millisecond");
        sessions.put(s.id, s);
        return s;
    }

    private static int stop(long session_id, int kind) {
        Sess s = sessions.get(session_id);
        if (s == null || s.kind != kind) return FAIL;
        end(s);
        return OK;
    }

    private static int fail(Sess s) {
        end(s);
        return FAIL;
    }

    private static void end(Sess s) {
        s.stopped = true;
        sessions.remove(s.id);
        if (s.ticker != null) s.ticker.cancel(false);
        if (s.recFile != null) writeVideo(s);
        s.recFile = null;
    }

    private static Sess player(long session_id) {
        Sess s = sessions.get(session_id);
        if (s != null && s.kind == SYNC) s = s.members.isEmpty() ? null : sessions.get(s.members.get(0));
        return s;
    }

    private static List<Sess> players(Sess s) {
        List<Sess> list = new CopyOnWriteArrayList<>();
        if (s.kind != SYNC) list.add(s);
        for (long m : s.members) if (sessions.get(m) != null) list.add(sessions.get(m));
        return list;
    }

    /** Live time for previews; for players the position moves with the play mode and speed, up to the end (and up to now for recordings). */
    private static long time(Sess s) {
        if (s.live || s.kind == TALK) return System.currentTimeMillis();
        long t = s.paused ? s.base : s.base + (long) ((System.currentTimeMillis() - s.anchor) * s.speed);
        if (s.kind == REMOTE) t = Math.min(t, System.currentTimeMillis());
        return Math.min(t, s.end);
    }

    private static long wall(Sess s) {
        long t = time(s);
        return t + s.tz.getOffset(t);
    }

    private static boolean writeVideo(Sess s) {
        return write(s.recFile, obj("channel", s.label, "begin time millisecond", s.recBegin, "end time millisecond", wall(s))
                .toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void later(final Sess s, final Runnable r) {
        bg.execute(() -> {
            if (!s.stopped) r.run();
        });
    }

    // ---------------- pictures

    private static int[] picture(String label, long t, TimeZone tz, int w, int h) {
        int[] px = new int[w * h];
        Arrays.fill(px, 0xFF202020 + ((label.hashCode() * 0x9E3779B1) & 0x5F5F5F));
        int bar = (int) (t / 1000 % 60 * w / 60);
        for (int y = 0; y < h; y++) for (int x = bar; x < Math.min(w, bar + Math.max(2, w / 60)); x++) px[y * w + x] = 0xFFFFD000;
        String time = format(tz).format(new Date(t));
        String[] lines = {label, time.substring(0, 10), time.substring(11)};
        int size = Math.max(1, Math.min(w / 44, h / 20));
        for (int l = 0; l < lines.length; l++) {
            for (int c = 0; c < lines[l].length(); c++) {
                int g = GLYPHS.indexOf(lines[l].charAt(c));
                for (int b = 0; g >= 0 && b < 15; b++) {
                    if (FONT[g].charAt(b) != '1') continue;
                    int x0 = size * (2 + c * 4 + b % 3), y0 = size * (2 + l * 6 + b / 3);
                    for (int y = y0; y < Math.min(h, y0 + size); y++) for (int x = x0; x < Math.min(w, x0 + size); x++) px[y * w + x] = 0xFFFFFFFF;
                }
            }
        }
        return px;
    }

    private static byte[] jpeg(int[] px, int w, int h) {
        try {
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, w, h, px, 0, w);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", out);
            return out.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }

    // ---------------- helpers

    private static boolean write(String path, byte[] data) {
        try {
            if (path == null || path.isEmpty() || data.length == 0) return false;
            File file = new File(path);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            Files.write(file.toPath(), data);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String read(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static JSONObject json(String text) {
        try {
            return text == null ? null : new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    private static JSONObject put(JSONObject o, String key, Object value) {
        try {
            return o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String status(String status) {
        return obj("status", status).toString();
    }

    private static void status(DeviceCallback cb, String status) {
        cb.connction_callback_process(status(status));
    }

    private static SimpleDateFormat format(TimeZone tz) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        f.setTimeZone(tz);
        return f;
    }

    private static long parse(String time, TimeZone tz) {
        try {
            return format(tz).parse(time).getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    private static Calendar dayOf(long t, TimeZone tz) {
        Calendar c = Calendar.getInstance(tz);
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
