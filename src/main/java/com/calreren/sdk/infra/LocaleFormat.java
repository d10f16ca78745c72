/*
 * A JGODateFormat chosen by a LocaleStyle. Equality, hashing and text depend only on that style. A
 * shared DEFAULT instance is built from LocaleStyles.DEFAULT when the class is loaded.
 */
package com.calreren.sdk.infra;

public final class LocaleFormat implements JGODateFormat {
    public static final LocaleFormatCompanion Companion;
    public static final LocaleFormat DEFAULT;
    public final LocaleStyle style;

    public LocaleFormat(final LocaleStyle style) {
        this.style = style;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocaleFormat)) {
            return false;
        }
        final LocaleFormat localeFormat = (LocaleFormat) other;
        if (!ua.l_2.C(this.style, localeFormat.style)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode();
    }

    @Override
    public final String toString() {
        return "LocaleFormat(style=" + this.style + ")";
    }

    static {
        // Both statics are assigned in this block, so DEFAULT and Companion are ready once class
        // initialization finishes, before any code can read them.
        Companion = new LocaleFormatCompanion();
        DEFAULT = new LocaleFormat(LocaleStyles.DEFAULT);
    }
}
