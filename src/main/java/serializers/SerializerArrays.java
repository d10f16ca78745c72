/*
 * Holds three public constants that all refer to kotlinx-serialization's one empty serializer
 * array, so code using any of the three names shares a single instance.
 */
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** The generated serializers' empty serializer array; points at kotlinx-serialization's. */
public final class SerializerArrays {

    /** EMPTY_SERIALIZER_ARRAY */
    public static final KSerializer[] EMPTY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** EMPTY_SERIALIZER_ARRAY */
    public static final KSerializer[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** EMPTY_SERIALIZER_ARRAY */
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /**
     * Private, so the class only carries its constants and is never instantiated.
     */
    private SerializerArrays() {
    }
}
