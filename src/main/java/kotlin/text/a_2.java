/*
 * Holds the stdlib UTF-8 Charset as a static field for Java callers.
 */
package kotlin.text;

import java.nio.charset.Charset;

/** Charsets.UTF_8. */
public final class a_2 {

    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
