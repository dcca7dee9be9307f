/*
 * Launches WXEntryActivity under Robolectric and checks the script that reaches the page. Each
 * start call builds a BridgeConfig around a new WebView and registers a WxAuthCallback in
 * AuthHolder.listener. It then launches the activity with type, errCode, errMsg, code and state
 * extras. Finally it reads the WebView shadow's last evaluated script.
 */
package com.zalvaza.xggbt.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.zalvaza.sdk.bridge.BridgeConfig;
import com.zalvaza.sdk.bridge.WxAuthCallback;
import com.zalvaza.sdk.login.AuthHolder;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    // Starts the activity with a result; returns the page's last script.
    private static String start(boolean enableJs, int type, int errCode, String errMsg) {
        // With an Arabic default locale, any locale-sensitive number formatting would show in the
        // expected script text.
        Locale.setDefault(new Locale("ar"));
        BridgeConfig config = new BridgeConfig();
        config.webView = new WebView(RuntimeEnvironment.getApplication());
        config.enableJs = enableJs;
        // Exactly one format is on per run, so each run has a single script to check.
        config.enableJson = !enableJs;
        AuthHolder.listener = new WxAuthCallback(config);
        Intent intent = new Intent().putExtra("type", type).putExtra("errCode", errCode)
                .putExtra("errMsg", errMsg).putExtra("code", "c0de").putExtra("state", "s1");
        // setup() drives the activity through its start-up, and the assertion requires the
        // activity to be finishing afterward.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
        return shadowOf(config.webView).getLastEvaluatedJavascript();
    }

    @Test
    public void codeReachesPage() {
        // The first assertion expects the positional form and the second expects the JSON form.
        assertEquals("zsCall.onAuthor(0, 'YzBkZQ==');", start(true, 1, 0, null));
        assertEquals("zsCall.onAuthor({\"errCode\":0,\"code\":\"c0de\"});", start(false, 1, 0, null));
    }

    @Test
    public void failureReachesPage() {
        assertEquals("zsCall.onAuthor(-1, 'ZGVuaWVk');", start(true, 1, -1, "denied"));
        assertEquals("zsCall.onAuthor({\"errCode\":-2,\"msg\":\"用户点击取消并返回\",\"state\":\"s1\"});",
                start(false, 1, -2, ""));
        // 授权失败 in UTF-8
        assertEquals("zsCall.onAuthor(-4, '5o6I5p2D5aSx6LSl');", start(true, 1, -4, null));
    }

    @Test
    public void otherTypeReachesNothing() {
        // A null result means no script was evaluated for a non-auth type.
        assertNull(start(true, 2, 0, null));
    }
}
