/*
 * Models a beacon entry carried in a kotlinx.serialization payload and can turn it into a
 * BeaconId. The nested $serializer describes eight elements in a fixed index order. It decodes
 * them in any order, recording each index it reads in a bit mask, and hands that mask to the
 * constructor. The constructor rejects input lacking uuid, position or id and sets optional fields
 * that were absent to null. Serialization walks the same indices in order and always writes the
 * three required elements; equals, hashCode and toString each cover all eight fields.
 */
package com.calreren.sdk.network.models;

import com.calreren.sdk.location.beacons.BeaconId;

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
public final class JGOBeacon {
    public static final Companion Companion = new Companion();
    /**
     * Element 0 and required, so a successfully decoded instance always had it present in the
     * input.
     */
    public final String uuid;
    public final Integer major;
    public final Integer minor;
    public final JGOFencesModel.LatLng position;
    /**
     * Serialized under the element name "id" (index 4), not "fenceId"; as a required primitive it
     * has no null state.
     */
    public final int fenceId;
    public final String label;
    /**
     * Carried under the element name "url" (index 6) and null when that element is absent from the
     * input.
     */
    public final String trigger;
    public final Integer ttl;

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block. The order of the addElement calls fixes each field's
         * index in deserialize, serialize and the constructor's mask bits, so all three depend on
         * it.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOBeacon", INSTANCE, 8);
            // The second argument marks an element optional; only uuid, position and id are
            // required, which is why the constructor checks bits 1, 8 and 16.
            serialDescriptor.addElement("uuid", false);
            serialDescriptor.addElement("major", true);
            serialDescriptor.addElement("minor", true);
            serialDescriptor.addElement("position", false);
            // Elements map to fields by index, not by name: "id" fills fenceId and "url" fills
            // trigger.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("label", true);
            serialDescriptor.addElement("url", true);
            serialDescriptor.addElement("ttl", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slot i serves element i of the descriptor, so reordering here without reordering
            // addElement would pair fields with the wrong serializer. Optional elements go through
            // i_2.s0 while required ones use the plain serializer.
            KSerializer[] serializers = new KSerializer[8];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[1] = i_2.s0(intSerializer);
            serializers[2] = i_2.s0(intSerializer);
            serializers[3] = JGOFencesModel.LatLng.$serializer.INSTANCE;
            serializers[4] = intSerializer;
            serializers[5] = i_2.s0(stringSerializer);
            serializers[6] = i_2.s0(stringSerializer);
            serializers[7] = i_2.s0(intSerializer);
            return serializers;
        }

        @Override
        public JGOBeacon deserialize(Decoder decoder) {
            l_2.M(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            structure.StructureDecoder input = new structure.StructureDecoder(decoder.beginStructure(serialDescriptor));
            input.x();
            String uuid = null;
            Integer major = null;
            Integer minor = null;
            JGOFencesModel.LatLng position = null;
            String label = null;
            String trigger = null;
            Integer ttl = null;
            // One bit per field index that was read.
            int seenMask = 0;
            // fenceId is a primitive, so it starts at 0 rather than null; the mask bit, not this
            // value, shows whether it was read.
            int fenceId = 0;
            boolean reading = true;
            // Elements may arrive in any order; the loop dispatches on each returned index and
            // stops at -1. A repeated element is read again, its later value replaces the earlier
            // one, and its mask bit is simply set again.
            while (reading) {
                int index = input.w(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        uuid = input.u(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        major = (Integer) input.y(serialDescriptor, 1, IntSerializer.INSTANCE, major);
                        seenMask |= 2;
                        break;
                    case 2:
                        minor = (Integer) input.y(serialDescriptor, 2, IntSerializer.INSTANCE, minor);
                        seenMask |= 4;
                        break;
                    case 3:
                        position = (JGOFencesModel.LatLng) input.q(serialDescriptor, 3, JGOFencesModel.LatLng.$serializer.INSTANCE, position);
                        seenMask |= 8;
                        break;
                    case 4:
                        fenceId = input.o(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        label = (String) input.y(serialDescriptor, 5, StringSerializer.INSTANCE, label);
                        seenMask |= 32;
                        break;
                    case 6:
                        trigger = (String) input.y(serialDescriptor, 6, StringSerializer.INSTANCE, trigger);
                        seenMask |= 64;
                        break;
                    case 7:
                        ttl = (Integer) input.y(serialDescriptor, 7, IntSerializer.INSTANCE, ttl);
                        seenMask |= 128;
                        break;
                    // An index outside 0..7 has no matching field, so decoding fails with
                    // UnknownFieldException instead of skipping it.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.a(serialDescriptor);
            // Required-field checking is left to the constructor, which receives the mask; for
            // example, input with uuid, major, position and id gives mask 1 + 2 + 8 + 16 = 27.
            return new JGOBeacon(seenMask, uuid, major, minor, position, fenceId, label, trigger, ttl);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, JGOBeacon value) {
            l_2.M(encoder, "encoder");
            l_2.M(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            structure.StructureEncoder output = new structure.StructureEncoder(encoder.beginStructure(serialDescriptor));
            // uuid, position and fenceId are written unconditionally because deserialize requires
            // all three; leaving one out would make the output fail the constructor's mask check
            // when read back.
            output.C(0, value.uuid, serialDescriptor);
            // Optional fields are written when non-null or when defaults must be encoded.
            if (output.E(serialDescriptor) || value.major != null) {
                output.t(serialDescriptor, 1, IntSerializer.INSTANCE, value.major);
            }
            if (output.E(serialDescriptor) || value.minor != null) {
                output.t(serialDescriptor, 2, IntSerializer.INSTANCE, value.minor);
            }
            output.j(serialDescriptor, 3, JGOFencesModel.LatLng.$serializer.INSTANCE, value.position);
            output.n(4, value.fenceId, serialDescriptor);
            if (output.E(serialDescriptor) || value.label != null) {
                output.t(serialDescriptor, 5, StringSerializer.INSTANCE, value.label);
            }
            if (output.E(serialDescriptor) || value.trigger != null) {
                output.t(serialDescriptor, 6, StringSerializer.INSTANCE, value.trigger);
            }
            if (output.E(serialDescriptor) || value.ttl != null) {
                output.t(serialDescriptor, 7, IntSerializer.INSTANCE, value.ttl);
            }
            output.a(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e7.b_2.h;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a JGOBeacon fails with
            // ClassCastException at the cast.
            serialize(encoder, (JGOBeacon) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // seenMask has one bit per field present in the input; uuid, position and id are required.
    public JGOBeacon(int seenMask, String uuid, Integer major, Integer minor, JGOFencesModel.LatLng position, int fenceId, String label, String trigger, Integer ttl) {
        // 25 is 1 + 8 + 16, the bits for uuid, position and id. Example: mask 27 gives 27 & 25 =
        // 25 and passes; input without position gives mask 19, and 19 & 25 = 17, so construction
        // stops here.
        if (25 != (seenMask & 25)) {
            k_2.x0(seenMask, 25, $serializer.INSTANCE.getDescriptor());
            // Ends construction on this path, so no instance with a missing required field is
            // returned.
            throw null;
        }
        this.uuid = uuid;
        // Each optional field keeps the passed value only when its bit is set and otherwise
        // becomes null, whatever was passed.
        if ((seenMask & 2) == 0) {
            this.major = null;
        } else {
            this.major = major;
        }
        if ((seenMask & 4) == 0) {
            this.minor = null;
        } else {
            this.minor = minor;
        }
        this.position = position;
        this.fenceId = fenceId;
        if ((seenMask & 32) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seenMask & 64) == 0) {
            this.trigger = null;
        } else {
            this.trigger = trigger;
        }
        if ((seenMask & 128) == 0) {
            this.ttl = null;
        } else {
            this.ttl = ttl;
        }
    }

    /**
     * Only uuid, major and minor reach the BeaconId; position, fenceId, label, trigger and ttl are
     * dropped, and a null major or minor is passed on as is.
     */
    public final BeaconId toBeaconRegion() {
        return new BeaconId(this.uuid, this.major, this.minor);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order and the first mismatch returns false; fenceId,
        // a primitive, is compared with !=.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JGOBeacon)) {
            return false;
        }
        JGOBeacon other = (JGOBeacon) obj;
        if (!l_2.C(this.uuid, other.uuid)) {
            return false;
        }
        if (!l_2.C(this.major, other.major)) {
            return false;
        }
        if (!l_2.C(this.minor, other.minor)) {
            return false;
        }
        if (!l_2.C(this.position, other.position)) {
            return false;
        }
        if (this.fenceId != other.fenceId) {
            return false;
        }
        if (!l_2.C(this.label, other.label)) {
            return false;
        }
        if (!l_2.C(this.trigger, other.trigger)) {
            return false;
        }
        return l_2.C(this.ttl, other.ttl);
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31, in declaration order, with null
        // optional fields counting as 0; uuid and position are hashed directly.
        int uuidHash = this.uuid.hashCode() * 31;
        Integer major = this.major;
        int majorHash = (uuidHash + (major == null ? 0 : major.hashCode())) * 31;
        Integer minor = this.minor;
        // Folds in minor, then position, then fenceId, which contributes its int value directly.
        int fenceHash = (((((majorHash + (minor == null ? 0 : minor.hashCode())) * 31) + this.position.hashCode()) * 31) + this.fenceId) * 31;
        String label = this.label;
        int labelHash = (fenceHash + (label == null ? 0 : label.hashCode())) * 31;
        String trigger = this.trigger;
        int triggerHash = (labelHash + (trigger == null ? 0 : trigger.hashCode())) * 31;
        Integer ttl = this.ttl;
        return triggerHash + (ttl != null ? ttl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "JGOBeacon(uuid=" + this.uuid + ", major=" + this.major + ", minor=" + this.minor + ", position=" + this.position + ", fenceId=" + this.fenceId + ", label=" + this.label + ", trigger=" + this.trigger + ", ttl=" + this.ttl + ")";
    }
}
