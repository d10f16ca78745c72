/*
 * Builds extra request headers from optional data by copying each entry as it is, except for
 * dataSessionKey and any key starting with no_sessionkey in any case. Unless such a no_sessionkey
 * key is present, a non-empty session_key header is added, taken from dataSessionKey when given
 * and otherwise from the queue's stored session key.
 */
package com.calreren.sdk.network

internal class OptionalDataHeaders(
    private val queue: JGONetworkQueue,
    private val optionalData: Map<String, String>?,
) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        val ret = hashMapOf<String, String>()
        var addSessionKey = true
        optionalData?.forEach { (key, value) ->
            if (key == "dataSessionKey") {
                // just skip dataSessionKey, it's handled below
            } else if (key.startsWith("no_sessionkey", ignoreCase = true)) {
                addSessionKey = false
            } else {
                ret[key] = value // copy the others as is
            }
        }

        if (addSessionKey) {
            var sessionKey = queue.settingsStore.sessionKey
            // For example, {"a":"1","dataSessionKey":"k"} yields {"a":"1","session_key":"k"}.
            optionalData?.get("dataSessionKey")?.let { wrappedSessionKey ->
                sessionKey = wrappedSessionKey
            }
            if (!sessionKey.isNullOrEmpty()) {
                ret["session_key"] = sessionKey!!
            }
        }
        return ret
    }
}
