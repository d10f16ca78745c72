package arraysupport;

import kotlinx.serialization.KSerializer;

/** Another name for e7.b_2: the generated serializers' empty typeParametersSerializers() answer. */
public final class EmptyArrays {

    public static final KSerializer[] SERIALIZERS = e7.b_2.h;

    private EmptyArrays() {
    }
}
