package com.calreren.sdk.infra;

/**
 * Has no members; it serves only as the type of JGOLaunchUriHandler.Companion.
 */
public final class JGOLaunchUriHandlerCompanion {
}
