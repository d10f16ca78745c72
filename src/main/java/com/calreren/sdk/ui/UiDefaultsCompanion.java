package com.calreren.sdk.ui;

/**
 * The (member-less) companion object of UiDefaults.
 */
public final class UiDefaultsCompanion {
}
