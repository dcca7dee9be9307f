/*
 * Type held in AuthHolder.listener and implemented by WxAuthCallback; it has no methods.
 */
package com.zalvaza.sdk.login;

public interface AuthListener {

}
