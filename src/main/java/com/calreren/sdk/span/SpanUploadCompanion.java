/*
 * Empty class held as the static Companion field of BeginUploadAction.
 */
package com.calreren.sdk.span;

public final class SpanUploadCompanion {}
