/*
 * kotlinx.serialization serializer for SceneId. It writes a SceneId as a plain string taken from
 * its value field and reads a string back into a new SceneId. It uses a primitive STRING
 * descriptor named JGOSceneId, so the encoded form is a bare string, not an object.
 */
package com.calreren.sdk.box;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SceneIdSerializer implements KSerializer<Object> {
    public static final SceneIdSerializer INSTANCE = new SceneIdSerializer();
    /**
     * The shared descriptor is returned by getDescriptor for every call.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("JGOSceneId",
            PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return new SceneId(decoder.decodeString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // Any argument that is not a SceneId fails this cast with ClassCastException.
        SceneId value = (SceneId) o;
        encoder.encodeString(value.value);
    }
}
