/*
 * Empty class held as SpanUploadCompanion's counterpart static Companion in SpanDocumentUploader.
 */
package com.calreren.sdk.span;

public final class SpanDocumentCompanion {}
