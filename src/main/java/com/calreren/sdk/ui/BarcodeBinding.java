package com.calreren.sdk.ui;

/**
 * Barcode view model combining UiNode with Applier, with no members of its own.
 */
public interface BarcodeBinding extends UiNode, Applier {
}
