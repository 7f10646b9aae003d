// Replacement server standing in for the delivery platform's backend (a stand-in, for runs and
// tests on loopback). This file holds the sign check and every endpoint, each worked out on the
// in-memory Store.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubserver.Store.Account;
import stubserver.Store.Address;
import stubserver.Store.Order;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Api {
    static final int AUTH = 10003, BIZ = 40001, NOT_FOUND = 40004;
    static final int PAGE = 20;
    static final String AGREEMENT = "customer/common/merchant/settings/customerapp/setinfo";
    static final String RESOLVE = "common/helper/resolveaddress";

    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    interface Ep { Object run(Account a, Map<String, String> f, String base); }

    final Store s;
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, Ep> routes = new LinkedHashMap<>();

    Api(Store s) {
        this.s = s;
        routes.put("login/login", (a, f, b) -> info(a));
        routes.put("login/isgray", (a, f, b) -> obj("is_gray", a.is_gray));
        routes.put(AGREEMENT, (a, f, b) -> agreement(f));
        routes.put(RESOLVE, (a, f, b) -> resolveAddress(f));
        // order lists
        routes.put("order/getopenlist", (a, f, b) -> list(a, f, b, in("1")));
        routes.put("order/getconfirmedlist", (a, f, b) -> list(a, f, b, in("3")));
        routes.put("order/getPickinglist", (a, f, b) -> list(a, f, b, in("4", "5")));
        routes.put("order/getDeliverylist", (a, f, b) -> list(a, f, b, in("6")));
        routes.put("order/getpickedlist", (a, f, b) -> list(a, f, b, in("6", "7", "8")));
        routes.put("order/getArrivedlist", (a, f, b) -> list(a, f, b, in("7")));
        routes.put("order/getalllist", (a, f, b) -> list(a, f, b, o -> true));
        routes.put("order/getorderlist", (a, f, b) -> {
            String st = req(f, "status");
            return list(a, f, b, st.equals("9") ? in("9", "10") : in(st));
        });
        routes.put("order/searchorderlist", this::search);
        routes.put("order/getorderInfo", (a, f, b) -> orderJson(order(a, f.get("id")), b));
        routes.put("order/ignoreOrder", this::ignore);
        routes.put("order/cancelOrder", this::cancel);
        routes.put("order/setOrder", (a, f, b) -> {
            Order o = order(a, f.get("id"));
            if (!o.status.equals("1")) throw new Fail(BIZ, "订单状态已变化，不能发单");
            return sendInfo(o);
        });
        routes.put("order/addorder", this::addOrder);
        routes.put("order/orderPaytype", (a, f, b) -> obj("balance", money(a.balance), "is_open_weixin", a.is_open_weixin,
                "is_open_zhifubao", a.is_open_zhifubao, "weixinzhifu_type", a.weixinzhifu_type, "zhifubaozhifu_type", a.zhifubaozhifu_type));
        routes.put("order/pay", this::pay);
        routes.put("order/addtip", (a, f, b) -> balanceTip(a, order(a, f.get("order_id")), num(req(f, "add_fee"))));
        routes.put("order/getcourierlocation", this::courier);
        routes.put("order/setordertype", (a, f, b) -> {
            String v = f.getOrDefault("issue_bill", "");
            if (!v.equals("0") && !v.equals("1")) throw new Fail(BIZ, "发单模式参数错误");
            a.issue_bill = v;
            return obj("issue_bill", v);
        });
        routes.put("order/orderstatistics", this::statistics);
        routes.put("order/orderstatisticsbydate", this::statisticsByMonth);
        routes.put("order/orderstatisticsinfo", (a, f, b) -> {
            String day = req(f, "select_date");
            if (!day.matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail(BIZ, "日期格式错误");
            return rows(mine(a, o -> o.order_date.startsWith(day)), f, b);
        });
        // shop and tools
        routes.put("shop/getShopinfo", (a, f, b) -> shopInfo(a));
        routes.put("tool/getbicydistance", (a, f, b) -> obj("distance", String.valueOf(Math.round(1.2 * metres(
                num(req(f, "from_lat")), num(req(f, "from_lng")), num(req(f, "to_lat")), num(req(f, "to_lng")))))));
        // addresses
        routes.put("address/addressList", (a, f, b) -> page(newestFirst(a.addresses), f));
        routes.put("address/searchAddress", this::searchAddress);
        routes.put("address/addAddress", this::addAddress);
        routes.put("address/updateAddress", this::updateAddress);
        routes.put("address/deleteAddress", (a, f, b) -> { a.addresses.remove(address(a, f.get("id"))); return obj("id", f.get("id")); });
        routes.put("address/collectAddress", (a, f, b) -> {
            Address ad = address(a, f.get("id"));
            String v = f.getOrDefault("is_collect", "");
            if (!v.equals("0") && !v.equals("1")) throw new Fail(BIZ, "参数错误");
            ad.is_collect = v;
            return ad;
        });
        // account
        routes.put("account/center", (a, f, b) -> info(a));
        routes.put("account/setimage", (a, f, b) -> { a.image = req(f, "image"); return obj("image", a.image); });
        routes.put("account/getrechargeinfo", (a, f, b) -> obj("weixinzhifu_type", a.weixinzhifu_type, "zhifubaozhifu_type", a.zhifubaozhifu_type,
                "setting", gson.toJson(a.recharge_setting), "is_open_weixin", a.is_open_weixin, "is_open_zhifubao", a.is_open_zhifubao));
        routes.put("account/recharge", this::recharge);
        routes.put("account/queryRechargeorder", (a, f, b) -> {
            String no = req(f, "order_no");
            // recharges and order/tip payments alike; the newest payment under that number
            for (int i = s.payments.size() - 1; i >= 0; i--) {
                Store.Payment p = s.payments.get(i);
                if (p.order_no.equals(no) && p.username.equals(a.username))
                    return obj("order_no", p.order_no, "status", p.status, "pay_money", money(p.amount), "paytype", p.paytype);
            }
            throw new Fail(BIZ, "支付订单不存在");
        });
        routes.put("account/balanceHistory", this::balanceHistory);
        routes.put("account/deleteaccount", (a, f, b) -> { a.deleted = true; return obj("username", a.username); });
        // platforms, developers, version
        routes.put("pingtai/getThirdInfo", (a, f, b) -> { JsonObject d = new JsonObject();
            d.add("meituan", gson.toJsonTree(platform(a, "meituan"))); d.add("eleme", gson.toJsonTree(platform(a, "eleme"))); return d; });
        routes.put("pingtai/getThirdurl", this::thirdUrl);
        routes.put("developer/getalldevelopers", this::developers);
        routes.put("developer/binddeveloper", (a, f, b) -> bindDeveloper(a, f, true));
        routes.put("developer/unbinddeveloper", (a, f, b) -> bindDeveloper(a, f, false));
        routes.put("version/getandroidversion", this::version);
    }

    // ---------------------------------------------------------------- plumbing

    /** Answers one API call with the envelope. path is the request's URL path. */
    JsonObject call(String path, Map<String, String> f, String base) {
        try {
            String ep = route(path);
            if (ep == null) throw new Fail(NOT_FOUND, "接口不存在");
            Account a = ep.equals(AGREEMENT) || ep.equals(RESOLVE) ? null : auth(path, f);
            return envelope(0, "ok", gson.toJsonTree(routes.get(ep).run(a, f, base)));
        } catch (Fail e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    String route(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        if (routes.containsKey(p)) return p;
        for (String k : routes.keySet()) if (p.endsWith("/" + k)) return k; // tolerate a base-path prefix
        return null;
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        o.addProperty("error_code", code);
        o.addProperty("error_msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    /** NewSign.getNewSignNoLogin, checked: every field but sign/isOem/admin_id, sorted, + path + md5(password). */
    Account auth(String path, Map<String, String> f) {
        Account a = f.get("username") == null ? null : s.account(f.get("username"));
        String sign = f.get("sign");
        if (a == null || a.deleted || sign == null || f.get("nonce") == null || f.get("timestamp") == null)
            throw new Fail(AUTH, "用户名或密码错误");
        List<String> all = new ArrayList<>();
        for (Map.Entry<String, String> e : f.entrySet())
            if (!e.getKey().equals("sign") && !e.getKey().equals("isOem") && !e.getKey().equals("admin_id"))
                all.add(e.getKey() + "=" + e.getValue());
        Collections.sort(all);
        String text = String.join("&", all) + "&path=" + path + "&key=" + md5(a.password);
        if (!md5(text).equalsIgnoreCase(sign)) throw new Fail(AUTH, "用户名或密码错误");
        return a;
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String req(Map<String, String> f, String k) {
        String v = f.get(k);
        if (v == null || v.trim().isEmpty()) throw new Fail(BIZ, "缺少参数" + k);
        return v.trim();
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (Exception e) {
            throw new Fail(BIZ, "数值格式错误");
        }
    }

    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static String now() { return LocalDateTime.now().format(Store.TIME); }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return o;
    }

    static int pageNo(Map<String, String> f) {
        try {
            return Math.max(1, Integer.parseInt(f.getOrDefault("page", "1").trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    static <T> List<T> page(List<T> all, Map<String, String> f) {
        int from = (pageNo(f) - 1) * PAGE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static <T> List<T> newestFirst(List<T> l) {
        List<T> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    // ---------------------------------------------------------------- login, agreement, account

    JsonObject info(Account a) {
        return obj("id", a.id, "username", a.username, "shopname", a.shop.get("shopname").getAsString(),
                "balance", money(a.balance), "image", a.image, "issue_bill", a.issue_bill, "is_gray", a.is_gray,
                "orderphone", a.shop.get("orderphone").getAsString());
    }

    /** NewSign.getNewSignNoLogin2: admin_id/customerapp_id URL-encoded, + lwm_appid, nonce, timestamp, sorted, + key=secret. */
    Object agreement(Map<String, String> f) {
        String appid = f.get("lwm_appid"), sign = f.get("sign");
        if (!s.app.lwm_appid.equals(appid) || sign == null) throw new Fail(AUTH, "用户名或密码错误");
        List<String> all = new ArrayList<>();
        all.add("admin_id=" + URLEncoder.encode(f.getOrDefault("admin_id", ""), StandardCharsets.UTF_8));
        all.add("customerapp_id=" + URLEncoder.encode(f.getOrDefault("customerapp_id", ""), StandardCharsets.UTF_8));
        all.add("lwm_appid=" + appid);
        all.add("nonce=" + f.get("nonce"));
        all.add("timestamp=" + f.get("timestamp"));
        Collections.sort(all);
        if (!md5(String.join("&", all) + "&key=" + s.app.secret).equalsIgnoreCase(sign)) throw new Fail(AUTH, "用户名或密码错误");
        Store.Agreement g = s.agreements.get(f.getOrDefault("customerapp_id", ""));
        if (g == null) throw new Fail(BIZ, "协议不存在");
        return obj("title", g.title, "content", g.content);
    }

    Object balanceHistory(Account a, Map<String, String> f, String base) {
        JsonArray rows = new JsonArray();
        for (Store.Move m : page(newestFirst(a.history), f)) {
            JsonObject o = obj("id", m.id, "from", m.from, "money", (m.money >= 0 ? "+" : "") + money(m.money), "time", m.time,
                    "restaurant_number", m.restaurant_number, "order_no", m.order_no, "balance", money(m.balance));
            rows.add(o);
        }
        return rows;
    }

    void move(Account a, String from, double amount, Order o) {
        Store.Move m = new Store.Move();
        m.id = s.newId();
        m.from = from;
        m.money = amount;
        m.balance = a.balance;
        m.time = now();
        if (o != null) { m.restaurant_number = o.restaurant_number; m.order_no = o.order_no; }
        a.history.add(m);
    }

    String onlineType(Account a, String type) {
        if (type.equals(a.weixinzhifu_type) && "1".equals(a.is_open_weixin)) return "weixin";
        if (type.equals(a.zhifubaozhifu_type) && "1".equals(a.is_open_zhifubao)) return "alipay";
        throw new Fail(BIZ, "不支持的支付方式");
    }

    Store.Payment payment(Account a, String kind, double amount, String type, String orderNo, String orderId) {
        Store.Payment p = new Store.Payment();
        p.order_pay_id = s.newId();
        p.username = a.username;
        p.kind = kind;
        p.amount = amount;
        p.online_pay_type = type;
        p.paytype = onlineType(a, type);
        p.time = now();
        p.order_no = orderNo != null ? orderNo : "CZ" + Store.orderNo(p.time, p.order_pay_id);
        p.order_id = orderId != null ? orderId : p.order_pay_id;
        s.payments.add(p);
        return p;
    }

    JsonObject payInfo(Account a, Store.Payment p, String base) {
        return obj("order_id", p.order_id, "order_pay_id", p.order_pay_id, "order_no", p.order_no, "paytype", p.paytype,
                "pay_money", money(p.amount), "url", base + "/pay/page?order_pay_id=" + p.order_pay_id,
                "wxapp_id", p.paytype.equals("weixin") ? s.app.wxapp_id : "", "status", p.status);
    }

    Object recharge(Account a, Map<String, String> f, String base) {
        double price = num(req(f, "price"));
        if (price <= 0 || price > 10000000) throw new Fail(BIZ, "请输入正确的充值金额");
        return payInfo(a, payment(a, "recharge", price, req(f, "online_pay_type"), null, null), base);
    }

    // ---------------------------------------------------------------- orders

    static Predicate<Order> in(String... states) {
        return o -> { for (String st : states) if (st.equals(o.status)) return true; return false; };
    }

    static boolean isToday(Order o) { return o.order_date.startsWith(Store.today()); }

    static boolean earlierThisMonth(Order o) { return o.order_date.startsWith(Store.today().substring(0, 7)) && !isToday(o); }

    /** The account's orders matching p, newest first. */
    List<Order> mine(Account a, Predicate<Order> p) {
        List<Order> r = new ArrayList<>();
        for (Order o : s.orders) if (o.username.equals(a.username) && p.test(o)) r.add(o);
        r.sort(Comparator.comparing((Order o) -> o.order_date).thenComparing(o -> Integer.parseInt(o.id)).reversed());
        return r;
    }

    JsonObject rows(List<Order> all, Map<String, String> f, String base) {
        JsonArray rows = new JsonArray();
        for (Order o : page(all, f)) rows.add(orderJson(o, base));
        JsonObject d = new JsonObject();
        d.add("rows", rows);
        return d;
    }

    /** isHistory "0": today's orders; "1": this month's orders before today. */
    Object list(Account a, Map<String, String> f, String base, Predicate<Order> state) {
        Predicate<Order> when = "1".equals(f.get("isHistory")) ? Api::earlierThisMonth : Api::isToday;
        return rows(mine(a, state.and(when)), f, base);
    }

    /** type "1": today's orders (home screen); "0": every order (from all orders). */
    Object search(Account a, Map<String, String> f, String base) {
        String key = f.getOrDefault("param", "").trim();
        boolean todayOnly = !"0".equals(f.get("type"));
        return rows(mine(a, o -> (!todayOnly || isToday(o)) && (key.isEmpty() || o.order_no.contains(key)
                || o.restaurant_number.contains(key) || o.customer_name.contains(key) || o.customer_phone.contains(key)
                || o.address.contains(key))), f, base);
    }

    Order order(Account a, String id) {
        for (Order o : s.orders) if (o.id.equals(id) && o.username.equals(a.username)) return o;
        throw new Fail(BIZ, "订单不存在");
    }

    JsonObject orderJson(Order o, String base) {
        int st = Integer.parseInt(o.status);
        Store.Courier c = o.courier_id.isEmpty() ? null : s.courier(o.courier_id);
        boolean live = c != null && st >= 4 && st <= 6;
        JsonObject j = obj("id", o.id, "order_no", o.order_no, "order_date", o.order_date, "time", o.order_date,
                "orderstatus", o.status, "state", o.status, "from_type", o.from_type, "restaurant_number", o.restaurant_number,
                "order_num", o.order_num, "customer_name", o.customer_name, "customer_phone", o.customer_phone,
                "customer_phone_ext", o.customer_phone_ext, "address", o.address, "customer_address", o.address,
                "shop_nickname", o.shop_nickname, "shop_phone", o.shop_phone, "shop_address", o.shop_address,
                "total_price", money(o.total_price), "total_fee", money(o.total_fee), "tip_fee", money(o.tip_fee),
                "district_fee", money(o.district_fee), "weight_fee", money(o.weight_fee), "special_fee", "0.00",
                "courier_reward", "0.00", "district", o.district, "memo", o.memo, "weight", o.weight,
                "is_reserved", o.is_reserved, "is_book", o.is_reserved, "is_selftake", "0",
                "is_pickup", st >= 6 && st <= 8 ? "1" : "0", "is_arrived", st == 7 || st == 8 ? "1" : "0",
                "delivery_date", o.delivery_time.substring(0, 10), "delivertime", o.delivery_time.substring(11, 16),
                "delivery_time", o.delivery_time, "expected_delivery_time", o.delivery_time, "pickup_time", o.pickup_time,
                "complete_date", o.complete_date, "delay_time", o.delay_time, "failed_reason", o.failed_reason,
                "developer_name", o.developer_name, "courier_id", c == null ? "" : c.id,
                "courier_name", c == null ? "" : c.name, "courier_phone", c == null ? "" : c.phone,
                "courier_latitude", live ? c.latitude : "", "courier_longitude", live ? c.longitude : "",
                "order_item", o.order_item == null ? "[]" : gson.toJson(o.order_item),
                "special_rule_detail", o.special_rule_detail == null ? "[]" : gson.toJson(o.special_rule_detail));
        JsonArray imgs = new JsonArray();
        for (String img : o.delivered_img) imgs.add(img.startsWith("http") ? img : base + "/img/" + img);
        j.add("delivered_img", imgs);
        return j;
    }

    JsonObject sendInfo(Order o) { return obj("id", o.id, "order_no", o.order_no, "price", money(o.total_fee)); }

    Object ignore(Account a, Map<String, String> f, String base) {
        Order o = order(a, f.get("id"));
        if (!o.status.equals("1")) throw new Fail(BIZ, "订单状态已变化，不能忽略");
        o.status = "2";
        o.complete_date = now();
        return obj("id", o.id, "orderstatus", o.status);
    }

    Object cancel(Account a, Map<String, String> f, String base) {
        Order o = order(a, f.get("id"));
        if (!o.status.equals("3")) throw new Fail(BIZ, "骑手已接单，不能取消");
        o.status = "9";
        o.complete_date = now();
        o.failed_reason = "商家取消发单";
        if (o.paid > 0) {
            a.balance += o.paid;
            move(a, "取消发单退款", o.paid, o);
            o.paid = 0;
        }
        return obj("id", o.id, "orderstatus", o.status, "balance", money(a.balance));
    }

    Object addOrder(Account a, Map<String, String> f, String base) {
        JsonObject shop = a.shop;
        Order o = new Order();
        o.customer_name = f.getOrDefault("nickname", "").trim();
        o.customer_phone = f.getOrDefault("phone", "").trim();
        o.address = f.getOrDefault("address", "").trim();
        if (o.customer_phone.isEmpty() || o.address.isEmpty()) throw new Fail(BIZ, "请填写收货人信息");
        if (f.getOrDefault("shop_address", "").trim().isEmpty()) throw new Fail(BIZ, "请填写发货人信息");
        o.total_price = num(req(f, "total_price"));
        if (o.total_price < 0) throw new Fail(BIZ, "订单金额错误");
        o.id = s.newId();
        o.username = a.username;
        LocalDateTime now = LocalDateTime.now();
        o.order_date = now.format(Store.TIME);
        o.order_no = Store.orderNo(o.order_date, o.id);
        o.order_num = String.valueOf(s.dayCount(a.username, o.order_date.substring(0, 10), null));
        o.customer_phone_ext = f.getOrDefault("phone_ext", "");
        o.receiver_lat = f.getOrDefault("receiver_lat", "");
        o.receiver_lng = f.getOrDefault("receiver_lng", "");
        o.shop_nickname = f.getOrDefault("shop_nickname", "");
        o.shop_phone = f.getOrDefault("shop_phone", "");
        o.shop_address = f.get("shop_address");
        o.shop_lat = f.getOrDefault("shop_receiver_lat", "");
        o.shop_lng = f.getOrDefault("shop_receiver_lng", "");
        o.memo = f.getOrDefault("memo", "");
        o.weight = f.getOrDefault("weight", "1");
        try {
            o.order_item = JsonParser.parseString(f.getOrDefault("order_item", "[]"));
        } catch (Exception e) {
            throw new Fail(BIZ, "商品格式错误");
        }
        o.from_type = f.getOrDefault("from_type", "3");
        o.restaurant_number = f.getOrDefault("restaurant_number", "");
        o.tip_fee = f.containsKey("tip_fee") && !f.get("tip_fee").isEmpty() ? num(f.get("tip_fee")) : 0;
        o.total_fee = o.total_price;
        o.is_reserved = "1".equals(f.get("is_reserved")) ? "1" : "0";
        o.pre_pickup_time = f.getOrDefault("pre_pickup_time", "");
        o.district_fee = f.containsKey("district_fee") && !f.get("district_fee").isEmpty() ? num(f.get("district_fee")) : 0;
        boolean straight = "0".equals(str(shop, "fadan_district_type"));
        o.district = f.getOrDefault(straight ? "zhixian_district" : "range", "0");
        try {
            o.delivery_time = LocalDateTime.parse(f.get("delivery_date") + "T" + f.get("delivertime")).format(Store.TIME);
        } catch (Exception e) {
            o.delivery_time = now.plusMinutes(45).format(Store.TIME);
        }
        // weight and time-of-day surcharges, by the shop's rules, as the app works them out
        JsonObject rw = rule(shop, "rule_weight");
        int kg = (int) num(o.weight);
        if (rw != null && rw.has("start") && (int) num(rw.get("start").getAsString()) < kg)
            o.weight_fee = (kg - (int) num(rw.get("start").getAsString())) * num(rw.get("value").getAsString());
        JsonArray special = new JsonArray();
        JsonElement rs = shop.get("rule_situation");
        if (rs != null && rs.isJsonArray()) for (JsonElement e : rs.getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            if ("1".equals(str(r, "status")) && between(str(r, "start_time"), str(r, "end_time")))
                special.add(obj("name", str(r, "name"), "add_amount", str(r, "add_amount")));
        }
        o.special_rule_detail = special;
        s.orders.add(o);
        return sendInfo(o);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject rule(JsonObject shop, String k) {
        JsonElement e = shop.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static boolean between(String start, String end) {
        try {
            LocalTime t = LocalTime.now(), a = LocalTime.parse(start), b = LocalTime.parse(end);
            return a.isAfter(b) ? !t.isBefore(a) || !t.isAfter(b) : !t.isBefore(a) && !t.isAfter(b);
        } catch (Exception e) {
            return false;
        }
    }

    Object pay(Account a, Map<String, String> f, String base) {
        Order o = order(a, f.get("id"));
        String type = req(f, "online_pay_type");
        boolean tip = "tip".equals(f.get("pay_scene"));
        if (tip) {
            if (type.equals("balance")) return balanceTip(a, o, num(req(f, "price")));
            double amount = num(req(f, "price"));
            if (!o.status.equals("3")) throw new Fail(BIZ, "当前订单状态不能加小费");
            if (amount <= 0) throw new Fail(BIZ, "小费金额错误");
            return payInfo(a, payment(a, "tip", amount, type, o.order_no, o.id), base);
        }
        if (!o.status.equals("1")) throw new Fail(BIZ, "订单已支付或状态已变化");
        double amount = o.total_fee;
        if (!type.equals("balance")) return payInfo(a, payment(a, "order", amount, type, o.order_no, o.id), base);
        if (a.balance + 1e-9 < amount) throw new Fail(BIZ, "余额不足，请先充值");
        a.balance -= amount;
        o.paid += amount;
        o.status = "3";
        move(a, "发单扣款", -amount, o);
        return obj("order_id", o.id, "order_no", o.order_no, "pay_money", money(amount), "balance", money(a.balance), "orderstatus", o.status);
    }

    Object balanceTip(Account a, Order o, double amount) {
        if (!o.status.equals("3")) throw new Fail(BIZ, "当前订单状态不能加小费");
        if (amount <= 0) throw new Fail(BIZ, "小费金额错误");
        if (a.balance + 1e-9 < amount) throw new Fail(BIZ, "余额不足，请先充值");
        a.balance -= amount;
        o.tip_fee += amount;
        o.total_fee += amount;
        o.paid += amount;
        move(a, "订单加小费", -amount, o);
        return obj("order_id", o.id, "order_no", o.order_no, "pay_money", money(amount), "tip_fee", money(o.tip_fee), "balance", money(a.balance));
    }

    Object courier(Account a, Map<String, String> f, String base) {
        String id = req(f, "courier_id");
        Store.Courier c = s.courier(id);
        if (c == null || mine(a, o -> o.courier_id.equals(id)).isEmpty()) throw new Fail(BIZ, "骑手不存在");
        return obj("courier_id", c.id, "name", c.name, "phone", c.phone, "latitude", c.latitude, "longitude", c.longitude);
    }

    static boolean sent(Order o) { int st = Integer.parseInt(o.status); return st >= 3 && st <= 8; }

    Object statistics(Account a, Map<String, String> f, String base) {
        String today = Store.today(), month = today.substring(0, 7);
        double tf = 0, mf = 0;
        int tn = 0, mn = 0;
        for (Order o : mine(a, Api::sent)) {
            if (o.order_date.startsWith(month)) { mn++; mf += o.total_fee; }
            if (o.order_date.startsWith(today)) { tn++; tf += o.total_fee; }
        }
        return obj("today_total_fee", money(tf), "today_num", String.valueOf(tn), "month_total_fee", money(mf), "month_num", String.valueOf(mn));
    }

    /** One row per day of the month that has orders (newest day first); counts and fees are of sent (paid, not cancelled) orders. */
    Object statisticsByMonth(Account a, Map<String, String> f, String base) {
        String month = req(f, "select_date");
        if (!month.matches("\\d{4}-\\d{2}")) throw new Fail(BIZ, "日期格式错误");
        Map<String, double[]> days = new LinkedHashMap<>();
        for (Order o : mine(a, o -> o.order_date.startsWith(month))) {
            double[] d = days.computeIfAbsent(o.order_date.substring(0, 10), k -> new double[2]);
            if (sent(o)) { d[0]++; d[1] += o.total_fee; }
        }
        JsonArray rows = new JsonArray();
        days.forEach((day, d) -> rows.add(obj("day", day, "send_num", String.valueOf((int) d[0]), "send_total_fee", money(d[1]))));
        JsonObject r = new JsonObject();
        r.add("rows", rows);
        return r;
    }

    // ---------------------------------------------------------------- shop, addresses

    Object shopInfo(Account a) {
        JsonObject d = new JsonObject();
        for (Map.Entry<String, JsonElement> e : a.shop.entrySet())
            d.addProperty(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().isJsonNull() ? "null" : gson.toJson(e.getValue()));
        if (!d.has("rule_situation")) d.addProperty("rule_situation", "null");
        d.addProperty("id", a.id);
        return d;
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    Address address(Account a, String id) {
        for (Address ad : a.addresses) if (ad.id.equals(id)) return ad;
        throw new Fail(BIZ, "地址不存在");
    }

    Object searchAddress(Account a, Map<String, String> f, String base) {
        String key = f.getOrDefault("param", "").trim();
        List<Address> r = new ArrayList<>();
        for (Address ad : newestFirst(a.addresses))
            if (key.isEmpty() || ad.name.contains(key) || ad.phone.contains(key) || ad.address.contains(key) || ad.address_name.contains(key)) r.add(ad);
        return r;
    }

    void fill(Address ad, Map<String, String> f) {
        ad.name = req(f, "name");
        ad.phone = req(f, "phone");
        ad.address = f.getOrDefault("address", "").trim();
        ad.address_name = f.getOrDefault("address_name", "").trim();
        if (ad.address.isEmpty() && ad.address_name.isEmpty()) throw new Fail(BIZ, "请填写地址");
        ad.lat = req(f, "lat");
        ad.lng = req(f, "lng");
        num(ad.lat);
        num(ad.lng);
        ad.sex = "0".equals(f.get("sex")) ? "0" : "1";
        for (String k : new String[]{"province", "city", "district"}) if (f.containsKey(k)) {
            String v = f.get(k);
            if (k.equals("province")) ad.province = v; else if (k.equals("city")) ad.city = v; else ad.district = v;
        }
    }

    Object addAddress(Account a, Map<String, String> f, String base) {
        Address ad = new Address();
        fill(ad, f);
        ad.id = s.newId();
        ad.init_date = now();
        a.addresses.add(ad);
        return ad;
    }

    Object updateAddress(Account a, Map<String, String> f, String base) {
        Address ad = address(a, f.get("id"));
        Address tmp = new Address();
        tmp.province = ad.province; tmp.city = ad.city; tmp.district = ad.district;
        fill(tmp, f); // validate before changing the stored one
        ad.name = tmp.name; ad.phone = tmp.phone; ad.address = tmp.address; ad.address_name = tmp.address_name;
        ad.lat = tmp.lat; ad.lng = tmp.lng; ad.sex = tmp.sex; ad.province = tmp.province; ad.city = tmp.city; ad.district = tmp.district;
        return ad;
    }

    static final Pattern PHONE = Pattern.compile("(?<!\\d)1\\d{10}(?!\\d)");
    static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5]{2,4}$");
    static final Pattern REGION = Pattern.compile("^(.+?(?:省|自治区))?(.+?市)?(.+?(?:区|县))?");

    /** No sign: finds the phone, a 2-4 CJK-char name and the rest as the address; lat/lng are the first shop's. */
    Object resolveAddress(Map<String, String> f) {
        if (!s.app.lwm_appid.equals(f.get("lwm_appid"))) throw new Fail(BIZ, "应用不存在");
        String text = req(f, "address_str");
        String phone = "";
        Matcher m = PHONE.matcher(text);
        if (m.find()) { phone = m.group(); text = text.substring(0, m.start()) + " " + text.substring(m.end()); }
        String name = "";
        List<String> rest = new ArrayList<>();
        for (String t : text.split("[\\s,，;；:：、]+")) {
            if (t.isEmpty() || t.matches("(收货人|收件人|姓名|电话|手机|手机号|地址|收货地址)")) continue;
            if (name.isEmpty() && NAME.matcher(t).matches() && !t.matches(".*[省市区县镇乡村路街道号巷弄楼栋室].*")) name = t;
            else rest.add(t);
        }
        String address = String.join("", rest);
        Account shopOwner = null;
        for (Account a : s.accounts) if (!a.deleted) { shopOwner = a; break; }
        JsonObject d = obj("name", name, "phone", phone, "address", address,
                "lat", shopOwner == null ? "" : str(shopOwner.shop, "coordinate_x"), "lng", shopOwner == null ? "" : str(shopOwner.shop, "coordinate_y"));
        Matcher r = REGION.matcher(address);
        if (r.find()) { d.addProperty("province", r.group(1) == null ? "" : r.group(1));
            d.addProperty("city", r.group(2) == null ? "" : r.group(2)); d.addProperty("district", r.group(3) == null ? "" : r.group(3)); }
        return d;
    }

    // ---------------------------------------------------------------- platforms, developers, version

    Map<String, String> platform(Account a, String name) {
        Map<String, String> p = a.platforms.computeIfAbsent(name, k -> new LinkedHashMap<>());
        p.putIfAbsent("is_blind", "0");
        p.putIfAbsent("shopname", "");
        if (name.equals("meituan")) p.putIfAbsent("type", "");
        return p;
    }

    String bindUrl(Account a, String platform, String mode, String action, String base) {
        Store.BindToken t = new Store.BindToken();
        t.username = a.username; t.platform = platform; t.mode = mode; t.action = action;
        String token = md5(a.username + platform + mode + action + s.newId()).substring(0, 16);
        s.bindTokens.put(token, t);
        return base + "/bind/page?token=" + token;
    }

    /** type "1" Eleme: {url, url2:""}; type "2" Meituan: unbound → url = mode 2 (接单打印), url2 = mode 1 (无冲突); bound → url = the unbind page, url2 "". */
    Object thirdUrl(Account a, Map<String, String> f, String base) {
        String type = f.getOrDefault("type", "");
        if (type.equals("1")) return obj("url", bindUrl(a, "eleme", "", "bind", base), "url2", "");
        if (!type.equals("2")) throw new Fail(BIZ, "平台类型错误");
        if ("1".equals(platform(a, "meituan").get("is_blind"))) return obj("url", bindUrl(a, "meituan", "", "unbind", base), "url2", "");
        return obj("url", bindUrl(a, "meituan", "2", "bind", base), "url2", bindUrl(a, "meituan", "1", "bind", base));
    }

    /** GET /bind/page?token=…: the platforms' binding site, stood in by a plain page that binds (or unbinds) when opened. */
    String bindPage(String token) {
        Store.BindToken t = token == null ? null : s.bindTokens.get(token);
        Account a = t == null ? null : s.account(t.username);
        if (a == null || a.deleted) return html("绑定失败", "链接无效或已过期。");
        String label = t.platform.equals("meituan") ? "美团外卖" : "饿了么";
        Map<String, String> p = platform(a, t.platform);
        if (t.action.equals("unbind")) {
            p.put("is_blind", "0");
            p.put("shopname", "");
            if (p.containsKey("type")) p.put("type", "");
            return html(label + "已解除绑定", "店铺「" + str(a.shop, "shopname") + "」已与" + label + "解除绑定。");
        }
        p.put("is_blind", "1");
        p.put("shopname", str(a.shop, "shopname"));
        if (t.platform.equals("meituan")) p.put("type", t.mode);
        String mode = t.platform.equals("meituan") ? (t.mode.equals("1") ? "（无冲突模式）" : "（接单打印模式）") : "";
        return html(label + "绑定成功", "店铺「" + str(a.shop, "shopname") + "」已绑定" + label + mode + "。");
    }

    /** GET /pay/page?order_pay_id=…: the online payment service's page, stood in; it never takes money. */
    String payPage(String id) {
        for (Store.Payment p : s.payments)
            if (p.order_pay_id.equals(id))
                return html("在线支付", "订单号：" + p.order_no + "<br>金额：￥" + money(p.amount) + "<br>支付方式：" + (p.paytype.equals("weixin") ? "微信支付" : "支付宝")
                        + "<br>状态：<b id=\"status\">" + ("1".equals(p.status) ? "已支付" : "未支付") + "</b><br><small>此页面为支付服务的替身，不会扣款。</small>");
        return html("在线支付", "支付订单不存在。");
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3><p>" + body + "</p>"
                + "<p><a id=\"back\" href=\"javascript:if(window.android)window.android.webgoback();else history.back();\">返回</a></p></body></html>";
    }

    Object developers(Account a, Map<String, String> f, String base) {
        JsonArray r = new JsonArray();
        for (Store.Developer d : s.developers)
            r.add(obj("id", d.id, "name", d.name, "desc", d.desc, "logo", d.logo == null || d.logo.isEmpty() || d.logo.startsWith("http") ? d.logo : base + "/img/" + d.logo,
                    "is_bind", a.bound_developers.contains(d.id) ? "1" : "0"));
        return r;
    }

    Object bindDeveloper(Account a, Map<String, String> f, boolean bind) {
        String id = req(f, "developer_id");
        boolean known = false;
        for (Store.Developer d : s.developers) known |= d.id.equals(id);
        if (!known) throw new Fail(BIZ, "开发者不存在");
        if (bind == a.bound_developers.contains(id)) throw new Fail(BIZ, bind ? "已授权该开发者" : "未授权该开发者");
        if (bind) a.bound_developers.add(id); else a.bound_developers.remove(id);
        return obj("developer_id", id, "is_bind", bind ? "1" : "0");
    }

    static int compareVersions(String x, String y) {
        String[] a = x.split("\\."), b = y.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int p = i < a.length ? parseInt(a[i]) : 0, q = i < b.length ? parseInt(b[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static int parseInt(String v) {
        try { return Integer.parseInt(v.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; }
    }

    /** Newest version held vs the caller's: version_code (int) if sent, else version ("1.2.7"). */
    Object version(Account a, Map<String, String> f, String base) {
        if (s.versions.isEmpty()) throw new Fail(BIZ, "暂无版本信息");
        Store.Version newest = Collections.max(s.versions, Comparator.comparingInt(v -> parseInt(v.version_code)));
        boolean newer;
        if (f.containsKey("version_code") && !f.get("version_code").isEmpty()) newer = parseInt(newest.version_code) > parseInt(f.get("version_code"));
        else newer = compareVersions(newest.version, f.getOrDefault("version", "0")) > 0;
        return obj("version", newest.version, "version_code", newest.version_code, "content", newest.content,
                "url", newest.file == null ? "" : base + "/img/" + newest.file, "is_force", newest.is_force, "is_update", newer ? "1" : "0");
    }
}
