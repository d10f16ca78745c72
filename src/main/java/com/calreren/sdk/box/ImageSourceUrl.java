/*
 * Value class for an image source given by a URL: equality, hash code and string form all depend
 * on the url alone, and getValue returns that same url.
 */
package com.calreren.sdk.box;

import java.util.Objects;

/** An image loaded from a resolved URL. */
public final class ImageSourceUrl extends ImageSource {
    public final String url;

    public ImageSourceUrl(String url) {
        this.url = url;
    }

    public final String getValue() {
        return url;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof ImageSourceUrl && Objects.equals(url, ((ImageSourceUrl) o).url));
    }

    @Override
    public final int hashCode() {
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageSourceUrl(url=" + url + ")";
    }
}
