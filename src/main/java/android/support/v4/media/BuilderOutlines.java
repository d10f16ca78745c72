package android.support.v4.media;

/**
 * Readable name for the StringBuilder outlines of {@link b_2}.
 */
public final class BuilderOutlines {
    private BuilderOutlines() {
    }

    public static String appendAndBuild(StringBuilder sb, String value, char end) {
        return b_2.q(sb, value, end);
    }
}
