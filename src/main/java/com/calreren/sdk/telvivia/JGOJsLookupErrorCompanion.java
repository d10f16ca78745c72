package com.calreren.sdk.telvivia;

/** JGOJsLookupError.Companion; callers use the shared JGOJsLookupError.NOT_FOUND directly. */
public final class JGOJsLookupErrorCompanion {
}
