package e7;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** The generated serializers' empty typeParametersSerializers() answer. */
public final class b_2 {

    /** EMPTY_SERIALIZER_ARRAY */
    public static final KSerializer[] h = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private b_2() {
    }
}
