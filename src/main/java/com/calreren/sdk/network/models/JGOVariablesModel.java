/*
 * Maps a response with an optional boolean success flag and an optional nested Data block to Java
 * objects, using kotlinx.serialization. Each class has a $serializer singleton. It reads elements
 * by index into locals, records which ones appeared in a bit mask, and passes both to the
 * mask-taking constructor, which fills absent fields with defaults. Writing runs the other way,
 * element by element, and leaves out default values unless output.E(descriptor) is true. Data's
 * element serializers sit in its static fieldSerializers array, which its $serializer reads and
 * writes through, and equals, hashCode and toString give both classes value semantics.
 */
package com.calreren.sdk.network.models;

import app.serialization.ValueModelSerializer;

import java.util.List;
import java.util.Map;

import kotlin.text.i_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.d_2;
import kotlinx.serialization.internal.g_2;
import kotlinx.serialization.internal.i0_2;
import kotlinx.serialization.internal.r1_2;

import structure.StructureDecoder;
import structure.StructureEncoder;

import intrinsics.Intrinsics;

import exceptions.SerializationExceptions;

/**
 * Immutable result holder; both elements are optional in the input, so a decoded instance can have
 * success false and data null even when the input had neither.
 */
@Serializable
public final class JGOVariablesModel {
    /**
     * Holds the accessor that returns the $serializer singleton, which serializer() casts to the
     * typed form.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOVariablesModel> serializer() {
        return (KSerializer<JGOVariablesModel>) Companion.serializer();
    }

    /**
     * Stays false when the input has no success element.
     */
    public final boolean success;
    /**
     * Null when the input has no data element or carries an explicit null for it.
     */
    public final Data data;

    // seen is a bit mask of the fields that were present in the input
    public JGOVariablesModel(int seen, boolean success, Data data) {
        if ((seen & 0) != 0) {
            SerializationExceptions.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is set only after element 0 is read; for example, input with just data gives seen
        // = 2, so success falls back to false.
        if ((seen & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
        // Bit 2 marks element 1; without it data stays null.
        if ((seen & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; indices 0 and 1 must stay in step with the addElement order, the
     * branches in deserialize and the writes in serialize.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOVariablesModel", serializer, 2);
            // The true flag marks the element optional, so a missing key raises no missing-field
            // error and the constructor default applies.
            pluginGeneratedSerialDescriptor.addElement("success", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Order follows element indices: entry 0 serves success and entry 1 the nullable Data
            // element.
            return new KSerializer[] { g_2.a, i_2.s0(Data.$serializer.INSTANCE) };
        }

        @Override
        public JGOVariablesModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
            input.x();
            Data data = null;
            boolean success = false;
            int seen = 0;
            boolean continueLoop = true;
            while (continueLoop) {
                // Indices arrive in input order, so success and data may come in either order and
                // the loop ends only at the end marker.
                int index = input.decodeElementIndex(descriptor);
                // -1 marks the end of the structure
                if (index == -1) {
                    continueLoop = false;
                    continue;
                }
                if (index != 0) {
                    if (index == 1) {
                        // The current data is passed in as the previous value, so a repeated data
                        // key is decoded with the earlier result supplied.
                        data = (Data) input.decodeNullableSerializableElement(descriptor, 1, Data.$serializer.INSTANCE, data);
                        seen |= 2;
                    } else {
                        // Any index other than 0, 1 or the end marker is rejected instead of
                        // skipped.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    success = input.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                }
            }
            input.endStructure(descriptor);
            // seen tells the constructor which locals were really read, so their starting values
            // are not mistaken for input.
            return new JGOVariablesModel(seen, success, data);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, JGOVariablesModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            // A false success is written only when output.E(descriptor) is true; otherwise it is
            // left out and decoding restores it as the default false.
            if (output.E(descriptor) || value.success) {
                output.encodeBooleanElement(descriptor, 0, value.success);
            }
            // A null data is likewise omitted unless output.E(descriptor) is true, and decodes
            // back to null.
            if (output.E(descriptor) || value.data != null) {
                output.encodeNullableSerializableElement(descriptor, 1, Data.$serializer.INSTANCE, value.data);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return serializers.SerializerArrays.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for the untyped interface method; a value of another type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JGOVariablesModel) value);
        }
    }

    /**
     * Two models are equal when success matches and data is equal or both are null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JGOVariablesModel)) return false;

        JGOVariablesModel that = (JGOVariablesModel) other;
        if (this.success != that.success) return false;
        if (!Intrinsics.areEqual(this.data, that.data)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // 1231 and 1237 are the values Boolean.hashCode uses; success true with data null gives
        // 31*0+1231 = 1231, then 31*1231+0 = 38161.
        result = 31 * result + (success ? 1231 : 1237);
        result = 31 * result + (data == null ? 0 : data.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "JGOVariablesModel(success=" + success + ", data=" + data + ")";
    }

    /**
     * Payload block whose three collections are all optional and stay null when absent.
     */
    @Serializable
    public static final class Data {
        public static final Companion Companion = new Companion();

        /**
         * Raw list handled by fieldSerializers[0]; null when the errors key is absent.
         */
        public final List errors;
        public final List invalidates;
        /**
         * Filled from the input key values, not vars, because element 2 is registered under that
         * name.
         */
        public final Map vars;

        // seen is a bit mask of the fields that were present in the input
        public Data(int seen, List errors, List invalidates, Map vars) {
            if ((seen & 0) != 0) {
                SerializationExceptions.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            if ((seen & 1) == 0) {
                this.errors = null;
            } else {
                this.errors = errors;
            }
            if ((seen & 2) == 0) {
                this.invalidates = null;
            } else {
                this.invalidates = invalidates;
            }
            if ((seen & 4) == 0) {
                this.vars = null;
            } else {
                this.vars = vars;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Built once in the static block below and used by childSerializers, deserialize and
         * serialize; positions 0, 1 and 2 match elements errors, invalidates and values.
         */
        public static final KSerializer[] fieldSerializers;

        static {
            KSerializer stringSerializer = r1_2.a;
            d_2 stringListSerializer = new d_2(stringSerializer, 0);
            d_2 stringListSerializer2 = new d_2(stringSerializer, 0);
            // ValueModelSerializer.INSTANCE is passed together with the same first serializer the
            // two lists are built from.
            i0_2 mapSerializer = new i0_2(stringSerializer, ValueModelSerializer.INSTANCE, 1);
            fieldSerializers = new KSerializer[] { stringListSerializer, stringListSerializer2, mapSerializer };
        }

        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE;
            private static final PluginGeneratedSerialDescriptor descriptor;
            public static final int $stable = 0;

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                        new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOVariablesModel.Data", serializer, 3);
                pluginGeneratedSerialDescriptor.addElement("errors", true);
                pluginGeneratedSerialDescriptor.addElement("invalidates", true);
                // The serialized key is values while the Java field is vars, so a rename here
                // changes the wire format but not the field.
                pluginGeneratedSerialDescriptor.addElement("values", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {}

            @Override
            public KSerializer[] childSerializers() {
                // Order must track fieldSerializers and the element indices 0 to 2.
                return new KSerializer[] {
                        i_2.s0(fieldSerializers[0]),
                        i_2.s0(fieldSerializers[1]),
                        i_2.s0(fieldSerializers[2])
                };
            }

            @Override
            public Data deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
                // Local alias of the shared array; its positions follow the descriptor.
                KSerializer[] serializers = fieldSerializers;
                input.x();
                List errors = null;
                List invalidates = null;
                Map vars = null;
                int seen = 0;
                boolean continueLoop = true;
                while (continueLoop) {
                    // Each element read sets its own bit, 1 for errors, 2 for invalidates and 4
                    // for values; input with only values gives seen = 4 and leaves the lists null.
                    int index = input.decodeElementIndex(descriptor);
                    // -1 marks the end of the structure
                    if (index == -1) {
                        continueLoop = false;
                        continue;
                    }
                    if (index == 0) {
                        errors = (List) input.decodeNullableSerializableElement(descriptor, 0, serializers[0], errors);
                        seen |= 1;
                    } else if (index == 1) {
                        invalidates = (List) input.decodeNullableSerializableElement(descriptor, 1, serializers[1], invalidates);
                        seen |= 2;
                    } else if (index == 2) {
                        vars = (Map) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], vars);
                        seen |= 4;
                    } else {
                        // Indices beyond 2 are rejected instead of skipped.
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                return new Data(seen, errors, invalidates, vars);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public void serialize(Encoder encoder, Data value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = getDescriptor();
                StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
                Companion tempCompanion = Data.Companion;
                // Each collection is written only when non-null, unless output.E(descriptor) is
                // true, so a null field drops out of the output and decodes back to null.
                if (output.E(descriptor) || value.errors != null) {
                    output.encodeNullableSerializableElement(descriptor, 0, fieldSerializers[0], value.errors);
                }
                if (output.E(descriptor) || value.invalidates != null) {
                    output.encodeNullableSerializableElement(descriptor, 1, fieldSerializers[1], value.invalidates);
                }
                if (output.E(descriptor) || value.vars != null) {
                    output.encodeNullableSerializableElement(descriptor, 2, fieldSerializers[2], value.vars);
                }
                output.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return serializers.SerializerArrays.EMPTY_SERIALIZER_ARRAY;
            }

            /**
             * Bridge for the untyped interface method; other types fail the cast.
             */
            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (Data) value);
            }
        }

        /**
         * All three fields are compared with Intrinsics.areEqual, so two nulls count as equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;

            Data that = (Data) other;
            if (!Intrinsics.areEqual(this.errors, that.errors)) return false;
            if (!Intrinsics.areEqual(this.invalidates, that.invalidates)) return false;
            if (!Intrinsics.areEqual(this.vars, that.vars)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Same multiplier-31 scheme as the outer class; an instance whose three fields are all
            // null hashes to 0.
            int result = 0;
            result = 31 * result + (errors == null ? 0 : errors.hashCode());
            result = 31 * result + (invalidates == null ? 0 : invalidates.hashCode());
            result = 31 * result + (vars == null ? 0 : vars.hashCode());
            return result;
        }

        @Override
        public final String toString() {
            // Labels the map as vars even though its serialized key is values.
            return "Data(errors=" + errors + ", invalidates=" + invalidates + ", vars=" + vars + ")";
        }
    }
}
