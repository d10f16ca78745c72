/*
 * Converts JGOVariableSource to and from a string. serialize writes name(); deserialize
 * upper-cases the decoded text and looks it up with valueOf, and returns NONE when the text is
 * null or names no constant.
 */
package app.serialization;

import com.calreren.sdk.monitor.JGOVariableSource;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.j1_2;

public final class VariableSourceSerializer implements KSerializer {
    public static final VariableSourceSerializer INSTANCE = new VariableSourceSerializer();
    public static final j1_2 descriptor = kotlinx.serialization.descriptors.j_2.a("JGOVariableSource",
            kotlinx.serialization.descriptors.e_2.i);

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        ua.l_2.M(decoder, "decoder");
        JGOVariableSource.Companion companion = JGOVariableSource.Companion;
        String variable = decoder.decodeString();
        companion.getClass();
        // NONE is the single fallback for both null text and unmatched text.
        JGOVariableSource jGOVariableSource = JGOVariableSource.NONE;
        if (variable == null) {
            return jGOVariableSource;
        }
        try {
            // Locale.ROOT makes upper-casing independent of the device locale; a Turkish locale
            // would turn "i" into a dotted capital İ, and valueOf could then miss a name
            // containing I.
            String upperCase = variable.toUpperCase(Locale.ROOT);
            ua.l_2.L(upperCase, "toUpperCase(...)");
            return JGOVariableSource.valueOf(upperCase);
        } catch (IllegalArgumentException unused) {
            return jGOVariableSource;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JGOVariableSource value = (JGOVariableSource) obj;
        ua.l_2.M(encoder, "encoder");
        ua.l_2.M(value, "value");
        encoder.encodeString(value.name());
    }
}
