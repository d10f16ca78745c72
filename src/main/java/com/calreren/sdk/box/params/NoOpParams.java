package com.calreren.sdk.box.params;

/**
 * Carries no data or behavior; it exists only as a type.
 */
public final class NoOpParams {}
