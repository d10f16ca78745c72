package u5;

import kotlin.collections.SlidingWindowKt;

/**
 * A windowed() argument check and the packing of a compose Size.
 */
public final class b_2 {
    private b_2() {
    }

    /** Throws IllegalArgumentException unless the window size and step are both positive. */
    public static void w(int size, int step) {
        SlidingWindowKt.checkWindowSizeStep(size, step);
    }

    /** Size(width, height) as its packed long: width bits high, height bits low. */
    public static long e(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
