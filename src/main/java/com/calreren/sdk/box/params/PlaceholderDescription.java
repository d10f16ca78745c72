/*
 * Value object pairing a placeholder's text with its colour; equality compares both fields.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.util.HexColor;
import runtime.Intrinsics;

public final class PlaceholderDescription {
    public final String text;
    public final HexColor color;

    public PlaceholderDescription(String text, HexColor hexColor) {
        this.text = text;
        this.color = hexColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PlaceholderDescription))
            return false;
        PlaceholderDescription placeholderDescription = (PlaceholderDescription) other;
        if (!Intrinsics.areEqual(this.text, placeholderDescription.text))
            return false;
        if (!Intrinsics.areEqual(this.color, placeholderDescription.color))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is color's hash plus 31 times text's hash, so hashes 7 and 2 give 7 + 62 = 69;
        // both fields are dereferenced, so both must be non-null here.
        return this.color.hashCode() + this.text.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "JGOPlaceholderDescription(text=" + this.text + ", color=" + this.color + ")";
    }
}
