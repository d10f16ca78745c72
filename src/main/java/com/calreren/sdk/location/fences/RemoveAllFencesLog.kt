/*
 * Supplies a fixed log message naming the removeAllFences operation.
 */
package com.calreren.sdk.location.fences

private object RemoveAllFencesLog : () -> String {
    override fun invoke(): String = "removeAllFences()"
}
