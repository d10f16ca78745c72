/*
 * Wraps a list of spans as a Replicant value whose equality, hash and text form all come from that
 * list. Equality follows List.equals, so it needs the same elements in the same order. The
 * constructor keeps the caller's list reference, so later edits to that list change equals and
 * hashCode.
 */
package com.calreren.sdk.box;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicSpans implements Replicant {
    public final List spans;

    public DynamicSpans(ArrayList spans) {
        this.spans = spans;
    }

    @Override
    public String toString() {
        return "Dynamic(spans=" + this.spans + ')';
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash = (31 * hash) + spans.hashCode();
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicSpans)) {
            return false;
        }
        DynamicSpans that = (DynamicSpans) other;
        if (!Intrinsics.areEqual(spans, that.spans)) return false;
        return true;
    }
}
