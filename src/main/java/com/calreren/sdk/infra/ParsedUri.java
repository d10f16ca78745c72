/*
 * Value object for a parsed URI, holding the scheme, host, fragment and full uri string. The query
 * string is split into a map by BitmapUtils.parseQuery at construction. equals, hashCode and
 * toString cover all five fields, with the query handled as a map rather than as the raw string.
 */
package com.calreren.sdk.infra;

import com.calreren.sdk.util.BitmapUtils;

import java.util.Map;

import checks.Checks;

public final class ParsedUri {
    public final Map<String, String> query;
    public final String scheme;
    public final String uri;
    public final String host;
    public final String fragment;

    public ParsedUri(String scheme, String host, String queryString, String fragment, String uri) {
        // Only the parsed map is kept and the raw queryString is dropped. Two query strings that
        // parse to equal maps therefore give equal objects.
        this.query = BitmapUtils.parseQuery(queryString);
        this.scheme = scheme;
        this.host = host;
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final String toString() {
        // The printed form uses the name JGOUri, not the class name.
        StringBuilder builder = new StringBuilder("JGOUri(scheme=");
        builder.append(this.scheme);
        builder.append(", host=");
        builder.append(this.host);
        builder.append(", query=");
        builder.append(this.query);
        builder.append(", fragment=");
        builder.append(this.fragment);
        builder.append(", uri=");
        return android.support.v4.media.b_2.q(builder, this.uri, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedUri)) {
            return false;
        }
        ParsedUri other = (ParsedUri) obj;
        // Fields are compared in the order scheme, host, query, fragment, uri, and the first
        // mismatch returns false.
        if (Checks.areEqual(this.scheme, other.scheme)) {
            if (Checks.areEqual(this.host, other.host)) {
                if (Checks.areEqual(this.query, other.query)) {
                    if (Checks.areEqual(this.fragment, other.fragment)) {
                        if (Checks.areEqual(this.uri, other.uri)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String scheme = this.scheme;
        int fragmentHash = 0;
        int schemeHash;
        if (scheme == null) {
            schemeHash = 0;
        } else {
            schemeHash = scheme.hashCode();
        }
        // Folds with multiplier 31: ((((scheme*31 + host)*31 + query)*31 + fragment)*31 + uri). A
        // null scheme, host or fragment counts as 0. For example, a null scheme and host give
        // hostPart 0, so the result then depends only on query, fragment and uri.
        int hostPart = (schemeHash * 31) + (this.host == null ? 0 : this.host.hashCode());
        int queryPart = (hostPart * 31) + this.query.hashCode();
        int fragmentPart = queryPart * 31;
        if (this.fragment != null) {
            fragmentHash = this.fragment.hashCode();
        }
        return ((fragmentPart + fragmentHash) * 31) + this.uri.hashCode();
    }
}
