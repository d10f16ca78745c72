package kotlin.jvm.internal;

/**
 * Packing helpers of lowered Compose code. (Other callers of this name use members not written
 * here yet.)
 */
public final class n_2 {
    private n_2() {
    }

    /** Offset(x, y) as its packed long: x bits high, y bits low. */
    public static long c(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
