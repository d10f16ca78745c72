/*
 * Form-encodes one pair as key=value, or just the key when the value is null; spaceToPlus is
 * passed to the ktor encoder for both parts.
 */
package com.calreren.sdk.util

import io.ktor.http.encodeURLParameter
import kotlin.Pair

private class JGOUriUtilsFormUrlEncodeTo1(private val spaceToPlus: Boolean) : (Pair<String, String?>) -> CharSequence {
    override fun invoke(it: Pair<String, String?>): CharSequence {
        val key = it.first.encodeURLParameter(spaceToPlus)
        val value = it.second ?: return key
        return "$key=${value.encodeURLParameter(spaceToPlus)}"
    }
}
