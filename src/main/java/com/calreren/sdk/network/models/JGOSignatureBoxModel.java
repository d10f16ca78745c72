/*
 * Models a signature box for kotlinx.serialization. JGOAbstractBoxModel receives the common box
 * settings, and this class adds two nullable values, minLineWidth and maxLineWidth. The nested
 * $serializer defines 57 named elements in a fixed order, and that position is the index used
 * everywhere: in childSerializers, in the deserialize switch, in the fieldSerializers table and in
 * the serialize calls for 55 and 56. Decoding keeps each element in a local and records its
 * presence as one bit in seen1 (elements 0 to 31) or seen2 (elements 32 to 56), then passes both
 * masks to the constructor, which keeps a field only when its bit is set. Encoding lets
 * JGOAbstractBoxModel.writeSelf write first and then appends the two line width elements.
 */
package com.calreren.sdk.network.models;

import app.serialization.ActionModel;
import app.serialization.ActionModelSerializer;
import app.serialization.BoxTypeSerializer;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

import com.calreren.sdk.box.params.JGOBoxType;

import serializers.SerializerArrays;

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

import plugin.PluginExceptions;

import structure.StructureDecoder;
import structure.StructureEncoder;

@Serializable
public final class JGOSignatureBoxModel extends JGOAbstractBoxModel {
    /**
     * Created during class initialization, so serializer() works as soon as the class is loaded;
     * this Companion and the static serializer() both lead to the same $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOSignatureBoxModel> serializer() {
        // Companion.serializer() returns a raw KSerializer, so the cast only narrows the type for
        // callers; the object returned is always $serializer.INSTANCE.
        return (KSerializer<JGOSignatureBoxModel>) Companion.serializer();
    }
    /**
     * One slot per descriptor element, 57 in all, indexed like the descriptor. Only slot 54, the
     * children list, holds a serializer: a d_2 built with the JGOAbstractBoxModel companion
     * serializer and 0. The other slots stay null because childSerializers and deserialize name
     * their serializers directly. Counting the rows, 12 + 18 + 18 + 6 nulls put that entry at
     * index 54. An element added before children would shift it, and every serializers[54] lookup
     * would have to move with it.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, new d_2(JGOAbstractBoxModel.Companion.serializer(), 0), null, null};
    /**
     * Element 55; stays null unless bit 23 of seen2 was set when the constructor ran.
     */
    public final ValueModel minLineWidth;
    /**
     * Element 56; stays null unless bit 24 of seen2 was set when the constructor ran.
     */
    public final ValueModel maxLineWidth;

    /**
     * Takes the two presence masks first, then every element value in descriptor order. Bit i of
     * seen1 stands for element i when i is below 32, and bit i of seen2 stands for element 32 + i.
     * The masks and the first 55 values go to JGOAbstractBoxModel, and only the last two values
     * are stored here. deserialize calls this with masks built from the keys it actually read.
     */
    public JGOSignatureBoxModel(
        int seen1,
        int seen2,
        JGOBoxType type,
        String boxId,
        String name,
        ValueModel accessibilityLabel,
        ValueModel visible,
        ValueModel opacity,
        ValueModel pressConfirmation,
        ValueModel pressConfirmationMessage,
        ValueModel pressConfirmationNoLabel,
        ValueModel pressConfirmationYesLabel,
        ValueModel bgColor,
        ValueModel fgColor,
        ValueModel blur,
        ValueModel scrollX,
        ValueModel scrollY,
        ValueModel pressable,
        ValueModel scrollable,
        ValueModel scrollDirection,
        ValueModel top,
        ValueModel left,
        ValueModel width,
        ValueModel height,
        ValueModel paddingLeft,
        ValueModel paddingRight,
        ValueModel paddingTop,
        ValueModel paddingBottom,
        ValueModel marginLeft,
        ValueModel marginRight,
        ValueModel marginTop,
        ValueModel marginBottom,
        ValueModel grow,
        ValueModel alignSelf,
        ValueModel columnSpan,
        ValueModel rowSpan,
        ValueModel borderLeft,
        ValueModel borderTop,
        ValueModel borderRight,
        ValueModel borderBottom,
        ValueModel borderColorLeft,
        ValueModel borderColorTop,
        ValueModel borderColorRight,
        ValueModel borderColorBottom,
        ValueModel roundedCornerTopLeft,
        ValueModel roundedCornerTopRight,
        ValueModel roundedCornerBottomLeft,
        ValueModel roundedCornerBottomRight,
        ValueModel elevation,
        ActionModel pressHandler,
        ActionModel secondaryPressHandler,
        ValueModel fontSize,
        ValueModel fontFamily,
        ValueModel fontWeight,
        ValueModel fontStyle,
        ValueModel fontVariant,
        java.util.List children,
        ValueModel minLineWidth,
        ValueModel maxLineWidth) {
        // Both masks are passed on with the 55 inherited values, using the same bit positions the
        // decode loop sets.
        super(
            seen1,
            seen2,
            type,
            boxId,
            name,
            accessibilityLabel,
            visible,
            opacity,
            pressConfirmation,
            pressConfirmationMessage,
            pressConfirmationNoLabel,
            pressConfirmationYesLabel,
            bgColor,
            fgColor,
            blur,
            scrollX,
            scrollY,
            pressable,
            scrollable,
            scrollDirection,
            top,
            left,
            width,
            height,
            paddingLeft,
            paddingRight,
            paddingTop,
            paddingBottom,
            marginLeft,
            marginRight,
            marginTop,
            marginBottom,
            grow,
            alignSelf,
            columnSpan,
            rowSpan,
            borderLeft,
            borderTop,
            borderRight,
            borderBottom,
            borderColorLeft,
            borderColorTop,
            borderColorRight,
            borderColorBottom,
            roundedCornerTopLeft,
            roundedCornerTopRight,
            roundedCornerBottomLeft,
            roundedCornerBottomRight,
            elevation,
            pressHandler,
            secondaryPressHandler,
            fontSize,
            fontFamily,
            fontWeight,
            fontStyle,
            fontVariant,
            children);

        // Shared null used for the absent case of maxLineWidth below.
        ValueModel missing = null;
        // No field is required, so the required masks are all zero.
        if ((((seen1 & 0) == 0 ? 0 : 1) | ((seen2 & 0) == 0 ? 0 : 1)) != 0) {
            // The error call receives the seen masks and the required masks side by side, one int
            // per block of 32 elements, plus the descriptor that supplies the element names.
            int[] seenVars = {seen1, seen2};
            PluginExceptions.throwMissingFieldException(seenVars, new int[]{0, 0}, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Element 55 sits in seen2 at bit 55 - 32 = 23, and 1 << 23 = 8388608. A clear bit means
        // the key was absent, so the field becomes null even if a non-null argument was passed.
        if ((seen2 & 8388608) == 0) {
            this.minLineWidth = null;
        } else {
            this.minLineWidth = minLineWidth;
        }

        // Element 56 is bit 24 of seen2, and 1 << 24 = 16777216; this follows the same rule as
        // minLineWidth, written as a conditional.
        this.maxLineWidth = (seen2 & 16777216) == 0 ? missing : maxLineWidth;
    }

    /**
     * Encodes and decodes JGOSignatureBoxModel with the element layout built in the static block.
     * It keeps no per-call state, so the one INSTANCE serves every caller.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Java runs static initializers in text order, so INSTANCE already exists when the static
         * block below passes it to the descriptor. Moving this line below that block would hand
         * the descriptor null.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block and then shared by getDescriptor, serialize and
         * deserialize.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The model has no type parameters, so there are no serializers to report here.
            return SerializerArrays.EMPTY;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Returns one serializer per element in descriptor order, 57 in all. Index 0 uses
         * BoxTypeSerializer directly. Indexes 1 and 2 use StringSerializer, 47 and 48 use
         * ActionModelSerializer, and the remaining ValueModel elements use ValueModelSerializer,
         * each passed through i_2.s0. Index 54 reuses the children entry from fieldSerializers. A
         * new element needs an entry at the same position here, in the descriptor and in the
         * decode switch.
         */
        public final KSerializer[] childSerializers() {
            // Only slot 54 of this table is read; the other slots are null, so indexing any other
            // position here would place null in the result.
            KSerializer[] serializers = JGOSignatureBoxModel.fieldSerializers;
            return (new KSerializer[]{BoxTypeSerializer.INSTANCE, i_2.s0(StringSerializer.INSTANCE),
                i_2.s0(StringSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ActionModelSerializer.INSTANCE),
                i_2.s0(ActionModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                serializers[54], i_2.s0(ValueModelSerializer.INSTANCE),
                i_2.s0(ValueModelSerializer.INSTANCE)});
        }

        /**
         * Reads elements in whatever order the decoder reports them until it returns -1. Each
         * value goes into a local and sets that element's bit in seen1 or seen2, and the model is
         * then built through the constructor, which drops any own field whose bit is clear. All
         * locals start as null and both masks start at 0, so an empty structure reaches the
         * constructor with both masks 0.
         */
        public final JGOSignatureBoxModel deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            // All element decoding below goes through this StructureDecoder wrapper around the
            // decoder's structure, and the same wrapper is closed with endStructure after the
            // loop.
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
            KSerializer[] serializers = JGOSignatureBoxModel.fieldSerializers;
            input.decodeSequentially();
            boolean reading = true;
            // seen1 covers elements 0 to 31 and seen2 covers 32 to 56. A set bit means the key
            // appeared in the input, even when its nullable value decoded to null; this is how
            // present-but-null is told apart from absent.
            int seen1 = 0;
            int seen2 = 0;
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
            ValueModel minLineWidth = null;
            ValueModel maxLineWidth = null;

            while (reading) {
                // The index is the element's position in the descriptor, not its place in the
                // input, so keys may arrive in any order and absent keys are never reported.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Element 0 uses the non-null decodeSerializableElement, unlike elements 1
                        // to 53, 55 and 56. The current local is passed as the previous value, so
                        // a repeated key decodes again over it while its bit, already set, stays
                        // set.
                        type = (JGOBoxType) input.decodeSerializableElement(descriptor, 0, BoxTypeSerializer.INSTANCE, type);
                        seen1 |= 1;
                        break;
                    case 1:
                        // Elements 1 to 53 follow one pattern: a nullable decode into the local,
                        // then the bit 1 << index is ORed into seen1 while the index is below 32.
                        boxId = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, boxId);
                        seen1 |= 2;
                        break;
                    case 2:
                        name = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                        seen1 |= 4;
                        break;
                    case 3:
                        accessibilityLabel = (ValueModel) input.decodeNullableSerializableElement(descriptor, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        seen1 |= 8;
                        break;
                    case 4:
                        visible = (ValueModel) input.decodeNullableSerializableElement(descriptor, 4, ValueModelSerializer.INSTANCE, visible);
                        seen1 |= 16;
                        break;
                    case 5:
                        opacity = (ValueModel) input.decodeNullableSerializableElement(descriptor, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen1 |= 32;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel) input.decodeNullableSerializableElement(descriptor, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen1 |= 64;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel) input.decodeNullableSerializableElement(descriptor, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen1 |= 128;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) input.decodeNullableSerializableElement(descriptor, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen1 |= 256;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) input.decodeNullableSerializableElement(descriptor, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen1 |= 512;
                        break;
                    case 10:
                        bgColor = (ValueModel) input.decodeNullableSerializableElement(descriptor, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen1 |= 1024;
                        break;
                    case 11:
                        fgColor = (ValueModel) input.decodeNullableSerializableElement(descriptor, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen1 |= 2048;
                        break;
                    case 12:
                        blur = (ValueModel) input.decodeNullableSerializableElement(descriptor, 12, ValueModelSerializer.INSTANCE, blur);
                        seen1 |= 4096;
                        break;
                    case 13:
                        scrollX = (ValueModel) input.decodeNullableSerializableElement(descriptor, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen1 |= 8192;
                        break;
                    case 14:
                        scrollY = (ValueModel) input.decodeNullableSerializableElement(descriptor, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen1 |= 16384;
                        break;
                    case 15:
                        pressable = (ValueModel) input.decodeNullableSerializableElement(descriptor, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen1 |= 32768;
                        break;
                    case 16:
                        scrollable = (ValueModel) input.decodeNullableSerializableElement(descriptor, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen1 |= 65536;
                        break;
                    case 17:
                        scrollDirection = (ValueModel) input.decodeNullableSerializableElement(descriptor, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        seen1 |= 131072;
                        break;
                    case 18:
                        top = (ValueModel) input.decodeNullableSerializableElement(descriptor, 18, ValueModelSerializer.INSTANCE, top);
                        seen1 |= 262144;
                        break;
                    case 19:
                        left = (ValueModel) input.decodeNullableSerializableElement(descriptor, 19, ValueModelSerializer.INSTANCE, left);
                        seen1 |= 524288;
                        break;
                    case 20:
                        width = (ValueModel) input.decodeNullableSerializableElement(descriptor, 20, ValueModelSerializer.INSTANCE, width);
                        seen1 |= 1048576;
                        break;
                    case 21:
                        height = (ValueModel) input.decodeNullableSerializableElement(descriptor, 21, ValueModelSerializer.INSTANCE, height);
                        seen1 |= 2097152;
                        break;
                    case 22:
                        paddingLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen1 |= 4194304;
                        break;
                    case 23:
                        paddingRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        seen1 |= 8388608;
                        break;
                    case 24:
                        paddingTop = (ValueModel) input.decodeNullableSerializableElement(descriptor, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen1 |= 16777216;
                        break;
                    case 25:
                        paddingBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        seen1 |= 33554432;
                        break;
                    case 26:
                        marginLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen1 |= 67108864;
                        break;
                    case 27:
                        marginRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen1 |= 134217728;
                        break;
                    case 28:
                        marginTop = (ValueModel) input.decodeNullableSerializableElement(descriptor, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen1 |= 268435456;
                        break;
                    case 29:
                        marginBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        seen1 |= 536870912;
                        break;
                    case 30:
                        grow = (ValueModel) input.decodeNullableSerializableElement(descriptor, 30, ValueModelSerializer.INSTANCE, grow);
                        seen1 |= 1073741824;
                        break;
                    case 31:
                        alignSelf = (ValueModel) input.decodeNullableSerializableElement(descriptor, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // Bit 31 of seen1 is the sign bit, so 1 << 31 appears as
                        // Integer.MIN_VALUE. seen1 turns negative once alignSelf is read, which
                        // does not matter because it is used only as a set of bits.
                        seen1 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        columnSpan = (ValueModel) input.decodeNullableSerializableElement(descriptor, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // From element 32 on, the bits move to seen2 and restart at bit 0: element
                        // 32 is 1 << 0 = 1, element 33 is 2, element 34 is 4, and so on.
                        seen2 |= 1;
                        break;
                    case 33:
                        rowSpan = (ValueModel) input.decodeNullableSerializableElement(descriptor, 33, ValueModelSerializer.INSTANCE, rowSpan);
                        seen2 |= 2;
                        break;
                    case 34:
                        borderLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 34, ValueModelSerializer.INSTANCE, borderLeft);
                        seen2 |= 4;
                        break;
                    case 35:
                        borderTop = (ValueModel) input.decodeNullableSerializableElement(descriptor, 35, ValueModelSerializer.INSTANCE, borderTop);
                        seen2 |= 8;
                        break;
                    case 36:
                        borderRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 36, ValueModelSerializer.INSTANCE, borderRight);
                        seen2 |= 16;
                        break;
                    case 37:
                        borderBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        seen2 |= 32;
                        break;
                    case 38:
                        borderColorLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        seen2 |= 64;
                        break;
                    case 39:
                        borderColorTop = (ValueModel) input.decodeNullableSerializableElement(descriptor, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        seen2 |= 128;
                        break;
                    case 40:
                        borderColorRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        seen2 |= 256;
                        break;
                    case 41:
                        borderColorBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        seen2 |= 512;
                        break;
                    case 42:
                        roundedCornerTopLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        seen2 |= 1024;
                        break;
                    case 43:
                        roundedCornerTopRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        seen2 |= 2048;
                        break;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        seen2 |= 4096;
                        break;
                    case 45:
                        roundedCornerBottomRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        seen2 |= 8192;
                        break;
                    case 46:
                        elevation = (ValueModel) input.decodeNullableSerializableElement(descriptor, 46, ValueModelSerializer.INSTANCE, elevation);
                        seen2 |= 16384;
                        break;
                    case 47:
                        pressHandler = (ActionModel) input.decodeNullableSerializableElement(descriptor, 47, ActionModelSerializer.INSTANCE, pressHandler);
                        seen2 |= 32768;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel) input.decodeNullableSerializableElement(descriptor, 48, ActionModelSerializer.INSTANCE, secondaryPressHandler);
                        seen2 |= 65536;
                        break;
                    case 49:
                        fontSize = (ValueModel) input.decodeNullableSerializableElement(descriptor, 49, ValueModelSerializer.INSTANCE, fontSize);
                        seen2 |= 131072;
                        break;
                    case 50:
                        fontFamily = (ValueModel) input.decodeNullableSerializableElement(descriptor, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        seen2 |= 262144;
                        break;
                    case 51:
                        fontWeight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        seen2 |= 524288;
                        break;
                    case 52:
                        fontStyle = (ValueModel) input.decodeNullableSerializableElement(descriptor, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        seen2 |= 1048576;
                        break;
                    case 53:
                        fontVariant = (ValueModel) input.decodeNullableSerializableElement(descriptor, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        seen2 |= 2097152;
                        break;
                    case 54:
                        // Children use the fieldSerializers entry at 54 and the non-null decode,
                        // as element 0 does, and set bit 54 - 32 = 22, which is 4194304.
                        children = (List) input.decodeSerializableElement(descriptor, 54, serializers[54], children);
                        seen2 |= 4194304;
                        break;
                    case 55:
                        minLineWidth = (ValueModel) input.decodeNullableSerializableElement(descriptor, 55, ValueModelSerializer.INSTANCE, minLineWidth);
                        // 8388608 = 1 << 23, the same bit the constructor tests before keeping
                        // minLineWidth.
                        seen2 |= 8388608;
                        break;
                    case 56:
                        maxLineWidth = (ValueModel) input.decodeNullableSerializableElement(descriptor, 56, ValueModelSerializer.INSTANCE, maxLineWidth);
                        // 16777216 = 1 << 24, the bit the constructor tests before keeping
                        // maxLineWidth.
                        seen2 |= 16777216;
                        break;
                    default:
                        // Any index other than -1 and 0 to 56 ends decoding with this exception,
                        // carrying the reported index.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed once -1 has been seen and before construction. The masks and
            // the values collected in the loop then go to the constructor in descriptor order.
            input.endStructure(descriptor);
            return new JGOSignatureBoxModel(
                seen1,
                seen2,
                type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage,
                pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY,
                pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight,
                paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf,
                columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft,
                borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight,
                roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler,
                fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, minLineWidth, maxLineWidth);
        }

        /**
         * Passes the same output and descriptor to JGOAbstractBoxModel.writeSelf first, then
         * writes elements 55 and 56, so the two own elements come after whatever writeSelf writes.
         * The structure opened here is closed at the end.
         */
        public final void serialize(Encoder encoder, JGOSignatureBoxModel value) {
            SerialDescriptor descriptor = this.getDescriptor();
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            JGOAbstractBoxModel.writeSelf(value, output, descriptor);
            // A non-null minLineWidth is always written. A null one is skipped unless
            // shouldEncodeElementDefault returns true for this descriptor; in that case the
            // nullable encode writes the null value itself.
            if (output.shouldEncodeElementDefault(descriptor) || value.minLineWidth != null) {
                ValueModel minLineWidth = value.minLineWidth;
                output.encodeNullableSerializableElement(descriptor, 55, ValueModelSerializer.INSTANCE, minLineWidth);
            }

            // Same rule for maxLineWidth at index 56. The two checks are independent, so one
            // element can be written while the other is left out.
            if (output.shouldEncodeElementDefault(descriptor) || value.maxLineWidth != null) {
                ValueModel maxLineWidth = value.maxLineWidth;
                output.encodeNullableSerializableElement(descriptor, 56, ValueModelSerializer.INSTANCE, maxLineWidth);
            }

            // Closes the structure opened at the start, after both optional elements have been
            // handled.
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JGOSignatureBoxModel) value);
        }

        /**
         * Private, so the static INSTANCE is the only instance.
         */
        private $serializer() {}

        static {
            // The serial name is the fully qualified class name, and the descriptor is sized for
            // 57 elements. The addElement order below fixes each element's index, so reordering
            // these lines would put them out of step with the decode switch, childSerializers and
            // the indexes 55 and 56 used in serialize.
            descriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOSignatureBoxModel", INSTANCE, 57);
            // The second argument marks the element as optional. All 57 elements are added with
            // true, which matches the zero required masks checked in the constructor.
            descriptor.addElement("type", true);
            descriptor.addElement("boxId", true);
            descriptor.addElement("name", true);
            descriptor.addElement("accessibilityLabel", true);
            descriptor.addElement("visible", true);
            descriptor.addElement("opacity", true);
            descriptor.addElement("pressConfirmation", true);
            descriptor.addElement("pressConfirmationMessage", true);
            descriptor.addElement("pressConfirmationNoLabel", true);
            descriptor.addElement("pressConfirmationYesLabel", true);
            descriptor.addElement("bgColor", true);
            descriptor.addElement("fgColor", true);
            descriptor.addElement("blur", true);
            descriptor.addElement("scrollX", true);
            descriptor.addElement("scrollY", true);
            descriptor.addElement("pressable", true);
            descriptor.addElement("scrollable", true);
            descriptor.addElement("scrollDirection", true);
            descriptor.addElement("top", true);
            descriptor.addElement("left", true);
            descriptor.addElement("width", true);
            descriptor.addElement("height", true);
            descriptor.addElement("paddingLeft", true);
            descriptor.addElement("paddingRight", true);
            descriptor.addElement("paddingTop", true);
            descriptor.addElement("paddingBottom", true);
            descriptor.addElement("marginLeft", true);
            descriptor.addElement("marginRight", true);
            descriptor.addElement("marginTop", true);
            descriptor.addElement("marginBottom", true);
            descriptor.addElement("grow", true);
            descriptor.addElement("alignSelf", true);
            descriptor.addElement("columnSpan", true);
            descriptor.addElement("rowSpan", true);
            descriptor.addElement("borderLeft", true);
            descriptor.addElement("borderTop", true);
            descriptor.addElement("borderRight", true);
            descriptor.addElement("borderBottom", true);
            descriptor.addElement("borderColorLeft", true);
            descriptor.addElement("borderColorTop", true);
            descriptor.addElement("borderColorRight", true);
            descriptor.addElement("borderColorBottom", true);
            descriptor.addElement("roundedCornerTopLeft", true);
            descriptor.addElement("roundedCornerTopRight", true);
            descriptor.addElement("roundedCornerBottomLeft", true);
            descriptor.addElement("roundedCornerBottomRight", true);
            descriptor.addElement("elevation", true);
            descriptor.addElement("pressHandler", true);
            descriptor.addElement("secondaryPressHandler", true);
            descriptor.addElement("fontSize", true);
            descriptor.addElement("fontFamily", true);
            descriptor.addElement("fontWeight", true);
            descriptor.addElement("fontStyle", true);
            descriptor.addElement("fontVariant", true);
            // children takes index 54, the slot filled in fieldSerializers, and the two line width
            // elements after it take 55 and 56.
            descriptor.addElement("children", true);
            descriptor.addElement("minLineWidth", true);
            descriptor.addElement("maxLineWidth", true);
        }
    }

    /**
     * Holds no state; serializer() returns the shared $serializer.INSTANCE, which the outer static
     * serializer() casts to the typed form.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
