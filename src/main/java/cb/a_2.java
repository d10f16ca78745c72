package cb;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.time.Duration;

/**
 * kotlin.time.Duration members for Java callers that hold a duration as its raw long value. Each
 * one hands on to the stdlib's own implementation method, whose JVM name Java source can't spell.
 */
public final class a_2 {
    /** Read by callers only so that this class is initialised; carries no value. */
    public static int d;

    private static final MethodHandle BOX = find("box-impl", MethodType.methodType(Duration.class, long.class));
    private static final MethodHandle COMPARE = find("compareTo-LRDsOJo", MethodType.methodType(int.class, long.class, long.class));
    private static final MethodHandle IN_WHOLE_MILLISECONDS = find("getInWholeMilliseconds-impl", MethodType.methodType(long.class, long.class));
    private static final MethodHandle IN_WHOLE_SECONDS = find("getInWholeSeconds-impl", MethodType.methodType(long.class, long.class));
    private static final MethodHandle TO_STRING = find("toString-impl", MethodType.methodType(String.class, long.class));

    private a_2() {
    }

    private static MethodHandle find(String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(Duration.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new IllegalStateException(t);
    }

    /** The raw value as a boxed Duration. */
    public static Duration box(long raw) {
        try {
            return (Duration) BOX.invokeExact(raw);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Duration.compareTo: negative, zero or positive as first is shorter, equal or longer. */
    public static int c(long first, long second) {
        try {
            return (int) COMPARE.invokeExact(first, second);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Duration.inWholeMilliseconds. */
    public static long d(long raw) {
        try {
            return (long) IN_WHOLE_MILLISECONDS.invokeExact(raw);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Duration.inWholeSeconds. */
    public static long e(long raw) {
        try {
            return (long) IN_WHOLE_SECONDS.invokeExact(raw);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Duration.toString, e.g. "1d 2h" or "1.5s". */
    public static String l(long raw) {
        try {
            return (String) TO_STRING.invokeExact(raw);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
