/*
 * Holds a location with three string fields, id, name and address, along with the
 * kotlinx.serialization serializer that converts it. Decoding goes through
 * $serializer.deserialize, which reads elements by index into locals, marks each one in a bitmask
 * and passes the mask to the constructor. The constructor refuses to build the object unless all
 * three bits are set. Encoding writes the elements back in descriptor order, and equals, hashCode
 * and toString use the same three fields.
 */
package com.calreren.sdk.integration.virdee;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import structure.StructureDecoder;
import structure.StructureEncoder;

import exceptions.PluginExceptionsKt;

import runtime.Intrinsics;

import serialutil.SerializerUtil;

import util.HashCombiner;

@Serializable
public final class JGOVirdeeLocationModel {

    /**
     * Set only by the constructor, after it checks that all three elements were read.
     */
    public final String address;

    public final String id;

    public final String name;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton that describes, reads and writes the model; its descriptor fixes each element's
     * index.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order here fixes the indices used everywhere below: id 0, name 1, address 2;
            // false marks each element as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.integration.virdee.JGOVirdeeLocationModel", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("address", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // One StringSerializer per element, in the same index order as the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtil.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public JGOVirdeeLocationModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureDecoder compositeDecoder = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            // The result is ignored; fields are always read by index.
            compositeDecoder.decodeSequentially();
            // Bit n is set once element n is read: id 1, name 2, address 4, so a complete read
            // leaves 7.
            int seen = 0;
            String id = null;
            String name = null;
            String address = null;
            boolean reading = true;
            while (reading) {
                // The decoder returns elements in input order, not index order, and returns -1
                // once the structure has no more.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            // An index beyond the descriptor's three elements cannot be mapped to
                            // a field.
                            throw new UnknownFieldException(index);
                        }
                        address = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    }
                } else {
                    reading = false;
                }
            }
            // Closes the structure only after the loop has consumed every element.
            compositeDecoder.endStructure(serialDescriptor);
            // Missing elements leave their locals null and their bits clear; the constructor, not
            // this method, turns that into an error.
            return new JGOVirdeeLocationModel(seen, id, name, address);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, JGOVirdeeLocationModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder compositeEncoder = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            compositeEncoder.C(0, value.id, serialDescriptor);
            compositeEncoder.C(1, value.name, serialDescriptor);
            compositeEncoder.C(2, value.address, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point the interface requires; a value of another type fails the cast
            // with ClassCastException.
            serialize(encoder, (JGOVirdeeLocationModel) value);
        }
    }

    public JGOVirdeeLocationModel(int seen1, String id, String name, String address) {
        // Example: input with id and name but no address gives seen 3; 3 & 7 is 3, not 7, so the
        // missing-field error is raised before any field is set.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.address = address;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the order id, name, address, which are the same fields that equals
        // compares.
        int idHash = this.id.hashCode() * 31;
        int nameHash = HashCombiner.combine(this.name, idHash, 31);
        return this.address.hashCode() + nameHash;
    }

    @Override
    public String toString() {
        return "JGOVirdeeLocationModel(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only when the other object is also a JGOVirdeeLocationModel and id, name and
        // address all match.
        return (other instanceof JGOVirdeeLocationModel) && Intrinsics.areEqual(this.id, ((JGOVirdeeLocationModel) other).id) && Intrinsics.areEqual(this.name, ((JGOVirdeeLocationModel) other).name) && Intrinsics.areEqual(this.address, ((JGOVirdeeLocationModel) other).address);
    }
}
