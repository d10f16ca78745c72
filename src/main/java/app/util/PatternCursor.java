/*
 * Walks a pattern string by offset, either one code point at a time or as segments split at '.',
 * where offset -1 means exhausted; both kind branches behave the same. c loads the pattern from
 * the next iterator element and sets the start offset, and malformedPattern builds an error
 * pointing at the current offset.
 */
package app.util;

import com.ibm.icu.impl.m3_2;
import com.ibm.icu.util.u_2;

import java.util.Iterator;

public final class PatternCursor implements m3_2 {
    public int kind;
    public int offset;
    public String pattern;

    public PatternCursor(int id) {
        kind = id;
    }

    public PatternCursor() {
        this(3);
    }

    public PatternCursor(String pattern, int kind, int ignored) {
        this.kind = kind;
        this.pattern = pattern;
        offset = 0;
    }

    /**
     * True until nextSegment has consumed the last segment and set offset to -1.
     */
    public final boolean hasMore() {
        switch (kind) {
            case 4:
                return offset != (-1);
            default:
                return offset != (-1);
        }
    }

    /**
     * Moves past the current code point: two chars for a surrogate pair, one otherwise.
     */
    public final void advance() {
        int peekCodePoint = peekCodePoint();
        int start = offset;
        int charCount = Character.charCount(peekCodePoint);
        offset = start + charCount;
    }

    /**
     * Leaves pattern and offset unchanged when the iterator is empty.
     */
    @Override // com.ibm.icu.impl.m3_2
    public final void c(Iterator it, int start) {
        if (it.hasNext()) {
            u_2 patternEntry = (u_2) it.next();
            pattern = patternEntry.a;
            offset = start;
        }
    }

    /**
     * Example: "a.b" yields "a", then "b", then null; a trailing dot as in "a." yields "a" and
     * then an empty string.
     */
    public final String nextSegment() {
        String substring;
        switch (kind) {
            case 4:
                int start = offset;
                if (start == -1) {
                    return null;
                }
                int indexOf = pattern.indexOf(46, start);
                if (indexOf == -1) {
                    substring = pattern.substring(offset);
                    offset = -1;
                } else {
                    substring = pattern.substring(offset, indexOf);
                    offset = indexOf + 1;
                }
                return substring;
            default:
                int begin = offset;
                if (begin == -1) {
                    return null;
                }
                int dotIndex = pattern.indexOf(46, begin);
                if (dotIndex == -1) {
                    substring = pattern.substring(offset);
                    offset = -1;
                } else {
                    substring = pattern.substring(offset, dotIndex);
                    offset = dotIndex + 1;
                }
                return substring;
        }
    }

    /**
     * Returns -1 only when offset equals the length; offset -1 or past the length makes
     * codePointAt throw.
     */
    public final int peekCodePoint() {
        if (offset == pattern.length()) {
            return -1;
        }
        return pattern.codePointAt(offset);
    }

    /**
     * Returns rather than throws, so the caller must throw it; the message ends with the current
     * offset.
     */
    public final IllegalArgumentException malformedPattern(String reason) {
        StringBuilder message = new StringBuilder("Malformed pattern for ICU DecimalFormat: \"");
        com.google.android.gms.internal.mlkit_vision_common.c_2.C(message, pattern, "\": ", reason, " at position ");
        message.append(offset);
        return new IllegalArgumentException(message.toString());
    }
}
