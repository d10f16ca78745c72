/*
 * Connects NFC reader mode to coroutine code: each tag the adapter reports in onTagDiscovered is
 * handed, with the held send channel, to k_2.b.
 */
package com.calreren.sdk.android;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

public final class NfcTagCallback implements NfcAdapter.ReaderCallback {
    public final kotlinx.coroutines.channels.SendChannel channel;

    public NfcTagCallback(kotlinx.coroutines.channels.SendChannel channel) {
        this.channel = channel;
    }

    @Override // android.nfc.NfcAdapter.ReaderCallback
    public final void onTagDiscovered(Tag tag) {
        kotlinx.coroutines.channels.SendChannel channel = this.channel;
        ua.l_2.M(channel, "<this>");
        // Forward the discovered tag into the channel
        kotlinx.coroutines.channels.k_2.b(channel, tag);
    }
}
