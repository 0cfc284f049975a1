// A stand-in for the push servers the app calls (DallaTia token and delete-device calls, TUTK tpns
// calls): a small HTTP server on loopback; the system property push.server.url points the app at it.
package com.dallatia.camviewplus.notification.pushUtil.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class PushServerStandIn {
    /** Server tokens issued by GetAccessToken: server token -> device access token. */
    public final Map<String, String> serverTokens = new HashMap<>();
    /** App instances (X-RS-Request-ID) that are registered on the DallaTia push service. */
    public final Set<String> dallaTiaClients = new LinkedHashSet<>();
    /** TUTK clients (udid) -> push token. */
    public final Map<String, String> tutkClients = new HashMap<>();
    /** TUTK udid -> uids mapped to it. */
    public final Map<String, Set<String>> tutkMappings = new HashMap<>();
    private HttpServer server;

    /** Starts on 127.0.0.1 (port 0 picks a free one) and sets push.server.url; returns that url. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/Mobile/GetAccessToken", this::getAccessToken);
        server.createContext("/api/Mobile/DeleteDevice", this::deleteDevice);
        server.createContext("/tpns", this::tpns);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("push.server.url", url);
        return url;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private synchronized void getAccessToken(HttpExchange ex) throws IOException {
        String bearer = bearer(ex);
        String requestId = ex.getRequestHeaders().getFirst("X-RS-Request-ID");
        if (bearer == null || requestId == null) {
            send(ex, 401, "{\"AccessToken\":\"\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        serverTokens.put(token, bearer);
        dallaTiaClients.add(requestId);
        send(ex, 200, "{\"AccessToken\":\"" + token + "\"}");
    }

    private synchronized void deleteDevice(HttpExchange ex) throws IOException {
        String bearer = bearer(ex);
        String requestId = ex.getRequestHeaders().getFirst("X-RS-Request-ID");
        if (bearer == null || !serverTokens.containsKey(bearer)) {
            send(ex, 401, "unauthorized");
            return;
        }
        dallaTiaClients.remove(requestId);
        send(ex, 200, "ok");
    }

    private synchronized void tpns(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String cmd = q.get("cmd");
        String udid = q.get("udid");
        if (cmd == null || udid == null || q.get("appid") == null) {
            send(ex, 400, "missing parameter");
            return;
        }
        Set<String> uids = tutkMappings.get(udid);
        if (uids == null) {
            uids = new LinkedHashSet<>();
            tutkMappings.put(udid, uids);
        }
        switch (cmd) {
            case "client":
                tutkClients.put(udid, q.get("token"));
                break;
            case "mapping":
                uids.add(q.get("uid"));
                break;
            case "rm_mapping":
                uids.remove(q.get("uid"));
                break;
            case "mapsync":
                uids.clear();
                String map = new String(Base64.getDecoder().decode(q.get("map")), StandardCharsets.UTF_8);
                JsonArray arr = new JsonParser().parse(map).getAsJsonArray();
                for (JsonElement e : arr) {
                    uids.add(e.getAsJsonObject().get("uid").getAsString());
                }
                break;
            default:
                send(ex, 400, "unknown cmd");
                return;
        }
        send(ex, 200, "OK");
    }

    private static String bearer(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= 7 || auth.endsWith("null")) {
            return null;
        }
        return auth.substring(7);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
