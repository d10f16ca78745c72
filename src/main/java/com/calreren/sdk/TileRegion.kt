package com.calreren.sdk

/**
 * One NDEF message of a scanned tag: its records in the order the tag stores them.
 */
data class TileRegion(val records: List<NfcRecord>)
