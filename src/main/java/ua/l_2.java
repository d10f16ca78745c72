package ua;

import java.time.ZonedDateTime;

import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.Instant;
import kotlinx.datetime.TimeZone;

/**
 * Kotlin's null checks and equality (kotlin.jvm.internal.Intrinsics) plus the few small helpers
 * that were shrunk into the same class. Every member hands on to kotlin-stdlib, kotlinx
 * (coroutines, datetime) or Compose.
 */
public final class l_2 {

    private l_2() {
    }

    /** checkNotNullParameter: a null argument throws NullPointerException naming the parameter. */
    public static void M(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue: a null platform value throws NullPointerException. */
    public static void L(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual: null-safe equals. */
    public static boolean C(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull: a null value throws NullPointerException. */
    public static void J(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Int.toDuration(unit): the Duration as its raw long value. */
    public static long j2(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** Continuation.intercepted(). */
    public static Continuation P0(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * SupervisorJob(): a job without a parent whose children fail alone, for an owner's own
     * long-lived coroutines. The stdlib's implementation class is a JobImpl.
     */
    public static JobImpl c() {
        return (JobImpl) SupervisorKt.SupervisorJob(null);
    }

    /** The instant as a ZonedDateTime in the time zone. */
    public static ZonedDateTime D(Instant instant, TimeZone zone) {
        return ConvertersKt.toJavaInstant(instant).atZone(ConvertersKt.toJavaZoneId(zone));
    }

    /**
     * FontVariation.Settings(weight, style): the weight axis, and the italic axis at 1 for the
     * italic style (1) and 0 otherwise.
     */
    public static FontVariation.Settings b(FontWeight weight, int style) {
        return new FontVariation.Settings(
                FontVariation.INSTANCE.weight(weight.getWeight()),
                FontVariation.INSTANCE.italic(style == 1 ? 1f : 0f));
    }
}
