/*
 * Models a beacon configuration entry for kotlinx.serialization with seven elements: a required id
 * and label and five optional identifiers. The nested $serializer decodes elements in any order,
 * setting one mask bit per index it reads. The constructor uses that mask both to reject input
 * missing id or label and to set optional fields that were absent to null. Serialization writes id
 * and label first, then the optional elements in the same index order.
 */
package com.calreren.sdk.network.models;

import kotlin.text.i_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import ua.l_2;

import yf.k_2;

@Serializable
public final class JGOBeaconConfig {
    public static final Companion Companion = new Companion();
    /**
     * Element 0 and a required primitive; the decoder holds it at 0 until the element is read.
     */
    public final int id;
    public final String label;
    public final String uuid;
    public final Integer major;
    public final Integer minor;
    /**
     * instanceId and namespace (indices 5 and 6) are optional like uuid, major and minor, and all
     * five are null when absent from the input.
     */
    public final String instanceId;
    public final String namespace;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block; the order of the addElement calls fixes the index, and
         * hence the mask bit, of each field.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOBeaconConfig", INSTANCE, 7);
            // Only id and label are marked non-optional, which matches the constructor's required
            // mask of 3.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("label", false);
            serialDescriptor.addElement("uuid", true);
            serialDescriptor.addElement("major", true);
            serialDescriptor.addElement("minor", true);
            serialDescriptor.addElement("instanceId", true);
            serialDescriptor.addElement("namespace", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slot i must hold the serializer for element i; optional elements go through i_2.s0
            // while the required id and label use the plain serializers.
            KSerializer[] serializers = new KSerializer[7];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = i_2.s0(stringSerializer);
            serializers[3] = i_2.s0(intSerializer);
            serializers[4] = i_2.s0(intSerializer);
            serializers[5] = i_2.s0(stringSerializer);
            serializers[6] = i_2.s0(stringSerializer);
            return serializers;
        }

        @Override
        public JGOBeaconConfig deserialize(Decoder decoder) {
            l_2.M(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            structure.StructureDecoder input = new structure.StructureDecoder(decoder.beginStructure(serialDescriptor));
            input.x();
            String label = null;
            String uuid = null;
            Integer major = null;
            Integer minor = null;
            String instanceId = null;
            String namespace = null;
            // One bit per field index that was read.
            int seenMask = 0;
            // id starts at 0 because it is a primitive; the mask bit, not this value, records
            // whether it was actually read.
            int id = 0;
            boolean reading = true;
            // Elements are read until index -1 in any order; a repeated element overwrites the
            // earlier value and sets its bit again.
            while (reading) {
                int index = input.w(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.o(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        label = input.u(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        uuid = (String) input.y(serialDescriptor, 2, StringSerializer.INSTANCE, uuid);
                        seenMask |= 4;
                        break;
                    case 3:
                        major = (Integer) input.y(serialDescriptor, 3, IntSerializer.INSTANCE, major);
                        seenMask |= 8;
                        break;
                    case 4:
                        minor = (Integer) input.y(serialDescriptor, 4, IntSerializer.INSTANCE, minor);
                        seenMask |= 16;
                        break;
                    case 5:
                        instanceId = (String) input.y(serialDescriptor, 5, StringSerializer.INSTANCE, instanceId);
                        seenMask |= 32;
                        break;
                    case 6:
                        namespace = (String) input.y(serialDescriptor, 6, StringSerializer.INSTANCE, namespace);
                        seenMask |= 64;
                        break;
                    // Indices above 6 have no matching field, so decoding fails with
                    // UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.a(serialDescriptor);
            // Example: input with id, label and uuid gives mask 1 + 2 + 4 = 7, which passes the
            // constructor's check.
            return new JGOBeaconConfig(seenMask, id, label, uuid, major, minor, instanceId, namespace);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, JGOBeaconConfig value) {
            l_2.M(encoder, "encoder");
            l_2.M(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            structure.StructureEncoder output = new structure.StructureEncoder(encoder.beginStructure(serialDescriptor));
            // id and label are always written because deserialize requires both; leaving either
            // out would make the output fail the mask check when read back.
            output.n(0, value.id, serialDescriptor);
            output.C(1, value.label, serialDescriptor);
            // Optional fields are written when non-null or when defaults must be encoded.
            if (output.E(serialDescriptor) || value.uuid != null) {
                output.t(serialDescriptor, 2, StringSerializer.INSTANCE, value.uuid);
            }
            if (output.E(serialDescriptor) || value.major != null) {
                output.t(serialDescriptor, 3, IntSerializer.INSTANCE, value.major);
            }
            if (output.E(serialDescriptor) || value.minor != null) {
                output.t(serialDescriptor, 4, IntSerializer.INSTANCE, value.minor);
            }
            if (output.E(serialDescriptor) || value.instanceId != null) {
                output.t(serialDescriptor, 5, StringSerializer.INSTANCE, value.instanceId);
            }
            if (output.E(serialDescriptor) || value.namespace != null) {
                output.t(serialDescriptor, 6, StringSerializer.INSTANCE, value.namespace);
            }
            output.a(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e7.b_2.h;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a JGOBeaconConfig fails
            // with ClassCastException at the cast.
            serialize(encoder, (JGOBeaconConfig) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // seenMask has one bit per field present in the input; id and label are required.
    public JGOBeaconConfig(int seenMask, int id, String label, String uuid, Integer major, Integer minor, String instanceId, String namespace) {
        // 3 covers bit 1 (id) and bit 2 (label). Example: mask 7 gives 7 & 3 = 3 and passes; input
        // with only label and uuid gives mask 6, and 6 & 3 = 2, so construction stops before any
        // field is assigned.
        if (3 != (seenMask & 3)) {
            k_2.x0(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // Ends construction on this path, so no instance lacking id or label is returned.
            throw null;
        }
        this.id = id;
        this.label = label;
        // Each optional field keeps its argument only if its bit is set; bits 4, 8, 16, 32 and 64
        // map to uuid, major, minor, instanceId and namespace.
        if ((seenMask & 4) == 0) {
            this.uuid = null;
        } else {
            this.uuid = uuid;
        }
        if ((seenMask & 8) == 0) {
            this.major = null;
        } else {
            this.major = major;
        }
        if ((seenMask & 16) == 0) {
            this.minor = null;
        } else {
            this.minor = minor;
        }
        if ((seenMask & 32) == 0) {
            this.instanceId = null;
        } else {
            this.instanceId = instanceId;
        }
        if ((seenMask & 64) == 0) {
            this.namespace = null;
        } else {
            this.namespace = namespace;
        }
    }
}
