/*
 * Receives results of evaluateJavascript calls and chooses handling by kind: JGOWebViewClient
 * passes kind 0 when injecting its message bridge, and any other kind forwards the string result
 * to JsMessageListener.handleScriptResult.
 */
package com.calreren.sdk.android.ui.view;

import android.webkit.ValueCallback;

public final class JsValueCallback implements ValueCallback {

    public final int kind;

    public JsValueCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                int code = JGOWebViewClient.defaultCode;
                break;
            default:
                JsMessageListener.handleScriptResult((String) obj);
                break;
        }
    }
}
