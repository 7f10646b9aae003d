/*
 * Drives the address book through its screens under Robolectric against a stub server. It checks
 * both what the screens show and what the server's store holds. Each step launches the screen its
 * parent just started, acts on it, and hands the finished screen's result back with back(). The
 * steps therefore depend on one another in order: the rows counted later are the two addresses
 * added first plus one the account already had. The second test checks only the toast shown when
 * the location stub is set to fail.
 */
package com.velnora.lewaimai.fastdistribution;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.lewaimai.fastdistribution.function.send.activity.ChAddressActivity2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

/**
 * J10 the address book, from the send form: add (map point, recognised text), list, edit, delete,
 * collect, search, pick.
 */
public class AddressBookTest extends ServerTest {

    /** Clicks, then lets the main looper run (ButterKnife takes one click per frame). */
    private static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void back(Activity parent, Intent asked, Activity child) {
        // Waits until the child is finishing so its result is final. receiveResult then delivers
        // that result to the parent's onActivityResult.
        waitUntil(child::isFinishing);
        shadowOf(parent).receiveResult(asked, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The list's row at the position, scrolled into view. */
    private static View row(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        // Scrolling alone only asks for a layout. Measuring and laying out at the current size
        // creates the row's view holder, which the lookup below needs.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> rows(Activity a, int listId) {
        List<String> rows = new ArrayList<>();
        // Counts from the adapter, not from attached children, so rows outside the visible area
        // are included. Each row's texts are joined with spaces.
        for (int i = 0; i < ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount(); i++) {
            rows.add(String.join(" ", texts(row(a, listId, i))));
        }
        return rows;
    }

    /** The "常用地址" link in the same row of the form as the given address. */
    private static View commonBeside(Activity a, int addressId) {
        // Looks only among the address's siblings, so the link must sit directly in the same
        // parent view.
        ViewGroup line = (ViewGroup) a.findViewById(addressId).getParent();
        for (int i = 0; i < line.getChildCount(); i++) {
            View v = line.getChildAt(i);
            if (v instanceof TextView && "常用地址".contentEquals(((TextView) v).getText())) return v;
        }
        throw new AssertionError("no 常用地址 beside the address");
    }

    private List<String> stored() {
        // Holds the store's lock while copying, so the snapshot agrees with writes made under the
        // same lock.
        synchronized (server.store()) {
            List<String> r = new ArrayList<>();
            for (Store.Address ad : server.store().account("shop2:admin").addresses) {
                // Each entry is written as name, place, detail and collect flag, and the expected
                // strings below follow this order.
                r.add(ad.name + " " + ad.address_name + " " + ad.address + " " + ad.is_collect);
            }
            return r;
        }
    }

    // J10
    @Test
    public void addsListsEditsDeletesCollectsFindsAndPicksAddresses() {
        // All store checks below read this account's addresses.
        loginAs("shop2:admin", "654321");
        Activity home = launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(home, R.id.tv_sendorder);
        Activity send = launch(started(home));

        // add one: a point picked on the map, then the house number, name and phone
        click(send, R.id.ll_receive_address);
        Intent askChoose = started(send);
        Activity choose = launch(askChoose);
        click(choose, R.id.ll_address);
        Intent askMap = started(choose);
        Activity map = launch(askMap);
        ListView places = map.findViewById(R.id.listview);
        // Place results arrive later, so the test waits before clicking the first one.
        waitUntil(() -> places.getAdapter().getCount() > 0);
        // Picks position 0 with a null view and id 0, so only the position reaches the screen's
        // listener.
        places.performItemClick(null, 0, 0);
        back(choose, askMap, map);
        assertEquals("中山路1号", text(choose, R.id.tv_address));
        type(choose, R.id.et_detail_address, "3栋");
        type(choose, R.id.et_name, "李四");
        type(choose, R.id.et_phone, "13900001111");
        click(choose, R.id.tv_save);
        back(send, askChoose, choose);
        // The form shows the picked place and the house number joined by a space.
        assertEquals("中山路1号 3栋", text(send, R.id.tv_receive_address));
        assertEquals("李四 13900001111", text(send, R.id.tv_receive_name));

        // add another from pasted text, recognised into name, phone and address
        click(send, R.id.ll_receive_address);
        askChoose = started(send);
        // paste is a final reference for the lambda below, because choose is reassigned later.
        Activity paste = choose = launch(askChoose);
        ((ClipboardManager) choose.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "张三 13800138000 某市某区某路1号"));
        click(choose, R.id.tv_paste);
        click(choose, R.id.tv_recognize);
        // Recognition is asynchronous, so the test waits until the name is filled in.
        waitUntil(() -> text(paste, R.id.et_name).equals("张三"));
        assertEquals("13800138000", text(choose, R.id.et_phone));
        assertEquals("某市某区某路1号", text(choose, R.id.tv_address));
        // The house number is left empty, which is why this address's list row later ends with a
        // trailing space.
        type(choose, R.id.et_detail_address, "");
        click(choose, R.id.tv_save);
        back(send, askChoose, choose);
        assertEquals("张三 13800138000", text(send, R.id.tv_receive_name));

        // both listed, newest first, above the account's saved one; edit one, and it is picked
        click(send, R.id.ll_receive_address);
        askChoose = started(send);
        Activity list = choose = launch(askChoose);
        // Three rows: the two just added, and the account's saved address last.
        waitUntil(() -> rows(list, R.id.rv).size() == 3);
        assertEquals(Arrays.asList("张三 13800138000 某市某区某路1号 ", "李四 13900001111 中山路1号 3栋",
                "孙悦 13566667777 浙江大学玉泉校区 教十二楼下"), rows(choose, R.id.rv));
        // Row 1 belongs to 李四, the older of the two new addresses.
        tap(row(choose, R.id.rv, 1).findViewById(R.id.iv_edit));
        Intent askEdit = started(choose);
        Activity edit = launch(askEdit);
        type(edit, R.id.et_name, "李小四");
        click(edit, R.id.tv_save);
        back(choose, askEdit, edit);
        // The list screen finishes with the edited address as its result, and the form takes it as
        // the receiver.
        back(send, askChoose, choose);
        assertEquals("李小四 13900001111", text(send, R.id.tv_receive_name));

        // delete one: the list comes back without it
        click(send, R.id.ll_receive_address);
        askChoose = started(send);
        Activity list2 = choose = launch(askChoose);
        waitUntil(() -> rows(list2, R.id.rv).size() == 3);
        // Row 0 now belongs to 张三. It is deleted through the menu item and the confirm dialog.
        tap(row(choose, R.id.rv, 0).findViewById(R.id.iv_edit));
        askEdit = started(choose);
        edit = launch(askEdit);
        click(edit, R.id.toolbar_tv_menu);
        // Tapping the dialog's confirm button carries out the delete.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        back(choose, askEdit, edit);
        waitUntil(() -> rows(list2, R.id.rv).size() == 2);
        // The store's order differs from the list: the saved address comes first and is already
        // collected (1), and 张三's entry is gone.
        assertEquals(Arrays.asList("孙悦 浙江大学玉泉校区 教十二楼下 1", "李小四 中山路1号 3栋 0"), stored());

        // collect one, find it by search (an empty key only asks for one), pick it as the sender
        tap(commonBeside(send, R.id.ll_send_address));
        Intent askCommon = started(send);
        Activity common = launch(askCommon);
        waitUntil(() -> rows(common, R.id.recycler_view).size() == 2);
        // Row 0 there is 李小四's, which was not collected before. The wait reads the store, because
        // collecting goes through the server.
        tap(row(common, R.id.recycler_view, 0).findViewById(R.id.iv_collect));
        waitUntil(() -> stored().contains("李小四 中山路1号 3栋 1"));
        click(common, R.id.ll_search);
        Intent askSearch = started(common);
        Activity search = launch(askSearch);
        // The toast is checked without waiting, because an empty key stops before any request.
        click(search, R.id.tv_search);
        assertEquals("请输入关键字搜索", ShadowToast.getTextOfLatestToast());
        type(search, R.id.et_search, "小四");
        click(search, R.id.tv_search);
        // Only 李小四 matches the key "小四".
        waitUntil(() -> rows(search, R.id.rv).size() == 1);
        // Picking the result finishes the search screen, and the common list then passes it on, so
        // two results are handed back in turn.
        tap(row(search, R.id.rv, 0).findViewById(R.id.root));
        back(common, askSearch, search);
        back(send, askCommon, common);
        assertEquals("中山路1号 3栋", text(send, R.id.tv_send_address));
        assertEquals("李小四 13900001111", text(send, R.id.tv_send_name));

        // edit the saved one onto a point picked on the map: its region follows the point
        click(send, R.id.ll_receive_address);
        askChoose = started(send);
        Activity list3 = choose = launch(askChoose);
        waitUntil(() -> rows(list3, R.id.rv).size() == 2);
        // Row 1 is the account's saved address, which belongs to 孙悦.
        tap(row(choose, R.id.rv, 1).findViewById(R.id.iv_edit));
        askEdit = started(choose);
        edit = launch(askEdit);
        click(edit, R.id.ll_address);
        askMap = started(edit);
        map = launch(askMap);
        ListView places2 = map.findViewById(R.id.listview);
        waitUntil(() -> places2.getAdapter().getCount() > 0);
        places2.performItemClick(null, 0, 0);
        back(edit, askMap, map);
        click(edit, R.id.tv_save);
        back(choose, askEdit, edit);
        // Index 0 is 孙悦's entry, as the earlier stored() check showed. Her name is unchanged,
        // while province, city and district now come from the picked point.
        Store.Address sun = server.store().account("shop2:admin").addresses.get(0);
        assertEquals("孙悦 广东省 广州市 天河区", sun.name + " " + sun.province + " " + sun.city + " " + sun.district);
    }

    @Test
    public void failedLocationTellsToPickOnTheMap() {
        // A system property tells the location stub to fail. It is cleared in finally so later
        // tests are not affected.
        System.setProperty("stub.location", "no fix");
        try {
            launch(new Intent(RuntimeEnvironment.getApplication(), ChAddressActivity2.class));
            // Checked right after launch with no wait, so the failure toast has to appear while
            // the screen is launching.
            assertEquals("定位失败，请点地图选点", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("stub.location");
        }
    }
}
