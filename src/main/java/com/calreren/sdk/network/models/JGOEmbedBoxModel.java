/*
 * Maps an embed box, meaning every box element inherited from JGOAbstractBoxModel plus two
 * optional ValueModel elements named embedType and params, to and from kotlinx.serialization's
 * element-by-element format. The nested $serializer reads elements in whatever order they arrive,
 * keeps each in a local, and records which ones it saw as bits in two int masks. It then hands
 * everything to the bitmask constructor, which sets fields only for elements whose bit is set.
 * Writing goes through JGOAbstractBoxModel.writeSelf for the inherited elements, then adds the two
 * own elements. Element indices 0-56 must agree across the descriptor, the decode switch,
 * childSerializers and fieldSerializers.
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
 * Instances are built by the bitmask constructor, which $serializer calls from deserialize; both
 * own fields are final and never change after that.
 */
@Serializable
public final class JGOEmbedBoxModel extends JGOAbstractBoxModel {

    /**
     * Singleton that the static serializer() goes through; it holds no state of its own.
     */
    public static final JGOEmbedBoxModel.Companion Companion = new JGOEmbedBoxModel.Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOEmbedBoxModel> serializer() {
        // Companion.serializer() returns a raw KSerializer, so this cast is unchecked; it always
        // yields $serializer.INSTANCE.
        return (KSerializer<JGOEmbedBoxModel>) Companion.serializer();
    }

    /**
     * Element 55, tracked by bit 23 of seen2 (1 << 23 = 8388608); it is null whenever the input
     * lacked it.
     */
    public final ValueModel embedType;

    /**
     * Element 56, tracked by bit 24 of seen2 (1 << 24 = 16777216); it is null whenever the input
     * lacked it.
     */
    public final ValueModel params;
    /**
     * Indexed by element position, with 57 slots to match the descriptor; deserialize and
     * childSerializers read only slot 54, for children.
     */
    public static final KSerializer[] fieldSerializers;

    static {
        // Five rows of ten nulls plus four more cover indices 0-53, the entry built from
        // JGOAbstractBoxModel's serializer lands at 54, and the two trailing nulls cover 55 and
        // 56, for 57 in total. Adding an element means keeping this count and position in step
        // with the descriptor.
        fieldSerializers = new KSerializer[]{
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, new d_2(JGOAbstractBoxModel.Companion.serializer(), 0), null, null};
    }

    // seen1 and seen2 are bitmasks of the elements present in the input (seen1: 0-31, seen2: 32-56)
    public JGOEmbedBoxModel(int seen1, int seen2, JGOBoxType type, String boxId, String name, ValueModel accessibilityLabel, ValueModel visible, ValueModel opacity, ValueModel pressConfirmation, ValueModel pressConfirmationMessage, ValueModel pressConfirmationNoLabel, ValueModel pressConfirmationYesLabel, ValueModel bgColor, ValueModel fgColor, ValueModel blur, ValueModel scrollX, ValueModel scrollY, ValueModel pressable, ValueModel scrollable, ValueModel scrollDirection, ValueModel top, ValueModel left, ValueModel width, ValueModel height, ValueModel paddingLeft, ValueModel paddingRight, ValueModel paddingTop, ValueModel paddingBottom, ValueModel marginLeft, ValueModel marginRight, ValueModel marginTop, ValueModel marginBottom, ValueModel grow, ValueModel alignSelf, ValueModel columnSpan, ValueModel rowSpan, ValueModel borderLeft, ValueModel borderTop, ValueModel borderRight, ValueModel borderBottom, ValueModel borderColorLeft, ValueModel borderColorTop, ValueModel borderColorRight, ValueModel borderColorBottom, ValueModel roundedCornerTopLeft, ValueModel roundedCornerTopRight, ValueModel roundedCornerBottomLeft, ValueModel roundedCornerBottomRight, ValueModel elevation, ActionModel pressHandler, ActionModel secondaryPressHandler, ValueModel fontSize, ValueModel fontFamily, ValueModel fontWeight, ValueModel fontStyle, ValueModel fontVariant, List children, ValueModel embedType, ValueModel params) {
        // The 55 inherited values go to the superclass together with both masks, so it is the
        // superclass constructor that deals with any of elements 0-54 that are missing.
        super(seen1, seen2, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
        if((seen1 & 0) != 0 | (seen2 & 0) != 0) {
            k_2.w0(new int[]{seen1, seen2}, new int[]{0, 0}, com.calreren.sdk.network.models.JGOEmbedBoxModel.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // Bit 23 of seen2 is element 55 (32 + 23). For example, input holding only "embedType"
            // leaves seen2 = 8388608, so this branch keeps the decoded value while params below
            // becomes null.
            if ((seen2 & 8388608) == 0) {
                this.embedType = null;
            } else {
                this.embedType = embedType;
            }

            // Bit 24 of seen2 is element 56 (32 + 24); it must stay equal to the bit that
            // deserialize sets in case 56.
            if ((seen2 & 16777216) == 0) {
                this.params = null;
            } else {
                this.params = params;
            }

        }
    }

    /**
     * Stateless serializer shared through INSTANCE. The descriptor is created once, in the static
     * block at the end of the class.
     */
    public static final class $serializer implements GeneratedSerializer {

        /**
         * Declared above the static block so that INSTANCE is already assigned when that block
         * passes it to the PluginGeneratedSerialDescriptor constructor. Java runs static
         * initializers in the order they appear in the text.
         */
        public static final com.calreren.sdk.network.models.JGOEmbedBoxModel.$serializer INSTANCE = new com.calreren.sdk.network.models.JGOEmbedBoxModel.$serializer();
        /**
         * Holds 57 element names, all added as optional; their order defines the index each name
         * is given.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        /**
         * Fills one local for each element as its index arrives, and sets that element's presence
         * bit. When the loop stops, the locals and masks go to the bitmask constructor, and a
         * local whose element never arrived remains null.
         */
        public JGOEmbedBoxModel deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            structure.StructureDecoder input = new structure.StructureDecoder(decoder.beginStructure(desc));
            // Used only for children in case 54; every other case names its serializer directly.
            KSerializer[] serializers = com.calreren.sdk.network.models.JGOEmbedBoxModel.fieldSerializers;
            input.x();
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
            // Each case ORs in one bit. Index i sets 1 << i in seen1 when i < 32, and 1 << (i -
            // 32) in seen2 otherwise.
            int seen1 = 0;
            int seen2 = 0;
            ActionModel pressHandler = null;
            ActionModel secondaryPressHandler = null;
            ValueModel fontSize = null;
            ValueModel fontFamily = null;
            ValueModel fontWeight = null;
            ValueModel fontStyle = null;
            ValueModel fontVariant = null;
            List children = null;
            ValueModel embedType = null;
            ValueModel params = null;
            boolean reading = true;
            // Elements are handled in the order the decoder reports them, not in descriptor order.
            // If an element repeats, its case runs again, the local is reassigned and the bit
            // stays set.
            while(reading) {
                int index = input.w(desc);
                switch(index) {
                    // A returned index of -1 is the only way out of the loop apart from an
                    // exception.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Only type and children (case 54) are read through input.q; all other
                        // elements use input.y.
                        type = (JGOBoxType)input.q(desc, 0, BoxTypeSerializer.INSTANCE, type);
                        seen1 |= 1;
                        break;
                    case 1:
                        boxId = (String)input.y(desc, 1, StringSerializer.INSTANCE, boxId);
                        seen1 |= 2;
                        break;
                    case 2:
                        name = (String)input.y(desc, 2, StringSerializer.INSTANCE, name);
                        seen1 |= 4;
                        break;
                    case 3:
                        accessibilityLabel = (ValueModel)input.y(desc, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        seen1 |= 8;
                        break;
                    case 4:
                        visible = (ValueModel)input.y(desc, 4, ValueModelSerializer.INSTANCE, visible);
                        seen1 |= 16;
                        break;
                    case 5:
                        opacity = (ValueModel)input.y(desc, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen1 |= 32;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel)input.y(desc, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen1 |= 64;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel)input.y(desc, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen1 |= 128;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel)input.y(desc, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen1 |= 256;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel)input.y(desc, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen1 |= 512;
                        break;
                    case 10:
                        bgColor = (ValueModel)input.y(desc, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen1 |= 1024;
                        break;
                    case 11:
                        fgColor = (ValueModel)input.y(desc, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen1 |= 2048;
                        break;
                    case 12:
                        blur = (ValueModel)input.y(desc, 12, ValueModelSerializer.INSTANCE, blur);
                        seen1 |= 4096;
                        break;
                    case 13:
                        scrollX = (ValueModel)input.y(desc, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen1 |= 8192;
                        break;
                    case 14:
                        scrollY = (ValueModel)input.y(desc, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen1 |= 16384;
                        break;
                    case 15:
                        pressable = (ValueModel)input.y(desc, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen1 |= 32768;
                        break;
                    case 16:
                        scrollable = (ValueModel)input.y(desc, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen1 |= 65536;
                        break;
                    case 17:
                        scrollDirection = (ValueModel)input.y(desc, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        seen1 |= 131072;
                        break;
                    case 18:
                        top = (ValueModel)input.y(desc, 18, ValueModelSerializer.INSTANCE, top);
                        seen1 |= 262144;
                        break;
                    case 19:
                        left = (ValueModel)input.y(desc, 19, ValueModelSerializer.INSTANCE, left);
                        seen1 |= 524288;
                        break;
                    case 20:
                        width = (ValueModel)input.y(desc, 20, ValueModelSerializer.INSTANCE, width);
                        seen1 |= 1048576;
                        break;
                    case 21:
                        height = (ValueModel)input.y(desc, 21, ValueModelSerializer.INSTANCE, height);
                        seen1 |= 2097152;
                        break;
                    case 22:
                        paddingLeft = (ValueModel)input.y(desc, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen1 |= 4194304;
                        break;
                    case 23:
                        paddingRight = (ValueModel)input.y(desc, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        seen1 |= 8388608;
                        break;
                    case 24:
                        paddingTop = (ValueModel)input.y(desc, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen1 |= 16777216;
                        break;
                    case 25:
                        paddingBottom = (ValueModel)input.y(desc, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        seen1 |= 33554432;
                        break;
                    case 26:
                        marginLeft = (ValueModel)input.y(desc, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen1 |= 67108864;
                        break;
                    case 27:
                        marginRight = (ValueModel)input.y(desc, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen1 |= 134217728;
                        break;
                    case 28:
                        marginTop = (ValueModel)input.y(desc, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen1 |= 268435456;
                        break;
                    case 29:
                        marginBottom = (ValueModel)input.y(desc, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        seen1 |= 536870912;
                        break;
                    case 30:
                        grow = (ValueModel)input.y(desc, 30, ValueModelSerializer.INSTANCE, grow);
                        seen1 |= 1073741824;
                        break;
                    // Index 31 sets bit 31 by way of Integer.MIN_VALUE, the sign bit. Any input
                    // containing alignSelf therefore makes seen1 negative, and the bit tests still
                    // treat it as a plain bit.
                    case 31:
                        alignSelf = (ValueModel)input.y(desc, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        seen1 |= Integer.MIN_VALUE;
                        break;
                    // Index 32 moves on to seen2, where it takes bit 0; from here on every seen2
                    // bit is the index minus 32.
                    case 32:
                        columnSpan = (ValueModel)input.y(desc, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        seen2 |= 1;
                        break;
                    case 33:
                        rowSpan = (ValueModel)input.y(desc, 33, ValueModelSerializer.INSTANCE, rowSpan);
                        seen2 |= 2;
                        break;
                    case 34:
                        borderLeft = (ValueModel)input.y(desc, 34, ValueModelSerializer.INSTANCE, borderLeft);
                        seen2 |= 4;
                        break;
                    case 35:
                        borderTop = (ValueModel)input.y(desc, 35, ValueModelSerializer.INSTANCE, borderTop);
                        seen2 |= 8;
                        break;
                    case 36:
                        borderRight = (ValueModel)input.y(desc, 36, ValueModelSerializer.INSTANCE, borderRight);
                        seen2 |= 16;
                        break;
                    case 37:
                        borderBottom = (ValueModel)input.y(desc, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        seen2 |= 32;
                        break;
                    case 38:
                        borderColorLeft = (ValueModel)input.y(desc, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        seen2 |= 64;
                        break;
                    case 39:
                        borderColorTop = (ValueModel)input.y(desc, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        seen2 |= 128;
                        break;
                    case 40:
                        borderColorRight = (ValueModel)input.y(desc, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        seen2 |= 256;
                        break;
                    case 41:
                        borderColorBottom = (ValueModel)input.y(desc, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        seen2 |= 512;
                        break;
                    case 42:
                        roundedCornerTopLeft = (ValueModel)input.y(desc, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        seen2 |= 1024;
                        break;
                    case 43:
                        roundedCornerTopRight = (ValueModel)input.y(desc, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        seen2 |= 2048;
                        break;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel)input.y(desc, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        seen2 |= 4096;
                        break;
                    case 45:
                        roundedCornerBottomRight = (ValueModel)input.y(desc, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        seen2 |= 8192;
                        break;
                    case 46:
                        elevation = (ValueModel)input.y(desc, 46, ValueModelSerializer.INSTANCE, elevation);
                        seen2 |= 16384;
                        break;
                    case 47:
                        pressHandler = (ActionModel)input.y(desc, 47, ActionModelSerializer.INSTANCE, pressHandler);
                        seen2 |= 32768;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel)input.y(desc, 48, ActionModelSerializer.INSTANCE, secondaryPressHandler);
                        seen2 |= 65536;
                        break;
                    case 49:
                        fontSize = (ValueModel)input.y(desc, 49, ValueModelSerializer.INSTANCE, fontSize);
                        seen2 |= 131072;
                        break;
                    case 50:
                        fontFamily = (ValueModel)input.y(desc, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        seen2 |= 262144;
                        break;
                    case 51:
                        fontWeight = (ValueModel)input.y(desc, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        seen2 |= 524288;
                        break;
                    case 52:
                        fontStyle = (ValueModel)input.y(desc, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        seen2 |= 1048576;
                        break;
                    case 53:
                        fontVariant = (ValueModel)input.y(desc, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        seen2 |= 2097152;
                        break;
                    case 54:
                        // Takes the serializer from fieldSerializers[54], the same instance that
                        // childSerializers reports for this index.
                        children = (List)input.q(desc, 54, serializers[54], children);
                        seen2 |= 4194304;
                        break;
                    case 55:
                        // seen2 bit 23 here and in the constructor test must stay the same, or a
                        // present embedType would be dropped as null.
                        embedType = (ValueModel)input.y(desc, 55, ValueModelSerializer.INSTANCE, embedType);
                        seen2 |= 8388608;
                        break;
                    case 56:
                        // seen2 bit 24 matches the params test in the constructor.
                        params = (ValueModel)input.y(desc, 56, ValueModelSerializer.INSTANCE, params);
                        seen2 |= 16777216;
                        break;
                    default:
                        // Any index other than -1 or 0-56 ends decoding with
                        // UnknownFieldException, so neither input.a nor the constructor runs.
                        throw new UnknownFieldException(index);
                }
            }

            // Reached only after the loop has seen -1, and before the model is built.
            input.a(desc);
            // Passes both masks so that the constructor can tell a missing element apart from one
            // that was read.
            return new JGOEmbedBoxModel(seen1, seen2, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, embedType, params);
        }

        /**
         * Returns one serializer per element, in descriptor order, 57 in all. Index 0 uses
         * BoxTypeSerializer as it is and index 54 is taken from fieldSerializers; every other
         * index passes its serializer through i_2.s0.
         */
        public KSerializer[] childSerializers() {
            KSerializer[] fields = com.calreren.sdk.network.models.JGOEmbedBoxModel.fieldSerializers;
            KSerializer[] result = new KSerializer[57];
            result[0] = BoxTypeSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Indices 1-2 are built from StringSerializer, 3-46 from ValueModelSerializer, 47-48
            // from ActionModelSerializer, and 49-53 and 55-56 from ValueModelSerializer again;
            // this must match the serializers that deserialize uses for the same indices.
            result[1] = i_2.s0(stringSerializer);
            result[2] = i_2.s0(stringSerializer);
            ValueModelSerializer valueSerializer = ValueModelSerializer.INSTANCE;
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
            ActionModelSerializer actionSerializer = ActionModelSerializer.INSTANCE;
            result[47] = i_2.s0(actionSerializer);
            result[48] = i_2.s0(actionSerializer);
            result[49] = i_2.s0(valueSerializer);
            result[50] = i_2.s0(valueSerializer);
            result[51] = i_2.s0(valueSerializer);
            result[52] = i_2.s0(valueSerializer);
            result[53] = i_2.s0(valueSerializer);
            // Sharing the fieldSerializers entry keeps the children serializer the same in this
            // method and in deserialize.
            result[54] = fields[54];
            result[55] = i_2.s0(valueSerializer);
            result[56] = i_2.s0(valueSerializer);
            return result;
        }

        public KSerializer[] typeParametersSerializers() {
            return e7.b_2.h;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        /**
         * Writes the inherited elements first, then this class's two elements. A null embedType or
         * params is written only when output.E(desc) returns true; otherwise it is left out, and
         * decoding that output makes the constructor set the field back to null.
         */
        public void serialize(Encoder encoder, JGOEmbedBoxModel value) {
            SerialDescriptor desc = this.getDescriptor();
            structure.StructureEncoder output = new structure.StructureEncoder(encoder.beginStructure(desc));
            JGOEmbedBoxModel.Companion companion = JGOEmbedBoxModel.Companion;
            // The inherited elements 0-54 go to the same output and descriptor, so indices 55 and
            // 56 come after them in one structure.
            JGOAbstractBoxModel.writeSelf(value, output, desc);
            if(output.E(desc) || value.embedType != null) {
                // Element index 55 and ValueModelSerializer here must match case 55 in deserialize
                // and result[55] in childSerializers.
                output.t(desc, 55, ValueModelSerializer.INSTANCE, value.embedType);
            }

            if(output.E(desc) || value.params != null) {
                // Index 56 pairs with case 56 and result[56].
                output.t(desc, 56, ValueModelSerializer.INSTANCE, value.params);
            }

            // Runs once, after both optional writes.
            output.a(desc);
        }

        /**
         * Bridge for callers that hold the raw serializer type. An argument that is not a
         * JGOEmbedBoxModel fails the cast with ClassCastException before anything is written.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JGOEmbedBoxModel) value);
        }

        static {
            // The serial name is the fully qualified class name, and 57 fixes how many elements
            // the descriptor holds. INSTANCE is already set at this point because of the
            // declaration order above.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOEmbedBoxModel", INSTANCE, 57);
            // The second argument is true for every element, marking each one optional, which
            // agrees with deserialize accepting any subset of them. The order of these calls
            // assigns indices 0 through 56.
            serialDesc.addElement("type", true);
            serialDesc.addElement("boxId", true);
            serialDesc.addElement("name", true);
            serialDesc.addElement("accessibilityLabel", true);
            serialDesc.addElement("visible", true);
            serialDesc.addElement("opacity", true);
            serialDesc.addElement("pressConfirmation", true);
            serialDesc.addElement("pressConfirmationMessage", true);
            serialDesc.addElement("pressConfirmationNoLabel", true);
            serialDesc.addElement("pressConfirmationYesLabel", true);
            serialDesc.addElement("bgColor", true);
            serialDesc.addElement("fgColor", true);
            serialDesc.addElement("blur", true);
            serialDesc.addElement("scrollX", true);
            serialDesc.addElement("scrollY", true);
            serialDesc.addElement("pressable", true);
            serialDesc.addElement("scrollable", true);
            serialDesc.addElement("scrollDirection", true);
            serialDesc.addElement("top", true);
            serialDesc.addElement("left", true);
            serialDesc.addElement("width", true);
            serialDesc.addElement("height", true);
            serialDesc.addElement("paddingLeft", true);
            serialDesc.addElement("paddingRight", true);
            serialDesc.addElement("paddingTop", true);
            serialDesc.addElement("paddingBottom", true);
            serialDesc.addElement("marginLeft", true);
            serialDesc.addElement("marginRight", true);
            serialDesc.addElement("marginTop", true);
            serialDesc.addElement("marginBottom", true);
            serialDesc.addElement("grow", true);
            serialDesc.addElement("alignSelf", true);
            serialDesc.addElement("columnSpan", true);
            serialDesc.addElement("rowSpan", true);
            serialDesc.addElement("borderLeft", true);
            serialDesc.addElement("borderTop", true);
            serialDesc.addElement("borderRight", true);
            serialDesc.addElement("borderBottom", true);
            serialDesc.addElement("borderColorLeft", true);
            serialDesc.addElement("borderColorTop", true);
            serialDesc.addElement("borderColorRight", true);
            serialDesc.addElement("borderColorBottom", true);
            serialDesc.addElement("roundedCornerTopLeft", true);
            serialDesc.addElement("roundedCornerTopRight", true);
            serialDesc.addElement("roundedCornerBottomLeft", true);
            serialDesc.addElement("roundedCornerBottomRight", true);
            serialDesc.addElement("elevation", true);
            serialDesc.addElement("pressHandler", true);
            serialDesc.addElement("secondaryPressHandler", true);
            serialDesc.addElement("fontSize", true);
            serialDesc.addElement("fontFamily", true);
            serialDesc.addElement("fontWeight", true);
            serialDesc.addElement("fontStyle", true);
            serialDesc.addElement("fontVariant", true);
            // Index 54, the only element that uses a serializer from fieldSerializers.
            serialDesc.addElement("children", true);
            // Index 55; inserting a name above this line would shift this index and every later
            // one, breaking the bit and case numbers used in the code above.
            serialDesc.addElement("embedType", true);
            serialDesc.addElement("params", true);
            descriptor = serialDesc;
        }
    }

    /**
     * Holds no state; it returns the $serializer singleton as a raw KSerializer.
     */
    public static final class Companion {

        public final KSerializer serializer() {
            return JGOEmbedBoxModel.$serializer.INSTANCE;
        }
    }
}
