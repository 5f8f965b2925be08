/*
 * Stand-in for the freight platform's backend endpoints (paths under /owner/). Each handler does
 * the work on the in-memory Store and returns the envelope's results; a refusal throws Refuse.
 */
package com.ixtano.cargo.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.server.CargoServer.Raw;
import com.ixtano.cargo.server.CargoServer.Refuse;
import com.ixtano.cargo.server.CargoServer.Req;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static com.ixtano.cargo.server.Store.obj;

final class Api {
    /** Paths answered without a live session. */
    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("account/login", "sms/send/code", "account/rest/pwd",
            "files/*", "ele/pdf/*", "map/track/*", "map/bulletinTrack/*", "bulletinOrder/receipt"));
    private static final SecureRandom RANDOM = new SecureRandom();

    private final CargoServer srv;
    private final Store s;

    Api(CargoServer srv) {
        this.srv = srv;
        this.s = srv.store;
    }

    void register() {
        Map<String, CargoServer.Handler> m = srv.routes;
        // account
        m.put("account/login", this::login);
        m.put("sms/send/code", this::sendCode);
        m.put("account/rest/pwd", this::resetPwd);
        m.put("account/update/phone", this::updatePhone);
        m.put("account/update/pwd", this::updatePwd);
        m.put("account/logout", r -> {
            s.sessions.remove(r.apiKey);
            return null;
        });
        // main screen
        m.put("enterprise/info", r -> s.companyView(r.user));
        m.put("enterprise/auth", this::auth);
        m.put("system/upload/file", this::upload);
        m.put("files/*", this::file);
        m.put("user/detail", this::userDetail);
        m.put("user/total", r -> s.account(r.user));
        m.put("user/update", this::userUpdate);
        m.put("user/wallet", this::wallet);
        m.put("message/count", this::messageCount);
        m.put("message/latestNews", this::latestNews);
        m.put("message/list", this::messageList);
        m.put("system/content/get/*", this::contentGet);
        m.put("system/content/mapToList/*", this::contentList);
        // goods sources and waybills
        m.put("order/myOrderList", this::myOrderList);
        m.put("order/mylist", this::myList);
        m.put("order/list", this::hall);
        m.put("order/form/mylist", this::formList);
        m.put("order/create", this::create);
        m.put("order/confirm", this::confirmForm);
        m.put("order/detail", this::detail);
        m.put("order/cancel", this::cancel);
        m.put("order/send", this::send);
        m.put("order/sendOrder", r -> confirm(r, myOrder(r, r.str("orderId"))));
        m.put("order/acceptance", this::acceptance);
        m.put("order/complaints", this::complaint);
        m.put("order/commonly", this::commonly);
        m.put("order/commonDelete", this::commonDelete);
        m.put("ele/order/create", r -> pdfUrl(myOrder(r, r.str("orderId"))));
        m.put("ele/pdf/*", this::pdf);
        m.put("map/track/*", this::track);
        m.put("map/bulletinTrack/*", this::track);
        m.put("pay/prePay", this::prePay);
        m.put("pay/payWaybillPH", this::payWaybill);
        m.put("order/receipt/address", r -> Store.rows(myAddresses(r)));
        m.put("order/receipt/address/edit", this::editAddress);
        m.put("order/receipt/address/del", this::deleteAddress);
        m.put("order/receipt/address/setDefault", this::defaultAddress);
        // drivers
        m.put("driver/list", this::driverLists);
        m.put("driver/search", this::driverSearch);
        m.put("driver/mylist", this::myDrivers);
        m.put("driver/bind", this::bindDriver);
        m.put("driver/follow", this::followDriver);
        m.put("driver/all", this::allDrivers);
        // wallet, bank cards, points
        m.put("member/bank/list", r -> Store.rows(Store.mine(s.cards, r.user)));
        m.put("system/bank/verify", r -> bank(r.str("bank_card")));
        m.put("member/bank/save", this::saveCard);
        m.put("account/list", this::accountList);
        m.put("pay/balance2Points", this::balanceToPoints);
        m.put("pay/withdraw", this::withdraw);
        m.put("pay/create", this::payCreate);
        m.put("system/feedback/add", this::feedback);
        m.put("insurance/create", this::insurance);
        // bulletins
        m.put("bulletinOrder/create", this::createDemand);
        m.put("bulletinOrder/list", r -> demandRows(r, s.demands, 1));
        m.put("bulletinOrder/myDemandList", r -> demandRows(r, Store.mine(s.demands, r.user), r.json.getInteger("status")));
        m.put("bulletinOrder/commonly", this::commonlyDemands);
        m.put("bulletinOrder/subAccount", this::subAccounts);
        m.put("bulletinOrder/demandDetail", r -> demandDetail(myDemand(r)));
        m.put("bulletinOrder/demandStop", r -> demandStatus(myDemand(r), 1, 2));
        m.put("bulletinOrder/demandRestart", r -> demandStatus(myDemand(r), 2, 1));
        m.put("bulletinOrder/demandCancel", this::demandCancel);
        m.put("bulletinOrder/demandDrivers", this::demandDrivers);
        m.put("bulletinOrder/myOrderList", this::myBulletinOrders);
        m.put("bulletinOrder/orderDetail", this::bulletinDetail);
        m.put("bulletinOrder/orderCancel", this::bulletinCancel);
        m.put("bulletinOrder/sumAmount", r -> sumAmount(myBulletinOrder(r, r.str("orderId")), r));
        m.put("bulletinOrder/checkSign", this::checkSign);
        m.put("bulletinOrder/acceptance", this::bulletinAcceptance);
        m.put("ele/order/bulletinCreate", r -> pdfUrl(myBulletinOrder(r, r.str("orderId"))));
        m.put("pay/payBulletinWaybill", this::payBulletin);
        m.put("bulletinOrder/receipt", this::receiptImage);
    }

    // ---------------------------------------------------------------- helpers

    private static Refuse refuse(String message) {
        return new Refuse("20001", message, null);
    }

    private static void need(boolean ok, String message) {
        if (!ok) throw refuse(message);
    }

    private static double num(Req r, String key, double dflt) {
        String v = r.str(key);
        if (v.isEmpty()) return dflt;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw refuse("数值格式不正确：" + key);
        }
    }

    private static String code6() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    private static boolean isPhone(String p) {
        return p.matches("1\\d{10}");
    }

    private static String id(Req r, String... keys) {
        for (String k : keys) if (!r.str(k).isEmpty()) return r.str(k);
        return r.body.startsWith("{") ? "" : r.body;
    }

    /** Newest first; of items made in the same second (createDt is in whole seconds) the later one, added later, first. */
    private static void newestFirst(List<JSONObject> list) {
        java.util.Collections.reverse(list);
        list.sort(Comparator.comparingLong((JSONObject o) -> Store.millis(o.getString("createDt"))).reversed());
    }

    /** The item of the list with this id if it is the caller's; else refused with the message. */
    private JSONObject owned(List<JSONObject> list, Req r, String id, String missing) {
        JSONObject o = Store.find(list, id);
        need(o != null && r.user.getString("id").equals(o.getString("memberId")), missing);
        return o;
    }

    private JSONObject myOrder(Req r, String id) {
        return owned(s.orders, r, id, "运单不存在");
    }

    private JSONObject myForm(Req r, String id) {
        return owned(s.forms, r, id, "货源不存在");
    }

    private List<JSONObject> views(List<JSONObject> list, Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list) out.add(s.orderView(o, r.lat, r.lng));
        return out;
    }

    private boolean consumePaid(String... keys) {
        for (String k : keys) if (k != null && s.paid.remove(k)) return true;
        return false;
    }

    // ---------------------------------------------------------------- account

    private Object login(Req r) {
        String phone = r.str("phone"), code = r.str("validateCode"), pwd = r.str("password");
        if (phone.isEmpty()) throw new Refuse("20001", "请输入手机号码", "请输入手机号码");
        JSONObject u = s.userByPhone(phone);
        if (!code.isEmpty()) {
            if (!code.equals(s.sms.get(phone))) throw new Refuse("20002", "验证码错误", "验证码错误");
            s.sms.remove(phone);
            if (u == null) u = register(phone, pwd, r.str("recommendPhone"));
            else if (pwd.length() >= 6 && u.getString("password") == null) u.put("password", pwd);
        } else {
            if (u == null) throw new Refuse("20003", "该手机号未注册", "该手机号未注册");
            if (!pwd.equals(u.getString("password"))) throw new Refuse("20004", "密码错误", "密码错误");
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        s.sessions.put(key, u.getString("id"));
        return obj("apiKey", key, "apiSecurity", UUID.randomUUID().toString().replace("-", ""), "uid", u.getString("id"),
                "refreshToken", UUID.randomUUID().toString().replace("-", ""), "phone", u.getString("phone"),
                "realName", u.getString("realName"), "memberInfo", s.userView(u));
    }

    private JSONObject register(String phone, String pwd, String recommendPhone) {
        JSONObject u = obj("id", s.nextId("u"), "phone", phone, "niceName", "用户" + phone.substring(phone.length() - 4), "realName", "",
                "createDt", Store.now(), "settlementAccountType", "1", "balance", 0.0, "bonus", 0.0, "points", 0.0, "margin", 0.0,
                "bind", new JSONObject(), "follow", new JSONArray());
        if (pwd.length() >= 6) u.put("password", pwd);
        if (s.userByPhone(recommendPhone) != null) u.put("recommendPhone", recommendPhone);
        s.users.add(u);
        s.message(u.getString("id"), "m3", "欢迎使用货主端，发布货源前请先完成企业认证");
        return u;
    }

    private Object sendCode(Req r) {
        String phone = r.str("phone");
        need(isPhone(phone), "手机号码格式不正确");
        // The code only goes into the sms map, where tests read it; no text message is sent,
        // unlike the platform's endpoint, whose reply says the code was sent.
        s.sms.put(phone, code6());
        return "验证码已发送";
    }

    private Object resetPwd(Req r) {
        String phone = r.str("phone");
        JSONObject u = s.userByPhone(phone);
        need(u != null, "该手机号未注册");
        need(!r.str("validateCode").isEmpty() && r.str("validateCode").equals(s.sms.get(phone)), "验证码错误");
        String pwd = code6();
        u.put("password", pwd);
        s.sms.put(phone, pwd);   // the new password goes out by SMS
        return null;
    }

    private Object updatePhone(Req r) {
        String phone = r.str("phone");
        need(isPhone(phone), "手机号码格式不正确");
        need(!phone.equals(r.user.getString("phone")), "新手机号与当前手机号相同");
        need(s.userByPhone(phone) == null, "该手机号已被其他账号绑定");
        need(!r.str("validateCode").isEmpty() && r.str("validateCode").equals(s.sms.get(phone)), "验证码错误");
        s.sms.remove(phone);
        r.user.put("phone", phone);
        s.sessions.values().removeIf(uid -> uid.equals(r.user.getString("id")));
        return null;
    }

    /** Body fields (UpdatePwdEntity): phone, validateCode (sent to the account's phone) and password. */
    private Object updatePwd(Req r) {
        String phone = r.user.getString("phone");
        need(r.str("phone").isEmpty() || r.str("phone").equals(phone), "手机号与当前账号不符");
        String pwd = r.str("password");
        need(pwd.length() >= 6, "密码不能少于6位");
        String code = r.str("validateCode");
        need(!code.isEmpty(), "请输入验证码");
        need(code.equals(s.sms.get(phone)), "验证码错误");
        s.sms.remove(phone);
        r.user.put("password", pwd);
        return null;
    }

    // ---------------------------------------------------------------- company, user, files

    private Object auth(Req r) {
        JSONObject c = r.user.getJSONObject("company");
        need(c == null || c.getIntValue("status") != 1, "企业认证已通过，无需重复提交");
        if (c == null) {
            c = obj("id", s.nextId("c"), "createDt", Store.now(), "validate", new JSONObject());
            for (String f : Store.VALIDATED) c.getJSONObject("validate").put(f, Store.check("0", ""));
        }
        JSONObject set = new JSONObject();
        String[][] fields = {{"name", "name"}, {"abbreviation", null}, {"contactName", null}, {"contactPhone", null}, {"address", null},
                {"idCard", "idCard"}, {"licenseNo", "licenseNo"}, {"avatarFile", "avatarFile"}, {"posidCardFile", "posidCardFile"},
                {"antiidCardFile", "antiidCardFile"}, {"licenseFile", "licenseFile"}, {"industryLicensePhoto", "industryLicenseFile"}};
        for (String[] f : fields) {
            String v = r.str(f[0]);
            if (v.isEmpty()) continue;
            if (f[1] != null && f[1].endsWith("File")) {
                v = v.substring(v.lastIndexOf('/') + 1);
                need(s.files.containsKey(v), "图片不存在，请重新上传");
            }
            if (f[0].equals("contactPhone")) need(isPhone(v), "联系电话格式不正确");
            set.put(f[0], v);
        }
        need(!set.isEmpty(), "请填写认证资料");
        c.putAll(set);
        for (String[] f : fields) if (f[1] != null && set.containsKey(f[0])) c.getJSONObject("validate").put(f[1], Store.check("0", "已提交，审核中"));
        c.put("status", 0);
        r.user.put("company", c);
        return null;
    }

    void approve(String phone) {
        JSONObject u = s.userByPhone(phone);
        JSONObject c = u == null ? null : u.getJSONObject("company");
        if (c == null) throw new IllegalStateException("no verification submitted for " + phone);
        JSONObject validate = c.getJSONObject("validate");
        for (String f : Store.VALIDATED) {   // the operator passes all not turned down, the ID and licence numbers read off the photos
            if (!"-1".equals(validate.getJSONObject(f).getString("status"))) validate.put(f, Store.check("1", ""));
        }
        c.put("status", 1);
        if (c.get("avatarFile") != null) u.put("avatar", c.get("avatarFile"));   // the verified real photo becomes the member's avatar
        for (String k : new String[]{"createBulletin", "payOrder", "verifyOrder"}) c.put(k, 1);
        s.message(u.getString("id"), "m3", "企业认证已通过");
    }

    void reject(String phone, String field, String reason) {
        JSONObject u = s.userByPhone(phone);
        JSONObject c = u == null ? null : u.getJSONObject("company");
        if (c == null || !c.getJSONObject("validate").containsKey(field)) throw new IllegalStateException("nothing to reject: " + phone + " " + field);
        c.getJSONObject("validate").put(field, Store.check("-1", reason));
        c.put("status", -1);
        s.message(u.getString("id"), "m3", "企业认证未通过：" + reason);
    }

    private Object upload(Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int b = ct.indexOf("boundary=");
        need(b > 0, "请上传文件");
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").trim();
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !part.substring(0, h).contains("name=\"file\"")) continue;
            String data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            need(!data.isEmpty(), "文件为空");
            String fid = s.nextId("img");
            s.files.put(fid, data.getBytes(StandardCharsets.ISO_8859_1));
            return obj("id", fid, "url", s.fileUrl(fid));
        }
        throw refuse("请上传文件");
    }

    private Object file(Req r) {
        byte[] b = s.files.get(r.path.substring(r.path.lastIndexOf('/') + 1));
        need(b != null, "文件不存在");
        String type = b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' ? "image/png"
                : b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 ? "image/jpeg" : "application/octet-stream";
        return new Raw(type, b);
    }

    private Object userDetail(Req r) {
        return obj("detail", s.userView(r.user), "account", s.account(r.user),
                "formCount", Store.mine(s.forms, r.user).size(), "orderCount", Store.mine(s.orders, r.user).size());
    }

    private Object userUpdate(Req r) {
        if (!r.str("address").isEmpty()) r.user.put("address", r.str("address"));
        else if (!r.str("areaCode").replace("\"", "").isEmpty()) r.user.put("areaCode", r.str("areaCode").replace("\"", ""));
        else throw refuse("请填写要修改的资料");
        return s.userView(r.user);
    }

    private Object wallet(Req r) {
        double pending = 0, paidMonth = 0;
        for (JSONObject o : Store.mine(s.orders, r.user)) {
            int st = o.getIntValue("status");
            if (st == 41) pending += Store.due(o, "1");
            if (st == 51) pending += Store.due(o, "3");
            if (st == 6) pending += Store.due(o, "2");
        }
        String month = Store.now().substring(0, 7);
        for (JSONObject a : Store.mine(s.accounts, r.user))
            if (a.getIntValue("type") == 1 && a.getString("createDt").startsWith(month) && a.getDoubleValue("count") > 0) paidMonth += a.getDoubleValue("count");
        return obj("balance", r.user.getDoubleValue("balance"), "bonus", r.user.getDoubleValue("bonus"), "pending", pending,
                "paidMonth", paidMonth, "member", s.userView(r.user), "accountDto", s.account(r.user));
    }

    // ---------------------------------------------------------------- messages and content

    private Object messageCount(Req r) {
        int unread = 0;
        for (JSONObject m : Store.mine(s.messages, r.user)) if (m.getIntValue("status") == 0) unread++;
        int[] g = new int[4];
        for (JSONObject o : Store.mine(s.orders, r.user)) g[Store.group(o.getIntValue("status"))]++;
        int pendingDrivers = 0;
        for (Object v : r.user.getJSONObject("bind").values()) if (Integer.valueOf(0).equals(v)) pendingDrivers++;
        return obj("count", unread, "processing", String.valueOf(g[1]), "waitpay", String.valueOf(g[2]), "completed", String.valueOf(g[3]),
                "conduct", g[1], "complete", g[3], "pending", pendingDrivers, "dBankCardNum", Store.mine(s.cards, r.user).size());
    }

    private Object latestNews(Req r) {
        JSONObject res = new JSONObject();
        String[][] kinds = {{"m1", "orderMes"}, {"m3", "noticeMes"}, {"m2", "inputMes"}};
        List<JSONObject> mine = Store.mine(s.messages, r.user);
        newestFirst(mine);
        for (String[] k : kinds) {
            int unread = 0;
            for (JSONObject m : mine) {
                if (!k[0].equals(m.getString("infoType"))) continue;
                if (!res.containsKey(k[1])) res.put(k[1], m);
                if (m.getIntValue("status") == 0) unread++;
            }
            res.put(k[1] + "Num", unread);
        }
        return res;
    }

    private Object messageList(Req r) {
        String type = r.str("infoType");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : Store.mine(s.messages, r.user))
            if (type.isEmpty() || type.equals("null") || type.equals(m.getString("infoType"))) list.add(m);
        newestFirst(list);
        List<JSONObject> page = Store.page(list, r.pageNumber(), r.pageSize());
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : page) {
            out.add(m.clone());
            m.put("status", 1);      // read now
        }
        return Store.rows(out);
    }

    private Object contentGet(Req r) {
        Object v = s.content.get(r.path.substring(r.path.lastIndexOf('/') + 1).replace(".json", ""));
        need(v != null, "内容不存在");
        return v instanceof String ? v : JSON.toJSONString(v);
    }

    private Object contentList(Req r) {
        Object v = s.content.get(r.path.substring(r.path.lastIndexOf('/') + 1).replace(".json", ""));
        need(v instanceof JSONArray, "内容不存在");
        return v;
    }

    // ---------------------------------------------------------------- lists of goods sources and waybills

    private Object myOrderList(Req r) {
        int group = Integer.parseInt(r.str("status").isEmpty() ? "1" : r.str("status"));
        List<JSONObject> mine = Store.mine(s.orders, r.user), list = new ArrayList<>();
        int[] g = new int[4];
        for (JSONObject o : mine) {
            int og = Store.group(o.getIntValue("status"));
            g[og]++;
            if (og == group) list.add(o);
        }
        newestFirst(list);
        JSONObject tabs = obj("processing", "进行中(" + g[1] + ")", "waitpay", "待付款(" + g[2] + ")", "completed", "已完成(" + g[3] + ")");
        return obj("tabs", tabs, "orderInfo", Store.rows(views(Store.page(list, r.pageNumber(), r.pageSize()), r)));
    }

    /** Waybills by tab: 0 (or 10) all, 1 processing, 2 waiting for payment, 3 completed. */
    private Object myList(Req r) {
        int status = r.json.getIntValue("status");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : Store.mine(s.orders, r.user))
            if (status == 0 || status == 10 || Store.group(o.getIntValue("status")) == status) list.add(o);
        newestFirst(list);
        return items(views(Store.page(list, r.pageNumber(), r.pageSize()), r));
    }

    private static JSONObject items(List<JSONObject> rows) {
        return obj("items", Store.rows(rows));
    }

    private Object formList(Req r) {
        int status = r.json.getIntValue("status");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject f : Store.mine(s.forms, r.user)) if (f.getIntValue("status") == status) list.add(f);
        newestFirst(list);
        return items(views(Store.page(list, r.pageNumber(), r.pageSize()), r));
    }

    /** The goods-source hall: type "0" my goods sources, "1" every published open one; filters and sort. */
    private Object hall(Req r) {
        boolean own = "0".equals(r.str("type"));
        List<String> goods = Store.split(r.str("goodsType")), prices = Store.split(r.str("price"));
        String key = r.str("keyword"), name = r.str("goodsName");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject f : s.forms) {
            int st = f.getIntValue("status");
            if (own ? !r.user.getString("id").equals(f.getString("memberId")) || st == -1 : st != 0 || f.getIntValue("confirmed") != 1) continue;
            if (!Store.inArea(f.get("startArea"), r.str("startArea")) || !Store.inArea(f.get("endArea"), r.str("endArea"))) continue;
            if (!goods.isEmpty() && !goods.contains(f.getString("goodsType"))) continue;
            if (!r.str("carLength").isEmpty() && !r.str("carLength").equals(f.getString("carLength"))) continue;
            if (!r.str("carShape").isEmpty() && !r.str("carShape").equals(f.getString("carShape"))) continue;
            if (!name.isEmpty() && !String.valueOf(f.getString("goodsName")).contains(name)) continue;
            if (!prices.isEmpty() && !priceIn(f.getDoubleValue("price"), prices)) continue;
            if (!key.isEmpty()) {
                String text = f.getString("goodsName") + f.getString("goodsType") + f.getString("startAddress") + f.getString("endAddress")
                        + s.area(f.get("startArea")).getString("fullAddress") + s.area(f.get("endArea")).getString("fullAddress") + f.getString("remark");
                if (!text.contains(key)) continue;
            }
            list.add(f);
        }
        List<JSONObject> views = views(list, r);
        String sort = r.str("sortRule");
        Comparator<JSONObject> byTime = Comparator.comparingLong((JSONObject o) -> Store.millis(o.getString("createDt"))).reversed();
        if (sort.equals("price")) {
            views.sort(Comparator.comparingDouble((JSONObject o) -> Store.find(s.forms, o.getString("id")).getDoubleValue("price")).reversed());
        } else if (sort.equals("distance") && (r.lat != 0 || r.lng != 0)) {
            views.sort(Comparator.comparingInt((JSONObject o) -> o.getIntValue("juli")));
        } else {
            views.sort(byTime);
        }
        return Store.rows(Store.page(views, r.pageNumber(), r.pageSize()));
    }

    private static boolean priceIn(double p, List<String> ranges) {
        if (p <= 0) return false;
        for (String range : ranges) {
            try {
                if (range.endsWith("以上") && p >= Double.parseDouble(range.replace("以上", ""))) return true;
                if (range.endsWith("以下") && p <= Double.parseDouble(range.replace("以下", ""))) return true;
                String[] ab = range.split("-");
                if (ab.length == 2 && p >= Double.parseDouble(ab[0]) && p <= Double.parseDouble(ab[1])) return true;
            } catch (NumberFormatException ignored) {
                // not a range
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- publishing and offering

    private Object create(Req r) {
        JSONObject c = r.user.getJSONObject("company");
        need(c != null && c.getIntValue("status") == 1, "请先完成企业认证");
        need(c.getIntValue("createBulletin") > 0, "您没有发布货源权限，请联系管理员进行相关操作");
        need(!r.str("startArea").isEmpty(), "请设置出发地");
        need(!r.str("endArea").isEmpty(), "请设置目的地");
        need(!r.str("contactName").isEmpty(), "请填写联系人姓名");
        need(isPhone(r.str("contactPhone")), "请填写正确的联系人电话");
        need(num(r, "weight", 0) > 0 || num(r, "volume", 0) > 0, "请设置货物重量或体积");
        need(!r.str("goodsName").isEmpty(), "请填写货物描述");
        need(!r.str("goodsType").isEmpty(), "请设置货物类型");
        need(!r.str("loadTime").isEmpty(), "请设置发车时间");
        need(num(r, "price", 0) >= 0 && num(r, "deposit", 0) >= 0, "价格不正确");
        JSONObject f = new JSONObject();
        f.putAll(r.json);
        for (String k : new String[]{"status", "memberId", "orderFormId"}) f.remove(k);
        f.put("id", s.nextId("F"));
        f.put("memberId", r.user.getString("id"));
        f.put("status", 0);
        f.put("confirmed", 0);
        f.put("createDt", Store.now());
        f.put("price", num(r, "price", 0));
        f.putIfAbsent("paymentMethod", "0");
        s.forms.add(f);
        return s.orderView(f, r.lat, r.lng);
    }

    /** Publishes a goods source to the hall without choosing a driver. */
    private Object confirmForm(Req r) {
        JSONObject f = myForm(r, r.str("orderFormId"));
        need(f.getIntValue("status") == 0, "货源已派车或已取消");
        f.put("confirmed", 1);
        return f.getString("id");
    }

    private Object send(Req r) {
        String orderId = r.str("orderId"), formId = r.str("orderFormId");
        if (formId.isEmpty() && !orderId.isEmpty()) return confirm(r, myOrder(r, orderId));
        JSONObject f = myForm(r, formId);
        need(f.getIntValue("status") == 0, "货源已派车或已取消");
        JSONObject d = Store.find(s.drivers, r.str("driverId"));
        need(d != null, "司机不存在");
        JSONObject o = obj("id", s.nextId("W"), "orderFormId", f.getString("id"), "memberId", r.user.getString("id"),
                "driverId", d.getString("id"), "createDt", Store.now());
        terms(r, o);
        o.put("deposit", num(r, "deposit", f.getDoubleValue("deposit")));
        s.orders.add(o);
        f.put("status", 1);
        f.put("confirmed", 1);
        for (JSONObject g : s.grabs(f)) s.setStatus(g, -1);
        s.setStatus(o, 13);
        return assigned(o);
    }

    /** The shipper confirms a waybill the driver accepted or grabbed (status 23), with the final terms. */
    private Object confirm(Req r, JSONObject o) {
        need(o.getIntValue("status") == 23, "运单当前状态不能确认");
        if (!r.str("price").isEmpty()) terms(r, o);
        JSONObject f = Store.find(s.forms, o.getString("orderFormId"));
        o.put("grab", 0);
        if (f != null) {
            f.put("status", 1);
            for (JSONObject g : s.grabs(f)) s.setStatus(g, -1);
        }
        s.setStatus(o, 3);
        return assigned(o);
    }

    private void terms(Req r, JSONObject o) {
        int unit = (int) num(r, "unit", 0);
        need(unit >= 0 && unit <= 2, "结算方式不正确");
        double price = num(r, "price", -1), quantity = unit == 0 ? 1 : num(r, "quantity", 0);
        need(price >= 0, "请输入正确的单价");
        need(quantity > 0, "请输入正确的数量");
        double pre = num(r, "prePay", 0), arrive = num(r, "arrivePay", 0);
        need(pre >= 0 && arrive >= 0, "预付金或到付金不正确");
        o.put("unit", unit);
        o.put("unitPrice", price);
        o.put("quantity", quantity);
        o.put("prePay", pre);
        o.put("arrivePay", arrive);
        need(Store.lastPay(o) >= 0, "预付金或到付金设置大于运费总额！请重新设置");
        if (Store.lastPay(o) > 0) {
            JSONObject a = Store.find(s.addresses, r.str("addressId"));
            need(a != null && r.user.getString("id").equals(a.getString("memberId")), "请设置回单接收地址");
        }
        o.put("addressId", r.str("addressId"));
        o.put("paymentMethod", r.str("paymentMethod"));
        o.put("payDay", r.str("payDay"));
    }

    private static JSONObject assigned(JSONObject o) {
        JSONObject a = obj("orderId", o.getString("id"), "orderFormId", o.getString("orderFormId"), "driverId", o.getString("driverId"));
        for (String k : new String[]{"unit", "quantity", "prePay", "arrivePay", "deposit", "paymentMethod", "payDay", "addressId"}) a.put(k, o.getString(k));
        a.put("price", o.getString("unitPrice"));
        return a;
    }

    private Object detail(Req r) {
        String id = r.str("orderId");
        boolean formFirst = "1".equals(r.str("type"));
        JSONObject o = Store.find(formFirst ? s.forms : s.orders, id);
        if (o == null) o = Store.find(formFirst ? s.orders : s.forms, id);
        boolean mine = o != null && r.user.getString("id").equals(o.getString("memberId"));
        need(mine || o != null && !o.containsKey("orderFormId") && o.getIntValue("confirmed") == 1 && o.getIntValue("status") == 0, "运单不存在");
        JSONObject d = new JSONObject();
        d.put("order", s.orderView(o, r.lat, r.lng));
        JSONArray drivers = new JSONArray();
        if (o.containsKey("orderFormId")) {
            JSONObject drv = Store.find(s.drivers, o.getString("driverId"));
            if (drv != null) d.put("driver", s.driverView(drv, r.user));
            JSONObject a = Store.find(s.addresses, o.getString("addressId"));
            d.put("check", a == null ? obj("id", o.getString("id")) : obj("id", o.getString("id"), "receiptContactName", a.getString("contactName"),
                    "receiptContactPhone", a.getString("contactPhone"), "receiptContactAreaCode", a.getString("contactAreaCode"),
                    "receiptContactAreaName", a.getString("contactArea"), "receiptContactAddress", a.getString("contactAddress")));
        } else if (mine) {
            for (JSONObject g : s.grabs(o)) {
                JSONObject v = s.driverView(Store.find(s.drivers, g.getString("driverId")), r.user);
                v.put("orderId", g.getString("id"));
                v.put("createDt", g.getString("createDt"));
                v.put("carShapeStr", v.getString("carShape"));
                v.put("carLengthStr", v.getString("carLength"));
                v.put("acceptPrice", Store.total(g));
                drivers.add(v);
            }
        }
        d.put("drivers", drivers);
        d.put("company", s.companyView(r.user));
        return d;
    }

    private Object cancel(Req r) {
        String id = r.str("orderId"), remark = r.str("remark");
        JSONObject o = Store.find(s.orders, id);
        if (o == null || r.json.getIntValue("type") == 1 && Store.find(s.forms, id) != null) {
            JSONObject f = myForm(r, id);
            need(f.getIntValue("status") == 0, "货源当前状态不能取消");
            f.put("status", -1);
            f.put("cancelRemark", remark);
            for (JSONObject g : s.grabs(f)) s.setStatus(g, -1);
            return null;
        }
        o = myOrder(r, id);
        need(Arrays.asList(13, 23, 3, 4, 41, 5, 51, 6).contains(o.getIntValue("status")), "运单当前状态不能取消");
        o.put("cancelRemark", remark);
        s.setStatus(o, -1);
        return null;
    }

    /**
     * Tests call this to act for the driver; on the platform these steps come from the driver
     * app's own requests.
     */
    void driverStep(String id) {
        JSONObject o = Store.find(s.orders, id);
        if (o != null) {
            int st = o.getIntValue("status");
            if (st == 13) s.setStatus(o, 23);
            else if (st == 3) s.setStatus(photos(o, "ladingPath", "loadPhotos"), Store.isPaid(o, "1") ? 4 : 41);
            else if (st == 4) s.setStatus(photos(o, "ladingPath", "loadPhotos", "receiptPath", "unloadPhotos"), 5);
            else throw new IllegalStateException("waybill " + id + " waits for the shipper (status " + st + ")");
            return;
        }
        JSONObject b = Store.find(s.bulletinOrders, id);
        if (b == null || b.getIntValue("status") != 1) throw new IllegalStateException("no driver act for " + id);
        b.put("status", 2);
        b.put("realWeight", b.getDoubleValue("weight"));
    }

    /** The photos the driver uploads (lading bill, load, receipt, unload), each a small PNG in files; kept where present. */
    private JSONObject photos(JSONObject o, String... keys) {
        for (String k : keys) {
            if (o.get(k) != null) continue;
            // Each missing photo is a solid 64x48 image of a random colour made here, not a
            // picture the driver's app uploaded.
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new java.awt.Color(RANDOM.nextInt(0xffffff)));
            g.fillRect(0, 0, 64, 48);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            String fid = s.nextId("img");
            s.files.put(fid, out.toByteArray());
            o.put(k, fid);
        }
        return o;
    }

    // ---------------------------------------------------------------- signing, payment, documents

    private Object acceptance(Req r) {
        JSONObject o = myOrder(r, r.str("orderId"));
        need(o.getIntValue("status") == 5, "运单当前状态不能签收");
        String start = r.str("startTime"), end = r.str("endTime");
        need(!start.isEmpty() && !end.isEmpty(), "请选择装货和卸货时间");
        long dif = Long.parseLong(String.valueOf(s.content.get("loadUnloadTimeDif")));
        long minutes = (Store.millis(end) - Store.millis(start)) / 60_000;
        need(minutes >= dif, "卸货时间须晚于装货时间" + dif + "分钟以上");
        double stars = num(r, "eval_driver", 5);
        need(stars >= 0 && stars <= 5, "评分不正确");
        o.put("startTime", start);
        o.put("endTime", end);
        o.put("content", r.str("content"));
        o.put("evalDriver", stars);
        JSONObject d = Store.find(s.drivers, o.getString("driverId"));
        if (d != null) {
            int n = d.getIntValue("carryCount");
            d.put("evaluation", (int) Math.round((d.getIntValue("evaluation") * n + stars * 2) / (n + 1)));
        }
        s.setStatus(o, !Store.isPaid(o, "3") ? 51 : !Store.isPaid(o, "2") ? 6 : 7);
        return s.orderView(o, r.lat, r.lng);
    }

    private Object prePay(Req r) {
        JSONObject o = myOrder(r, r.str("orderId"));
        String type = r.str("type");
        int st = o.getIntValue("status");
        need("1".equals(type) && st == 41 || "2".equals(type) && st == 6 || "3".equals(type) && st == 51, "运单当前状态无需支付");
        double amount = Store.due(o, type);
        double serv = Math.round(amount * Double.parseDouble(String.valueOf(s.content.get("serviceRate"))) * 100) / 100.0;
        JSONObject d = Store.find(s.drivers, o.getString("driverId")), c = r.user.getJSONObject("company");
        JSONObject flow = obj("flowId", s.nextId("P"), "orderId", o.getString("id"), "type", type, "driverName", d == null ? "" : d.getString("name"),
                "driverAmount", Store.money(amount), "driverAmountStr", "￥" + Store.money(amount),
                "servAmount", Store.money(serv), "servAmountStr", "￥" + Store.money(serv),
                "amount", Store.money(amount + serv), "amountStr", "￥" + Store.money(amount + serv),
                "card_name", c != null ? c.getString("name") : r.user.getString("realName"), "card_no", r.user.getString("payAccountKj"));
        String code = code6();
        // As with sendCode, no message is sent; the code is only stored in sms and in the flow,
        // where payWaybill checks it.
        s.sms.put(r.user.getString("phone"), code);        // the payment's SMS confirmation code
        JSONObject stored = flow.clone();
        stored.put("smsCode", code);
        s.flows.put(flow.getString("flowId"), stored);
        return flow;
    }

    /** Billing: refused as unpaid unless a test marked the order or the flow paid; the reason goes in message (results is read as PrePayEntity). */
    private Object payWaybill(Req r) {
        JSONObject o = myOrder(r, r.str("orderId"));
        JSONObject flow = s.flows.get(r.str("flowId"));
        need(flow != null && flow.getString("orderId").equals(o.getString("id")) && flow.getString("type").equals(r.str("type")), "支付单不存在，请重新发起支付");
        if (!flow.getString("smsCode").equals(r.str("code"))) throw new Refuse("99999", "短信验证码错误", null);
        String type = flow.getString("type");
        need(!Store.isPaid(o, type), "该款项已支付");
        if (!consumePaid(flow.getString("flowId"), o.getString("id"))) throw new Refuse("99999", "付款未到账，请完成付款后再确认", null);
        JSONObject paid = o.getJSONObject("paid") == null ? new JSONObject() : o.getJSONObject("paid");
        paid.put(type, true);
        o.put("paid", paid);
        s.flows.remove(flow.getString("flowId"));
        String what = "1".equals(type) ? "预付款" : "2".equals(type) ? "回单款" : "到付款";
        s.entry(o.getString("memberId"), 1, flow.getDoubleValue("amount"), o.getString("id"), "运单" + o.getString("id") + what);
        s.setStatus(o, "1".equals(type) ? 4 : "3".equals(type) && !Store.isPaid(o, "2") ? 6 : 7);
        flow.remove("smsCode");
        return flow;
    }

    private Object pdfUrl(JSONObject o) {
        int st = o.getIntValue("status");
        need(o.containsKey("bulletinId") ? st != -1 : Arrays.asList(3, 4, 41, 5, 51, 6, 7).contains(st), "运单未确认，暂无电子运单");
        return s.base + "owner/ele/pdf/" + o.getString("id") + ".pdf";
    }

    private Object pdf(Req r) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1).replace(".pdf", "");
        JSONObject o = Store.find(s.orders, id);
        JSONObject v = o != null ? s.orderView(o, 0, 0) : null;
        if (v == null) {
            JSONObject b = Store.find(s.bulletinOrders, id);
            need(b != null, "运单不存在");
            v = bulletinView(b);
            v.put("price", Store.money(b.getDoubleValue("sumPrice")));
        }
        JSONObject d = Store.find(s.drivers, v.getString("driverId"));
        for (String k : new String[]{"loadTime", "contactPhone", "receivePhone"}) if (v.get(k) == null) v.put(k, "-");
        List<String> lines = new ArrayList<>(Arrays.asList("ELECTRONIC WAYBILL", "",
                "Waybill No: " + id, "Created: " + v.getString("createDt"), "Load time: " + v.getString("loadTime"),
                "From area: " + v.getJSONObject("startArea").getString("areaCode"), "To area: " + v.getJSONObject("endArea").getString("areaCode"),
                "Distance: " + v.getJSONObject("distance").getLongValue("distance") / 1000 + " km",
                "Weight: " + v.getDoubleValue("weight") + " t   Volume: " + v.getDoubleValue("volume") + " m3",
                "Freight: " + v.getString("price") + " CNY", "Prepay: " + v.getDoubleValue("prePay") + "   On arrival: " + v.getDoubleValue("arrivePay"),
                "Shipper phone: " + v.getString("contactPhone"), "Receiver phone: " + v.getString("receivePhone")));
        if (d != null) lines.add("Driver phone: " + d.getString("phone") + "   Plate: " + d.getString("carNo"));
        lines.add("Status: " + v.getString("status"));
        return new Raw("application/pdf", pdf(lines));
    }

    /** A one-page PDF (Helvetica; characters outside ASCII print as '?'). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 56 780 Td\n");
        for (String l : lines) {
            StringBuilder e = new StringBuilder();
            for (char ch : String.valueOf(l).toCharArray()) {
                if (ch == '(' || ch == ')' || ch == '\\') e.append('\\');
                e.append(ch < 32 || ch > 126 ? '?' : ch);
            }
            text.append('(').append(e).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objs[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    /** The transport-track page a WebView opens: route, status and the driver's last position. */
    private Object track(Req r) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        JSONObject o = Store.find(s.orders, id);
        JSONObject v = o != null ? s.orderView(o, 0, 0) : Store.find(s.bulletinOrders, id) != null ? bulletinView(Store.find(s.bulletinOrders, id)) : null;
        need(v != null, "运单不存在");
        JSONObject d = Store.find(s.drivers, v.getString("driverId"));
        String html = "<html><head><meta charset=\"utf-8\"><title>运输轨迹</title></head><body>"
                + "<h3>运单 " + id + "</h3><p>" + v.getJSONObject("startArea").getString("fullAddress") + " " + v.getString("startAddress")
                + " → " + v.getJSONObject("endArea").getString("fullAddress") + " " + v.getString("endAddress") + "</p>"
                + "<p>状态：" + (v.getString("statusStr") == null ? v.getString("status") : v.getString("statusStr")) + "</p>"
                + (d == null ? "" : "<p>司机：" + d.getString("name") + " " + d.getString("carNo") + "</p><p>当前位置：" + d.getString("newAddress")
                + " (" + d.getString("latitude") + ", " + d.getString("longitude") + ")</p>") + "</body></html>";
        return new Raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Object complaint(Req r) {
        need(!r.json.isEmpty(), "请填写投诉内容");
        if (!r.str("orderId").isEmpty()) myOrder(r, r.str("orderId"));
        JSONObject c = r.json.clone();
        c.putAll(obj("id", s.nextId("C"), "memberId", r.user.getString("id"), "createDt", Store.now()));
        s.complaints.add(c);
        return null;
    }

    /** Saved routes ("常用货源"): my goods sources saved with isCommonly, optionally matching a keyword and the areas picked. */
    private Object commonly(Req r) {
        String key = id(r, "keyword", "goodsName");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject f : Store.mine(s.forms, r.user))
            if (f.getIntValue("isCommonly") == 1 && (key.isEmpty() || (f.getString("goodsName") + f.getString("startAddress") + f.getString("endAddress")).contains(key))
                    && Store.inArea(f.get("startArea"), r.str("startArea")) && Store.inArea(f.get("endArea"), r.str("endArea"))) list.add(f);
        newestFirst(list);
        return Store.rows(views(list, r));
    }

    private Object commonDelete(Req r) {
        String id = r.str("demandId");
        JSONObject o = Store.find(s.forms, id) != null ? Store.find(s.forms, id) : Store.find(s.demands, id);
        need(o != null && r.user.getString("id").equals(o.getString("memberId")) && o.getIntValue("isCommonly") == 1, "常用路线不存在");
        o.put("isCommonly", 0);
        return null;
    }

    // ---------------------------------------------------------------- receipt addresses

    private List<JSONObject> myAddresses(Req r) {
        List<JSONObject> list = Store.mine(s.addresses, r.user);
        list.sort(Comparator.comparingInt((JSONObject a) -> -a.getIntValue("isDefault")));
        return list;
    }

    private Object editAddress(Req r) {
        need(!r.str("contactName").isEmpty(), "请填写联系人");
        need(isPhone(r.str("contactPhone")), "请填写正确的手机号码");
        need(!r.str("contactArea").isEmpty() && r.json.getIntValue("contactAreaCode") > 0, "请选择所在地区");
        need(!r.str("contactAddress").isEmpty(), "请填写详细地址");
        JSONObject a;
        if (!r.str("id").isEmpty()) {
            a = owned(s.addresses, r, r.str("id"), "地址不存在");
        } else {
            a = obj("id", s.nextId("A"), "memberId", r.user.getString("id"));
            s.addresses.add(a);
        }
        for (String k : new String[]{"contactName", "contactPhone", "contactArea", "contactAddress"}) a.put(k, r.str(k));
        a.put("contactAreaCode", r.json.getIntValue("contactAreaCode"));
        a.put("isDefault", r.json.getIntValue("isDefault") == 1 || myAddresses(r).size() == 1 ? 1 : 0);
        if (a.getIntValue("isDefault") == 1) for (JSONObject o : myAddresses(r)) if (o != a) o.put("isDefault", 0);
        return a;
    }

    private JSONObject myAddress(Req r) {
        return owned(s.addresses, r, r.str("addressId"), "地址不存在");
    }

    private Object deleteAddress(Req r) {
        JSONObject a = myAddress(r);
        s.addresses.remove(a);
        List<JSONObject> rest = myAddresses(r);
        if (a.getIntValue("isDefault") == 1 && !rest.isEmpty()) rest.get(0).put("isDefault", 1);
        return a.getString("id");
    }

    private Object defaultAddress(Req r) {
        JSONObject a = myAddress(r);
        for (JSONObject o : myAddresses(r)) o.put("isDefault", o == a ? 1 : 0);
        return a.getString("id");
    }

    // ---------------------------------------------------------------- drivers

    private Object driverLists(Req r) {
        JSONArray its = new JSONArray(), old = new JSONArray(), follow = new JSONArray();
        Set<String> seen = new HashSet<>();
        for (Map.Entry<String, Object> e : r.user.getJSONObject("bind").entrySet())
            if (Integer.valueOf(1).equals(e.getValue()) && seen.add(e.getKey())) its.add(s.driverView(Store.find(s.drivers, e.getKey()), r.user));
        for (JSONObject o : Store.mine(s.orders, r.user))
            if (o.getIntValue("grab") == 0 && seen.add(o.getString("driverId"))) old.add(s.driverView(Store.find(s.drivers, o.getString("driverId")), r.user));
        for (Object id : r.user.getJSONArray("follow")) follow.add(s.driverView(Store.find(s.drivers, (String) id), r.user));
        return obj("its", its, "old", old, "follow", follow);
    }

    private Object driverSearch(Req r) {
        String phone = r.str("phone");
        need(!phone.isEmpty(), "请输入手机号码");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject d : s.drivers) if (d.getString("phone").contains(phone)) list.add(s.driverView(d, r.user));
        return Store.rows(list);
    }

    private Object myDrivers(Req r) {
        int status = r.json.getIntValue("status");
        JSONArray data = new JSONArray();
        for (Map.Entry<String, Object> e : r.user.getJSONObject("bind").entrySet())
            if (Integer.valueOf(status).equals(e.getValue())) data.add(s.driverView(Store.find(s.drivers, e.getKey()), r.user));
        return obj("data", data);
    }

    private Object bindDriver(Req r) {
        String id = r.str("driverId");
        int status = r.json.getIntValue("status");
        need(Integer.valueOf(0).equals(r.user.getJSONObject("bind").get(id)), "该司机没有待审核的申请");
        need(status == 1 || status == -1, "审核结果不正确");
        r.user.getJSONObject("bind").put(id, status);
        return null;
    }

    /** Follows or unfollows (toggles) a driver; the body is {"driverId"} or the bare id (DriverDetailPresenter.followDriver(driverId)). */
    private Object followDriver(Req r) {
        String id = id(r, "driverId");
        need(Store.find(s.drivers, id) != null, "司机不存在");
        JSONArray f = r.user.getJSONArray("follow");
        if (!f.remove(id)) f.add(id);
        return f.contains(id) ? 1 : 0;
    }

    private Object allDrivers(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject d : s.drivers) {
            if (!r.str("carLength").isEmpty() && !r.str("carLength").equals(d.getString("carLength"))) continue;
            if (!r.str("carShape").isEmpty() && !r.str("carShape").equals(d.getString("carShape"))) continue;
            boolean route = r.str("startArea").isEmpty() && r.str("endArea").isEmpty();
            JSONArray routes = d.getJSONArray("addressList");
            for (int i = 0; routes != null && i < routes.size(); i++)
                route |= Store.inArea(routes.getJSONObject(i).get("start"), r.str("startArea")) && Store.inArea(routes.getJSONObject(i).get("end"), r.str("endArea"));
            if (route) list.add(s.driverView(d, r.user));
        }
        return Store.rows(Store.page(list, r.pageNumber(), r.pageSize()));
    }

    // ---------------------------------------------------------------- bank cards, accounts, billing

    private JSONObject bank(String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{15,19}")) throw new Refuse("20005", "银行卡号有误", null);
        for (JSONObject b : s.banks)
            if (cardNo.startsWith(b.getString("bin"))) return obj("bank", b.getString("bank"), "logo", b.getString("logo"));
        throw new Refuse("20005", "暂不支持该银行卡", null);
    }

    private Object saveCard(Req r) {
        String no = r.str("cardNo").replace(" ", ""), name = r.str("cardName");
        JSONObject b;
        try {
            b = bank(no);
        } catch (Refuse e) {
            throw new Refuse("99999", "添加失败", e.getMessage());
        }
        if (name.isEmpty()) throw new Refuse("99999", "添加失败", "请输入持卡人姓名");
        String real = r.user.getString("realName");
        if (real != null && !real.isEmpty() && !real.equals(name)) throw new Refuse("99999", "添加失败", "持卡人姓名与实名信息不符");
        for (JSONObject c : s.cards) if (no.equals(c.getString("cardNo"))) throw new Refuse("99999", "添加失败", "该银行卡已绑定");
        JSONObject c = obj("id", s.nextId("K"), "memberId", r.user.getString("id"), "bankName", b.getString("bank"),
                "bankLogo", b.getString("logo"), "cardName", name, "cardNo", no);
        s.cards.add(c);
        return c;
    }

    /** Account entries: type 1 bills, 2 points, 3 deposit. */
    private Object accountList(Req r) {
        int type = r.json.getIntValue("type");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : Store.mine(s.accounts, r.user)) if (type == 0 || a.getIntValue("type") == type) list.add(a);
        newestFirst(list);
        return Store.rows(Store.page(list, r.pageNumber(), r.pageSize()));
    }

    private Object balanceToPoints(Req r) {
        double count = num(r, "count", 0);
        need(count > 0, "请输入正确的金额");
        need(count <= r.user.getDoubleValue("balance"), "余额不足");
        int ratio = Integer.parseInt(String.valueOf(s.content.get("point-transfer")));
        r.user.put("balance", r.user.getDoubleValue("balance") - count);
        r.user.put("points", r.user.getDoubleValue("points") + count * ratio);
        s.entry(r.user.getString("id"), 1, -count, s.nextId("JF"), "余额兑换积分");
        s.entry(r.user.getString("id"), 2, count * ratio, s.nextId("JF"), "余额兑换积分");
        return s.account(r.user);
    }

    /** Billing: a withdrawal to a card goes through only when a test marked the card number paid. */
    private Object withdraw(Req r) {
        double count = num(r, "count", 0);
        need(count > 0, "请输入正确的金额");
        need(count <= r.user.getDoubleValue("balance"), "余额不足");
        String cardNo = r.str("bankId");
        boolean mine = false;
        for (JSONObject c : Store.mine(s.cards, r.user)) mine |= cardNo.equals(c.getString("cardNo")) || cardNo.equals(c.getString("id"));
        need(mine, "请选择银行卡");
        if (!consumePaid(cardNo)) throw new Refuse("99999", "转账失败", "银行转账未完成，请稍后再试");
        r.user.put("balance", r.user.getDoubleValue("balance") - count);
        String tail = cardNo.substring(Math.max(0, cardNo.length() - 4));
        s.entry(r.user.getString("id"), 1, -count, s.nextId("TX"), "提现到银行卡" + tail);
        s.message(r.user.getString("id"), "m2", "提现" + Store.money(count) + "元已转入尾号" + tail + "的银行卡");
        return null;
    }

    /**
     * Billing: a top-up by WeChat or Alipay, {"type":2 points or 3 deposit,"amount","payType"}, becomes an order (orderNo)
     * that waits for the payer: nothing is credited until a test marks the orderNo paid (then topUpPaid runs).
     */
    private Object payCreate(Req r) {
        double amount = num(r, "amount", 0);
        int type = r.json.getIntValue("type");
        need(amount > 0, "请输入正确的金额");
        need(type == 2 || type == 3, "充值类型不正确");
        String orderNo = s.nextId("CZ");
        s.flows.put(orderNo, obj("flowId", orderNo, "memberId", r.user.getString("id"), "topUp", type, "amount", amount));
        // The Alipay string carries only the order number and amount, with no signature, whereas
        // Alipay's app payment expects an order string with the app id, business content and the
        // merchant's signature.
        if ("alipay".equals(r.str("payType"))) return "out_trade_no=" + orderNo + "&total_amount=" + Store.money(amount);
        // The WeChat fields are fixed or random here: prepayId is this server's own order number,
        // and nonceStr and sign are six random digits, whereas WeChat Pay needs a prepay id from
        // WeChat's order API and a signature computed over these fields.
        return obj("appId", "wx00stand0in00000", "partnerId", "1000000001", "prepayId", orderNo, "packageValue", "Sign=WXPay",
                "nonceStr", code6(), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", code6());
    }

    /** A top-up order marked paid: the deposit (type 3) rises by the amount, or the points (type 2) by amount x ratio. */
    void topUpPaid(String orderNo) {
        JSONObject f = s.flows.get(orderNo);
        if (f == null || f.get("topUp") == null || !consumePaid(orderNo)) return;
        s.flows.remove(orderNo);
        JSONObject u = Store.find(s.users, f.getString("memberId"));
        boolean deposit = f.getIntValue("topUp") == 3;
        double add = f.getDoubleValue("amount") * (deposit ? 1 : Integer.parseInt(String.valueOf(s.content.get("point-transfer"))));
        u.put(deposit ? "margin" : "points", u.getDoubleValue(deposit ? "margin" : "points") + add);
        s.entry(u.getString("id"), deposit ? 3 : 2, add, orderNo, deposit ? "缴纳保证金" : "积分充值");
        s.message(u.getString("id"), "m2", (deposit ? "保证金" + Store.money(add) + "元" : Math.round(add) + "积分") + "已入账");
    }

    private Object feedback(Req r) {
        need(!r.str("feedbackContent").isEmpty(), "请输入反馈内容");
        s.feedbacks.add(obj("memberId", r.user.getString("id"), "content", r.str("feedbackContent"), "createDt", Store.now()));
        return null;
    }

    private Object insurance(Req r) {
        need(num(r, "insurPrice", 0) > 0, "请输入正确的货物价值");
        need(!r.str("theInsuredName").isEmpty() && !r.str("goodsName").isEmpty(), "请填写完整的投保信息");
        JSONObject i = r.json.clone();
        i.putAll(obj("id", s.nextId("I"), "memberId", r.user.getString("id"), "createDt", Store.now()));
        s.insurances.add(i);
        return null;
    }

    // ---------------------------------------------------------------- bulletins (demands) and their driver orders

    private String dictName(String dict, String value) {
        JSONArray a = s.content.getJSONArray(dict);
        for (int i = 0; a != null && i < a.size(); i++) if (a.getJSONObject(i).getString("fieldValue").equals(value)) return a.getJSONObject(i).getString("fieldName");
        return value;
    }

    private static Map<String, Object> fees(Object fixFee) {
        if (fixFee instanceof JSONObject) return (JSONObject) fixFee;
        return fixFee == null || String.valueOf(fixFee).isEmpty() ? new JSONObject() : JSON.parseObject(String.valueOf(fixFee));
    }

    private JSONObject demandView(JSONObject dm) {
        JSONObject v = dm.clone();
        JSONObject st = s.area(dm.get("startArea")), en = s.area(dm.get("endArea"));
        v.put("startArea", st);
        v.put("endArea", en);
        v.put("distance", obj("distance", Math.round(Store.distance(st.getDoubleValue("latitude"), st.getDoubleValue("longitude"), en.getDoubleValue("latitude"), en.getDoubleValue("longitude")))));
        v.put("pastTime", Store.pastTime(dm.getString("createDt")));
        v.put("fixFee", JSON.toJSONString(fees(dm.get("fixFee"))));
        v.put("settlementStandardStr", dictName("settlementStandard", dm.getString("settlementStandard")));
        v.put("loseWeightStr", dictName("loseWeight", dm.getString("loseWeight")));
        v.put("amountOddStr", dictName("amountOdd", dm.getString("amountOdd")));
        double used = 0;
        int count = 0;
        for (JSONObject b : s.bulletinOrders)
            if (dm.getString("id").equals(b.getString("bulletinId"))) {
                count++;
                if (b.getIntValue("status") != -1) used += b.getDoubleValue("weight");
            }
        v.put("orderCount", count);
        v.put("residueWeight", dm.getDoubleValue("sumWeight") - used);
        v.put("orderNo", dm.getString("demandNo"));
        return v;
    }

    private JSONObject bulletinView(JSONObject b) {
        JSONObject dm = Store.find(s.demands, b.getString("bulletinId"));
        JSONObject v = demandView(dm);
        for (String k : new String[]{"demandNo", "orderCount", "residueWeight"}) v.remove(k);
        v.putAll(b);
        v.put("orderNo", b.getString("id"));
        v.put("sumWeight", dm.getDoubleValue("sumWeight"));
        JSONObject d = Store.find(s.drivers, b.getString("driverId"));
        if (d != null) v.putAll(obj("driverName", d.getString("name"), "driverPhone", d.getString("phone"), "driverCarNo", d.getString("carNo"),
                "avatarFile", d.getString("avatarFile"), "tonnage", d.getString("tonnage"), "carLength", d.getString("carLength"), "carShape", d.getString("carShape")));
        JSONObject owner = Store.find(s.users, dm.getString("memberId"));
        JSONObject c = owner == null ? null : owner.getJSONObject("company");
        v.put("payOrder", c == null ? 0 : c.getIntValue("payOrder"));
        v.put("verifyOrder", c == null ? 0 : c.getIntValue("verifyOrder"));
        return v;
    }

    private JSONObject myDemand(Req r) {
        return owned(s.demands, r, r.str("demandId"), "招单不存在");
    }

    private JSONObject myBulletinOrder(Req r, String id) {
        return owned(s.bulletinOrders, r, id, "运单不存在");
    }

    private Object createDemand(Req r) {
        JSONObject c = r.user.getJSONObject("company");
        need(c != null && c.getIntValue("status") == 1 && c.getIntValue("createBulletin") > 0, "您没有发布招单权限，请先完成企业认证");
        need(!r.str("startArea").isEmpty() && !r.str("endArea").isEmpty(), "请设置出发地和目的地");
        need(!r.str("goodsName").isEmpty(), "请填写货物名称");
        need(num(r, "sumWeight", 0) > 0, "请填写货物总重量");
        need(num(r, "price", 0) > 0, "请填写运价");
        JSONObject dm = r.json.clone();
        String id = s.nextId("B");
        JSONObject sub = Store.find(s.users, r.str("memberId"));     // the sub-account picked in SubAccountDialog, if one of the caller's
        dm.putAll(obj("id", id, "demandNo", "ZD" + id.substring(1), "status", 1, "createDt", Store.now(),
                "unitPrice", num(r, "price", 0), "fixFee", fees(r.json.get("fixFee"))));
        if (sub == null || !r.user.getString("id").equals(sub.getString("parentMemberId"))) dm.put("memberId", r.user.getString("id"));
        s.demands.add(dm);
        return demandView(dm);
    }

    /** The accounts under the caller's (users whose parentMemberId is the caller), as CompanyEntity {memberId, name}. */
    private Object subAccounts(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject u : s.users)
            if (r.user.getString("id").equals(u.getString("parentMemberId"))) list.add(obj("memberId", u.getString("id"), "name", u.getString("niceName")));
        return Store.rows(list);
    }

    private Object demandRows(Req r, List<JSONObject> list, Integer status) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject dm : list)
            if ((status == null || dm.getIntValue("status") == status) && Store.inArea(dm.get("startArea"), r.str("startArea")) && Store.inArea(dm.get("endArea"), r.str("endArea")))
                out.add(dm);
        newestFirst(out);
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject dm : Store.page(out, r.pageNumber(), r.pageSize())) views.add(demandView(dm));
        return Store.rows(views);
    }

    private Object commonlyDemands(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject dm : Store.mine(s.demands, r.user))
            if (dm.getIntValue("isCommonly") == 1 && (r.str("goodsName").isEmpty() || dm.getString("goodsName").contains(r.str("goodsName")))) list.add(dm);
        return demandRows(r, list, null);
    }

    private Object demandDetail(JSONObject dm) {
        JSONObject d = obj("order", demandView(dm), "settlementStandard", dictName("settlementStandard", dm.getString("settlementStandard")),
                "loseWeight", dictName("loseWeight", dm.getString("loseWeight")), "amountOdd", dictName("amountOdd", dm.getString("amountOdd")));
        StringBuilder fee = new StringBuilder();
        for (Map.Entry<String, Object> e : fees(dm.get("fixFee")).entrySet()) fee.append(e.getKey()).append(e.getValue()).append("元 ");
        d.put("fixFeeRemark", fee.toString().trim());
        return d;
    }

    private Object demandStatus(JSONObject dm, int from, int to) {
        need(dm.getIntValue("status") == from, to == 2 ? "招单不在进行中" : "招单未暂停");
        dm.put("status", to);
        return null;
    }

    private Object demandCancel(Req r) {
        JSONObject dm = myDemand(r);
        need(dm.getIntValue("status") == 1 || dm.getIntValue("status") == 2, "招单当前状态不能取消");
        for (JSONObject b : s.bulletinOrders)
            need(!dm.getString("id").equals(b.getString("bulletinId")) || Arrays.asList(-1, 5).contains(b.getIntValue("status")), "还有未完成的运单，不能取消招单");
        dm.put("status", -1);
        dm.put("cancelRemark", r.str("remark"));
        return null;
    }

    private Object demandDrivers(Req r) {
        JSONObject dm = myDemand(r);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : s.bulletinOrders) if (dm.getString("id").equals(b.getString("bulletinId"))) list.add(bulletinView(b));
        return Store.rows(Store.page(list, r.pageNumber(), r.pageSize()));
    }

    private Object myBulletinOrders(Req r) {
        Integer status = r.json.getInteger("status");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : Store.mine(s.bulletinOrders, r.user)) if (status == null || status == 0 || b.getIntValue("status") == status) list.add(b);
        newestFirst(list);
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject b : Store.page(list, r.pageNumber(), r.pageSize())) views.add(bulletinView(b));
        return Store.rows(views);
    }

    private Object bulletinDetail(Req r) {
        JSONObject b = myBulletinOrder(r, r.str("orderId"));
        JSONObject dm = Store.find(s.demands, b.getString("bulletinId"));
        JSONObject d = (JSONObject) demandDetail(dm);
        d.put("order", bulletinView(b));
        JSONObject drv = Store.find(s.drivers, b.getString("driverId"));
        if (drv != null) d.put("driver", s.driverView(drv, r.user));
        d.put("check", obj("orderId", b.getString("id"), "sign", s.fileUrl(b.getString("sign")), "receipt", s.fileUrl(b.getString("receipt"))));
        return d;
    }

    private Object bulletinCancel(Req r) {
        JSONObject b = myBulletinOrder(r, r.str("orderId"));
        need(Arrays.asList(1, 2, 3).contains(b.getIntValue("status")), "运单当前状态不能取消");
        b.put("status", -1);
        b.put("cancelRemark", r.str("remark"));
        return null;
    }

    /** Settlement of a bulletin order: freight by the settlement weight, less loss, fixed and other fees, rounded as agreed. */
    private JSONObject sumAmount(JSONObject b, Req r) {
        JSONObject dm = Store.find(s.demands, b.getString("bulletinId"));
        double weight = num(r, "weight", b.getDoubleValue("weight")), real = num(r, "realWeight", b.getDoubleValue("realWeight"));
        need(weight > 0 && real > 0, "请填写装货和卸货重量");
        double price = dm.getDoubleValue("unitPrice") * ("2".equals(dm.getString("settlementStandard")) ? real : weight);
        double loss = Math.max(0, weight - real - dm.getDoubleValue("maxLoseWeight"));
        double lossAmount = "1".equals(dm.getString("loseWeight")) ? loss * dm.getDoubleValue("loseWeightPrice") : 0;
        Map<String, Object> fix = fees(dm.get("fixFee"));
        double fixFee = 0, unfixFee = 0;
        for (Object v : fix.values()) fixFee += Double.parseDouble(String.valueOf(v));
        JSONObject unfix = new JSONObject(true);
        if (!r.str("unfixFee").isEmpty()) unfix.putAll(JSON.parseObject(r.str("unfixFee")));
        if (unfix.isEmpty()) for (Object k : s.content.getJSONArray("unfixFeeItems")) unfix.put((String) k, "0");   // the screen's first call sends {}
        for (Map.Entry<String, Object> e : unfix.entrySet()) {
            String v = String.valueOf(e.getValue()).trim();
            unfixFee += v.isEmpty() ? 0 : Double.parseDouble(v);
        }
        double realAmount = Math.round((price - lossAmount - fixFee - unfixFee) * 100) / 100.0;   // in cents, so the floor below takes whole yuan
        String odd = dm.getString("amountOdd");
        realAmount = "1".equals(odd) ? Math.floor(realAmount) : "2".equals(odd) ? Math.floor(realAmount / 10) * 10 : realAmount;
        JSONObject fixMap = new JSONObject(true);
        for (Map.Entry<String, Object> e : fix.entrySet()) fixMap.put(e.getKey(), String.valueOf(e.getValue()));
        JSONObject d = Store.find(s.drivers, b.getString("driverId"));
        return obj("price", Store.money(price), "fixFee", Store.money(fixFee), "unfixFee", Store.money(unfixFee), "taxAmount", Store.money(0),
                "unDeductionAmount", Store.money(price - lossAmount), "realAmount", Store.money(Math.max(0, realAmount)),
                "fixFeeMap", fixMap, "unfixFeeMap", unfix, "carNo", d == null ? "" : d.getString("carNo"),
                "startTag", dm.getString("startTag"), "endTag", dm.getString("endTag"), "weight", weight, "realWeight", real, "loss", Store.money(lossAmount));
    }

    private Object checkSign(Req r) {
        JSONObject b = myBulletinOrder(r, r.str("orderId"));
        need(b.getIntValue("status") == 2, "回单未提交或已审核");
        JSONObject c = sumAmount(b, r);
        double sent = num(r, "sumPrice", c.getDoubleValue("realAmount"));   // the real freight the user typed
        b.putAll(obj("weight", c.getDoubleValue("weight"), "realWeight", c.getDoubleValue("realWeight"), "amount1", c.getDoubleValue("price"),
                "amount2", c.getDoubleValue("fixFee"), "amount3", c.getDoubleValue("unfixFee"), "amount4", c.getDoubleValue("loss"), "amount5", 0.0,
                "amount6", num(r, "oilTicket", 0), "amount7", sent, "sumPrice", sent, "status", 4));
        s.message(b.getString("memberId"), "m1", "招单运单" + b.getString("id") + "：回单已审核，待支付");
        return null;
    }

    private Object bulletinAcceptance(Req r) {
        JSONObject b = myBulletinOrder(r, r.str("orderId"));
        need(b.getIntValue("status") == 2, "回单未提交或已审核");
        if (r.json.getIntValue("status") == 0) {
            b.put("status", 3);
            b.put("rejectRemark", r.str("remark"));
            return null;
        }
        return checkSign(r);
    }

    /** The bulletin's sign-up code a driver scans: a PNG (public, loaded as an image) whose dark squares spell the bulletin id's bits. */
    private Object receiptImage(Req r) throws java.io.IOException {
        String id = r.query.getOrDefault("id", "");
        need(Store.find(s.demands, id) != null, "招单不存在");
        byte[] bits = ("ZD:" + id).getBytes(StandardCharsets.UTF_8);
        int n = 16, px = 8, w = n * px;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < w; y++) {
            raw.write(0);                                               // filter: none
            for (int x = 0; x < w; x++) {
                int i = (y / px) * n + x / px, border = y / px == 0 || x / px == 0 || y / px == n - 1 || x / px == n - 1 ? 1 : 0;
                boolean dark = border == 1 || (i / 8 < bits.length && (bits[i / 8] >> (7 - i % 8) & 1) == 1);
                raw.write(dark ? 0 : 255);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 0).array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return new Raw("image/png", png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws java.io.IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(type.getBytes(StandardCharsets.US_ASCII));
        png.write(data);
        png.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Billing: refused as unpaid unless a test marked the bulletin order paid. */
    private Object payBulletin(Req r) {
        List<String> ids = Store.split(r.str("orderId"));
        need(!ids.isEmpty(), "请选择运单");
        for (String id : ids) need(myBulletinOrder(r, id).getIntValue("status") == 4, "运单" + id + "不是待支付状态");
        for (String id : ids) if (!s.paid.contains(id)) throw new Refuse("99999", "支付失败", "付款未到账，请完成付款后再确认");
        for (String id : ids) {
            s.paid.remove(id);
            JSONObject b = Store.find(s.bulletinOrders, id);
            b.put("status", 5);
            s.entry(b.getString("memberId"), 1, b.getDoubleValue("sumPrice"), id, "招单运单" + id + "运费");
        }
        return null;
    }
}
