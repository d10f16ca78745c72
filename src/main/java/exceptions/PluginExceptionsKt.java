package exceptions;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** The generated serializers' missing-field error; points at kotlinx-serialization's. */
public final class PluginExceptionsKt {

    /** throwMissingFieldException: names the fields of goldenMask that seen lacks. */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    private PluginExceptionsKt() {
    }
}
