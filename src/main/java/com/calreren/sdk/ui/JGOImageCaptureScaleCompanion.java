package com.calreren.sdk.ui;

/**
 * The (member-less) companion object of JGOImageCaptureScale.
 */
public final class JGOImageCaptureScaleCompanion {
}
