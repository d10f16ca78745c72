/*
 * Registers the single WebviewUrlBinding under the include-URL, post-data, request-method and
 * request-headers keys, which that binding reads to build the webview destination.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.params.JGONodeAttributeKey

internal object WebviewBoxBinding : (AttributeBindingScope) -> Unit {
    override fun invoke(recv: AttributeBindingScope) {
        recv.bind(
            arrayOf(
                JGONodeAttributeKey.WEBVIEWBOX_INCLUDE_URL,
                JGONodeAttributeKey.WEBVIEWBOX_POST_DATA,
                JGONodeAttributeKey.WEBVIEWBOX_REQUEST_METHOD,
                JGONodeAttributeKey.WEBVIEWBOX_REQUEST_HEADERS,
            ),
            WebviewUrlBinding,
        )
    }
}
