/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.calreren.sdk.actiondata;

public final class CaptureSignatureCompanion {
}
