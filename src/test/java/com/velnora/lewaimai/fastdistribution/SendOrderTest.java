/*
 * Drives the send-order flow from the home screen against the server and checks the screens, the
 * extras passed on and the server's store records. Helpers stand in for the user: a receiver
 * arrives as an activity result, the weight is typed into the goods dialog, the pickup time comes
 * from the picker, and the tip is changed by taps. The expected price is worked out again from the
 * shop JSON in the store: ride distance, distance bands, weight rule and the surcharges in force
 * now. Tests then compare what the screen shows, the OrderPayActivity intent and the Order,
 * Payment and Account entries in the store.
 */
package com.velnora.lewaimai.fastdistribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnora.lewaimai.fastdistribution.function.send.activity.ChooseAddressActivity;
import com.velnora.lewaimai.fastdistribution.function.send.activity.OrderPayActivity;
import com.velnora.lewaimai.fastdistribution.function.send.activity.PayWebViewActivity;
import com.velnora.lewaimai.fastdistribution.function.send.activity.PayingActivity;
import com.velnora.lewaimai.fastdistribution.function.send.activity.PriceProActivity;
import com.velnora.lewaimai.fastdistribution.function.send.activity.SendOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stubserver.Store;

/**
 * J8 send a new order, J9 the price rules, J11 pay: from the home screen's 手动发单.
 */
public class SendOrderTest extends ServerTest {

    /** Home (logged in) → tv_sendorder → SendOrderActivity, with the shop info loaded. */
    private static SendOrderActivity openSendOrder(String user, String pass) {
        loginAs(user, pass);
        Activity home = launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.findViewById(R.id.tv_sendorder).performClick();
        SendOrderActivity send = launch(startedFor(home, SendOrderActivity.class));
        // A filled sender address means the shop info has arrived; the price helpers later read
        // the same shop from the store.
        waitUntil(() -> text(send, R.id.tv_send_address).trim().length() > 0);
        return send;
    }

    /** The receiver as the address screen hands it back (the keys SendOrderActivity reads). */
    private static void receiver(SendOrderActivity send, String name, String phone, String addressName, String address,
                                 String lat, String lng) {
        tap(send, R.id.ll_receive_address);
        // Waits for the request intent, so receiveResult is matched to the start the screen
        // actually made; sex is always sent as "1".
        Intent req = startedFor(send, ChooseAddressActivity.class);
        Intent data = new Intent().putExtra("name", name).putExtra("phone", phone).putExtra("sex", "1")
                .putExtra("address_name", addressName).putExtra("address", address)
                .putExtra("lat", lat).putExtra("lng", lng);
        shadowOf(send).receiveResult(req, Activity.RESULT_OK, data);
    }

    /** dialog_choose_food: the weight typed in, then 确定. */
    private static void weight(SendOrderActivity send, int kg) {
        tap(send, R.id.ll_choose_goods);
        // The dialog that the tap just opened.
        Dialog food = ShadowDialog.getLatestDialog();
        ((EditText) food.findViewById(R.id.et_weigh)).setText(String.valueOf(kg));
        food.findViewById(R.id.tv_sure).performClick();
    }

    /** Taps 发单 once it is enabled (it needs both addresses, goods and a pickup day). */
    private static void submit(SendOrderActivity send) {
        waitUntil(() -> send.findViewById(R.id.tv_send).isEnabled());
        tap(send, R.id.tv_send);
    }

    /** Opens the pickup-time picker and confirms its first choice, 今天 立即取货. */
    private static void pickupNow(SendOrderActivity send) {
        tap(send, R.id.ll_choose_time);
        // No wheel is turned, so 确定 accepts the picker's initial choice.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    private static boolean click(View v, String label) {
        // Searches depth-first and clicks only the first TextView whose text equals the label;
        // returns false if there is none, so a missing button does nothing instead of failing
        // here.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (click(((ViewGroup) v).getChildAt(i), label)) return true;
        return false;
    }

    /** Waits until the view shows the text, then checks it (so a mismatch says what was shown). */
    private static void waitForText(Activity a, int id, String expected) {
        try {
            waitUntil(() -> expected.equals(text(a, id)));
        } catch (AssertionError e) {
            assertEquals(expected, text(a, id));
        }
    }

    /** Waits for the activity to start the given screen (other starts recorded before it are passed over). */
    private static Intent startedFor(Activity a, Class<?> screen) {
        // A one-element array, because the lambda below cannot assign a local variable.
        Intent[] r = new Intent[1];
        waitUntil(() -> {
            for (Intent i = started(a); i != null; i = started(a)) {
                // Intents with no component are skipped; each non-matching start taken off the
                // record is dropped, so a later startedFor cannot find it.
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    r[0] = i;
                    return true;
                }
            }
            return false;
        });
        return r[0];
    }

    /**
     * A tap on a ButterKnife-bound view. Its click listener ignores further taps until a runnable it
     * posts has run, so the main looper is run after each tap.
     */
    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        // Haversine formula with 6,371,000 m as the Earth's radius; the result is in metres.
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dl = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The ride distance the server gives (km): its route is 1.2 times the straight line, whole metres. */
    private static double rideKm(JsonObject shop, double lat, double lng) {
        // Example: a 2,500.4 m straight line gives 3,000.48, rounded to 3,000 m, so 3.000 km; the
        // three decimals match the "%.3f公里" check.
        return Math.round(1.2 * metres(shop.get("coordinate_x").getAsDouble(), shop.get("coordinate_y").getAsDouble(), lat, lng)) / 1000.0;
    }

    /** The shop's distance price: first band holding km, else last band + over_value per started km past over. */
    private static double distancePrice(JsonObject shop, double km) {
        JsonArray bands = shop.getAsJsonArray("rule_distance_cost");
        for (JsonElement b : bands) {
            JsonObject o = b.getAsJsonObject();
            // Both ends are inclusive, so a distance on a shared edge such as 3.0 takes the
            // earlier band.
            if (o.get("start").getAsDouble() <= km && km <= o.get("stop").getAsDouble()) return o.get("value").getAsDouble();
        }
        JsonObject over = shop.getAsJsonObject("rule_distance_income");
        // Example with over 5 and over_value 2: 6.3 km adds 2 × (int)(6.3 − 5 + 1) = 4 to the last
        // band's value.
        return bands.get(bands.size() - 1).getAsJsonObject().get("value").getAsDouble()
                + over.get("over_value").getAsDouble() * (int) (km - over.get("over").getAsDouble() + 1);
    }

    private static double weightPrice(JsonObject shop, int kg) {
        JsonObject w = shop.getAsJsonObject("rule_weight");
        int start = (int) w.get("start").getAsDouble();
        // Only kilograms above start are charged: with start 3 and value 1.5, 5 kg costs 3.00 and
        // 3 kg costs 0.
        return kg > start ? (kg - start) * w.get("value").getAsDouble() : 0;
    }

    /** The time surcharges in force now (status "1", now within start-end to the minute). */
    private static double specialPrice(JsonObject shop) {
        double sum = 0;
        // Minutes since midnight, compared below with each rule's start and end in the same unit.
        int now = LocalTime.now().getHour() * 60 + LocalTime.now().getMinute();
        for (JsonElement e : shop.getAsJsonArray("rule_situation")) {
            JsonObject r = e.getAsJsonObject();
            int start = LocalTime.parse(r.get("start_time").getAsString()).toSecondOfDay() / 60;
            int end = LocalTime.parse(r.get("end_time").getAsString()).toSecondOfDay() / 60;
            // Both ends are inclusive and only status "1" counts; several matching rules add up.
            if ("1".equals(r.get("status").getAsString()) && now >= start && now <= end) sum += r.get("add_amount").getAsDouble();
        }
        return sum;
    }

    private static String money(double v) {
        // Locale.ROOT keeps the decimal point a '.', whatever the default locale, so the strings
        // match the screen.
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private Store.Account account(String user) {
        return server.store().account(user);
    }

    private Store.Order order(String id) {
        // Returns null when no order has the id; callers assert or dereference the result.
        for (Store.Order o : server.store().orders) if (o.id.equals(id)) return o;
        return null;
    }

    /** shop:admin sends 3 kg now to 张三 (seed address), from Meituan #88, tip 2: the J8 flow up to the pay screen. */
    private Intent sendOrderToZhangSan(SendOrderActivity send) {
        receiver(send, "张三", "13800138000", "深圳湾科技生态园", "10栋A座1203", "22.528100", "113.946300");
        weight(send, 3);
        pickupNow(send);
        // Chooses Meituan as the order's source; the J8 test expects from_type "1" and serial
        // "#88" on the stored order.
        tap(send, R.id.iv_meituan);
        ((EditText) send.findViewById(R.id.et_serial)).setText("#88");
        tap(send, R.id.iv_add);
        // Two taps raise the tip to 2, checked as ￥2.00 below and added into the expected price.
        tap(send, R.id.iv_add);

        JsonObject shop = account("shop:admin").shop;
        // The same point as the receiver's lat and lng above.
        double km = rideKm(shop, 22.5281, 113.9463);
        // specialPrice reads the clock, so the expected total depends on when the test runs, just
        // as the screen's does.
        String price = money(distancePrice(shop, km) + weightPrice(shop, 3) + specialPrice(shop) + 2);
        waitForText(send, R.id.tv_distance, String.format(Locale.ROOT, "%.3f公里", km));
        waitForText(send, R.id.tv_price, price);
        assertEquals("美食/3KG", text(send, R.id.tv_goods));
        assertTrue(text(send, R.id.tv_time).startsWith("立即取货（预计"));
        assertEquals("￥2.00", text(send, R.id.tv_tips));

        submit(send);
        Intent pay = startedFor(send, OrderPayActivity.class);
        // The pay screen gets the same two-decimal string that the send screen showed.
        assertEquals(price, pay.getStringExtra("price"));
        return pay;
    }

    @Test
    public void sendsANewOrderPricedByTheShopsRules() { // J8
        SendOrderActivity send = openSendOrder("shop:admin", "123456");
        // The trailing space is part of the expected text.
        assertEquals("广东省深圳市南山区科技园南区科苑路15号 ", text(send, R.id.tv_send_address));
        assertEquals("陈国强 13800001111", text(send, R.id.tv_send_name));
        Intent pay = sendOrderToZhangSan(send);

        Store.Order o = order(pay.getStringExtra("id"));
        assertNotNull(o);
        assertEquals(o.order_no, pay.getStringExtra("order_no"));
        // "1" is the unpaid state; paysByBalance expects "3" once the balance has paid.
        assertEquals("1", o.status);
        assertEquals(pay.getStringExtra("price"), money(o.total_fee));
        assertEquals("张三", o.customer_name);
        assertEquals("深圳湾科技生态园 10栋A座1203", o.address);
        assertEquals("3", o.weight);
        assertEquals("1", o.from_type);
        assertEquals("#88", o.restaurant_number);
        assertEquals(2.0, o.tip_fee, 0);
        assertEquals("0", o.is_reserved);
        assertEquals("[{\"id\":\"0\",\"name\":\"美食\",\"num\":\"1\",\"unit\":\"份\"}]", o.order_item.toString());
    }

    @Test
    public void priceRulesShowTheShopsRules() { // J9
        SendOrderActivity send = openSendOrder("shop:admin", "123456");
        tap(send, R.id.tv_price_pro);
        Intent intent = startedFor(send, PriceProActivity.class);
        List<String> shown = texts(launch(intent).getWindow().getDecorView());
        for (String t : new String[]{"0-3公里", "6元", "3-5公里", "8元", "超过5公里", "每公里+2元", "5公斤内", "超过5公斤",
                "每公斤+2元", "午高峰加价 11:00-13:00", "夜间配送 22:00-23:59", "3元"})
            assertTrue(t + " in " + shown, shown.contains(t));
        // The bad-weather rule is in the shop data but has status "0", so it must not be listed.
        assertFalse(shown.toString().contains("恶劣天气")); // status "0"
    }

    @Test
    public void paysByBalance() { // J11
        SendOrderActivity send = openSendOrder("shop:admin", "123456");
        Intent payIntent = sendOrderToZhangSan(send);
        String price = payIntent.getStringExtra("price");
        OrderPayActivity pay = launch(payIntent);
        // The seeded balance is 150.00; the deduction is checked against it below.
        waitForText(pay, R.id.tv_balance, "当前余额：150.00元");
        assertEquals(price, text(pay, R.id.tv_money));

        tap(pay, R.id.tv_pay);
        waitUntil(pay::isFinishing);
        assertEquals("发单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // Both sides go through money(), so a rounding difference below one cent cannot fail the
        // check.
        assertEquals(money(150 - Double.parseDouble(price)), money(account("shop:admin").balance));
        assertEquals("3", order(payIntent.getStringExtra("id")).status);

        // Handing RESULT_OK back to the send screen must close it.
        shadowOf(send).receiveResult(payIntent, Activity.RESULT_OK, null);
        assertTrue(send.isFinishing());
    }

    @Test
    public void paysOnlineAndTheOrderStaysUnpaid() { // J11
        SendOrderActivity send = openSendOrder("shop:admin", "123456");
        Intent payIntent = sendOrderToZhangSan(send);
        OrderPayActivity pay = launch(payIntent);
        waitForText(pay, R.id.tv_balance, "当前余额：150.00元");
        // Chooses WeChat, so 支付 opens PayingActivity instead of paying from the balance.
        tap(pay, R.id.ll_weixin);
        tap(pay, R.id.tv_pay);
        Intent payingIntent = startedFor(pay, PayingActivity.class);

        Activity paying = launch(payingIntent);
        Intent web = startedFor(paying, PayWebViewActivity.class);
        Activity page = launch(web);
        // The payment page loads exactly the url passed in the intent extra.
        assertEquals(web.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.web_agreement)).getLastLoadedUrl());
        waitForText(paying, R.id.tv_status, "未支付");
        assertTrue(texts(paying.getWindow().getDecorView()).contains("微信支付 ￥" + payIntent.getStringExtra("price")));

        paying.findViewById(R.id.tv_back).performClick();
        // Backing out of the paying screen returns RESULT_CANCELED; passed on to the pay screen,
        // it must leave that screen open.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(paying).getResultCode());
        shadowOf(pay).receiveResult(payingIntent, Activity.RESULT_CANCELED, null);
        assertFalse(pay.isFinishing()); // open for another try
        // The newest payment record belongs to this order and stays "0", and neither the order nor
        // the balance changes.
        Store.Payment p = server.store().payments.get(server.store().payments.size() - 1);
        assertEquals("0", p.status);
        assertEquals(payIntent.getStringExtra("id"), p.order_id);
        assertEquals("1", order(payIntent.getStringExtra("id")).status);
        assertEquals(150.0, account("shop:admin").balance, 0);
    }

    /** A reserved pickup (明天 10:00 in the picker) is kept when the tip changes afterwards, and sent. */
    @Test
    public void aReservedPickupTimeSurvivesATipChange() {
        SendOrderActivity send = openSendOrder("shop:admin", "123456");
        receiver(send, "张三", "13800138000", "深圳湾科技生态园", "10栋A座1203", "22.528100", "113.946300");
        // Waits for the default time, shown after the receiver arrives, before opening the picker.
        waitUntil(() -> text(send, R.id.tv_time).startsWith("立即取货"));
        tap(send, R.id.ll_choose_time);
        List<NumberPicker> wheels = new ArrayList<>();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        collect(picker, wheels);
        turn(wheels.get(0), 1); // 明天
        // Wheels are day, hour and minute in layout order; the hour wheel's index comes from its
        // displayed "10点", not a fixed position.
        turn(wheels.get(1), Arrays.asList(wheels.get(1).getDisplayedValues()).indexOf("10点"));
        turn(wheels.get(2), 0); // :00
        click(picker, "确定");
        assertTrue(text(send, R.id.tv_time), text(send, R.id.tv_time).startsWith("明天 10:00取货"));

        ((EditText) send.findViewById(R.id.et_tips)).setText("1");
        assertEquals("￥1.00", text(send, R.id.tv_tips));
        assertTrue(text(send, R.id.tv_time), text(send, R.id.tv_time).startsWith("明天 10:00取货"));
        submit(send);
        Store.Order o = order(startedFor(send, OrderPayActivity.class).getStringExtra("id"));
        assertEquals("1", o.is_reserved);
        // LocalDate.toString gives yyyy-MM-dd, followed by the time the server stores.
        assertEquals(LocalDate.now().plusDays(1) + " 10:00:00", o.pre_pickup_time);
    }

    private static void collect(View v, List<NumberPicker> out) {
        // Depth-first, so the wheels are listed in layout order.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Turns a picker wheel to the value, as a scroll does (the listener hears of it). */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        // setValue alone does not notify the listener, so it is called by hand with the old and
        // new values, as a scroll would.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /**
     * shop2 prices by area (straight-line distance shown), its weight rule past 3 kg; sending is
     * stopped with no receiver and outside every area; a balance spent meanwhile is refused by the
     * server, and a balance below the price can't be chosen.
     */
    @Test
    public void areaPricingAndRefusals() {
        SendOrderActivity send = openSendOrder("shop2:admin", "654321");
        // With no receiver, 发单 stays disabled and opening the time picker gives a toast.
        assertFalse(send.findViewById(R.id.tv_send).isEnabled());
        tap(send, R.id.ll_choose_time);
        assertEquals("请选择收货地址！", ShadowToast.getTextOfLatestToast());

        int orders = server.store().orders.size();
        receiver(send, "钱多", "13911112222", "城外", "1号", "30.350000", "120.250000");
        // Outside every area the price is 0.00; 发单 can still be tapped, but it is refused and no
        // order is added.
        waitForText(send, R.id.tv_price, "0.00");
        submit(send);
        assertEquals("超出配送区域范围！", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.store().orders.size());

        // inside both areas: the first listed (西湖核心区, 7.00) prices it; 5 kg is 2 kg past 3 at 1.5
        receiver(send, "钱多", "13911112222", "文三路", "2号", "30.280000", "120.160000");
        tap(send, R.id.ll_choose_goods); // the goods dialog's minus stops at 1 kg
        // One minus from the default weight lands on 1 kg, shown as 甜品/1KG.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_minus).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("甜品/1KG", text(send, R.id.tv_goods));
        weight(send, 5);
        // 7.00 for the area plus (5 − 3) × 1.5 = 3.00 for the weight.
        waitForText(send, R.id.tv_price, "10.00");
        assertEquals("￥7.00", text(send, R.id.tv_basic_price));
        // Straight-line distance in km from the shop's point, allowing 0.002 km (2 m) for the
        // screen's rounding.
        assertEquals(metres(30.2741, 120.1551, 30.28, 120.16) / 1000, // straight line (fadan_district_type "0")
                Double.parseDouble(text(send, R.id.tv_distance).replace("公里", "")), 0.002);
        submit(send);
        Intent payIntent = startedFor(send, OrderPayActivity.class);
        OrderPayActivity pay = launch(payIntent);
        waitForText(pay, R.id.tv_balance, "当前余额：8.00元");
        // The balance of 8.00 is below the price of 10.00, so paying by balance cannot be chosen
        // and the recharge link shows.
        assertFalse(pay.findViewById(R.id.ll_balance).isEnabled());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_go_charge).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.ll_alipay).getVisibility()); // shop2 has no Alipay

        // a 7.00 order while the balance is 8.00, which is spent elsewhere before paying
        weight(send, 3);
        waitForText(send, R.id.tv_price, "7.00");
        submit(send);
        payIntent = startedFor(send, OrderPayActivity.class);
        pay = launch(payIntent);
        waitForText(pay, R.id.tv_balance, "当前余额：8.00元");
        // Lowered in the store after the screen showed 8.00; the server refuses the payment, and
        // the order and balance stay as they were.
        account("shop2:admin").balance = 5;
        tap(pay, R.id.tv_pay);
        waitUntil(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertEquals("1", order(payIntent.getStringExtra("id")).status);
        assertEquals(5.0, account("shop2:admin").balance, 0);

        // area pricing with no area data: every address is outside
        account("shop2:admin").shop.addProperty("area_data", "");
        // A new send screen, so the changed shop data is loaded again.
        SendOrderActivity bare = openSendOrder("shop2:admin", "654321");
        receiver(bare, "钱多", "13911112222", "文三路", "2号", "30.280000", "120.160000");
        waitForText(bare, R.id.tv_price, "0.00");
        submit(bare);
        assertEquals("超出配送区域范围！", ShadowToast.getTextOfLatestToast());
    }
}
