package androidx.compose.runtime;

/**
 * Arithmetic and StringBuilder outlines.
 */
public final class m_2 {
    private m_2() {
    }

    /** a * b / c + d. */
    public static int g(int a, int b, int c, int d) {
        return a * b / c + d;
    }

    /** s1, s2 and the end character joined. */
    public static String p(String s1, String s2, char end) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        sb.append(end);
        return sb.toString();
    }
}
