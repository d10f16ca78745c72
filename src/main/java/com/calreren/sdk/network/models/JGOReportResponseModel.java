/*
 * Holds the single success flag of a report reply and converts it to and from any
 * kotlinx.serialization format through the nested $serializer. Decoding reads the flag into a
 * local, records in a bit mask whether the key appeared, and hands both to the mask-taking
 * constructor, which falls back to false when the key is absent. Encoding uses the same
 * one-element descriptor and omits a false flag unless output.E returns true.
 */
package com.calreren.sdk.network.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import ua.l_2;

import yf.k_2;

@Serializable
public final class JGOReportResponseModel {

    public static final Companion Companion = new Companion();
    public final boolean success;

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.s(new StringBuilder("JGOReportResponseModel(success="), success, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JGOReportResponseModel)) {
            return false;
        }
        return success == ((JGOReportResponseModel) obj).success;
    }

    @Override
    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode, so true gives 1231 and false gives 1237,
        // which stays consistent with equals comparing only success.
        return success ? 1231 : 1237;
    }

    /**
     * Bit 0 of seen records whether the success key was decoded. With that bit clear the field
     * stays false whatever the second argument holds, so an empty object {} yields success=false
     * even if a caller passes true.
     */
    public JGOReportResponseModel(int seen, boolean success) {
        if ((seen & 0) != 0) {
            k_2.x0(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            if ((seen & 1) == 0) {
                this.success = false;
            } else {
                this.success = success;
            }

        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        private static final PluginGeneratedSerialDescriptor descriptor;
        private $serializer() {}

        /**
         * Must stay above the static block, because Java runs static initializers in text order
         * and the descriptor built there takes INSTANCE; moved below, it would receive null.
         */
        public static final $serializer INSTANCE = new $serializer();

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOReportResponseModel", INSTANCE, 1);
            // The true flag marks the element optional, so input without a success key decodes
            // instead of failing on a missing field.
            generatedDescriptor.addElement("success", true);
            descriptor = generatedDescriptor;
        }

        public void serialize(Encoder encoder, JGOReportResponseModel value) {
            l_2.M(encoder, "encoder");
            l_2.M(value, "value");
            SerialDescriptor serialDesc = descriptor;
            structure.StructureEncoder output = new structure.StructureEncoder(encoder.beginStructure(serialDesc));
            // A false flag matches the constructor default, so leaving it out still reads back as
            // false after a round trip.
            if(output.E(serialDesc) || value.success != false) {
                output.s(serialDesc, 0, value.success);
            }

            output.a(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JGOReportResponseModel) value);
        }

        @Override
        public JGOReportResponseModel deserialize(Decoder decoder) {
            l_2.M(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            structure.StructureDecoder input = new structure.StructureDecoder(decoder.beginStructure(serialDesc));
            boolean success = false;
            int currentIndex = 0;
            input.x();
            boolean reading = true;

            // Elements arrive as descriptor indices until -1, the library's end-of-structure
            // signal. Index 0 is the only known element, and any other index throws
            // UnknownFieldException.
            while(reading) {
                int index = input.w(serialDesc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        success = input.t(serialDesc, 0);
                        // Sets bit 0 so the constructor keeps the decoded value instead of its
                        // false default.
                        currentIndex |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.a(serialDesc);
            return new JGOReportResponseModel(currentIndex, success);
        }

        @Override
        public KSerializer[] childSerializers() {
            // One entry per descriptor element, in index order. The plain BooleanSerializer fits
            // because success is a primitive and never null.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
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
            return JGOReportResponseModel.$serializer.INSTANCE;
        }
    }
}
