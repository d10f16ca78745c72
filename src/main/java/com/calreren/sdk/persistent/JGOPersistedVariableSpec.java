/*
 * Describes a persisted variable by name, source, value type and a scope that may be null, with
 * value-based equals, hashCode and toString. The nested serializer maps the four fields to
 * descriptor indices 0 to 3. deserialize fills them from whichever indices arrive and sets one bit
 * per field in a mask, and the mask-checking constructor refuses any result that lacks a field.
 * serialize writes the four indices back in order, using dedicated serializers for source, type
 * and scope and writing name directly. Companion.serializer returns the shared instance, which
 * JGOPersistedVariable's serializer also uses for its spec element.
 */
package com.calreren.sdk.persistent;

import com.calreren.sdk.monitor.JGOVariableScope;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.monitor.JGOVariableValueType;
import com.calreren.sdk.monitor.VariableValueTypeNameSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.r1_2;

import app.serialization.VariableScopeSerializer;
import app.serialization.VariableSourceSerializer;

@kotlinx.serialization.Serializable
public final class JGOPersistedVariableSpec {

    public static final Companion Companion = new Companion();
    public final String name;
    public final JGOVariableSource source;
    public final JGOVariableValueType.Name type;
    public final JGOVariableScope scope;

    // Used by the serializer; all four fields are required (bits 0-3 of seenFields).
    public JGOPersistedVariableSpec(int seenFields, String name, JGOVariableSource source, JGOVariableValueType.Name type,
            JGOVariableScope scope) {
        // For example, seenFields 7 (binary 0111, scope never read) gives 7 & 15 = 7, so the input
        // is rejected even though scope itself may legitimately be null.
        if (15 != (seenFields & 0xf)) {
            yf.k_2.x0(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.source = source;
        this.type = type;
        this.scope = scope;
    }

    /**
     * name, source and type each go through the helper with their names, but scope does not;
     * hashCode and toString both accept a null scope.
     */
    public JGOPersistedVariableSpec(String name, JGOVariableSource source, JGOVariableValueType.Name type, JGOVariableScope scope) {
        ua.l_2.M(name, "name");
        ua.l_2.M(source, "source");
        ua.l_2.M(type, "type");
        this.name = name;
        this.source = source;
        this.type = type;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JGOPersistedVariableSpec)) {
            return false;
        }
        JGOPersistedVariableSpec spec = (JGOPersistedVariableSpec) other;
        if (!ua.l_2.C(this.name, spec.name)) {
            return false;
        }
        // source, type and scope are compared by reference with != rather than through equals.
        if (this.source != spec.source) {
            return false;
        }
        if (this.type != spec.type) {
            return false;
        }
        if (this.scope != spec.scope) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // Combines the fields as ((name*31 + source)*31 + type)*31 + scope, where a null scope
        // contributes 0.
        int hash = (this.type.hashCode() + (this.source.hashCode() + this.name.hashCode() * 31) * 31) * 31;
        JGOVariableScope scope = this.scope;
        if (scope == null) {
            result = 0;
        } else {
            result = scope.hashCode();
        }
        return hash + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JGOPersistedVariableSpec(name=");
        sb.append(this.name);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", scope=");
        sb.append(this.scope);
        sb.append(")");
        return sb.toString();
    }

    public static final class $serializer implements kotlinx.serialization.internal.g0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Order fixes the indices: name 0, source 1, type 2, scope 3. Passing false makes
            // every element required, so scope must appear even when its value is null.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.persistent.JGOPersistedVariableSpec",
                    INSTANCE, 4);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("source", false);
            pluginDescriptor.addElement("type", false);
            pluginDescriptor.addElement("scope", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array positions must match the descriptor indices. The scope serializer alone is
            // passed through a further helper before being placed last.
            return new KSerializer[]{r1_2.a, VariableSourceSerializer.INSTANCE, VariableValueTypeNameSerializer.INSTANCE,
                    kotlin.text.i_2.s0(VariableScopeSerializer.INSTANCE)};
        }

        @Override
        public JGOPersistedVariableSpec deserialize(Decoder decoder) {
            ua.l_2.M(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            structure.StructureDecoder composite = new structure.StructureDecoder(decoder.beginStructure(descriptor));
            composite.x();
            String name = null;
            JGOVariableSource source = null;
            JGOVariableValueType.Name type = null;
            JGOVariableScope scope = null;
            int reading = 1;
            int seenFields = 0;
            while (reading != 0) {
                // The value obtained each pass is used as an element index: -1 stops the loop, 0
                // to 3 set a field and its mask bit, and any other value throws
                // UnknownFieldException.
                int index = composite.w(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                scope = (JGOVariableScope) composite.y(descriptor, 3, VariableScopeSerializer.INSTANCE, scope);
                                seenFields |= 8;
                                continue;
                            }
                            type = (JGOVariableValueType.Name) composite.q(descriptor, 2, VariableValueTypeNameSerializer.INSTANCE, type);
                            seenFields |= 4;
                            continue;
                        }
                        source = (JGOVariableSource) composite.q(descriptor, 1, VariableSourceSerializer.INSTANCE, source);
                        seenFields |= 2;
                        continue;
                    }
                    // name is read as a plain String by index, with no child serializer, matching
                    // the direct write in serialize.
                    name = composite.u(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.a(descriptor);
            // Fields that never arrived are still null here; the constructor's mask check turns
            // that into a rejection.
            return new JGOPersistedVariableSpec(seenFields, name, source, type, scope);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, JGOPersistedVariableSpec value) {
            ua.l_2.M(encoder, "encoder");
            ua.l_2.M(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            structure.StructureEncoder composite = new structure.StructureEncoder(encoder.beginStructure(descriptor));
            // Elements are written in index order. This call takes its index first and the
            // descriptor last, unlike the calls that follow it.
            composite.C(0, value.name, descriptor);
            composite.j(descriptor, 1, VariableSourceSerializer.INSTANCE, value.source);
            composite.j(descriptor, 2, VariableValueTypeNameSerializer.INSTANCE, value.type);
            composite.t(descriptor, 3, VariableScopeSerializer.INSTANCE, value.scope);
            composite.a(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e7.b_2.h;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // An argument that is not a JGOPersistedVariableSpec throws ClassCastException at this
            // cast.
            serialize(encoder, (JGOPersistedVariableSpec) value);
        }

        private $serializer() {}
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
