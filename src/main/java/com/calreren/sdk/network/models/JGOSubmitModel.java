/*
 * Defines a response model with a success flag, an optional nested Data payload (message, errors,
 * invalidates, vars) and a session key, together with kotlinx.serialization serializers for both
 * classes. On decoding, each $serializer reads element indices in a loop, collects values and a
 * bitmask of which elements appeared, then passes both to the int-mask constructor, which fills
 * absent fields with false or null. On encoding, a field holding its default is written only when
 * output.E returns true. The element order set in each descriptor must match the switch cases, the
 * serializers array slots and the bit positions. Companion.serializer() and the static
 * serializer() both hand out the single $serializer.INSTANCE.
 */
package com.calreren.sdk.network.models;

import app.serialization.m_2;

import java.util.List;
import java.util.Map;

import kotlin.text.i_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.d_2;
import kotlinx.serialization.internal.i0_2;

import ua.l_2;

import yf.k_2;

@Serializable
public final class JGOSubmitModel {
    /**
     * Companion exposes the generated serializer; its serializer() returns
     * JGOSubmitModel.$serializer.INSTANCE.
     */
    public static final JGOSubmitModel.Companion Companion = new JGOSubmitModel.Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOSubmitModel> serializer() {
        return (KSerializer<JGOSubmitModel>) Companion.serializer();
    }
    /**
     * Defaults to false when the decoded input has no success element.
     */
    public final boolean success;
    /**
     * Null when the input has no data element, so callers must check it before reading message,
     * errors, invalidates or vars.
     */
    public final JGOSubmitModel.Data data;
    /**
     * Decoded from the element named session_key, not sessionKey.
     */
    public final String sessionKey;

    /**
     * Builds an instance with every field at its default, which matches what decoding an input
     * with no elements yields (seen mask 0).
     */
    public JGOSubmitModel() {
        this.success = false;
        this.data = null;
        this.sessionKey = null;
    }

    @Override
    public final String toString() {
        return "JGOSubmitModel(success=" + this.success + ", data=" + this.data + ", sessionKey=" + this.sessionKey + ')';
    }

    @Override
    public final int hashCode() {
        // Uses 1231 and 1237 for true and false, as Boolean.hashCode does, and 0 for null fields;
        // for success true with data and sessionKey null the result is (1231 * 31 + 0) * 31 + 0 =
        // 1182991.
        return ((this.success ? 1231 : 1237) * 31 + (this.data == null ? 0 : this.data.hashCode())) * 31 + (this.sessionKey == null ? 0 : this.sessionKey.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the same three fields that hashCode mixes, so equal instances hash alike.
        if (this == other) {
            return true;
        } else if (!(other instanceof JGOSubmitModel)) {
            return false;
        } else {
            JGOSubmitModel it = (JGOSubmitModel)other;
            if (this.success != it.success) {
                return false;
            } else if (!l_2.C(this.data, it.data)) {
                return false;
            } else if (!l_2.C(this.sessionKey, it.sessionKey)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Called by the deserializer; bit 1 of seen1 marks success, bit 2 data and bit 4 sessionKey,
     * and an unset bit leaves that field at its default. For an input carrying only success and
     * session_key, seen1 is 1 | 4 = 5, so data becomes null even if data2 was passed.
     */
    public JGOSubmitModel(int seen1, boolean success2, JGOSubmitModel.Data data2, String sessionKey2) {
        if ((seen1 & 0) != 0) {
            k_2.x0(seen1, 0, JGOSubmitModel.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        if ((seen1 & 1) == 0) {
            this.success = false;
        } else {
            this.success = success2;
        }

        if ((seen1 & 2) == 0) {
            this.data = null;
        } else {
            this.data = data2;
        }

        if ((seen1 & 4) == 0) {
            this.sessionKey = null;
        } else {
            this.sessionKey = sessionKey2;
        }

    }

    /**
     * Nested payload; every field is nullable and optional, so any subset of message, errors,
     * invalidates and vars can be missing.
     */
    @Serializable
    public static final class Data {
        public static final JGOSubmitModel.Data.Companion Companion = new JGOSubmitModel.Data.Companion();
        // Serializers for the errors, invalidates and vars fields.
        public static final KSerializer[] serializers;
        public final String message;
        public final List errors;
        public final List invalidates;
        public final Map vars;

        static {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Slot 0 stays null because message is encoded with StringSerializer.INSTANCE
            // directly; slots 1 to 3 line up with element indices 1 to 3, which deserialize,
            // serialize and childSerializers all read by index.
            serializers = new KSerializer[]{null, new d_2(stringSerializer, 0), new d_2(stringSerializer, 0), new i0_2(stringSerializer, m_2.a, 1)};
        }

        @Override
        public final String toString() {
            return "Data(message=" + this.message + ", errors=" + this.errors + ", invalidates=" + this.invalidates + ", vars=" + this.vars + ")";
        }

        @Override
        public final int hashCode() {
            // Null fields contribute 0, so a Data with all four fields null hashes to 0.
            return (((this.message == null ? 0 : this.message.hashCode()) * 31 + (this.errors == null ? 0 : this.errors.hashCode())) * 31 + (this.invalidates == null ? 0 : this.invalidates.hashCode())) * 31 + (this.vars == null ? 0 : this.vars.hashCode());
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof JGOSubmitModel.Data)) {
                return false;
            } else {
                JGOSubmitModel.Data it = (JGOSubmitModel.Data)other;
                // Checks fields in declaration order and stops at the first mismatch.
                if (!l_2.C(this.message, it.message)) {
                    return false;
                } else if (!l_2.C(this.errors, it.errors)) {
                    return false;
                } else if (!l_2.C(this.invalidates, it.invalidates)) {
                    return false;
                } else if (!l_2.C(this.vars, it.vars)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Bits 1, 2, 4 and 8 of seen1 mark message, errors, invalidates and vars in that order;
         * with seen1 = 9 (1 | 8) only message and vars are kept and errors and invalidates are set
         * to null.
         */
        public Data(int seen1, String message2, List errors2, List invalidates2, Map vars2) {
            if ((seen1 & 0) != 0) {
                k_2.x0(seen1, 0, JGOSubmitModel.Data.$serializer.INSTANCE.getDescriptor());
                throw null;
            }

            if ((seen1 & 1) == 0) {
                this.message = null;
            } else {
                this.message = message2;
            }

            if ((seen1 & 2) == 0) {
                this.errors = null;
            } else {
                this.errors = errors2;
            }

            if ((seen1 & 4) == 0) {
                this.invalidates = null;
            } else {
                this.invalidates = invalidates2;
            }

            if ((seen1 & 8) == 0) {
                this.vars = null;
            } else {
                this.vars = vars2;
            }

        }

        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable = 0;
            /**
             * Declared before the static block, so INSTANCE is already set when the block passes
             * it to the descriptor constructor.
             */
            public static final JGOSubmitModel.Data.$serializer INSTANCE = new JGOSubmitModel.Data.$serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The four elements are registered in index order 0 to 3, each marked optional,
                // which is why the decoder may skip any of them.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOSubmitModel.Data", INSTANCE, 4);
                serialDescriptor.addElement("message", true);
                serialDescriptor.addElement("errors", true);
                serialDescriptor.addElement("invalidates", true);
                serialDescriptor.addElement("vars", true);
                descriptor = serialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public JGOSubmitModel.Data deserialize(Decoder decoder) {
                l_2.M(decoder, "decoder");
                SerialDescriptor descriptor = this.getDescriptor();
                structure.StructureDecoder compositeDecoder = new structure.StructureDecoder(decoder.beginStructure(descriptor));
                // Reads the shared array once so cases 1 to 3 can pick their element serializer by
                // the same index.
                KSerializer[] serializers = JGOSubmitModel.Data.serializers;
                compositeDecoder.x();
                String message = null;
                boolean reading = true;
                int seen = 0;
                List errors = null;
                List invalidates = null;
                Map vars = null;

                // Loops until the index -1 ends reading; each known index stores its value and
                // sets the matching bit in seen for the constructor.
                while(reading) {
                    int index = compositeDecoder.w(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // Uses StringSerializer.INSTANCE rather than serializers[0], since
                            // that slot is null.
                            message = (String)compositeDecoder.y(descriptor, 0, StringSerializer.INSTANCE, message);
                            seen |= 1;
                            break;
                        case 1:
                            errors = (List)compositeDecoder.y(descriptor, 1, serializers[1], errors);
                            seen |= 2;
                            break;
                        case 2:
                            invalidates = (List)compositeDecoder.y(descriptor, 2, serializers[2], invalidates);
                            seen |= 4;
                            break;
                        case 3:
                            vars = (Map)compositeDecoder.y(descriptor, 3, serializers[3], vars);
                            seen |= 8;
                            break;
                        default:
                            // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }

                compositeDecoder.a(descriptor);
                // Passes seen so the constructor can tell a field that was absent from one that
                // was present.
                return new JGOSubmitModel.Data(seen, message, errors, invalidates, vars);
            }

            public void serialize(Encoder encoder, JGOSubmitModel.Data value) {
                l_2.M(encoder, "encoder");
                l_2.M(value, "value");
                SerialDescriptor descriptor = this.getDescriptor();
                structure.StructureEncoder output = new structure.StructureEncoder(encoder.beginStructure(descriptor));
                KSerializer[] serializers = JGOSubmitModel.Data.serializers;
                // Each field is written only when output.E(descriptor) returns true or the field
                // is non-null, so by default null fields are left out of the output.
                if (output.E(descriptor) || value.message != null) {
                    output.t(descriptor, 0, StringSerializer.INSTANCE, value.message);
                }

                if (output.E(descriptor) || value.errors != null) {
                    output.t(descriptor, 1, serializers[1], value.errors);
                }

                if (output.E(descriptor) || value.invalidates != null) {
                    output.t(descriptor, 2, serializers[2], value.invalidates);
                }

                if (output.E(descriptor) || value.vars != null) {
                    output.t(descriptor, 3, serializers[3], value.vars);
                }

                output.a(descriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Untyped overload required by the serializer interface; it casts and delegates,
                // so a value of another type fails with ClassCastException.
                serialize(encoder, (JGOSubmitModel.Data)value);
            }

            @Override
            public KSerializer[] childSerializers() {
                KSerializer[] serializers = JGOSubmitModel.Data.serializers;
                // Returns one entry per element in descriptor order, each passed through i_2.s0,
                // with serializers[1] to serializers[3] reused for the collection fields.
                return new KSerializer[]{i_2.s0(StringSerializer.INSTANCE), i_2.s0(serializers[1]), i_2.s0(serializers[2]), i_2.s0(serializers[3])};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return e7.b_2.h;
            }
        }

        /**
         * Companion for Data; its serializer() returns Data.$serializer.INSTANCE.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return JGOSubmitModel.Data.$serializer.INSTANCE;
            }
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return JGOSubmitModel.$serializer.INSTANCE;
        }
    }

    /**
     * Serializer for the outer model; it delegates the data element to Data.$serializer.INSTANCE,
     * so Data's descriptor and element order apply inside it.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final JGOSubmitModel.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public JGOSubmitModel deserialize(Decoder decoder) {
            l_2.M(decoder, "decoder");
            SerialDescriptor descriptor2 = this.getDescriptor();
            // Both serializers open the structure here and close it with a method on the same
            // wrapper only after the loop ends, so every element is read in between.
            structure.StructureDecoder compositeDecoder = new structure.StructureDecoder(decoder.beginStructure(descriptor2));
            compositeDecoder.x();
            String sessionKey = null;
            JGOSubmitModel.Data data = null;
            boolean success = false;
            boolean reading = true;
            int seen = 0;

            while(reading) {
                // Element indices are 0 for success, 1 for data and 2 for session_key; -1 ends the
                // loop.
                int index = compositeDecoder.w(descriptor2);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The boolean is read through compositeDecoder.t with only the descriptor
                        // and index, unlike the nullable fields, which go through y with a
                        // serializer and the previous value.
                        success = compositeDecoder.t(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        data = (JGOSubmitModel.Data)compositeDecoder.y(descriptor2, 1, Data.$serializer.INSTANCE, data);
                        seen |= 2;
                        break;
                    case 2:
                        sessionKey = (String)compositeDecoder.y(descriptor2, 2, StringSerializer.INSTANCE, sessionKey);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.a(descriptor2);
            // seen carries bits 1, 2 and 4 for the three elements, so a missing success stays
            // false even though the local starts as false anyway.
            return new JGOSubmitModel(seen, success, data, sessionKey);
        }

        public void serialize(Encoder encoder, JGOSubmitModel value) {
            l_2.M(encoder, "encoder");
            l_2.M(value, "value");
            SerialDescriptor descriptor2 = this.getDescriptor();
            structure.StructureEncoder output = new structure.StructureEncoder(encoder.beginStructure(descriptor2));
            // A false success is skipped unless output.E(descriptor) returns true, so a false flag
            // may be absent from the output and decoded back to false by default.
            if (output.E(descriptor2) || value.success) {
                output.s(descriptor2, 0, value.success);
            }

            if (output.E(descriptor2) || value.data != null) {
                // The nested Data is written through its own serializer, which applies its own
                // rule for skipping null fields.
                output.t(descriptor2, 1, Data.$serializer.INSTANCE, value.data);
            }

            if (output.E(descriptor2) || value.sessionKey != null) {
                output.t(descriptor2, 2, StringSerializer.INSTANCE, value.sessionKey);
            }

            output.a(descriptor2);
        }

        /**
         * Untyped overload required by the serializer interface; it casts and delegates to the
         * typed serialize.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JGOSubmitModel)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e7.b_2.h;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order matches the descriptor elements; success uses BooleanSerializer.INSTANCE
            // directly while the two nullable fields are passed through i_2.s0.
            return new KSerializer[]{BooleanSerializer.INSTANCE, i_2.s0(Data.$serializer.INSTANCE), i_2.s0(StringSerializer.INSTANCE)};
        }

        private $serializer() {
        }

        static {
            // The instance is created and stored before the descriptor is built because the
            // descriptor constructor receives it.
            JGOSubmitModel.$serializer instance = new JGOSubmitModel.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOSubmitModel", instance, 3);
            serialDescriptor.addElement("success", true);
            serialDescriptor.addElement("data", true);
            // The serial name session_key differs from the Java field name, so input keyed
            // sessionKey would not match index 2.
            serialDescriptor.addElement("session_key", true);
            descriptor = serialDescriptor;
        }
    }
}
