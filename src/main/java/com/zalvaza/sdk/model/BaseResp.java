/*
 * Response that holds an error code and message, plus a type fixed when the object is built.
 */
package com.zalvaza.sdk.model;

public class BaseResp {

    public int errCode;

    public String errMsg;

    private final int type;

    public BaseResp(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
