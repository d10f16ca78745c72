package scopes;

import kotlinx.coroutines.CompletableDeferred;

/** Factory for an empty CompletableDeferred; the one helper is yf.k_2.a(). */
public final class ScopeFactory {

    private ScopeFactory() {
    }

    /** CompletableDeferred() with no parent job. */
    public static CompletableDeferred create() {
        return yf.k_2.a();
    }
}
