/*
 * Describes a slider box for kotlinx.serialization: a form-field box model plus nine nullable
 * slider settings, read and written as one 69-element structure. $serializer.deserialize reads
 * elements in any order, marks each element it meets as a bit in three int masks, and hands values
 * and masks to the wide constructor. That constructor passes the inherited part to
 * JGOFormFieldBoxModel and keeps the slider values whose bits are set. $serializer.serialize lets
 * the parent's writeSelf write the inherited part, then writes elements 60 to 68, skipping nulls
 * unless the format asks for defaults. Element indices tie the descriptor, serializer arrays,
 * decode switch, mask bits and encode calls together.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.d_2;

import exceptions.SerializationExceptions;

/**
 * The class is final and all of its slider fields are final and set once in the constructor, so
 * $serializer never meets a subclass and a decoded instance's fields are not reassigned
 * afterwards.
 */
@Serializable
public final class JGOSliderBoxModel extends JGOFormFieldBoxModel {
    /**
     * Companion is created when the class initializes, so it is ready before the static
     * serializer() below can be called; its serializer() returns $serializer.INSTANCE.
     */
    public static final JGOSliderBoxModel.Companion Companion = new JGOSliderBoxModel.Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOSliderBoxModel> serializer() {
        // Companion.serializer() returns a raw KSerializer, hence the unchecked cast; the object
        // returned is $serializer.INSTANCE, a GeneratedSerializer for this class.
        return (KSerializer<JGOSliderBoxModel>) Companion.serializer();
    }
    // Only the children list (index 54) needs a dedicated serializer.
    public static final KSerializer[] cachedChildSerializers = {null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, new d_2(JGOAbstractBoxModel.Companion.serializer(), 0),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null};
    /**
     * Each slider field is null when its element was absent from the input or was decoded as an
     * explicit null; serialize leaves a null field out unless the format asks for defaults.
     */
    public final ValueModel minimumTrackColor;
    public final ValueModel thumbRadius;
    public final ValueModel trackHeight;
    public final ValueModel thumbColor;
    public final ValueModel maximumTrackColor;
    /**
     * minimumValue and maximumValue are stored as given; nothing in this class relates one to the
     * other or to steps.
     */
    public final ValueModel minimumValue;
    public final ValueModel maximumValue;
    public final ValueModel orientation;
    public final ValueModel steps;

    /**
     * deserialize calls this constructor. The masks map element index i to bit i % 32 of word i /
     * 32: thumbRadius at index 60 is bit 28 of seen2 (268435456), and steps at 68 is bit 4 of
     * seen3 (16). Parameters follow descriptor order, so the call in deserialize must list its
     * values in the same order.
     */
    public JGOSliderBoxModel(
            int seen1,
            int seen2,
            int seen3,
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
            List children,
            ValueModel formId,
            ValueModel formFieldId,
            ValueModel defaultValue,
            ValueModel rollbackValue,
            ValueModel enabled,
            ValueModel thumbRadius,
            ValueModel trackHeight,
            ValueModel thumbColor,
            ValueModel minimumTrackColor,
            ValueModel maximumTrackColor,
            ValueModel minimumValue,
            ValueModel maximumValue,
            ValueModel orientation,
            ValueModel steps) {
        // The parent gets only seen1 and seen2, because the inherited elements end at index 59,
        // inside the first two mask words; the nine slider arguments stay in this class.
        super(seen1, seen2, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, formId, formFieldId, defaultValue, rollbackValue, enabled);
        if ((seen1 & 0) != 0 | (seen2 & 0) != 0 | (seen3 & 0) != 0) {
            SerializationExceptions.throwMissingFields(new int[]{seen1, seen2, seen3}, new int[]{0, 0, 0}, JGOSliderBoxModel.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Fields whose bit is not set in the seen masks were absent and default to null.
        ValueModel absent = null;
        // thumbRadius is index 60, bit 28 of seen2. An explicit null in the input also sets the
        // bit, so a present null and a missing element both end as null.
        if ((seen2 & 268435456) == 0) {
            this.thumbRadius = absent;
        } else {
            this.thumbRadius = thumbRadius;
        }

        // trackHeight is index 61, bit 29 of seen2 (536870912).
        if ((seen2 & 536870912) == 0) {
            this.trackHeight = absent;
        } else {
            this.trackHeight = trackHeight;
        }

        // thumbColor is index 62, bit 30 of seen2 (1073741824).
        if ((seen2 & 1073741824) == 0) {
            this.thumbColor = absent;
        } else {
            this.thumbColor = thumbColor;
        }

        // Integer.MIN_VALUE is bit 31 alone, used for index 63, the last element that fits in
        // seen2.
        if ((seen2 & Integer.MIN_VALUE) == 0) {
            this.minimumTrackColor = absent;
        } else {
            this.minimumTrackColor = minimumTrackColor;
        }

        // From index 64 the bits move to seen3 and restart at bit 0, so maximumTrackColor is
        // tested with 1.
        if ((seen3 & 1) == 0) {
            this.maximumTrackColor = absent;
        } else {
            this.maximumTrackColor = maximumTrackColor;
        }

        // minimumValue is index 65, bit 1 of seen3 (2).
        if ((seen3 & 2) == 0) {
            this.minimumValue = absent;
        } else {
            this.minimumValue = minimumValue;
        }

        // maximumValue is index 66, bit 2 of seen3 (4).
        if ((seen3 & 4) == 0) {
            this.maximumValue = absent;
        } else {
            this.maximumValue = maximumValue;
        }

        // orientation is index 67, bit 3 of seen3 (8).
        if ((seen3 & 8) == 0) {
            this.orientation = absent;
        } else {
            this.orientation = orientation;
        }

        // The same rule as the branches above, written as one expression: steps is index 68, bit 4
        // of seen3 (16).
        this.steps = (seen3 & 16) != 0 ? steps : absent;
    }

    /**
     * The serializer holds no per-call state; its descriptor is built once in the static block and
     * shared by every call to deserialize and serialize.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * This is the only instance, since the constructor is private; Companion.serializer() and
         * the constructor's missing-field call both reach the serializer through it.
         */
        public static final JGOSliderBoxModel.$serializer INSTANCE = new JGOSliderBoxModel.$serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;
        static{
            // Static fields initialize in textual order, so INSTANCE is already set when it is
            // passed here to link the descriptor to this serializer; moving this block above that
            // field would pass null. The serial name is the fully qualified class name and 69 is
            // the element count.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOSliderBoxModel", INSTANCE, 69);
            // Each addElement call takes the next index, starting with 0 for type, and the true
            // flag marks the element optional, so the descriptor does not treat it as missing when
            // input leaves it out. This order fixes the index every method uses: type is 0,
            // children 54, thumbRadius 60, steps 68.
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("boxId", true);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("accessibilityLabel", true);
            serialDescriptor.addElement("visible", true);
            serialDescriptor.addElement("opacity", true);
            serialDescriptor.addElement("pressConfirmation", true);
            serialDescriptor.addElement("pressConfirmationMessage", true);
            serialDescriptor.addElement("pressConfirmationNoLabel", true);
            serialDescriptor.addElement("pressConfirmationYesLabel", true);
            serialDescriptor.addElement("bgColor", true);
            serialDescriptor.addElement("fgColor", true);
            serialDescriptor.addElement("blur", true);
            serialDescriptor.addElement("scrollX", true);
            serialDescriptor.addElement("scrollY", true);
            serialDescriptor.addElement("pressable", true);
            serialDescriptor.addElement("scrollable", true);
            serialDescriptor.addElement("scrollDirection", true);
            serialDescriptor.addElement("top", true);
            serialDescriptor.addElement("left", true);
            serialDescriptor.addElement("width", true);
            serialDescriptor.addElement("height", true);
            serialDescriptor.addElement("paddingLeft", true);
            serialDescriptor.addElement("paddingRight", true);
            serialDescriptor.addElement("paddingTop", true);
            serialDescriptor.addElement("paddingBottom", true);
            serialDescriptor.addElement("marginLeft", true);
            serialDescriptor.addElement("marginRight", true);
            serialDescriptor.addElement("marginTop", true);
            serialDescriptor.addElement("marginBottom", true);
            serialDescriptor.addElement("grow", true);
            serialDescriptor.addElement("alignSelf", true);
            serialDescriptor.addElement("columnSpan", true);
            serialDescriptor.addElement("rowSpan", true);
            serialDescriptor.addElement("borderLeft", true);
            serialDescriptor.addElement("borderTop", true);
            serialDescriptor.addElement("borderRight", true);
            serialDescriptor.addElement("borderBottom", true);
            serialDescriptor.addElement("borderColorLeft", true);
            serialDescriptor.addElement("borderColorTop", true);
            serialDescriptor.addElement("borderColorRight", true);
            serialDescriptor.addElement("borderColorBottom", true);
            serialDescriptor.addElement("roundedCornerTopLeft", true);
            serialDescriptor.addElement("roundedCornerTopRight", true);
            serialDescriptor.addElement("roundedCornerBottomLeft", true);
            serialDescriptor.addElement("roundedCornerBottomRight", true);
            serialDescriptor.addElement("elevation", true);
            serialDescriptor.addElement("pressHandler", true);
            serialDescriptor.addElement("secondaryPressHandler", true);
            serialDescriptor.addElement("fontSize", true);
            serialDescriptor.addElement("fontFamily", true);
            serialDescriptor.addElement("fontWeight", true);
            serialDescriptor.addElement("fontStyle", true);
            serialDescriptor.addElement("fontVariant", true);
            serialDescriptor.addElement("children", true);
            serialDescriptor.addElement("formId", true);
            serialDescriptor.addElement("formFieldId", true);
            serialDescriptor.addElement("defaultValue", true);
            serialDescriptor.addElement("rollbackValue", true);
            serialDescriptor.addElement("enabled", true);
            // Indices 60 to 68 are this class's own elements; indices before 60 belong to the
            // inherited part that writeSelf writes.
            serialDescriptor.addElement("thumbRadius", true);
            serialDescriptor.addElement("trackHeight", true);
            serialDescriptor.addElement("thumbColor", true);
            serialDescriptor.addElement("minimumTrackColor", true);
            serialDescriptor.addElement("maximumTrackColor", true);
            serialDescriptor.addElement("minimumValue", true);
            serialDescriptor.addElement("maximumValue", true);
            serialDescriptor.addElement("orientation", true);
            serialDescriptor.addElement("steps", true);
            // The descriptor is published to the static field only after all 69 elements are
            // added.
            descriptor = serialDescriptor;
        }

        /**
         * Builds a new 69-slot array on each call, one serializer per element in descriptor order.
         */
        @Override
        public KSerializer[] childSerializers() {
            // Only slot 54 of the shared array is read, so children use the same serializer
            // instance here and in deserialize.
            KSerializer[] childSerializers = JGOSliderBoxModel.cachedChildSerializers;
            KSerializer[] serializers = new KSerializer[69];
            // Slot 0 (type) uses BoxTypeSerializer unwrapped, matching deserialize, which reads
            // type with the non-nullable decodeSerializableElement.
            serializers[0] = BoxTypeSerializer.instance;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All other slots except 54 pass their base serializer through i_2.s0: the string
            // serializer for boxId and name, and ValueModelSerializer for the value elements.
            serializers[1] = i_2.s0(stringSerializer);
            serializers[2] = i_2.s0(stringSerializer);
            ValueModelSerializer valueSerializer = ValueModelSerializer.INSTANCE;
            serializers[3] = i_2.s0(valueSerializer);
            serializers[4] = i_2.s0(valueSerializer);
            serializers[5] = i_2.s0(valueSerializer);
            serializers[6] = i_2.s0(valueSerializer);
            serializers[7] = i_2.s0(valueSerializer);
            serializers[8] = i_2.s0(valueSerializer);
            serializers[9] = i_2.s0(valueSerializer);
            serializers[10] = i_2.s0(valueSerializer);
            serializers[11] = i_2.s0(valueSerializer);
            serializers[12] = i_2.s0(valueSerializer);
            serializers[13] = i_2.s0(valueSerializer);
            serializers[14] = i_2.s0(valueSerializer);
            serializers[15] = i_2.s0(valueSerializer);
            serializers[16] = i_2.s0(valueSerializer);
            serializers[17] = i_2.s0(valueSerializer);
            serializers[18] = i_2.s0(valueSerializer);
            serializers[19] = i_2.s0(valueSerializer);
            serializers[20] = i_2.s0(valueSerializer);
            serializers[21] = i_2.s0(valueSerializer);
            serializers[22] = i_2.s0(valueSerializer);
            serializers[23] = i_2.s0(valueSerializer);
            serializers[24] = i_2.s0(valueSerializer);
            serializers[25] = i_2.s0(valueSerializer);
            serializers[26] = i_2.s0(valueSerializer);
            serializers[27] = i_2.s0(valueSerializer);
            serializers[28] = i_2.s0(valueSerializer);
            serializers[29] = i_2.s0(valueSerializer);
            serializers[30] = i_2.s0(valueSerializer);
            serializers[31] = i_2.s0(valueSerializer);
            serializers[32] = i_2.s0(valueSerializer);
            serializers[33] = i_2.s0(valueSerializer);
            serializers[34] = i_2.s0(valueSerializer);
            serializers[35] = i_2.s0(valueSerializer);
            serializers[36] = i_2.s0(valueSerializer);
            serializers[37] = i_2.s0(valueSerializer);
            serializers[38] = i_2.s0(valueSerializer);
            serializers[39] = i_2.s0(valueSerializer);
            serializers[40] = i_2.s0(valueSerializer);
            serializers[41] = i_2.s0(valueSerializer);
            serializers[42] = i_2.s0(valueSerializer);
            serializers[43] = i_2.s0(valueSerializer);
            serializers[44] = i_2.s0(valueSerializer);
            serializers[45] = i_2.s0(valueSerializer);
            serializers[46] = i_2.s0(valueSerializer);
            // Slots 47 and 48, the two press handlers, use ActionModelSerializer instead of
            // ValueModelSerializer; deserialize reads indices 47 and 48 with the same serializer.
            ActionModelSerializer actionSerializer = ActionModelSerializer.instance;
            serializers[47] = i_2.s0(actionSerializer);
            serializers[48] = i_2.s0(actionSerializer);
            serializers[49] = i_2.s0(valueSerializer);
            serializers[50] = i_2.s0(valueSerializer);
            serializers[51] = i_2.s0(valueSerializer);
            serializers[52] = i_2.s0(valueSerializer);
            serializers[53] = i_2.s0(valueSerializer);
            // children take the cached entry as is, the same serializer deserialize passes for
            // case 54.
            serializers[54] = childSerializers[54];
            // From slot 55 through 68, every element is a ValueModel handled like the earlier
            // value slots.
            serializers[55] = i_2.s0(valueSerializer);
            serializers[56] = i_2.s0(valueSerializer);
            serializers[57] = i_2.s0(valueSerializer);
            serializers[58] = i_2.s0(valueSerializer);
            serializers[59] = i_2.s0(valueSerializer);
            serializers[60] = i_2.s0(valueSerializer);
            serializers[61] = i_2.s0(valueSerializer);
            serializers[62] = i_2.s0(valueSerializer);
            serializers[63] = i_2.s0(valueSerializer);
            serializers[64] = i_2.s0(valueSerializer);
            serializers[65] = i_2.s0(valueSerializer);
            serializers[66] = i_2.s0(valueSerializer);
            serializers[67] = i_2.s0(valueSerializer);
            serializers[68] = i_2.s0(valueSerializer);
            return serializers;
        }

        /**
         * deserialize, serialize and the constructor's missing-field report all reach the single
         * static descriptor through this method.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Keeps one local per element, each null until read, and fills them in whatever order the
         * input gives. It then builds the model through the constructor together with the three
         * presence masks.
         */
        @Override
        public JGOSliderBoxModel deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            // beginStructure is paired with endStructure after the loop; every element read in
            // between goes through composite.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = JGOSliderBoxModel.cachedChildSerializers;
            composite.decodeSequentially();
            boolean done = false;
            // Values start null and the mask words below start at 0, so an element never decoded
            // leaves its value null and its bit clear.
            JGOBoxType boxType = null;
            String boxId = null;
            String boxName = null;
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
            ValueModel cornerTopLeft = null;
            ValueModel cornerTopRight = null;
            ValueModel cornerBottomLeft = null;
            ValueModel cornerBottomRight = null;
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
            ValueModel thumbRadius = null;
            ValueModel trackHeight = null;
            ValueModel thumbColor = null;
            ValueModel minimumTrackColor = null;
            ValueModel maximumTrackColor = null;
            ValueModel minimumValue = null;
            ValueModel maximumValue = null;
            ValueModel orientation = null;
            ValueModel steps = null;
            // seen1 covers indices 0 to 31, seen2 covers 32 to 63, and seen3 covers 64 to 68.
            int seen2 = 0;
            int seen3 = 0;
            int seen1 = 0;

            // Each decoded element sets its bit in the seen masks.
            while(!done) {
                // decodeElementIndex returns the index of the next element present, or -1
                // (CompositeDecoder.DECODE_DONE) when the structure ends.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    // Each case passes the value held so far as the previous-value argument, so a
                    // repeated element is decoded again with the earlier result available. Setting
                    // the same bit twice changes nothing.
                    case 0:
                        // Unlike most elements, type is read with the non-nullable
                        // decodeSerializableElement; its presence is bit 0 of seen1.
                        boxType = (JGOBoxType)composite.decodeSerializableElement(descriptor, 0, BoxTypeSerializer.instance, boxType);
                        seen1 |= 1;
                        break;
                    case 1:
                        // boxId and name are read as nullable strings; as with every case, the bit
                        // is set even when the decoded value is null.
                        boxId = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, boxId);
                        seen1 |= 2;
                        break;
                    case 2:
                        boxName = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, boxName);
                        seen1 |= 4;
                        break;
                    case 3:
                        // Value elements from here on follow the same pattern: bit i of seen1 for
                        // index i, so index 10 (bgColor) sets 1024.
                        accessibilityLabel = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        seen1 |= 8;
                        break;
                    case 4:
                        visible = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 4, ValueModelSerializer.INSTANCE, visible);
                        seen1 |= 16;
                        break;
                    case 5:
                        opacity = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen1 |= 32;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen1 |= 64;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen1 |= 128;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen1 |= 256;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen1 |= 512;
                        break;
                    case 10:
                        bgColor = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen1 |= 1024;
                        break;
                    case 11:
                        fgColor = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen1 |= 2048;
                        break;
                    case 12:
                        blur = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 12, ValueModelSerializer.INSTANCE, blur);
                        seen1 |= 4096;
                        break;
                    case 13:
                        scrollX = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen1 |= 8192;
                        break;
                    case 14:
                        scrollY = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen1 |= 16384;
                        break;
                    case 15:
                        pressable = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen1 |= 32768;
                        break;
                    case 16:
                        scrollable = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen1 |= 65536;
                        break;
                    case 17:
                        scrollDirection = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        seen1 |= 131072;
                        break;
                    case 18:
                        top = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 18, ValueModelSerializer.INSTANCE, top);
                        seen1 |= 262144;
                        break;
                    case 19:
                        left = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 19, ValueModelSerializer.INSTANCE, left);
                        seen1 |= 524288;
                        break;
                    case 20:
                        width = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 20, ValueModelSerializer.INSTANCE, width);
                        seen1 |= 1048576;
                        break;
                    case 21:
                        height = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 21, ValueModelSerializer.INSTANCE, height);
                        seen1 |= 2097152;
                        break;
                    case 22:
                        paddingLeft = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen1 |= 4194304;
                        break;
                    case 23:
                        paddingRight = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        seen1 |= 8388608;
                        break;
                    case 24:
                        paddingTop = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen1 |= 16777216;
                        break;
                    case 25:
                        paddingBottom = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        seen1 |= 33554432;
                        break;
                    case 26:
                        marginLeft = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen1 |= 67108864;
                        break;
                    case 27:
                        marginRight = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen1 |= 134217728;
                        break;
                    case 28:
                        marginTop = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen1 |= 268435456;
                        break;
                    case 29:
                        marginBottom = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        seen1 |= 536870912;
                        break;
                    case 30:
                        grow = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 30, ValueModelSerializer.INSTANCE, grow);
                        seen1 |= 1073741824;
                        break;
                    case 31:
                        alignSelf = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // alignSelf, index 31, takes the top bit of seen1; index 32 then starts
                        // seen2 at bit 0.
                        seen1 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        columnSpan = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // columnSpan is index 32, so it sets 32 − 32 = bit 0 of seen2.
                        seen2 |= 1;
                        break;
                    case 33:
                        rowSpan = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 33, ValueModelSerializer.INSTANCE, rowSpan);
                        seen2 |= 2;
                        break;
                    case 34:
                        borderLeft = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 34, ValueModelSerializer.INSTANCE, borderLeft);
                        seen2 |= 4;
                        break;
                    case 35:
                        borderTop = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 35, ValueModelSerializer.INSTANCE, borderTop);
                        seen2 |= 8;
                        break;
                    case 36:
                        borderRight = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 36, ValueModelSerializer.INSTANCE, borderRight);
                        seen2 |= 16;
                        break;
                    case 37:
                        borderBottom = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        seen2 |= 32;
                        break;
                    case 38:
                        borderColorLeft = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        seen2 |= 64;
                        break;
                    case 39:
                        borderColorTop = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        seen2 |= 128;
                        break;
                    case 40:
                        borderColorRight = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        seen2 |= 256;
                        break;
                    case 41:
                        borderColorBottom = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        seen2 |= 512;
                        break;
                    case 42:
                        cornerTopLeft = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 42, ValueModelSerializer.INSTANCE, cornerTopLeft);
                        seen2 |= 1024;
                        break;
                    case 43:
                        cornerTopRight = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 43, ValueModelSerializer.INSTANCE, cornerTopRight);
                        seen2 |= 2048;
                        break;
                    case 44:
                        cornerBottomLeft = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 44, ValueModelSerializer.INSTANCE, cornerBottomLeft);
                        seen2 |= 4096;
                        break;
                    case 45:
                        cornerBottomRight = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 45, ValueModelSerializer.INSTANCE, cornerBottomRight);
                        seen2 |= 8192;
                        break;
                    case 46:
                        elevation = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 46, ValueModelSerializer.INSTANCE, elevation);
                        seen2 |= 16384;
                        break;
                    case 47:
                        // Both press handlers are decoded as ActionModel with
                        // ActionModelSerializer, matching slots 47 and 48 of childSerializers.
                        pressHandler = (ActionModel)composite.decodeNullableSerializableElement(descriptor, 47, ActionModelSerializer.instance, pressHandler);
                        seen2 |= 32768;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel)composite.decodeNullableSerializableElement(descriptor, 48, ActionModelSerializer.instance, secondaryPressHandler);
                        seen2 |= 65536;
                        break;
                    case 49:
                        fontSize = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 49, ValueModelSerializer.INSTANCE, fontSize);
                        seen2 |= 131072;
                        break;
                    case 50:
                        fontFamily = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        seen2 |= 262144;
                        break;
                    case 51:
                        fontWeight = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        seen2 |= 524288;
                        break;
                    case 52:
                        fontStyle = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        seen2 |= 1048576;
                        break;
                    case 53:
                        fontVariant = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        seen2 |= 2097152;
                        break;
                    case 54:
                        // children is also read with the non-nullable call, using the cached slot
                        // 54 serializer; the index 54 maps to bit 54 − 32 = 22 of seen2 (4194304).
                        children = (List)composite.decodeSerializableElement(descriptor, 54, childSerializers[54], children);
                        seen2 |= 4194304;
                        break;
                    case 55:
                        formId = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 55, ValueModelSerializer.INSTANCE, formId);
                        seen2 |= 8388608;
                        break;
                    case 56:
                        formFieldId = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 56, ValueModelSerializer.INSTANCE, formFieldId);
                        seen2 |= 16777216;
                        break;
                    case 57:
                        defaultValue = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 57, ValueModelSerializer.INSTANCE, defaultValue);
                        seen2 |= 33554432;
                        break;
                    case 58:
                        rollbackValue = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 58, ValueModelSerializer.INSTANCE, rollbackValue);
                        seen2 |= 67108864;
                        break;
                    case 59:
                        // enabled, index 59, is the last inherited element, bit 27 of seen2
                        // (134217728); from index 60 on, the cases fill this class's own fields.
                        enabled = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 59, ValueModelSerializer.INSTANCE, enabled);
                        seen2 |= 134217728;
                        break;
                    case 60:
                        // Index 60 sets bit 28 of seen2 (268435456), the same bit the constructor
                        // tests before keeping thumbRadius.
                        thumbRadius = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 60, ValueModelSerializer.INSTANCE, thumbRadius);
                        seen2 |= 268435456;
                        break;
                    case 61:
                        trackHeight = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 61, ValueModelSerializer.INSTANCE, trackHeight);
                        seen2 |= 536870912;
                        break;
                    case 62:
                        thumbColor = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 62, ValueModelSerializer.INSTANCE, thumbColor);
                        seen2 |= 1073741824;
                        break;
                    case 63:
                        minimumTrackColor = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 63, ValueModelSerializer.INSTANCE, minimumTrackColor);
                        // minimumTrackColor, index 63, takes the top bit of seen2, which the
                        // constructor tests with Integer.MIN_VALUE.
                        seen2 |= Integer.MIN_VALUE;
                        break;
                    case 64:
                        maximumTrackColor = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 64, ValueModelSerializer.INSTANCE, maximumTrackColor);
                        // maximumTrackColor, index 64, is the first element recorded in seen3, at
                        // bit 0.
                        seen3 |= 1;
                        break;
                    case 65:
                        minimumValue = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 65, ValueModelSerializer.INSTANCE, minimumValue);
                        seen3 |= 2;
                        break;
                    case 66:
                        maximumValue = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 66, ValueModelSerializer.INSTANCE, maximumValue);
                        seen3 |= 4;
                        break;
                    case 67:
                        orientation = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 67, ValueModelSerializer.INSTANCE, orientation);
                        seen3 |= 8;
                        break;
                    case 68:
                        // steps, index 68, sets bit 4 of seen3 (16), the highest bit any case
                        // sets.
                        steps = (ValueModel)composite.decodeNullableSerializableElement(descriptor, 68, ValueModelSerializer.INSTANCE, steps);
                        seen3 |= 16;
                        break;
                    default:
                        // Any index other than -1 and 0 to 68 throws UnknownFieldException
                        // carrying that index, leaving the loop before endStructure is reached.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed only after the loop has seen -1, so it follows the last
            // element decode.
            composite.endStructure(descriptor);
            // Masks come first, then values in descriptor order, exactly as the constructor
            // declares them. Many arguments share the ValueModel type, so swapping two would still
            // compile and would put values into the wrong fields.
            return new JGOSliderBoxModel(seen1, seen2, seen3, boxType, boxId, boxName, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, formId, formFieldId, defaultValue, rollbackValue, enabled, thumbRadius, trackHeight, thumbColor, minimumTrackColor, maximumTrackColor, minimumValue, maximumValue, orientation, steps);
        }

        /**
         * Opens one structure, has the parent write the inherited elements, writes slider elements
         * 60 to 68 in index order, then closes the structure.
         */
        public void serialize(Encoder encoder, JGOSliderBoxModel value) {
            SerialDescriptor descriptor = this.getDescriptor();
            // The CompositeEncoder from beginStructure is wrapped in structure.StructureEncoder,
            // and every write below, including endStructure, goes through that wrapper.
            structure.StructureEncoder output = new structure.StructureEncoder(encoder.beginStructure(descriptor));
            JGOSliderBoxModel.Companion companion = JGOSliderBoxModel.Companion;
            // writeSelf gets the same wrapper and this class's 69-element descriptor, so the
            // inherited elements are written under the indices this descriptor assigns them.
            JGOFormFieldBoxModel.writeSelf(value, output, descriptor);
            // A slider element is written when the format asks for defaults or when the field is
            // not null. With thumbRadius null and shouldEncodeElementDefault false, index 60 is
            // left out; on reading, bit 28 of seen2 stays clear and the constructor sets
            // thumbRadius to null again.
            boolean encodeDefault = output.shouldEncodeElementDefault(descriptor, 60);
            if (encodeDefault || value.thumbRadius != null) {
                // When defaults are requested, a null is written through the nullable call;
                // reading it back sets the bit with a null value, which gives the same field as
                // omission.
                output.encodeNullableSerializableElement(descriptor, 60, ValueModelSerializer.INSTANCE, value.thumbRadius);
            }

            // trackHeight, index 61, follows the same write-if-requested-or-non-null rule.
            encodeDefault = output.shouldEncodeElementDefault(descriptor, 61);
            if (encodeDefault || value.trackHeight != null) {
                output.encodeNullableSerializableElement(descriptor, 61, ValueModelSerializer.INSTANCE, value.trackHeight);
            }

            // thumbColor, index 62, follows the same rule.
            encodeDefault = output.shouldEncodeElementDefault(descriptor, 62);
            if (encodeDefault || value.thumbColor != null) {
                output.encodeNullableSerializableElement(descriptor, 62, ValueModelSerializer.INSTANCE, value.thumbColor);
            }

            // minimumTrackColor, index 63, follows the same rule.
            encodeDefault = output.shouldEncodeElementDefault(descriptor, 63);
            if (encodeDefault || value.minimumTrackColor != null) {
                output.encodeNullableSerializableElement(descriptor, 63, ValueModelSerializer.INSTANCE, value.minimumTrackColor);
            }

            // maximumTrackColor, index 64, is the first element whose presence lands in seen3 when
            // read back.
            encodeDefault = output.shouldEncodeElementDefault(descriptor, 64);
            if (encodeDefault || value.maximumTrackColor != null) {
                output.encodeNullableSerializableElement(descriptor, 64, ValueModelSerializer.INSTANCE, value.maximumTrackColor);
            }

            // minimumValue, index 65, follows the same rule.
            encodeDefault = output.shouldEncodeElementDefault(descriptor, 65);
            if (encodeDefault || value.minimumValue != null) {
                output.encodeNullableSerializableElement(descriptor, 65, ValueModelSerializer.INSTANCE, value.minimumValue);
            }

            // maximumValue, index 66, follows the same rule.
            encodeDefault = output.shouldEncodeElementDefault(descriptor, 66);
            if (encodeDefault || value.maximumValue != null) {
                output.encodeNullableSerializableElement(descriptor, 66, ValueModelSerializer.INSTANCE, value.maximumValue);
            }

            // orientation, index 67, follows the same rule.
            encodeDefault = output.shouldEncodeElementDefault(descriptor, 67);
            if (encodeDefault || value.orientation != null) {
                output.encodeNullableSerializableElement(descriptor, 67, ValueModelSerializer.INSTANCE, value.orientation);
            }

            // steps, index 68, is the last element; nothing is written after it.
            encodeDefault = output.shouldEncodeElementDefault(descriptor, 68);
            if (encodeDefault || value.steps != null) {
                output.encodeNullableSerializableElement(descriptor, 68, ValueModelSerializer.INSTANCE, value.steps);
            }

            // The structure is closed through the wrapper, after the last element write.
            output.endStructure(descriptor);
        }

        /**
         * The class has no type parameters, so this returns the shared SerializerArrays.EMPTY.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        /**
         * This is the untyped entry point; the cast runs before anything is written, so a value of
         * another type throws ClassCastException and no structure is begun.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JGOSliderBoxModel) value);
        }

        /**
         * Private, so INSTANCE is the only serializer object.
         */
        private $serializer() {}
    }

    /**
     * Companion is reached through the static Companion field; the static
     * JGOSliderBoxModel.serializer() goes through it.
     */
    public static final class Companion {
        /**
         * Returns the raw KSerializer type; the static JGOSliderBoxModel.serializer() gives the
         * typed view of the same object.
         */
        public final KSerializer serializer() {
            return JGOSliderBoxModel.$serializer.INSTANCE;
        }
    }
}
