/*
 * Checks the home tabs, the actions on a listed order, search and the all-orders screen against
 * the orders the stub server holds for shop:admin. Helpers find the shown pager fragment, walk its
 * RecyclerView row by row with a forced layout after each scroll, and read names, the month footer
 * or one row. serverNames builds the expected list from the store, split into today and earlier
 * this month and sorted newest first. check taps a tab and waits for a match. Tests change order
 * states in the store, then refresh, post an event or tap.
 */
package com.velnora.lewaimai.fastdistribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnora.lewaimai.fastdistribution.bean.UpdateMessage;
import com.velnora.lewaimai.fastdistribution.function.mine.activity.MineActivity;
import com.velnora.lewaimai.fastdistribution.function.order.activity.AllOrderActivity;
import com.velnora.lewaimai.fastdistribution.function.order.activity.SearchActivity;
import com.velnora.lewaimai.fastdistribution.function.send.activity.OrderPayActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import stubserver.Store;

/**
 * J3 home tabs, J4 actions on a listed order, J5 search orders, J6 all orders by state.
 */
public class OrderListTest extends ServerTest {

    /**
     * Every journey here starts logged in as shop:admin on a newly launched home screen.
     */
    private FragmentActivity home() {
        loginAs("shop:admin", "123456");
        return launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /** The shown fragment of the pager (its user-visible hint is on). */
    private static Fragment shown(FragmentActivity a) {
        // Returns the first fragment whose hint is on and whose view exists, and fails when no
        // fragment has both.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) return f;
        }
        throw new AssertionError("no shown page");
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // Checks v itself first and then its children depth-first, returning the first match or
        // null.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Scrolls each row of the list into view in turn and hands it to the test at once (row views
     * are recycled); stops when the test answers true. Stops early at a row not laid out yet.
     */
    private static void eachRow(View page, Predicate<View> test) {
        RecyclerView list = find(page, RecyclerView.class);
        // The item count is read again on each pass, so rows added while walking are also reached.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            scrollTo(list, i);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // A null holder means the row at i was not bound even after the forced layout, and the
            // walk ends there.
            if (row == null || test.test(row.itemView)) return;
        }
    }

    private static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // scrollToPosition on its own only requests a layout. Measuring at the current size and
        // laying out right away binds the row now, so findViewHolderForAdapterPosition can return
        // it on the next line.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    /** The customer names the rows show (the month footer row has none). */
    private static List<String> names(View page) {
        List<String> names = new ArrayList<>();
        eachRow(page, row -> {
            TextView name = row.findViewById(R.id.tv_name);
            // Rows without tv_name, such as the footer, are skipped; returning false keeps the
            // walk going to the last row.
            if (name != null) names.add(name.getText().toString());
            return false;
        });
        return names;
    }

    /** The month footer row's link, if the list shows one. */
    private static View footer(View page) {
        View[] found = new View[1];
        // The assignment inside the test keeps the first row holding tv_load and stops the walk
        // there; found[0] stays null when no row has one.
        eachRow(page, row -> (found[0] = row.findViewById(R.id.tv_load)) != null);
        return found[0];
    }

    private static View row(View page, String name) {
        View[] found = new View[1];
        eachRow(page, row -> {
            TextView n = row.findViewById(R.id.tv_name);
            // The assignment runs only after the name matches and is then never null, so the test
            // answers true exactly at the matching row and keeps that row.
            return n != null && n.getText().toString().equals(name) && (found[0] = row) != null;
        });
        // A missing row fails with the names actually shown, so the failure message shows what the
        // list held.
        if (found[0] == null) throw new AssertionError("no row " + name + " in " + names(page));
        return found[0];
    }

    /** The server's names of shop:admin's orders in these states, newest first; today's or earlier this month's. */
    private List<String> serverNames(boolean history, String... states) {
        List<Store.Order> r = new ArrayList<>();
        // today is yyyy-MM-dd and its first 7 characters are the month, e.g. 2026-01-15 and
        // 2026-01; order_date is matched against both by prefix.
        String today = java.time.LocalDate.now().toString();
        for (Store.Order o : server.store().orders) {
            boolean isToday = o.order_date.startsWith(today);
            boolean month = o.order_date.startsWith(today.substring(0, 7));
            // With history false only today's orders are kept; with history true only this month's
            // orders from before today are kept, the part the month footer loads.
            if (o.username.equals("shop:admin") && Arrays.asList(states).contains(o.status) && (history ? month && !isToday : isToday)) r.add(o);
        }
        // Newest date first; on equal dates the higher numeric id comes first, so id 12 precedes
        // id 9, where a string compare would put 9 first.
        r.sort((a, b) -> b.order_date.compareTo(a.order_date) != 0 ? b.order_date.compareTo(a.order_date) : Integer.parseInt(b.id) - Integer.parseInt(a.id));
        List<String> names = new ArrayList<>();
        for (Store.Order o : r) names.add(o.customer_name);
        return names;
    }

    /**
     * Needs both the name and the status, since a customer name can occur on more than one order.
     */
    private Store.Order order(String name, String status) {
        for (Store.Order o : server.store().orders)
            if (o.customer_name.equals(name) && o.status.equals(status) && o.username.equals("shop:admin")) return o;
        throw new AssertionError("no order " + name);
    }

    private void check(FragmentActivity a, int tab, String... states) {
        a.findViewById(tab).performClick();
        // The expected names are computed once from the store, then the shown page is polled until
        // it lists exactly those names in that order.
        List<String> expected = serverNames(false, states);
        waitUntil(() -> names(shown(a).getView()).equals(expected));
    }

    // J3: the four home tabs list the server's today's orders of their state; a pull and a new-order event reload
    @Test
    public void homeTabsListTheServersOrders() {
        FragmentActivity home = home();
        // The wait below would also pass on an empty list, so the store must hold today's state-1
        // orders for the check to mean anything.
        assertFalse(serverNames(false, "1").isEmpty());
        waitUntil(() -> names(shown(home).getView()).equals(serverNames(false, "1")));
        // The serial number is read from the 刘洋 row and must carry the # prefix.
        assertEquals("#22", ((TextView) row(shown(home).getView(), "刘洋").findViewById(R.id.tv_serial_no)).getText().toString());
        check(home, R.id.rb_confirm, "3");
        check(home, R.id.rb_pick, "4", "5");
        check(home, R.id.rb_delivering, "6");

        // the order arrived on the server: a pull shows the list without it
        order("黄敏", "6").status = "7";
        find(shown(home).getView(), SmartRefreshLayout.class).autoRefresh();
        waitUntil(() -> names(shown(home).getView()).isEmpty());
        assertEquals(View.VISIBLE, shown(home).getView().findViewById(R.id.ll_empty).getVisibility());
        home.findViewById(R.id.rb_wait).performClick();
        // This change reaches the shown wait tab only through the UpdateMessage event, not through
        // a pull.
        order("王强", "3").status = "1";
        EventBus.getDefault().post(new UpdateMessage());
        waitUntil(() -> names(shown(home).getView()).contains("王强"));
    }

    private static Dialog confirmDialog() {
        // The confirm and tip dialogs are taken as the latest dialog, and each must still be
        // showing before a button in it is pressed.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    // J4: ignore, send, add a tip, cancel, call the courier, from the home lists
    @Test
    public void rowActionsChangeTheServersOrders() {
        FragmentActivity home = home();
        waitUntil(() -> names(shown(home).getView()).contains("张三"));
        Store.Order zhang = order("张三", "1");
        // Ignoring must set the order's status to "2" in the store and remove its row.
        row(shown(home).getView(), "张三").findViewById(R.id.tv_ignore).performClick();
        confirmDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> !names(shown(home).getView()).contains("张三"));
        assertEquals("2", zhang.status);
        assertEquals("已忽略该订单", ShadowToast.getTextOfLatestToast());

        Store.Order liu = order("刘洋", "1");
        row(shown(home).getView(), "刘洋").findViewById(R.id.tv_send).performClick();
        Intent[] pay = new Intent[1];
        waitUntil(() -> (pay[0] = started(home)) != null);
        assertEquals(OrderPayActivity.class.getName(), pay[0].getComponent().getClassName());
        assertEquals(liu.id, pay[0].getStringExtra("id"));
        assertEquals(liu.order_no, pay[0].getStringExtra("order_no"));
        // The price extra is the total fee with two decimals, e.g. 12.5 becomes 12.50.
        assertEquals(String.format("%.2f", liu.total_fee), pay[0].getStringExtra("price"));

        // a tip of 5 on a waiting order: the payment screen, type 2
        home.findViewById(R.id.rb_confirm).performClick();
        waitUntil(() -> names(shown(home).getView()).contains("王强"));
        Store.Order wang = order("王强", "3");
        // The tip dialog on a state-3 order: choosing 5 and confirming opens the payment screen
        // with price "5" and type 2.
        row(shown(home).getView(), "王强").findViewById(R.id.tv_add_fee).performClick();
        Dialog tip = confirmDialog();
        tip.findViewById(R.id.tv_5).performClick();
        tip.findViewById(R.id.tv_sure).performClick();
        Intent tipPay = started(home);
        assertEquals(OrderPayActivity.class.getName(), tipPay.getComponent().getClassName());
        assertEquals(wang.id, tipPay.getStringExtra("id"));
        assertEquals(wang.order_no, tipPay.getStringExtra("order_no"));
        assertEquals("5", tipPay.getStringExtra("price"));
        assertEquals(2, tipPay.getIntExtra("type", 0));

        // Cancelling must set status "9" and, with 王强 the tab's last order at this point, leave
        // the list empty.
        row(shown(home).getView(), "王强").findViewById(R.id.tv_cancel).performClick();
        confirmDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> names(shown(home).getView()).isEmpty());
        assertEquals("9", wang.status);

        // call the courier: the permission first, then the call
        home.findViewById(R.id.rb_pick).performClick();
        waitUntil(() -> names(shown(home).getView()).contains("陈晨"));
        // The call dialog shows the courier's number. Tapping it asks for CALL_PHONE, shows a
        // dialog with tv_info and fires the system permission request.
        row(shown(home).getView(), "陈晨").findViewById(R.id.tv_connect).performClick();
        Dialog call = confirmDialog();
        assertEquals("呼叫 13912340001", ((TextView) call.findViewById(R.id.tv_phone)).getText().toString());
        call.findViewById(R.id.tv_phone).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_info));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started(home).getAction());
        // granted in the prompt: the call asked for goes out, and a later tap calls at once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:13912340001", started(home).getDataString());
        // With the permission now held, a second tap calls at once with ACTION_CALL and makes no
        // new request.
        row(shown(home).getView(), "陈晨").findViewById(R.id.tv_connect).performClick();
        confirmDialog().findViewById(R.id.tv_phone).performClick();
        Intent dial = started(home);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13912340001", dial.getDataString());
    }

    /** Home → Mine → all orders, as the user goes. */
    private FragmentActivity allOrders() {
        // Each step launches the intent that the previous screen fired.
        FragmentActivity home = home();
        home.findViewById(R.id.iv_person).performClick();
        Activity mine = launch(started(home));
        assertTrue(mine instanceof MineActivity);
        mine.findViewById(R.id.ll_all_order).performClick();
        return launch(started(mine));
    }

    // J5: search from home (today's orders) and from all orders (every order); an empty key is refused
    @Test
    public void searchFindsOrdersByTheTypedKey() {
        FragmentActivity home = home();
        home.findViewById(R.id.ll_search).performClick();
        Activity search = launch(started(home));
        assertTrue(search instanceof SearchActivity);
        search.findViewById(R.id.tv_search).performClick();
        // An empty key is refused with a toast.
        assertEquals("请输入关键字搜索", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_search)).setText("张三");
        search.findViewById(R.id.tv_search).performClick();
        // Search opened from home is expected to list a single 张三 row.
        waitUntil(() -> names(search.getWindow().getDecorView()).equals(Arrays.asList("张三")));

        FragmentActivity all = launch(new Intent(RuntimeEnvironment.getApplication(), AllOrderActivity.class));
        all.findViewById(R.id.toolbar_img_menu).performClick();
        Activity search2 = launch(started(all));
        ((EditText) search2.findViewById(R.id.et_search)).setText("张三");
        search2.findViewById(R.id.tv_search).performClick();
        // Search opened from all orders must list two 张三 rows for the same key, where home's
        // search gave one.
        waitUntil(() -> names(search2.getWindow().getDecorView()).equals(Arrays.asList("张三", "张三")));
    }

    // J6: all orders, its six tabs by state, the month footer and a pull
    @Test
    public void allOrdersTabsListEachState() {
        FragmentActivity all = allOrders();
        assertTrue(all instanceof AllOrderActivity);
        // All ten states, 1 to 10, make up the first tab's expected list.
        String[] every = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
        waitUntil(() -> names(shown(all).getView()).equals(serverNames(false, every)));
        // this month's orders under today's; an ignore then reloads this month's once
        List<String> withMonth = new ArrayList<>(serverNames(false, every));
        withMonth.addAll(serverNames(true, every));
        // The footer appends this month's earlier orders below today's.
        footer(shown(all).getView()).performClick();
        waitUntil(() -> names(shown(all).getView()).equals(withMonth));
        row(shown(all).getView(), "张三").findViewById(R.id.tv_ignore).performClick();
        confirmDialog().findViewById(R.id.tv_confirm).performClick();
        // After the ignore, the list must show only this month's earlier orders, as the expected
        // list states.
        waitUntil(() -> names(shown(all).getView()).equals(serverNames(true, every)));
        check(all, R.id.rb_deivery, "6");
        check(all, R.id.rb_songda, "7");
        check(all, R.id.rb_complete, "8");
        // the footer row loads this month's earlier orders under today's
        List<String> month = new ArrayList<>(serverNames(false, "8"));
        month.addAll(serverNames(true, "8"));
        footer(shown(all).getView()).performClick();
        waitUntil(() -> names(shown(all).getView()).equals(month));

        check(all, R.id.rb_ignore, "2");
        check(all, R.id.rb_cancel, "9", "10");
        // 冯雪 moves from ignored to cancelled in the store. The cancel tab's expected list is read
        // after that change, so the pull must bring the order in.
        order("冯雪", "2").status = "9";
        find(shown(all).getView(), SmartRefreshLayout.class).autoRefresh();
        List<String> cancelled = serverNames(false, "9", "10");
        waitUntil(() -> names(shown(all).getView()).equals(cancelled));
    }

    /** n more of today's orders like the given one, each its own customer. */
    private void addLike(Store.Order like, int n) {
        // Each copy takes the store's next id and increments it, is named 客户 plus that id, gets T
        // plus the id as its order number, and copies the user, status, courier, phone, address,
        // date and delivery time.
        for (int i = 0; i < n; i++) {
            Store.Order o = new Store.Order();
            o.id = String.valueOf(server.store().nextId++);
            o.username = like.username;
            o.order_no = "T" + o.id;
            o.status = like.status;
            o.courier_id = like.courier_id;
            o.customer_name = "客户" + o.id;
            o.customer_phone = like.customer_phone;
            o.address = like.address;
            o.order_date = like.order_date;
            o.delivery_time = like.delivery_time;
            // The copies are only added to the store's list; the caller refreshes the list itself.
            server.store().orders.add(o);
        }
    }

    // J3: 20 to a page: a full first page shows no month footer, the end of the list loads the next page
    @Test
    public void pagesOfTwentyAndTheMonthFooter() {
        FragmentActivity home = home();
        home.findViewById(R.id.rb_delivering).performClick();
        waitUntil(() -> names(shown(home).getView()).equals(serverNames(false, "6")));
        // A short delivering list ends in the month footer.
        assertNotNull(footer(shown(home).getView()));

        // 24 more of today's state-6 orders push the tab past one page of 20.
        addLike(order("黄敏", "6"), 24);
        find(shown(home).getView(), SmartRefreshLayout.class).autoRefresh();
        List<String> all = serverNames(false, "6");
        // After the pull, the first page holds only the first 20 names in the server's order and
        // shows no footer, since more pages remain.
        waitUntil(() -> names(shown(home).getView()).equals(all.subList(0, 20)));
        assertEquals(null, footer(shown(home).getView()));

        RecyclerView list = find(shown(home).getView(), RecyclerView.class);
        scrollTo(list, 0);
        // Scrolling past the end loads the rest, after which every order is listed and the footer
        // returns.
        list.scrollBy(0, 100000); // down to the end
        waitUntil(() -> names(shown(home).getView()).equals(all));
        assertNotNull(footer(shown(home).getView()));
    }
}
