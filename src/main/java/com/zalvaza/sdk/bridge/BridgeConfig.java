/*
 * Holds the WebView that scripts run in and the two format flags.
 */
package com.zalvaza.sdk.bridge;

import android.webkit.WebView;

public class BridgeConfig {

    public WebView webView;

    public boolean enableJs;

    public boolean enableJson;
}
