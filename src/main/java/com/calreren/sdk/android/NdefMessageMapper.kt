/*
 * Turns each scanned NFC tag into an NfcScanResult for the wrapped collector. It reads the tag's
 * NDEF message on the IO dispatcher. It maps every record's type name format to
 * JGONFCTypeNameFormat, keeps each raw payload, and wraps all the records in a single TileRegion.
 * Logging goes through the owning ActivityScanner's logger under its TAG.
 */
package com.calreren.sdk.android

import android.nfc.NdefRecord
import android.nfc.Tag
import android.nfc.tech.Ndef
import com.calreren.sdk.JGONFCTypeNameFormat
import com.calreren.sdk.NfcRecord
import com.calreren.sdk.NfcScanResult
import com.calreren.sdk.TileRegion
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import com.calreren.sdk.infra.debug

/**
 * Reads the NDEF message of each scanned [Tag] and emits it to [upstream] as an [NfcScanResult]
 */
class NdefMessageMapper(
    private val upstream: FlowCollector<NfcScanResult>,
    private val scanner: ActivityScanner
) : FlowCollector<Tag> {

    override suspend fun emit(value: Tag) {
        scanner.logger.debug(ActivityScanner.TAG) { "Tag discovered: $value" }
        // A tag without NDEF support ends the scan with CancellationException instead of emitting
        // an empty result.
        val ndef = Ndef.get(value) ?: throw CancellationException("NFC tag has no NDEF data")
        scanner.logger.debug(ActivityScanner.TAG) { "Reading NDEF message" }
        // Connecting and reading block on tag I/O, so they run on Dispatchers.IO; use closes the
        // connection even when the read throws.
        val m = withContext(Dispatchers.IO) {
            ndef.use {
                it.connect()
                it.ndefMessage
            }
        }
        scanner.logger.debug(ActivityScanner.TAG) { "NDEF message read" }
        // A null message, as returned for an empty formatted tag, yields one TileRegion with no
        // records rather than an error.
        val regions = listOf(
            TileRegion(
                m?.records.orEmpty()
                    .map { r ->
                        NfcRecord(
                            type = when(r.tnf) {
                                // Any TNF value not listed here falls back to UNKNOWN.
                                NdefRecord.TNF_EMPTY -> JGONFCTypeNameFormat.EMPTY
                                NdefRecord.TNF_WELL_KNOWN -> JGONFCTypeNameFormat.WELL_KNOWN
                                NdefRecord.TNF_MIME_MEDIA -> JGONFCTypeNameFormat.MEDIA
                                NdefRecord.TNF_ABSOLUTE_URI -> JGONFCTypeNameFormat.ABSOLUTE_URI
                                NdefRecord.TNF_EXTERNAL_TYPE -> JGONFCTypeNameFormat.EXTERNAL
                                NdefRecord.TNF_UNKNOWN -> JGONFCTypeNameFormat.UNKNOWN
                                NdefRecord.TNF_UNCHANGED -> JGONFCTypeNameFormat.UNCHANGED
                                else -> JGONFCTypeNameFormat.UNKNOWN
                            },
                            value = r.payload
                        )
                    }
            )
        )
        // Exactly one result is emitted per tag.
        upstream.emit(NfcScanResult(regions))
    }
}
