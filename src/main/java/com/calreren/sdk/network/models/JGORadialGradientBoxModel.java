/*
 * Reads and writes a box model with 62 named elements through kotlinx.serialization encoders and
 * decoders. It adds three ValueModel elements, gradientStartX, gradientStartY and gradientRadius
 * at indexes 59 to 61, to the 59 elements passed on to JGOBaseGradientBoxModel. Decoding runs
 * through $serializer.deserialize. It reads elements in whatever order the input holds them into
 * locals, records which indexes appeared in two 32-bit masks, and passes everything to the
 * mask-taking constructor. That constructor hands the first 59 values and both masks to the base
 * class, and keeps each of its own three values only if the matching mask bit is set. Encoding
 * goes the other way: the base class's writeSelf runs first, then this class appends its three
 * elements. The descriptor, childSerializers, the switch in deserialize and the mask bits all
 * share one index order, so any change to an element must be made in all of them together.
 */
package com.calreren.sdk.network.models;

import errors.MissingFields;

import com.calreren.sdk.box.params.JGOBoxType;

import structure.StructureDecoder;
import structure.StructureEncoder;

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
 * The three fields added here are final and are set only in the constructor, so an instance's
 * gradient position and radius cannot change after decoding.
 */
@Serializable
public final class JGORadialGradientBoxModel extends JGOBaseGradientBoxModel {
    /**
     * Single holder of the serializer lookup: the static serializer() below and any caller going
     * through Companion both end up at the same $serializer.INSTANCE.
     */
    public static final JGORadialGradientBoxModel.Companion Companion = new JGORadialGradientBoxModel.Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGORadialGradientBoxModel> serializer() {
        // Companion.serializer returns a raw KSerializer, so this cast only restores the type
        // parameter. It holds because the object returned is always $serializer.INSTANCE, which
        // serializes this class.
        return (KSerializer<JGORadialGradientBoxModel>) Companion.serializer();
    }
    // Only the "children" field (index 54) needs its own serializer instance.
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, new d_2(JGOAbstractBoxModel.Companion.serializer(), 0), null,
            null, null, null, null, null, null};
    /**
     * Holds the input value for element index 59. It is null both when the element was absent,
     * because bit 27 of seen1 stays clear, and when it was present with an explicit null, because
     * the decoder passes that null through.
     */
    public final ValueModel gradientStartX;
    /**
     * Set from bit 28 of seen1, which marks element index 60. It follows the same null rules as
     * gradientStartX.
     */
    public final ValueModel gradientStartY;
    /**
     * Set from bit 29 of seen1, which marks element index 61. It follows the same null rules as
     * gradientStartX.
     */
    public final ValueModel gradientRadius;

    // seen0 and seen1 are bit masks of the fields present in the input: bit n of seen0 is field n,
    // bit n of seen1 is field 32 + n.
    public JGORadialGradientBoxModel(int seen0, int seen1, JGOBoxType type, String boxId, String name,
            ValueModel accessibilityLabel, ValueModel visible, ValueModel opacity, ValueModel pressConfirmation,
            ValueModel pressConfirmationMessage, ValueModel pressConfirmationNoLabel,
            ValueModel pressConfirmationYesLabel, ValueModel bgColor, ValueModel fgColor, ValueModel blur,
            ValueModel scrollX, ValueModel scrollY, ValueModel pressable, ValueModel scrollable,
            ValueModel scrollDirection, ValueModel top, ValueModel left, ValueModel width, ValueModel height,
            ValueModel paddingLeft, ValueModel paddingRight, ValueModel paddingTop, ValueModel paddingBottom,
            ValueModel marginLeft, ValueModel marginRight, ValueModel marginTop, ValueModel marginBottom,
            ValueModel grow, ValueModel alignSelf, ValueModel columnSpan, ValueModel rowSpan, ValueModel borderLeft,
            ValueModel borderTop, ValueModel borderRight, ValueModel borderBottom, ValueModel borderColorLeft,
            ValueModel borderColorTop, ValueModel borderColorRight, ValueModel borderColorBottom,
            ValueModel roundedCornerTopLeft, ValueModel roundedCornerTopRight, ValueModel roundedCornerBottomLeft,
            ValueModel roundedCornerBottomRight, ValueModel elevation, ActionModel pressHandler,
            ActionModel secondaryPressHandler, ValueModel fontSize, ValueModel fontFamily, ValueModel fontWeight,
            ValueModel fontStyle, ValueModel fontVariant, List children, ValueModel gradientStartColor,
            ValueModel gradientStartOpacity, ValueModel gradientEndColor, ValueModel gradientEndOpacity,
            ValueModel gradientStartX, ValueModel gradientStartY, ValueModel gradientRadius) {
        // The masks go to the base constructor together with the values for indexes 0 to 58, in
        // descriptor order. This constructor then deals only with indexes 59 to 61, so a new base
        // element must be added to this call as well.
        super(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation,
                pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur,
                scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft,
                paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow,
                alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft,
                borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight,
                roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler,
                fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, gradientStartColor,
                gradientStartOpacity, gradientEndColor, gradientEndOpacity);
        // No field is required, so this check never fails.
        if ((seen0 & 0) != 0 || (seen1 & 0) != 0) {
            MissingFields.throwMissingFieldException(new int[]{seen0, seen1}, new int[]{0, 0},
                    JGORadialGradientBoxModel.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Index 59 is 32 + 27, so its bit in seen1 is 1 << 27 = 0x8000000. When that bit is clear,
        // the passed argument is ignored and the field becomes null. A caller therefore cannot set
        // this field through this constructor without also setting the bit.
        if ((0x8000000 & seen1) == 0) {
            this.gradientStartX = null;
        } else {
            this.gradientStartX = gradientStartX;
        }
        // Index 60 is 32 + 28, so its bit in seen1 is 0x10000000. The same keep-or-null rule
        // applies as for gradientStartX.
        if ((0x10000000 & seen1) == 0) {
            this.gradientStartY = null;
        } else {
            this.gradientStartY = gradientStartY;
        }
        // Index 61 is 32 + 29, so its bit in seen1 is 0x20000000. For example, seen1 = 0x28000000
        // has bits 29 and 27 set: it keeps gradientRadius and gradientStartX and nulls
        // gradientStartY.
        if ((0x20000000 & seen1) == 0) {
            this.gradientRadius = null;
        } else {
            this.gradientRadius = gradientRadius;
        }
    }

    /**
     * Serializer for this class, implementing kotlinx.serialization's GeneratedSerializer. Its
     * only state is the static descriptor, so one instance serves every encode and decode call.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * This line must stay above the static block below, because the descriptor constructor
         * there takes INSTANCE. Java runs static initializers in textual order, so moving it after
         * the block would hand the descriptor null.
         */
        public static final JGORadialGradientBoxModel.$serializer INSTANCE = new JGORadialGradientBoxModel.$serializer();
        /**
         * Assigned once in the static block. getDescriptor returns it, and every encode and decode
         * call passes it to the structure encoder or decoder and to each element read or write.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, and the element count of 62
            // matches the addElement calls that follow. The order of those calls defines the
            // indexes 0 to 61 that the switch, childSerializers and the mask bits rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.calreren.sdk.network.models.JGORadialGradientBoxModel", INSTANCE, 62);
            // The second argument marks the element as optional, and every element here passes
            // true. Input with any subset of keys, including none, therefore decodes without a
            // missing-field error; an absent element just leaves its mask bit clear.
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("boxId", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("accessibilityLabel", true);
            pluginGeneratedSerialDescriptor.addElement("visible", true);
            pluginGeneratedSerialDescriptor.addElement("opacity", true);
            pluginGeneratedSerialDescriptor.addElement("pressConfirmation", true);
            pluginGeneratedSerialDescriptor.addElement("pressConfirmationMessage", true);
            pluginGeneratedSerialDescriptor.addElement("pressConfirmationNoLabel", true);
            pluginGeneratedSerialDescriptor.addElement("pressConfirmationYesLabel", true);
            pluginGeneratedSerialDescriptor.addElement("bgColor", true);
            pluginGeneratedSerialDescriptor.addElement("fgColor", true);
            pluginGeneratedSerialDescriptor.addElement("blur", true);
            pluginGeneratedSerialDescriptor.addElement("scrollX", true);
            pluginGeneratedSerialDescriptor.addElement("scrollY", true);
            pluginGeneratedSerialDescriptor.addElement("pressable", true);
            pluginGeneratedSerialDescriptor.addElement("scrollable", true);
            pluginGeneratedSerialDescriptor.addElement("scrollDirection", true);
            pluginGeneratedSerialDescriptor.addElement("top", true);
            pluginGeneratedSerialDescriptor.addElement("left", true);
            pluginGeneratedSerialDescriptor.addElement("width", true);
            pluginGeneratedSerialDescriptor.addElement("height", true);
            pluginGeneratedSerialDescriptor.addElement("paddingLeft", true);
            pluginGeneratedSerialDescriptor.addElement("paddingRight", true);
            pluginGeneratedSerialDescriptor.addElement("paddingTop", true);
            pluginGeneratedSerialDescriptor.addElement("paddingBottom", true);
            pluginGeneratedSerialDescriptor.addElement("marginLeft", true);
            pluginGeneratedSerialDescriptor.addElement("marginRight", true);
            pluginGeneratedSerialDescriptor.addElement("marginTop", true);
            pluginGeneratedSerialDescriptor.addElement("marginBottom", true);
            pluginGeneratedSerialDescriptor.addElement("grow", true);
            pluginGeneratedSerialDescriptor.addElement("alignSelf", true);
            pluginGeneratedSerialDescriptor.addElement("columnSpan", true);
            pluginGeneratedSerialDescriptor.addElement("rowSpan", true);
            pluginGeneratedSerialDescriptor.addElement("borderLeft", true);
            pluginGeneratedSerialDescriptor.addElement("borderTop", true);
            pluginGeneratedSerialDescriptor.addElement("borderRight", true);
            pluginGeneratedSerialDescriptor.addElement("borderBottom", true);
            pluginGeneratedSerialDescriptor.addElement("borderColorLeft", true);
            pluginGeneratedSerialDescriptor.addElement("borderColorTop", true);
            pluginGeneratedSerialDescriptor.addElement("borderColorRight", true);
            pluginGeneratedSerialDescriptor.addElement("borderColorBottom", true);
            pluginGeneratedSerialDescriptor.addElement("roundedCornerTopLeft", true);
            pluginGeneratedSerialDescriptor.addElement("roundedCornerTopRight", true);
            pluginGeneratedSerialDescriptor.addElement("roundedCornerBottomLeft", true);
            pluginGeneratedSerialDescriptor.addElement("roundedCornerBottomRight", true);
            pluginGeneratedSerialDescriptor.addElement("elevation", true);
            pluginGeneratedSerialDescriptor.addElement("pressHandler", true);
            pluginGeneratedSerialDescriptor.addElement("secondaryPressHandler", true);
            pluginGeneratedSerialDescriptor.addElement("fontSize", true);
            pluginGeneratedSerialDescriptor.addElement("fontFamily", true);
            pluginGeneratedSerialDescriptor.addElement("fontWeight", true);
            pluginGeneratedSerialDescriptor.addElement("fontStyle", true);
            pluginGeneratedSerialDescriptor.addElement("fontVariant", true);
            // Index 54. Apart from index 0, it is the only element that deserialize reads with the
            // non-nullable decode call.
            pluginGeneratedSerialDescriptor.addElement("children", true);
            pluginGeneratedSerialDescriptor.addElement("gradientStartColor", true);
            pluginGeneratedSerialDescriptor.addElement("gradientStartOpacity", true);
            pluginGeneratedSerialDescriptor.addElement("gradientEndColor", true);
            pluginGeneratedSerialDescriptor.addElement("gradientEndOpacity", true);
            // The three elements added by this class, at indexes 59, 60 and 61. They follow the 59
            // elements whose values are passed to the base constructor.
            pluginGeneratedSerialDescriptor.addElement("gradientStartX", true);
            pluginGeneratedSerialDescriptor.addElement("gradientStartY", true);
            pluginGeneratedSerialDescriptor.addElement("gradientRadius", true);
            // Assigned only after all 62 elements are added, so getDescriptor hands out the
            // complete descriptor.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Returns one serializer per element in descriptor index order, so slot n must handle the
         * value type stored at index n.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = JGORadialGradientBoxModel.fieldSerializers;
            // The array length must equal the descriptor's element count of 62. A shorter array
            // would leave the later indexes without a serializer.
            KSerializer[] serializers = new KSerializer[62];
            // Index 0 uses BoxTypeSerializer directly rather than through i_2.s0. This matches
            // deserialize, which decodes type with decodeSerializableElement instead of the
            // nullable form.
            serializers[0] = BoxTypeSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Indexes 1 and 2 are the two String elements, boxId and name. Like most slots they go
            // through i_2.s0, which matches the nullable decode call used for them in deserialize.
            serializers[1] = i_2.s0(stringSerializer);
            serializers[2] = i_2.s0(stringSerializer);
            // One ValueModelSerializer instance is reused for every ValueModel slot. The run from
            // index 3 to 46 is unbroken; the two ActionModel slots come after it.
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
            // Indexes 47 and 48, pressHandler and secondaryPressHandler, are the only ActionModel
            // elements. Both are read with the nullable decode call.
            ActionModelSerializer actionSerializer = ActionModelSerializer.INSTANCE;
            serializers[47] = i_2.s0(actionSerializer);
            serializers[48] = i_2.s0(actionSerializer);
            serializers[49] = i_2.s0(valueSerializer);
            serializers[50] = i_2.s0(valueSerializer);
            serializers[51] = i_2.s0(valueSerializer);
            serializers[52] = i_2.s0(valueSerializer);
            serializers[53] = i_2.s0(valueSerializer);
            // The children slot takes its serializer from the static fieldSerializers table.
            // deserialize uses the same entry for index 54, so reading and describing the list
            // cannot use different serializers.
            serializers[54] = fieldSerializers[54];
            // Indexes 55 to 58 are the gradient values handed to the base constructor, and 59 to
            // 61 are the three kept in this class.
            serializers[55] = i_2.s0(valueSerializer);
            serializers[56] = i_2.s0(valueSerializer);
            serializers[57] = i_2.s0(valueSerializer);
            serializers[58] = i_2.s0(valueSerializer);
            serializers[59] = i_2.s0(valueSerializer);
            serializers[60] = i_2.s0(valueSerializer);
            serializers[61] = i_2.s0(valueSerializer);
            // Slots 0 to 61 are all filled, provided fieldSerializers[54] is set.
            return serializers;
        }

        @Override
        public JGORadialGradientBoxModel deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            // Every element read goes through this wrapper around the composite decoder opened for
            // this descriptor. The same wrapper is closed after the loop.
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            // Local copy of the static table, used only for the children element at index 54.
            KSerializer[] fieldSerializers = JGORadialGradientBoxModel.fieldSerializers;
            input.decodeSequentially();
            // Every local starts at null, so an element that never appears is passed as null. The
            // constructor also drops it, because its mask bit stays clear.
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
            ValueModel gradientStartColor = null;
            ValueModel gradientStartOpacity = null;
            ValueModel gradientEndColor = null;
            ValueModel gradientEndOpacity = null;
            ValueModel gradientStartX = null;
            ValueModel gradientStartY = null;
            ValueModel gradientRadius = null;
            // seen0 collects the bits for indexes 0 to 31 and seen1 those for 32 to 61. Both start
            // at zero, so input with no elements gives 0 and 0 and an object whose three fields
            // here are all null.
            int seen0 = 0;
            int seen1 = 0;
            // The loop ends only on index -1. Every other index is either decoded or rejected with
            // an exception.
            boolean reading = true;
            while (reading) {
                // Indexes arrive in input order, not descriptor order, so each case decodes purely
                // by its index. The masks record what has been seen regardless of sequence.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // Index -1 stops the loop, and the object is built from whatever has been read
                    // so far.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The local's current value is passed as the previous value. If the same
                        // key appears twice, the second read replaces the local, and setting the
                        // bit again leaves the mask unchanged.
                        type = (JGOBoxType) input.decodeSerializableElement(serialDescriptor, 0, BoxTypeSerializer.INSTANCE, type);
                        seen0 |= 1;
                        break;
                    case 1:
                        // This is the nullable read, so an explicit null in the input stores null
                        // but still sets bit 1. The masks record that an element was present, not
                        // that it was non-null.
                        boxId = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, boxId);
                        seen0 |= 2;
                        break;
                    case 2:
                        name = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                        seen0 |= 4;
                        break;
                    case 3:
                        accessibilityLabel = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        seen0 |= 0x8;
                        break;
                    case 4:
                        visible = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 4, ValueModelSerializer.INSTANCE, visible);
                        seen0 |= 0x10;
                        break;
                    case 5:
                        opacity = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen0 |= 0x20;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen0 |= 0x40;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen0 |= 0x80;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen0 |= 0x100;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen0 |= 0x200;
                        break;
                    case 10:
                        bgColor = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen0 |= 0x400;
                        break;
                    case 11:
                        fgColor = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen0 |= 0x800;
                        break;
                    case 12:
                        blur = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 12, ValueModelSerializer.INSTANCE, blur);
                        seen0 |= 0x1000;
                        break;
                    case 13:
                        scrollX = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen0 |= 0x2000;
                        break;
                    case 14:
                        scrollY = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen0 |= 0x4000;
                        break;
                    case 15:
                        pressable = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen0 |= 0x8000;
                        break;
                    case 16:
                        scrollable = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen0 |= 0x10000;
                        break;
                    case 17:
                        scrollDirection = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        seen0 |= 0x20000;
                        break;
                    case 18:
                        top = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 18, ValueModelSerializer.INSTANCE, top);
                        seen0 |= 0x40000;
                        break;
                    case 19:
                        left = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 19, ValueModelSerializer.INSTANCE, left);
                        seen0 |= 0x80000;
                        break;
                    case 20:
                        width = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 20, ValueModelSerializer.INSTANCE, width);
                        seen0 |= 0x100000;
                        break;
                    case 21:
                        height = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 21, ValueModelSerializer.INSTANCE, height);
                        seen0 |= 0x200000;
                        break;
                    case 22:
                        paddingLeft = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen0 |= 0x400000;
                        break;
                    case 23:
                        paddingRight = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        seen0 |= 0x800000;
                        break;
                    case 24:
                        paddingTop = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen0 |= 0x1000000;
                        break;
                    case 25:
                        paddingBottom = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        seen0 |= 0x2000000;
                        break;
                    case 26:
                        marginLeft = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen0 |= 0x4000000;
                        break;
                    case 27:
                        marginRight = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen0 |= 0x8000000;
                        break;
                    case 28:
                        marginTop = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen0 |= 0x10000000;
                        break;
                    case 29:
                        marginBottom = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        seen0 |= 0x20000000;
                        break;
                    case 30:
                        grow = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 30, ValueModelSerializer.INSTANCE, grow);
                        seen0 |= 0x40000000;
                        break;
                    case 31:
                        alignSelf = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // Bit 31 is the sign bit, so whenever alignSelf is present seen0 becomes
                        // negative. That is expected and not an error; tests on the mask must use
                        // bitwise AND rather than numeric comparison.
                        seen0 |= 0x80000000;
                        break;
                    case 32:
                        columnSpan = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // Index 32 starts the second mask at bit 0, value 1.
                        seen1 |= 1;
                        break;
                    case 33:
                        rowSpan = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 33, ValueModelSerializer.INSTANCE, rowSpan);
                        seen1 |= 2;
                        break;
                    case 34:
                        borderLeft = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 34, ValueModelSerializer.INSTANCE, borderLeft);
                        seen1 |= 4;
                        break;
                    case 35:
                        borderTop = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 35, ValueModelSerializer.INSTANCE, borderTop);
                        seen1 |= 8;
                        break;
                    case 36:
                        borderRight = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 36, ValueModelSerializer.INSTANCE, borderRight);
                        seen1 |= 0x10;
                        break;
                    case 37:
                        borderBottom = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        seen1 |= 0x20;
                        break;
                    case 38:
                        borderColorLeft = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        seen1 |= 0x40;
                        break;
                    case 39:
                        borderColorTop = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        seen1 |= 0x80;
                        break;
                    case 40:
                        borderColorRight = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        seen1 |= 0x100;
                        break;
                    case 41:
                        borderColorBottom = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        seen1 |= 0x200;
                        break;
                    case 42:
                        roundedCornerTopLeft = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        seen1 |= 0x400;
                        break;
                    case 43:
                        roundedCornerTopRight = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        seen1 |= 0x800;
                        break;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        seen1 |= 0x1000;
                        break;
                    case 45:
                        roundedCornerBottomRight = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        seen1 |= 0x2000;
                        break;
                    case 46:
                        elevation = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 46, ValueModelSerializer.INSTANCE, elevation);
                        seen1 |= 0x4000;
                        break;
                    case 47:
                        // pressHandler is index 47, which is 32 + 15, so its bit in seen1 is
                        // 0x8000.
                        pressHandler = (ActionModel) input.decodeNullableSerializableElement(serialDescriptor, 47, ActionModelSerializer.INSTANCE, pressHandler);
                        seen1 |= 0x8000;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel) input.decodeNullableSerializableElement(serialDescriptor, 48, ActionModelSerializer.INSTANCE, secondaryPressHandler);
                        seen1 |= 0x10000;
                        break;
                    case 49:
                        fontSize = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 49, ValueModelSerializer.INSTANCE, fontSize);
                        seen1 |= 0x20000;
                        break;
                    case 50:
                        fontFamily = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        seen1 |= 0x40000;
                        break;
                    case 51:
                        fontWeight = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        seen1 |= 0x80000;
                        break;
                    case 52:
                        fontStyle = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        seen1 |= 0x100000;
                        break;
                    case 53:
                        fontVariant = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        seen1 |= 0x200000;
                        break;
                    case 54:
                        // children uses the non-nullable read with the list serializer from
                        // fieldSerializers. Its bit is bit 22 of seen1, 0x400000, since 54 = 32 +
                        // 22.
                        children = (List) input.decodeSerializableElement(serialDescriptor, 54, fieldSerializers[54], children);
                        seen1 |= 0x400000;
                        break;
                    case 55:
                        // gradientStartColor is index 55, which is 32 + 23, so its bit is
                        // 0x800000. The value itself is passed on to the base constructor.
                        gradientStartColor = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 55, ValueModelSerializer.INSTANCE, gradientStartColor);
                        seen1 |= 0x800000;
                        break;
                    case 56:
                        gradientStartOpacity = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 56, ValueModelSerializer.INSTANCE, gradientStartOpacity);
                        seen1 |= 0x1000000;
                        break;
                    case 57:
                        gradientEndColor = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 57, ValueModelSerializer.INSTANCE, gradientEndColor);
                        seen1 |= 0x2000000;
                        break;
                    case 58:
                        gradientEndOpacity = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 58, ValueModelSerializer.INSTANCE, gradientEndOpacity);
                        seen1 |= 0x4000000;
                        break;
                    case 59:
                        gradientStartX = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 59, ValueModelSerializer.INSTANCE, gradientStartX);
                        // gradientStartX sets bit 27, 0x8000000, the same bit the constructor
                        // tests before keeping the value. The two constants must stay equal, or a
                        // value that was read would be dropped.
                        seen1 |= 0x8000000;
                        break;
                    case 60:
                        gradientStartY = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 60, ValueModelSerializer.INSTANCE, gradientStartY);
                        seen1 |= 0x10000000;
                        break;
                    case 61:
                        gradientRadius = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 61, ValueModelSerializer.INSTANCE, gradientRadius);
                        seen1 |= 0x20000000;
                        break;
                    default:
                        // Any index other than -1 or 0 to 61 throws UnknownFieldException carrying
                        // that index. Decoding then ends and no object is returned.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed only when the loop ends normally. If a case throws, this
            // call is skipped.
            input.endStructure(serialDescriptor);
            // Arguments follow descriptor order, with the two masks first. Swapping two same-typed
            // ValueModel arguments would still compile but would silently put values in the wrong
            // fields.
            return new JGORadialGradientBoxModel(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity,
                    pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel,
                    bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width,
                    height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop,
                    marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight,
                    borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom,
                    roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight,
                    elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle,
                    fontVariant, children, gradientStartColor, gradientStartOpacity, gradientEndColor,
                    gradientEndOpacity, gradientStartX, gradientStartY, gradientRadius);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block. deserialize and serialize
            // both fetch it through here.
            return descriptor;
        }

        /**
         * Writes one object. The base class's writeSelf runs first with the same output and
         * descriptor, then indexes 59 to 61 are added, and finally the structure is closed.
         */
        public void serialize(Encoder encoder, JGORadialGradientBoxModel value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            // All writes, including those made by writeSelf, go through this wrapper around the
            // composite encoder opened for this descriptor.
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            JGORadialGradientBoxModel.Companion companion = JGORadialGradientBoxModel.Companion;
            // Runs before the three writes below, so this class's elements come after everything
            // writeSelf produces for the same object.
            JGOBaseGradientBoxModel.writeSelf(value, output, serialDescriptor);
            // gradientStartX is written when it is non-null, or when the output reports that
            // default values should be encoded. Otherwise a null field is left out, and it decodes
            // back to null because its mask bit stays clear. For example, with only gradientRadius
            // set and defaults not requested, index 61 is the only one of these three that gets
            // written.
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.gradientStartX != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 59, ValueModelSerializer.INSTANCE, value.gradientStartX);
            }
            // gradientStartY at index 60 follows the same rule.
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.gradientStartY != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 60, ValueModelSerializer.INSTANCE, value.gradientStartY);
            }
            // gradientRadius at index 61 follows the same rule.
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.gradientRadius != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 61, ValueModelSerializer.INSTANCE, value.gradientRadius);
            }
            // Closes the structure opened at the start of serialize, once every element of this
            // object has been written.
            output.endStructure(serialDescriptor);
        }

        /**
         * The class has no type parameters, so there are no serializers to supply for them.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        /**
         * Untyped entry point from the KSerializer interface. It casts and delegates to the typed
         * serialize, so an object of any other type throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (JGORadialGradientBoxModel) obj);
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {}
    }

    /**
     * Serves Kotlin callers that look up the serializer through the class's companion.
     */
    public static final class Companion {
        /**
         * Returns the shared INSTANCE, so every lookup gets the same object with the same
         * descriptor.
         */
        public final KSerializer serializer() {
            return JGORadialGradientBoxModel.$serializer.INSTANCE;
        }
    }
}
