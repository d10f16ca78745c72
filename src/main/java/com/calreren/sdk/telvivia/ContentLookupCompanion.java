package com.calreren.sdk.telvivia;

/** JGOContentLookup.Companion; it has no members of its own. */
public final class ContentLookupCompanion {
}
