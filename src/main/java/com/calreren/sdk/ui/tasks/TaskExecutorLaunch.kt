package com.calreren.sdk.ui.tasks

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * Kotlin forms of TaskExecutor's launches. The Java methods take a raw Function2, which a Kotlin
 * suspend lambda can't be passed as; these take the lambda and hand it on (a suspend lambda with a
 * receiver is a Function2 of receiver and continuation).
 */

@Suppress("UNCHECKED_CAST")
private fun (suspend CoroutineScope.() -> Unit).asFunction2() = this as Function2<Any?, Any?, Any?>

fun TaskExecutor.launchInScope(scope: Scope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launchInScope(scope, context, block.asFunction2())

fun TaskExecutor.launch(scope: Scope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launchInScope(scope, context, block.asFunction2())

fun TaskExecutor.launchBackground(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launchBackground(context, block.asFunction2())

fun TaskExecutor.launch(block: suspend CoroutineScope.() -> Unit): Job =
    launchBackground(EmptyCoroutineContext, block.asFunction2())

/** [launch] under the name the Zaplox extension uses. */
fun TaskExecutor.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block)
