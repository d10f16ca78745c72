/*
 * Runnable that starts JGOCardScannerActivity for a result from the owner's activity, passing the
 * regex to it as the "regex" extra.
 */
package com.calreren.sdk.android;

import android.app.Activity;
import android.content.Intent;

import com.calreren.sdk.android.ui.JGOCardScannerActivity;

import kotlin.text.Regex;

public final class CardScannerLauncher implements Runnable {
    public final Regex regex;
    public final ActivityScanner owner;

    public CardScannerLauncher(ActivityScanner activityScanner, Regex regex) {
        this.owner = activityScanner;
        this.regex = regex;
    }

    @Override
    public final void run() {
        ActivityScanner scanner = this.owner;
        Regex regex = this.regex;

        // The result arrives in this activity's onActivityResult, matched by the request code
        // below.
        Activity activity = scanner.activity;
        Intent putExtra = new Intent(activity, JGOCardScannerActivity.class).putExtra("regex", regex);
        // 368 is the request code the card scanner result comes back with
        activity.startActivityForResult(putExtra, 368);
    }
}
