package com.calreren.sdk.util

/**
 * Reads hex digits two per byte ("0aff" -> [0x0a, 0xff]); null when the length is odd or a
 * character is not a hex digit.
 */
fun String.toByteArrayOrNull(): ByteArray? {
    if (length % 2 != 0) return null
    val bytes = ByteArray(length / 2)
    for (i in bytes.indices) {
        val high = Character.digit(this[2 * i], 16)
        val low = Character.digit(this[2 * i + 1], 16)
        if (high < 0 || low < 0) return null
        bytes[i] = ((high shl 4) or low).toByte()
    }
    return bytes
}
