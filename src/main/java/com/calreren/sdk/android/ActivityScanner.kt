/*
 * Wraps an Activity so that three kinds of scan can be run as suspend calls. Card and QR scans
 * launch another activity through the ActivityInteractor and read its result. NFC scans listen for
 * tags through the device adapter and hand each Tag to NdefMessageMapper. Each path reports a
 * missing, blank or unavailable result by throwing CancellationException rather than returning
 * null.
 */
package com.calreren.sdk.android

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import com.google.zxing.integration.android.IntentIntegrator
import com.calreren.sdk.NfcScanResult
import com.calreren.sdk.infra.ActivityInteractor
import com.calreren.sdk.infra.AppLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

class ActivityScanner(
    @JvmField
    internal val activity: Activity,
    private val activityInteractor: ActivityInteractor,
    internal val logger: AppLogger,
) {
    companion object {
        internal const val TAG = "JGOAndroidScanners"
    }

    suspend fun scanCard(
        regex: Regex
    ): String {
        // The regex goes only into the launch intent; this method does not check the returned text
        // against it.
        val result = activityInteractor.launchForResult(cardScanActivityResult(regex))
        return result.data
            ?.getStringExtra("scan_result")
            ?.let { if (it.isNotBlank()) it else null }
            ?: throw CancellationException("No barcode")
    }

    suspend fun scanQrCode(): String {
        val result = activityInteractor.launchForResult(qrScanActivityResult())
        // Passing ZXing's own REQUEST_CODE makes the parser accept this result as its own scan.
        val intentResult = IntentIntegrator.parseActivityResult(
            IntentIntegrator.REQUEST_CODE,
            result.resultCode,
            result.data
        )
        return intentResult.contents?.let { if (it.isNotBlank()) it else null }
            ?: throw CancellationException("No barcode")
    }

    /** [scanQrCode] under the name WaitForIdleCommand (the QR scan action's dialog) uses. */
    suspend fun waitForIdle(): String = scanQrCode()

    /** [scanNfcTag] under the name WaitForClickCommand uses: waits for a tag to be tapped. */
    suspend fun waitForClick(): NfcScanResult = scanNfcTag()

    suspend fun scanNfcTag(): NfcScanResult {
        val adapter = NfcAdapter.getDefaultAdapter(activity)
            ?: throw CancellationException("No NFC Adapter")
        if (!adapter.isEnabled) {
            throw CancellationException("NFC adapter is disabled")
        }
        // Request code 0 and FLAG_ACTIVITY_SINGLE_TOP make a tag dispatch reach the running
        // instance of this same activity class instead of stacking a new one.
        val pendingIntent = PendingIntent.getActivity(
            activity,
            0,
            Intent(activity, activity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntentFlags.immutableFlag
        )
        // ReaderModeSession produces the raw events, and only Tag instances pass through.
        val tags = callbackFlow(ReaderModeSession(this, adapter, pendingIntent)).mapNotNull { it as? Tag }
        // first() stops collection after the first NfcScanResult, which cancels the tag flow; if
        // the mapper throws for a tag without NDEF, that exception ends the scan instead.
        return flow<NfcScanResult> { tags.collect(NdefMessageMapper(this, this@ActivityScanner)) }
            .first()
    }
}
