/*
 * Keeps subscriptions like its parent but runs their callbacks as coroutines in a scope built from
 * the UI context and a supervisor job. Lifecycle events and observable values are each launched
 * into the current scope, and flows are launched there with their jobs stored as cancellable
 * subscriptions. cancelAll cancels every stored subscription, then the supervisor job, and
 * replaces the scope.
 */
package com.calreren.sdk.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.calreren.sdk.android.LifecycleCallbacks;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import runtime.KotlinRuntime;

public final class CoroutineSubscriptionManager extends SubscriptionManager {

    public final kotlin.coroutines.CoroutineContext uiContext;
    public final JobImpl supervisorJob;
    /**
     * Not final because cancelAll replaces it; SubscriptionObserver and the subscribeFlow lambda
     * read it at event time, so work started later uses the new scope.
     */
    public kotlinx.coroutines.CoroutineScope scope;

    public CoroutineSubscriptionManager(kotlinx.coroutines.MainCoroutineDispatcher uiContext) {
        super();
        this.uiContext = uiContext;
        this.supervisorJob = KotlinRuntime.supervisorJob();
        this.scope = kotlinx.coroutines.e0_2.d(uiContext.plus(this.supervisorJob));
    }

    @Override
    public final void subscribe(PropertyChanges propertyChanges, LifecycleCallbacks lifecycleCallbacks) {
        add(propertyChanges.subscribe(new SubscriptionObserver(this, lifecycleCallbacks)));
    }

    @Override
    public final void subscribeFlow(Observable observable, Function1 consumer2) {
        // Each value is handed to the consumer in a coroutine of the scope current at that time.
        add(BitmapUtils.subscribeFlow(observable, (Function1<Object, Object>) value -> {
            com.ibm.icu.impl.w0_2.k1(this.scope, null, null,
                    (Function2<Object, Object, Object>) (scope, continuation) -> consumer2.invoke(value), 3);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** Cancels the running work and gives later subscriptions a fresh scope. */
    @Override
    public final void cancelAll() {
        super.cancelAll();
        JobImpl supervisorJob = this.supervisorJob;
        com.ibm.icu.impl.s_2.t(supervisorJob, null);
        this.scope = kotlinx.coroutines.e0_2.d(this.uiContext.plus(supervisorJob));
    }

    /** cancelAll, by the name the main activity's onDestroy calls it. */
    public final void cancel() {
        cancelAll();
    }

    public final void addFlow(Function2 shareAction, kotlinx.coroutines.flow.Flow observable) {
        // Wrapping the job lets the parent's cancelAll stop this flow collection along with the
        // other subscriptions.
        Job job = kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(observable, shareAction), this.scope);
        add(new JobSubscription(job));
    }
}
