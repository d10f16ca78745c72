package com.calreren.sdk.box;

/** JGOImageGravity's companion object; it holds no members of its own. */
public final class JGOImageGravityCompanion {
}
