/*
 * A JGODateFormat that carries a raw format string; equality, hashing and text depend only on that
 * string.
 */
package com.calreren.sdk.infra;

public final class PhpFormat implements JGODateFormat {
    public final String format;

    /**
     * The string is kept as given; nothing here checks its syntax.
     */
    public PhpFormat(final String format) {
        ua.l_2.M(format, "format");
        this.format = format;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.q(new StringBuilder("PhpFormat(format="), this.format, ')');
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhpFormat)) {
            return false;
        }
        final PhpFormat phpDateFormat = (PhpFormat) other;
        if (!ua.l_2.C(this.format, phpDateFormat.format)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.format.hashCode();
    }
}
