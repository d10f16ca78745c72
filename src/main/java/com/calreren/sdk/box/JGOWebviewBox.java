package com.calreren.sdk.box;

/** Names that belong to the webview box (WebviewBox): where a webview goes. */
public final class JGOWebviewBox {

    private JGOWebviewBox() {
    }

    /** A webview destination (see WebviewDestination): how its URL is requested. */
    public static final class Destination {

        private Destination() {
        }

        /** The HTTP method of the request. */
        public enum Method {
            GET,
            POST
        }
    }
}
