package com.calreren.sdk.android

import com.calreren.sdk.android.ui.JGOMainActivity

/*
 * The start steps ActivityScanner hands to ActivityInteractor.launchForResult. Each starts its
 * scanner from the scanner's activity, which MainActivityComponent creates it with (the
 * JGOMainActivity); the request code passed in is not used, the launchers use their own.
 */

internal fun ActivityScanner.cardScanActivityResult(regex: Regex): (Int) -> Unit =
    { CardScanActivityResult(this, regex)(activity as JGOMainActivity) }

internal fun ActivityScanner.qrScanActivityResult(): (Int) -> Unit =
    { QrScanActivityResult(this)(activity as JGOMainActivity) }
