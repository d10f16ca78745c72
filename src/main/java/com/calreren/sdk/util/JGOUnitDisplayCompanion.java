package com.calreren.sdk.util;

/** JGOUnitDisplay.Companion; it has no members (NumberFormatter looks displays up with valueOf). */
public final class JGOUnitDisplayCompanion {
}
