package com.calreren.sdk.infra

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * The queue run an enqueued item was handed to (ActionQueue.enqueueActionItem). Cancelling [job]
 * ends that run quietly; [completion] completes when the run has ended, however it ended.
 */
class ActionJob(val job: Job) {
    val completion: Deferred<Unit> = CompletableDeferred<Unit>().also { done ->
        job.invokeOnCompletion { done.complete(Unit) }
    }
}
