package com.calreren.sdk.infra

import androidx.activity.result.ActivityResult
import kotlinx.coroutines.delay

internal suspend fun JGOAndroidActivityInteractor.onActivityResult(value: ActivityResult) {
    // Poll until the delegate context is ready before handing the result over
    while (AppInfra.instance == null) {
        delay(25L)
    }
    // Take and clear the continuation under the lock, so a second result finds null and is
    // dropped.
    lock.lock()
    val tmp = try {
        val current = pendingJob
        pendingJob = null
        current
    } finally {
        lock.unlock()
    }
    // Resumed outside the lock; null means nothing is waiting.
    tmp?.resumeWith(Result.success(value))
}
