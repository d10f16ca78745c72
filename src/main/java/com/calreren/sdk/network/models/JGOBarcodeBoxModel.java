/*
 * Holds a box model with four nullable ValueModel fields of its own (format, data, color,
 * maxBrightness) on top of the elements it inherits from JGOAbstractBoxModel, and converts it to
 * and from kotlinx.serialization structures. Decoding reads element indices from the decoder into
 * one local per element and records each element seen as a bit in two int masks. It then hands the
 * locals and masks to the mask-taking constructor, which keeps each own field only when its bit is
 * set. Encoding passes the inherited part to JGOAbstractBoxModel.writeSelf and then writes indices
 * 55 to 58 itself. The descriptor built in the static block fixes element names and order, and
 * childSerializers, the decode switch, the mask bits and the encode calls must all agree with it.
 */
package com.calreren.sdk.network.models;

import checks.NullChecks;

import structure.StructureDecoder;
import structure.StructureEncoder;

import com.calreren.sdk.box.params.JGOBoxType;

import errors.MissingFields;

import java.util.List;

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
import kotlinx.serialization.internal.d_2;

import serializers.SerializerArrays;

import app.serialization.ActionModel;
import app.serialization.ActionModelSerializer;
import app.serialization.BoxTypeSerializer;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

/**
 * Marks the class for kotlinx.serialization; the nested $serializer is what Companion hands out,
 * and its element list extends the inherited elements with four more at indices 55 to 58.
 */
@Serializable
public final class JGOBarcodeBoxModel extends JGOAbstractBoxModel {
    /**
     * Element 55; the constructor leaves it null when bit 23 (8388608) of seen1 is clear, and
     * serialize writes it only when non-null unless the encoder asks for defaults.
     */
    public final ValueModel format;
    /**
     * Element 56, tied to bit 24 (16777216) of seen1, with the same null-when-absent rule as
     * format.
     */
    public final ValueModel data;
    /**
     * Element 57, tied to bit 25 (33554432) of seen1.
     */
    public final ValueModel color;
    /**
     * Element 58, tied to bit 26 (67108864) of seen1, the highest bit this class reads in the
     * second mask.
     */
    public final ValueModel maxBrightness;

    /**
     * Holder whose serializer() returns $serializer.INSTANCE; the static serializer() method goes
     * through it.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOBarcodeBoxModel> serializer() {
        // Companion.serializer() returns a raw KSerializer, so this unchecked cast gives Java
        // callers the typed form; both paths reach the same INSTANCE object.
        return (KSerializer<JGOBarcodeBoxModel>) Companion.serializer();
    }

    // Only the "children" element (index 54) needs a cached serializer.
    public static final KSerializer[] $childSerializers = {
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            new d_2(JGOAbstractBoxModel.Companion.serializer(), 0),
            null, null, null, null};

    /**
     * Builds an instance from decoded values plus two presence masks. seen0 carries bits for
     * element indices 0 to 31 and seen1 for indices 32 to 58, where an index i above 31 maps to
     * bit i minus 32. For example, maxBrightness at index 58 maps to bit 26 of seen1, value
     * 67108864. A caller other than deserialize must set the bits for any of the four own fields
     * it wants kept, since a value passed with its bit clear is dropped.
     */
    public JGOBarcodeBoxModel(int seen0, int seen1, JGOBoxType type, String boxId, String name, ValueModel accessibilityLabel, ValueModel visible, ValueModel opacity, ValueModel pressConfirmation, ValueModel pressConfirmationMessage, ValueModel pressConfirmationNoLabel, ValueModel pressConfirmationYesLabel, ValueModel bgColor, ValueModel fgColor, ValueModel blur, ValueModel scrollX, ValueModel scrollY, ValueModel pressable, ValueModel scrollable, ValueModel scrollDirection, ValueModel top, ValueModel left, ValueModel width, ValueModel height, ValueModel paddingLeft, ValueModel paddingRight, ValueModel paddingTop, ValueModel paddingBottom, ValueModel marginLeft, ValueModel marginRight, ValueModel marginTop, ValueModel marginBottom, ValueModel grow, ValueModel alignSelf, ValueModel columnSpan, ValueModel rowSpan, ValueModel borderLeft, ValueModel borderTop, ValueModel borderRight, ValueModel borderBottom, ValueModel borderColorLeft, ValueModel borderColorTop, ValueModel borderColorRight, ValueModel borderColorBottom, ValueModel roundedCornerTopLeft, ValueModel roundedCornerTopRight, ValueModel roundedCornerBottomLeft, ValueModel roundedCornerBottomRight, ValueModel elevation, ActionModel pressHandler, ActionModel secondaryPressHandler, ValueModel fontSize, ValueModel fontFamily, ValueModel fontWeight, ValueModel fontStyle, ValueModel fontVariant, List children, ValueModel format, ValueModel data, ValueModel color, ValueModel maxBrightness) {
        // Both masks go up together with every inherited value, children included; after this call
        // the constructor itself reads only bits 23 to 26 of seen1.
        super(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
        if ((seen0 & 0) != 0 || (0 != (seen1 & 0))) {
            MissingFields.throwMissing(new int[]{seen0, seen1}, new int[]{0, 0}, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 23 of seen1 is 1<<23 = 8388608, which is element 55 (55 - 32 = 23); a clear bit
        // means format never appeared in the input, so the field becomes null even if a non-null
        // argument was passed.
        if ((seen1 & 8388608) == 0) {
            this.format = null;
        } else {
            this.format = format;
        }
        // Element 56 maps to bit 24, which is 16777216.
        if ((seen1 & 16777216) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        // Element 57 maps to bit 25, which is 33554432.
        if ((seen1 & 33554432) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        // Element 58 maps to bit 26, which is 67108864; after this check each of the four final
        // fields has been assigned exactly once on every path.
        if ((seen1 & 67108864) == 0) {
            this.maxBrightness = null;
        } else {
            this.maxBrightness = maxBrightness;
        }
    }

    /**
     * Serializer for this class under kotlinx.serialization's GeneratedSerializer contract: it
     * supplies the descriptor and the per-element serializers, and its decode and encode routines
     * walk elements 0 to 58 by index.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * The instance returned by Companion.serializer(); the static block also passes it to the
         * descriptor as that descriptor's owner.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static initializer and returned by getDescriptor, so its element
         * order is the index scheme that every method here relies on.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Index 54 is taken from the class-level cache, so the list serializer for children is
            // the same object here and in deserialize.
            KSerializer[] childSerializers = JGOBarcodeBoxModel.$childSerializers;
            // One slot per descriptor element, 59 in all; slot i must handle the element that the
            // descriptor names at index i, or values would be read with the wrong serializer.
            KSerializer[] serializers = new KSerializer[59];
            // Slot 0, the box type, is one of only two slots not wrapped by i_2.s0, the other
            // being 54; deserialize likewise decodes both with decodeSerializableElement rather
            // than the nullable form.
            serializers[0] = BoxTypeSerializer.INSTANCE;
            serializers[1] = i_2.s0(StringSerializer.INSTANCE);
            serializers[2] = i_2.s0(StringSerializer.INSTANCE);
            serializers[3] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[4] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[5] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[6] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[7] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[8] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[9] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[10] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[11] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[12] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[13] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[14] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[15] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[16] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[17] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[18] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[19] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[20] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[21] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[22] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[23] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[24] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[25] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[26] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[27] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[28] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[29] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[30] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[31] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[32] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[33] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[34] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[35] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[36] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[37] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[38] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[39] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[40] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[41] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[42] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[43] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[44] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[45] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[46] = i_2.s0(ValueModelSerializer.INSTANCE);
            // Slots 47 and 48 hold the two ActionModel elements; every other wrapped slot from 3
            // to 58 uses ValueModelSerializer.
            serializers[47] = i_2.s0(ActionModelSerializer.INSTANCE);
            serializers[48] = i_2.s0(ActionModelSerializer.INSTANCE);
            serializers[49] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[50] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[51] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[52] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[53] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[54] = childSerializers[54];
            // Slots 55 to 58 belong to this class's own fields and follow children in the same
            // order as format, data, color and maxBrightness.
            serializers[55] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[56] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[57] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[58] = i_2.s0(ValueModelSerializer.INSTANCE);
            // A new array is built on each call, so a caller that changes the returned array does
            // not affect later calls.
            return serializers;
        }

        /**
         * Returns the descriptor fixed in the static block; deserialize and serialize both fetch
         * it through here, so they share one element index scheme.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads one structure from the decoder. Each element index the decoder reports is decoded
         * into its local and its presence bit is set; after the end marker -1, the locals and
         * masks go to the mask-taking constructor. Elements the decoder never reports stay null
         * with their bits clear, and an index outside 0 to 58 stops decoding with
         * UnknownFieldException.
         */
        @Override
        public JGOBarcodeBoxModel deserialize(Decoder decoder) {
            // A null decoder fails here, before any structure is opened.
            NullChecks.checkParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            // beginStructure is paired with the endStructure call after the loop; the
            // StructureDecoder wrapper is what the element calls below go through.
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(serialDesc));
            // Read once, so the children case uses the same cached list serializer as
            // childSerializers().
            KSerializer[] childSerializers = JGOBarcodeBoxModel.$childSerializers;
            input.decodeSequentially();
            // Every local starts null, so any element the input omits reaches the constructor as
            // null with its mask bit still clear.
            JGOBoxType type = null;
            String boxId = null;
            String name = null;
            ValueModel accessibilityLabel = null;
            ValueModel visible = null;
            ValueModel opacity = null;
            ValueModel pressConfirmation = null;
            ValueModel pressConfirmationMessage = null;
            ValueModel pressConfirmationNoLabel = null;
            ValueModel pressConfirmationYesLabel = null;
            ValueModel bgColor = null;
            ValueModel fgColor = null;
            ValueModel blur = null;
            ValueModel scrollX = null;
            ValueModel scrollY = null;
            ValueModel pressable = null;
            ValueModel scrollable = null;
            ValueModel scrollDirection = null;
            ValueModel top = null;
            ValueModel left = null;
            ValueModel width = null;
            ValueModel height = null;
            ValueModel paddingLeft = null;
            ValueModel paddingRight = null;
            ValueModel paddingTop = null;
            ValueModel paddingBottom = null;
            ValueModel marginLeft = null;
            ValueModel marginRight = null;
            ValueModel marginTop = null;
            ValueModel marginBottom = null;
            ValueModel grow = null;
            ValueModel alignSelf = null;
            ValueModel columnSpan = null;
            ValueModel rowSpan = null;
            ValueModel borderLeft = null;
            ValueModel borderTop = null;
            ValueModel borderRight = null;
            ValueModel borderBottom = null;
            ValueModel borderColorLeft = null;
            ValueModel borderColorTop = null;
            ValueModel borderColorRight = null;
            ValueModel borderColorBottom = null;
            ValueModel roundedCornerTopLeft = null;
            ValueModel roundedCornerTopRight = null;
            ValueModel roundedCornerBottomLeft = null;
            ValueModel roundedCornerBottomRight = null;
            ValueModel elevation = null;
            ActionModel pressHandler = null;
            ActionModel secondaryPressHandler = null;
            ValueModel fontSize = null;
            ValueModel fontFamily = null;
            ValueModel fontWeight = null;
            ValueModel fontStyle = null;
            ValueModel fontVariant = null;
            List children = null;
            ValueModel format = null;
            ValueModel data = null;
            ValueModel color = null;
            ValueModel maxBrightness = null;
            // Presence masks: element i sets bit i of mask0 for i below 32 and bit i - 32 of mask1
            // otherwise; they become seen0 and seen1 in the constructor.
            int mask0 = 0;
            int mask1 = 0;
            boolean reading = true;
            // Runs until the decoder reports -1; elements may arrive in any order because each
            // case is chosen by index, not by position in the input.
            while (reading) {
                // Index of the next element present in the input, resolved against serialDesc.
                int w = input.decodeElementIndex(serialDesc);
                switch (w) {
                    // -1 ends the structure and is the only exit from the loop apart from an
                    // exception.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value; if the same index
                        // appears twice, the result of the later decode is stored and the bit is
                        // simply set again.
                        type = (JGOBoxType) input.decodeSerializableElement(serialDesc, 0, BoxTypeSerializer.INSTANCE, type);
                        mask0 |= 1;
                        break;
                    case 1:
                        // Nullable decode: an explicit null in the input still sets bit 1 (value
                        // 2), so presence and a null value are tracked separately.
                        boxId = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, boxId);
                        mask0 |= 2;
                        break;
                    case 2:
                        name = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, name);
                        mask0 |= 4;
                        break;
                    case 3:
                        accessibilityLabel = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        mask0 |= 8;
                        break;
                    case 4:
                        visible = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 4, ValueModelSerializer.INSTANCE, visible);
                        mask0 |= 16;
                        break;
                    case 5:
                        opacity = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 5, ValueModelSerializer.INSTANCE, opacity);
                        mask0 |= 32;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        mask0 |= 64;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        mask0 |= 128;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        mask0 |= 256;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        mask0 |= 512;
                        break;
                    case 10:
                        bgColor = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 10, ValueModelSerializer.INSTANCE, bgColor);
                        mask0 |= 1024;
                        break;
                    case 11:
                        fgColor = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 11, ValueModelSerializer.INSTANCE, fgColor);
                        mask0 |= 2048;
                        break;
                    case 12:
                        blur = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 12, ValueModelSerializer.INSTANCE, blur);
                        mask0 |= 4096;
                        break;
                    case 13:
                        scrollX = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 13, ValueModelSerializer.INSTANCE, scrollX);
                        mask0 |= 8192;
                        break;
                    case 14:
                        scrollY = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 14, ValueModelSerializer.INSTANCE, scrollY);
                        mask0 |= 16384;
                        break;
                    case 15:
                        pressable = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 15, ValueModelSerializer.INSTANCE, pressable);
                        mask0 |= 32768;
                        break;
                    case 16:
                        scrollable = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 16, ValueModelSerializer.INSTANCE, scrollable);
                        mask0 |= 65536;
                        break;
                    case 17:
                        scrollDirection = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        mask0 |= 131072;
                        break;
                    case 18:
                        top = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 18, ValueModelSerializer.INSTANCE, top);
                        mask0 |= 262144;
                        break;
                    case 19:
                        left = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 19, ValueModelSerializer.INSTANCE, left);
                        mask0 |= 524288;
                        break;
                    case 20:
                        width = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 20, ValueModelSerializer.INSTANCE, width);
                        mask0 |= 1048576;
                        break;
                    case 21:
                        height = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 21, ValueModelSerializer.INSTANCE, height);
                        mask0 |= 2097152;
                        break;
                    case 22:
                        paddingLeft = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        mask0 |= 4194304;
                        break;
                    case 23:
                        paddingRight = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        mask0 |= 8388608;
                        break;
                    case 24:
                        paddingTop = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        mask0 |= 16777216;
                        break;
                    case 25:
                        paddingBottom = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        mask0 |= 33554432;
                        break;
                    case 26:
                        marginLeft = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        mask0 |= 67108864;
                        break;
                    case 27:
                        marginRight = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 27, ValueModelSerializer.INSTANCE, marginRight);
                        mask0 |= 134217728;
                        break;
                    case 28:
                        marginTop = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 28, ValueModelSerializer.INSTANCE, marginTop);
                        mask0 |= 268435456;
                        break;
                    case 29:
                        marginBottom = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        mask0 |= 536870912;
                        break;
                    case 30:
                        grow = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 30, ValueModelSerializer.INSTANCE, grow);
                        mask0 |= 1073741824;
                        break;
                    case 31:
                        alignSelf = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // Index 31 falls on the top bit of mask0, which is Integer.MIN_VALUE
                        // (1<<31), so mask0 is negative whenever this element is present.
                        mask0 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        columnSpan = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // From index 32 on, bits go into mask1: index 32 sets bit 0, value 1.
                        mask1 |= 1;
                        break;
                    case 33:
                        rowSpan = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 33, ValueModelSerializer.INSTANCE, rowSpan);
                        mask1 |= 2;
                        break;
                    case 34:
                        borderLeft = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 34, ValueModelSerializer.INSTANCE, borderLeft);
                        mask1 |= 4;
                        break;
                    case 35:
                        borderTop = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 35, ValueModelSerializer.INSTANCE, borderTop);
                        mask1 |= 8;
                        break;
                    case 36:
                        borderRight = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 36, ValueModelSerializer.INSTANCE, borderRight);
                        mask1 |= 16;
                        break;
                    case 37:
                        borderBottom = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        mask1 |= 32;
                        break;
                    case 38:
                        borderColorLeft = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        mask1 |= 64;
                        break;
                    case 39:
                        borderColorTop = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        mask1 |= 128;
                        break;
                    case 40:
                        borderColorRight = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        mask1 |= 256;
                        break;
                    case 41:
                        borderColorBottom = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        mask1 |= 512;
                        break;
                    case 42:
                        roundedCornerTopLeft = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        mask1 |= 1024;
                        break;
                    case 43:
                        roundedCornerTopRight = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        mask1 |= 2048;
                        break;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        mask1 |= 4096;
                        break;
                    case 45:
                        roundedCornerBottomRight = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        mask1 |= 8192;
                        break;
                    case 46:
                        elevation = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 46, ValueModelSerializer.INSTANCE, elevation);
                        mask1 |= 16384;
                        break;
                    case 47:
                        pressHandler = (ActionModel) input.decodeNullableSerializableElement(serialDesc, 47, ActionModelSerializer.INSTANCE, pressHandler);
                        mask1 |= 32768;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel) input.decodeNullableSerializableElement(serialDesc, 48, ActionModelSerializer.INSTANCE, secondaryPressHandler);
                        mask1 |= 65536;
                        break;
                    case 49:
                        fontSize = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 49, ValueModelSerializer.INSTANCE, fontSize);
                        mask1 |= 131072;
                        break;
                    case 50:
                        fontFamily = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        mask1 |= 262144;
                        break;
                    case 51:
                        fontWeight = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        mask1 |= 524288;
                        break;
                    case 52:
                        fontStyle = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        mask1 |= 1048576;
                        break;
                    case 53:
                        fontVariant = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        mask1 |= 2097152;
                        break;
                    case 54:
                        // Children use the non-nullable decode with the cached list serializer
                        // from slot 54; bit 22 of mask1 (4194304) records it, since 54 - 32 = 22.
                        children = (List) input.decodeSerializableElement(serialDesc, 54, childSerializers[54], children);
                        mask1 |= 4194304;
                        break;
                    case 55:
                        // First of this class's own elements; 8388608 is bit 23, the same bit the
                        // constructor tests before keeping format.
                        format = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 55, ValueModelSerializer.INSTANCE, format);
                        mask1 |= 8388608;
                        break;
                    case 56:
                        data = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 56, ValueModelSerializer.INSTANCE, data);
                        mask1 |= 16777216;
                        break;
                    case 57:
                        color = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 57, ValueModelSerializer.INSTANCE, color);
                        mask1 |= 33554432;
                        break;
                    case 58:
                        maxBrightness = (ValueModel) input.decodeNullableSerializableElement(serialDesc, 58, ValueModelSerializer.INSTANCE, maxBrightness);
                        mask1 |= 67108864;
                        break;
                    // Any index the descriptor does not define, such as 59, aborts decoding with
                    // UnknownFieldException carrying that index, and endStructure is then not
                    // reached.
                    default:
                        throw new UnknownFieldException(w);
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            input.endStructure(serialDesc);
            // Arguments follow descriptor order, 0 to 58, after the two masks; reordering either
            // this list or the constructor's parameters would attach values to the wrong fields.
            return new JGOBarcodeBoxModel(mask0, mask1, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, format, data, color, maxBrightness);
        }

        /**
         * Writes an instance: the encoder and descriptor go to JGOAbstractBoxModel.writeSelf, then
         * indices 55 to 58 are written here in ascending order, and the structure is closed.
         */
        public void serialize(Encoder encoder, JGOBarcodeBoxModel value) {
            // Both arguments are checked before beginStructure, so a null argument fails without
            // opening a structure.
            NullChecks.checkParameter(encoder, "encoder");
            NullChecks.checkParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(serialDesc));
            // Runs before the own fields, so anything it writes comes ahead of indices 55 to 58 in
            // the output, matching descriptor order.
            JGOAbstractBoxModel.writeSelf(value, output, serialDesc);
            // A null field is skipped unless the encoder asks for defaults; a skipped field
            // decodes back as null with its bit clear, so a round trip restores the same null.
            if (output.shouldEncodeDefaults(serialDesc) || value.format != null) {
                output.encodeNullableSerializableElement(serialDesc, 55, ValueModelSerializer.INSTANCE, value.format);
            }
            // Same rule for data at index 56: written when non-null, or written explicitly as null
            // when the encoder is set to encode defaults.
            if (output.shouldEncodeDefaults(serialDesc) || value.data != null) {
                output.encodeNullableSerializableElement(serialDesc, 56, ValueModelSerializer.INSTANCE, value.data);
            }
            // Same rule for color at index 57.
            if (output.shouldEncodeDefaults(serialDesc) || value.color != null) {
                output.encodeNullableSerializableElement(serialDesc, 57, ValueModelSerializer.INSTANCE, value.color);
            }
            // Same rule for maxBrightness at index 58, the last element of the descriptor.
            if (output.shouldEncodeDefaults(serialDesc) || value.maxBrightness != null) {
                output.encodeNullableSerializableElement(serialDesc, 58, ValueModelSerializer.INSTANCE, value.maxBrightness);
            }
            // Must follow the last element write; it closes the structure that beginStructure
            // opened.
            output.endStructure(serialDesc);
        }

        /**
         * The class declares no type parameters, so the array of their serializers is empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        /**
         * Untyped entry point of the serializer interface; the cast routes the object to the typed
         * serialize above, and an object of another class fails with ClassCastException here.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (JGOBarcodeBoxModel) o);
        }

        static {
            // Descriptor whose serial name is the fully qualified class name, owned by INSTANCE
            // and sized for 59 elements; the addElement calls below assign indices 0 to 58 in call
            // order.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOBarcodeBoxModel", INSTANCE, 59);
            // The true flag marks the element optional, and every one of the 59 calls passes it,
            // so the decode loop accepts input that omits any element, even type, leaving that
            // local null.
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("boxId", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("accessibilityLabel", true);
            generatedDescriptor.addElement("visible", true);
            generatedDescriptor.addElement("opacity", true);
            generatedDescriptor.addElement("pressConfirmation", true);
            generatedDescriptor.addElement("pressConfirmationMessage", true);
            generatedDescriptor.addElement("pressConfirmationNoLabel", true);
            generatedDescriptor.addElement("pressConfirmationYesLabel", true);
            generatedDescriptor.addElement("bgColor", true);
            generatedDescriptor.addElement("fgColor", true);
            generatedDescriptor.addElement("blur", true);
            generatedDescriptor.addElement("scrollX", true);
            generatedDescriptor.addElement("scrollY", true);
            generatedDescriptor.addElement("pressable", true);
            generatedDescriptor.addElement("scrollable", true);
            generatedDescriptor.addElement("scrollDirection", true);
            generatedDescriptor.addElement("top", true);
            generatedDescriptor.addElement("left", true);
            generatedDescriptor.addElement("width", true);
            generatedDescriptor.addElement("height", true);
            generatedDescriptor.addElement("paddingLeft", true);
            generatedDescriptor.addElement("paddingRight", true);
            generatedDescriptor.addElement("paddingTop", true);
            generatedDescriptor.addElement("paddingBottom", true);
            generatedDescriptor.addElement("marginLeft", true);
            generatedDescriptor.addElement("marginRight", true);
            generatedDescriptor.addElement("marginTop", true);
            generatedDescriptor.addElement("marginBottom", true);
            generatedDescriptor.addElement("grow", true);
            generatedDescriptor.addElement("alignSelf", true);
            generatedDescriptor.addElement("columnSpan", true);
            generatedDescriptor.addElement("rowSpan", true);
            generatedDescriptor.addElement("borderLeft", true);
            generatedDescriptor.addElement("borderTop", true);
            generatedDescriptor.addElement("borderRight", true);
            generatedDescriptor.addElement("borderBottom", true);
            generatedDescriptor.addElement("borderColorLeft", true);
            generatedDescriptor.addElement("borderColorTop", true);
            generatedDescriptor.addElement("borderColorRight", true);
            generatedDescriptor.addElement("borderColorBottom", true);
            generatedDescriptor.addElement("roundedCornerTopLeft", true);
            generatedDescriptor.addElement("roundedCornerTopRight", true);
            generatedDescriptor.addElement("roundedCornerBottomLeft", true);
            generatedDescriptor.addElement("roundedCornerBottomRight", true);
            generatedDescriptor.addElement("elevation", true);
            generatedDescriptor.addElement("pressHandler", true);
            generatedDescriptor.addElement("secondaryPressHandler", true);
            generatedDescriptor.addElement("fontSize", true);
            generatedDescriptor.addElement("fontFamily", true);
            generatedDescriptor.addElement("fontWeight", true);
            generatedDescriptor.addElement("fontStyle", true);
            generatedDescriptor.addElement("fontVariant", true);
            // Index 54; the position of this call is what makes 54 the children index used by the
            // cache, the switch and bit 22 of mask1.
            generatedDescriptor.addElement("children", true);
            // Indices 55 to 58 start here, covering the four elements owned by this class.
            generatedDescriptor.addElement("format", true);
            generatedDescriptor.addElement("data", true);
            generatedDescriptor.addElement("color", true);
            generatedDescriptor.addElement("maxBrightness", true);
            // Assigned only after all 59 elements have been added.
            descriptor = generatedDescriptor;
        }
    }

    /**
     * Gives access to $serializer.INSTANCE through the static Companion field of the outer class.
     */
    public static final class Companion {
        /**
         * Returns the raw INSTANCE; the static serializer() on the outer class casts it to the
         * typed form.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
