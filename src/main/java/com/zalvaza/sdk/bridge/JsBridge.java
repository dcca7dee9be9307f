/*
 * Runs script text in the configured WebView and discards any result; invoke builds a call on the
 * page's zsCall object.
 */
package com.zalvaza.sdk.bridge;

public class JsBridge {

    public static void evaluate(BridgeConfig config, String script) {
        config.webView.evaluateJavascript(script, null);
    }

    public static void invoke(BridgeConfig config, String method, String json) {
        // For method "onAuthor" and json {"a":1}, the page runs zsCall.onAuthor({"a":1});
        evaluate(config, "zsCall." + method + "(" + json + ");");
    }
}
