/*
 * Receives the result an entry handler delivers to this screen and forwards authorization outcomes
 * to the listener in AuthHolder. onCreate builds a handler through SdkFactory and passes it the
 * launching intent, with this activity as callback. A successful authorization goes to the
 * JavaScript bridge as a script call, a JSON payload, or both, depending on the listener's config
 * flags. Failures go to the listener's onAuthResult instead.
 */
package com.zalvaza.third.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.WindowManager;

import com.zalvaza.sdk.auth.AuthResp;
import com.zalvaza.sdk.bridge.JsBridge;
import com.zalvaza.sdk.bridge.WxAuthCallback;
import com.zalvaza.sdk.entry.EntryCallback;
import com.zalvaza.sdk.entry.EntryHandler;
import com.zalvaza.sdk.entry.EntryHandlerImpl;
import com.zalvaza.sdk.factory.SdkFactory;
import com.zalvaza.sdk.login.AuthHolder;
import com.zalvaza.sdk.login.AuthListener;
import com.zalvaza.sdk.model.BaseReq;
import com.zalvaza.sdk.model.BaseResp;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ZSEntryActivity extends Activity implements EntryCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The handler is cast to EntryHandlerImpl because handleIntent is called on that type, so
        // a handler of any other class would throw ClassCastException.
        EntryHandler entryHandler = SdkFactory.createHandler(this, null, false);
        ((EntryHandlerImpl) entryHandler).handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // finish runs first, so the screen closes whatever the response type or outcome.
        finish();
        int errCode = baseResp.errCode;
        int type = baseResp.getType();
        // Type 1 is the authorization response
        if (1 == type) {
            AuthResp authResp = (AuthResp) baseResp;
            if (errCode == 0) {
                // With no listener registered, a successful code is dropped silently.
                AuthListener listener = AuthHolder.listener;
                if (listener != null) {
                    String code = authResp.code;
                    WxAuthCallback wxAuthCallback = (WxAuthCallback) listener;
                    if (wxAuthCallback.config.enableJs) {
                        // The code is Base64-encoded without line breaks before it goes inside
                        // single quotes, so for errCode 0 the script reads zsCall.onAuthor(0,
                        // '<base64>').
                        String invoke = String.format(Locale.ROOT, "zsCall.onAuthor(%d, '%s');", errCode, Base64.encodeToString(code.getBytes(), Base64.NO_WRAP));
                        JsBridge.evaluate(wxAuthCallback.config, invoke);
                    }
                    if (wxAuthCallback.config.enableJson) {
                        JSONObject json = new JSONObject();
                        try {
                            json.put("errCode", errCode);
                            json.put("code", code);
                            JsBridge.invoke(wxAuthCallback.config, "onAuthor", json.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                String msg = authResp.errMsg;
                // A fallback message is used only when the response carries none: -2 gets its own
                // text, and every other code shares one.
                if (TextUtils.isEmpty(msg)) {
                    if (-2 == errCode) {
                        msg = "用户点击取消并返回";
                    } else {
                        msg = "授权失败";
                    }
                }
                AuthListener listener = AuthHolder.listener;
                if (listener != null) {
                    String callbackInfo = authResp.state;
                    ((WxAuthCallback) listener).onAuthResult(errCode, msg, callbackInfo);
                }
            }
        }
    }
}
