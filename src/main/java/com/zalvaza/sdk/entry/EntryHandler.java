/*
 * Type that SdkFactory returns; it declares no methods.
 */
package com.zalvaza.sdk.entry;

public interface EntryHandler {

}
