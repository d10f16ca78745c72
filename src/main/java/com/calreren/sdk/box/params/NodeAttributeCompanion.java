package com.calreren.sdk.box.params;

/** The companion of NodeAttribute; it has no members of its own. */
public final class NodeAttributeCompanion {
}
