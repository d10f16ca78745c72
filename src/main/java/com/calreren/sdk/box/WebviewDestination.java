/*
 * Value type for a web view destination: a URL, a request method, optional post data and a header
 * map. equals, hashCode and toString all run over the four fields.
 */
package com.calreren.sdk.box;

import java.util.Map;

public final class WebviewDestination {

    public final String url;

    public final JGOWebviewBox.Destination.Method method;

    public final String postData;

    public final Map headers;

    /**
     * method and headers are checked with checkNotNullParameter; url and postData may be null.
     */
    public WebviewDestination(String url, JGOWebviewBox.Destination.Method method, String postData, Map headers) {
        runtime.Intrinsics.checkNotNullParameter(method, "method");
        runtime.Intrinsics.checkNotNullParameter(headers, "headers");
        this.url = url;
        this.method = method;
        this.postData = postData;
        this.headers = headers;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WebviewDestination)) return false;
        WebviewDestination destination = (WebviewDestination) o;
        if (!runtime.Intrinsics.areEqual(this.url, destination.url)) return false;
        // method is compared with != by reference, while the other three fields go through
        // areEqual.
        if (this.method != destination.method) return false;
        if (!runtime.Intrinsics.areEqual(this.postData, destination.postData)) return false;
        if (!runtime.Intrinsics.areEqual(this.headers, destination.headers)) return false;
        return true;
    }

    public final int hashCode() {
        // A null url or postData contributes 0 to this fold with a multiplier of 31, keeping it
        // consistent with equals.
        return ((((((this.url == null ? 0 : this.url.hashCode()) * 31)
                  + this.method.hashCode()) * 31)
                + (this.postData == null ? 0 : this.postData.hashCode())) * 31)
                + this.headers.hashCode();
    }

    public final String toString() {
        return "Destination(" + "url=" + this.url + ", method=" + this.method + ", postData=" + this.postData + ", headers=" + this.headers + ")";
    }
}
