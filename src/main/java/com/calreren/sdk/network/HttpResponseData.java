/*
 * Value holder that pairs a response body of any type, which may be null, with its headers.
 * Equality and hashing cover both fields.
 */
package com.calreren.sdk.network;

import io.ktor.http.Headers;
import io.ktor.http.HttpMessage;
import kotlinsupport.KotlinSupport;

/**
 * Response body plus headers. getHeaders() returns the headers.
 */
public final class HttpResponseData implements HttpMessage {
    
    public final Object body;

    
    public final Headers headers;

    public HttpResponseData(Object body, Headers headers) {
        super();
        // Only headers is null-checked; body may be null.
        KotlinSupport.checkNotNullParameter(headers, "headers");
        this.body = body;
        this.headers = headers;
    }

    @Override
    public Headers getHeaders() {
        return this.headers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpResponseData)) {
            return false;
        }
        HttpResponseData that = (HttpResponseData) other;
        if (!KotlinSupport.areEqual(this.body, that.body)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.headers, that.headers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null body hashes as 0. For example, a null body makes the result just
        // headers.hashCode().
        int bodyHash = this.body == null ? 0 : this.body.hashCode();
        return bodyHash * 31 + this.headers.hashCode();
    }

    @Override
    public String toString() {
        // The string form starts with "Response", not with the class name.
        return "Response(body=" + this.body + ", headers=" + this.headers + ')';
    }
}
