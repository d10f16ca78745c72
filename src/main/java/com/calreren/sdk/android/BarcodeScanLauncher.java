/*
 * Runnable that starts a ZXing barcode scan from the owner's activity, accepting all code types,
 * with orientation unlocked, no prompt text and no beep.
 */
package com.calreren.sdk.android;

import com.google.zxing.integration.android.IntentIntegrator;

public final class BarcodeScanLauncher implements Runnable {
    public final ActivityScanner owner;

    public BarcodeScanLauncher(ActivityScanner activityScanner) {
        this.owner = activityScanner;
    }

    @Override
    public final void run() {
        ActivityScanner scanner = this.owner;
        // The owner's activity is read when run executes, not at construction.
        IntentIntegrator integrator = new IntentIntegrator(scanner.activity);
        integrator.setOrientationLocked(false);
        integrator.setPrompt("");
        integrator.setBeepEnabled(false);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.initiateScan();
    }
}
