/*
 * Serializes a JGOVariableValueType.Name as a plain string. serialize writes the name's JSON name,
 * and deserialize reads a string and looks it up with fromJsonName. A round trip works only while
 * getJsonName and fromJsonName stay matched.
 */
package com.calreren.sdk.monitor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.j1_2;

public final class VariableValueTypeNameSerializer implements KSerializer {
    public static final VariableValueTypeNameSerializer INSTANCE = new VariableValueTypeNameSerializer();
    public static final j1_2 descriptor = kotlinx.serialization.descriptors.j_2.a("JGOVariableValueType.Name",
            kotlinx.serialization.descriptors.e_2.i);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The encoded form must be a string here. What happens with an unknown name is left to
        // fromJsonName.
        return JGOVariableValueType.Name.Companion.fromJsonName(decoder.decodeString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JGOVariableValueType.Name name = (JGOVariableValueType.Name) value;
        encoder.encodeString(name.getJsonName());
    }
}
