/*
 * Ignores the activity it receives and posts a BarcodeScanLauncher for the scanner onto the
 * scanner activity's UI thread.
 */
package com.calreren.sdk.android

import com.calreren.sdk.android.ui.JGOMainActivity
import kotlin.jvm.internal.Lambda

internal final class QrScanActivityResult(internal val scanner: ActivityScanner) : Lambda<Unit>(1),
        (JGOMainActivity) -> Unit {
    public override fun invoke(it: JGOMainActivity) {
        scanner.activity.runOnUiThread(BarcodeScanLauncher(scanner))
    }

}
