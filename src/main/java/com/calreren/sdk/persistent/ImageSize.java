/*
 * Immutable value describing an image by its non-null URL and its pixel width and height, with
 * equality and hashing over all three fields.
 */
package com.calreren.sdk.persistent;

public final class ImageSize {
    public final int height;
    public final int width;
    public final String url;

    public ImageSize(String url, int width, int height) {
        runtime.Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String toString() {
        return "ImageSize(url=" + this.url + ", width=" + this.width + ", height=" + this.height + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSize)) {
            return false;
        }
        ImageSize imageSize = (ImageSize) obj;
        return runtime.Intrinsics.areEqual(this.url, imageSize.url) && this.width == imageSize.width && this.height == imageSize.height;
    }

    public int hashCode() {
        // Mixes fields with multiplier 31 in url, width, height order: a url hash of 1 with width
        // 100 and height 50 gives (31 + 100) * 31 + 50 = 4111.
        return (((this.url.hashCode() * 31) + this.width) * 31) + this.height;
    }
}
