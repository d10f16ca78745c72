/*
 * Describes a box model that adds four optional gradient values (start color, start opacity, end
 * color, end opacity) to the elements 0 to 54 passed to JGOAbstractBoxModel, and converts it to
 * and from kotlinx.serialization encoders and decoders. The nested $serializer owns a 59-element
 * descriptor whose element order fixes the index of every property. childSerializers, deserialize,
 * writeSelf and the mask-based constructor must all use those same indices. Decoding reads
 * elements in any order into locals and records each one seen as a bit in two int masks. It then
 * hands the locals and masks to the constructor, which keeps a gradient value only if its bit is
 * set. Encoding goes through writeSelf, which writes the superclass part first and then elements
 * 55 to 58.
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
 * The four gradient fields are final and are assigned only in the mask-based constructor, the only
 * constructor this class declares. Any new property therefore needs a descriptor element, a
 * childSerializers slot, a switch case with its own mask bit, a constructor parameter and a
 * writeSelf branch, all at the same index.
 */
@Serializable
public class JGOBaseGradientBoxModel extends JGOAbstractBoxModel {
    /**
     * Exposes the serializer singleton through Companion.serializer(), so callers can get it
     * without naming the nested $serializer class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element number, with 59 entries to match the descriptor. Only index 54 (children)
     * holds a serializer, built from JGOAbstractBoxModel's serializer and 0. Both childSerializers
     * and deserialize read that one slot, so the children list is handled by the same instance on
     * both paths; the null slots are never read in this class.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, new d_2(JGOAbstractBoxModel.Companion.serializer(), 0), null,
            null, null, null};
    /**
     * Element 55, tracked by seen2 bit 0x800000. It is null when the element was absent from
     * decoded input, and writeSelf then skips it unless output.E returns true.
     */
    public final ValueModel gradientStartColor;
    /**
     * Element 56, tracked by seen2 bit 0x1000000, and null when that bit was clear during
     * construction.
     */
    public final ValueModel gradientStartOpacity;
    /**
     * Element 57, tracked by seen2 bit 0x2000000, and null when that bit was clear during
     * construction.
     */
    public final ValueModel gradientEndColor;
    /**
     * Element 58, tracked by seen2 bit 0x4000000, and null when that bit was clear during
     * construction.
     */
    public final ValueModel gradientEndOpacity;

    // Used by the generated serializer; seen1 and seen2 mark which elements were present.
    public JGOBaseGradientBoxModel(int seen1, int seen2, JGOBoxType type, String boxId, String name,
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
            ValueModel gradientStartOpacity, ValueModel gradientEndColor, ValueModel gradientEndOpacity) {
        // Passes both masks on unchanged, together with elements 0 to 54, so the superclass sees
        // the same presence bits that were collected in deserialize.
        super(seen1, seen2, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation,
                pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur,
                scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft,
                paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow,
                alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft,
                borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight,
                roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler,
                fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
        // Required-element check; no element is required here.
        if ((((seen1 & 0) != 0 ? 1 : 0) | ((seen2 & 0) == 0 ? 0 : 1)) != 0) {
            // Each mask is ANDed with 0, which gives 0 for any input. For example, seen1 =
            // 0xFFFFFFFF and seen2 = 0 still make the condition 0, so construction continues to
            // the field assignments.
            k_2.w0(new int[]{seen1, seen2}, new int[]{0, 0}, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Elements 32 and up live in seen2 at bit (index - 32). gradientStartColor is element 55,
        // so its bit is 55 - 32 = 23, that is 1 << 23 = 0x800000. A value passed in with its bit
        // clear is dropped and the field becomes null.
        if ((0x800000 & seen2) == 0) {
            this.gradientStartColor = null;
        } else {
            this.gradientStartColor = gradientStartColor;
        }
        if ((0x1000000 & seen2) == 0) {
            this.gradientStartOpacity = null;
        } else {
            this.gradientStartOpacity = gradientStartOpacity;
        }
        if ((0x2000000 & seen2) == 0) {
            this.gradientEndColor = null;
        } else {
            this.gradientEndColor = gradientEndColor;
        }
        // Same presence test as the branches above, written as a conditional expression: element
        // 58 uses bit 58 - 32 = 26, that is 0x4000000.
        this.gradientEndOpacity = (0x4000000 & seen2) != 0 ? gradientEndOpacity : null;
    }

    /**
     * Writes one model into an already-started structure. serialize calls it between
     * beginStructure and output.a, and it must keep the element indices the descriptor assigns.
     */
    public static final void writeSelf(JGOBaseGradientBoxModel model, structure.StructureEncoder output, SerialDescriptor serialDesc) {
        // Writes the superclass part first, so elements up to 54 come before the gradient elements
        // 55 to 58 within one structure.
        JGOAbstractBoxModel.writeSelf(model, output, serialDesc);
        // A gradient element is written when output.E returns true or the field is non-null. A
        // null field with E false is left out, and decoding then keeps that field null because its
        // mask bit stays clear, so a round trip gives null back.
        if (output.E(serialDesc) || model.gradientStartColor != null) {
            // Index 55 must match the position of "gradientStartColor" in the descriptor and the
            // case 55 branch in deserialize, or the value would be read back into the wrong
            // property.
            output.t(serialDesc, 55, ValueModelSerializer.INSTANCE, model.gradientStartColor);
        }
        if (output.E(serialDesc) || model.gradientStartOpacity != null) {
            output.t(serialDesc, 56, ValueModelSerializer.INSTANCE, model.gradientStartOpacity);
        }
        if (output.E(serialDesc) || model.gradientEndColor != null) {
            output.t(serialDesc, 57, ValueModelSerializer.INSTANCE, model.gradientEndColor);
        }
        if (output.E(serialDesc) || model.gradientEndOpacity != null) {
            output.t(serialDesc, 58, ValueModelSerializer.INSTANCE, model.gradientEndOpacity);
        }
    }

    /**
     * Converts JGOBaseGradientBoxModel through a single shared descriptor. deserialize and
     * serialize both build their structures from getDescriptor(), so element indices agree on both
     * paths.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Declared before the static block, so INSTANCE is already set when the block passes it to
         * the descriptor constructor; moving it below would hand the descriptor a null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and returned by getDescriptor on every call.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The 59 here must equal the number of addElement calls below and the array sizes in
            // childSerializers and fieldSerializers.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.calreren.sdk.network.models.JGOBaseGradientBoxModel", INSTANCE, 59);
            // The call order fixes element indices: "type" is 0 and each following call takes the
            // next number. The true flag, passed for every element in this block, marks the
            // element as optional, which matches the constructor check that requires none.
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
            // The gradient elements take indices 55 to 58 in this order, and writeSelf, the switch
            // in deserialize and the constructor's seen2 bits all depend on it.
            serialDescriptor.addElement("gradientStartColor", true);
            serialDescriptor.addElement("gradientStartOpacity", true);
            serialDescriptor.addElement("gradientEndColor", true);
            serialDescriptor.addElement("gradientEndOpacity", true);
            // Published only after all 59 elements are added, so getDescriptor never returns a
            // partly filled descriptor.
            descriptor = serialDescriptor;
        }

        /**
         * Returns a fresh 59-slot array on each call, one serializer per element in descriptor
         * order.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = JGOBaseGradientBoxModel.fieldSerializers;
            KSerializer[] serializers = new KSerializer[59];
            // type uses BoxTypeSerializer as is, while most other elements wrap their serializer
            // in i_2.s0; deserialize likewise reads type through input.q rather than input.y.
            serializers[0] = BoxTypeSerializer.INSTANCE; // type
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = i_2.s0(stringSerializer); // boxId
            serializers[2] = i_2.s0(stringSerializer); // name
            ValueModelSerializer valueSerializer = ValueModelSerializer.INSTANCE;
            serializers[3] = i_2.s0(valueSerializer); // accessibilityLabel
            serializers[4] = i_2.s0(valueSerializer); // visible
            serializers[5] = i_2.s0(valueSerializer); // opacity
            serializers[6] = i_2.s0(valueSerializer); // pressConfirmation
            serializers[7] = i_2.s0(valueSerializer); // pressConfirmationMessage
            serializers[8] = i_2.s0(valueSerializer); // pressConfirmationNoLabel
            serializers[9] = i_2.s0(valueSerializer); // pressConfirmationYesLabel
            serializers[10] = i_2.s0(valueSerializer); // bgColor
            serializers[11] = i_2.s0(valueSerializer); // fgColor
            serializers[12] = i_2.s0(valueSerializer); // blur
            serializers[13] = i_2.s0(valueSerializer); // scrollX
            serializers[14] = i_2.s0(valueSerializer); // scrollY
            serializers[15] = i_2.s0(valueSerializer); // pressable
            serializers[16] = i_2.s0(valueSerializer); // scrollable
            serializers[17] = i_2.s0(valueSerializer); // scrollDirection
            serializers[18] = i_2.s0(valueSerializer); // top
            serializers[19] = i_2.s0(valueSerializer); // left
            serializers[20] = i_2.s0(valueSerializer); // width
            serializers[21] = i_2.s0(valueSerializer); // height
            serializers[22] = i_2.s0(valueSerializer); // paddingLeft
            serializers[23] = i_2.s0(valueSerializer); // paddingRight
            serializers[24] = i_2.s0(valueSerializer); // paddingTop
            serializers[25] = i_2.s0(valueSerializer); // paddingBottom
            serializers[26] = i_2.s0(valueSerializer); // marginLeft
            serializers[27] = i_2.s0(valueSerializer); // marginRight
            serializers[28] = i_2.s0(valueSerializer); // marginTop
            serializers[29] = i_2.s0(valueSerializer); // marginBottom
            serializers[30] = i_2.s0(valueSerializer); // grow
            serializers[31] = i_2.s0(valueSerializer); // alignSelf
            serializers[32] = i_2.s0(valueSerializer); // columnSpan
            serializers[33] = i_2.s0(valueSerializer); // rowSpan
            serializers[34] = i_2.s0(valueSerializer); // borderLeft
            serializers[35] = i_2.s0(valueSerializer); // borderTop
            serializers[36] = i_2.s0(valueSerializer); // borderRight
            serializers[37] = i_2.s0(valueSerializer); // borderBottom
            serializers[38] = i_2.s0(valueSerializer); // borderColorLeft
            serializers[39] = i_2.s0(valueSerializer); // borderColorTop
            serializers[40] = i_2.s0(valueSerializer); // borderColorRight
            serializers[41] = i_2.s0(valueSerializer); // borderColorBottom
            serializers[42] = i_2.s0(valueSerializer); // roundedCornerTopLeft
            serializers[43] = i_2.s0(valueSerializer); // roundedCornerTopRight
            serializers[44] = i_2.s0(valueSerializer); // roundedCornerBottomLeft
            serializers[45] = i_2.s0(valueSerializer); // roundedCornerBottomRight
            serializers[46] = i_2.s0(valueSerializer); // elevation
            ActionModelSerializer actionSerializer = ActionModelSerializer.INSTANCE;
            serializers[47] = i_2.s0(actionSerializer); // pressHandler
            serializers[48] = i_2.s0(actionSerializer); // secondaryPressHandler
            serializers[49] = i_2.s0(valueSerializer); // fontSize
            serializers[50] = i_2.s0(valueSerializer); // fontFamily
            serializers[51] = i_2.s0(valueSerializer); // fontWeight
            serializers[52] = i_2.s0(valueSerializer); // fontStyle
            serializers[53] = i_2.s0(valueSerializer); // fontVariant
            // Takes the shared slot instead of building a new serializer, so this matches the one
            // deserialize uses for element 54.
            serializers[54] = fieldSerializers[54]; // children
            serializers[55] = i_2.s0(valueSerializer); // gradientStartColor
            serializers[56] = i_2.s0(valueSerializer); // gradientStartOpacity
            serializers[57] = i_2.s0(valueSerializer); // gradientEndColor
            serializers[58] = i_2.s0(valueSerializer); // gradientEndOpacity
            return serializers;
        }

        @Override
        public JGOBaseGradientBoxModel deserialize(Decoder decoder) {
            // The descriptor here must be the same one used to begin the structure, because the
            // element indices returned by input.w refer to it.
            SerialDescriptor serialDesc = getDescriptor();
            structure.StructureDecoder input = new structure.StructureDecoder(decoder.beginStructure(serialDesc));
            // Local copy of the shared array; only slot 54 is read below.
            KSerializer[] fieldSerializers = JGOBaseGradientBoxModel.fieldSerializers;
            // Called once after the structure is begun and before the read loop starts.
            input.x();
            // Each local starts as null and stays null when its element never appears. The
            // constructor then receives null with a clear mask bit for it.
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
            // seen1 marks elements 0..31, seen2 elements 32..58.
            int seen1 = 0;
            // Bit (index - 32) of seen2 marks element index. For example, decoding only elements
            // 0, 32 and 58 leaves seen1 = 1 and seen2 = 1 | 0x4000000 = 0x4000001.
            int seen2 = 0;
            // Loops until input.w returns -1, so elements can arrive in any order and any number
            // of them can be missing.
            boolean reading = true;
            while (reading) {
                // The returned index selects which property to read; it must be a descriptor index
                // from 0 to 58 or -1.
                int index = input.w(serialDesc);
                switch (index) {
                    case -1:
                        // -1 stops the loop without touching either mask, and decoding continues
                        // with input.a.
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed in as the last argument, and the returned
                        // value replaces it. If an element appears twice, the later read wins, and
                        // ORing its bit again leaves the mask unchanged.
                        type = (JGOBoxType) input.q(serialDesc, 0, BoxTypeSerializer.INSTANCE, type);
                        seen1 |= 1;
                        break;
                    case 1:
                        // Elements other than type and children go through input.y with their
                        // serializer, following the same replace-and-mark pattern.
                        boxId = (String) input.y(serialDesc, 1, StringSerializer.INSTANCE, boxId);
                        seen1 |= 2;
                        break;
                    case 2:
                        name = (String) input.y(serialDesc, 2, StringSerializer.INSTANCE, name);
                        seen1 |= 4;
                        break;
                    case 3:
                        accessibilityLabel = (ValueModel) input.y(serialDesc, 3, ValueModelSerializer.INSTANCE,
                                accessibilityLabel);
                        seen1 |= 0x8;
                        break;
                    case 4:
                        visible = (ValueModel) input.y(serialDesc, 4, ValueModelSerializer.INSTANCE, visible);
                        seen1 |= 0x10;
                        break;
                    case 5:
                        opacity = (ValueModel) input.y(serialDesc, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen1 |= 0x20;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel) input.y(serialDesc, 6, ValueModelSerializer.INSTANCE,
                                pressConfirmation);
                        seen1 |= 0x40;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel) input.y(serialDesc, 7, ValueModelSerializer.INSTANCE,
                                pressConfirmationMessage);
                        seen1 |= 0x80;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) input.y(serialDesc, 8, ValueModelSerializer.INSTANCE,
                                pressConfirmationNoLabel);
                        seen1 |= 0x100;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) input.y(serialDesc, 9, ValueModelSerializer.INSTANCE,
                                pressConfirmationYesLabel);
                        seen1 |= 0x200;
                        break;
                    case 10:
                        bgColor = (ValueModel) input.y(serialDesc, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen1 |= 0x400;
                        break;
                    case 11:
                        fgColor = (ValueModel) input.y(serialDesc, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen1 |= 0x800;
                        break;
                    case 12:
                        blur = (ValueModel) input.y(serialDesc, 12, ValueModelSerializer.INSTANCE, blur);
                        seen1 |= 0x1000;
                        break;
                    case 13:
                        scrollX = (ValueModel) input.y(serialDesc, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen1 |= 0x2000;
                        break;
                    case 14:
                        scrollY = (ValueModel) input.y(serialDesc, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen1 |= 0x4000;
                        break;
                    case 15:
                        pressable = (ValueModel) input.y(serialDesc, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen1 |= 0x8000;
                        break;
                    case 16:
                        scrollable = (ValueModel) input.y(serialDesc, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen1 |= 0x10000;
                        break;
                    case 17:
                        scrollDirection = (ValueModel) input.y(serialDesc, 17, ValueModelSerializer.INSTANCE,
                                scrollDirection);
                        seen1 |= 0x20000;
                        break;
                    case 18:
                        top = (ValueModel) input.y(serialDesc, 18, ValueModelSerializer.INSTANCE, top);
                        seen1 |= 0x40000;
                        break;
                    case 19:
                        left = (ValueModel) input.y(serialDesc, 19, ValueModelSerializer.INSTANCE, left);
                        seen1 |= 0x80000;
                        break;
                    case 20:
                        width = (ValueModel) input.y(serialDesc, 20, ValueModelSerializer.INSTANCE, width);
                        seen1 |= 0x100000;
                        break;
                    case 21:
                        height = (ValueModel) input.y(serialDesc, 21, ValueModelSerializer.INSTANCE, height);
                        seen1 |= 0x200000;
                        break;
                    case 22:
                        paddingLeft = (ValueModel) input.y(serialDesc, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen1 |= 0x400000;
                        break;
                    case 23:
                        paddingRight = (ValueModel) input.y(serialDesc, 23, ValueModelSerializer.INSTANCE,
                                paddingRight);
                        seen1 |= 0x800000;
                        break;
                    case 24:
                        paddingTop = (ValueModel) input.y(serialDesc, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen1 |= 0x1000000;
                        break;
                    case 25:
                        paddingBottom = (ValueModel) input.y(serialDesc, 25, ValueModelSerializer.INSTANCE,
                                paddingBottom);
                        seen1 |= 0x2000000;
                        break;
                    case 26:
                        marginLeft = (ValueModel) input.y(serialDesc, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen1 |= 0x4000000;
                        break;
                    case 27:
                        marginRight = (ValueModel) input.y(serialDesc, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen1 |= 0x8000000;
                        break;
                    case 28:
                        marginTop = (ValueModel) input.y(serialDesc, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen1 |= 0x10000000;
                        break;
                    case 29:
                        marginBottom = (ValueModel) input.y(serialDesc, 29, ValueModelSerializer.INSTANCE,
                                marginBottom);
                        seen1 |= 0x20000000;
                        break;
                    case 30:
                        grow = (ValueModel) input.y(serialDesc, 30, ValueModelSerializer.INSTANCE, grow);
                        seen1 |= 0x40000000;
                        break;
                    case 31:
                        alignSelf = (ValueModel) input.y(serialDesc, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // Element 31 sets bit 31, the int sign bit, so seen1 becomes negative.
                        // That is harmless here because the masks are used only with bitwise
                        // operations.
                        seen1 |= 0x80000000;
                        break;
                    case 32:
                        columnSpan = (ValueModel) input.y(serialDesc, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // Element 32 is the first element tracked in seen2, at bit 0, so every
                        // later element shifts down by 32.
                        seen2 |= 1;
                        break;
                    case 33:
                        rowSpan = (ValueModel) input.y(serialDesc, 33, ValueModelSerializer.INSTANCE, rowSpan);
                        seen2 |= 2;
                        break;
                    case 34:
                        borderLeft = (ValueModel) input.y(serialDesc, 34, ValueModelSerializer.INSTANCE, borderLeft);
                        seen2 |= 4;
                        break;
                    case 35:
                        borderTop = (ValueModel) input.y(serialDesc, 35, ValueModelSerializer.INSTANCE, borderTop);
                        seen2 |= 0x8;
                        break;
                    case 36:
                        borderRight = (ValueModel) input.y(serialDesc, 36, ValueModelSerializer.INSTANCE, borderRight);
                        seen2 |= 0x10;
                        break;
                    case 37:
                        borderBottom = (ValueModel) input.y(serialDesc, 37, ValueModelSerializer.INSTANCE,
                                borderBottom);
                        seen2 |= 0x20;
                        break;
                    case 38:
                        borderColorLeft = (ValueModel) input.y(serialDesc, 38, ValueModelSerializer.INSTANCE,
                                borderColorLeft);
                        seen2 |= 0x40;
                        break;
                    case 39:
                        borderColorTop = (ValueModel) input.y(serialDesc, 39, ValueModelSerializer.INSTANCE,
                                borderColorTop);
                        seen2 |= 0x80;
                        break;
                    case 40:
                        borderColorRight = (ValueModel) input.y(serialDesc, 40, ValueModelSerializer.INSTANCE,
                                borderColorRight);
                        seen2 |= 0x100;
                        break;
                    case 41:
                        borderColorBottom = (ValueModel) input.y(serialDesc, 41, ValueModelSerializer.INSTANCE,
                                borderColorBottom);
                        seen2 |= 0x200;
                        break;
                    case 42:
                        roundedCornerTopLeft = (ValueModel) input.y(serialDesc, 42, ValueModelSerializer.INSTANCE,
                                roundedCornerTopLeft);
                        seen2 |= 0x400;
                        break;
                    case 43:
                        roundedCornerTopRight = (ValueModel) input.y(serialDesc, 43, ValueModelSerializer.INSTANCE,
                                roundedCornerTopRight);
                        seen2 |= 0x800;
                        break;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel) input.y(serialDesc, 44, ValueModelSerializer.INSTANCE,
                                roundedCornerBottomLeft);
                        seen2 |= 0x1000;
                        break;
                    case 45:
                        roundedCornerBottomRight = (ValueModel) input.y(serialDesc, 45, ValueModelSerializer.INSTANCE,
                                roundedCornerBottomRight);
                        seen2 |= 0x2000;
                        break;
                    case 46:
                        elevation = (ValueModel) input.y(serialDesc, 46, ValueModelSerializer.INSTANCE, elevation);
                        seen2 |= 0x4000;
                        break;
                    case 47:
                        pressHandler = (ActionModel) input.y(serialDesc, 47, ActionModelSerializer.INSTANCE,
                                pressHandler);
                        seen2 |= 0x8000;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel) input.y(serialDesc, 48, ActionModelSerializer.INSTANCE,
                                secondaryPressHandler);
                        seen2 |= 0x10000;
                        break;
                    case 49:
                        fontSize = (ValueModel) input.y(serialDesc, 49, ValueModelSerializer.INSTANCE, fontSize);
                        seen2 |= 0x20000;
                        break;
                    case 50:
                        fontFamily = (ValueModel) input.y(serialDesc, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        seen2 |= 0x40000;
                        break;
                    case 51:
                        fontWeight = (ValueModel) input.y(serialDesc, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        seen2 |= 0x80000;
                        break;
                    case 52:
                        fontStyle = (ValueModel) input.y(serialDesc, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        seen2 |= 0x100000;
                        break;
                    case 53:
                        fontVariant = (ValueModel) input.y(serialDesc, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        seen2 |= 0x200000;
                        break;
                    case 54:
                        // Read through input.q with the shared fieldSerializers[54]; the result is
                        // cast to a raw List.
                        children = (List) input.q(serialDesc, 54, fieldSerializers[54], children);
                        seen2 |= 0x400000;
                        break;
                    case 55:
                        gradientStartColor = (ValueModel) input.y(serialDesc, 55, ValueModelSerializer.INSTANCE,
                                gradientStartColor);
                        // 55 - 32 = 23, so 0x800000 is the bit the constructor tests before
                        // keeping gradientStartColor.
                        seen2 |= 0x800000;
                        break;
                    case 56:
                        gradientStartOpacity = (ValueModel) input.y(serialDesc, 56, ValueModelSerializer.INSTANCE,
                                gradientStartOpacity);
                        seen2 |= 0x1000000;
                        break;
                    case 57:
                        gradientEndColor = (ValueModel) input.y(serialDesc, 57, ValueModelSerializer.INSTANCE,
                                gradientEndColor);
                        seen2 |= 0x2000000;
                        break;
                    case 58:
                        gradientEndOpacity = (ValueModel) input.y(serialDesc, 58, ValueModelSerializer.INSTANCE,
                                gradientEndOpacity);
                        seen2 |= 0x4000000;
                        break;
                    default:
                        // Any index outside -1 to 58 aborts decoding with UnknownFieldException
                        // carrying that index, and no model is built.
                        throw new UnknownFieldException(index);
                }
            }
            // Called after the loop ends and before the model is built, so it runs only when every
            // element was read without an exception.
            input.a(serialDesc);
            // Arguments follow descriptor order, with the two masks first; swapping two same-typed
            // arguments would still compile but would move values between properties.
            return new JGOBaseGradientBoxModel(seen1, seen2, type, boxId, name, accessibilityLabel, visible, opacity,
                    pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel,
                    bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width,
                    height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop,
                    marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight,
                    borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom,
                    roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight,
                    elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle,
                    fontVariant, children, gradientStartColor, gradientStartOpacity, gradientEndColor,
                    gradientEndOpacity);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the instance built in the static block; nothing else reassigns it.
            return descriptor;
        }

        /**
         * Wraps encoder.beginStructure in a StructureEncoder, lets writeSelf fill it, and then
         * calls output.a with the same descriptor.
         */
        public void serialize(Encoder encoder, JGOBaseGradientBoxModel value) {
            SerialDescriptor serialDesc = getDescriptor();
            structure.StructureEncoder output = new structure.StructureEncoder(encoder.beginStructure(serialDesc));
            // All element writing lives in writeSelf, so serialize itself adds no per-field logic.
            JGOBaseGradientBoxModel.writeSelf(value, output, serialDesc);
            output.a(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // JGOBaseGradientBoxModel declares no type parameters; this returns the shared value
            // e7.b_2.h.
            return e7.b_2.h;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts before delegating, so passing an object of any other type throws
            // ClassCastException before anything is written.
            serialize(encoder, (JGOBaseGradientBoxModel) value);
        }

        /**
         * Private, so INSTANCE is the only $serializer and every caller shares one descriptor.
         */
        private $serializer() {}
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same singleton on every call; it is not typed as
            // JGOBaseGradientBoxModel, so callers may need to cast.
            return $serializer.INSTANCE;
        }
    }
}
