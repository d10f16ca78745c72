/*
 * Reads and writes a form-field box with kotlinx.serialization. The box carries every element of
 * JGOAbstractBoxModel plus five nullable ValueModel elements of its own: formId, formFieldId,
 * defaultValue, rollbackValue and enabled. The nested $serializer holds one 60-element descriptor,
 * and its element order fixes the indexes used everywhere else: 0 to 54 belong to the base class
 * and 55 to 59 to this class. Decoding reads elements in any order, records each one seen as a bit
 * in two int masks, and passes values and masks to the masked constructor, which keeps only own
 * fields whose bits are set. Encoding opens a structure, and writeSelf writes the base elements
 * through the superclass before the five own ones, skipping nulls unless the output asks for
 * defaults.
 */
package com.calreren.sdk.network.models;

import structure.StructureDecoder;
import structure.StructureEncoder;

import com.calreren.sdk.box.params.JGOBoxType;

import fieldchecks.MissingFieldChecks;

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

import runtime.Intrinsics;

import app.serialization.ActionModel;
import app.serialization.ActionModelSerializer;
import app.serialization.BoxTypeSerializer;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

import serializers.SerializerArrays;

/**
 * Marked serializable so kotlinx.serialization finds $serializer through Companion; the class
 * itself only adds five fields and the code that reads and writes them.
 */
@Serializable
public class JGOFormFieldBoxModel extends JGOAbstractBoxModel {
    /**
     * Element 57, seen1 bit 1 << 25 = 33554432. It is null when the element was absent from the
     * input, and writeSelf writes it only when it is non-null or defaults are requested.
     */
    public final ValueModel defaultValue;
    /**
     * Element 59, the last one, seen1 bit 1 << 27 = 134217728. It is null when absent from the
     * input.
     */
    public final ValueModel enabled;
    /**
     * Element 56, seen1 bit 1 << 24 = 16777216. It is null when absent from the input.
     */
    public final ValueModel formFieldId;
    /**
     * Element 55, the first element this class adds, seen1 bit 1 << 23 = 8388608.
     */
    public final ValueModel formId;
    /**
     * Element 58, seen1 bit 1 << 26 = 67108864. It is null when absent from the input.
     */
    public final ValueModel rollbackValue;

    /**
     * One shared companion. Its serializer() hands back the $serializer singleton, so every lookup
     * sees the same descriptor.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<? extends JGOFormFieldBoxModel> serializer() {
        // Unchecked cast of the raw KSerializer from Companion; it holds because Companion always
        // returns $serializer.INSTANCE, which reads and writes JGOFormFieldBoxModel.
        return (KSerializer<JGOFormFieldBoxModel>) Companion.serializer();
    }
    /**
     * Indexed by element number, with 60 slots to match the descriptor. Only slot 54 is filled,
     * built from the JGOAbstractBoxModel serializer; it is the serializer used for the children
     * list in both childSerializers() and deserialize. Every other element names its serializer
     * directly where it is encoded or decoded, so its slot stays null. Moving children to another
     * index would mean moving this entry as well.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new d_2(JGOAbstractBoxModel.Companion.serializer(), 0), null, null, null, null, null};

    public static final class Companion {
        /**
         * Returns the same singleton on every call instead of building a new serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Holds no per-call state: the decoded values and masks live in locals of deserialize, so the
     * one INSTANCE serves every call.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Declared before the static block because the descriptor constructor receives INSTANCE.
         * Static initializers run top to bottom, so swapping the two would hand the descriptor a
         * null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Built once in the static block and returned by getDescriptor. deserialize, serialize and
         * writeSelf all address elements by their position in it.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Sized for 60 elements, matching the 60 addElement calls below, the 60 slots of
            // childSerializers and the 60 cases in deserialize.
            PluginGeneratedSerialDescriptor result = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOFormFieldBoxModel", INSTANCE, 60);
            // Every element is added with the optional flag set to true, so any key may be missing
            // from the input. The constructor therefore has no required bits to check, and the
            // masks alone decide which fields keep a value. type is element 0 and sets bit 1 of
            // seen0.
            result.addElement("type", true);
            result.addElement("boxId", true);
            result.addElement("name", true);
            result.addElement("accessibilityLabel", true);
            result.addElement("visible", true);
            result.addElement("opacity", true);
            result.addElement("pressConfirmation", true);
            result.addElement("pressConfirmationMessage", true);
            result.addElement("pressConfirmationNoLabel", true);
            result.addElement("pressConfirmationYesLabel", true);
            result.addElement("bgColor", true);
            result.addElement("fgColor", true);
            result.addElement("blur", true);
            result.addElement("scrollX", true);
            result.addElement("scrollY", true);
            result.addElement("pressable", true);
            result.addElement("scrollable", true);
            result.addElement("scrollDirection", true);
            result.addElement("top", true);
            result.addElement("left", true);
            result.addElement("width", true);
            // height is element 21, seen0 bit 1 << 21; positions in this list are the indexes the
            // switch in deserialize expects.
            result.addElement("height", true);
            result.addElement("paddingLeft", true);
            result.addElement("paddingRight", true);
            result.addElement("paddingTop", true);
            result.addElement("paddingBottom", true);
            result.addElement("marginLeft", true);
            result.addElement("marginRight", true);
            result.addElement("marginTop", true);
            result.addElement("marginBottom", true);
            result.addElement("grow", true);
            result.addElement("alignSelf", true);
            // columnSpan is element 32, the first one whose bit goes into seen1 instead of seen0.
            result.addElement("columnSpan", true);
            result.addElement("rowSpan", true);
            result.addElement("borderLeft", true);
            result.addElement("borderTop", true);
            result.addElement("borderRight", true);
            result.addElement("borderBottom", true);
            result.addElement("borderColorLeft", true);
            result.addElement("borderColorTop", true);
            result.addElement("borderColorRight", true);
            result.addElement("borderColorBottom", true);
            result.addElement("roundedCornerTopLeft", true);
            result.addElement("roundedCornerTopRight", true);
            result.addElement("roundedCornerBottomLeft", true);
            result.addElement("roundedCornerBottomRight", true);
            result.addElement("elevation", true);
            // pressHandler and secondaryPressHandler, elements 47 and 48, are the only elements
            // read with the ActionModel serializer.
            result.addElement("pressHandler", true);
            result.addElement("secondaryPressHandler", true);
            result.addElement("fontSize", true);
            result.addElement("fontFamily", true);
            result.addElement("fontWeight", true);
            result.addElement("fontStyle", true);
            result.addElement("fontVariant", true);
            // children is element 54, the last base-class element, and the only one whose
            // serializer comes from the static childSerializers array.
            result.addElement("children", true);
            // Elements from here on belong to this class. Their indexes 55 to 59 map to seen1 bits
            // 23 to 27, which the constructor below tests.
            result.addElement("formId", true);
            result.addElement("formFieldId", true);
            result.addElement("defaultValue", true);
            result.addElement("rollbackValue", true);
            // enabled is element 59, the highest index, so seen1 never uses more than its low 28
            // bits.
            result.addElement("enabled", true);
            descriptor = result;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the single descriptor built in the static block.
            return descriptor;
        }

        /**
         * Writes a whole box: opens a structure for the descriptor, lets writeSelf emit the
         * elements by index, then closes it. A null encoder or value fails before anything is
         * written.
         */
        public void serialize(Encoder encoder, JGOFormFieldBoxModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            // The encoder returned by beginStructure is wrapped in StructureEncoder, the type that
            // writeSelf and the base class's writeSelf both take.
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            JGOFormFieldBoxModel.writeSelf(value, output, descriptor);
            // Closing comes only after writeSelf, so every element lands inside this box's
            // structure.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = JGOFormFieldBoxModel.childSerializers;
            // One serializer per element, in descriptor order. Element 0 uses BoxTypeSerializer as
            // it is, matching the non-nullable decode of type. Element 54 comes from the static
            // array, and every other entry wraps a String, ValueModel or ActionModel serializer in
            // i_2.s0. Positions 47 and 48 carry the ActionModel serializer for the two press
            // handlers, and 55 to 59 the ValueModel serializer for this class's fields.
            return new KSerializer[]{BoxTypeSerializer.instance, i_2.s0(StringSerializer.INSTANCE), i_2.s0(StringSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ActionModelSerializer.instance), i_2.s0(ActionModelSerializer.instance), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), elementSerializers[54], i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return SerializerArrays.EMPTY;
        }

        /**
         * Reads a box from the decoder. Keys may arrive in any order and any may be missing; a
         * missing element leaves its local at null and its mask bit clear. An index outside 0 to
         * 59 throws UnknownFieldException, and the structure is closed only after the loop
         * finishes.
         */
        @Override
        public JGOFormFieldBoxModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
            // Only slot 54 of this array is read, to decode children.
            KSerializer[] elementSerializers = JGOFormFieldBoxModel.childSerializers;
            input.decodeSequentially();
            // All 60 locals start at null and are overwritten only when their element is read, so
            // the constructor gets null for anything absent from the input.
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
            ValueModel formId = null;
            ValueModel formFieldId = null;
            ValueModel defaultValue = null;
            ValueModel rollbackValue = null;
            ValueModel enabled = null;
            // seen0 marks elements 0..31 that were read, seen1 marks elements 32..59
            int seen0 = 0;
            // Two ints are needed because 60 element bits do not fit in one 32-bit mask.
            int seen1 = 0;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns the index of the next element present, or -1 once the
                // structure has no more.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 only ends the loop; it is not an error.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // type is read with the non-nullable call, like children and unlike every
                        // other element. The value read so far is passed back as the previous
                        // value, so a key that appears twice is decoded against the first result.
                        type = (JGOBoxType) input.decodeSerializableElement(descriptor, 0, BoxTypeSerializer.instance, type);
                        seen0 |= 1;
                        break;
                    case 1:
                        // boxId and name are the only String elements; they use bits 1 << 1 and 1
                        // << 2.
                        boxId = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, boxId);
                        seen0 |= 2;
                        break;
                    case 2:
                        name = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                        seen0 |= 4;
                        break;
                    case 3:
                        accessibilityLabel = (ValueModel) input.decodeNullableSerializableElement(descriptor, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        // Each element's bit is 1 shifted by its index: accessibilityLabel,
                        // element 3, sets 1 << 3 = 0x8.
                        seen0 |= 0x8;
                        break;
                    case 4:
                        visible = (ValueModel) input.decodeNullableSerializableElement(descriptor, 4, ValueModelSerializer.INSTANCE, visible);
                        seen0 |= 0x10;
                        break;
                    case 5:
                        opacity = (ValueModel) input.decodeNullableSerializableElement(descriptor, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen0 |= 0x20;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel) input.decodeNullableSerializableElement(descriptor, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen0 |= 0x40;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel) input.decodeNullableSerializableElement(descriptor, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen0 |= 0x80;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) input.decodeNullableSerializableElement(descriptor, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen0 |= 0x100;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) input.decodeNullableSerializableElement(descriptor, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen0 |= 0x200;
                        break;
                    case 10:
                        bgColor = (ValueModel) input.decodeNullableSerializableElement(descriptor, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen0 |= 0x400;
                        break;
                    case 11:
                        fgColor = (ValueModel) input.decodeNullableSerializableElement(descriptor, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen0 |= 0x800;
                        break;
                    case 12:
                        blur = (ValueModel) input.decodeNullableSerializableElement(descriptor, 12, ValueModelSerializer.INSTANCE, blur);
                        seen0 |= 0x1000;
                        break;
                    case 13:
                        scrollX = (ValueModel) input.decodeNullableSerializableElement(descriptor, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen0 |= 0x2000;
                        break;
                    case 14:
                        scrollY = (ValueModel) input.decodeNullableSerializableElement(descriptor, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen0 |= 0x4000;
                        break;
                    case 15:
                        pressable = (ValueModel) input.decodeNullableSerializableElement(descriptor, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen0 |= 0x8000;
                        break;
                    case 16:
                        scrollable = (ValueModel) input.decodeNullableSerializableElement(descriptor, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen0 |= 0x10000;
                        break;
                    case 17:
                        scrollDirection = (ValueModel) input.decodeNullableSerializableElement(descriptor, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        seen0 |= 0x20000;
                        break;
                    case 18:
                        top = (ValueModel) input.decodeNullableSerializableElement(descriptor, 18, ValueModelSerializer.INSTANCE, top);
                        seen0 |= 0x40000;
                        break;
                    case 19:
                        left = (ValueModel) input.decodeNullableSerializableElement(descriptor, 19, ValueModelSerializer.INSTANCE, left);
                        seen0 |= 0x80000;
                        break;
                    case 20:
                        width = (ValueModel) input.decodeNullableSerializableElement(descriptor, 20, ValueModelSerializer.INSTANCE, width);
                        seen0 |= 0x100000;
                        break;
                    case 21:
                        height = (ValueModel) input.decodeNullableSerializableElement(descriptor, 21, ValueModelSerializer.INSTANCE, height);
                        seen0 |= 0x200000;
                        break;
                    case 22:
                        paddingLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen0 |= 0x400000;
                        break;
                    case 23:
                        paddingRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        seen0 |= 0x800000;
                        break;
                    case 24:
                        paddingTop = (ValueModel) input.decodeNullableSerializableElement(descriptor, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen0 |= 0x1000000;
                        break;
                    case 25:
                        paddingBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        seen0 |= 0x2000000;
                        break;
                    case 26:
                        marginLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen0 |= 0x4000000;
                        break;
                    case 27:
                        marginRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen0 |= 0x8000000;
                        break;
                    case 28:
                        marginTop = (ValueModel) input.decodeNullableSerializableElement(descriptor, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen0 |= 0x10000000;
                        break;
                    case 29:
                        marginBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        seen0 |= 0x20000000;
                        break;
                    case 30:
                        grow = (ValueModel) input.decodeNullableSerializableElement(descriptor, 30, ValueModelSerializer.INSTANCE, grow);
                        seen0 |= 0x40000000;
                        break;
                    case 31:
                        alignSelf = (ValueModel) input.decodeNullableSerializableElement(descriptor, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // Element 31 sets 0x80000000, the int sign bit, which makes seen0
                        // negative. The masks are only tested bitwise, so the negative value still
                        // marks the element correctly.
                        seen0 |= 0x80000000;
                        break;
                    case 32:
                        columnSpan = (ValueModel) input.decodeNullableSerializableElement(descriptor, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // From element 32 on, the bit goes into seen1 at index minus 32:
                        // columnSpan, element 32, sets bit 0, value 1.
                        seen1 |= 1;
                        break;
                    case 33:
                        rowSpan = (ValueModel) input.decodeNullableSerializableElement(descriptor, 33, ValueModelSerializer.INSTANCE, rowSpan);
                        seen1 |= 2;
                        break;
                    case 34:
                        borderLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 34, ValueModelSerializer.INSTANCE, borderLeft);
                        seen1 |= 4;
                        break;
                    case 35:
                        borderTop = (ValueModel) input.decodeNullableSerializableElement(descriptor, 35, ValueModelSerializer.INSTANCE, borderTop);
                        seen1 |= 8;
                        break;
                    case 36:
                        borderRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 36, ValueModelSerializer.INSTANCE, borderRight);
                        seen1 |= 16;
                        break;
                    case 37:
                        borderBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        seen1 |= 32;
                        break;
                    case 38:
                        borderColorLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        seen1 |= 64;
                        break;
                    case 39:
                        borderColorTop = (ValueModel) input.decodeNullableSerializableElement(descriptor, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        seen1 |= 128;
                        break;
                    case 40:
                        borderColorRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        seen1 |= 256;
                        break;
                    case 41:
                        borderColorBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        seen1 |= 512;
                        break;
                    case 42:
                        roundedCornerTopLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        seen1 |= 1024;
                        break;
                    case 43:
                        roundedCornerTopRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        seen1 |= 2048;
                        break;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        seen1 |= 4096;
                        break;
                    case 45:
                        roundedCornerBottomRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        seen1 |= 8192;
                        break;
                    case 46:
                        elevation = (ValueModel) input.decodeNullableSerializableElement(descriptor, 46, ValueModelSerializer.INSTANCE, elevation);
                        seen1 |= 16384;
                        break;
                    case 47:
                        // The handlers are ActionModel values, so they are cast to ActionModel
                        // rather than ValueModel.
                        pressHandler = (ActionModel) input.decodeNullableSerializableElement(descriptor, 47, ActionModelSerializer.instance, pressHandler);
                        seen1 |= 32768;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel) input.decodeNullableSerializableElement(descriptor, 48, ActionModelSerializer.instance, secondaryPressHandler);
                        seen1 |= 65536;
                        break;
                    case 49:
                        fontSize = (ValueModel) input.decodeNullableSerializableElement(descriptor, 49, ValueModelSerializer.INSTANCE, fontSize);
                        seen1 |= 131072;
                        break;
                    case 50:
                        fontFamily = (ValueModel) input.decodeNullableSerializableElement(descriptor, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        seen1 |= 262144;
                        break;
                    case 51:
                        fontWeight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        seen1 |= 524288;
                        break;
                    case 52:
                        fontStyle = (ValueModel) input.decodeNullableSerializableElement(descriptor, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        seen1 |= 1048576;
                        break;
                    case 53:
                        fontVariant = (ValueModel) input.decodeNullableSerializableElement(descriptor, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        seen1 |= 2097152;
                        break;
                    case 54:
                        // children uses the non-nullable call and the serializer from slot 54 of
                        // the static array. Its bit is 1 << (54 - 32) = 1 << 22 = 4194304.
                        children = (List) input.decodeSerializableElement(descriptor, 54, elementSerializers[54], children);
                        seen1 |= 4194304;
                        break;
                    case 55:
                        // formId, element 55, sets 1 << (55 - 32) = 8388608. The constructor tests
                        // exactly this bit to decide whether to keep formId.
                        formId = (ValueModel) input.decodeNullableSerializableElement(descriptor, 55, ValueModelSerializer.INSTANCE, formId);
                        seen1 |= 8388608;
                        break;
                    case 56:
                        formFieldId = (ValueModel) input.decodeNullableSerializableElement(descriptor, 56, ValueModelSerializer.INSTANCE, formFieldId);
                        seen1 |= 16777216;
                        break;
                    case 57:
                        defaultValue = (ValueModel) input.decodeNullableSerializableElement(descriptor, 57, ValueModelSerializer.INSTANCE, defaultValue);
                        seen1 |= 33554432;
                        break;
                    case 58:
                        rollbackValue = (ValueModel) input.decodeNullableSerializableElement(descriptor, 58, ValueModelSerializer.INSTANCE, rollbackValue);
                        seen1 |= 67108864;
                        break;
                    case 59:
                        // enabled, element 59, sets 1 << 27 = 134217728, the highest bit any case
                        // sets.
                        enabled = (ValueModel) input.decodeNullableSerializableElement(descriptor, 59, ValueModelSerializer.INSTANCE, enabled);
                        seen1 |= 134217728;
                        break;
                    default:
                        // Any index the descriptor does not define ends decoding with this
                        // exception, and values read so far are discarded.
                        throw new UnknownFieldException(index);
                }
            }
            // Reached only when the loop ends normally; an exception in the loop leaves this call
            // out.
            input.endStructure(descriptor);
            // Both masks go in with the values, and the constructor, not this method, decides what
            // to keep. An own element present in the input as null and one absent from the input
            // both end up null.
            return new JGOFormFieldBoxModel(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, formId, formFieldId, defaultValue, rollbackValue, enabled);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Entry point for callers holding an untyped serializer. The cast throws
            // ClassCastException for any other type before anything is written.
            serialize(encoder, (JGOFormFieldBoxModel) value);
        }

        /**
         * Private so INSTANCE remains the only serializer object.
         */
        private $serializer() {
        }
    }

    /**
     * Masked constructor used by deserialize: seen0 and seen1 say which of the 60 elements were
     * read. Elements 0 to 54 and both masks go to the JGOAbstractBoxModel constructor, and this
     * body handles only elements 55 to 59.
     */
    public JGOFormFieldBoxModel(int seen0, int seen1, JGOBoxType type, String boxId, String name, ValueModel accessibilityLabel, ValueModel visible, ValueModel opacity, ValueModel pressConfirmation, ValueModel pressConfirmationMessage, ValueModel pressConfirmationNoLabel, ValueModel pressConfirmationYesLabel, ValueModel bgColor, ValueModel fgColor, ValueModel blur, ValueModel scrollX, ValueModel scrollY, ValueModel pressable, ValueModel scrollable, ValueModel scrollDirection, ValueModel top, ValueModel left, ValueModel width, ValueModel height, ValueModel paddingLeft, ValueModel paddingRight, ValueModel paddingTop, ValueModel paddingBottom, ValueModel marginLeft, ValueModel marginRight, ValueModel marginTop, ValueModel marginBottom, ValueModel grow, ValueModel alignSelf, ValueModel columnSpan, ValueModel rowSpan, ValueModel borderLeft, ValueModel borderTop, ValueModel borderRight, ValueModel borderBottom, ValueModel borderColorLeft, ValueModel borderColorTop, ValueModel borderColorRight, ValueModel borderColorBottom, ValueModel roundedCornerTopLeft, ValueModel roundedCornerTopRight, ValueModel roundedCornerBottomLeft, ValueModel roundedCornerBottomRight, ValueModel elevation, ActionModel pressHandler, ActionModel secondaryPressHandler, ValueModel fontSize, ValueModel fontFamily, ValueModel fontWeight, ValueModel fontStyle, ValueModel fontVariant, List children, ValueModel formId, ValueModel formFieldId, ValueModel defaultValue, ValueModel rollbackValue, ValueModel enabled) {
        // Both masks are passed to the superclass unchanged, along with the 55 base-class values.
        super(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
        // No element is required, so the required-field masks are zero
        if ((seen0 & 0) != 0 | (seen1 & 0) != 0) {
            MissingFieldChecks.throwMissingFields(new int[]{seen0, seen1}, new int[]{0, 0}, $serializer.INSTANCE.getDescriptor());
        }
        // formId is element 55, recorded by decode as 1 << 23 = 8388608 in seen1. When that bit is
        // clear, the field is null whatever argument was passed. For example, seen1 = 0x1800000
        // (formId and formFieldId read) keeps only those two arguments.
        if ((8388608 & seen1) == 0) {
            this.formId = null;
        } else {
            this.formId = formId;
        }
        // formFieldId, element 56, uses bit 1 << 24 = 16777216.
        if ((16777216 & seen1) == 0) {
            this.formFieldId = null;
        } else {
            this.formFieldId = formFieldId;
        }
        // defaultValue, element 57, uses bit 1 << 25 = 33554432.
        if ((33554432 & seen1) == 0) {
            this.defaultValue = null;
        } else {
            this.defaultValue = defaultValue;
        }
        // rollbackValue, element 58, uses bit 1 << 26 = 67108864.
        if ((67108864 & seen1) == 0) {
            this.rollbackValue = null;
        } else {
            this.rollbackValue = rollbackValue;
        }
        // enabled, element 59, uses bit 1 << 27 = 134217728.
        if ((134217728 & seen1) == 0) {
            this.enabled = null;
        } else {
            this.enabled = enabled;
        }
    }

    /**
     * Writes the elements of self into a structure that is already open; serialize calls it
     * between beginStructure and endStructure. The base class writes elements 0 to 54 first and
     * this method writes 55 to 59, so the output follows descriptor order.
     */
    public static final void writeSelf(JGOFormFieldBoxModel self, StructureEncoder output, SerialDescriptor serialDesc) {
        JGOAbstractBoxModel.writeSelf(self, output, serialDesc);
        // Each own element is written when the output asks for defaults or the field is non-null,
        // so a null field is left out. When read back, its bit stays clear and the constructor
        // restores null, giving an equal set of field values.
        if (output.shouldEncodeElementDefault(serialDesc) || self.formId != null) {
            // Index 55 must agree with formId's position in the descriptor and with case 55 in
            // deserialize.
            output.encodeNullableSerializableElement(serialDesc, 55, ValueModelSerializer.INSTANCE, (Object)self.formId);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || self.formFieldId != null) {
            // Index 56 pairs with case 56 and seen1 bit 1 << 24.
            output.encodeNullableSerializableElement(serialDesc, 56, ValueModelSerializer.INSTANCE, (Object)self.formFieldId);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || self.defaultValue != null) {
            // Index 57 pairs with case 57 and seen1 bit 1 << 25.
            output.encodeNullableSerializableElement(serialDesc, 57, ValueModelSerializer.INSTANCE, (Object)self.defaultValue);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || self.rollbackValue != null) {
            // Index 58 pairs with case 58 and seen1 bit 1 << 26.
            output.encodeNullableSerializableElement(serialDesc, 58, ValueModelSerializer.INSTANCE, (Object)self.rollbackValue);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || self.enabled != null) {
            // enabled, element 59, is written last. Adding an element would take index 60, a
            // larger descriptor and arrays, a new case and a new seen1 bit.
            output.encodeNullableSerializableElement(serialDesc, 59, ValueModelSerializer.INSTANCE, (Object)self.enabled);
        }
    }
}
