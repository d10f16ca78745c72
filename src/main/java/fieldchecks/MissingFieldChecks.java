package fieldchecks;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The generated serializers' missing-field error; each member points at kotlinx-serialization's. */
public final class MissingFieldChecks {

    /** throwArrayMissingFieldException: the same for descriptors of more than 32 elements. */
    public static void throwMissingFields(int[] seen, int[] goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwArrayMissingFieldException(seen, goldenMask, descriptor);
    }

    private MissingFieldChecks() {
    }
}
