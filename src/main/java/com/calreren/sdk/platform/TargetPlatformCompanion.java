/*
 * Empty type held in JGOTargetPlatform.Companion; it declares no members.
 */
package com.calreren.sdk.platform;

public final class TargetPlatformCompanion {
}
