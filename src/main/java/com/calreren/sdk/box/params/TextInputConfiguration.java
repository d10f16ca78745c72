/*
 * Immutable settings for a text input: keyboard type, capitalization, content type, password flag,
 * allowed characters and an optional maximum length. DEFAULT combines the default keyboard, no
 * capitalization, no content type, no password, empty allowed characters and a null maximum
 * length. equals compares all six fields, and hashCode mixes the same six fields.
 */
package com.calreren.sdk.box.params;

import runtime.Intrinsics;

public final class TextInputConfiguration {
    public static final TextInputConfigCompanion Companion = new TextInputConfigCompanion();
    public static final TextInputConfiguration DEFAULT = new TextInputConfiguration(JGOFormTextAttributes$KeyboardType.DEFAULT, JGOFormTextAttributes$Capitalization.CAPITALIZATION_NONE, JGOFormTextAttributes$ContentType.NONE, false, "", null);
    public final String allowedChars;
    public final JGOFormTextAttributes$Capitalization capitalization;
    public final JGOFormTextAttributes$ContentType contentType;
    public final boolean isPassword;
    public final Integer maxLength;
    public final JGOFormTextAttributes$KeyboardType keyboardType;

    /**
     * Only the three enum settings are checked for non-null; allowedChars and maxLength are stored
     * as given, including null.
     */
    public TextInputConfiguration(JGOFormTextAttributes$KeyboardType keyboardType, JGOFormTextAttributes$Capitalization capitalizationType, JGOFormTextAttributes$ContentType contentType, boolean isPassword, String allowedChars, Integer maxLength) {
        Intrinsics.checkNotNullParameter(keyboardType, "keyboardType");
        Intrinsics.checkNotNullParameter(capitalizationType, "capitalizationType");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.keyboardType = keyboardType;
        this.capitalization = capitalizationType;
        this.contentType = contentType;
        this.isPassword = isPassword;
        this.allowedChars = allowedChars;
        this.maxLength = maxLength;
    }

    public final int hashCode() {
        int hashCode = this.contentType.hashCode();
        int maxLengthHash = 0;
        // Keyboard, capitalization, content type and the password flag are folded with multiplier
        // 31, where the flag adds 1231 for true or 1237 for false; that sum and allowedChars then
        // go to le.b_2.b.
        int combined = le.b_2.b(this.allowedChars, (((hashCode + ((this.capitalization.hashCode() + (this.keyboardType.hashCode() * 31)) * 31)) * 31) + (this.isPassword ? 1231 : 1237)) * 31, 31);
        Integer num = this.maxLength;
        // A null maxLength adds 0 to the hash.
        if (num != null) {
            maxLengthHash = num.hashCode();
        }
        return combined + maxLengthHash;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextInputConfiguration)) {
            return false;
        }
        TextInputConfiguration textInputConfiguration = (TextInputConfiguration) obj;
        // The enum fields are compared by identity, which is enough because each enum constant
        // exists once.
        if (this.keyboardType != textInputConfiguration.keyboardType || this.capitalization != textInputConfiguration.capitalization || this.contentType != textInputConfiguration.contentType || this.isPassword != textInputConfiguration.isPassword || !Intrinsics.areEqual(this.allowedChars, textInputConfiguration.allowedChars) || !Intrinsics.areEqual(this.maxLength, textInputConfiguration.maxLength)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "JGOTextInputConfiguration(keyboardType=" + this.keyboardType + ", capitalizationType=" + this.capitalization + ", contentType=" + this.contentType + ", isPassword=" + this.isPassword + ", allowedChars=" + this.allowedChars + ", maxLength=" + this.maxLength + ")";
    }
}
