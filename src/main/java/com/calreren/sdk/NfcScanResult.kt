package com.calreren.sdk

/**
 * What one NFC scan read: the tag's NDEF messages (ActivityScanner.scanNfcTag reads one message per
 * tag).
 */
data class NfcScanResult(val messages: List<TileRegion>)
