/*
 * Runs the recharge, balance history and my page journeys against the stub server after loginAs.
 * Each screen is opened either by the user's taps or by launching its intent directly. Most checks
 * compare what a screen shows or sends with server.store(), and the store's shared lists are read
 * or seeded under its lock. idle runs queued main-looper work between clicks on the same screen,
 * and started hands back the intent an activity just fired so that the next screen can be launched
 * from it.
 */
package com.velnora.lewaimai.fastdistribution;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnora.lewaimai.fastdistribution.function.mine.activity.BalanceDetailActivity;
import com.velnora.lewaimai.fastdistribution.function.mine.activity.ChargeActivity;
import com.velnora.lewaimai.fastdistribution.function.mine.activity.MineActivity;
import com.velnora.lewaimai.fastdistribution.function.send.activity.PayWebViewActivity;
import com.velnora.lewaimai.fastdistribution.function.send.activity.PayingActivity;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.List;

import stubserver.Store;

/**
 * J12 recharge, J13 balance history, J14 my page: logged in, from the home screen's iv_person or
 * the screen the job starts on.
 */
public class MineTest extends ServerTest {

    /**
     * Builds an explicit intent on the Robolectric application, for screens a test opens without
     * going through the user's taps.
     */
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** ButterKnife's click debounce lets the next click through once the main looper has run. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The store's account for the shop the tests log in as; the tests read and change its image
     * and history.
     */
    private Store.Account shop() {
        return server.store().account("shop:admin");
    }

    /**
     * Holds the store's lock while reading the payments list, so the read does not overlap other
     * code synchronized on the same store. Returns the newest payment, or null when none was made.
     */
    private Store.Payment lastPayment() {
        synchronized (server.store()) {
            List<Store.Payment> all = server.store().payments;
            return all.isEmpty() ? null : all.get(all.size() - 1);
        }
    }

    /** J14: my page shows the server's shop; the id is copied; a picked picture, then a photo, becomes the shop's. */
    @Test
    public void myPageShowsTheShopAndChangesItsPicture() throws Exception {
        loginAs("shop:admin", "123456");
        Activity home = launch(intent(HomeActivity.class));
        home.findViewById(R.id.iv_person).performClick();
        Activity mine = launch(started(home));
        // The shop name arriving marks the page as loaded; the name, balance and id fields are
        // read only after it.
        waitUntil(() -> !text(mine, R.id.tv_name).isEmpty());
        assertEquals(shop().shop.get("shopname").getAsString(), text(mine, R.id.tv_name));
        assertEquals("150.00", text(mine, R.id.tv_money));
        assertEquals(shop().id, text(mine, R.id.tv_id));
        // Copying must put the shop id as the first item of the primary clip.
        mine.findViewById(R.id.tv_copy).performClick();
        ClipboardManager cm = (ClipboardManager) mine.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shop().id, cm.getPrimaryClip().getItemAt(0).getText().toString());

        mine.findViewById(R.id.iv_person).performClick();
        // Runs queued main-looper work before the chooser dialog is read as the latest dialog.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_picture).performClick();
        Intent pick = started(mine);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // 3000 bytes counting 0, 1, 2 and wrapping through negatives after 127 (byte 200 holds
        // -56), so any reordering or truncation in the upload shows up in the array comparison
        // below.
        byte[] png = new byte[3000];
        for (int i = 0; i < png.length; i++) {
            png[i] = (byte) i;
        }
        // The temp file only backs an input stream: the shadow resolver serves it for the content
        // URI, which the activity reads when it handles the picked image.
        File file = File.createTempFile("shop", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), png);
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        shadowOf(mine.getContentResolver()).registerInputStream(uri, new FileInputStream(file));
        // Delivers the chooser's result to the activity as if the user had picked that URI; the
        // upload and its toast follow later, hence the wait.
        shadowOf(mine).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store()) {
            String image = shop().image;
            // The new picture must be a URL under the image base path, and the file the store
            // saved under the URL's last path segment must hold exactly the bytes written. The
            // store stays locked while both are read.
            assertTrue(image.startsWith(RetrofitManager.BASE_IMG_URL + "img/"));
            assertArrayEquals(png, server.store().files.get(image.substring(image.lastIndexOf('/') + 1)));
        }

        // 拍照: the camera's photo is uploaded the same way
        String picked = shop().image;
        // The previous image URL is kept so that the wait below ends only once the camera upload
        // has replaced it.
        mine.findViewById(R.id.iv_person).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_take_photo).performClick();
        Intent take = started(mine);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.getAction());
        // The capture result carries an 8x8 bitmap in the data extra, the thumbnail form a camera
        // returns when no output URI was given.
        shadowOf(mine).receiveResult(take, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        waitUntil(() -> !picked.equals(shop().image));
    }

    /** J12: a preset and a typed amount each make a recharge order that the paying screen reports unpaid. */
    @Test
    public void rechargesAPresetAndATypedAmount() {
        loginAs("shop:admin", "123456");
        Activity mine = launch(intent(MineActivity.class));
        mine.findViewById(R.id.tv_charge).performClick();
        idle();
        Activity charge = launch(started(mine));
        TextView pay = charge.findViewById(R.id.tv_charge);
        // The pay button stays disabled until the amounts load; the label then shows the 50 yuan
        // preset as chosen, and the sixth slot offers a typed amount.
        waitUntil(() -> pay.isEnabled());
        assertEquals("确认支付 ￥50元", pay.getText().toString());
        assertEquals("其他金额", text(charge, R.id.tv_6));

        // tv_2 is the 100 yuan preset. Paying with the default pay type must record a weixin
        // recharge of 100; idle lets each click through.
        charge.findViewById(R.id.tv_2).performClick();
        idle();
        pay.performClick();
        idle();
        Intent[] next = new Intent[1];
        // started may give null until the order request has answered, so it is polled and the hit
        // is kept in next[0].
        waitUntil(() -> (next[0] = started(charge)) != null);
        assertEquals(PayingActivity.class.getName(), next[0].getComponent().getClassName());
        Store.Payment preset = lastPayment();
        assertEquals("recharge", preset.kind);
        assertEquals(100, preset.amount, 0);
        assertEquals("weixin", preset.paytype);
        Activity paying = launch(next[0]);
        // The paying screen opens the payment page by itself and then reports the order. With
        // nothing paid, its status text becomes 未支付 and the store's status stays "0".
        assertEquals(PayWebViewActivity.class.getName(), started(paying).getComponent().getClassName()); // the payment page
        waitUntil(() -> "未支付".equals(text(paying, R.id.tv_status)));
        assertEquals("0", preset.status);

        // 其他金额: empty is refused, whole yuan are taken, over ten million is put back, '.' is not typed
        charge.findViewById(R.id.tv_6).performClick();
        idle();
        EditText money = charge.findViewById(R.id.et_money);
        // Choosing the other amount shows the amount field and disables pay until an amount is
        // typed.
        assertEquals(View.VISIBLE, money.getVisibility());
        assertFalse(pay.isEnabled());
        charge.findViewById(R.id.ll_alipay).performClick();
        idle();
        // A typed 85 is shown in the label with two decimals, as 85.00.
        money.setText("85");
        assertEquals("确认支付 ￥85.00元", pay.getText().toString());
        // 20000000 is over the ten-million cap, so the field is put back to its previous value 85
        // and a toast says why.
        money.setText("20000000");
        assertEquals("85", money.getText().toString());
        assertEquals("单次充值金额不能超过1千万", ShadowToast.getTextOfLatestToast());
        // The alipay choice made before typing must be the pay type the new payment records.
        pay.performClick();
        idle();
        waitUntil(() -> (next[0] = started(charge)) != null);
        assertEquals(PayingActivity.class.getName(), next[0].getComponent().getClassName());
        Store.Payment typed = lastPayment();
        assertEquals(85, typed.amount, 0);
        assertEquals("alipay", typed.paytype);
        Activity paying2 = launch(next[0]);
        assertEquals(PayWebViewActivity.class.getName(), started(paying2).getComponent().getClassName());
        waitUntil(() -> "未支付".equals(text(paying2, R.id.tv_status)));
        // Clearing the field disables pay and returns the label to its bare text; the period key
        // sent to the focused field must not be typed.
        money.setText("");
        money.requestFocus();
        money.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PERIOD));
        assertEquals("", money.getText().toString());
        assertFalse(pay.isEnabled());
        assertEquals("确认支付", pay.getText().toString());
    }

    /** J13: the history lists the server's movements newest first, 20 a page, and "暂无资金明细" when empty. */
    @Test
    public void balanceHistoryPagesThroughEachMovement() {
        loginAs("shop:admin", "123456");
        synchronized (server.store()) {
            for (int i = 1; i <= 20; i++) {
                // Twenty movements of -1 to -20 yuan, each numbered by its loop index. They are
                // added under the store's lock because the history list is shared with the server.
                Store.Move m = new Store.Move();
                m.id = server.store().newId();
                m.from = "发单扣款";
                m.money = -i;
                m.time = "2026-01-01 10:00:00";
                m.restaurant_number = String.valueOf(i);
                shop().history.add(m);
            }
        }
        Activity charge = launch(intent(ChargeActivity.class));
        charge.findViewById(R.id.toolbar_tv_menu).performClick();
        Intent next = started(charge);
        assertEquals(BalanceDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = launch(next);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // The first page holds exactly these 20. The top row is the last one added, #20 with
        // -20.00, so the list runs newest first and shows money with two decimals.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(List.of("发单扣款", "#20", "2026-01-01 10:00:00", "-20.00"), texts(list.getChildAt(0)).subList(0, 4));

        // Scrolling far past the end triggers the next page: the account's 5 earlier movements
        // plus an end row make 26 items.
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 26); // the 5 seeded + the end row
        // Brings the end of the list on screen so that a row of the earlier movements with 充值 is
        // bound and can be found.
        list.scrollToPosition(25);
        waitUntil(() -> texts(list).contains("充值"));

        // Emptying the history and pulling to refresh must clear the adapter and show the empty
        // view with its message.
        synchronized (server.store()) {
            shop().history.clear();
        }
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) detail.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("暂无资金明细", text(detail, R.id.tv_empty_des));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_empty).getVisibility());
    }
}
