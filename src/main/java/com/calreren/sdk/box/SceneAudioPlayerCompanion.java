package com.calreren.sdk.box;

/** SceneAudioPlayer's companion object; it holds no members of its own. */
public final class SceneAudioPlayerCompanion {}
