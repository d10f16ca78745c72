package com.calreren.sdk.box;

import kotlinx.serialization.KSerializer;

/** ContentId's companion (the JGOContentId name callers use), like JGOSceneId$Companion. */
public final class JGOContentId$Companion {
  /**
   * Returns null for null input or for a value ContentId rejects with IllegalArgumentException
   * (blank or "null").
   */
  public static ContentId fromStringOrNull(String value) {
    if (value == null) {
      return null;
    }
    try {
      return new ContentId(value);
    } catch (IllegalArgumentException ignored) {
      // Not a valid content id
      return null;
    }
  }

  public final KSerializer serializer() {
    return ContentIdSerializer.INSTANCE;
  }
}
