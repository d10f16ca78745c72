/*
 * Turns a string into a SceneId and returns null when the input is null or when the SceneId
 * constructor throws IllegalArgumentException. serializer returns the SceneIdSerializer singleton.
 */
package com.calreren.sdk.box;

import kotlinx.serialization.KSerializer;

public final class JGOSceneId$Companion {
  public static SceneId fromStringOrNull(String value) {
    if (value != null) {
      try {
        return new SceneId(value);
      } catch (IllegalArgumentException ignored) {
        // Not a valid scene id
        return null;
      }
    } else {
      return null;
    }
  }

  public final KSerializer serializer() {
    return SceneIdSerializer.INSTANCE;
  }
}
