/*
 * Logs the shutdown, then turns off both reader mode and foreground dispatch for the scanner's
 * activity; ReaderModeSession runs it once its channel closes.
 */
package com.calreren.sdk.android

import android.nfc.NfcAdapter
import kotlin.jvm.internal.Lambda

internal final class ReaderModeDisabler(internal val scanner: ActivityScanner,
        internal val adapter: NfcAdapter) : Lambda<Unit>(0), () -> Unit {
    public override fun invoke() {
        scanner.logger.log("JGOAndroidScanners", null, ReaderModeDisabledMessage)
    
        adapter.disableReaderMode(scanner.activity)
        adapter.disableForegroundDispatch(scanner.activity)
    }

}
