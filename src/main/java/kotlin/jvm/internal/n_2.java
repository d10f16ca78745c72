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

    /** A handler on the calling thread's looper, or on the main looper when it has none. */
    public static android.os.Handler u() {
        android.os.Looper looper = android.os.Looper.myLooper();
        return looper == null ? new android.os.Handler(android.os.Looper.getMainLooper()) : new android.os.Handler(looper);
    }

    /** The empty byte array. */
    public static final byte[] j = new byte[0];

    // ktor-io's chunk access for packets, which Kotlin code outside ktor cannot call (the functions
    // are internal there; their JVM methods are public).

    /** The first chunk of input with at least minSize readable bytes, or null at the end. */
    public static io.ktor.utils.io.core.internal.ChunkBuffer k0(io.ktor.utils.io.core.Input input, int minSize) {
        return io.ktor.utils.io.core.internal.UnsafeKt.prepareReadFirstHead(input, minSize);
    }

    /** Releases the read chunk current and returns the next one, or null at the end. */
    public static io.ktor.utils.io.core.internal.ChunkBuffer l0(io.ktor.utils.io.core.Input input, io.ktor.utils.io.core.internal.ChunkBuffer current) {
        return io.ktor.utils.io.core.internal.UnsafeKt.prepareReadNextHead(input, current);
    }

    /** Finishes reading from chunk current. */
    public static void q(io.ktor.utils.io.core.Input input, io.ktor.utils.io.core.internal.ChunkBuffer current) {
        io.ktor.utils.io.core.internal.UnsafeKt.completeReadHead(input, current);
    }

    /** A chunk of output with room for at least capacity bytes, after committing current. */
    public static io.ktor.utils.io.core.internal.ChunkBuffer m0(io.ktor.utils.io.core.Output output, int capacity, io.ktor.utils.io.core.internal.ChunkBuffer current) {
        return io.ktor.utils.io.core.internal.UnsafeKt.prepareWriteHead(output, capacity, current);
    }
}
