/*
 * Holds a user record of four strings (id, name, email, phone number) and converts it to and from
 * a structured format through the nested $serializer. Decoding reads elements by index into locals
 * and records each one seen in a bitmask. The locals and the mask then go to the five-argument
 * constructor, which fails unless all four bits are set. Encoding writes the same four elements in
 * index order: id as a plain string and the other three as nullable strings. Equality and hashing
 * use all four fields, with a null name, email or phone number hashing as 0.
 */
package com.calreren.sdk.integration.virdee;

import structure.StructureDecoder;
import structure.StructureEncoder;

import errors.MissingFields;

import kotlin.text.i_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import runtime.Intrinsics;

import serializers.SerializerArrays;

@Serializable
public final class JGOVirdeeUserAdapter {
    public static final Companion Companion = new Companion();
    public final String email;
    /**
     * Decoded with decodeStringElement and hashed without a null check, so id is expected to be
     * non-null, while name, email and phoneNumber may hold null.
     */
    public final String id;
    public final String name;
    public final String phoneNumber;

    /**
     * seenFields is the bitmask built by deserialize: bit 0 for id, bit 1 name, bit 2 email, bit 3
     * phoneNumber. For example, a mask of 7 means phoneNumber never appeared; 7 & 0xf is 7, not
     * 15, so construction fails even though a null phone number would be a valid field value.
     */
    public JGOVirdeeUserAdapter(int seenFields, String id, String name, String email, String phoneNumber) {
        // All four properties are required, so bits 0-3 must all be set
        if (15 != (seenFields & 0xf)) {
            MissingFields.throwMissingFieldException(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            // If the helper returns, this throw still ends construction with a
            // NullPointerException, so no partly filled object is returned.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JGOVirdeeUserAdapter(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phoneNumber=");
        return android.support.v4.media.b_2.q(sb, this.phoneNumber, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JGOVirdeeUserAdapter)) {
            return false;
        }
        JGOVirdeeUserAdapter adapter = (JGOVirdeeUserAdapter) other;
        if (!Intrinsics.areEqual(this.id, adapter.id) || !Intrinsics.areEqual(this.name, adapter.name) || !Intrinsics.areEqual(this.email, adapter.email) || !Intrinsics.areEqual(this.phoneNumber, adapter.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((id*31 + name)*31 + email)*31 + phone, using 0 for each null nullable field,
        // and lets int overflow wrap. Example: id "a" (hash 97) with the rest null gives 3007,
        // then 93217, then 2889727.
        int idHash = this.id.hashCode() * 31;
        String nameValue = this.name;
        int phoneHash = 0;
        int nameHash = (idHash + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        String emailValue = this.email;
        int emailHash = (nameHash + (emailValue == null ? 0 : emailValue.hashCode())) * 31;
        String phoneValue = this.phoneNumber;
        if (phoneValue != null) {
            phoneHash = phoneValue.hashCode();
        }
        return emailHash + phoneHash;
    }

    /**
     * Callers obtain the serializer here; every call returns the same $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below, and shared by getDescriptor, deserialize and
         * serialize.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The serial name is the fully qualified class name and 4 is the element count. The
            // order of addElement calls fixes indexes 0 to 3, and false marks each element as not
            // optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.integration.virdee.JGOVirdeeUserAdapter", INSTANCE, 4);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("email", false);
            serialDescriptor.addElement("phoneNumber", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array order matches the element indexes. Only id uses the bare string serializer;
            // the other three go through i_2.s0.
            return new KSerializer[]{StringSerializer.INSTANCE, i_2.s0(StringSerializer.INSTANCE), i_2.s0(StringSerializer.INSTANCE), i_2.s0(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public JGOVirdeeUserAdapter deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            input.decodeSequentially();
            String name = null;
            boolean reading = true;
            String id = null;
            String email = null;
            String phoneNumber = null;
            int seenFields = 0;
            // Elements are taken in whatever order the decoder reports their indexes, so input
            // order does not need to match declaration order.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the structure
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    // The current value is passed back in. A repeated index is decoded again and
                    // overwrites the earlier value, and its bit is simply set again.
                    name = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                    seenFields |= 2;
                } else if (index == 2) {
                    email = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, email);
                    seenFields |= 4;
                } else {
                    if (index != 3) {
                        // Any index other than -1 and 0 to 3 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    phoneNumber = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, phoneNumber);
                    seenFields |= 8;
                }
            }
            input.endStructure(serialDescriptor);
            // Input that lacks any element, even a nullable one, leaves its bit clear and the
            // constructor fails. For example, input with only id and name gives mask 3.
            return new JGOVirdeeUserAdapter(seenFields, id, name, email, phoneNumber);
        }

        public void serialize(Encoder encoder, JGOVirdeeUserAdapter value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            // All four elements are written unconditionally, in index order, matching the indexes
            // deserialize expects.
            output.encodeStringElement(0, value.id, serialDescriptor);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.name);
            output.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.email);
            output.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, value.phoneNumber);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails with
            // ClassCastException.
            serialize(encoder, (JGOVirdeeUserAdapter) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to report.
            return SerializerArrays.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
