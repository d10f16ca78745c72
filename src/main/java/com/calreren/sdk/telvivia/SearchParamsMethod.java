/*
 * A callable bound to one SearchParamsObject; its kind number selects the operation that call
 * performs. has (0), get (1) and getAll (2) require at least one argument and use the string form
 * of the first as the name. entries (3) and keys (4 or any other kind) ignore the arguments.
 * Results come straight from the ktor Parameters without being wrapped.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.parsers.ParseStack;

import java.util.List;

import intrinsics.Intrinsics;

public final class SearchParamsMethod implements JsCallable {
    public final int kind;
    public final SearchParamsObject searchParams;

    public SearchParamsMethod(SearchParamsObject searchParamsObject, int i) {
        this.kind = i;
        this.searchParams = searchParamsObject;
    }

    @Override // com.calreren.sdk.telvivia.JsCallable
    public final Object call(ParseStack parseStack, List args) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parseStack, "$this$JGOJsCallable");
                Intrinsics.checkNotNullParameter(args, "args");
                JsCallable.Companion.getClass();
                ArgumentValidator.checkArgCount(1, args);
                // The name is String.valueOf of the value y1 gives for index 0. If that value is
                // null, the name looked up is the text "null".
                return Boolean.valueOf(this.searchParams.parameters.contains(String.valueOf(kotlin.collections.s_2.y1(0, args))));
            case 1:
                Intrinsics.checkNotNullParameter(parseStack, "$this$JGOJsCallable");
                Intrinsics.checkNotNullParameter(args, "args");
                JsCallable.Companion.getClass();
                ArgumentValidator.checkArgCount(1, args);
                // ktor's get yields the first value for the name or null when it is absent; getAll
                // below yields the full value list or null.
                return this.searchParams.parameters.get(String.valueOf(kotlin.collections.s_2.y1(0, args)));
            case 2:
                Intrinsics.checkNotNullParameter(parseStack, "$this$JGOJsCallable");
                Intrinsics.checkNotNullParameter(args, "args");
                JsCallable.Companion.getClass();
                ArgumentValidator.checkArgCount(1, args);
                return this.searchParams.parameters.getAll(String.valueOf(kotlin.collections.s_2.y1(0, args)));
            case 3:
                Intrinsics.checkNotNullParameter(parseStack, "$this$JGOJsCallable");
                Intrinsics.checkNotNullParameter(args, "it");
                // entries returns ktor's set of name-to-value-list entries, and keys returns the
                // set of names.
                return this.searchParams.parameters.entries();
            // Covers kind 4 and any other unlisted number.
            default:
                Intrinsics.checkNotNullParameter(parseStack, "$this$JGOJsCallable");
                Intrinsics.checkNotNullParameter(args, "it");
                return this.searchParams.parameters.names();
        }
    }
}
