/*
 * A WebNavigation that holds one url and compares by it: two instances are equal when their urls
 * match under ua.l_2.C, and hashCode and toString are built from url alone.
 */
package com.calreren.sdk.box;

public final class OtherUrl extends WebNavigation {
    public final String url;

    public OtherUrl(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherUrl)) {
            return false;
        }
        if (!ua.l_2.C(this.url, ((OtherUrl) obj).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when url is null, since the constructor accepts any string.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.q(new StringBuilder("Other(url="), this.url, ')');
    }
}
