/*
 * Returns a new set without the observer; an absent observer leaves the contents unchanged.
 */
package com.calreren.sdk.util

internal class ObserverSetSubscribe21<T>(private val observer: T) : (Set<T>) -> Set<T> {
    override fun invoke(it: Set<T>): Set<T> = it - observer
}
