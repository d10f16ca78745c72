package kotlinx.serialization.descriptors;

import kotlinx.serialization.internal.j1_2;

/** Descriptor factories for hand-written serializers. */
public final class j_2 {

    private j_2() {
    }

    /** PrimitiveSerialDescriptor(serialName, kind): a descriptor for one primitive value. */
    public static j1_2 a(String serialName, PrimitiveKind kind) {
        return new j1_2(SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind));
    }
}
