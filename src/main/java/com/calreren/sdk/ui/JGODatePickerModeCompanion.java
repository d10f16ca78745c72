package com.calreren.sdk.ui;

/**
 * The (member-less) companion object of JGODatePickerMode.
 */
public final class JGODatePickerModeCompanion {
}
