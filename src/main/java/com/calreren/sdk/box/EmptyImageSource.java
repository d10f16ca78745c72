/*
 * Value class for an image that is generated rather than loaded: it keeps the text and the pixel
 * width and height, and compares, hashes and prints by all three fields.
 */
package com.calreren.sdk.box;

import java.util.Objects;

/**
 * An image that is not loaded but generated: a "joingoqr" source, the QR code of text at
 * width x height.
 */
public final class EmptyImageSource extends ImageSource {
    public final String text;
    public final int width;
    public final int height;

    public EmptyImageSource(String text, int width, int height) {
        this.text = text;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmptyImageSource)) {
            return false;
        }
        EmptyImageSource other = (EmptyImageSource) o;
        return Objects.equals(text, other.text) && width == other.width && height == other.height;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, and a null text counts as
        // 0; for example null, 2, 3 gives (0 * 31 + 2) * 31 + 3 = 65.
        return ((text == null ? 0 : text.hashCode()) * 31 + width) * 31 + height;
    }

    @Override
    public final String toString() {
        return "EmptyImageSource(text=" + text + ", width=" + width + ", height=" + height + ")";
    }
}
