package com.calreren.sdk.actiondata;

/**
 * Companion type of ClearSignatureAction; has no members.
 */
public final class ClearSignatureCompanion {
}
