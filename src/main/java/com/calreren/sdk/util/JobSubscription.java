package com.calreren.sdk.util;

import kotlinx.coroutines.v1_2;

/**
 * Wraps a job so it can sit in a SubscriptionManager list and be cancelled along with other
 * subscriptions.
 */
public final class JobSubscription implements Cancellable {
    public final kotlinx.coroutines.e1_2 job;

    public JobSubscription(v1_2 job) {
        this.job = job;
    }

    @Override
    public final void cancel() {
        kotlinx.coroutines.e1_2 job = this.job;
        job.b(null);
    }
}
