/*
 * Holds a reservation with three required strings and five elements that may carry null, among
 * them a list of users read with JGOVirdeeUserAdapter's serializer. The nested $serializer works
 * in both directions. Its deserialize reads elements by index in any order, records each in a
 * bitmask and hands the mask to the constructor, which rejects the object unless all eight
 * elements appeared. Its serialize writes elements 0 to 7 in descriptor order. equals, hashCode
 * and toString cover the same eight fields.
 */
package com.calreren.sdk.integration.virdee;

import java.util.List;

import kotlin.text.i_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.d_2;

import structure.StructureDecoder;
import structure.StructureEncoder;

import exceptions.PluginExceptionsKt;

import runtime.Intrinsics;

import serialutil.SerializerUtil;

import util.HashCombiner;

@Serializable
public final class JGOVirdeeReservationModel {

    public final String id;

    public final String locationId;

    /**
     * May be null, like checkin, checkout, roomNumber and status; id, confirmationCode and
     * locationId come from non-null string reads.
     */
    public final List users;

    public static final Companion Companion = new Companion();

    /**
     * Indexed by element number. Slot 7, users, is the only one filled and is built from
     * JGOVirdeeUserAdapter.$serializer; the other elements use serializers named directly in
     * childSerializers, deserialize and serialize.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, null, null, new d_2(JGOVirdeeUserAdapter.$serializer.INSTANCE, 0)};

    public final String confirmationCode;

    public final Long checkin;

    public final Long checkout;

    public final String roomNumber;

    public final String status;

    public static final class Companion {
        /**
         * Returns the single $serializer instance, the entry point for encoding and decoding this
         * model.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Indices follow this list, not field declaration order: id 0, confirmationCode 1,
            // locationId 2, and checkin 3 through users 7.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.integration.virdee.JGOVirdeeReservationModel", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("confirmationCode", false);
            pluginGeneratedSerialDescriptor.addElement("locationId", false);
            pluginGeneratedSerialDescriptor.addElement("checkin", false);
            pluginGeneratedSerialDescriptor.addElement("checkout", false);
            pluginGeneratedSerialDescriptor.addElement("roomNumber", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("users", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = JGOVirdeeReservationModel.fieldSerializers;
            // Indices 3 to 7 go through i_2.s0, and these are the same five elements that
            // deserialize reads with decodeNullableSerializableElement; users reuses slot 7 of
            // fieldSerializers.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, i_2.s0(LongSerializer.INSTANCE), i_2.s0(LongSerializer.INSTANCE), i_2.s0(StringSerializer.INSTANCE), i_2.s0(StringSerializer.INSTANCE), i_2.s0(fieldSerializers[7])};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtil.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public JGOVirdeeReservationModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Fields must be read between beginStructure here and endStructure after the loop.
            StructureDecoder compositeDecoder = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            // Local copy of the static table, read only for element 7.
            KSerializer[] fieldSerializers = JGOVirdeeReservationModel.fieldSerializers;
            // The result is ignored; fields are always read by index.
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            // Bit n marks element n as read: id is 1, status 64, users 128; all eight together
            // give 255.
            int seen = 0;
            String id = null;
            String confirmationCode = null;
            String locationId = null;
            Long checkin = null;
            Long checkout = null;
            String roomNumber = null;
            String status = null;
            List users = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // Elements may arrive in any order; -1 ends the loop and any index above 7 throws.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        confirmationCode = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        locationId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // Passes the checkin read so far, null the first time, as the previous
                        // value; the bit is set even when the decoded value is null.
                        checkin = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, checkin);
                        seen |= 8;
                        break;
                    case 4:
                        checkout = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, checkout);
                        seen |= 16;
                        break;
                    case 5:
                        roomNumber = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, roomNumber);
                        seen |= 32;
                        break;
                    case 6:
                        status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, status);
                        seen |= 64;
                        break;
                    case 7:
                        // List elements are decoded with the slot 7 serializer, the same one
                        // serialize uses, so a written list reads back through the same path.
                        users = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, fieldSerializers[7], users);
                        seen |= 128;
                        break;
                    default:
                        // Only indices 0 to 7 map to fields.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor checks seen, so missing elements surface there rather than in this
            // loop.
            return new JGOVirdeeReservationModel(seen, id, confirmationCode, locationId, checkin, checkout, roomNumber, status, users);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, JGOVirdeeReservationModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder compositeEncoder = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            compositeEncoder.C(0, value.id, serialDescriptor);
            compositeEncoder.C(1, value.confirmationCode, serialDescriptor);
            compositeEncoder.C(2, value.locationId, serialDescriptor);
            // Nullable elements go through encodeNullableSerializableElement, which accepts null
            // values, while the three required strings go through C.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, longSerializer, value.checkin);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, longSerializer, value.checkout);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, value.roomNumber);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, value.status);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, JGOVirdeeReservationModel.fieldSerializers[7], value.users);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JGOVirdeeReservationModel) value);
        }
    }

    public JGOVirdeeReservationModel(int seen1, String id, String confirmationCode, String locationId, Long checkin, Long checkout, String roomNumber, String status, List users) {
        // Example: input with every element except users gives seen 127; 127 & 255 is 127, not
        // 255, so construction fails. An explicit null for users still sets bit 128, so a null
        // value counts as present.
        if (255 != (seen1 & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 255, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.confirmationCode = confirmationCode;
        this.locationId = locationId;
        this.checkin = checkin;
        this.checkout = checkout;
        this.roomNumber = roomNumber;
        this.status = status;
        this.users = users;
    }

    @Override
    public int hashCode() {
        // Chains the fields in descriptor order, id first. From checkin on, each step adds the
        // field's hash and multiplies by 31, and users is added last without a multiply.
        int confirmationHash = HashCombiner.combine(this.confirmationCode, this.id.hashCode() * 31, 31);
        int locationHash = HashCombiner.combine(this.locationId, confirmationHash, 31);
        Long checkin = this.checkin;
        // A null field adds 0, so two models with nulls in the same places still hash alike.
        int checkinHash = (locationHash + (checkin != null ? checkin.hashCode() : 0)) * 31;
        Long checkout = this.checkout;
        int checkoutHash = (checkinHash + (checkout != null ? checkout.hashCode() : 0)) * 31;
        String roomNumber = this.roomNumber;
        int roomHash = (checkoutHash + (roomNumber != null ? roomNumber.hashCode() : 0)) * 31;
        String status = this.status;
        int statusHash = (roomHash + (status != null ? status.hashCode() : 0)) * 31;
        List users = this.users;
        return statusHash + (users != null ? users.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only if other is a JGOVirdeeReservationModel and all eight fields match.
        return (other instanceof JGOVirdeeReservationModel) && Intrinsics.areEqual(this.id, ((JGOVirdeeReservationModel) other).id) && Intrinsics.areEqual(this.confirmationCode, ((JGOVirdeeReservationModel) other).confirmationCode) && Intrinsics.areEqual(this.locationId, ((JGOVirdeeReservationModel) other).locationId) && Intrinsics.areEqual(this.checkin, ((JGOVirdeeReservationModel) other).checkin) && Intrinsics.areEqual(this.checkout, ((JGOVirdeeReservationModel) other).checkout) && Intrinsics.areEqual(this.roomNumber, ((JGOVirdeeReservationModel) other).roomNumber) && Intrinsics.areEqual(this.status, ((JGOVirdeeReservationModel) other).status) && Intrinsics.areEqual(this.users, ((JGOVirdeeReservationModel) other).users);
    }

    @Override
    public String toString() {
        // Prints all eight fields in descriptor order; null fields appear as the text null.
        return "JGOVirdeeReservationModel(id=" + this.id + ", confirmationCode=" + this.confirmationCode + ", locationId=" + this.locationId + ", checkin=" + this.checkin + ", checkout=" + this.checkout + ", roomNumber=" + this.roomNumber + ", status=" + this.status + ", users=" + this.users + ')';
    }
}
