/*
 * Persists one variable: its spec, the last value seen and two long timestamps (last requested,
 * last updated), with value-based equality, hashing and toString over all four. The nested
 * serializer describes the class as a structure of four required elements in a fixed order.
 * deserialize accepts them in any order, records each in a bit mask and hands the mask to the
 * five-argument constructor, which rejects incomplete input. serialize writes the same four
 * elements back, delegating spec and lastValue to their own serializers, and Companion.serializer
 * exposes the single serializer instance.
 */
package com.calreren.sdk.persistent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.t0_2;

import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

@kotlinx.serialization.Serializable
public final class JGOPersistedVariable {

    public static final Companion Companion = new Companion();
    public final JGOPersistedVariableSpec spec;
    public final ValueModel lastValue;
    public final long lastRequestedTime;
    public final long lastUpdatedTime;

    // Used by the serializer; all four fields are required (bits 0-3 of seenFields).
    public JGOPersistedVariable(int seenFields, JGOPersistedVariableSpec spec, ValueModel lastValue, long lastRequestedTime, long lastUpdatedTime) {
        // For example, seenFields 11 (binary 1011, lastRequestedTime absent) gives 11 & 15 = 11,
        // not 15. The helper then receives the mask and the descriptor, and the throw null after
        // it means this constructor never completes normally for incomplete input.
        if (15 != (seenFields & 0xf)) {
            yf.k_2.x0(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.spec = spec;
        this.lastValue = lastValue;
        this.lastRequestedTime = lastRequestedTime;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JGOPersistedVariable(spec=");
        sb.append(this.spec);
        sb.append(", lastValue=");
        sb.append(this.lastValue);
        sb.append(", lastRequestedTime=");
        sb.append(this.lastRequestedTime);
        sb.append(", lastUpdatedTime=");
        return android.support.v4.media.b_2.p(sb, this.lastUpdatedTime, ')');
    }

    /**
     * Direct constructor: unlike the serializer constructor, it performs no presence check and
     * stores its arguments as given.
     */
    public JGOPersistedVariable(JGOPersistedVariableSpec spec, ValueModel lastValue, long lastRequestedTime, long lastUpdatedTime) {
        this.spec = spec;
        this.lastValue = lastValue;
        this.lastRequestedTime = lastRequestedTime;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JGOPersistedVariable)) {
            return false;
        }
        JGOPersistedVariable variable = (JGOPersistedVariable) other;
        if (!ua.l_2.C(this.spec, variable.spec)) {
            return false;
        }
        if (!ua.l_2.C(this.lastValue, variable.lastValue)) {
            return false;
        }
        if (this.lastRequestedTime != variable.lastRequestedTime) {
            return false;
        }
        if (this.lastUpdatedTime != variable.lastUpdatedTime) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over spec, lastValue, then the two timestamps. Each long is
        // folded by XOR-ing its high and low halves, so 0x1_0000_0001 becomes 0x1_0000_0000, which
        // the int cast turns into 0.
        int hash = (this.lastValue.hashCode() + this.spec.hashCode() * 31) * 31;
        long lastRequestedTime = this.lastRequestedTime;
        long lastUpdatedTime = this.lastUpdatedTime;
        return (hash + (int) (lastRequestedTime ^ lastRequestedTime >>> 32)) * 31 + (int) (lastUpdatedTime ^ lastUpdatedTime >>> 32);
    }

    /**
     * Single stateless serializer instance. The descriptor, childSerializers, deserialize and
     * serialize must all agree on the index of each field.
     */
    public static final class $serializer implements kotlinx.serialization.internal.g0_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element indices follow the order of these calls: spec 0, lastValue 1,
            // lastRequestedTime 2, lastUpdatedTime 3. Passing false marks none of them optional,
            // so all four are required in the input.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.persistent.JGOPersistedVariable",
                    INSTANCE, 4);
            pluginDescriptor.addElement("spec", false);
            pluginDescriptor.addElement("lastValue", false);
            pluginDescriptor.addElement("lastRequestedTime", false);
            pluginDescriptor.addElement("lastUpdatedTime", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = JGOPersistedVariableSpec.$serializer.INSTANCE;
            serializers[1] = ValueModelSerializer.INSTANCE;
            // The same serializer instance serves both long elements, at indices 2 and 3.
            serializers[3] = serializers[2] = t0_2.a;
            return serializers;
        }

        @Override
        public JGOPersistedVariable deserialize(Decoder decoder) {
            ua.l_2.M(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            structure.StructureDecoder composite = new structure.StructureDecoder(decoder.beginStructure(descriptor));
            composite.x();
            JGOPersistedVariableSpec spec = null;
            ValueModel lastValue = null;
            long lastRequestedTime = 0L;
            long lastUpdatedTime = 0L;
            // reading drops to 0 only on index -1. seenFields gains bit 1, 2, 4 or 8 as each of
            // the indices 0 to 3 is read.
            int reading = 1;
            int seenFields = 0;
            while (reading != 0) {
                int index = composite.w(descriptor);
                // Each value obtained per pass is treated as an element index: -1 ends the loop, 0
                // to 3 fill a field and set its bit, and anything else throws
                // UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                lastUpdatedTime = composite.j(descriptor, 3);
                                seenFields |= 8;
                                continue;
                            }
                            lastRequestedTime = composite.j(descriptor, 2);
                            seenFields |= 4;
                            continue;
                        }
                        // The value decoded so far is passed along, so a repeated index hands the
                        // previous lastValue to the decoder call instead of starting from null.
                        lastValue = (ValueModel) composite.q(descriptor, 1, ValueModelSerializer.INSTANCE, lastValue);
                        seenFields |= 2;
                        continue;
                    }
                    spec = (JGOPersistedVariableSpec) composite.q(descriptor, 0, JGOPersistedVariableSpec.$serializer.INSTANCE,
                            spec);
                    seenFields |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.a(descriptor);
            // Fields never seen keep null or 0 here, but the constructor's mask check rejects the
            // result before such an object is returned.
            return new JGOPersistedVariable(seenFields, spec, lastValue, lastRequestedTime, lastUpdatedTime);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, JGOPersistedVariable value) {
            ua.l_2.M(encoder, "encoder");
            ua.l_2.M(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            structure.StructureEncoder composite = new structure.StructureEncoder(encoder.beginStructure(descriptor));
            // Writes the elements in index order, matching the descriptor, with the two objects
            // going through their own serializers.
            composite.j(descriptor, 0, JGOPersistedVariableSpec.$serializer.INSTANCE, value.spec);
            composite.j(descriptor, 1, ValueModelSerializer.INSTANCE, value.lastValue);
            composite.D(descriptor, 2, value.lastRequestedTime);
            composite.D(descriptor, 3, value.lastUpdatedTime);
            composite.a(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e7.b_2.h;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JGOPersistedVariable) value);
        }

        private $serializer() {}
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton rather than creating a new serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
