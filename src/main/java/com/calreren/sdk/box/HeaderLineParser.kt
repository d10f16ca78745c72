package com.calreren.sdk.box

/**
 * Splits a line at its first colon and trims both sides, so "Accept: a:b" gives ("Accept", "a:b").
 * A line without a colon gives null.
 */
internal object HeaderLineParser : (String) -> Pair<String, String>? {
    override fun invoke(line: String): Pair<String, String>? {
        val colon = line.indexOf(":")
        return if (colon == -1) {
            null
        } else {
            line.substring(0, colon).trim() to line.substring(colon + 1).trim()
        }
    }
}
