/*
 * Defines the pager variant of the box model and the serializer that reads and writes it with
 * kotlinx.serialization. Of the 57 serial elements, indices 0 to 54 are decoded here but handed to
 * the JGOAbstractBoxModel constructor and written back through JGOAbstractBoxModel.writeSelf.
 * transition and loop are stored and written by this class. Decoding walks the element indices the
 * decoder reports, records each index seen in two bit masks, and passes values and masks to the
 * constructor, which keeps transition and loop only when their bits are set. The element order
 * fixed in the descriptor's static block is shared by childSerializers, the deserialize switch,
 * the static serializers array, serialize and the constructor, so all of them must change
 * together.
 */
package com.calreren.sdk.network.models;

import app.serialization.ActionModel;
import app.serialization.ActionModelSerializer;
import app.serialization.BoxTypeSerializer;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

import com.calreren.sdk.box.params.JGOBoxType;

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

import yf.k_2;

/**
 * The serializer for this type is $serializer.INSTANCE, reached through Companion.serializer() and
 * the static serializer() below.
 */
@Serializable
public final class JGOPagerBoxModel extends JGOAbstractBoxModel {
    /**
     * The only Companion instance; its serializer() returns $serializer.INSTANCE, and the static
     * serializer() below delegates to it.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOPagerBoxModel> serializer() {
        // The cast is unchecked because Companion.serializer() is declared with the raw
        // KSerializer type, but the value it returns is always $serializer.INSTANCE, which handles
        // JGOPagerBoxModel.
        return (KSerializer<JGOPagerBoxModel>) Companion.serializer();
    }
    /**
     * Per-index serializers laid out like the descriptor's 57 elements. Slots 0 to 53 and 55 to 56
     * are null, and only slot 54, the children element, holds a serializer, built from
     * JGOAbstractBoxModel's serializer. childSerializers and deserialize both read slot 54 from
     * this array, so the element list and the decoding of children use the same object.
     */
    public static final KSerializer[] serializers = {
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            new d_2(JGOAbstractBoxModel.Companion.serializer(), 0),
            null,
            null
    };
    /**
     * Null unless decoding saw index 55, which is bit 23 of seen1 in the constructor.
     */
    public final ValueModel transition;
    /**
     * Null unless decoding saw index 56, which is bit 24 of seen1 in the constructor.
     */
    public final ValueModel loop;

    /**
     * One stateless instance, INSTANCE, serves every encode and decode call. Its descriptor is
     * built once, when the class is first initialised.
     */
    public static final class $serializer
            implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Assigned in the static block before the descriptor is built, because the descriptor
         * constructor is given this same instance.
         */
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The instance must exist first so it can be passed to the
            // PluginGeneratedSerialDescriptor constructor just below.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The third argument, 57, is the element count. It must equal the number of addElement
            // calls below and the length of the arrays used by childSerializers and
            // JGOPagerBoxModel.serializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor(
                            "com.calreren.sdk.network.models.JGOPagerBoxModel",
                            serializer,
                            57);
            // Each addElement call takes the next index, so type is 0, boxId is 1 and so on up to
            // loop at 56. The second argument, true, marks the element optional, so no element is
            // required when decoding.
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
            // columnSpan lands at index 32, the first index whose bit goes into seen1 instead of
            // seen0.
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
            // pressHandler and secondaryPressHandler are indices 47 and 48, the only elements read
            // as ActionModel rather than ValueModel.
            pluginGeneratedSerialDescriptor.addElement("pressHandler", true);
            pluginGeneratedSerialDescriptor.addElement("secondaryPressHandler", true);
            pluginGeneratedSerialDescriptor.addElement("fontSize", true);
            pluginGeneratedSerialDescriptor.addElement("fontFamily", true);
            pluginGeneratedSerialDescriptor.addElement("fontWeight", true);
            pluginGeneratedSerialDescriptor.addElement("fontStyle", true);
            pluginGeneratedSerialDescriptor.addElement("fontVariant", true);
            // children is index 54, the slot that holds a serializer in
            // JGOPagerBoxModel.serializers.
            pluginGeneratedSerialDescriptor.addElement("children", true);
            // transition and loop, indices 55 and 56, are the only elements this class stores in
            // its own fields. Every earlier index is passed on to JGOAbstractBoxModel.
            pluginGeneratedSerialDescriptor.addElement("transition", true);
            pluginGeneratedSerialDescriptor.addElement("loop", true);
            // Published only after all 57 elements have been added.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {}

        /**
         * Returns one serializer per element in descriptor index order. A serializer placed at the
         * wrong position would be paired with the wrong element.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = JGOPagerBoxModel.serializers;
            // The length 57 matches the descriptor's element count, with one slot per index from 0
            // to 56.
            KSerializer[] serializers = new KSerializer[57];
            // Index 0 uses BoxTypeSerializer as it is. Every other index except 54 goes through
            // i_2.s0.
            serializers[0] = BoxTypeSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // boxId and name, indices 1 and 2, are the only String elements. deserialize reads
            // them with StringSerializer as well.
            serializers[1] = i_2.s0(stringSerializer);
            serializers[2] = i_2.s0(stringSerializer);
            // From index 3 to 56, every slot except 47, 48 and 54 uses ValueModelSerializer,
            // matching the ValueModel locals in deserialize.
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
            // Indices 47 and 48 match the ActionModelSerializer reads in cases 47 and 48 of
            // deserialize.
            serializers[47] = i_2.s0(ActionModelSerializer.INSTANCE);
            serializers[48] = i_2.s0(ActionModelSerializer.INSTANCE);
            serializers[49] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[50] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[51] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[52] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[53] = i_2.s0(ValueModelSerializer.INSTANCE);
            // Taken from the static array, not built here, so this slot holds the same serializer
            // that deserialize uses for children.
            serializers[54] = fieldSerializers[54];
            serializers[55] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[56] = i_2.s0(ValueModelSerializer.INSTANCE);
            return serializers;
        }

        /**
         * JGOPagerBoxModel declares no type parameters; the array returned comes from e7.b_2.h.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return e7.b_2.h;
        }

        /**
         * Reads elements in whatever order the decoder reports them and keeps each value in a
         * local. Once the decoder reports index -1, it builds the model from those locals and the
         * two masks.
         */
        @Override
        public JGOPagerBoxModel deserialize(Decoder decoder) {
            final SerialDescriptor descriptor = getDescriptor();
            // Every read below goes through this wrapper. It wraps the decoder that beginStructure
            // returns for this descriptor.
            final structure.StructureDecoder composite = new structure.StructureDecoder(decoder.beginStructure(descriptor));
            // Only slot 54 of this array is used, for children.
            KSerializer[] fieldSerializers = JGOPagerBoxModel.serializers;
            composite.x();
            // Every local starts as null. An element missing from the input therefore reaches the
            // constructor as null, with its mask bit still clear.
            JGOBoxType _boxType = null;
            // Bit masks of the fields read: seen0 for indices 0-31, seen1 for 32-56.
            int seen0 = 0;
            int seen1 = 0;
            ValueModel _opacity = null;
            ValueModel _pressConfirmation = null;
            ValueModel _pressConfirmationMessage = null;
            ValueModel _pressConfirmationNoLabel = null;
            ActionModel _secondaryPressHandler = null;
            ValueModel _borderLeft = null;
            // A raw List, because the value read with fieldSerializers[54] is only cast to List.
            List _children = null;
            ValueModel _transition = null;
            ValueModel _loop = null;
            String _boxId = null;
            String _name = null;
            ValueModel _accessibilityLabel = null;
            ValueModel _visible = null;
            ValueModel _pressConfirmationYesLabel = null;
            ValueModel _bgColor = null;
            ValueModel _fgColor = null;
            ValueModel _blur = null;
            ValueModel _scrollX = null;
            ValueModel _scrollY = null;
            ValueModel _pressable = null;
            ValueModel _scrollable = null;
            ValueModel _scrollDirection = null;
            ValueModel _top = null;
            ValueModel _left = null;
            ValueModel _width = null;
            ValueModel _height = null;
            ValueModel _paddingLeft = null;
            ValueModel _paddingRight = null;
            ValueModel _paddingTop = null;
            ValueModel _paddingBottom = null;
            ValueModel _marginLeft = null;
            ValueModel _marginRight = null;
            ValueModel _marginTop = null;
            ValueModel _marginBottom = null;
            ValueModel _grow = null;
            ValueModel _alignSelf = null;
            ValueModel _columnSpan = null;
            ValueModel _rowSpan = null;
            ValueModel _borderTop = null;
            ValueModel _borderRight = null;
            ValueModel _borderBottom = null;
            ValueModel _borderColorLeft = null;
            ValueModel _borderColorTop = null;
            ValueModel _borderColorRight = null;
            ValueModel _borderColorBottom = null;
            ValueModel _roundedCornerTopLeft = null;
            ValueModel _roundedCornerTopRight = null;
            ValueModel _roundedCornerBottomLeft = null;
            ValueModel _roundedCornerBottomRight = null;
            ActionModel _pressHandler = null;
            ValueModel _elevation = null;
            ValueModel _fontSize = null;
            ValueModel _fontFamily = null;
            ValueModel _fontWeight = null;
            ValueModel _fontStyle = null;
            ValueModel _fontVariant = null;
            // state turns false only on index -1. Any other index outside 0 to 56 throws before
            // the loop can finish.
            boolean state = true;
            while (state) {
                // Each pass fetches the next element index. The switch maps it to that element's
                // local variable and mask bit.
                final int elementIndex = composite.w(descriptor);
                switch (elementIndex) {
                    // Index 56 sets bit 56 - 32 = 24 of seen1, and 1 << 24 = 16777216. The
                    // constructor tests the same bit before keeping loop.
                    case 56:
                        seen1 |= 16777216;
                        // The current _loop is passed back in with the call. If the element
                        // appears more than once, the local ends up holding whatever the last read
                        // returns.
                        _loop = (ValueModel) composite.y(
                                descriptor, 56, ValueModelSerializer.INSTANCE, _loop);
                        break;
                    // Index 55 sets bit 23 of seen1, and 1 << 23 = 8388608. The constructor checks
                    // this bit for transition.
                    case 55:
                        seen1 |= 8388608;
                        _transition = (ValueModel) composite.y(
                                descriptor, 55, ValueModelSerializer.INSTANCE, _transition);
                        break;
                    // Index 54 sets bit 22 of seen1, and 1 << 22 = 4194304.
                    case 54:
                        seen1 |= 4194304;
                        // Only this case and case 0 read through q instead of y. This case uses
                        // the serializer from the static array.
                        _children = (List) composite
                                .q(descriptor, 54, fieldSerializers[54], _children);
                        break;
                    // Index 53 sets bit 21 of seen1, and 1 << 21 = 2097152. The cases for indices
                    // 49 to 52 step down one bit each, to 131072 at index 49.
                    case 53:
                        seen1 |= 2097152;
                        _fontVariant = (ValueModel) composite.y(
                                descriptor, 53, ValueModelSerializer.INSTANCE, _fontVariant);
                        break;
                    case 52:
                        seen1 |= 1048576;
                        _fontStyle = (ValueModel) composite.y(
                                descriptor, 52, ValueModelSerializer.INSTANCE, _fontStyle);
                        break;
                    case 51:
                        seen1 |= 524288;
                        _fontWeight = (ValueModel) composite.y(
                                descriptor, 51, ValueModelSerializer.INSTANCE, _fontWeight);
                        break;
                    case 50:
                        seen1 |= 262144;
                        _fontFamily = (ValueModel) composite.y(
                                descriptor, 50, ValueModelSerializer.INSTANCE, _fontFamily);
                        break;
                    case 49:
                        seen1 |= 131072;
                        _fontSize = (ValueModel) composite.y(
                                descriptor, 49, ValueModelSerializer.INSTANCE, _fontSize);
                        break;
                    // Index 48 sets bit 16 of seen1, and 1 << 16 = 65536. The value is read as
                    // ActionModel, matching slot 48 in childSerializers.
                    case 48:
                        seen1 |= 65536;
                        _secondaryPressHandler = (ActionModel) composite.y(
                                descriptor,
                                48,
                                ActionModelSerializer.INSTANCE,
                                _secondaryPressHandler);
                        break;
                    // Index 47 sets bit 15 of seen1, and 1 << 15 = 32768. This is the other
                    // ActionModel element.
                    case 47:
                        seen1 |= 32768;
                        _pressHandler = (ActionModel) composite.y(
                                descriptor,
                                47,
                                ActionModelSerializer.INSTANCE,
                                _pressHandler);
                        break;
                    // Index 46 sets bit 14 of seen1, and 1 << 14 = 16384. From here down to index
                    // 32, each case halves the constant.
                    case 46:
                        seen1 |= 16384;
                        _elevation = (ValueModel) composite.y(
                                descriptor, 46, ValueModelSerializer.INSTANCE, _elevation);
                        break;
                    case 45:
                        seen1 |= 8192;
                        _roundedCornerBottomRight = (ValueModel) composite.y(
                                descriptor,
                                45,
                                ValueModelSerializer.INSTANCE,
                                _roundedCornerBottomRight);
                        break;
                    case 44:
                        seen1 |= 4096;
                        _roundedCornerBottomLeft = (ValueModel) composite.y(
                                descriptor,
                                44,
                                ValueModelSerializer.INSTANCE,
                                _roundedCornerBottomLeft);
                        break;
                    // Index 43 sets bit 11 of seen1, and 1 << 11 = 2048.
                    case 43:
                        seen1 |= 2048;
                        _roundedCornerTopRight = (ValueModel) composite.y(
                                descriptor,
                                43,
                                ValueModelSerializer.INSTANCE,
                                _roundedCornerTopRight);
                        break;
                    case 42:
                        seen1 |= 1024;
                        _roundedCornerTopLeft = (ValueModel) composite.y(
                                descriptor,
                                42,
                                ValueModelSerializer.INSTANCE,
                                _roundedCornerTopLeft);
                        break;
                    case 41:
                        seen1 |= 512;
                        _borderColorBottom = (ValueModel) composite.y(
                                descriptor,
                                41,
                                ValueModelSerializer.INSTANCE,
                                _borderColorBottom);
                        break;
                    case 40:
                        seen1 |= 256;
                        _borderColorRight = (ValueModel) composite.y(
                                descriptor,
                                40,
                                ValueModelSerializer.INSTANCE,
                                _borderColorRight);
                        break;
                    case 39:
                        seen1 |= 128;
                        _borderColorTop = (ValueModel) composite.y(
                                descriptor,
                                39,
                                ValueModelSerializer.INSTANCE,
                                _borderColorTop);
                        break;
                    case 38:
                        seen1 |= 64;
                        _borderColorLeft = (ValueModel) composite.y(
                                descriptor,
                                38,
                                ValueModelSerializer.INSTANCE,
                                _borderColorLeft);
                        break;
                    case 37:
                        seen1 |= 32;
                        _borderBottom = (ValueModel) composite.y(
                                descriptor,
                                37,
                                ValueModelSerializer.INSTANCE,
                                _borderBottom);
                        break;
                    case 36:
                        seen1 |= 16;
                        _borderRight = (ValueModel) composite.y(
                                descriptor,
                                36,
                                ValueModelSerializer.INSTANCE,
                                _borderRight);
                        break;
                    case 35:
                        seen1 |= 8;
                        _borderTop = (ValueModel) composite.y(
                                descriptor, 35, ValueModelSerializer.INSTANCE, _borderTop);
                        break;
                    case 34:
                        seen1 |= 4;
                        _borderLeft = (ValueModel) composite.y(
                                descriptor, 34, ValueModelSerializer.INSTANCE, _borderLeft);
                        break;
                    case 33:
                        seen1 |= 2;
                        _rowSpan = (ValueModel) composite.y(
                                descriptor, 33, ValueModelSerializer.INSTANCE, _rowSpan);
                        break;
                    // Index 32 takes the lowest bit of seen1, which is 1.
                    case 32:
                        seen1 |= 1;
                        _columnSpan = (ValueModel) composite.y(
                                descriptor,
                                32,
                                ValueModelSerializer.INSTANCE,
                                _columnSpan);
                        break;
                    // Index 31 sets bit 31 of seen0, and 1 << 31 is Integer.MIN_VALUE, the sign
                    // bit. seen0 becomes negative whenever alignSelf is read; only the bits are
                    // tested later, never the sign.
                    case 31:
                        seen0 |= Integer.MIN_VALUE;
                        _alignSelf = (ValueModel) composite.y(
                                descriptor, 31, ValueModelSerializer.INSTANCE, _alignSelf);
                        break;
                    // Index 30 sets bit 30 of seen0, and 1 << 30 = 1073741824.
                    case 30:
                        seen0 |= 1073741824;
                        _grow = (ValueModel) composite.y(
                                descriptor, 30, ValueModelSerializer.INSTANCE, _grow);
                        break;
                    case 29:
                        seen0 |= 536870912;
                        _marginBottom = (ValueModel) composite.y(
                                descriptor,
                                29,
                                ValueModelSerializer.INSTANCE,
                                _marginBottom);
                        break;
                    case 28:
                        seen0 |= 268435456;
                        _marginTop = (ValueModel) composite.y(
                                descriptor, 28, ValueModelSerializer.INSTANCE, _marginTop);
                        break;
                    case 27:
                        seen0 |= 134217728;
                        _marginRight = (ValueModel) composite.y(
                                descriptor,
                                27,
                                ValueModelSerializer.INSTANCE,
                                _marginRight);
                        break;
                    case 26:
                        seen0 |= 67108864;
                        _marginLeft = (ValueModel) composite.y(
                                descriptor, 26, ValueModelSerializer.INSTANCE, _marginLeft);
                        break;
                    case 25:
                        seen0 |= 33554432;
                        _paddingBottom = (ValueModel) composite.y(
                                descriptor,
                                25,
                                ValueModelSerializer.INSTANCE,
                                _paddingBottom);
                        break;
                    // Index 24 sets 1 << 24 = 16777216 in seen0. That is the same number as loop's
                    // bit, but in the other mask, so the two never clash.
                    case 24:
                        seen0 |= 16777216;
                        _paddingTop = (ValueModel) composite.y(
                                descriptor, 24, ValueModelSerializer.INSTANCE, _paddingTop);
                        break;
                    case 23:
                        seen0 |= 8388608;
                        _paddingRight = (ValueModel) composite.y(
                                descriptor,
                                23,
                                ValueModelSerializer.INSTANCE,
                                _paddingRight);
                        break;
                    case 22:
                        seen0 |= 4194304;
                        _paddingLeft = (ValueModel) composite.y(
                                descriptor, 22, ValueModelSerializer.INSTANCE, _paddingLeft);
                        break;
                    case 21:
                        seen0 |= 2097152;
                        _height = (ValueModel) composite.y(
                                descriptor, 21, ValueModelSerializer.INSTANCE, _height);
                        break;
                    case 20:
                        seen0 |= 1048576;
                        _width = (ValueModel) composite.y(
                                descriptor, 20, ValueModelSerializer.INSTANCE, _width);
                        break;
                    case 19:
                        seen0 |= 524288;
                        _left = (ValueModel) composite.y(
                                descriptor, 19, ValueModelSerializer.INSTANCE, _left);
                        break;
                    case 18:
                        seen0 |= 262144;
                        _top = (ValueModel) composite.y(
                                descriptor, 18, ValueModelSerializer.INSTANCE, _top);
                        break;
                    case 17:
                        seen0 |= 131072;
                        _scrollDirection = (ValueModel) composite.y(
                                descriptor,
                                17,
                                ValueModelSerializer.INSTANCE,
                                _scrollDirection);
                        break;
                    case 16:
                        seen0 |= 65536;
                        _scrollable = (ValueModel) composite.y(
                                descriptor,
                                16,
                                ValueModelSerializer.INSTANCE,
                                _scrollable);
                        break;
                    case 15:
                        seen0 |= 32768;
                        _pressable = (ValueModel) composite.y(
                                descriptor, 15, ValueModelSerializer.INSTANCE, _pressable);
                        break;
                    case 14:
                        seen0 |= 16384;
                        _scrollY = (ValueModel) composite.y(
                                descriptor, 14, ValueModelSerializer.INSTANCE, _scrollY);
                        break;
                    case 13:
                        seen0 |= 8192;
                        _scrollX = (ValueModel) composite.y(
                                descriptor, 13, ValueModelSerializer.INSTANCE, _scrollX);
                        break;
                    case 12:
                        seen0 |= 4096;
                        _blur = (ValueModel) composite.y(
                                descriptor, 12, ValueModelSerializer.INSTANCE, _blur);
                        break;
                    case 11:
                        seen0 |= 2048;
                        _fgColor = (ValueModel) composite.y(
                                descriptor, 11, ValueModelSerializer.INSTANCE, _fgColor);
                        break;
                    // Index 10 sets bit 10 of seen0, and 1 << 10 = 1024.
                    case 10:
                        seen0 |= 1024;
                        _bgColor = (ValueModel) composite.y(
                                descriptor, 10, ValueModelSerializer.INSTANCE, _bgColor);
                        break;
                    case 9:
                        seen0 |= 512;
                        _pressConfirmationYesLabel = (ValueModel) composite.y(
                                descriptor,
                                9,
                                ValueModelSerializer.INSTANCE,
                                _pressConfirmationYesLabel);
                        break;
                    case 8:
                        seen0 |= 256;
                        _pressConfirmationNoLabel = (ValueModel) composite.y(
                                descriptor,
                                8,
                                ValueModelSerializer.INSTANCE,
                                _pressConfirmationNoLabel);
                        break;
                    case 7:
                        seen0 |= 128;
                        _pressConfirmationMessage = (ValueModel) composite.y(
                                descriptor,
                                7,
                                ValueModelSerializer.INSTANCE,
                                _pressConfirmationMessage);
                        break;
                    case 6:
                        seen0 |= 64;
                        _pressConfirmation = (ValueModel) composite.y(
                                descriptor,
                                6,
                                ValueModelSerializer.INSTANCE,
                                _pressConfirmation);
                        break;
                    case 5:
                        seen0 |= 32;
                        _opacity = (ValueModel) composite.y(
                                descriptor, 5, ValueModelSerializer.INSTANCE, _opacity);
                        break;
                    case 4:
                        seen0 |= 16;
                        _visible = (ValueModel) composite.y(
                                descriptor, 4, ValueModelSerializer.INSTANCE, _visible);
                        break;
                    case 3:
                        seen0 |= 8;
                        _accessibilityLabel = (ValueModel) composite.y(
                                descriptor,
                                3,
                                ValueModelSerializer.INSTANCE,
                                _accessibilityLabel);
                        break;
                    // name is one of the two String elements, read with StringSerializer like
                    // boxId below.
                    case 2:
                        seen0 |= 4;
                        _name = (String) composite.y(
                                descriptor,
                                2,
                                StringSerializer.INSTANCE,
                                _name);
                        break;
                    case 1:
                        seen0 |= 2;
                        _boxId = (String) composite.y(
                                descriptor,
                                1,
                                StringSerializer.INSTANCE,
                                _boxId);
                        break;
                    // Index 0 sets bit 0 of seen0, which is 1. The value is read through q with
                    // BoxTypeSerializer, as childSerializers also lists for slot 0.
                    case 0:
                        seen0 |= 1;
                        _boxType = (JGOBoxType) composite.q(
                                descriptor,
                                0,
                                BoxTypeSerializer.INSTANCE,
                                _boxType);
                        break;
                    // Index -1 is the only value that ends the loop normally.
                    case -1:
                        state = false;
                        break;
                    // Any other index, such as 57 or -2, throws UnknownFieldException carrying
                    // that index, and no model is built.
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            // Called once after the loop has ended, with the same descriptor, before the model is
            // built.
            composite.a(descriptor);
            // Both masks are passed, so the constructor can tell an element that was never read
            // from one that was read. The arguments after the masks follow descriptor indices 0 to
            // 56 in order, as the constructor's parameters do.
            return new JGOPagerBoxModel(seen0,
                    seen1,
                    _boxType,
                    _boxId,
                    _name,
                    _accessibilityLabel,
                    _visible,
                    _opacity,
                    _pressConfirmation,
                    _pressConfirmationMessage,
                    _pressConfirmationNoLabel,
                    _pressConfirmationYesLabel,
                    _bgColor,
                    _fgColor,
                    _blur,
                    _scrollX,
                    _scrollY,
                    _pressable,
                    _scrollable,
                    _scrollDirection,
                    _top,
                    _left,
                    _width,
                    _height,
                    _paddingLeft,
                    _paddingRight,
                    _paddingTop,
                    _paddingBottom,
                    _marginLeft,
                    _marginRight,
                    _marginTop,
                    _marginBottom,
                    _grow,
                    _alignSelf,
                    _columnSpan,
                    _rowSpan,
                    _borderLeft,
                    _borderTop,
                    _borderRight,
                    _borderBottom,
                    _borderColorLeft,
                    _borderColorTop,
                    _borderColorRight,
                    _borderColorBottom,
                    _roundedCornerTopLeft,
                    _roundedCornerTopRight,
                    _roundedCornerBottomLeft,
                    _roundedCornerBottomRight,
                    _elevation,
                    _pressHandler,
                    _secondaryPressHandler,
                    _fontSize,
                    _fontFamily,
                    _fontWeight,
                    _fontStyle,
                    _fontVariant,
                    _children,
                    _transition,
                    _loop);
        }

        /**
         * Returns the descriptor built once in the static block, shared by every call.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the inherited elements first, then transition and loop, then ends the structure.
         * A null transition or loop is left out unless output.E(descriptor) returns true.
         */
        public void serialize(Encoder encoder, JGOPagerBoxModel value) {
            final SerialDescriptor descriptor = getDescriptor();
            // Every write below goes through this wrapper around the encoder that beginStructure
            // returns for this descriptor.
            final structure.StructureEncoder output = new structure.StructureEncoder(encoder.beginStructure(descriptor));
            // The inherited part is written through JGOAbstractBoxModel with this same output and
            // descriptor, before this method adds indices 55 and 56.
            JGOAbstractBoxModel.writeSelf(value, output, descriptor);
            // Example: with transition null and output.E returning false, index 55 is not written.
            // Decoding that output leaves bit 23 of seen1 clear, so transition comes back as null.
            if (output.E(descriptor) || value.transition != null) {
                output.t(
                        descriptor,
                        55,
                        ValueModelSerializer.INSTANCE,
                        value.transition);
            }
            // Same rule for loop at index 56. A non-null loop is always written, whatever output.E
            // returns.
            if (output.E(descriptor) || value.loop != null) {
                output.t(
                        descriptor,
                        56,
                        ValueModelSerializer.INSTANCE,
                        value.loop);
            }
            // Called last, after both optional elements.
            output.a(descriptor);
        }

        /**
         * Untyped entry point. It casts and delegates, so a value of any other type fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JGOPagerBoxModel) value);
        }
    }

    /**
     * Holds the serializer() accessor used by the static JGOPagerBoxModel.serializer().
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return JGOPagerBoxModel.$serializer.INSTANCE;
        }
    }

    /**
     * Takes the two masks, then one argument per descriptor element in index order. The first 55
     * go to JGOAbstractBoxModel, and transition and loop are checked against seen1 here.
     */
    public JGOPagerBoxModel(
            int seen0,
            int seen1,
            final JGOBoxType _boxType,
            final String _boxId,
            final String _name,
            final ValueModel _accessibilityLabel,
            final ValueModel _visible,
            final ValueModel _opacity,
            final ValueModel _pressConfirmation,
            final ValueModel _pressConfirmationMessage,
            final ValueModel _pressConfirmationNoLabel,
            final ValueModel _pressConfirmationYesLabel,
            final ValueModel _bgColor,
            final ValueModel _fgColor,
            final ValueModel _blur,
            final ValueModel _scrollX,
            final ValueModel _scrollY,
            final ValueModel _pressable,
            final ValueModel _scrollable,
            final ValueModel _scrollDirection,
            final ValueModel _top,
            final ValueModel _left,
            final ValueModel _width,
            final ValueModel _height,
            final ValueModel _paddingLeft,
            final ValueModel _paddingRight,
            final ValueModel _paddingTop,
            final ValueModel _paddingBottom,
            final ValueModel _marginLeft,
            final ValueModel _marginRight,
            final ValueModel _marginTop,
            final ValueModel _marginBottom,
            final ValueModel _grow,
            final ValueModel _alignSelf,
            final ValueModel _columnSpan,
            final ValueModel _rowSpan,
            final ValueModel _borderLeft,
            final ValueModel _borderTop,
            final ValueModel _borderRight,
            final ValueModel _borderBottom,
            final ValueModel _borderColorLeft,
            final ValueModel _borderColorTop,
            final ValueModel _borderColorRight,
            final ValueModel _borderColorBottom,
            final ValueModel _roundedCornerTopLeft,
            final ValueModel _roundedCornerTopRight,
            final ValueModel _roundedCornerBottomLeft,
            final ValueModel _roundedCornerBottomRight,
            final ValueModel _elevation,
            final ActionModel _pressHandler,
            final ActionModel _secondaryPressHandler,
            final ValueModel _fontSize,
            final ValueModel _fontFamily,
            final ValueModel _fontWeight,
            final ValueModel _fontStyle,
            final ValueModel _fontVariant,
            final List _children,
            final ValueModel _transition,
            final ValueModel _loop
    ) {
        // The masks go to the superclass too, along with every element from index 0 to 54.
        super(
                seen0,
                seen1,
                _boxType,
                _boxId,
                _name,
                _accessibilityLabel,
                _visible,
                _opacity,
                _pressConfirmation,
                _pressConfirmationMessage,
                _pressConfirmationNoLabel,
                _pressConfirmationYesLabel,
                _bgColor,
                _fgColor,
                _blur,
                _scrollX,
                _scrollY,
                _pressable,
                _scrollable,
                _scrollDirection,
                _top,
                _left,
                _width,
                _height,
                _paddingLeft,
                _paddingRight,
                _paddingTop,
                _paddingBottom,
                _marginLeft,
                _marginRight,
                _marginTop,
                _marginBottom,
                _grow,
                _alignSelf,
                _columnSpan,
                _rowSpan,
                _borderLeft,
                _borderTop,
                _borderRight,
                _borderBottom,
                _borderColorLeft,
                _borderColorTop,
                _borderColorRight,
                _borderColorBottom,
                _roundedCornerTopLeft,
                _roundedCornerTopRight,
                _roundedCornerBottomLeft,
                _roundedCornerBottomRight,
                _elevation,
                _pressHandler,
                _secondaryPressHandler,
                _fontSize,
                _fontFamily,
                _fontWeight,
                _fontStyle,
                _fontVariant,
                _children
        );
        // Every field is optional, so the required-field masks are zero.
        if ((seen0 & 0) != 0 || (seen1 & 0) != 0) {
            k_2.w0(
                    new int[] {seen0, seen1},
                    new int[] {0, 0},
                    JGOPagerBoxModel.$serializer.INSTANCE.getDescriptor()
            );
            throw null;
        }
        // Bit 23 of seen1 stands for index 55. When it is clear, transition is set to null even if
        // _transition is not null. For example, seen1 = 16777216 keeps loop but drops transition.
        if ((seen1 & 8388608) == 0) {
            this.transition = null;
        } else {
            this.transition = _transition;
        }
        // Bit 24 of seen1, which is 16777216, stands for index 56. With seen1 = 8388608 | 16777216
        // = 25165824, both transition and loop are kept.
        if ((seen1 & 16777216) == 0) {
            this.loop = null;
        } else {
            this.loop = _loop;
        }
    }
}
