/*
 * Turns on NFC foreground dispatch and reader mode for the scanner's activity, handing reader
 * callbacks to an NfcTagCallback that wraps the producer, then holds the producer open until its
 * channel closes.
 */
package com.calreren.sdk.android

import android.app.PendingIntent
import android.nfc.NfcAdapter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal final class ReaderModeSession(
    internal val scanner: ActivityScanner,
    internal val adapter: NfcAdapter,
    internal val pendingIntent: PendingIntent
) : suspend (ProducerScope<Any?>) -> Unit {
    public override suspend fun invoke(producer: ProducerScope<Any?>) {
        scanner.logger.log("JGOAndroidScanners", null, ReaderModeEnabledMessage)
    
        adapter.enableForegroundDispatch(scanner.activity, pendingIntent, null, null)
        // 31: NFC-A, NFC-B, NFC-F, NFC-V and Barcode reader flags
        adapter.enableReaderMode(scanner.activity, NfcTagCallback(producer), 31, null)
    
        // awaitClose suspends until the channel is closed or its collector cancels, and only then
        // runs ReaderModeDisabler, so NFC stays enabled while collection lasts.
        producer.awaitClose(ReaderModeDisabler(scanner, adapter))
    }

}
