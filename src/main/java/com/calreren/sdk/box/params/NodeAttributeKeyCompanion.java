package com.calreren.sdk.box.params;

/** The companion of FontAttributes; it has no members of its own. */
public final class NodeAttributeKeyCompanion {
}
