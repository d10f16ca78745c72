/*
 * Singleton supplier of the fixed log text for low-memory callbacks.
 */
package com.calreren.sdk

internal object LowMemoryMessage : () -> String {
    override fun invoke(): String = "onLowMemory()"
}
