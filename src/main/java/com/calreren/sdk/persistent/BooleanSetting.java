/*
 * Wraps a nullable Boolean as a SettingValue that compares and hashes by its wrapped value; equals
 * accepts only other BooleanSetting instances.
 */
package com.calreren.sdk.persistent;

public final class BooleanSetting extends SettingValue {
    public final Boolean value;

    public BooleanSetting(Boolean value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BooleanSetting) {
            return runtime.Intrinsics.areEqual(this.value, ((BooleanSetting) obj).value);
        }
        return false;
    }

    public int hashCode() {
        Boolean bool = this.value;
        // A null value hashes to 0 instead of being dereferenced.
        if (bool == null) {
            return 0;
        }
        return bool.hashCode();
    }

    public String toString() {
        return "BooleanValue(value=" + this.value + ')';
    }
}
