/*
 * Describes one scene as an id, a name, a modification time, a ttl, an orientation, two bar
 * themes, a root box tree and a variables map, each optional with its own default. The nested
 * $serializer decodes elements by descriptor index into locals and ORs one bit per element into a
 * mask. The mask-taking constructor then uses each bit to choose between the decoded value and the
 * default. Encoding checks each field against those same defaults and leaves it out when it
 * matches, unless output.E returns true, so constructor defaults and encoder checks must change
 * together.
 */
package com.calreren.sdk.network.models;

import com.calreren.sdk.box.params.JGOOrientationType;
import com.calreren.sdk.ui.SystemBarTheme;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.i_2;
import kotlin.time.DurationUnit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.i0_2;

import app.serialization.DoubleAsLongSerializer;
import app.serialization.OrientationTypeSerializer;
import app.serialization.SystemBarThemeSerializer;

import ua.l_2;

import yf.k_2;

@Serializable
public final class JGOSceneModel {

    /**
     * Indexed by descriptor element. Only slots 7 and 8 are read, by serialize, deserialize and
     * childSerializers; the other elements name their serializers directly. Slot 8 is built from
     * the String serializer and the JGOSceneVarModel serializer for the variables map.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, JGOAbstractBoxModel.Companion.serializer(), new i0_2(StringSerializer.INSTANCE, JGOSceneVarModel.$serializer.INSTANCE, 1)};
    public final String id;
    public final String name;
    public final long lastModified;
    public final int ttl;
    public final JGOOrientationType orientation;
    public final SystemBarTheme statusBarTheme;
    public final SystemBarTheme navigationBarTheme;
    public final JGOAbstractBoxModel rootBox;
    public final Map variables;
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOSceneModel> serializer() {
        // Companion.serializer() is declared with a raw KSerializer, hence the unchecked cast. It
        // returns the single $serializer.INSTANCE.
        return (KSerializer<JGOSceneModel>) Companion.serializer();
    }

    /**
     * Bit i of seen is set when descriptor element i was decoded, running from 1 for id up to 256
     * for variables, and each clear bit swaps its argument for the default. Example: input holding
     * only ttl and root_box gives seen 8|128 = 136. Then id and name are null, lastModified is 0,
     * orientation is PORTRAIT, both themes are null and variables is an empty map.
     */
    public JGOSceneModel(int seen, String id, String name, long lastModified, int ttl, JGOOrientationType orientation, SystemBarTheme statusBarTheme, SystemBarTheme navigationBarTheme, JGOAbstractBoxModel rootBox, Map variables) {
        if ((seen & 0) != 0) {
            k_2.x0(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            if ((seen & 1) == 0) {
                this.id = null;
            } else {
                this.id = id;
            }

            if ((seen & 2) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }

            if ((seen & 4) == 0) {
                this.lastModified = 0L;
            } else {
                this.lastModified = lastModified;
            }

            if ((seen & 8) == 0) {
                int durationField = cb.a_2.d;
                // default ttl of 24 hours
                this.ttl = (int) cb.a_2.e(l_2.j2(24, DurationUnit.HOURS));
            } else {
                this.ttl = ttl;
            }

            if ((seen & 16) == 0) {
                this.orientation = JGOOrientationType.PORTRAIT;
            } else {
                this.orientation = orientation;
            }

            if ((seen & 32) == 0) {
                this.statusBarTheme = null;
            } else {
                this.statusBarTheme = statusBarTheme;
            }

            if ((seen & 64) == 0) {
                this.navigationBarTheme = null;
            } else {
                this.navigationBarTheme = navigationBarTheme;
            }

            if ((seen & 128) == 0) {
                // A new JGOLayoutBoxModel is built per instance, so scenes created without a root
                // box never share one default box object.
                this.rootBox = new JGOLayoutBoxModel();
            } else {
                this.rootBox = rootBox;
            }

            if ((seen & 256) == 0) {
                this.variables = MapsKt.emptyMap();
            } else {
                this.variables = variables;
            }

        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {}

        public static final $serializer INSTANCE = new $serializer();

        static {
            // These names are the wire keys, some in snake_case such as last_modified and
            // root_box. Their order fixes the indices 0 to 8 used by the switch, the bit mask and
            // childSerializers, and every element is marked optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOSceneModel", INSTANCE, 9);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("last_modified", true);
            generatedDescriptor.addElement("ttl", true);
            generatedDescriptor.addElement("orientation", true);
            generatedDescriptor.addElement("statusBarTheme", true);
            generatedDescriptor.addElement("navigationBarTheme", true);
            generatedDescriptor.addElement("root_box", true);
            generatedDescriptor.addElement("variables", true);
            descriptor = generatedDescriptor;
        }

        public void serialize(Encoder encoder, JGOSceneModel value) {
            l_2.M(encoder, "encoder");
            l_2.M(value, "value");
            SerialDescriptor serialDesc = descriptor;
            structure.StructureEncoder output = new structure.StructureEncoder(encoder.beginStructure(serialDesc));
            Companion companion = JGOSceneModel.Companion;
            if (output.E(serialDesc) || value.id != null) {
                output.t(serialDesc, 0, StringSerializer.INSTANCE, value.id);
            }
            if (output.E(serialDesc) || value.name != null) {
                output.t(serialDesc, 1, StringSerializer.INSTANCE, value.name);
            }
            // Zero is the constructor default, so a zero timestamp is left out and still reads
            // back as 0.
            if (output.E(serialDesc) || value.lastModified != 0L) {
                output.j(serialDesc, 2, DoubleAsLongSerializer.instance, value.lastModified);
            }
            // ttl has no stored constant default, so the 24-hour value is recomputed here in the
            // same way as in the constructor. A ttl equal to it is left out.
            boolean encodeTtl = output.E(serialDesc);
            if (!encodeTtl) {
                int durationField = cb.a_2.d;
                encodeTtl = value.ttl != (int) cb.a_2.e(l_2.j2(24, DurationUnit.HOURS));
            }
            if (encodeTtl) {
                output.n(3, value.ttl, serialDesc);
            }
            if (output.E(serialDesc) || value.orientation != JGOOrientationType.PORTRAIT) {
                output.j(serialDesc, 4, OrientationTypeSerializer.instance, value.orientation);
            }
            if (output.E(serialDesc) || value.statusBarTheme != null) {
                output.t(serialDesc, 5, SystemBarThemeSerializer.INSTANCE, value.statusBarTheme);
            }
            if (output.E(serialDesc) || value.navigationBarTheme != null) {
                output.t(serialDesc, 6, SystemBarThemeSerializer.INSTANCE, value.navigationBarTheme);
            }
            // The reference value is a fresh JGOLayoutBoxModel, the same default the constructor
            // gives an absent root_box.
            if (output.E(serialDesc) || !l_2.C(value.rootBox, new JGOLayoutBoxModel())) {
                output.j(serialDesc, 7, JGOSceneModel.serializers[7], value.rootBox);
            }
            // The reference value is an empty map, matching the constructor default for absent
            // variables.
            if (output.E(serialDesc) || !l_2.C(value.variables, MapsKt.emptyMap())) {
                output.j(serialDesc, 8, JGOSceneModel.serializers[8], value.variables);
            }
            output.a(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JGOSceneModel) value);
        }

        @Override
        public JGOSceneModel deserialize(Decoder decoder) {
            l_2.M(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            structure.StructureDecoder input = new structure.StructureDecoder(decoder.beginStructure(serialDesc));
            // These locals start as null or 0 only as placeholders. The constructor discards any
            // whose bit stays clear, so an absent ttl still gets the 24-hour default instead of
            // this 0.
            JGOOrientationType orientation = null;
            SystemBarTheme statusBarTheme = null;
            SystemBarTheme navigationBarTheme = null;
            JGOAbstractBoxModel rootBox = null;
            Map variables = null;
            int currentIndex = 0;
            int ttl = 0;
            String id = null;
            String name = null;
            long lastModified = 0L;
            input.x();
            boolean reading = true;

            while(reading) {
                int index = input.w(serialDesc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = (String)input.y(serialDesc, 0, StringSerializer.INSTANCE, id);
                        currentIndex |= 1;
                        break;
                    case 1:
                        name = (String)input.y(serialDesc, 1, StringSerializer.INSTANCE, name);
                        currentIndex |= 2;
                        break;
                    case 2:
                        // The custom serializer yields a Number, which longValue narrows to the
                        // long field.
                        lastModified = ((Number)input.q(serialDesc, 2, DoubleAsLongSerializer.instance, lastModified)).longValue();
                        currentIndex |= 4;
                        break;
                    case 3:
                        // ttl is read directly as an int with no dedicated serializer, matching
                        // the IntSerializer entry in childSerializers.
                        ttl = input.o(serialDesc, 3);
                        currentIndex |= 8;
                        break;
                    case 4:
                        orientation = (JGOOrientationType)input.q(serialDesc, 4, OrientationTypeSerializer.instance, orientation);
                        currentIndex |= 16;
                        break;
                    case 5:
                        statusBarTheme = (SystemBarTheme)input.y(serialDesc, 5, SystemBarThemeSerializer.INSTANCE, statusBarTheme);
                        currentIndex |= 32;
                        break;
                    case 6:
                        navigationBarTheme = (SystemBarTheme)input.y(serialDesc, 6, SystemBarThemeSerializer.INSTANCE, navigationBarTheme);
                        currentIndex |= 64;
                        break;
                    case 7:
                        rootBox = (JGOAbstractBoxModel)input.q(serialDesc, 7, JGOSceneModel.serializers[7], rootBox);
                        currentIndex |= 128;
                        break;
                    case 8:
                        variables = (Map)input.q(serialDesc, 8, JGOSceneModel.serializers[8], variables);
                        currentIndex |= 256;
                        break;
                    // Any index outside 0 to 8 throws UnknownFieldException and aborts the whole
                    // decode.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.a(serialDesc);
            return new JGOSceneModel(currentIndex, id, name, lastModified, ttl, orientation, statusBarTheme, navigationBarTheme, rootBox, variables);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = JGOSceneModel.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            SystemBarThemeSerializer themeSerializer = SystemBarThemeSerializer.INSTANCE;
            // Entries follow descriptor order 0 to 8. The fields that may be null (id, name and
            // both themes) go through i_2.s0. The rest, including the custom lastModified and
            // orientation serializers, are used as they are.
            return new KSerializer[]{i_2.s0(stringSerializer), i_2.s0(StringSerializer.INSTANCE), DoubleAsLongSerializer.instance, IntSerializer.INSTANCE, OrientationTypeSerializer.instance, i_2.s0(themeSerializer), i_2.s0(themeSerializer), fieldSerializers[7], fieldSerializers[8]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e7.b_2.h;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return JGOSceneModel.$serializer.INSTANCE;
        }
    }
}
