/*
 * Wraps a nullable Float as a SettingValue that compares and hashes by its wrapped value; equals
 * accepts only other FloatSetting instances.
 */
package com.calreren.sdk.persistent;

public final class FloatSetting extends SettingValue {
    public final Float value;

    public FloatSetting(Float value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FloatSetting) {
            return runtime.Intrinsics.areEqual(this.value, ((FloatSetting) obj).value);
        }
        return false;
    }

    public int hashCode() {
        Float floatValue = this.value;
        // A null value hashes to 0 instead of being dereferenced.
        if (floatValue == null) {
            return 0;
        }
        return floatValue.hashCode();
    }

    public String toString() {
        return "FloatValue(value=" + this.value + ')';
    }
}
