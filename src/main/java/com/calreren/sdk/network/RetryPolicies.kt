package com.calreren.sdk.network

/**
 * Triggers (fence and beacon events) are worth a few more tries: three retries after 1, 2 and 4
 * seconds, each attempt bounded by the default timeout.
 */
object TriggerRetryPolicy : RetryPolicy(3, JGOHttp.DEFAULT_TIMEOUT)

/** Media, font and log-list downloads: three retries, each attempt bounded at 60 seconds. */
object DownloadRetryPolicy : RetryPolicy(3, RetryTimeouts.fromMillis(60_000))
