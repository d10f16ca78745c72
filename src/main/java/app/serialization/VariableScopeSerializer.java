/*
 * Converts JGOVariableScope to and from a string. serialize writes name(); deserialize upper-cases
 * the text and looks it up with valueOf, and uses SCENE when the text is null or matches no
 * constant.
 */
package app.serialization;

import com.calreren.sdk.monitor.JGOVariableScope;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.j1_2;

public final class VariableScopeSerializer implements KSerializer {
    public static final VariableScopeSerializer INSTANCE = new VariableScopeSerializer();
    public static final j1_2 descriptor = kotlinx.serialization.descriptors.j_2.a("JGOVariableScope",
            kotlinx.serialization.descriptors.e_2.i);

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        ua.l_2.M(decoder, "decoder");
        JGOVariableScope.Companion companion = JGOVariableScope.Companion;
        String text = decoder.decodeString();
        companion.getClass();
        // SCENE is the single fallback for both null text and unmatched text.
        JGOVariableScope jGOVariableScope = JGOVariableScope.SCENE;
        if (text == null) {
            return jGOVariableScope;
        }
        try {
            // Locale.ROOT keeps the result independent of the device locale; under a Turkish
            // locale, "i" would become a dotted capital İ, and valueOf could miss a name
            // containing I.
            String upperCase = text.toUpperCase(Locale.ROOT);
            ua.l_2.L(upperCase, "toUpperCase(...)");
            return JGOVariableScope.valueOf(upperCase);
        } catch (IllegalArgumentException unused) {
            return jGOVariableScope;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JGOVariableScope jGOVariableScope = (JGOVariableScope) obj;
        ua.l_2.M(encoder, "encoder");
        ua.l_2.M(jGOVariableScope, "value");
        encoder.encodeString(jGOVariableScope.name());
    }
}
