/*
 * Checks the statistics screens for one account against totals worked out from the stub server's
 * own orders: the summary counts and fees, the per-day month list, one day's orders with the
 * ignore action, and the month picker that reloads the list. Expected values are counted from
 * server.store() under its lock before any screen opens. One order dated a year back is added so
 * that the picker has a second month to show. Screens are opened by clicking and launching the
 * started intent, picker results are handed back with receiveResult, and waitUntil covers each
 * server round trip.
 */
package com.velnora.lewaimai.fastdistribution;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.lewaimai.fastdistribution.function.mine.activity.DateStaticDetailActivity;
import com.velnora.lewaimai.fastdistribution.function.mine.activity.MineActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Locale;
import java.util.TreeSet;

import stubserver.Store;

/**
 * J15 statistics: the summary, the month list with the month picker, one day's orders.
 */
public class StatisticsTest extends ServerTest {

    /**
     * Takes a View root instead of an activity, so it works on list rows and on the decor view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A tap one row above the wheel's centre, as a user picks the previous item. */
    private static void tapAboveCentre(View wheel) {
        // One row is taken as 2.5 times 16sp: at a scaled density of 1.0 that is 40 px.
        float row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, wheel.getResources().getDisplayMetrics()) * 2.5f;
        // One row above the centre is where the previous item sits.
        float y = wheel.getHeight() / 2f - row;
        long t = SystemClock.uptimeMillis();
        // Down and up 50 ms apart at the same point make a tap, not a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
    }

    /** The picker's answer handed back to the month list, as the system does on finish(). */
    private static void pickMonth(Activity list, boolean scrollYearBack) {
        // No looper idle is needed: the picker intent is read straight after the click.
        list.findViewById(R.id.ll_date).performClick();
        Intent intent = started(list);
        Activity select = launch(intent);
        if (scrollYearBack) {
            tapAboveCentre(select.findViewById(R.id.year));
        }
        select.findViewById(R.id.rl_sure).performClick();
        // Robolectric does not return results by itself, so the picker's result code and intent
        // are given to the list here.
        shadowOf(list).receiveResult(intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // getLatestDialog must not be null here: the list shows a dialog while it reloads.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // the list's reload
    }

    @Test // J15
    public void summaryMonthListPickerAndADaysOrders() {
        loginAs("shop:admin", "123456");
        // today is yyyy-MM-dd, and its first seven characters give yyyy-MM.
        String today = LocalDate.now().toString(), month = today.substring(0, 7);
        String lastYear = LocalDate.now().minusYears(1).toString().substring(0, 7);
        int todayNum = 0, monthNum = 0;
        double todayFee = 0, monthFee = 0;
        TreeSet<String> days = new TreeSet<>();
        // Server threads use the same store, so it is read and changed only under its lock.
        synchronized (server.store()) {
            for (Store.Order o : server.store().orders) {
                if (!o.username.equals("shop:admin") || !o.order_date.startsWith(month)) continue;
                // Each day with any of this user's orders this month gets a row, whatever the
                // order's status.
                days.add(o.order_date.substring(0, 10));
                int st = Integer.parseInt(o.status);
                // Only statuses 3 to 8 inclusive count toward the numbers and fees.
                if (st >= 3 && st <= 8) {
                    monthNum++;
                    monthFee += o.total_fee;
                    if (o.order_date.startsWith(today)) {
                        todayNum++;
                        todayFee += o.total_fee;
                    }
                }
            }
            // Status 8, so it counts. Mid-month, so it falls inside last year's month whatever
            // today's day is.
            Store.Order old = new Store.Order(); // one order sent in this month last year
            old.id = server.store().newId();
            old.username = "shop:admin";
            old.status = "8";
            old.order_date = lastYear + "-15 12:00:00";
            old.total_fee = 9.5;
            server.store().orders.add(old);
        }

        Activity mine = launch(new Intent(RuntimeEnvironment.getApplication(), MineActivity.class));
        mine.findViewById(R.id.ll_static).performClick();
        Activity statics = launch(started(mine));
        // the layout shows 0 until the server answers
        String monthShown = String.valueOf(monthNum);
        // The month count is used as the sign that the server's answer has arrived.
        waitUntil(() -> monthShown.equals(text(statics.getWindow().getDecorView(), R.id.tv_month_num)));
        View sv = statics.getWindow().getDecorView();
        assertEquals(String.valueOf(todayNum), text(sv, R.id.tv_today_num));
        assertEquals(String.valueOf(monthNum), text(sv, R.id.tv_month_num));
        // Locale.ROOT keeps a '.' as the decimal point, so a total of 12.5 is expected as "12.50".
        assertEquals(String.format(Locale.ROOT, "%.2f", todayFee), text(sv, R.id.tv_today_money));
        assertEquals(String.format(Locale.ROOT, "%.2f", monthFee), text(sv, R.id.tv_month_money));

        statics.findViewById(R.id.ll_fadan).performClick();
        Activity list = launch(started(statics));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // One row per distinct day, as collected in days.
        waitUntil(() -> rows.getAdapter().getItemCount() == days.size());
        // Assumes today has at least one order, so its row is the first.
        assertEquals(today, text(rows.getChildAt(0), R.id.tv_date)); // newest day first
        assertEquals(String.valueOf(todayNum), text(rows.getChildAt(0), R.id.tv_num));

        // today's row: that day's orders; ignoring a new one moves it to the ignored state
        rows.getChildAt(0).findViewById(R.id.ll_root).performClick();
        Intent dayIntent = started(list);
        assertEquals(DateStaticDetailActivity.class.getName(), dayIntent.getComponent().getClassName());
        // The row passes its day as the "date" extra.
        assertEquals(today, dayIntent.getStringExtra("date"));
        Activity day = launch(dayIntent);
        RecyclerView orders = day.findViewById(R.id.recyclerView);
        waitUntil(() -> orders.getAdapter().getItemCount() > 0);
        View first = orders.getChildAt(0);
        // The first order must still be new, since ignore shows only then.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_ignore).getVisibility());
        first.findViewById(R.id.tv_ignore).performClick();
        // Ignoring asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "已忽略该订单".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store()) {
            Store.Order newest = null;
            for (Store.Order o : server.store().orders) {
                // order_date strings are yyyy-MM-dd HH:mm:ss, so comparing them as text orders
                // them in time.
                if (o.username.equals("shop:admin") && o.order_date.startsWith(today)
                        && (newest == null || o.order_date.compareTo(newest.order_date) > 0)) newest = o;
            }
            // Assumes the first row shown is today's newest order, which the ignore action set to
            // status "2".
            assertEquals("2", newest.status);
        }

        // the month picker: a year back on the wheel gives that month's list
        pickMonth(list, true);
        // One step back on the year wheel gives last year's same month.
        assertEquals(lastYear, text(list.findViewById(R.id.ll_date), R.id.tv_date));
        // Only the added old order falls in that month.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(lastYear + "-15", text(rows.getChildAt(0), R.id.tv_date));
        assertEquals("1", text(rows.getChildAt(0), R.id.tv_num));

        // confirming the picker as it opens keeps the month the list shows
        pickMonth(list, false);
        // The picker opens on the month the list shows, so confirming it at once keeps last year's
        // month.
        assertEquals(lastYear, text(list.findViewById(R.id.ll_date), R.id.tv_date));
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(lastYear + "-15", text(rows.getChildAt(0), R.id.tv_date));
    }
}
