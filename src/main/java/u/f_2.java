package u;

/**
 * Compose Size in its packed form (width in the high 32 bits, height in the low 32 bits), as
 * lowered SDK code reads it.
 */
public final class f_2 {
    private f_2() {
    }

    /** The width of a packed Size. */
    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    /** The height of a packed Size. */
    public static float b(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
