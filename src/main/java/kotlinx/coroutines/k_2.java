package kotlinx.coroutines;

import kotlin.coroutines.Continuation;

/**
 * The continuation that suspendCancellableCoroutine builds (CancellableContinuationImpl), as the
 * decompiled Java makes it by hand: construct, x() (initCancellability), hand it to callbacks,
 * then return v() (getResult) from the suspending function.
 */
public class k_2<T> extends CancellableContinuationImpl<T> {

    /**
     * @param resumeMode the dispatch mode; callers pass 1 (MODE_CANCELLABLE)
     * @param delegate   the intercepted continuation of the suspending caller
     */
    public k_2(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    /** initCancellability */
    public void x() {
        initCancellability();
    }

    /** getResult: COROUTINE_SUSPENDED, or the value when already resumed */
    public Object v() {
        return getResult();
    }
}
