package yf;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * Static helpers that the shrinker merged into one class: the generated serializers'
 * missing-field errors, an empty CompletableDeferred and okio's buffer(). Each hands on to the
 * library.
 */
public final class k_2 {

    private k_2() {
    }

    /** throwMissingFieldException: names the fields of goldenMask that seen lacks. */
    public static void x0(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** throwArrayMissingFieldException: the same for descriptors of more than 32 elements. */
    public static void w0(int[] seen, int[] goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwArrayMissingFieldException(seen, goldenMask, descriptor);
    }

    /** CompletableDeferred() with no parent job. */
    public static CompletableDeferred a() {
        return CompletableDeferredKt.CompletableDeferred(null);
    }

    /** Okio.buffer(source) */
    public static BufferedSource l(Source source) {
        return Okio.buffer(source);
    }
}
