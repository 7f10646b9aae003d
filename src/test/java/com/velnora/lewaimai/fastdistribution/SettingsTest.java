/*
 * Drives the settings, notice settings, account, account deletion and About screens under
 * Robolectric, each reached from the Mine screen through fromMine or from the login screen through
 * logIn. Each test checks what the screens show and what the stub server's store holds afterwards.
 * Login state passes between steps through SharedPreferencesUtil, which loginAs fills directly and
 * logIn fills through the real login request. Robolectric starts no activity by itself, so each
 * step taps a view, reads the intent that was started and launches it. Steps that wait on a server
 * answer use waitUntil instead of asserting at once.
 */
package com.velnora.lewaimai.fastdistribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.velnora.lewaimai.fastdistribution.function.login.activity.AgreementActivity;
import com.velnora.lewaimai.fastdistribution.function.mine.activity.AccountManActivity;
import com.velnora.lewaimai.fastdistribution.function.mine.activity.MineActivity;
import com.velnora.lewaimai.fastdistribution.function.mine.activity.NoticeSettingActivity;
import com.velnora.lewaimai.fastdistribution.function.mine.activity.OtherLoginActivity;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * J18 settings and notice settings, J19 accounts, J20 account deletion, J21 About: from the Mine
 * screen (or the login screen), against the replacement server.
 */
public class SettingsTest extends ServerTest {

    /** Robolectric checks receivers' export flags as Android 14+ does only when asked to. */
    @Before
    public void checkReceiverFlags() {
        // Set in @Before so the check is on before any activity in the test registers a receiver.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
    }

    @After
    public void stopCheckingReceiverFlags() {
        // System properties last for the whole JVM, so clearing the flag keeps it from reaching
        // test classes that run later.
        System.clearProperty("robolectric.validateReceiverExportFlags");
    }

    /** A tap, then the main looper runs (ButterKnife re-enables clicks there). */
    /** The screen that Mine's entry opens, for the logged-in user. */
    private static Activity fromMine(int entry) {
        // A fresh MineActivity on each call, so it reads the login state as it stands now.
        Activity mine = launch(new Intent(RuntimeEnvironment.getApplication(), MineActivity.class));
        // The entry must start its screen during the tap, because started(mine) is read with no
        // waiting and launch cannot take a null intent.
        tap(mine.findViewById(entry));
        return launch(started(mine));
    }

    /**
     * INVISIBLE and GONE both count as not shown.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The resource id the drawable was built from, so callers can compare it with R.mipmap ids.
     */
    private static int image(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Logs in on the login screen as a user would; returns the screen it opens (null if refused). */
    private static Intent logIn(Activity login, String name, String pass) {
        ((EditText) login.findViewById(R.id.et_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_pass)).setText(pass);
        // One tap on the agreement toggle, which assumes it starts unticked.
        tap(login.findViewById(R.id.iv_xieyi));
        // The count is taken before the tap, so only a toast raised by this login counts as a
        // refusal.
        int toasts = ShadowToast.shownToastCount();
        tap(login.findViewById(R.id.tv_login));
        // The one-slot array lets the lambda hand the started intent out.
        Intent[] next = new Intent[1];
        // Stops on either outcome: an activity start on success, or a new toast on refusal, which
        // leaves next[0] null.
        waitUntil(() -> (next[0] = started(login)) != null || ShadowToast.shownToastCount() > toasts);
        return next[0];
    }

    /** The user comes back to the screen from the one above it. */
    // J18: automatic sending kept by the server and shown again; notice switches and volume saved
    // and read back; the app-details page; log out back to the login screen
    @Test
    public void settingsKeepModeAndNoticesAndLogOut() {
        // Fills the preferences directly without a login request, so the store must already hold
        // this account with this password.
        loginAs("shop:admin", "123456");
        Activity setting = fromMine(R.id.ll_setting);
        // The store's account starts in manual sending.
        assertTrue(shown(setting, R.id.tv_manual_choose));
        tap(setting.findViewById(R.id.ll_auto));
        // The mode changes only after the server answers and the main looper runs, so the test
        // waits instead of asserting.
        waitUntil(() -> shown(setting, R.id.tv_auto_choose));
        // The server keeps automatic sending as issue_bill "1".
        assertEquals("1", server.store().account("shop:admin").issue_bill);
        // Finishing and reopening builds a new screen, so the automatic mark it shows must come
        // from saved state, not from the old views.
        setting.finish();
        Activity again = fromMine(R.id.ll_setting);
        assertTrue(shown(again, R.id.tv_auto_choose));
        assertFalse(shown(again, R.id.tv_manual_choose));

        tap(again.findViewById(R.id.ll_notice));
        Activity notice = launch(started(again));
        // Each switch is tapped once, and all read back as notice_off, so each one starts switched
        // on.
        int[] switches = {R.id.iv_voice, R.id.iv_new, R.id.iv_no, R.id.iv_cancel, R.id.iv_time_out, R.id.iv_courier};
        for (int id : switches) {
            tap(notice.findViewById(id));
        }
        ((SeekBar) notice.findViewById(R.id.sk)).setProgress(3);
        notice.finish();
        // A new screen that can only show saved values.
        Activity reread = launch(new Intent(again, NoticeSettingActivity.class));
        for (int id : switches) {
            assertEquals(R.mipmap.notice_off, image(reread, id));
        }
        assertEquals(3, ((SeekBar) reread.findViewById(R.id.sk)).getProgress());
        assertEquals(0.3f, SharedPreferencesUtil.getSETVOICE(), 0.001f);
        assertFalse(SharedPreferencesUtil.getISOPENVOICE() || SharedPreferencesUtil.getISOPENTIMEOUT());
        // Pause and resume make the settings screen rebuild its notice summary.
        back(again);
        assertEquals("已关闭", ((TextView) again.findViewById(R.id.tv_info)).getText().toString());

        tap(again.findViewById(R.id.ll_per));
        // Only the intent is checked: Robolectric has no system app-details screen to start.
        Intent details = started(again);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:" + again.getPackageName(), details.getDataString());

        tap(again.findViewById(R.id.tv_login_out));
        // Logging out goes through a confirm dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(OtherLoginActivity.class.getName(), started(again).getComponent().getClassName());
        assertEquals("", SharedPreferencesUtil.getPass());
    }

    // J19: two accounts added through the login screen are listed; a row switches to that account
    // and opens home; removing one drops it from the list
    @Test
    public void accountsAreListedSwitchedAndRemoved() {
        // A real login through the launcher screen, which yields the HomeActivity intent when the
        // server accepts.
        assertEquals(HomeActivity.class.getName(), logIn(launchApp(), "shop:admin", "123456").getComponent().getClassName());
        Activity change = fromMine(R.id.tv_change_account);
        // The "other account" entry opens the login screen, where the second account is added.
        tap(change.findViewById(R.id.ll_other));
        assertEquals(HomeActivity.class.getName(), logIn(next(change), "shop2:admin", "654321").getComponent().getClassName());
        assertEquals("shop2:admin", SharedPreferencesUtil.getUserName());

        Activity list = fromMine(R.id.tv_change_account);
        ListView lv = list.findViewById(R.id.lv);
        // Runs the looper so the ListView lays out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(lv).containsAll(Arrays.asList("shop2:admin", "shop:admin")));
        // Row order is not assumed: the index of the row that shows shop:admin is found first.
        int other = texts(lv.getChildAt(0)).contains("shop:admin") ? 0 : 1;
        lv.performItemClick(lv.getChildAt(other), other, other);
        // Switching needs no login request: it starts home and changes the saved user name.
        assertEquals(HomeActivity.class.getName(), waitStarted(list).getComponent().getClassName());
        assertEquals("shop:admin", SharedPreferencesUtil.getUserName());
        assertEquals("654321", server.store().account("shop2:admin").password); // 未动服务器

        Activity again = fromMine(R.id.tv_change_account);
        // The toolbar menu opens account management.
        tap(again.findViewById(R.id.toolbar_tv_menu));
        Activity man = next(again);
        assertTrue(man instanceof AccountManActivity);
        ListView rows = man.findViewById(R.id.lv);
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the row of the account to remove, again without assuming order.
        int second = texts(rows.getChildAt(0)).contains("shop2:admin") ? 0 : 1;
        tap(rows.getChildAt(second).findViewById(R.id.tv_clear));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // Two accounts go down to one in the adapter.
        assertEquals(1, rows.getAdapter().getCount());
        // The account list is stored as one string, so contains checks for the name as a
        // substring.
        assertFalse(SharedPreferencesUtil.getUserList().contains("shop2:admin"));
        // Resuming the account-change screen makes it reload its list from the preferences.
        back(again);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(again.findViewById(R.id.lv)).contains("shop2:admin"));

        // 清除当前登录的账号即退出到登录页
        tap(rows.getChildAt(0).findViewById(R.id.tv_clear));
        // The only row left is the current account, shop:admin.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Intent login = waitStarted(man);
        assertEquals(OtherLoginActivity.class.getName(), login.getComponent().getClassName());
        // Type 2 is passed to the login screen opened by this removal.
        assertEquals(2, login.getIntExtra("type", 0));
        assertEquals("", SharedPreferencesUtil.getUserName());
        // With the last account removed, the stored list string is "[]".
        assertEquals("[]", SharedPreferencesUtil.getUserList());
    }

    // J20: deleting the account logs out, and logging in with it again is refused
    @Test
    public void deletedAccountLogsOutAndCannotLogInAgain() {
        loginAs("shop:admin", "123456");
        Activity setting = fromMine(R.id.ll_setting);
        tap(setting.findViewById(R.id.ll_delete));
        Activity delete = launch(started(setting));
        // The confirm text includes the current user name.
        assertTrue(texts(delete.getWindow().getDecorView()).contains("确定要注销shop:admin账号吗？"));
        tap(delete.findViewById(R.id.ll_delete));
        // Confirming the dialog sends the deletion and then opens the login screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Activity login = next(delete);
        assertTrue(login instanceof OtherLoginActivity);
        // The store keeps the record and only sets its deleted flag.
        assertTrue(server.store().account("shop:admin").deleted);

        // null means logIn saw a toast and no started screen.
        assertNull(logIn(login, "shop:admin", "123456"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("用户名或密码错误"));
    }

    // J21: About shows the version, takes the gray flag, reports the server's newer version and
    // opens its download; the agreement link; the service phone dials, the filing number opens the
    // filing lookup; with nothing newer it says so
    @Test
    public void aboutShowsVersionAndReportsTheNewerOne() {
        loginAs("shop2:admin", "654321");
        Activity about = fromMine(R.id.ll_about);
        // The version label is read as soon as the screen is set up.
        assertEquals("V1.2.7", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // The gray flag is saved by a request that starts when About opens, so the test waits for
        // it.
        waitUntil(() -> "1".equals(SharedPreferencesUtil.getIsGray()));

        tap(about.findViewById(R.id.ll_update));
        // The update dialog appears only once the server's version answer arrives.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The store's version list holds a newer version than the app's.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("V1.3.0"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_update));
        // The download is started during the tap, so it is read with no waiting.
        Intent download = started(about);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("/img/fastdistribution-1.3.0.apk"));

        tap(about.findViewById(R.id.ll_xieyi));
        Intent agreement = started(about);
        assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement type is passed as the string "0", not as an int.
        assertEquals("0", agreement.getStringExtra("type"));

        tap(about.findViewById(R.id.tv_phone));
        assertEquals("tel:400-000-0000", started(about).getDataString());
        tap(about.findViewById(R.id.ll_bei));
        assertEquals("https://beian.miit.gov.cn/", started(about).getDataString());

        // Removing index 1 drops the newer version from the store, so the next check finds nothing
        // newer.
        server.store().versions.remove(1);
        tap(about.findViewById(R.id.ll_update));
        // The result appears in the screen's own update label, not in a dialog.
        waitUntil(() -> "已是最新版本".equals(((TextView) about.findViewById(R.id.tv_update)).getText().toString()));
    }
}
