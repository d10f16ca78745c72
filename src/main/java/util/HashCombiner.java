package util;

/** The Virdee models' name for le.b_2.b, the generated data-class hash step. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** (text.hashCode() + hash) * multiplier. */
    public static int combine(String text, int hash, int multiplier) {
        return le.b_2.b(text, hash, multiplier);
    }
}
