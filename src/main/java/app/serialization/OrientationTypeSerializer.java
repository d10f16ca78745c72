/*
 * Maps JGOOrientationType to and from a JSON string. PORTRAIT, LANDSCAPE and ANY are written as
 * portrait, landscape and switch. Reading matches landscape, switch and switches, and falls back
 * to PORTRAIT for everything else.
 */
package app.serialization;

import checks.Checks;

import com.calreren.sdk.box.params.JGOOrientationType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.o_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.e_2;
import kotlinx.serialization.descriptors.j_2;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.j1_2;

public final class OrientationTypeSerializer implements KSerializer {
    public static final OrientationTypeSerializer INSTANCE = new OrientationTypeSerializer();
    public static final OrientationTypeSerializer instance = INSTANCE;
    public static final j1_2 descriptor;

    static {
        descriptor = j_2.a("JGOOrientationType", e_2.i);
    }

    public Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        JGOOrientationType.Companion companion = JGOOrientationType.Companion;
        String stringValue = decoder.decodeString();
        companion.getClass();
        // The checks run in this order, each through o_2.u2 with true as its third argument, and
        // the first match wins.
        if (o_2.u2(stringValue, "landscape", true)) {
            return JGOOrientationType.LANDSCAPE;
        }
        // Both switch and switches decode to ANY, while serialize only ever writes switch.
        if (o_2.u2(stringValue, "switch", true) || o_2.u2(stringValue, "switches", true)) {
            return JGOOrientationType.ANY;
        }
        // Fallback: portrait and any string not matched above, for example upside, decode to
        // PORTRAIT, so an unknown word gives PORTRAIT rather than an error.
        return JGOOrientationType.PORTRAIT;
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj) {
        String str;
        JGOOrientationType objValue = (JGOOrientationType) obj;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(objValue, "value");
        JGOOrientationType.Companion.getClass();
        switch (objValue) {
            case PORTRAIT:
                str = "portrait";
                break;
            case LANDSCAPE:
                str = "landscape";
                break;
            case ANY:
                str = "switch";
                break;
            default:
                // Reached by no current constant; a constant added to the enum would land here and
                // throw until a case is written for it.
                throw new NoWhenBranchMatchedException();
        }
        encoder.encodeString(str);
    }
}
