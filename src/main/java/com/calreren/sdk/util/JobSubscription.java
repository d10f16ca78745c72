/*
 * Lets a coroutine Job be stored and cancelled as a Cancellable; cancel passes no cause to the
 * job.
 */
package com.calreren.sdk.util;

import kotlinx.coroutines.Job;

public final class JobSubscription implements Cancellable {
    public final kotlinx.coroutines.Job job;

    public JobSubscription(Job job) {
        this.job = job;
    }

    @Override
    public final void cancel() {
        kotlinx.coroutines.Job job = this.job;
        job.cancel(null);
    }
}
