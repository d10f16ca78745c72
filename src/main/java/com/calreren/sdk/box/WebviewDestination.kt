/*
 * Declares the Method enum, with GET and POST, for webview destinations.
 */
package com.calreren.sdk.box

class WebviewDestination {
    enum class Method {
        GET, POST;
        companion object {}
    }
}
