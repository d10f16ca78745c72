/*
 * Wraps a success flag and an optional data payload of type JsonPair, and its nested $serializer
 * converts it to and from any kotlinx.serialization format. The payload is handled by
 * JGOSceneModelSerializer.instance in encoding, decoding and childSerializers alike. Decoding
 * collects the two elements into locals plus a presence mask, and the mask-taking constructor
 * fills in false and null for absent keys. Encoding leaves out values equal to those defaults
 * unless output.E returns true.
 */
package com.calreren.sdk.network.models;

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

import app.serialization.JsonPair;

import ua.l_2;

import yf.k_2;

@Serializable
public final class JGOSceneResponseModel {

    public static final Companion Companion = new Companion();
    public final boolean success;
    public final JsonPair data;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof JGOSceneResponseModel)) {
            return false;
        } else {
            JGOSceneResponseModel other = (JGOSceneResponseModel)obj;
            if (this.success != other.success) {
                return false;
            } else if (!l_2.C(this.data, other.data)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int successHash;
        if (this.success) {
            successHash = 1231;
        } else {
            successHash = 1237;
        }

        JsonPair currentData = this.data;
        // Combines the two parts with the usual 31 multiplier and counts a null payload as 0.
        // Example: success true and no data gives 1231 * 31 = 38161.
        return successHash * 31 + (currentData == null ? 0 : currentData.hashCode());
    }

    @Override
    public final String toString() {
        return "JGOSceneResponseModel(success=" + this.success + ", data=" + this.data + ")";
    }

    /**
     * Bit 0 of seen covers success and bit 1 covers data. A body of {"success":true} decodes with
     * seen 1, so data stays null.
     */
    public JGOSceneResponseModel(int seen, boolean success, JsonPair data) {
        if ((seen & 0) != 0) {
            k_2.x0(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }

        if ((seen & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }

    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        private static final PluginGeneratedSerialDescriptor descriptor;
        private $serializer() {}

        public static final $serializer INSTANCE = new $serializer();

        static {
            // Both elements are marked optional, so a body missing either key still decodes.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOSceneResponseModel", INSTANCE, 2);
            generatedDescriptor.addElement("success", true);
            generatedDescriptor.addElement("data", true);
            descriptor = generatedDescriptor;
        }

        public void serialize(Encoder encoder, JGOSceneResponseModel value) {
            l_2.M(encoder, "encoder");
            l_2.M(value, "value");
            SerialDescriptor serialDesc = descriptor;
            structure.StructureEncoder output = new structure.StructureEncoder(encoder.beginStructure(serialDesc));
            if (output.E(serialDesc) || value.success != false) {
                output.s(serialDesc, 0, value.success);
            }
            // A null payload is left out and decoding restores null through the constructor, so
            // after a round trip an absent payload and a null one look the same.
            if (output.E(serialDesc) || value.data != null) {
                output.t(serialDesc, 1, JGOSceneModelSerializer.instance, value.data);
            }
            output.a(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JGOSceneResponseModel) value);
        }

        @Override
        public JGOSceneResponseModel deserialize(Decoder decoder) {
            l_2.M(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            structure.StructureDecoder input = new structure.StructureDecoder(decoder.beginStructure(serialDesc));
            // data begins null, and with bit 1 clear the constructor sets null anyway, so an
            // absent key ends as null either way.
            JsonPair data = null;
            int currentIndex = 0;
            boolean success = false;
            input.x();
            boolean reading = true;

            while(reading) {
                int index = input.w(serialDesc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        success = input.t(serialDesc, 0);
                        currentIndex |= 1;
                        break;
                    case 1:
                        // The result is cast to JsonPair, so if JGOSceneModelSerializer.instance
                        // produced any other type, the cast would throw ClassCastException here.
                        data = (JsonPair)input.y(serialDesc, 1, JGOSceneModelSerializer.instance, data);
                        currentIndex |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.a(serialDesc);
            return new JGOSceneResponseModel(currentIndex, success, data);
        }

        @Override
        public KSerializer[] childSerializers() {
            // data may be null, so its serializer is wrapped by i_2.s0, while success uses the
            // plain BooleanSerializer. The order matches descriptor indices 0 and 1.
            return new KSerializer[]{BooleanSerializer.INSTANCE, i_2.s0(JGOSceneModelSerializer.instance)};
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
            return JGOSceneResponseModel.$serializer.INSTANCE;
        }
    }
}
