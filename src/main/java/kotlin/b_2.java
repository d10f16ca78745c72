package kotlin;

/** Result failures (kotlin.ResultKt) for Java callers. */
public final class b_2 {

    private b_2() {
    }

    /** createFailure: the value a failed Result holds for the exception. */
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
