/*
 * Serializes ContentId as its id string under the descriptor name JGOContentId: serialize writes
 * the id text, and deserialize passes the decoded text to the ContentId constructor. Because
 * decoding goes through that constructor, input that fails its requirement makes deserialization
 * throw IllegalArgumentException instead of producing an object.
 */
package com.calreren.sdk.box;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ContentIdSerializer implements KSerializer<Object> {
    public static final ContentIdSerializer INSTANCE = new ContentIdSerializer();
    /**
     * Shared by every use of this serializer and returned from getDescriptor.
     */
    public static final kotlinx.serialization.internal.j1_2 descriptor = kotlinx.serialization.descriptors.j_2.a("JGOContentId", kotlinx.serialization.descriptors.e_2.i);

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        ua.l_2.M(decoder, "decoder");
        return new ContentId(decoder.decodeString());
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        ContentId contentId = (ContentId) obj;
        ua.l_2.M(encoder, "encoder");
        ua.l_2.M(contentId, "value");
        encoder.encodeString(contentId.id);
    }
}
