/*
 * Wraps a URL string as an expression object whose members are named like JavaScript URL
 * properties. The string is parsed into a ktor Url through the Lazy built from ParsedHref, which
 * getParsed reads. href and toString use the raw string and do not read it. resolve maps each
 * known token to a part of the parsed URL and returns null for unknown tokens instead of throwing.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;

import intrinsics.Intrinsics;
import kotlin.Lazy;

public final class JsUrl implements JsMemberLookup {
    public static final TelviViaNamespace Companion = new TelviViaNamespace();
    public final String href;
    public final Lazy parsed = kotlin.a_2.c(new ParsedHref(this));

    public JsUrl(String href) {
        this.href = href;
    }

    public final io.ktor.http.Url getParsed() {
        return (io.ktor.http.Url) this.parsed.getValue();
    }

    public final String toString() {
        return this.href;
    }

    @Override // com.calreren.sdk.telvivia.JsMemberLookup
    public final Object resolve(ParseStack parseStack, String token) {
        Intrinsics.checkNotNullParameter(parseStack, "<this>");
        Intrinsics.checkNotNullParameter(token, "token");
        String str = null;
        switch (token) {
            case "origin":
                // origin is the protocol name, then "://", then the same r_2.f value that host
                // returns.
                return getParsed().getProtocol().getName() + "://" + io.ktor.http.r_2.f(getParsed());
            case "protocol":
                return getParsed().getProtocol().getName();
            case "search":
                String encodedQuery = io.ktor.http.r_2.d(getParsed().getParameters());
                // The encoded query is kept only when w2 is false for it; otherwise search is "".
                // A kept query q is returned as "?" followed by q.
                if (!kotlin.text.o_2.w2(encodedQuery)) {
                    str = encodedQuery;
                }
                if (str == null) {
                    return "";
                }
                return "?".concat(str);
            case "hostname":
                return getParsed().getHost();
            case "username":
                String str2 = getParsed().getUser();
                // A missing user gives "", and password is handled the same way, so these members
                // never return null.
                if (str2 == null) {
                    return "";
                }
                return str2;
            // As with search, an empty fragment gives "" and any other is prefixed with "#".
            case "hash":
                String fragment = getParsed().getFragment();
                return fragment.isEmpty() ? "" : "#".concat(fragment);
            case "host":
                return io.ktor.http.r_2.f(getParsed());
            case "href":
                return this.href;
            case "port":
                // port is returned as getPort's value and is not converted to a string as most
                // other members are.
                return getParsed().getPort();
            case "searchParams":
                // Each read builds a new SearchParamsObject over the parsed parameters.
                return new SearchParamsObject(getParsed().getParameters());
            case "password":
                String str3 = getParsed().getPassword();
                if (str3 != null) {
                    return str3;
                }
                return "";
            default:
                // Unknown tokens yield null here, while FormObject throws NOT_FOUND for the same
                // case.
                return null;
        }
    }
}
