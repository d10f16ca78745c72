/*
 * Converts SystemBarTheme to and from a string: deserialize chooses LIGHT or DARK from the decoded
 * text, and serialize writes the constant's name() or an encoded null.
 */
package app.serialization;

import com.calreren.sdk.ui.SystemBarTheme;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.j1_2;

public final class SystemBarThemeSerializer implements KSerializer {
    public static final SystemBarThemeSerializer INSTANCE = new SystemBarThemeSerializer();
    public static final j1_2 descriptor = kotlinx.serialization.descriptors.j_2.a("SystemBarTheme",
            kotlinx.serialization.descriptors.e_2.i);

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        ua.l_2.M(decoder, "decoder");
        String text = decoder.decodeString();
        // Case-insensitive match; any other value yields null
        SystemBarTheme systemBarTheme = null;
        // LIGHT is tested first. Otherwise systemBarTheme stays null unless the dark test matches,
        // so the single return below covers both DARK and unmatched text.
        if (!kotlin.text.o_2.u2(text, "light", true)) {
            if (kotlin.text.o_2.u2(text, "dark", true)) {
                systemBarTheme = SystemBarTheme.DARK;
            }
            return systemBarTheme;
        }
        systemBarTheme = SystemBarTheme.LIGHT;
        return systemBarTheme;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SystemBarTheme systemBarTheme = (SystemBarTheme) obj;
        ua.l_2.M(encoder, "encoder");
        // A null theme is written as an encoded null instead of a string, so name() is never
        // called on null.
        if (systemBarTheme == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeString(systemBarTheme.name());
        }
    }
}
