package com.calreren.sdk.box;

/** Scene2's companion object; it holds no members of its own. */
public final class SceneCompanion {
}
