package com.calreren.sdk.ui;

/**
 * Barcode bind target (BarcodeViewState), with no members of its own.
 */
public interface BarcodeBinding extends ImageBindTarget {
}
