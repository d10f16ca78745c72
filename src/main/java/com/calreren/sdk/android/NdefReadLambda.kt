/*
 * Connects to an NDEF tag, reads its message and closes the tag through use; a missing message or
 * any other failure surfaces as a CancellationException.
 */
package com.calreren.sdk.android

import android.nfc.NdefMessage
import android.nfc.tech.Ndef
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal final class NdefReadLambda(internal val ndef: Ndef) : suspend (CoroutineScope) -> NdefMessage {
    public override suspend fun invoke(scope: CoroutineScope): NdefMessage {
        try {
            ndef.connect()
            return ndef.use {
                it.ndefMessage ?:
                        throw CancellationException("NFC tag has no NDEF message")
            }
        }
        catch (e: Exception) {
            // Also catches the missing-message exception thrown above, so every failure ends up
            // with this one message and no cause attached.
            throw CancellationException("Error reading NFC tag")
        }
    }

}
