package com.calreren.sdk.util

/**
 * Receives the values an observable dispatches. Contravariant, so an Observer<Any?> serves
 * wherever an observer of a narrower type is asked for.
 */
fun interface Observer<in T> {
    fun observe(data: T)
}
