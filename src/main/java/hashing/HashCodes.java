package hashing;

/** The IGT events' name for le.b_2.b, the generated data-class hash step. */
public final class HashCodes {
    private HashCodes() {
    }

    /** (text.hashCode() + hash) * multiplier. */
    public static int combine(String text, int hash, int multiplier) {
        return le.b_2.b(text, hash, multiplier);
    }
}
