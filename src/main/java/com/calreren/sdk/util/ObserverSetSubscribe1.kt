/*
 * Returns a new set with the observer added; an observer already present leaves the contents the
 * same.
 */
package com.calreren.sdk.util

internal class ObserverSetSubscribe1<T>(private val observer: T) : (Set<T>) -> Set<T> {
    override fun invoke(it: Set<T>): Set<T> = it + observer
}
