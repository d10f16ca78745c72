/*
 * Pairs a text with a kind code; for kind 1, toString is built from "<", the text and '>', and
 * every other kind keeps Object's default.
 */
package app.util;

public final class BracketedValue {

    public final String text;
    public final int kind;

    public BracketedValue(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                return android.support.v4.media.b_2.q(new StringBuilder("<"), text, '>');
            default:
                return super.toString();
        }
    }
}
