/*
 * Stand-in for the freight platform's backend data (no platform server can be reached from here).
 * Everything is held in memory as fastjson objects, seeded from seed.json, and turned into the
 * shapes the app's entities read (DeliveryOrderEntity, DriverDetailEntity, CompanyEntity, ...).
 */
package com.ixtano.cargo.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps all backend state in memory as fastjson objects, built from seed.json and address.txt on
 * the class path. The constructor indexes the address tree by area code and turns relative seed
 * times such as "-3h" into absolute timestamps. It also fills in missing owner ids, payment
 * methods and company validation blocks. The view methods userView, companyView, driverView and
 * orderView build new objects in the app's entity shapes. They resolve area codes to names and
 * coordinates, trying the exact code, then the city code, then the province code, and they turn
 * stored file ids into URLs under base. setStatus, message and entry change the shared lists: they
 * post messages and account records and update the linked goods source and driver.
 */
final class Store {
    final JSONObject content, areas;                           // areas: code -> [latitude, longitude]
    final Map<String, JSONObject> names = new HashMap<>();     // area code -> its entry in the app's address.txt
    final List<JSONObject> users, drivers, forms, orders, messages, addresses, cards, banks, accounts, demands, bulletinOrders;
    final List<JSONObject> complaints = new ArrayList<>(), feedbacks = new ArrayList<>(), insurances = new ArrayList<>();
    final Map<String, String> sessions = new HashMap<>();      // apiKey -> user id
    final Map<String, String> sms = new HashMap<>();           // phone -> last code sent by SMS
    final Map<String, JSONObject> flows = new HashMap<>();     // payment flow id -> flow
    final Set<String> paid = new HashSet<>();                  // ids marked paid by a test
    final Map<String, byte[]> files = new HashMap<>();
    private long seq = 5000;

    Store(JSONObject seed) {
        content = seed.getJSONObject("content");
        areas = seed.getJSONObject("areas");
        index(JSON.parseArray(resource("/address.txt")));
        users = list(seed, "users");
        drivers = list(seed, "drivers");
        forms = list(seed, "forms");
        orders = list(seed, "orders");
        messages = list(seed, "messages");
        addresses = list(seed, "addresses");
        cards = list(seed, "cards");
        banks = list(seed, "banks");
        accounts = list(seed, "accounts");
        demands = list(seed, "demands");
        bulletinOrders = list(seed, "bulletinOrders");
        for (JSONObject o : orders) if (o.get("memberId") == null) o.put("memberId", find(forms, o.getString("orderFormId")).getString("memberId"));
        for (JSONObject f : forms) f.putIfAbsent("paymentMethod", "0");   // a goods source always has one ("0": 回单)
        for (JSONObject o : bulletinOrders) if (o.get("memberId") == null) o.put("memberId", find(demands, o.getString("bulletinId")).getString("memberId"));
        for (JSONObject u : users) {
            JSONObject c = u.getJSONObject("company");
            if (c != null && c.get("validate") == null) {
                c.put("validate", new JSONObject());
                for (String f : VALIDATED) c.getJSONObject("validate").put(f, check(c.getIntValue("status") == 1 ? "1" : "0", ""));
            }
        }
    }

    /** Loads seed.json from the class path (the build copies it there from stubs/server). */
    static Store load() {
        return new Store(JSON.parseObject(resource("/seed.json")));
    }

    /** A text file of the class path: seed.json, and address.txt, which the build copies from src/main/assets. */
    private static String resource(String name) {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException(name + " not found on the class path");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void index(JSONArray tree) {
        for (int i = 0; tree != null && i < tree.size(); i++) {
            names.put(tree.getJSONObject(i).getString("areaCode"), tree.getJSONObject(i));
            index(tree.getJSONObject(i).getJSONArray("childItem"));
        }
    }

    private static List<JSONObject> list(JSONObject seed, String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = seed.getJSONArray(key);
        if (a != null) for (int i = 0; i < a.size(); i++) out.add(normalize(a.getJSONObject(i)));
        return out;
    }

    /** Seed times like "-3h", "+1d", "-20m" become absolute times. */
    private static JSONObject normalize(JSONObject o) {
        for (String k : new ArrayList<>(o.keySet())) {
            Object v = o.get(k);
            if (v instanceof String && ((String) v).matches("[-+]\\d+[mhd]")) {
                String s = (String) v;
                long n = Long.parseLong(s.substring(0, s.length() - 1));
                char unit = s.charAt(s.length() - 1);
                o.put(k, time(System.currentTimeMillis() + n * (unit == 'm' ? 60_000L : unit == 'h' ? 3_600_000L : 86_400_000L)));
            } else if (v instanceof JSONObject) {
                normalize((JSONObject) v);
            }
        }
        return o;
    }

    synchronized String nextId(String prefix) {
        return prefix + (++seq);
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static long millis(String t) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static JSONObject find(List<JSONObject> list, String id) {
        if (id != null) for (JSONObject o : list) if (id.equals(o.getString("id"))) return o;
        return null;
    }

    static List<JSONObject> mine(List<JSONObject> list, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list) if (user.getString("id").equals(o.getString("memberId"))) out.add(o);
        return out;
    }

    JSONObject userByPhone(String phone) {
        for (JSONObject u : users) if (u.getString("phone").equals(phone)) return u;
        return null;
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180, a = Math.sin((lat2 - lat1) * r / 2), b = Math.sin((lng2 - lng1) * r / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * r) * Math.cos(lat2 * r) * b * b));
    }

    static String pastTime(String createDt) {
        long min = (System.currentTimeMillis() - millis(createDt)) / 60_000;
        if (min < 1) return "刚刚";
        if (min < 60) return min + "分钟前";
        if (min < 1440) return (min / 60) + "小时前";
        return (min / 1440) + "天前";
    }

    // ---------------------------------------------------------------- areas

    /**
     * AreaTreeEntity for a code: named from address.txt, placed by the areas table (only the seed's codes and
     * the province centres have coordinates); each exact, else its city's, else its province's.
     */
    JSONObject area(Object codeObj) {
        String code = String.valueOf(codeObj).replace("\"", "").trim();
        JSONObject n = (JSONObject) near(names, code);
        JSONArray a = (JSONArray) near(areas, code);
        JSONObject o = new JSONObject();
        o.put("areaCode", code.matches("\\d+") ? Integer.parseInt(code) : 0);
        o.put("fullAddress", n == null ? "未知地区" : n.getString("fullAddress"));
        o.put("areaName", n == null ? "未知地区" : n.getString("areaName"));
        o.put("latitude", a == null ? 0 : a.getDoubleValue(0));
        o.put("longitude", a == null ? 0 : a.getDoubleValue(1));
        return o;
    }

    private static Object near(Map<String, ?> table, String code) {
        if (code.length() != 6) return null;
        Object o = table.get(code);
        if (o == null) o = table.get(code.substring(0, 4) + "00");
        if (o == null) o = table.get(code.substring(0, 2) + "0000");
        return o;
    }

    /** Whether a stored area code lies inside the area picked in a filter ("" or "0" = anywhere). */
    static boolean inArea(Object stored, String filter) {
        if (filter == null || filter.isEmpty() || filter.equals("0")) return true;
        String f = filter.replaceAll("(00)+$", "");
        return String.valueOf(stored).startsWith(f);
    }

    // ---------------------------------------------------------------- users and companies

    static final String[] VALIDATED = {"name", "posidCardFile", "antiidCardFile", "idCard", "licenseFile", "licenseNo", "industryLicenseFile", "avatarFile"};

    /** A JSON object from key, value pairs. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject check(String status, String msg) {
        return obj("status", status, "msg", msg);
    }

    JSONObject userView(JSONObject u) {
        JSONObject v = new JSONObject();
        for (String k : new String[]{"id", "niceName", "phone", "address", "settlementAccountType", "branchName", "payAccountNameKj", "payAccountKj", "createDt", "email", "idCard"})
            v.put(k, u.get(k));
        v.put("avatar", fileUrl(u.getString("avatar")));
        if (u.get("areaCode") != null) v.put("area", area(u.get("areaCode")));
        return v;
    }

    JSONObject account(JSONObject u) {
        JSONObject a = new JSONObject();
        for (String k : new String[]{"balance", "bonus", "points", "margin"}) a.put(k, u.getDoubleValue(k));
        return a;
    }

    /** CompanyEntity; a user without a company gets status -1 and no validate block. */
    JSONObject companyView(JSONObject u) {
        JSONObject c = u.getJSONObject("company");
        if (c == null) {
            return obj("status", -1);
        }
        JSONObject v = c.clone();
        v.put("memberId", u.getString("id"));
        for (String f : new String[]{"avatarFile", "posidCardFile", "antiidCardFile", "licenseFile"}) v.put(f, fileUrl(c.getString(f)));
        v.put("industryLicensePhotoUrl", fileUrl(c.getString("industryLicensePhoto")));
        return v;
    }

    String base = "";

    String fileUrl(String id) {
        return id != null && files.containsKey(id) ? base + "owner/files/" + id : id;
    }

    // ---------------------------------------------------------------- drivers

    JSONObject driverView(JSONObject d, JSONObject user) {
        JSONObject v = d.clone();
        JSONArray routes = new JSONArray();
        JSONArray list = d.getJSONArray("addressList");
        if (list != null) for (int i = 0; i < list.size(); i++) {
            routes.add(obj("startArea", area(list.getJSONObject(i).get("start")), "endArea", area(list.getJSONObject(i).get("end"))));
        }
        v.put("addressList", routes);
        if (user != null) {
            v.put("isFollow", user.getJSONArray("follow").contains(d.getString("id")) ? 1 : 0);
            Integer bind = user.getJSONObject("bind").getInteger(d.getString("id"));
            v.put("bindType", bind == null ? -1 : bind);
        }
        return v;
    }

    // ---------------------------------------------------------------- goods sources (forms) and waybills (orders)

    static final Map<Integer, String> WAYBILL_STATUS = new HashMap<>();
    static final Map<Integer, String> FORM_STATUS = new HashMap<>();

    static {
        String[] w = {"13", "待司机接单", "23", "司机已接单，待确认", "3", "待装货", "4", "运输中", "41", "已装货，待支付预付款",
                "5", "已送达，待签收", "51", "待支付到付款", "6", "待支付回单款", "7", "已完成", "-1", "已取消"};
        for (int i = 0; i < w.length; i += 2) WAYBILL_STATUS.put(Integer.parseInt(w[i]), w[i + 1]);
        String[] f = {"0", "找车中", "1", "已派车", "2", "已完成", "-1", "已取消"};
        for (int i = 0; i < f.length; i += 2) FORM_STATUS.put(Integer.parseInt(f[i]), f[i + 1]);
    }

    /** Tab group of a waybill status: 1 processing, 2 waiting for payment, 3 completed. */
    static int group(int status) {
        if (status == 41 || status == 51 || status == 6) return 2;
        if (status == 7 || status == -1) return 3;
        return 1;
    }

    static double total(JSONObject o) {
        double p = o.getDoubleValue("unitPrice");
        return o.getIntValue("unit") == 0 ? p : p * o.getDoubleValue("quantity");
    }

    static double lastPay(JSONObject o) {
        return total(o) - o.getDoubleValue("prePay") - o.getDoubleValue("arrivePay");
    }

    /** Amount due for a payment type: 1 prepay, 2 balance on receipt, 3 pay on arrival. */
    static double due(JSONObject o, String type) {
        return "1".equals(type) ? o.getDoubleValue("prePay") : "3".equals(type) ? o.getDoubleValue("arrivePay") : lastPay(o);
    }

    static boolean isPaid(JSONObject o, String type) {
        JSONObject p = o.getJSONObject("paid");
        return due(o, type) <= 0 || (p != null && p.getBooleanValue(type));
    }

    List<JSONObject> grabs(JSONObject form) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : orders)
            if (form.getString("id").equals(o.getString("orderFormId")) && o.getIntValue("grab") == 1 && o.getIntValue("status") == 23) out.add(o);
        return out;
    }

    /** DeliveryOrderEntity of a goods source or a waybill; lat/lng is the viewer's position, if known. */
    JSONObject orderView(JSONObject o, double lat, double lng) {
        boolean waybill = o.containsKey("orderFormId");
        JSONObject form = waybill ? find(forms, o.getString("orderFormId")) : o;
        JSONObject v = new JSONObject();
        if (form != null) v.putAll(form);
        v.putAll(o);
        for (String k : new String[]{"paid", "confirmed", "grab", "unitPrice"}) v.remove(k);
        JSONObject s = area(v.get("startArea")), e = area(v.get("endArea"));
        v.put("startArea", s);
        v.put("endArea", e);
        double sLat = v.getDoubleValue("startLatitude") != 0 ? v.getDoubleValue("startLatitude") : s.getDoubleValue("latitude");
        double sLng = v.getDoubleValue("startLongitude") != 0 ? v.getDoubleValue("startLongitude") : s.getDoubleValue("longitude");
        double eLat = v.getDoubleValue("endLatitude") != 0 ? v.getDoubleValue("endLatitude") : e.getDoubleValue("latitude");
        double eLng = v.getDoubleValue("endLongitude") != 0 ? v.getDoubleValue("endLongitude") : e.getDoubleValue("longitude");
        v.put("startLatitude", sLat);
        v.put("startLongitude", sLng);
        v.put("endLatitude", eLat);
        v.put("endLongitude", eLng);
        v.put("distance", obj("distance", Math.round(distance(sLat, sLng, eLat, eLng)),
                "start", obj("latitude", sLat, "longitude", sLng), "end", obj("latitude", eLat, "longitude", eLng)));
        int juli = lat == 0 && lng == 0 ? 0 : (int) Math.round(distance(lat, lng, sLat, sLng));
        v.put("juli", juli);
        v.put("nearBy", juli);
        v.put("pastTime", pastTime(v.getString("createDt")));
        if (System.currentTimeMillis() - millis(v.getString("createDt")) < 86_400_000L) v.put("typeTitle", "新");
        JSONObject owner = find(users, v.getString("memberId"));
        if (owner != null) {
            JSONObject c = owner.getJSONObject("company");
            v.put("ownerName", c != null ? c.getString("abbreviation") : owner.getString("niceName"));
            v.put("ownerAvatar", fileUrl(owner.getString("avatar")));
        }
        v.put("orderNo", o.getString("id"));
        int status = o.getIntValue("status");
        if (waybill) {
            v.put("orderType", 0);
            v.put("price", money(total(o)));
            v.put("lastPay", lastPay(o));
            v.put("statusStr", WAYBILL_STATUS.get(status));
            JSONObject d = find(drivers, o.getString("driverId"));
            if (d != null) {
                v.put("driverName", d.getString("name"));
                v.put("driverAvatar", fileUrl(d.getString("avatarFile")));
                v.put("carNo", d.getString("carNo"));
                v.put("carId", d.getString("id"));
            }
            v.put("isReceipt", lastPay(o) > 0 ? 1 : 0);
            for (String k : new String[]{"ladingPath", "loadPhotos", "receiptPath", "unloadPhotos"}) v.put(k + "Url", fileUrl(o.getString(k)));
        } else {
            double p = o.getDoubleValue("price");
            v.put("orderType", 1);
            v.remove("orderFormId");
            v.put("price", p > 0 ? money(p) : "面议");
            v.put("statusStr", FORM_STATUS.get(status));
            int n = grabs(o).size();
            v.put("driverCount", String.valueOf(n));
            v.put("isUse", n > 0 ? 1 : 0);
        }
        return v;
    }

    // ---------------------------------------------------------------- messages and accounts

    void message(String memberId, String infoType, String content) {
        messages.add(obj("id", nextId("m"), "memberId", memberId, "infoType", infoType,
                "title", infoType.equals("m1") ? "运单状态" : infoType.equals("m2") ? "入账消息" : "通知消息",
                "content", content, "createDt", now(), "status", 0));
    }

    /** An account record of type 1 bills, 2 points or 3 deposit, made after the figure changed: totalCount is the account's figure now. */
    void entry(String memberId, int type, double count, String payNo, String remark) {
        double total = find(users, memberId).getDoubleValue(type == 1 ? "balance" : type == 2 ? "points" : "margin");
        accounts.add(obj("id", nextId("T"), "memberId", memberId, "type", type, "count", count, "totalCount", total,
                "payNo", payNo, "createDt", now(), "remark", remark));
    }

    /** Moves a waybill to a status, with the message and bookkeeping that go with it. */
    void setStatus(JSONObject o, int status) {
        o.put("status", status);
        message(o.getString("memberId"), "m1", "运单" + o.getString("id") + "：" + WAYBILL_STATUS.get(status));
        JSONObject form = find(forms, o.getString("orderFormId"));
        if (status == 7) {
            if (form != null) form.put("status", 2);
            JSONObject d = find(drivers, o.getString("driverId"));
            if (d != null) d.put("carryCount", d.getIntValue("carryCount") + 1);
        }
        if (status == -1 && form != null && form.getIntValue("status") == 1) {
            boolean active = false;
            for (JSONObject w : orders)
                if (w != o && form.getString("id").equals(w.getString("orderFormId")) && w.getIntValue("grab") == 0 && w.getIntValue("status") != -1) active = true;
            if (!active) form.put("status", 0);
        }
    }

    static <T> List<T> page(List<T> all, int pageNumber, int pageSize) {
        if (pageSize <= 0) return all;
        int from = Math.max(0, (Math.max(1, pageNumber) - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static JSONObject rows(List<?> rows) {
        return obj("rows", rows, "total", rows.size());
    }

    static List<String> split(String s) {
        return s == null || s.trim().isEmpty() ? new ArrayList<>() : Arrays.asList(s.split(","));
    }
}
