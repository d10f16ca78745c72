package com.calreren.sdk.box;

/** EmbedBox's companion object; it holds no members of its own. */
public final class EmbedBoxCompanion {
}
