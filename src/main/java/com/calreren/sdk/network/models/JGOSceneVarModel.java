/*
 * Holds the settings of one scene variable (scope, source, value type, an optional default value
 * and an integer ttl) and converts it to and from a kotlinx.serialization structure. The nested
 * $serializer reads elements by index into locals. It records each element it sees as a bit in a
 * mask and passes that mask to the constructor, which fills every unseen field with its default.
 * Serializing goes the other way: it writes an element only when it differs from that same
 * default, or when the format asks for defaults, so a written object reads back equal. Companion
 * exposes the single serializer instance.
 */
package com.calreren.sdk.network.models;

import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;
import app.serialization.VariableScopeSerializer;
import app.serialization.VariableSourceSerializer;

import structure.StructureDecoder;
import structure.StructureEncoder;

import com.calreren.sdk.monitor.JGOVariableScope;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.monitor.JGOVariableValueType;
import com.calreren.sdk.monitor.VariableValueTypeNameSerializer;

import cb.a_2;

import errors.SerializationErrors;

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

import serializers.SerializerArrays;

import util.KotlinRuntime;

@Serializable
public final class JGOSceneVarModel {
    public static final Companion Companion = new Companion();
    public final JGOVariableScope scope;
    public final JGOVariableSource source;
    /**
     * May be null: the serializer decodes and encodes this element as nullable, and hashCode
     * guards against null.
     */
    public final JGOVariableValueType.Name type;
    /**
     * Null both when the element was absent and when it was present with a null value.
     */
    public final ValueModel defaultValue;
    public final int ttl;

    /**
     * Bit 1 of seenMask marks scope, 2 marks source, 4 type, 8 defaultValue and 16 ttl, and each
     * clear bit puts the default in place of the argument. For example, input with only source and
     * ttl gives seenMask 2 | 16 = 18. Scope then becomes SCENE, type STRING and defaultValue null,
     * while source and ttl come from the arguments.
     */
    public JGOSceneVarModel(int seenMask, JGOVariableScope scope, JGOVariableSource source, JGOVariableValueType.Name type,
            ValueModel defaultValue, int ttl) {
        // no field is required, so this check never fires
        if ((seenMask & 0) != 0) {
            SerializationErrors.throwMissingField(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // SCENE must stay in step with the comparison in serialize, or an omitted scope would read
        // back as a different value.
        this.scope = (seenMask & 1) == 0 ? JGOVariableScope.SCENE : scope;
        if ((seenMask & 2) == 0) {
            this.source = JGOVariableSource.NONE;
        } else {
            this.source = source;
        }
        // Only the seen bit decides here, so a type that was present but null stays null rather
        // than becoming STRING.
        if ((seenMask & 4) == 0) {
            this.type = JGOVariableValueType.Name.STRING;
        } else {
            this.type = type;
        }
        if ((seenMask & 8) == 0) {
            this.defaultValue = null;
        } else {
            this.defaultValue = defaultValue;
        }
        // The same 24-hour expression is recomputed in serialize to decide whether ttl is omitted,
        // so the two must change together.
        if ((seenMask & 0x10) == 0) {
            // forces initialization of the duration class
            int classInit = a_2.d;
            // default ttl: 24 hours
            this.ttl = (int) a_2.e(KotlinRuntime.toDuration(24, DurationUnit.HOURS));
        } else {
            this.ttl = ttl;
        }
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.n(new StringBuilder("JGOSceneVarModel(scope=").append(scope).append(", source=")
                .append(source).append(", type=").append(type).append(", defaultValue=").append(defaultValue).append(", ttl="), ttl, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JGOSceneVarModel)) {
            return false;
        }
        JGOSceneVarModel other = (JGOSceneVarModel) obj;
        // Scope, source and type are compared by identity, as enum-style constants.
        if (scope != other.scope) {
            return false;
        }
        if (source != other.source) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        // Null-tolerant comparison, so two models whose defaultValue is null count as equal here.
        if (!KotlinRuntime.areEqual(defaultValue, other.defaultValue)) {
            return false;
        }
        return ttl == other.ttl;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31. A null type or
        // defaultValue contributes 0, which keeps equal models with null fields at the same hash.
        int result = scope.hashCode() * 31;
        result = (source.hashCode() + result) * 31;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        return (result + (defaultValue != null ? defaultValue.hashCode() : 0)) * 31 + ttl;
    }

    /**
     * Stateless singleton that implements the generated serializer contract for this model.
     * Descriptor element indices 0 to 4 are shared by childSerializers, deserialize and serialize.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // Array positions match descriptor indices 0 to 4: scope, source, type, defaultValue,
            // ttl.
            return new KSerializer[]{VariableScopeSerializer.INSTANCE, VariableSourceSerializer.INSTANCE, i_2.s0(VariableValueTypeNameSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), IntSerializer.INSTANCE};
        }

        @Override
        public JGOSceneVarModel deserialize(Decoder decoder) {
            KotlinRuntime.checkNotNull(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            StructureDecoder structure = new StructureDecoder(decoder.beginStructure(descriptor2));
            structure.decodeSequentially();
            JGOVariableScope scope = null;
            JGOVariableSource source = null;
            JGOVariableValueType.Name type = null;
            ValueModel defaultValue = null;
            boolean readMore = true;
            // Starts empty. Each decoded element ORs in its bit, so the constructor can tell
            // absent elements from present ones.
            int seenMask = 0;
            int ttl = 0;
            // Loops until decodeElementIndex returns -1, and any index above 4 throws
            // UnknownFieldException. A repeated element overwrites the earlier one, whose value is
            // passed in as the previous value of the decode call.
            while (readMore) {
                int index = structure.decodeElementIndex(descriptor2);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    ttl = structure.decodeIntElement(descriptor2, 4);
                                    seenMask |= 16;
                                } else {
                                    defaultValue = (ValueModel) structure.decodeNullableSerializableElement(descriptor2, 3, ValueModelSerializer.INSTANCE, defaultValue);
                                    seenMask |= 8;
                                }
                            } else {
                                type = (JGOVariableValueType.Name) structure.decodeNullableSerializableElement(descriptor2, 2, VariableValueTypeNameSerializer.INSTANCE, type);
                                seenMask |= 4;
                            }
                        } else {
                            source = (JGOVariableSource) structure.decodeSerializableElement(descriptor2, 1, VariableSourceSerializer.INSTANCE, source);
                            seenMask |= 2;
                        }
                    } else {
                        scope = (JGOVariableScope) structure.decodeSerializableElement(descriptor2, 0, VariableScopeSerializer.INSTANCE, scope);
                        seenMask |= 1;
                    }
                } else {
                    readMore = false;
                }
            }
            structure.endStructure(descriptor2);
            // Elements that were never read keep their placeholder locals (null or 0), which the
            // constructor ignores because their bits are clear.
            return new JGOSceneVarModel(seenMask, scope, source, type, defaultValue, ttl);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, JGOSceneVarModel value) {
            KotlinRuntime.checkNotNull(encoder, "encoder");
            KotlinRuntime.checkNotNull(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            StructureEncoder structure = new StructureEncoder(encoder.beginStructure(descriptor2));
            // Each element is skipped when it equals the constructor's default, unless the format
            // encodes defaults. A null type differs from STRING, so it is written as an explicit
            // null and read back as null.
            if (structure.shouldEncodeDefaults(descriptor2) || value.scope != JGOVariableScope.SCENE) {
                structure.encodeSerializableElement(descriptor2, 0, VariableScopeSerializer.INSTANCE, value.scope);
            }
            if (structure.shouldEncodeDefaults(descriptor2) || value.source != JGOVariableSource.NONE) {
                structure.encodeSerializableElement(descriptor2, 1, VariableSourceSerializer.INSTANCE, value.source);
            }
            if (structure.shouldEncodeDefaults(descriptor2) || value.type != JGOVariableValueType.Name.STRING) {
                structure.encodeNullableSerializableElement(descriptor2, 2, VariableValueTypeNameSerializer.INSTANCE, value.type);
            }
            // Null is the default here, so only a non-null defaultValue is written when defaults
            // are off.
            if (structure.shouldEncodeDefaults(descriptor2) || value.defaultValue != null) {
                structure.encodeNullableSerializableElement(descriptor2, 3, ValueModelSerializer.INSTANCE, value.defaultValue);
            }
            // Set when defaults are encoded, or when ttl differs from the 24-hour default.
            // Otherwise ttl is left out and the reader's constructor restores it.
            boolean encodeTtl = false;
            if (!structure.shouldEncodeDefaults(descriptor2)) {
                int classInit = a_2.d;
                if (value.ttl != (int) a_2.e(KotlinRuntime.toDuration(24, DurationUnit.HOURS))) {
                    encodeTtl = true;
                }
            } else {
                encodeTtl = true;
            }
            if (encodeTtl) {
                structure.encodeIntElement(4, value.ttl, descriptor2);
            }
            structure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point from the serializer interface. It casts and delegates, so any
            // object that is not this model fails the cast.
            serialize(encoder, (JGOSceneVarModel) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The model has no type parameters, so no serializers are needed for them.
            return SerializerArrays.EMPTY;
        }

        private $serializer() {
        }

        static {
            // Registers five elements under the class's qualified name and marks each one
            // optional, which is why deserialize accepts any subset of them. The order of these
            // calls fixes the element indices.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOSceneVarModel", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("scope", true);
            pluginGeneratedSerialDescriptor.addElement("source", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("defaultValue", true);
            pluginGeneratedSerialDescriptor.addElement("ttl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always the same shared instance; no new serializer is created per call.
            return $serializer.INSTANCE;
        }
    }
}
