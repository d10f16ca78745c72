package kotlinx.serialization.internal;

import kotlinx.serialization.KSerializer;

/** Points at the library's StringSerializer. */
public final class r1_2 {

    /** StringSerializer.INSTANCE */
    public static final KSerializer<String> a = StringSerializer.INSTANCE;

    private r1_2() {
    }
}
