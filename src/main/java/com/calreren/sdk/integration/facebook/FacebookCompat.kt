package com.calreren.sdk.integration.facebook

import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.ui.tasks.TaskExecutor
import kotlinx.coroutines.MainCoroutineDispatcher

// The names JGOAndroidFacebookExtension gives logger and executor calls.

/** Logs [message] at debug level. */
internal fun AppLogger.d(tag: String, message: String) = debug(tag, null) { message }

/** The main-thread dispatcher (TaskExecutor.dispatcher). */
internal fun TaskExecutor.main(): MainCoroutineDispatcher = dispatcher
