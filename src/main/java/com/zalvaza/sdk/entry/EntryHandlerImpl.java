/*
 * Turns an incoming Intent into a request or a response and passes that object to the given
 * EntryCallback.
 */
package com.zalvaza.sdk.entry;

import android.content.Intent;

import com.zalvaza.sdk.auth.AuthResp;
import com.zalvaza.sdk.model.BaseReq;
import com.zalvaza.sdk.model.BaseResp;

public class EntryHandlerImpl implements EntryHandler {

    public void handleIntent(Intent intent, EntryCallback callback) {
        // The errCode extra alone decides the branch, so an intent without it always counts as a
        // request.
        if (!intent.hasExtra("errCode")) {
            callback.onReq(new BaseReq());
            return;
        }
        int type = intent.getIntExtra("type", 0);
        BaseResp resp;
        // Only type 1 gets an AuthResp with code and state; a missing type extra reads as 0 and
        // gives a plain BaseResp(0).
        if (1 == type) {
            AuthResp authResp = new AuthResp();
            authResp.code = intent.getStringExtra("code");
            authResp.state = intent.getStringExtra("state");
            resp = authResp;
        } else {
            resp = new BaseResp(type);
        }
        // A missing errCode cannot reach here, and a missing errMsg stays null.
        resp.errCode = intent.getIntExtra("errCode", 0);
        resp.errMsg = intent.getStringExtra("errMsg");
        callback.onResp(resp);
    }
}
