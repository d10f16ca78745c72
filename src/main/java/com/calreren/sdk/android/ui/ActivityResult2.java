/*
 * Immutable value holding the request code, the result code and the intent from an activity
 * result. Equality compares all three fields and treats the intent in a null-safe way. hashCode
 * and toString use the same three fields.
 */
package com.calreren.sdk.android.ui;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResult2 {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResult2(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityResult2)) {
            return false;
        }
        ActivityResult2 that = (ActivityResult2) other;
        if (this.requestCode != that.requestCode) {
            return false;
        }
        if (this.resultCode != that.resultCode) {
            return false;
        }
        // Intrinsics.areEqual treats two null intents as equal and otherwise uses the intent's own
        // equals.
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int requestCode = this.requestCode;
        int resultCode = this.resultCode;
        Intent data = this.data;
        int result = 0;
        // Example: with requestCode 818 and resultCode -1, the result is (818*31 + -1)*31 =
        // 25357*31 = 786067, and a null intent adds nothing. Int overflow wraps silently.
        result = ((requestCode * 31) + resultCode) * 31;
        if (data != null) {
            result = result + data.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        int requestCode = this.requestCode;
        int resultCode = this.resultCode;
        Intent data = this.data;
        return "ActivityResult(" +
                "requestCode=" + requestCode + ", " +
                "resultCode=" + resultCode + ", " +
                "data=" + data +
                ")";
    }
}
