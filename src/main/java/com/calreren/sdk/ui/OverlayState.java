/*
 * ViewState value carrying a possibly null message, with equality and hashing by that message.
 */
package com.calreren.sdk.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayState extends ViewState {

    public final String message;

    public OverlayState(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Overlay(message=" + this.message + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverlayState)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((OverlayState) obj).message);
    }

    @Override
    public int hashCode() {
        String str = this.message;
        // A null message hashes to 0, consistent with equals, which counts two null messages as
        // equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
