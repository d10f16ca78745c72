/*
 * Models a loading box for kotlinx.serialization that holds no fields of its own: every property
 * and the children list go straight to JGOAbstractBoxModel. The nested $serializer builds a
 * 55-element descriptor and supplies a serializer for each element. To deserialize, it reads
 * elements in whatever order the decoder reports them and records each one read in two 32-bit
 * masks that it passes to the constructor. To serialize, it hands the whole object to
 * JGOAbstractBoxModel.writeSelf. Companion and the static serializer() give callers the single
 * $serializer instance.
 */
package com.calreren.sdk.network.models;

import checks.NullChecks;

import com.calreren.sdk.box.params.JGOBoxType;

import structure.StructureDecoder;
import structure.StructureEncoder;

import errors.MissingFieldErrors;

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

import app.serialization.ActionModel;
import app.serialization.ActionModelSerializer;
import app.serialization.BoxTypeSerializer;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

/**
 * Element positions must agree across four places: the descriptor, childSerializers, the
 * deserialize switch and the constructor parameters. Index n in one is index n in the others, and
 * its read flag is bit n of flags1 below 32 and bit n minus 32 of flags2 from 32 up.
 */
@Serializable
public final class JGOLoadingBoxModel extends JGOAbstractBoxModel {
    /**
     * Assigned first in the static block, ahead of the serializers array; it holds no state and
     * only hands out $serializer.INSTANCE.
     */
    public static final Companion Companion;
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOLoadingBoxModel> serializer() {
        // The cast is unchecked because Companion.serializer() is declared with a raw KSerializer;
        // the object it returns is $serializer.INSTANCE.
        return (KSerializer<JGOLoadingBoxModel>) Companion.serializer();
    }
    
    /**
     * Indexed by element position, with 55 slots to match the descriptor. childSerializers copies
     * slot 54 into its result and deserialize reads the children list with it, so both use the
     * same instance.
     */
    public static final KSerializer[] serializers;
    
    static {
        Companion = new Companion();
        // Slots 0 to 53 stay null because childSerializers and deserialize pick those serializers
        // directly. Slot 54, for children, is built from
        // JGOAbstractBoxModel.Companion.serializer() with a second argument of 0.
        serializers = new KSerializer[] {
                (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null,
                (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null,
                (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null,
                (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null,
                (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null,
                (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null,
                (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null,
                (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null,
                (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null,
                (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null,
                (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null,
                (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null,
                (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null,
                (KSerializer)null, (KSerializer)null, new d_2(JGOAbstractBoxModel.Companion.serializer(), 0)
        };
    }
    
    /**
     * deserialize calls this with the masks of the elements it read. Any value argument, type and
     * children included, is null when its element was absent from the input, because deserialize
     * starts every local at null.
     */
    public JGOLoadingBoxModel(int flags1, int flags2, JGOBoxType type, String boxId, String name,
                              ValueModel accessibilityLabel, ValueModel visible, ValueModel opacity,
                              ValueModel pressConfirmation, ValueModel pressConfirmationMessage,
                              ValueModel pressConfirmationNoLabel, ValueModel pressConfirmationYesLabel,
                              ValueModel bgColor, ValueModel fgColor, ValueModel blur,
                              ValueModel scrollX, ValueModel scrollY, ValueModel pressable,
                              ValueModel scrollable, ValueModel scrollDirection, ValueModel top,
                              ValueModel left, ValueModel width, ValueModel height,
                              ValueModel paddingLeft, ValueModel paddingRight, ValueModel paddingTop,
                              ValueModel paddingBottom, ValueModel marginLeft, ValueModel marginRight,
                              ValueModel marginTop, ValueModel marginBottom, ValueModel grow,
                              ValueModel alignSelf, ValueModel columnSpan, ValueModel rowSpan,
                              ValueModel borderLeft, ValueModel borderTop, ValueModel borderRight,
                              ValueModel borderBottom, ValueModel borderColorLeft, ValueModel borderColorTop,
                              ValueModel borderColorRight, ValueModel borderColorBottom,
                              ValueModel roundedCornerTopLeft, ValueModel roundedCornerTopRight,
                              ValueModel roundedCornerBottomLeft, ValueModel roundedCornerBottomRight,
                              ValueModel elevation, ActionModel pressHandler, ActionModel secondaryPressHandler,
                              ValueModel fontSize, ValueModel fontFamily, ValueModel fontWeight,
                              ValueModel fontStyle, ValueModel fontVariant, List children) {
        // All 57 arguments, the two masks followed by the 55 element values, go to the superclass
        // in the order received; this class stores nothing itself.
        super(flags1, flags2, type, boxId, name, accessibilityLabel,
                visible, opacity, pressConfirmation, pressConfirmationMessage,
                pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor,
                fgColor, blur, scrollX, scrollY, pressable, scrollable,
                scrollDirection, top, left, width, height, paddingLeft,
                paddingRight, paddingTop, paddingBottom, marginLeft,
                marginRight, marginTop, marginBottom, grow, alignSelf,
                columnSpan, rowSpan, borderLeft, borderTop, borderRight,
                borderBottom, borderColorLeft, borderColorTop, borderColorRight,
                borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight,
                roundedCornerBottomLeft, roundedCornerBottomRight, elevation,
                pressHandler, secondaryPressHandler, fontSize,
                fontFamily, fontWeight, fontStyle, fontVariant, children);
        // Every element is optional, so the required-element mask is empty
        boolean present = ((flags1 & 0) != 0) | ((flags2 & 0) != 0);
        if (present) {
            MissingFieldErrors.throwMissingFieldException(new int[]{flags1, flags2}, new int[]{0, 0}, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Stateless singleton reached through INSTANCE; its descriptor is built once in the static
     * block and shared by every deserialize and serialize call.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * The only instance, since the private constructor keeps other code from making more.
         */
        public static final $serializer INSTANCE;
        /**
         * Built once; getDescriptor returns this same object, which both directions pass to
         * beginStructure, to every element call and to endStructure.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The instance is created and published before the descriptor because the descriptor
            // constructor takes it as its serializer argument.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name is the fully qualified class name. 55 is the element count and must
            // equal the number of addElement calls below and the length of the childSerializers
            // result.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOLoadingBoxModel", instance, 55);
            // The second argument marks an element optional, and every element here passes true,
            // so the input may leave out any key, type and children included. The order of these
            // calls fixes each element's index.
            elements.addElement("type", true);
            elements.addElement("boxId", true);
            elements.addElement("name", true);
            elements.addElement("accessibilityLabel", true);
            elements.addElement("visible", true);
            elements.addElement("opacity", true);
            elements.addElement("pressConfirmation", true);
            elements.addElement("pressConfirmationMessage", true);
            elements.addElement("pressConfirmationNoLabel", true);
            elements.addElement("pressConfirmationYesLabel", true);
            elements.addElement("bgColor", true);
            elements.addElement("fgColor", true);
            elements.addElement("blur", true);
            elements.addElement("scrollX", true);
            elements.addElement("scrollY", true);
            elements.addElement("pressable", true);
            elements.addElement("scrollable", true);
            elements.addElement("scrollDirection", true);
            elements.addElement("top", true);
            elements.addElement("left", true);
            elements.addElement("width", true);
            elements.addElement("height", true);
            elements.addElement("paddingLeft", true);
            elements.addElement("paddingRight", true);
            elements.addElement("paddingTop", true);
            elements.addElement("paddingBottom", true);
            elements.addElement("marginLeft", true);
            elements.addElement("marginRight", true);
            elements.addElement("marginTop", true);
            elements.addElement("marginBottom", true);
            elements.addElement("grow", true);
            // alignSelf is index 31, the last element whose read flag lives in flags1, and it uses
            // that mask's sign bit.
            elements.addElement("alignSelf", true);
            // columnSpan is index 32, the first element whose read flag goes into flags2.
            elements.addElement("columnSpan", true);
            elements.addElement("rowSpan", true);
            elements.addElement("borderLeft", true);
            elements.addElement("borderTop", true);
            elements.addElement("borderRight", true);
            elements.addElement("borderBottom", true);
            elements.addElement("borderColorLeft", true);
            elements.addElement("borderColorTop", true);
            elements.addElement("borderColorRight", true);
            elements.addElement("borderColorBottom", true);
            elements.addElement("roundedCornerTopLeft", true);
            elements.addElement("roundedCornerTopRight", true);
            elements.addElement("roundedCornerBottomLeft", true);
            elements.addElement("roundedCornerBottomRight", true);
            elements.addElement("elevation", true);
            // pressHandler and secondaryPressHandler, indices 47 and 48, are the only elements
            // whose serializer is ActionModelSerializer.
            elements.addElement("pressHandler", true);
            elements.addElement("secondaryPressHandler", true);
            elements.addElement("fontSize", true);
            elements.addElement("fontFamily", true);
            elements.addElement("fontWeight", true);
            elements.addElement("fontStyle", true);
            elements.addElement("fontVariant", true);
            // children is index 54, the last element; its serializer is slot 54 of
            // JGOLoadingBoxModel.serializers.
            elements.addElement("children", true);
            // Stored only after every element is added, so getDescriptor hands out the finished
            // descriptor.
            descriptor = elements;
        }

        /**
         * Returns one serializer per element index, in descriptor order. Indices 0 and 54 are used
         * as given, and indices 1 to 53 each pass through i_2.s0 first. deserialize follows the
         * same split: it reads 0 and 54 with decodeSerializableElement and all the others with
         * decodeNullableSerializableElement.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] modelSerializers = JGOLoadingBoxModel.serializers;
            // A new array on each call, sized 55 to match the descriptor so that position n serves
            // element n.
            KSerializer[] result = new KSerializer[55];
            // Index 0 is type, which takes BoxTypeSerializer directly.
            result[0] = BoxTypeSerializer.instance;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Indices 1 and 2 are boxId and name, the only String elements.
            result[1] = i_2.s0(stringSerializer);
            result[2] = i_2.s0(stringSerializer);
            ValueModelSerializer valueSerializer = ValueModelSerializer.INSTANCE;
            // Indices 3 to 46, from accessibilityLabel to elevation, all use the ValueModel
            // serializer.
            result[3] = i_2.s0(valueSerializer);
            result[4] = i_2.s0(valueSerializer);
            result[5] = i_2.s0(valueSerializer);
            result[6] = i_2.s0(valueSerializer);
            result[7] = i_2.s0(valueSerializer);
            result[8] = i_2.s0(valueSerializer);
            result[9] = i_2.s0(valueSerializer);
            result[10] = i_2.s0(valueSerializer);
            result[11] = i_2.s0(valueSerializer);
            result[12] = i_2.s0(valueSerializer);
            result[13] = i_2.s0(valueSerializer);
            result[14] = i_2.s0(valueSerializer);
            result[15] = i_2.s0(valueSerializer);
            result[16] = i_2.s0(valueSerializer);
            result[17] = i_2.s0(valueSerializer);
            result[18] = i_2.s0(valueSerializer);
            result[19] = i_2.s0(valueSerializer);
            result[20] = i_2.s0(valueSerializer);
            result[21] = i_2.s0(valueSerializer);
            result[22] = i_2.s0(valueSerializer);
            result[23] = i_2.s0(valueSerializer);
            result[24] = i_2.s0(valueSerializer);
            result[25] = i_2.s0(valueSerializer);
            result[26] = i_2.s0(valueSerializer);
            result[27] = i_2.s0(valueSerializer);
            result[28] = i_2.s0(valueSerializer);
            result[29] = i_2.s0(valueSerializer);
            result[30] = i_2.s0(valueSerializer);
            result[31] = i_2.s0(valueSerializer);
            result[32] = i_2.s0(valueSerializer);
            result[33] = i_2.s0(valueSerializer);
            result[34] = i_2.s0(valueSerializer);
            result[35] = i_2.s0(valueSerializer);
            result[36] = i_2.s0(valueSerializer);
            result[37] = i_2.s0(valueSerializer);
            result[38] = i_2.s0(valueSerializer);
            result[39] = i_2.s0(valueSerializer);
            result[40] = i_2.s0(valueSerializer);
            result[41] = i_2.s0(valueSerializer);
            result[42] = i_2.s0(valueSerializer);
            result[43] = i_2.s0(valueSerializer);
            result[44] = i_2.s0(valueSerializer);
            result[45] = i_2.s0(valueSerializer);
            result[46] = i_2.s0(valueSerializer);
            ActionModelSerializer actionSerializer = ActionModelSerializer.instance;
            // Indices 47 and 48 are the two press handlers, which use the ActionModel serializer.
            result[47] = i_2.s0(actionSerializer);
            result[48] = i_2.s0(actionSerializer);
            // Indices 49 to 53 are the five font elements, which go back to the ValueModel
            // serializer.
            result[49] = i_2.s0(valueSerializer);
            result[50] = i_2.s0(valueSerializer);
            result[51] = i_2.s0(valueSerializer);
            result[52] = i_2.s0(valueSerializer);
            result[53] = i_2.s0(valueSerializer);
            // children reuses the shared slot-54 serializer from the static array instead of
            // building a new one.
            result[54] = modelSerializers[54];
            return result;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return SerializerArrays.EMPTY;
        }

        /**
         * Reads one JGOLoadingBoxModel. It opens the structure, loops on decodeElementIndex until
         * that returns -1, and decodes each reported element into its local while setting that
         * element's read bit. Then it closes the structure and builds the model. Elements may
         * arrive in any order, and absent ones stay null with their bits clear. Example: for input
         * holding only type and children, flags1 ends as 1 and flags2 as 4194304.
         */
        @Override
        public JGOLoadingBoxModel deserialize(Decoder decoder) {
            NullChecks.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            // The structure is opened with this serializer's own descriptor, so the indices the
            // decoder reports refer to the 55 elements declared in the static block.
            StructureDecoder structure = new StructureDecoder(decoder.beginStructure(descriptor));
            // Local reference to the shared array; only slot 54 is read, in the children case.
            KSerializer[] modelSerializers = JGOLoadingBoxModel.serializers;
            structure.decodeSequentially();
            // Every element starts at null, so an element missing from the input reaches the
            // constructor as null.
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
            // Bit n of flags1 marks element n as read, bit n of flags2 marks element n + 32
            int flags1 = 0;
            int flags2 = 0;
            // Loop control: 1 keeps the loop reading and 0 ends it once the decoder reports that
            // no elements remain.
            int more = 1;

            while (more != 0) {
                // The decoder returns the descriptor index of the next element it finds, or -1
                // when there are none left.
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 sets more to 0; the continue then goes back to the loop test, which
                    // fails, and the loop exits.
                    case -1:
                        more = 0;
                        continue;
                    case 0:
                        // type is read with the non-nullable call and BoxTypeSerializer, setting
                        // bit 0 (value 1). The value read so far is passed back in, so if the key
                        // appears twice, the second decode receives the first result.
                        type = (JGOBoxType) structure.decodeSerializableElement(descriptor, 0, BoxTypeSerializer.instance, type);
                        flags1 |= 1;
                        continue;
                    case 1:
                        // Index 1 sets bit 1 (value 2). Each case n below 32 sets 2 to the power
                        // n, so bit n of flags1 matches element n.
                        boxId = (String) structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, boxId);
                        flags1 |= 2;
                        continue;
                    case 2:
                        name = (String) structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                        flags1 |= 4;
                        continue;
                    case 3:
                        accessibilityLabel = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        flags1 |= 8;
                        continue;
                    case 4:
                        visible = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 4, ValueModelSerializer.INSTANCE, visible);
                        flags1 |= 16;
                        continue;
                    case 5:
                        opacity = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 5, ValueModelSerializer.INSTANCE, opacity);
                        flags1 |= 32;
                        continue;
                    case 6:
                        pressConfirmation = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        flags1 |= 64;
                        continue;
                    case 7:
                        pressConfirmationMessage = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        flags1 |= 128;
                        continue;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        flags1 |= 256;
                        continue;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        flags1 |= 512;
                        continue;
                    case 10:
                        bgColor = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 10, ValueModelSerializer.INSTANCE, bgColor);
                        flags1 |= 1024;
                        continue;
                    case 11:
                        fgColor = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 11, ValueModelSerializer.INSTANCE, fgColor);
                        flags1 |= 2048;
                        continue;
                    case 12:
                        blur = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 12, ValueModelSerializer.INSTANCE, blur);
                        flags1 |= 4096;
                        continue;
                    case 13:
                        scrollX = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 13, ValueModelSerializer.INSTANCE, scrollX);
                        // Example: scrollX is index 13, and 8192 is 2 to the 13th.
                        flags1 |= 8192;
                        continue;
                    case 14:
                        scrollY = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 14, ValueModelSerializer.INSTANCE, scrollY);
                        flags1 |= 16384;
                        continue;
                    case 15:
                        pressable = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 15, ValueModelSerializer.INSTANCE, pressable);
                        flags1 |= 32768;
                        continue;
                    case 16:
                        scrollable = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 16, ValueModelSerializer.INSTANCE, scrollable);
                        flags1 |= 65536;
                        continue;
                    case 17:
                        scrollDirection = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        flags1 |= 131072;
                        continue;
                    case 18:
                        top = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 18, ValueModelSerializer.INSTANCE, top);
                        flags1 |= 262144;
                        continue;
                    case 19:
                        left = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 19, ValueModelSerializer.INSTANCE, left);
                        flags1 |= 524288;
                        continue;
                    case 20:
                        width = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 20, ValueModelSerializer.INSTANCE, width);
                        flags1 |= 1048576;
                        continue;
                    case 21:
                        height = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 21, ValueModelSerializer.INSTANCE, height);
                        flags1 |= 2097152;
                        continue;
                    case 22:
                        paddingLeft = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        flags1 |= 4194304;
                        continue;
                    case 23:
                        paddingRight = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        flags1 |= 8388608;
                        continue;
                    case 24:
                        paddingTop = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        flags1 |= 16777216;
                        continue;
                    case 25:
                        paddingBottom = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        flags1 |= 33554432;
                        continue;
                    case 26:
                        marginLeft = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        flags1 |= 67108864;
                        continue;
                    case 27:
                        marginRight = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 27, ValueModelSerializer.INSTANCE, marginRight);
                        flags1 |= 134217728;
                        continue;
                    case 28:
                        marginTop = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 28, ValueModelSerializer.INSTANCE, marginTop);
                        flags1 |= 268435456;
                        continue;
                    case 29:
                        marginBottom = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        flags1 |= 536870912;
                        continue;
                    case 30:
                        grow = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 30, ValueModelSerializer.INSTANCE, grow);
                        flags1 |= 1073741824;
                        continue;
                    case 31:
                        alignSelf = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // Index 31 sets the sign bit of flags1, so a flags1 with this element read
                        // is negative; test the masks bit by bit, not by sign or size.
                        flags1 |= Integer.MIN_VALUE;
                        continue;
                    case 32:
                        columnSpan = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // From index 32 on, the bit goes into flags2 at position index minus 32,
                        // so columnSpan sets bit 0 (value 1).
                        flags2 |= 1;
                        continue;
                    case 33:
                        rowSpan = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 33, ValueModelSerializer.INSTANCE, rowSpan);
                        flags2 |= 2;
                        continue;
                    case 34:
                        borderLeft = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 34, ValueModelSerializer.INSTANCE, borderLeft);
                        flags2 |= 4;
                        continue;
                    case 35:
                        borderTop = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 35, ValueModelSerializer.INSTANCE, borderTop);
                        flags2 |= 8;
                        continue;
                    case 36:
                        borderRight = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 36, ValueModelSerializer.INSTANCE, borderRight);
                        flags2 |= 16;
                        continue;
                    case 37:
                        borderBottom = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        flags2 |= 32;
                        continue;
                    case 38:
                        borderColorLeft = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        flags2 |= 64;
                        continue;
                    case 39:
                        borderColorTop = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        flags2 |= 128;
                        continue;
                    case 40:
                        borderColorRight = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        flags2 |= 256;
                        continue;
                    case 41:
                        borderColorBottom = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        flags2 |= 512;
                        continue;
                    case 42:
                        roundedCornerTopLeft = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        flags2 |= 1024;
                        continue;
                    case 43:
                        roundedCornerTopRight = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        flags2 |= 2048;
                        continue;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        flags2 |= 4096;
                        continue;
                    case 45:
                        roundedCornerBottomRight = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        flags2 |= 8192;
                        continue;
                    case 46:
                        elevation = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 46, ValueModelSerializer.INSTANCE, elevation);
                        flags2 |= 16384;
                        continue;
                    case 47:
                        // Index 47 sets flags2 bit 15 (value 32768). This case and the next read
                        // with ActionModelSerializer, not ValueModelSerializer.
                        pressHandler = (ActionModel) structure.decodeNullableSerializableElement(descriptor, 47, ActionModelSerializer.instance, pressHandler);
                        flags2 |= 32768;
                        continue;
                    case 48:
                        secondaryPressHandler = (ActionModel) structure.decodeNullableSerializableElement(descriptor, 48, ActionModelSerializer.instance, secondaryPressHandler);
                        flags2 |= 65536;
                        continue;
                    case 49:
                        fontSize = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 49, ValueModelSerializer.INSTANCE, fontSize);
                        flags2 |= 131072;
                        continue;
                    case 50:
                        fontFamily = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        flags2 |= 262144;
                        continue;
                    case 51:
                        fontWeight = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        flags2 |= 524288;
                        continue;
                    case 52:
                        fontStyle = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        flags2 |= 1048576;
                        continue;
                    case 53:
                        fontVariant = (ValueModel) structure.decodeNullableSerializableElement(descriptor, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        flags2 |= 2097152;
                        continue;
                    case 54:
                        // children is read with the non-nullable call and the shared slot-54
                        // serializer. Index 54 maps to flags2 bit 22, whose value is 4194304.
                        children = (List) structure.decodeSerializableElement(descriptor, 54, modelSerializers[54], children);
                        flags2 |= 4194304;
                        continue;
                    default:
                        // Any index that is neither -1 nor 0 to 54 stops decoding with an
                        // UnknownFieldException carrying that index, and the structure is left
                        // unclosed.
                        throw new UnknownFieldException(index);
                }
            }

            // Reached only when the loop ends on -1. An exception inside the loop skips both the
            // close and the construction.
            structure.endStructure(descriptor);
            // Masks and values are passed in descriptor order. Many neighbouring parameters are
            // all ValueModel, so swapping two of them would still compile but put values into the
            // wrong properties.
            return new JGOLoadingBoxModel(flags1, flags2, type, boxId, name, accessibilityLabel, visible, opacity,
                    pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel,
                    bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left,
                    width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight,
                    marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop,
                    borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom,
                    roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight,
                    elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle,
                    fontVariant, children);
        }

        /**
         * Writes the model in three steps: it opens a structure with this descriptor, lets
         * JGOAbstractBoxModel.writeSelf write the elements, then closes it. This class adds
         * nothing of its own to the output.
         */
        public void serialize(Encoder encoder, JGOLoadingBoxModel value) {
            NullChecks.checkNotNullParameter(encoder, "encoder");
            NullChecks.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            // Opened before writeSelf and closed after it; writeSelf writes through this wrapper,
            // not through the raw encoder.
            StructureEncoder structure = new StructureEncoder(encoder.beginStructure(descriptor));
            JGOLoadingBoxModel.Companion companion = JGOLoadingBoxModel.Companion;
            // writeSelf receives this class's descriptor, so the element indices it writes refer
            // to the 55 elements declared in the static block.
            JGOAbstractBoxModel.writeSelf(value, structure, descriptor);
            structure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JGOLoadingBoxModel) value);
        }
    }

    /**
     * Holds no state. serializer() returns the singleton, and the static
     * JGOLoadingBoxModel.serializer() casts it to the typed form.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
