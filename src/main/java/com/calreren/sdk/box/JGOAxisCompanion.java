package com.calreren.sdk.box;

/** JGOAxis's companion object; it holds no members of its own. */
public final class JGOAxisCompanion {
}
