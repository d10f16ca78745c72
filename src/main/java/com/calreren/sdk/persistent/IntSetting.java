/*
 * Wraps a nullable Integer as a SettingValue that compares and hashes by its wrapped value; equals
 * accepts only other IntSetting instances.
 */
package com.calreren.sdk.persistent;

public final class IntSetting extends SettingValue {
    public final Integer value;

    public IntSetting(Integer value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IntSetting) {
            return runtime.Intrinsics.areEqual(this.value, ((IntSetting) obj).value);
        }
        return false;
    }

    public int hashCode() {
        Integer num = this.value;
        // A null value hashes to 0 instead of being dereferenced.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    public String toString() {
        return "IntValue(value=" + this.value + ')';
    }
}
