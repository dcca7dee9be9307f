/*
 * Each call returns a new EntryHandlerImpl, typed as the EntryHandler interface.
 */
package com.zalvaza.sdk.factory;

import android.content.Context;

import com.zalvaza.sdk.entry.EntryHandler;
import com.zalvaza.sdk.entry.EntryHandlerImpl;

public class SdkFactory {

    public static EntryHandler createHandler(Context context, String appId, boolean checkSignature) {
        return new EntryHandlerImpl();
    }
}
