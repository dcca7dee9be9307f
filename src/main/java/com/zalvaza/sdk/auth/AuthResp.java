/*
 * Response of type 1 that also carries the code and state strings.
 */
package com.zalvaza.sdk.auth;

import com.zalvaza.sdk.model.BaseResp;

public class AuthResp extends BaseResp {

    public String code;

    public String state;

    public AuthResp() {
        super(1);
    }
}
