/*
 * Returns its input string unchanged, serving as a string-to-string function.
 */
package com.calreren.sdk.network

internal object FenceTriggerIdentity : (String) -> String {
    override fun invoke(raw: String): String = raw
}
