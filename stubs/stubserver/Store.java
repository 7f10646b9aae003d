// Replacement server standing in for the delivery platform's backend (a stand-in, for runs and
// tests on loopback). This file holds its in-memory state, loaded from the seed JSON at start.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** All server state. Plain public fields so tests can read (and arrange) it directly. */
public class Store {
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public App app = new App();
    /** "0" user agreement, "1" privacy policy. */
    public Map<String, Agreement> agreements = new LinkedHashMap<>();
    public List<Version> versions = new ArrayList<>();
    public List<Courier> couriers = new ArrayList<>();
    public List<Developer> developers = new ArrayList<>();
    public List<Account> accounts = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    /** Online payment orders (order payments, tips, recharges); the stand-in never marks one paid. */
    public List<Payment> payments = new ArrayList<>();
    /** Image store stand-in: name → bytes. */
    public Map<String, byte[]> files = new LinkedHashMap<>();
    /** Binding-page tokens handed out by pingtai/getThirdurl. */
    public Map<String, BindToken> bindTokens = new LinkedHashMap<>();
    public int nextId = 1000;

    public static class App { public String lwm_appid, secret, wxapp_id; }
    public static class Agreement { public String title, content; }
    public static class Version { public String version, version_code, content, file, is_force; }
    public static class Courier { public String id, name, phone, latitude, longitude; }
    public static class Developer { public String id, name, logo, desc; }

    public static class Account {
        public String id, username, password, image = "", issue_bill = "0", is_gray = "0";
        public boolean deleted;
        public double balance;
        public String weixinzhifu_type, zhifubaozhifu_type, is_open_weixin = "1", is_open_zhifubao = "1";
        public List<String> recharge_setting = new ArrayList<>();
        /** Shop info as getShopinfo answers it; rule_* / area_data are objects here, JSON strings on the wire. */
        public JsonObject shop = new JsonObject();
        /** "meituan" → {is_blind, type, shopname}, "eleme" → {is_blind, shopname}. */
        public Map<String, Map<String, String>> platforms = new LinkedHashMap<>();
        public List<String> bound_developers = new ArrayList<>();
        public List<Address> addresses = new ArrayList<>();
        /** Balance movements, oldest first. */
        public List<Move> history = new ArrayList<>();
    }

    public static class Address {
        public String id, name, sex = "1", phone, address, address_name, lat, lng, province, city, district,
                init_date, is_collect = "0";
        public Integer days_ago; // seed only
    }

    public static class Move {
        public String id, from, time, restaurant_number = "", order_no = "";
        public double money, balance;
        public Integer days_ago; // seed only
    }

    /** Order states: 1 to send, 2 ignored, 3 waiting courier, 4/5 picking, 6 delivering, 7 arrived, 8 done, 9/10 cancelled. */
    public static class Order {
        public String id, username, order_no, status = "1", from_type = "3", restaurant_number = "", order_num,
                customer_name, customer_phone, customer_phone_ext = "", address, receiver_lat, receiver_lng,
                shop_nickname, shop_phone, shop_address, shop_lat, shop_lng, memo = "", weight = "1",
                is_reserved = "0", district = "0", order_date, delivery_time, pre_pickup_time = "", pickup_time = "",
                complete_date = "", delay_time = "0", courier_id = "", failed_reason = "", developer_name = "";
        public JsonElement order_item, special_rule_detail;
        public double total_price, tip_fee, total_fee, district_fee, weight_fee, paid;
        public List<String> delivered_img = new ArrayList<>();
        public Integer days_ago, minutes_ago; // seed only
        public String at;                     // seed only, "HH:mm" for days_ago > 0
    }

    public static class Payment {
        public String order_pay_id, order_no, order_id, username, kind, paytype, online_pay_type, time, status = "0";
        public double amount;
    }

    public static class BindToken { public String username, platform, mode, action; }

    public static Store load(String path) throws IOException {
        Store s;
        try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(r, Store.class);
        }
        s.settle(LocalDateTime.now());
        return s;
    }

    public Account account(String username) {
        for (Account a : accounts) if (a.username.equals(username)) return a;
        return null;
    }

    public Courier courier(String id) {
        for (Courier c : couriers) if (c.id.equals(id)) return c;
        return null;
    }

    public String newId() { return String.valueOf(++nextId); }

    /** Turns the seed's relative dates into times around now and fills derived fields. */
    void settle(LocalDateTime now) {
        LocalDateTime today = now.toLocalDate().atStartOfDay();
        for (Developer d : developers)
            if (d.logo != null && !d.logo.isEmpty() && !d.logo.startsWith("http")) files.put(d.logo, placeholderPng());
        for (Version v : versions) if (v.file != null) files.put(v.file, ("stand-in package " + v.version).getBytes(StandardCharsets.UTF_8));
        for (Account a : accounts) {
            double running = a.balance; // seeded movements get the balance after each, counted back from now
            for (int i = a.history.size() - 1; i >= 0; i--) {
                a.history.get(i).balance = running;
                running -= a.history.get(i).money;
            }
            for (Address ad : a.addresses) {
                if (ad.id == null) ad.id = newId();
                if (ad.init_date == null) ad.init_date = today.minusDays(ad.days_ago == null ? 0 : ad.days_ago).plusHours(9).format(TIME);
                ad.days_ago = null;
            }
            for (Move m : a.history) {
                if (m.id == null) m.id = newId();
                if (m.time == null) m.time = today.minusDays(m.days_ago == null ? 0 : m.days_ago).plusHours(10).format(TIME);
                m.days_ago = null;
            }
        }
        for (Order o : orders) {
            LocalDateTime t;
            if (o.days_ago != null && o.days_ago > 0) {
                String[] hm = (o.at == null ? "12:00" : o.at).split(":");
                t = today.minusDays(o.days_ago).plusHours(Integer.parseInt(hm[0])).plusMinutes(Integer.parseInt(hm[1]));
            } else {
                t = now.minusMinutes(o.minutes_ago == null ? 10 : o.minutes_ago);
                if (t.isBefore(today)) t = today;
            }
            if (o.id == null) o.id = newId();
            if (o.order_date == null) o.order_date = t.format(TIME);
            Account a = account(o.username);
            JsonObject shop = a.shop;
            if (o.shop_nickname == null) o.shop_nickname = shop.get("shopname").getAsString();
            if (o.shop_phone == null) o.shop_phone = shop.get("orderphone").getAsString();
            if (o.shop_address == null) o.shop_address = shop.get("shopaddress").getAsString();
            if (o.shop_lat == null) o.shop_lat = shop.get("coordinate_x").getAsString();
            if (o.shop_lng == null) o.shop_lng = shop.get("coordinate_y").getAsString();
            if (o.order_no == null) o.order_no = orderNo(o.order_date, o.id);
            if (o.order_num == null) o.order_num = String.valueOf(dayCount(o.username, o.order_date.substring(0, 10), o));
            if (o.delivery_time == null) o.delivery_time = t.plusMinutes(45).format(TIME);
            if (o.total_fee == 0) o.total_fee = o.total_price;
            int st = Integer.parseInt(o.status);
            if (st >= 3 && st <= 8 && o.paid == 0) o.paid = o.total_fee;
            if (st >= 6 && st <= 8 && o.pickup_time.isEmpty()) o.pickup_time = t.plusMinutes(15).format(TIME);
            if ((st == 2 || st >= 7) && o.complete_date.isEmpty()) o.complete_date = t.plusMinutes(st == 2 || st >= 9 ? 5 : 40).format(TIME);
            for (String img : o.delivered_img) if (!files.containsKey(img)) files.put(img, placeholderPng());
        }
    }

    static String orderNo(String date, String id) {
        return date.substring(0, 10).replace("-", "") + String.format("%06d", Integer.parseInt(id));
    }

    /** Position of o among its account's orders of that day (1-based), or the next number if o is new. */
    int dayCount(String username, String day, Order o) {
        int n = 0;
        for (Order x : orders) {
            if (x.username.equals(username) && x.order_date != null && x.order_date.startsWith(day)) n++;
            if (x == o) return n;
        }
        return n + 1;
    }

    /** An 8x8 green PNG for seeded pictures (delivered photos, developer logos). */
    static byte[] placeholderPng() {
        return Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mPwPxyKFTEMLQkAEFVZwY5+a9oAAAAASUVORK5CYII=");
    }

    static String today() { return LocalDate.now().toString(); }
}
