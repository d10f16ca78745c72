package com.ibm.icu.impl;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.calreren.sdk.box.params.ComposedValueType;
import com.calreren.sdk.box.params.ParsedBoxAttribute;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.box.params.ValueResolver;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.TypeConverter;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Decoder;

/**
 * Coroutine, range, byte-array and value-type helpers. Coroutine work is handed on to
 * kotlinx-coroutines, ranges to kotlin-stdlib.
 *
 * Members whose result the callers keep under their own names for library types (a Mutex, a Job,
 * a Flow) return a type parameter, so the caller's declared type is taken as it is.
 */
public final class w0_2 {
    private w0_2() {
    }

    // ---- coroutines ----

    /** Mutex(), unlocked. */
    @SuppressWarnings("unchecked")
    public static <T> T b() {
        return (T) MutexKt.Mutex(false);
    }

    /** runBlocking(context, block). */
    public static Object F1(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw w0_2.<RuntimeException>sneaky(e);
        }
    }

    /**
     * launch(scope, context, start, block) with the Kotlin default-argument mask: bit 1 means
     * context was not given (EmptyCoroutineContext), bit 2 that start was not given (DEFAULT).
     */
    @SuppressWarnings("unchecked")
    public static <T> T k1(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return (T) BuildersKt.launch(scope, context, start, block);
    }

    /** withContext(context, block), suspending through continuation. */
    public static Object l2(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** callbackFlow(block). */
    @SuppressWarnings("unchecked")
    public static <T> T y(Function2 block) {
        return (T) FlowKt.callbackFlow(block);
    }

    // ---- ranges ----

    /** value.coerceIn(min, max) for floats. */
    public static float G(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** value.coerceIn(min, max) for ints. */
    public static int H(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** value.coerceIn(min, max) for comparables; a null bound is no bound. */
    public static Comparable L(Comparable value, Comparable min, Comparable max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** from until to. */
    public static IntRange j2(int from, int to) {
        return RangesKt.until(from, to);
    }

    // ---- bytes ----

    /** A copy of the array; null stays null. */
    public static byte[] C(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }

    /** length bytes from offset, decoded as UTF-8 text. */
    public static String C0(int offset, int length, byte[] bytes) {
        return new String(bytes, offset, length, StandardCharsets.UTF_8);
    }

    /** length bytes from offset, decoded with the named charset. */
    public static String y0(String charsetName, byte[] bytes, int offset, int length) {
        return new String(bytes, offset, length, Charset.forName(charsetName));
    }

    /** length bytes from offset read as one unsigned big-endian number. */
    public static BigInteger p0(int offset, int length, byte[] bytes) {
        return new BigInteger(1, Arrays.copyOfRange(bytes, offset, offset + length));
    }

    /** The arrays joined in order. */
    public static byte[] P(byte[]... arrays) {
        int size = 0;
        for (byte[] a : arrays) {
            size += a.length;
        }
        byte[] result = new byte[size];
        int at = 0;
        for (byte[] a : arrays) {
            System.arraycopy(a, 0, result, at, a.length);
            at += a.length;
        }
        return result;
    }

    /** bytes.copyOfRange(from, to). */
    public static byte[] Y1(int from, int to, byte[] bytes) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }

    /** An empty boxed byte array. */
    public static final Byte[] h = new Byte[0];

    /** The boxed bytes unboxed. */
    public static byte[] h2(Byte[] bytes) {
        return ArraysKt.toByteArray(bytes);
    }

    /**
     * The frame checksum of the BLE wire framing: CRC-16 (polynomial 0x1021, start 0xFFFF) over the
     * bytes, high byte first.
     */
    public static byte[] a(List<Byte> bytes) {
        int crc = 0xFFFF;
        for (Byte b : bytes) {
            crc ^= (b & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return new byte[] {(byte) (crc >> 8), (byte) crc};
    }

    /** The bitmap turned by rotationDegrees, from its top-left width x height area. */
    public static Bitmap w2(Bitmap bitmap, int rotationDegrees, int width, int height) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    // ---- serialization ----

    /** decoder.decodeSerializableValue(deserializer). */
    public static Object b0(Decoder decoder, DeserializationStrategy deserializer) {
        return decoder.decodeSerializableValue(deserializer);
    }

    // ---- value types (the ValueResolver defaults) ----

    /** resolve, or the resolver's default when that gives null. */
    public static Object D(ValueResolver resolver, Object value, TypeConverter typeConverter, ParseStack nestedContext) {
        Object resolved = resolver.resolve(value, typeConverter, nestedContext);
        return resolved != null ? resolved : resolver.defaultValue();
    }

    /** resolveWith against an empty parse stack. */
    public static Object E(ValueResolver resolver, Object value, TypeConverter typeConverter) {
        return resolver.resolveWith(value, typeConverter, ParseStack.EMPTY);
    }

    /** The resolver filtered by predicate (ComposedValueType kind 0). */
    public static ComposedValueType k2(ValueResolver resolver, Function1 predicate) {
        return new ComposedValueType(resolver, predicate, 0);
    }

    /** The resolver mapped through function (ComposedValueType kind 1). */
    public static ComposedValueType n2(ValueResolver resolver, Function1 function) {
        return new ComposedValueType(resolver, function, 1);
    }

    /** The resolver with defaultValue as its default (ComposedValueType kind 2). */
    public static ComposedValueType m2(ValueResolver resolver, Object defaultValue) {
        return new ComposedValueType(resolver, defaultValue, 2);
    }

    /** The source text of a size spec that is a parsed expression, else null. */
    public static String v0(SizeSpec spec) {
        return spec instanceof ParsedBoxAttribute ? ((ParsedBoxAttribute) spec).source : null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
