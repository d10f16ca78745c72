/*
 * Renders one unsigned byte as two lowercase hex digits, so 10 gives "0a".
 */
package com.calreren.sdk.util

private object JGOByteUtilsToHex1 : (UByte) -> CharSequence {
    override fun invoke(byte: UByte): CharSequence = byte
        .toString(16)
        .padStart(2, '0')
}
