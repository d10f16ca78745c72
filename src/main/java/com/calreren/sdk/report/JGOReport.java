/*
 * Serializable record of one stored report with an id, timestamp, API key, optional session key
 * and JSON report text. A hand-built kotlinx serializer writes it under the element names "id",
 * "timeStamp", "apiKey", "sessionKey" and "report". Decoding collects the fields into a bit mask
 * and hands it to the checking constructor. ReportDao persists instances through
 * Companion.serializer(), and the uploader batches and sends them.
 */
package com.calreren.sdk.report;

import arraysupport.EmptyArrays;
import structure.StructureDecoder;
import structure.StructureEncoder;
import kotlin.text.i_2;
import kotlinsupport.Checks;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import runtimesupport.RuntimeHelpers;

@kotlinx.serialization.Serializable
public final class JGOReport {
    /**
     * Entry point to the serializer singleton, used by ReportDao to build the reports database.
     */
    public static final Companion Companion = new Companion();
    public final String apiKey;
    /**
     * Serialized under the element name "report", and the uploader inserts it verbatim into a JSON
     * array, so it must already be JSON text.
     */
    public final String reportData;
    /**
     * Serialized under the element name "id", not the field name.
     */
    public final String reportId;
    public final String sessionKey;
    public final long timeStamp;

    @Override
    public final int hashCode() {
        // Folds the fields in the order reportId, timeStamp, apiKey, sessionKey, reportData with a
        // multiplier of 31 each time. A null sessionKey adds 0, so two reports that differ only by
        // null versus absent content still hash alike when equal.
        int iHashCode = ((this.reportId.hashCode() * 31) + Long.hashCode(this.timeStamp)) * 31;
        int iB = (iHashCode + this.apiKey.hashCode()) * 31;
        String str2 = this.sessionKey;
        return this.reportData.hashCode() + ((iB + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The labels "id=" and "report=" follow the serial names, not the field names.
        StringBuilder sbL = new StringBuilder("JGOReport(id=");
        sbL.append(this.reportId);
        sbL.append(", timeStamp=");
        sbL.append(this.timeStamp);
        sbL.append(", apiKey=");
        sbL.append(this.apiKey);
        sbL.append(", sessionKey=");
        sbL.append(this.sessionKey);
        sbL.append(", report=");
        sbL.append(this.reportData);
        sbL.append(')');
        return sbL.toString();
    }

    /**
     * Decoding constructor. seenFields has one bit per element index: bit 0 is id and bit 4 is report. All
     * five are required, so the mask must be 31. For example, a payload without sessionKey gives
     * 23 and is rejected, so a null sessionKey has to be written explicitly.
     */
    public JGOReport(int seenFields, long timeStamp, String reportId, String apiKey, String sessionKey, String reportData) {
        if (31 != (seenFields & 31)) {
            RuntimeHelpers.throwMissingFields(seenFields, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.reportId = reportId;
        this.timeStamp = timeStamp;
        this.apiKey = apiKey;
        this.sessionKey = sessionKey;
        this.reportData = reportData;
    }

    /**
     * Only apiKey is null-checked here; sessionKey may be null, matching the nullable element in
     * the serializer.
     */
    public JGOReport(String reportId, String apiKey, String sessionKey, String reportData, long timeStamp) {
        Checks.checkNotNullParameter(apiKey, "apiKey");
        this.reportId = reportId;
        this.timeStamp = timeStamp;
        this.apiKey = apiKey;
        this.sessionKey = sessionKey;
        this.reportData = reportData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JGOReport)) {
            return false;
        }
        JGOReport jGOReport = (JGOReport) obj;
        // Compares all five fields, with timeStamp compared by value.
        return Checks.areEqual(this.reportId, jGOReport.reportId) && this.timeStamp == jGOReport.timeStamp && Checks.areEqual(this.apiKey, jGOReport.apiKey) && Checks.areEqual(this.sessionKey, jGOReport.sessionKey) && Checks.areEqual(this.reportData, jGOReport.reportData);
    }

    /**
     * Serializer singleton for JGOReport. Its element indices 0 to 4 must stay aligned across the
     * descriptor, childSerializers, deserialize and serialize.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Five elements, each added with optional set to false, so a decoded payload must
            // carry every one of them.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.report.JGOReport",
                    INSTANCE, 5);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("timeStamp", false);
            pluginDescriptor.addElement("apiKey", false);
            pluginDescriptor.addElement("sessionKey", false);
            pluginDescriptor.addElement("report", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // One serializer per element index; index 3 (sessionKey) is wrapped by i_2.s0, while
            // the other strings use StringSerializer directly.
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = LongSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            serializers[3] = i_2.s0(stringSerializer);
            serializers[4] = stringSerializer;
            return serializers;
        }

        @Override
        public JGOReport deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            StructureDecoder structureDecoder = new StructureDecoder(decoder.beginStructure(serialDesc));
            structureDecoder.decodeSequentially();
            String reportId = null;
            String apiKey = null;
            String sessionKey = null;
            String reportData = null;
            long timeStamp = 0L;
            boolean more = true;
            int seenFields = 0;
            // Elements may arrive in any order; each case stores its value and sets the bit for
            // its index, and a repeated element overwrites the earlier value.
            while (more) {
                int index = structureDecoder.decodeElementIndex(serialDesc);
                switch (index) {
                    // An index of -1 ends the structure.
                    case -1:
                        more = false;
                        break;
                    case 0:
                        reportId = structureDecoder.decodeStringElement(serialDesc, 0);
                        // Bits run 1, 2, 4, 8, 0x10 for indices 0 to 4; a payload with only id and
                        // timeStamp leaves the mask at 3.
                        seenFields |= 1;
                        break;
                    case 1:
                        timeStamp = structureDecoder.decodeLongElement(serialDesc, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        apiKey = structureDecoder.decodeStringElement(serialDesc, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        // The nullable decode receives the previous sessionKey value, so an
                        // explicit null is stored as null and still sets bit 8.
                        sessionKey = (String) structureDecoder.decodeNullableSerializableElement(serialDesc, 3,
                                StringSerializer.INSTANCE, sessionKey);
                        seenFields |= 8;
                        break;
                    case 4:
                        reportData = structureDecoder.decodeStringElement(serialDesc, 4);
                        seenFields |= 0x10;
                        break;
                    default:
                        // Any index outside 0 to 4 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing-field error comes only
            // after the whole input has been read.
            structureDecoder.endStructure(serialDesc);
            // The mask constructor throws if any of the five bits is unset.
            return new JGOReport(seenFields, timeStamp, reportId, apiKey, sessionKey, reportData);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes all five elements in index order; sessionKey goes through the nullable encoder so
         * a null value is still written, which the decoder's mask check requires.
         */
        public void serialize(Encoder encoder, JGOReport value) {
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            StructureEncoder structureEncoder = new StructureEncoder(encoder.beginStructure(serialDesc));
            // StructureEncoder's string helper takes the index first and the descriptor last,
            // unlike the long and nullable helpers.
            structureEncoder.encodeStringElement(0, value.reportId, serialDesc);
            structureEncoder.encodeLongElement(serialDesc, 1, value.timeStamp);
            structureEncoder.encodeStringElement(2, value.apiKey, serialDesc);
            structureEncoder.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.sessionKey);
            structureEncoder.encodeStringElement(4, value.reportData, serialDesc);
            structureEncoder.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // JGOReport is not generic, so there are no type-parameter serializers.
            return EmptyArrays.SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a non-JGOReport argument throws
            // ClassCastException.
            serialize(encoder, (JGOReport) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
