package com.calreren.sdk.ui;

/**
 * The (member-less) companion object of LastInteractionTracker.
 */
public final class LastInteractionTrackerCompanion {
}
