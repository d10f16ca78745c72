package com.calreren.sdk.android;

/**
 * Empty; ShakeDetector keeps one static instance of it as Companion.
 */
public final class ShakeDetectorCompanion {}
