/*
 * Drives the login screen the app opens on: launchApp gives the launcher activity, and fill types
 * a name and password into its two fields. Each test then clicks as a user would and checks the
 * toast shown, the intent started and what SharedPreferencesUtil kept. The agreement pages are
 * compared with the texts held in the stub server's store.
 */
package com.velnora.lewaimai.fastdistribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.velnora.lewaimai.fastdistribution.function.login.activity.AgreementActivity;
import com.velnora.lewaimai.fastdistribution.function.mine.activity.OtherLoginActivity;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/**
 * J1 start and log in, J2 the agreements: from the manifest's launcher activity.
 */
public class LoginTest extends ServerTest {

    /**
     * Overwrites both fields, so a later call replaces what an earlier call typed rather than
     * adding to it.
     */
    private static void fill(Activity login, String name, String pass) {
        ((EditText) login.findViewById(R.id.et_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_pass)).setText(pass);
    }

    @Test
    public void logsInWithNameAndPasswordAfterTheAgreement() {
        Activity login = launchApp();
        assertTrue(login instanceof OtherLoginActivity);
        fill(login, "shop:admin", "123456");
        login.findViewById(R.id.tv_login).performClick();
        // The first click is refused with this toast because iv_xieyi has not been tapped yet.
        assertEquals("请阅读并同意隐私政策和用户协议", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.iv_xieyi).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // A one-slot array lets the lambda keep the intent it saw, since a lambda can only capture
        // effectively final locals; waitUntil polls until started gives one.
        Intent[] home = new Intent[1];
        waitUntil(() -> (home[0] = started(login)) != null);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        // A successful login must store the name as the current user and add it to the remembered
        // user list.
        assertEquals("shop:admin", SharedPreferencesUtil.getUserName());
        assertTrue(SharedPreferencesUtil.getUserList().contains("shop:admin"));
    }

    @Test
    public void refusesAWrongPasswordAndANameWithoutColon() {
        Activity login = launchApp();
        login.findViewById(R.id.iv_xieyi).performClick();
        // With the agreement ticked, a name with no colon is refused with the name toast.
        fill(login, "shopadmin", "123456");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入正确的用户名！", ShadowToast.getTextOfLatestToast());

        // This name has a full-width colon, and the expected result is the credentials refusal
        // rather than the name toast; three toasts in all are awaited before the latest one is
        // read.
        fill(login, "shop：admin", "wrong");
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() >= 3);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("用户名或密码错误"));
        // A refused login must not start any activity.
        assertNull(started(login));
    }

    @Test
    public void agreementLinksShowTheServersTexts() {
        Activity login = launchApp();
        // Type "0" is reached through tv_xieyi and "1" through tv_zhengce. Each key picks the
        // store's agreement, whose content must reach the web view and whose title must appear
        // among the screen's texts.
        for (String type : new String[]{"0", "1"}) {
            login.findViewById("0".equals(type) ? R.id.tv_xieyi : R.id.tv_zhengce).performClick();
            Intent intent = started(login);
            assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());
            Activity agreement = launch(intent);
            ShadowWebView web = shadowOf((android.webkit.WebView) agreement.findViewById(R.id.web_agreement));
            waitUntil(() -> web.getLastLoadDataWithBaseURL() != null);
            assertEquals(server.store().agreements.get(type).content, web.getLastLoadDataWithBaseURL().data);
            assertTrue(texts(agreement.getWindow().getDecorView()).contains(server.store().agreements.get(type).title));
        }
    }
}
