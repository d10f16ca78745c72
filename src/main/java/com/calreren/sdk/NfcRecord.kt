package com.calreren.sdk

/**
 * One NDEF record: its type name format and its raw payload.
 */
class NfcRecord(
    val type: JGONFCTypeNameFormat,
    val value: ByteArray,
)
