// A stand-in for the host that a scanned "RSDev://devices/import" link names (DeviceApiService's two
// calls): a small HTTP server on loopback that issues the link, takes the client token, then
// decrypts the device data as serverlist/ImportDeviceModel encrypts it and keeps the devices.
package com.dallatia.camviewplus.serverlist.request;

import com.dallatia.camviewplus.serverlist.DeviceImportBean;
import com.dallatia.camviewplus.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DeviceImportServerStandIn {
    /** The token the scanned link carries; requests send it as Authorization. */
    public final String serverToken = UUID.randomUUID().toString().replace("-", "");
    /** The client token the app sent with /api/tv/devices/client, null before that call. */
    public String clientToken;
    /** The devices received by /api/tv/devices/import. */
    public final List<DeviceImportBean> devices = new ArrayList<>();
    private HttpServer server;

    /** Starts on 127.0.0.1 (port 0 picks a free one); returns the link to show as a QR code. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/tv/devices/client", this::client);
        server.createContext("/api/tv/devices/import", this::importDevices);
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return "RSDev://devices/import?redirect_host=" + URLEncoder.encode(host, "UTF-8")
                + "&token=" + serverToken;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private synchronized void client(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex);
        if (!serverToken.equals(ex.getRequestHeaders().getFirst("Authorization")) || form.get("token") == null) {
            send(ex, 401, "{\"result\":\"unauthorized\"}");
            return;
        }
        clientToken = form.get("token");
        send(ex, 200, "{\"result\":\"ok\"}");
    }

    private synchronized void importDevices(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex);
        if (!serverToken.equals(ex.getRequestHeaders().getFirst("Authorization")) || clientToken == null) {
            send(ex, 401, "{\"result\":\"unauthorized\"}");
            return;
        }
        List<DeviceImportBean> received;
        try {
            String json = decrypt(form.get("data"), StringUtil.createEncryptKey(serverToken, clientToken));
            received = new Gson().fromJson(json, new TypeToken<List<DeviceImportBean>>() { }.getType());
        } catch (Exception e) {
            send(ex, 400, "{\"result\":\"bad data\"}");
            return;
        }
        devices.addAll(received);
        send(ex, 200, "{\"result\":\"ok\",\"count\":" + received.size() + "}");
    }

    /** AES/CBC, key = the key text's UTF-8 bytes, IV = their first 16; PKCS#7 padding; Base64. */
    private static String decrypt(String data, String key) throws Exception {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes, 0, 16));
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(data));
        int pad = plain[plain.length - 1];
        if (pad < 1 || pad > 16) {
            pad = 0;
        }
        return new String(Arrays.copyOfRange(plain, 0, plain.length - pad), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> map = new HashMap<>();
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            body.write(buf, 0, n);
        }
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
