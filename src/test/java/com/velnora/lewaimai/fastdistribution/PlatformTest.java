package com.velnora.lewaimai.fastdistribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.tencent.smtt.sdk.WebView;
import com.velnora.lewaimai.fastdistribution.function.mine.activity.BindMeiTuanTypeActivity;
import com.velnora.lewaimai.fastdistribution.function.mine.activity.MineActivity;
import com.velnora.lewaimai.fastdistribution.function.mine.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * J16 platform binding, J17 developer authorisation, J23 the web page screen: from the Mine screen,
 * logged in, against the replacement server.
 */
public class PlatformTest extends ServerTest {

    /** The screen that Mine's entry opens. */
    private static Activity open(int entry) {
        loginAs("shop:admin", "123456");
        Activity mine = launch(new Intent(RuntimeEnvironment.getApplication(), MineActivity.class));
        tap(mine.findViewById(entry));
        return launch(started(mine));
    }

    /** A tap, then the main looper runs (ButterKnife re-enables clicks there). */
    /** The page the X5 WebView of a web screen loaded (X5 runs on the system WebView here). */
    private static ShadowWebView page(Activity web) {
        return shadowOf((android.webkit.WebView) ((WebView) web.findViewById(R.id.web_agreement)).getView());
    }

    /** The page the web screen loaded, fetched as its WebView would (Robolectric's WebView fetches nothing). */
    private static String visit(Activity web) throws Exception {
        try (InputStream in = new URL(page(web).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The user comes back to the screen from the one above it. */
    // J16: the server's binding state; Eleme opens its binding page; Meituan passes the mode choice
    @Test
    public void platformScreenShowsStateAndOpensTheBindingPages() throws Exception {
        Activity pingtai = open(R.id.ll_pingtai);
        waitUntil(() -> pingtai.findViewById(R.id.ll_root).getVisibility() == View.VISIBLE);
        assertEquals("解除绑定", text(pingtai, R.id.tv_meituan_bind));
        assertEquals("无冲突模式", text(pingtai, R.id.tv_bind_meituan_type));
        assertEquals("鲜味小厨（南山店）", text(pingtai, R.id.tv_meituan_info));
        assertEquals("去绑定", text(pingtai, R.id.tv_eleme_bind));

        // 饿了么：服务器的绑定页在网页界面打开，回来后显示已绑定
        tap(pingtai.findViewById(R.id.tv_eleme_bind));
        Activity web = next(pingtai);
        assertTrue(page(web).getLastLoadedUrl().startsWith("http://api.delivery.example:" + Integer.getInteger("stub.port") + "/bind/page?"));
        assertTrue(visit(web).contains("饿了么绑定成功"));
        back(pingtai);
        waitUntil(() -> "解除绑定".equals(text(pingtai, R.id.tv_eleme_bind)));

        // 美团：已绑定时确认后打开解绑页；再绑定时先选模式
        tap(pingtai.findViewById(R.id.tv_meituan_bind));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(visit(next(pingtai)).contains("美团外卖已解除绑定"));
        back(pingtai);
        waitUntil(() -> "去绑定".equals(text(pingtai, R.id.tv_meituan_bind)));
        tap(pingtai.findViewById(R.id.tv_meituan_bind));
        Activity type = next(pingtai);
        assertTrue(type instanceof BindMeiTuanTypeActivity);
        assertEquals("[无冲突模式]", texts(type.findViewById(R.id.ll_type1)).toString());
        tap(type.findViewById(R.id.ll_type1));
        tap(type.findViewById(R.id.tv_bind));
        assertTrue(type.isFinishing());
        assertTrue(visit(next(type)).contains("无冲突模式"));
        back(pingtai);
        waitUntil(() -> "无冲突模式".equals(text(pingtai, R.id.tv_bind_meituan_type)));
        assertEquals("1", server.store().account("shop:admin").platforms.get("meituan").get("type"));
    }

    // J17: a developer is authorised, then revoked after the confirm dialog; the list shows each state
    @Test
    public void developerIsAuthorisedThenRevoked() {
        Activity third = open(R.id.ll_third);
        RecyclerView list = third.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 3);
        TextView button = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_bind);
        assertEquals("去授权", button.getText().toString());

        tap(button);
        waitUntil(() -> server.store().account("shop:admin").bound_developers.contains("2")
                && "取消授权".equals(((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_bind)).getText().toString()));

        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_bind));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定要取消授权吗？"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitUntil(() -> !server.store().account("shop:admin").bound_developers.contains("2")
                && "去授权".equals(((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_bind)).getText().toString()));
    }

    // J23: the web screen loads the url with its title, and the page's android.webgoback() closes it
    @Test
    public void webScreenClosesOnThePagesBackCall() throws Exception {
        String url = "http://api.delivery.example:" + Integer.getInteger("stub.port") + "/bind/page?token=x";
        Activity web = launch(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", url).putExtra("title", "绑定饿了么"));
        assertTrue(texts(web.getWindow().getDecorView()).contains("绑定饿了么"));
        assertEquals(url, page(web).getLastLoadedUrl());

        // 页面脚本调用 window.android.webgoback()
        Object bridge = page(web).getJavascriptInterface("android");
        Method back = bridge.getClass().getMethod("webgoback");
        assertTrue(back.isAnnotationPresent(JavascriptInterface.class));
        assertFalse(web.isFinishing());
        back.invoke(bridge);
        assertTrue(web.isFinishing());
    }
}
