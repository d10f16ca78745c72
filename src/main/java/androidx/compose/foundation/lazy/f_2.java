package androidx.compose.foundation.lazy;

/**
 * A font provider's answer (FontsContractCompat.FontFamilyResult): a is the status code (0 ok,
 * 1 wrong certificates, 2 unexpected data), b the fonts (an array of FontsContractCompat.FontInfo)
 * or null.
 */
public final class f_2 {
    public final int a;
    public final Object b;

    public f_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
