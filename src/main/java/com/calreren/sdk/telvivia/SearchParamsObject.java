/*
 * Exposes ktor query Parameters to expressions. resolve returns a new SearchParamsMethod for each
 * of five method names and null for anything else, and toString renders the parameters through
 * r_2.d.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;

import intrinsics.Intrinsics;

public final class SearchParamsObject implements JsMemberLookup {
    public final io.ktor.http.Parameters parameters;

    public SearchParamsObject(io.ktor.http.Parameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.parameters = parameters;
    }

    public final String toString() {
        return io.ktor.http.r_2.d(this.parameters);
    }

    @Override // com.calreren.sdk.telvivia.JsMemberLookup
    public final Object resolve(ParseStack parseStack, String token) {
        Intrinsics.checkNotNullParameter(parseStack, "<this>");
        Intrinsics.checkNotNullParameter(token, "token");
        switch (token) {
            case "entries":
                // These kinds must match the cases in SearchParamsMethod.call: 0 has, 1 get, 2
                // getAll, 3 entries, 4 keys. Any number above 3 acts as keys.
                return new SearchParamsMethod(this, 3);
            case "getAll":
                return new SearchParamsMethod(this, 2);
            case "get":
                return new SearchParamsMethod(this, 1);
            case "has":
                return new SearchParamsMethod(this, 0);
            case "keys":
                return new SearchParamsMethod(this, 4);
            default:
                // Unknown names yield null rather than an error.
                return null;
        }
    }
}
