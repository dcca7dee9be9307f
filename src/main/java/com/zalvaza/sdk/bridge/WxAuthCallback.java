/*
 * Reports an authorization result to the page in the shared BridgeConfig's WebView, in the formats
 * its two flags select. With enableJs the page gets errCode and a Base64 copy of the UTF-8 bytes
 * of msg as two positional arguments. With enableJson it gets one JSON object holding errCode, msg
 * and state. Both flags set give two calls.
 */
package com.zalvaza.sdk.bridge;

import android.util.Base64;

import com.zalvaza.sdk.login.AuthListener;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class WxAuthCallback implements AuthListener {

    public final BridgeConfig config;

    public WxAuthCallback(BridgeConfig config) {
        this.config = config;
    }

    public void onAuthResult(int errCode, String msg, String callbackInfo) {
        if (config.enableJs) {
            // Locale.ROOT keeps %d in ASCII digits whatever the default locale is, and Base64 text
            // holds no quote that could end the single-quoted literal.
            JsBridge.evaluate(config, String.format(Locale.ROOT, "zsCall.onAuthor(%d, '%s');", errCode, Base64.encodeToString(msg.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        }
        if (config.enableJson) {
            try {
                JSONObject json = new JSONObject().put("errCode", errCode).put("msg", msg).put("state", callbackInfo);
                JsBridge.invoke(config, "onAuthor", json.toString());
            } catch (JSONException e) {
                // The JSON call is then skipped, and only the trace is printed.
                e.printStackTrace();
            }
        }
    }
}
