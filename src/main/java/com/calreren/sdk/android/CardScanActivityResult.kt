/*
 * Ignores the activity it receives and posts a CardScannerLauncher, built from the scanner and
 * regex, onto the scanner activity's UI thread.
 */
package com.calreren.sdk.android

import com.calreren.sdk.android.ui.JGOMainActivity
import kotlin.jvm.internal.Lambda

internal final class CardScanActivityResult(internal val scanner: ActivityScanner,
        internal val regex: Regex) : Lambda<Unit>(1), (JGOMainActivity) -> Unit {
    public override fun invoke(it: JGOMainActivity) {
        scanner.activity.runOnUiThread(CardScannerLauncher(scanner, regex))
    }

}
