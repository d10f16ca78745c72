package com.ibm.icu.impl;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.concurrent.CancellationException;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import com.calreren.sdk.util.HexColor;

import io.ktor.utils.io.core.Buffer;
import io.ktor.utils.io.core.BufferPrimitivesJvmKt;
import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Compose state and composer helpers, job cancelling, rounding and closing, handed on to the
 * Compose runtime, kotlinx-coroutines and kotlin-stdlib.
 */
public final class s_2 {
    private s_2() {
    }

    // ---- compose ----

    /** mutableStateOf(value) with structural equality; on Android a ParcelableSnapshotMutableState. */
    public static ParcelableSnapshotMutableState k1(Object value) {
        return (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * derivedStateOf(calculation). The result is returned as the type the caller declares for a
     * compose State.
     */
    @SuppressWarnings("unchecked")
    public static <T> T P(Function0 calculation) {
        return (T) SnapshotStateKt.derivedStateOf(calculation);
    }

    /** The composer's compound key hash (currentCompositeKeyHash). */
    public static int j0(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /** The composer was not given the applier the node needs. */
    public static void H0() {
        throw new IllegalStateException("Invalid applier");
    }

    /** updateChangedFlags: the $changed bits a restarted composable passes on. */
    public static int f2(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The colour as an Android ARGB int. */
    public static int Y1(HexColor color) {
        return (color.alpha() << 24) | (color.red() << 16) | (color.green() << 8) | color.blue();
    }

    // ---- coroutines ----

    /** cancelChildren(job, cause): the job stays usable (callers launch on it again); a null job is left alone. */
    public static void t(Job job, CancellationException cause) {
        if (job != null) {
            kotlinx.coroutines.JobKt.cancelChildren(job, cause);
        }
    }

    /** job.cancel(message). */
    public static void s(Object job, String message) {
        JobKt.cancel((Job) job, message, null);
    }

    /** The Job of the context. */
    public static Job p0(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    // ---- misc ----

    /** Closes closeable after a block that may have failed with cause (use's closeFinally). */
    public static void B(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeException) {
            if (cause == null) {
                throw s_2.<RuntimeException>sneaky(closeException);
            }
            cause.addSuppressed(closeException);
        }
    }

    /** value.roundToInt(). */
    public static int E1(float value) {
        return MathKt.roundToInt(value);
    }

    /** value.roundToLong(). */
    public static long F1(double value) {
        return MathKt.roundToLong(value);
    }

    /** value.roundToLong() for a Float. */
    public static long F1(float value) {
        return MathKt.roundToLong(value);
    }

    /** throwable.stackTraceToString(). */
    public static String v0(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }

    /** value.toString(), "null" for null. */
    public static String A0(Object value) {
        return String.valueOf(value);
    }

    /** Reads length bytes of the chunk into the byte buffer at its position. */
    public static void o1(Buffer chunk, ByteBuffer destination, int length) {
        int limit = destination.limit();
        destination.limit(destination.position() + length);
        try {
            BufferPrimitivesJvmKt.readFully(chunk, destination);
        } finally {
            destination.limit(limit);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
