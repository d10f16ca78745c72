package com.calreren.sdk.infra;

/**
 * Has no members; it serves only as the type of ReturnTimeoutChecker.Companion.
 */
public final class ReturnTimeoutCheckerCompanion {
}
