/*
 * Serializes JGOSceneModel by handing JGOSceneModel's companion serializer to JsonPairSerializer,
 * through one shared instance.
 */
package com.calreren.sdk.network.models;

import app.serialization.JsonPairSerializer;

public final class JGOSceneModelSerializer extends JsonPairSerializer {
    public static final JGOSceneModelSerializer instance = new JGOSceneModelSerializer();

    public JGOSceneModelSerializer() {
        super(JGOSceneModel.Companion.serializer());
    }
}
