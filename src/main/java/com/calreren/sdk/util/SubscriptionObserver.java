/*
 * Forwards each lifecycle event to the stored callbacks by launching a coroutine in the manager's
 * scope. observe casts the event to LifecycleAction and the callbacks to LifecycleListener, so
 * other types fail with ClassCastException; the scope is read per event, so events after cancelAll
 * run in the replaced scope.
 */
package com.calreren.sdk.util;

import com.calreren.sdk.android.LifecycleCallbacks;

public final class SubscriptionObserver implements Observer {
    public final CoroutineSubscriptionManager manager;
    public final Object callbacks;

    public SubscriptionObserver(CoroutineSubscriptionManager coroutineSubscriptionManager, LifecycleCallbacks lifecycleCallbacks) {
        this.manager = coroutineSubscriptionManager;
        this.callbacks = lifecycleCallbacks;
    }

    @Override
    public final void observe(Object obj) {
        com.calreren.sdk.infra.LifecycleAction observedData = (com.calreren.sdk.infra.LifecycleAction) obj;
        com.ibm.icu.impl.w0_2.k1(this.manager.scope, null, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
                    observedData.deliverTo((com.calreren.sdk.infra.LifecycleListener) this.callbacks);
                    return kotlin.Unit.INSTANCE;
                }, 3);
    }
}
