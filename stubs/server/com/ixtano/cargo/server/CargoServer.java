/*
 * Stand-in for the freight platform's backend (the "/owner/" API the shipper app calls), which
 * cannot be reached from here. A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver),
 * state in memory (Store), seeded from seed.json. Every reply is HTTP 200 with the envelope
 * {code, category, message, results}: "10000"/"info" on success, "40001" when the Authorization
 * header's apiKey is no live session, other codes with a Chinese message on a refusal.
 * Payment and company approval are acts outside the app: a test calls markPaid / approveCompany / rejectCompany /
 * driverStep here, and reads the SMS code it "sent" with lastSmsCode, a top-up's orderNo with lastOrderNo.
 */
package com.ixtano.cargo.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class CargoServer {
    /** A refused request: answered in the envelope with this code and message. */
    static final class Refuse extends RuntimeException {
        final String code;
        final Object results;

        Refuse(String code, String message, Object results) {
            super(message);
            this.code = code;
            this.results = results;
        }
    }

    /** A reply that is not the JSON envelope (a PDF, an uploaded image, a web page). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class Req {
        String path, contentType, body, apiKey;
        byte[] raw;
        Map<String, String> query = new HashMap<>();
        JSONObject json = new JSONObject();
        JSONObject user;
        double lat, lng;

        String str(String key) {
            String s = json.getString(key);
            return s == null ? "" : s.trim();
        }

        int pageNumber() {
            return query.containsKey("pageNumber") ? Integer.parseInt(query.get("pageNumber")) : 1;
        }

        int pageSize() {
            return query.containsKey("pageSize") ? Integer.parseInt(query.get("pageSize")) : 0;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    final Store store;
    final Map<String, Handler> routes = new HashMap<>();   // path after /owner/ -> handler
    private final HttpServer http;

    private CargoServer(int port) throws IOException {
        store = Store.load();
        new Api(this).register();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        http.start();
        store.base = baseUrl();
    }

    public static CargoServer start(int port) {
        try {
            return new CargoServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The last code this server sent by SMS to a phone (a verification code, or a reset password). */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.sms.get(phone);
        }
    }

    /** Marks a payment as made outside the app: a waybill or bulletin-order id, a payment flow id, a card number or an orderNo. */
    public void markPaid(String orderOrPaymentId) {
        synchronized (store) {
            store.paid.add(orderOrPaymentId);
            new Api(this).topUpPaid(orderOrPaymentId);
        }
    }

    /** The orderNo of the last top-up (pay/create) the user with this phone opened, for markPaid to pay it as the payer would. */
    public String lastOrderNo(String phone) {
        synchronized (store) {
            String id = store.userByPhone(phone).getString("id"), last = null;
            for (Map.Entry<String, JSONObject> e : store.flows.entrySet())
                if (id.equals(e.getValue().getString("memberId")) && e.getValue().get("topUp") != null && (last == null || e.getKey().compareTo(last) > 0)) last = e.getKey();
            return last;
        }
    }

    /** The operator approves the company verification submitted by the user with this phone. */
    public void approveCompany(String phone) {
        synchronized (store) {
            new Api(this).approve(phone);
        }
    }

    /** The operator turns down one field of the verification of the user with this phone (a Store.VALIDATED name), giving the reason. */
    public void rejectCompany(String phone, String field, String reason) {
        synchronized (store) {
            new Api(this).reject(phone, field, reason);
        }
    }

    /** The driver's next act on a waybill (accept 13→23, load 3→41 or 4, deliver 4→5, uploading the photos of each) or bulletin order (deliver 1→2). */
    public void driverStep(String orderId) {
        synchronized (store) {
            new Api(this).driverStep(orderId);
        }
    }

    /** The complaints filed so far (no app screen lists them back), as JSON text. */
    public String complaints() {
        synchronized (store) {
            return JSON.toJSONString(store.complaints);
        }
    }

    public static void main(String[] args) {
        CargoServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("backend stand-in at " + s.baseUrl() + "owner/  (stdin: sms PHONE | step ID)");
        java.util.Scanner in = new java.util.Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            String[] a = in.nextLine().trim().split("\\s+");
            try {
                if (a.length < 2) continue;
                if (a[0].equals("step")) s.driverStep(a[1]);
                System.out.println(a[0].equals("sms") ? s.lastSmsCode(a[1]) : "ok");
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req r = read(ex);
            synchronized (store) {
                out = dispatch(r, ex.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Refuse e) {
            out = envelope(e.code, "error", e.getMessage(), e.results);
        } catch (Exception e) {
            out = envelope("20000", "error", "请求处理失败：" + e, null);
        }
        byte[] bytes;
        String type;
        if (out instanceof Raw) {
            type = ((Raw) out).type;
            bytes = ((Raw) out).bytes;
        } else {
            type = "application/json;charset=UTF-8";
            bytes = JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        String path = ex.getRequestURI().getPath();
        r.path = path.startsWith("/owner/") ? path.substring(7) : path.substring(1);
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.query.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        r.raw = ex.getRequestBody().readAllBytes();
        r.body = new String(r.raw, StandardCharsets.UTF_8).trim();
        if (r.body.startsWith("\"")) r.body = JSON.parseObject(r.body, String.class).trim();
        if (r.body.startsWith("{")) {
            try {
                r.json = JSON.parseObject(r.body);
            } catch (Exception e) {
                throw new Refuse("20000", "请求格式错误", null);
            }
        }
        return r;
    }

    private Object dispatch(Req r, String auth) throws Exception {
        String path = r.path;
        Handler h = routes.get(path);
        String prefix = path;
        while (h == null && prefix.contains("/")) {          // "system/content/get/x.json" -> "system/content/get/*"
            prefix = prefix.substring(0, prefix.lastIndexOf('/'));
            h = routes.get(prefix + "/*");
        }
        if (h == null) throw new Refuse("40400", "接口不存在：" + path, null);
        String[] a = auth == null ? new String[0] : auth.split("<>");
        String key = a.length >= 2 ? a[1] : auth;
        if (a.length >= 4) {
            try {
                r.lat = Double.parseDouble(a[2]);
                r.lng = Double.parseDouble(a[3]);
            } catch (NumberFormatException ignored) {
                // no position
            }
        }
        r.apiKey = key;
        String uid = key == null ? null : store.sessions.get(key);
        r.user = Store.find(store.users, uid);
        if (r.user == null && !Api.PUBLIC.contains(prefix.equals(path) ? path : prefix + "/*")) {
            throw new Refuse("40001", "登录失效", null);
        }
        Object res = h.handle(r);
        return res instanceof Raw ? res : ok(res);
    }

    static JSONObject envelope(String code, String category, String message, Object results) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("category", category);
        o.put("message", message);
        o.put("results", results);
        return o;
    }

    static JSONObject ok(Object results) {
        return envelope("10000", "info", "操作成功", results);
    }
}
