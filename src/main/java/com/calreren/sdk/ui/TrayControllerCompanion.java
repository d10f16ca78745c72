package com.calreren.sdk.ui;

/**
 * The (member-less) companion object of TrayController.
 */
public final class TrayControllerCompanion {
}
