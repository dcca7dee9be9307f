/*
 * Receives what handleIntent builds: either a request or a response.
 */
package com.zalvaza.sdk.entry;

import com.zalvaza.sdk.model.BaseReq;
import com.zalvaza.sdk.model.BaseResp;

public interface EntryCallback {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
