package org.bouncycastle.tls;

import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.telvivia.JGOJsLookupError;

import io.ktor.utils.io.ByteChannelCtorKt;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.core.Buffer;
import io.ktor.utils.io.core.BufferPrimitivesKt;
import kotlin.text.StringsKt;

/**
 * Number parsing, the expression lookups' "not found" ends and two ktor byte helpers, handed on to
 * kotlin-stdlib and ktor.
 */
public final class g0_2 {
    private g0_2() {
    }

    /** text.toDoubleOrNull(). */
    public static Double y2(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    /** A member lookup that found nothing for name: throws JGOJsLookupError.NOT_FOUND. */
    public static void H0(String name, ParseStack context) {
        throw g0_2.<RuntimeException>sneaky(JGOJsLookupError.NOT_FOUND);
    }

    /** A root lookup that found nothing for name: throws JGOJsLookupError.NOT_FOUND. */
    public static void I0(String name, ParseStack context) {
        throw g0_2.<RuntimeException>sneaky(JGOJsLookupError.NOT_FOUND);
    }

    /** A channel that reads the bytes. */
    public static ByteReadChannel G(byte[] bytes) {
        return ByteChannelCtorKt.ByteReadChannel(bytes);
    }

    /** Reads length bytes of the chunk into destination from offset. */
    public static void R1(Buffer chunk, byte[] destination, int offset, int length) {
        BufferPrimitivesKt.readFully(chunk, destination, offset, length);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
