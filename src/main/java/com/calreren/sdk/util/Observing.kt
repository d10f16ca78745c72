package com.calreren.sdk.util

import com.calreren.sdk.infra.LifecycleAction
import com.calreren.sdk.infra.LifecycleListener
import kotlin.experimental.ExperimentalTypeInference

// The Kotlin names of BitmapUtils' observing helpers.

/** Calls block with every value dispatched from now on, until the result is cancelled. */
fun <T> PropertyChanges<T>.observe(block: (T) -> Unit): Cancellable = BitmapUtils.observe(this, block)

fun <T> PropertyChanges<T>.watch(block: (T) -> Unit): Cancellable = BitmapUtils.observe(this, block)

fun <T> subscribe(changes: PropertyChanges<T>, block: (T) -> Unit): Cancellable = BitmapUtils.observe(changes, block)

/**
 * Calls block with each value until it returns true for one; that value is the last it sees.
 */
@OptIn(ExperimentalTypeInference::class)
@OverloadResolutionByLambdaReturnType
@JvmName("observeUntilTrue")
fun <T> PropertyChanges<T>.observeUntil(block: (T) -> Boolean): Cancellable {
    val holder = arrayOfNulls<Cancellable>(1)
    var done = false
    val subscription = subscribe(Observer { data: T ->
        // Synchronized so that a value dispatched on another thread while the first true result
        // is being handled is not handed over as well.
        val stop = synchronized(holder) {
            if (done) return@Observer
            block(data).also { if (it) done = true }
        }
        if (stop) holder[0]?.cancel()
    })
    synchronized(holder) {
        holder[0] = subscription
        // The block may already have returned true during subscribe (a replaying observable).
        if (done) subscription.cancel()
    }
    return subscription
}

/** A block that returns nothing never asks to stop, so this observes like observe. */
fun <T> PropertyChanges<T>.observeUntil(block: (T) -> Unit): Cancellable = observe(block)

fun PropertyChanges<*>.subscribe(listener: LifecycleListener): Cancellable =
    BitmapUtils.addLifecycleListener(this, listener)

fun PropertyChanges<*>.registerListener(listener: LifecycleListener): Cancellable =
    BitmapUtils.addLifecycleListener(this, listener)

fun PropertyChanges<*>.observeLifecycle(listener: LifecycleListener): Cancellable =
    BitmapUtils.addLifecycleListener(this, listener)

fun PropertyChanges<*>.addListenerUntil(listener: LifecycleListener): Cancellable =
    BitmapUtils.addLifecycleListener(this, listener)

fun PropertyChanges<*>.addLifecycleActivityLockListener(listener: LifecycleListener): Cancellable =
    BitmapUtils.addLifecycleListener(this, listener)

/** Calls block with every lifecycle action. */
fun PropertyChanges<LifecycleAction>.onLifecycleEvent(block: (LifecycleAction) -> Unit): Cancellable = observe(block)

/**
 * Calls block with true when content resumes, and with false when all views have stopped or the
 * app data is cleared; other actions are not passed on.
 */
fun PropertyChanges<LifecycleAction>.onLifecycleChange(block: (Boolean) -> Unit): Cancellable = observe { action ->
    when (action) {
        LifecycleAction.OnStartHtml -> block(true)
        LifecycleAction.OnSave, LifecycleAction.OnTerminate -> block(false)
        else -> Unit
    }
}
