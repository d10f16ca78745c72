package scopes;

import kotlinx.coroutines.CompletableDeferred;

/** Another name of deferred.Deferreds (JGOMainActivity's): an empty CompletableDeferred. */
public final class ScopeFactory {

    private ScopeFactory() {
    }

    /** CompletableDeferred() with no parent job. */
    public static CompletableDeferred create() {
        return deferred.Deferreds.create();
    }
}
