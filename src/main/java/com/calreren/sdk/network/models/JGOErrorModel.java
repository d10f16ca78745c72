/*
 * Models a response that carries a top-level success flag and an optional nested Data holding an
 * error string and its own success flag, both with kotlinx.serialization support. Each class's
 * $serializer singleton reads elements into locals, records which ones arrived in a bitmask, and
 * hands both to the (seen, ...) constructor, which applies defaults for missing fields. Writing
 * goes the other way and skips fields still at their defaults unless the encoder's check asks for
 * them. Companion.serializer() on each class returns that class's $serializer singleton.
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
import kotlinx.serialization.internal.StringSerializer;

import ua.l_2;

import yf.k_2;

@Serializable
public final class JGOErrorModel {

    /**
     * Defaults to false when the input has no "success" element.
     */
    public final boolean success;
    /**
     * Defaults to null when the input has no "data" element; the serializer also accepts an
     * explicit null.
     */
    public final Data data;

    // Bit 0 of seen marks "success" as decoded, bit 1 marks "data"; fields not seen keep their defaults.
    public JGOErrorModel(int seen, boolean success, Data data) {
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

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JGOErrorModel)) {
            return false;
        }
        JGOErrorModel model = (JGOErrorModel) other;
        if (this.success != model.success) {
            return false;
        }
        return l_2.C(this.data, model.data);
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean.hashCode values 1231 and 1237; for example success=true with data=null
        // gives 1231*31 + 0 = 38161.
        int result = (this.success ? 1231 : 1237) * 31;
        Data data = this.data;
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        return "JGOErrorModel(success=" + this.success + ", data=" + this.data + ")";
    }

    /**
     * Entry point for callers that need the serializer, reached as
     * JGOErrorModel.Companion.serializer().
     */
    public static final JGOErrorModel.Companion Companion = new JGOErrorModel.Companion();

    /**
     * Nested payload, serialized on its own descriptor and used as the child serializer for the
     * "data" element.
     */
    @Serializable
    public static final class Data {


        /**
         * Null when the input lacks "error" or carries an explicit null.
         */
        public final String error;
        /**
         * Defaults to false when "success" is absent, independently of the outer flag.
         */
        public final boolean success;
        @Override
        public final String toString () {
            return "Data(error=" + this.error + ", success=" + this.success + ')';
        }

        // Bit 0 of seen marks "error" as decoded, bit 1 marks "success"; fields not seen keep their defaults.
        public Data (int seen, String error, boolean success) {
            if ((seen & 0) != 0) {
                k_2.x0(seen, 0, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            if ((seen & 1) == 0) {
                this.error = null;
            } else {
                this.error = error;
            }
            if ((seen & 2) == 0) {
                this.success = false;
            } else {
                this.success = success;
            }
        }

        /**
         * Returns Data's own serializer, separate from the outer model's.
         */
        public static final JGOErrorModel.Data.Companion Companion = new JGOErrorModel.Data.Companion();

        @Override
        public final int hashCode() {
            String error = this.error;
            // Hashes error first and the flag second, the reverse of the outer class; for example
            // error=null and success=false gives 0*31 + 1237 = 1237.
            return (error == null ? 0 : error.hashCode()) * 31 + (this.success ? 1231 : 1237);
        }

        @Override
        public final boolean equals(Object other) {
            // Identity returns true at once; otherwise the other object must be a Data whose error
            // and success both match.
            if (this != other) {
                if (other instanceof JGOErrorModel.Data) {
                    JGOErrorModel.Data data = (JGOErrorModel.Data)other;
                    if (l_2.C(this.error, data.error) && this.success == data.success) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }
        public static final class Companion {
            public final KSerializer serializer() {
                return JGOErrorModel.Data.$serializer.INSTANCE;
            }

            public Companion() {
            }
        }

        /**
         * Stateless singleton, so one descriptor built in the static block is shared by every
         * decode and encode of Data.
         */
        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable = 0;
            public static final JGOErrorModel.Data.$serializer INSTANCE = new JGOErrorModel.Data.$serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The element count 2 must match the two addElement calls; their order fixes index
                // 0 as "error" and index 1 as "success".
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOErrorModel.Data", INSTANCE, 2);
                // The true argument marks the element optional, so input without it still decodes
                // and the default applies.
                generatedDescriptor.addElement("error", true);
                generatedDescriptor.addElement("success", true);
                descriptor = generatedDescriptor;
            }

            @Override
            public KSerializer[] childSerializers() {
                // Gives one serializer per element in descriptor order: a wrapped String
                // serializer for error and the Boolean serializer for success.
                return new KSerializer[]{i_2.s0(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
            }

            @Override
            public JGOErrorModel.Data deserialize(Decoder decoder) {
                l_2.M(decoder, "decoder");
                boolean reading = true;
                // Bitmask built up by the loop and passed to the constructor; 0 means nothing was
                // read, so both fields get defaults.
                int seen = 0;
                String error = null;
                boolean success = false;
                SerialDescriptor descriptor = this.getDescriptor();
                structure.StructureDecoder composite = new structure.StructureDecoder(decoder.beginStructure(descriptor));
                // The result is unused; elements are always read by index.
                composite.x();
                // Runs until the decoder reports index -1; elements may arrive in any order.
                while(reading) {
                    int index = composite.w(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // A repeated "error" key reassigns the local and sets the same bit
                            // again, so the last value read is the one kept.
                            error = (String)composite.y(descriptor, 0, StringSerializer.INSTANCE, error);
                            seen |= 1;
                            break;
                        case 1:
                            success = composite.t(descriptor, 1);
                            seen |= 2;
                            break;
                        // Any index other than -1, 0 or 1 stops decoding with
                        // UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                composite.a(descriptor);
                // For example, input with only "error" leaves seen=1, so success falls back to
                // false.
                return new JGOErrorModel.Data(seen, error, success);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public void serialize(Encoder encoder, JGOErrorModel.Data obj) {
                l_2.M(encoder, "encoder");
                l_2.M(obj, "value");
                SerialDescriptor descriptor = this.getDescriptor();
                structure.StructureEncoder composite = new structure.StructureEncoder(encoder.beginStructure(descriptor));
                // Writes error when the encoder's check returns true or when error is non-null; a
                // null error is otherwise left out.
                if (composite.E(descriptor) || obj.error != null) {
                    composite.t(descriptor, 0, StringSerializer.INSTANCE, obj.error);
                }

                // The flag is written only when true unless the encoder's check forces it, so
                // false usually produces no element.
                if (composite.E(descriptor) || obj.success) {
                    composite.s(descriptor, 1, obj.success);
                }

                // Closes the structure opened by beginStructure; every path through this method
                // reaches it.
                composite.a(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return e7.b_2.h;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                // Bridge for the untyped interface method; a value that is not a Data fails the
                // cast with ClassCastException.
                serialize(encoder, (JGOErrorModel.Data) obj);
            }

            private $serializer(){
            }


        }
    }
    public static final class Companion {
        public final KSerializer serializer() {
            return JGOErrorModel.$serializer.INSTANCE;
        }
        public Companion(){
        }
    }
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final JGOErrorModel.$serializer INSTANCE = new JGOErrorModel.$serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Index 0 is "success" and index 1 is "data", the reverse of the nested Data
            // descriptor's order.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOErrorModel", INSTANCE, 2);
            generatedDescriptor.addElement("success", true);
            generatedDescriptor.addElement("data", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The Data serializer is wrapped so the "data" slot can hold null as well as a nested
            // object.
            return new KSerializer[]{BooleanSerializer.INSTANCE, i_2.s0(JGOErrorModel.Data.$serializer.INSTANCE)};
        }

        @Override
        public JGOErrorModel deserialize(Decoder decoder) {
            l_2.M(decoder, "decoder");
            boolean reading = true;
            int seen = 0;
            boolean success = false;
            Data data = null;
            SerialDescriptor descriptor = this.getDescriptor();
            structure.StructureDecoder composite = new structure.StructureDecoder(decoder.beginStructure(descriptor));
            // The result is unused; elements are always read by index.
            composite.x();
            while(reading) {
                int index = composite.w(descriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Reads the outer flag; the nested Data's own flag is decoded separately
                        // inside the Data serializer.
                        success = composite.t(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // Delegates the nested object to Data's serializer; the decoded Data is
                        // built through its own seen-mask constructor.
                        data = (Data)composite.y(descriptor, 1, JGOErrorModel.Data.$serializer.INSTANCE, data);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.a(descriptor);
            // For example, input {"success": true} gives seen=1, so data stays null.
            return new JGOErrorModel(seen, success, data);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, JGOErrorModel obj) {
            l_2.M(encoder, "encoder");
            l_2.M(obj, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            structure.StructureEncoder composite = new structure.StructureEncoder(encoder.beginStructure(descriptor));
            // The outer flag is omitted when false unless the encoder's check returns true.
            if (composite.E(descriptor) || obj.success) {
                composite.s(descriptor, 0, obj.success);
            }

            // When data is null and the check returns false, no "data" element is written and
            // decoding restores null.
            if (composite.E(descriptor) || obj.data != null) {
                composite.t(descriptor, 1, JGOErrorModel.Data.$serializer.INSTANCE, obj.data);
            }

            composite.a(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e7.b_2.h;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (JGOErrorModel) obj);
        }

        private $serializer(){
        }


    }
}
