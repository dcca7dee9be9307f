package com.zalvaza.sdk.login;

/**
 * The listener that the page registers before it asks WeChat to authorize.
 */
public class AuthHolder {

    /**
     * One static slot: a later assignment replaces the earlier listener.
     */
    public static AuthListener listener;
}
