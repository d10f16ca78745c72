package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** The generated serializers' empty serializer array; points at kotlinx-serialization's. */
public final class SerializerDefaults {

    /** EMPTY_SERIALIZER_ARRAY */
    public static final KSerializer[] TYPE_PARAMETER_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private SerializerDefaults() {
    }
}
