/*
 * Request with no fields, built for each intent that lacks errCode.
 */
package com.zalvaza.sdk.model;

public class BaseReq {

}
