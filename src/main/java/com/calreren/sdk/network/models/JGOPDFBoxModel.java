package com.calreren.sdk.network.models;

import app.serialization.ActionModel;
import app.serialization.ActionModelSerializer;
import app.serialization.BoxTypeSerializer;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

import checks.NullChecks;

import structure.StructureDecoder;
import structure.StructureEncoder;

import com.calreren.sdk.box.params.JGOBoxType;

import errors.SerializationHelpers;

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

import shared.EmptySerializers;

/**
 * Immutable once built: the three own fields are final and set only in the constructor. The
 * constructor takes presence masks as well as values, and $serializer.deserialize builds those
 * masks while reading; a direct caller has to set the matching bits, or its three own values are
 * dropped.
 */
@Serializable
public final class JGOPDFBoxModel extends JGOAbstractBoxModel {
    /**
     * Static entry point for getting the serializer; its only member returns $serializer.INSTANCE,
     * so repeated calls share one object.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOPDFBoxModel> serializer() {
        // Companion.serializer() is declared with a raw KSerializer return type, hence the
        // unchecked cast; the object returned is the same $serializer.INSTANCE each time.
        return (KSerializer<JGOPDFBoxModel>) Companion.serializer();
    }
    /**
     * Per-element serializer table indexed by element number, 58 entries long. Only index 54,
     * children, holds a serializer; the other slots stay null because childSerializers and
     * deserialize name those serializers directly.
     */
    public static final KSerializer[] fieldSerializers;
    /**
     * Element 55. Null when the element was absent from the decoded input or was decoded as null;
     * serialize then leaves it out unless defaults are requested.
     */
    public final ValueModel documentUri;
    /**
     * Element 56, kept only when bit 0x1000000 of seen1 is set; otherwise null.
     */
    public final ValueModel orientation;
    /**
     * Element 57, kept only when bit 0x2000000 of seen1 is set; otherwise null.
     */
    public final ValueModel continuous;
    static {
        // Three rows of 18 nulls fill indexes 0 to 53, so the d_2 instance lands at index 54, and
        // three trailing nulls bring the length to 58, one slot per descriptor element. The table
        // is built once when the class loads, and childSerializers and deserialize both read slot
        // 54 from it, so children is handled by the same instance in both places.
        fieldSerializers =
                new KSerializer[]
                {
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    new d_2(JGOAbstractBoxModel.Companion.serializer(), 0), null, null, null
                };
    }

    // seen0 holds the presence bits of elements 0..31, seen1 those of elements 32..57.
    public JGOPDFBoxModel(int seen0, int seen1, JGOBoxType type, String boxId, String name,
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
            ValueModel fontStyle, ValueModel fontVariant, List children, ValueModel documentUri,
            ValueModel orientation, ValueModel continuous) {
        // Both masks and the 55 inherited elements, indexes 0 to 54, go to the parent constructor
        // first; Java requires that call before any field of this class is assigned.
        super(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation,
                pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor,
                blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height,
                paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop,
                marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight,
                borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom,
                roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight,
                elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle,
                fontVariant, children);
        // No element is required, so this missing-field check never fires.
        if ((((seen0 & 0) != 0 ? 1 : 0) | ((seen1 & 0) == 0 ? 0 : 1)) != 0) {
            SerializationHelpers.throwMissingFieldException(new int[]{seen0, seen1}, new int[]{0, 0},
                    $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Element 55 maps to bit 55 - 32 = 23 of seen1, which is 0x800000, the same 8388608 that
        // deserialize ORs in. Example: decoding only documentUri and continuous gives seen1 =
        // 0x800000 | 0x2000000 = 0x2800000. This test and the one for continuous then pass, while
        // orientation's test fails and orientation is set to null.
        if ((0x800000 & seen1) == 0) {
            // The argument is discarded when the bit is clear, so a caller that passes a value
            // without setting its bit gets null here.
            this.documentUri = null;
        } else {
            this.documentUri = documentUri;
        }
        // Bit 24 of seen1, for element 56.
        if ((0x1000000 & seen1) == 0) {
            this.orientation = null;
        } else {
            this.orientation = orientation;
        }
        // Bit 25 of seen1, for element 57; deserialize never sets bits 26 to 31 of seen1.
        if ((0x2000000 & seen1) == 0) {
            this.continuous = null;
        } else {
            this.continuous = continuous;
        }
    }

    /**
     * Serializer singleton for JGOPDFBoxModel. Its descriptor, childSerializers, deserialize and
     * serialize all address elements by the same 58 indexes. A new element therefore has to be
     * added to each of them, to the constructor's bit tests and, where it needs a table entry, to
     * fieldSerializers.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Created in the static block before the descriptor, since the descriptor constructor is
         * handed this instance.
         */
        public static final $serializer INSTANCE;
        /**
         * Built once in the static block and returned by getDescriptor; deserialize and serialize
         * both use it to open and close the structure.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            // Local alias of the shared table; only slot 54 is read from it.
            KSerializer[] fieldSerializers = JGOPDFBoxModel.fieldSerializers;
            // A fresh array is built on each call, one serializer per element in descriptor order,
            // length 58.
            KSerializer[] serializers = new KSerializer[58];
            // Element 0, type, is one of only two entries not wrapped in i_2.s0, the other being
            // children at 54. This matches deserialize, which reads both of them with
            // decodeSerializableElement instead of the nullable variant.
            serializers[0] = BoxTypeSerializer.instance;
            // Indexes 1 and 2 are the String elements boxId and name; indexes 3 to 46 and 49 to 53
            // are ValueModel elements.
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
            // Indexes 47 and 48 are the two ActionModel press handlers, the only elements that use
            // ActionModelSerializer.
            serializers[47] = i_2.s0(ActionModelSerializer.instance);
            serializers[48] = i_2.s0(ActionModelSerializer.instance);
            serializers[49] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[50] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[51] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[52] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[53] = i_2.s0(ValueModelSerializer.INSTANCE);
            // Taken from the shared table rather than built here, so this list and deserialize use
            // one serializer object for children.
            serializers[54] = fieldSerializers[54];
            // Indexes 55 to 57 are this class's own ValueModel elements.
            serializers[55] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[56] = i_2.s0(ValueModelSerializer.INSTANCE);
            serializers[57] = i_2.s0(ValueModelSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public JGOPDFBoxModel deserialize(Decoder decoder) {
            // Fails fast on a null decoder before any state is touched.
            NullChecks.checkNotNullParameter(decoder, "decoder");
            // The same descriptor object that serialize uses; the element indexes below follow its
            // addElement order.
            SerialDescriptor descriptor = this.getDescriptor();
            // Wraps the composite decoder returned by beginStructure; each element read and the
            // final endStructure go through this wrapper.
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
            // Read once before the loop; only slot 54 is used, for children.
            KSerializer[] fieldSerializers = JGOPDFBoxModel.fieldSerializers;
            input.decodeSequentially();
            // Presence masks: bit n of seen0 marks element n for n up to 31, and bit n - 32 of
            // seen1 marks element n from 32 up.
            int seen1 = 0;
            int seen0 = 0;
            // Each local starts as null, so an element missing from the input reaches the
            // constructor as null, and the first decode of an element gets null as its previous
            // value.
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
            ValueModel documentUri = null;
            ValueModel orientation = null;
            ValueModel continuous = null;
            boolean reading = true;
            // Reads elements in the order the decoder reports them, not in descriptor order, so
            // input may list fields in any sequence or skip them.
            while(reading) {
                // An index of -1 ends the structure, 0 to 57 select an element, and any other
                // value falls to the default branch.
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    // Clearing the flag ends the loop after this pass, which leads straight to
                    // endStructure.
                    case -1 -> reading = false;
                    case 0 -> {
                        // The local's current value is passed back in as the previous value. If
                        // the same index is reported twice, the second decode receives the first
                        // result and its own result replaces it, while the bit, already set, stays
                        // set.
                        type = (JGOBoxType)input.decodeSerializableElement(descriptor, 0, BoxTypeSerializer.instance, type);
                        // Bit values double with each index: element 0 sets 1, and element 10 sets
                        // 1024, which is 2 to the 10th.
                        seen0 |= 1;
                    }
                    case 1 -> {
                        boxId = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, boxId);
                        seen0 |= 2;
                    }
                    case 2 -> {
                        name = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                        seen0 |= 4;
                    }
                    case 3 -> {
                        accessibilityLabel = (ValueModel)input.decodeNullableSerializableElement(descriptor, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        seen0 |= 8;
                    }
                    case 4 -> {
                        visible = (ValueModel)input.decodeNullableSerializableElement(descriptor, 4, ValueModelSerializer.INSTANCE, visible);
                        seen0 |= 16;
                    }
                    case 5 -> {
                        opacity = (ValueModel)input.decodeNullableSerializableElement(descriptor, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen0 |= 32;
                    }
                    case 6 -> {
                        pressConfirmation = (ValueModel)input.decodeNullableSerializableElement(descriptor, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen0 |= 64;
                    }
                    case 7 -> {
                        pressConfirmationMessage = (ValueModel)input.decodeNullableSerializableElement(descriptor, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen0 |= 128;
                    }
                    case 8 -> {
                        pressConfirmationNoLabel = (ValueModel)input.decodeNullableSerializableElement(descriptor, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen0 |= 256;
                    }
                    case 9 -> {
                        pressConfirmationYesLabel = (ValueModel)input.decodeNullableSerializableElement(descriptor, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen0 |= 512;
                    }
                    case 10 -> {
                        bgColor = (ValueModel)input.decodeNullableSerializableElement(descriptor, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen0 |= 1024;
                    }
                    case 11 -> {
                        fgColor = (ValueModel)input.decodeNullableSerializableElement(descriptor, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen0 |= 2048;
                    }
                    case 12 -> {
                        blur = (ValueModel)input.decodeNullableSerializableElement(descriptor, 12, ValueModelSerializer.INSTANCE, blur);
                        seen0 |= 4096;
                    }
                    case 13 -> {
                        scrollX = (ValueModel)input.decodeNullableSerializableElement(descriptor, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen0 |= 8192;
                    }
                    case 14 -> {
                        scrollY = (ValueModel)input.decodeNullableSerializableElement(descriptor, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen0 |= 16384;
                    }
                    case 15 -> {
                        pressable = (ValueModel)input.decodeNullableSerializableElement(descriptor, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen0 |= 32768;
                    }
                    case 16 -> {
                        scrollable = (ValueModel)input.decodeNullableSerializableElement(descriptor, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen0 |= 65536;
                    }
                    case 17 -> {
                        scrollDirection = (ValueModel)input.decodeNullableSerializableElement(descriptor, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        seen0 |= 131072;
                    }
                    case 18 -> {
                        top = (ValueModel)input.decodeNullableSerializableElement(descriptor, 18, ValueModelSerializer.INSTANCE, top);
                        seen0 |= 262144;
                    }
                    case 19 -> {
                        left = (ValueModel)input.decodeNullableSerializableElement(descriptor, 19, ValueModelSerializer.INSTANCE, left);
                        seen0 |= 524288;
                    }
                    case 20 -> {
                        width = (ValueModel)input.decodeNullableSerializableElement(descriptor, 20, ValueModelSerializer.INSTANCE, width);
                        seen0 |= 1048576;
                    }
                    case 21 -> {
                        height = (ValueModel)input.decodeNullableSerializableElement(descriptor, 21, ValueModelSerializer.INSTANCE, height);
                        seen0 |= 2097152;
                    }
                    case 22 -> {
                        paddingLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen0 |= 4194304;
                    }
                    case 23 -> {
                        paddingRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        seen0 |= 8388608;
                    }
                    case 24 -> {
                        paddingTop = (ValueModel)input.decodeNullableSerializableElement(descriptor, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen0 |= 16777216;
                    }
                    case 25 -> {
                        paddingBottom = (ValueModel)input.decodeNullableSerializableElement(descriptor, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        seen0 |= 33554432;
                    }
                    case 26 -> {
                        marginLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen0 |= 67108864;
                    }
                    case 27 -> {
                        marginRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen0 |= 134217728;
                    }
                    case 28 -> {
                        marginTop = (ValueModel)input.decodeNullableSerializableElement(descriptor, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen0 |= 268435456;
                    }
                    case 29 -> {
                        marginBottom = (ValueModel)input.decodeNullableSerializableElement(descriptor, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        seen0 |= 536870912;
                    }
                    case 30 -> {
                        grow = (ValueModel)input.decodeNullableSerializableElement(descriptor, 30, ValueModelSerializer.INSTANCE, grow);
                        seen0 |= 1073741824;
                    }
                    case 31 -> {
                        alignSelf = (ValueModel)input.decodeNullableSerializableElement(descriptor, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // Element 31 uses the top bit, which as a signed int is -2147483648 (1 <<
                        // 31); that fills seen0, so later elements move to seen1.
                        seen0 |= -2147483648;
                    }
                    case 32 -> {
                        columnSpan = (ValueModel)input.decodeNullableSerializableElement(descriptor, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // Element 32 restarts at bit 0 of seen1: 32 - 32 = 0, giving 1.
                        seen1 |= 1;
                    }
                    case 33 -> {
                        rowSpan = (ValueModel)input.decodeNullableSerializableElement(descriptor, 33, ValueModelSerializer.INSTANCE, rowSpan);
                        seen1 |= 2;
                    }
                    case 34 -> {
                        borderLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 34, ValueModelSerializer.INSTANCE, borderLeft);
                        seen1 |= 4;
                    }
                    case 35 -> {
                        borderTop = (ValueModel)input.decodeNullableSerializableElement(descriptor, 35, ValueModelSerializer.INSTANCE, borderTop);
                        seen1 |= 8;
                    }
                    case 36 -> {
                        borderRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 36, ValueModelSerializer.INSTANCE, borderRight);
                        seen1 |= 16;
                    }
                    case 37 -> {
                        borderBottom = (ValueModel)input.decodeNullableSerializableElement(descriptor, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        seen1 |= 32;
                    }
                    case 38 -> {
                        borderColorLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        seen1 |= 64;
                    }
                    case 39 -> {
                        borderColorTop = (ValueModel)input.decodeNullableSerializableElement(descriptor, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        seen1 |= 128;
                    }
                    case 40 -> {
                        borderColorRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        seen1 |= 256;
                    }
                    case 41 -> {
                        borderColorBottom = (ValueModel)input.decodeNullableSerializableElement(descriptor, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        seen1 |= 512;
                    }
                    case 42 -> {
                        roundedCornerTopLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        seen1 |= 1024;
                    }
                    case 43 -> {
                        roundedCornerTopRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        seen1 |= 2048;
                    }
                    case 44 -> {
                        roundedCornerBottomLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        seen1 |= 4096;
                    }
                    case 45 -> {
                        roundedCornerBottomRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        seen1 |= 8192;
                    }
                    case 46 -> {
                        elevation = (ValueModel)input.decodeNullableSerializableElement(descriptor, 46, ValueModelSerializer.INSTANCE, elevation);
                        seen1 |= 16384;
                    }
                    case 47 -> {
                        // The press handlers decode through ActionModelSerializer, matching slots
                        // 47 and 48 of childSerializers.
                        pressHandler = (ActionModel)input.decodeNullableSerializableElement(descriptor, 47, ActionModelSerializer.instance, pressHandler);
                        seen1 |= 32768;
                    }
                    case 48 -> {
                        secondaryPressHandler = (ActionModel)input.decodeNullableSerializableElement(descriptor, 48, ActionModelSerializer.instance, secondaryPressHandler);
                        seen1 |= 65536;
                    }
                    case 49 -> {
                        fontSize = (ValueModel)input.decodeNullableSerializableElement(descriptor, 49, ValueModelSerializer.INSTANCE, fontSize);
                        seen1 |= 131072;
                    }
                    case 50 -> {
                        fontFamily = (ValueModel)input.decodeNullableSerializableElement(descriptor, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        seen1 |= 262144;
                    }
                    case 51 -> {
                        fontWeight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        seen1 |= 524288;
                    }
                    case 52 -> {
                        fontStyle = (ValueModel)input.decodeNullableSerializableElement(descriptor, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        seen1 |= 1048576;
                    }
                    case 53 -> {
                        fontVariant = (ValueModel)input.decodeNullableSerializableElement(descriptor, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        seen1 |= 2097152;
                    }
                    case 54 -> {
                        // Uses table entry 54, the same one childSerializers exposes, and the
                        // non-nullable decode call, as for type.
                        children = (List)input.decodeSerializableElement(descriptor, 54, fieldSerializers[54], children);
                        seen1 |= 4194304;
                    }
                    case 55 -> {
                        // Own element 55 sets 8388608 = 1 << 23, the value the constructor tests
                        // as 0x800000.
                        documentUri = (ValueModel)input.decodeNullableSerializableElement(descriptor, 55, ValueModelSerializer.INSTANCE, documentUri);
                        seen1 |= 8388608;
                    }
                    case 56 -> {
                        orientation = (ValueModel)input.decodeNullableSerializableElement(descriptor, 56, ValueModelSerializer.INSTANCE, orientation);
                        seen1 |= 16777216;
                    }
                    case 57 -> {
                        // 57 - 32 = 25, so 33554432 = 1 << 25, which the constructor tests as
                        // 0x2000000.
                        continuous = (ValueModel)input.decodeNullableSerializableElement(descriptor, 57, ValueModelSerializer.INSTANCE, continuous);
                        seen1 |= 33554432;
                    }
                    // Any index outside -1 to 57 aborts decoding with UnknownFieldException
                    // carrying that index; values read so far are dropped.
                    default -> throw new UnknownFieldException(index);
                }
            }

            // Reached only after the loop sees -1; an exception inside the loop leaves before this
            // call.
            input.endStructure(descriptor);
            // Hands both masks and all 58 values to the constructor, whose bit tests decide what
            // this class keeps for elements 55 to 57.
            return new JGOPDFBoxModel(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, documentUri, orientation, continuous);
        }

        /**
         * Writes the model through the same descriptor. No seen bits are involved on output; each
         * own element's presence is decided from a null check and shouldEncodeElementDefault.
         */
        public void serialize(Encoder encoder, JGOPDFBoxModel value) {
            // Both arguments are checked before beginStructure, so a null leaves the encoder
            // untouched.
            NullChecks.checkNotNullParameter(encoder, "encoder");
            NullChecks.checkNotNullParameter(value, "value");
            // Same descriptor instance as deserialize, so indexes 55 to 57 written below match the
            // cases read there.
            SerialDescriptor descriptor = this.getDescriptor();
            // Wraps the composite encoder; element writes and endStructure go through this
            // wrapper.
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            JGOPDFBoxModel.Companion companion = JGOPDFBoxModel.Companion;
            // JGOAbstractBoxModel.writeSelf receives this same output and descriptor and runs
            // before elements 55 to 57 are written, so everything lands inside one structure
            // between beginStructure and endStructure.
            JGOAbstractBoxModel.writeSelf(value, output, descriptor);
            // A null field is skipped unless shouldEncodeElementDefault returns true; when it
            // does, the null is written with the nullable encode call. A non-null value is written
            // in either case.
            if (output.shouldEncodeElementDefault(descriptor) || value.documentUri != null) {
                output.encodeNullableSerializableElement(descriptor, 55, ValueModelSerializer.INSTANCE, value.documentUri);
            }

            // Same rule for element 56.
            if (output.shouldEncodeElementDefault(descriptor) || value.orientation != null) {
                output.encodeNullableSerializableElement(descriptor, 56, ValueModelSerializer.INSTANCE, value.orientation);
            }

            // Same rule for element 57.
            if (output.shouldEncodeElementDefault(descriptor) || value.continuous != null) {
                output.encodeNullableSerializableElement(descriptor, 57, ValueModelSerializer.INSTANCE, value.continuous);
            }

            // Must come after every element write, since it closes the structure opened above.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The model has no generic type parameters, so there are no parameter serializers to
            // report.
            return EmptySerializers.EMPTY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the shared static descriptor, so each call sees the same element list.
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException before anything is encoded.
            serialize(encoder, (JGOPDFBoxModel) value);
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {}

        static {
            // Must run before the descriptor is created, because the descriptor receives INSTANCE;
            // in the other order it would receive null.
            INSTANCE = new $serializer();
            // The third argument declares 58 elements, matching the array size in childSerializers
            // and the highest switch case, 57, plus one.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOPDFBoxModel", INSTANCE, 58);
            // Each element is added with true, which marks it optional in kotlinx.serialization,
            // so input may omit it; the addElement order fixes each element's index.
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
            elements.addElement("alignSelf", true);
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
            elements.addElement("pressHandler", true);
            elements.addElement("secondaryPressHandler", true);
            elements.addElement("fontSize", true);
            elements.addElement("fontFamily", true);
            elements.addElement("fontWeight", true);
            elements.addElement("fontStyle", true);
            elements.addElement("fontVariant", true);
            // Index 54; its serializer comes from fieldSerializers[54].
            elements.addElement("children", true);
            // Indexes 55 to 57 are this class's own elements, recorded in bits 23 to 25 of seen1.
            elements.addElement("documentUri", true);
            elements.addElement("orientation", true);
            elements.addElement("continuous", true);
            // Assigned only after all 58 elements are added.
            descriptor = elements;
        }
    }

    /**
     * Holder for the static serializer lookup; JGOPDFBoxModel.Companion is the instance created in
     * JGOPDFBoxModel.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the singleton rather than a new object, so callers share one descriptor.
            return JGOPDFBoxModel.$serializer.INSTANCE;
        }
    }
}
