/*
 * Reads and writes a replicator box model through kotlinx.serialization. The model has 64 wire
 * elements. Indices 0..54 are passed up to JGOAbstractBoxModel, and the nine at 55..63 are the
 * fields declared here. One descriptor in $serializer lists all 64 names in index order, and
 * childSerializers, the switch in deserialize, the indices in serialize and the bit masks in the
 * constructor all depend on that order. Decoding stores each element in a local, records which
 * ones appeared in two 32-bit masks, and passes values and masks to the constructor. Encoding
 * passes the inherited part to JGOAbstractBoxModel.writeSelf and then writes the own fields.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.d_2;

/**
 * Instances cannot change once built: the nine own fields are final and the constructor is the
 * only place that assigns them.
 */
@Serializable
public final class JGOReplicatorBoxModel extends JGOAbstractBoxModel {
    /**
     * Each own field holds the decoded value or null. It is null whenever its presence bit in
     * seen1 was clear at construction, even if a non-null argument was passed for it.
     */
    public final ValueModel alignItems;
    public final ValueModel columns;
    public final ValueModel gap;
    public final ValueModel justifyItems;
    /**
     * The three replication fields are elements 55, 56 and 57. In seen1 they are bits 23, 24 and
     * 25.
     */
    public final ValueModel replicationData;
    public final ValueModel replicationLayout;
    public final ValueModel replicationTemplate;
    public final ValueModel rows;
    /**
     * scrollSnap is element 58, the fourth own element. gap, rows, columns, alignItems and
     * justifyItems follow at 59..63.
     */
    public final ValueModel scrollSnap;

    /**
     * Holds per-element serializers indexed like the descriptor. Index 54 is the only one filled,
     * and it is the only one read in this file.
     */
    public static final KSerializer[] $childSerializers;
    /**
     * The static serializer() method goes through this holder, so Kotlin-style
     * Companion.serializer() and X.serializer() reach the same object.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOReplicatorBoxModel> serializer() {
        // Companion.serializer() is declared to return a raw KSerializer, so a cast is needed. It
        // returns $serializer.INSTANCE, which is this class's serializer, so the cast holds.
        return (KSerializer<JGOReplicatorBoxModel>) Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single instance rather than building one per call. As a result, every
            // caller shares the descriptor built in its static block.
            return $serializer.INSTANCE;
        }
    }

    /**
     * Carries the element-by-element read and write for this class. It keeps no per-call state:
     * deserialize and serialize work only on locals and on the value passed in, so one INSTANCE
     * serves every call.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below. Its element names and their order fix the index of
         * every element used elsewhere in this file.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Sized for 64 elements, one per addElement call below. The same count sizes the array
            // in childSerializers and bounds the switch in deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOReplicatorBoxModel", INSTANCE, 64);
            // The second argument marks each element optional, so any of the 64 may be absent from
            // input. An absent element stays null in deserialize and leaves its presence bit
            // clear.
            pluginGeneratedSerialDescriptor.addElement("type", true);
            // boxId is index 1. Its presence is bit 1 of seen0, which has the value 2.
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
            // children is index 54, the last element handed to the superclass. In seen1 it is bit
            // 54 - 32 = 22, which has the value 4194304.
            pluginGeneratedSerialDescriptor.addElement("children", true);
            // Index 55 is the first element declared by this class. In seen1 it is bit 55 - 32 =
            // 23, the value 8388608 that the constructor tests for replicationData.
            pluginGeneratedSerialDescriptor.addElement("replicationData", true);
            pluginGeneratedSerialDescriptor.addElement("replicationLayout", true);
            pluginGeneratedSerialDescriptor.addElement("replicationTemplate", true);
            pluginGeneratedSerialDescriptor.addElement("scrollSnap", true);
            // gap is index 59, so it is bit 27 of seen1, the value 134217728.
            pluginGeneratedSerialDescriptor.addElement("gap", true);
            pluginGeneratedSerialDescriptor.addElement("rows", true);
            pluginGeneratedSerialDescriptor.addElement("columns", true);
            pluginGeneratedSerialDescriptor.addElement("alignItems", true);
            pluginGeneratedSerialDescriptor.addElement("justifyItems", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private, so INSTANCE stays the only object of this type.
         */
        private $serializer() {
        }

        /**
         * Returns one serializer per element, in the same slots as the descriptor. Slot i must
         * handle the same type that case i reads in deserialize.
         */
        @Override
        public KSerializer[] childSerializers() {
            // The static table is read here only for slot 54.
            KSerializer[] staticSerializers = JGOReplicatorBoxModel.$childSerializers;
            // A new 64-slot array is filled on every call.
            KSerializer[] serializers = new KSerializer[64];
            // Slot 0, type, is the only slot besides 54 that is not passed through i_2.s0.
            // deserialize likewise reads index 0 with the non-nullable decodeSerializableElement.
            serializers[0] = BoxTypeSerializer.instance;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // boxId and name, slots 1 and 2, are strings. The matching cases in deserialize read
            // them with decodeNullableSerializableElement.
            serializers[1] = i_2.s0(stringSerializer);
            serializers[2] = i_2.s0(stringSerializer);
            // One value-model serializer fills slots 3..46, 49..53 and 55..63, which is every
            // ValueModel element.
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
            // Slots 47 and 48, the two press handlers, are the only slots that use the
            // action-model serializer.
            ActionModelSerializer actionSerializer = ActionModelSerializer.instance;
            serializers[47] = i_2.s0(actionSerializer);
            serializers[48] = i_2.s0(actionSerializer);
            // After the two handler slots, the font elements 49..53 go back to the value-model
            // serializer.
            serializers[49] = i_2.s0(valueSerializer);
            serializers[50] = i_2.s0(valueSerializer);
            serializers[51] = i_2.s0(valueSerializer);
            serializers[52] = i_2.s0(valueSerializer);
            serializers[53] = i_2.s0(valueSerializer);
            // children is taken from the static table as is, without i_2.s0. Its case in
            // deserialize uses the same table entry.
            serializers[54] = staticSerializers[54];
            // Slots 55..63 cover the nine fields declared in this class, all ValueModel.
            serializers[55] = i_2.s0(valueSerializer);
            serializers[56] = i_2.s0(valueSerializer);
            serializers[57] = i_2.s0(valueSerializer);
            serializers[58] = i_2.s0(valueSerializer);
            serializers[59] = i_2.s0(valueSerializer);
            serializers[60] = i_2.s0(valueSerializer);
            serializers[61] = i_2.s0(valueSerializer);
            serializers[62] = i_2.s0(valueSerializer);
            serializers[63] = i_2.s0(valueSerializer);
            return serializers;
        }

        /**
         * Returns the descriptor shared by all calls.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads elements in whatever order the decoder yields them, stores each in a local and
         * sets its presence bit, then builds the object once the decoder reports the end. Example:
         * input holding only boxId and gap gives seen0 = 2 and seen1 = 134217728, because gap is
         * index 59, bit 27, and every other local stays null.
         */
        @Override
        public JGOReplicatorBoxModel deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            // Every later decode, and the final endStructure, uses this same input and descriptor.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Used only by the case for index 54, children.
            KSerializer[] staticSerializers = JGOReplicatorBoxModel.$childSerializers;
            input.decodeSequentially();
            // Each local starts at null. An element that never appears keeps null and leaves its
            // bit clear, which the constructor then reads as absent.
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
            ValueModel replicationData = null;
            ValueModel replicationLayout = null;
            ValueModel replicationTemplate = null;
            ValueModel scrollSnap = null;
            ValueModel gap = null;
            ValueModel rows = null;
            ValueModel columns = null;
            ValueModel alignItems = null;
            ValueModel justifyItems = null;
            // seen0 marks present elements 0..31, seen1 marks elements 32..63
            int seen0 = 0;
            int seen1 = 0;
            // The loop runs until decodeElementIndex returns -1, the end marker defined by
            // CompositeDecoder.
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // Each case number is the descriptor position of the name it fills, so renumbering
                // the descriptor would mean renumbering these cases as well.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // type is read with the non-nullable variant, matching slot 0 of
                        // childSerializers. The current local is passed as the previous value, so
                        // if index 0 appears twice the second decode receives the first result and
                        // its own result replaces it.
                        type = (JGOBoxType) input.decodeSerializableElement(serialDescriptor, 0, BoxTypeSerializer.instance, type);
                        // Bit i of seen0 marks element i for indices 0..31. For example, index 0
                        // sets 1 << 0 = 1, and index 5 sets 1 << 5 = 32.
                        seen0 |= 1;
                        break;
                    case 1:
                        // If boxId appears twice, the later value overwrites the earlier one.
                        // OR-ing a bit that is already set leaves seen0 unchanged, so a duplicate
                        // is not counted twice.
                        boxId = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, boxId);
                        seen0 |= 2;
                        break;
                    case 2:
                        name = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                        seen0 |= 4;
                        break;
                    case 3:
                        accessibilityLabel = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        seen0 |= 8;
                        break;
                    case 4:
                        visible = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 4, ValueModelSerializer.INSTANCE, visible);
                        seen0 |= 16;
                        break;
                    case 5:
                        opacity = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen0 |= 32;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen0 |= 64;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen0 |= 128;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen0 |= 256;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen0 |= 512;
                        break;
                    case 10:
                        bgColor = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen0 |= 1024;
                        break;
                    case 11:
                        fgColor = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen0 |= 2048;
                        break;
                    case 12:
                        blur = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 12, ValueModelSerializer.INSTANCE, blur);
                        seen0 |= 4096;
                        break;
                    case 13:
                        scrollX = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen0 |= 8192;
                        break;
                    case 14:
                        scrollY = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen0 |= 16384;
                        break;
                    case 15:
                        pressable = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen0 |= 32768;
                        break;
                    case 16:
                        scrollable = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen0 |= 65536;
                        break;
                    case 17:
                        scrollDirection = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        seen0 |= 131072;
                        break;
                    case 18:
                        top = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 18, ValueModelSerializer.INSTANCE, top);
                        seen0 |= 262144;
                        break;
                    case 19:
                        left = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 19, ValueModelSerializer.INSTANCE, left);
                        seen0 |= 524288;
                        break;
                    case 20:
                        width = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 20, ValueModelSerializer.INSTANCE, width);
                        seen0 |= 1048576;
                        break;
                    case 21:
                        height = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 21, ValueModelSerializer.INSTANCE, height);
                        seen0 |= 2097152;
                        break;
                    case 22:
                        paddingLeft = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen0 |= 4194304;
                        break;
                    case 23:
                        paddingRight = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        seen0 |= 8388608;
                        break;
                    case 24:
                        paddingTop = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen0 |= 16777216;
                        break;
                    case 25:
                        paddingBottom = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        seen0 |= 33554432;
                        break;
                    case 26:
                        marginLeft = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen0 |= 67108864;
                        break;
                    case 27:
                        marginRight = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen0 |= 134217728;
                        break;
                    case 28:
                        marginTop = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen0 |= 268435456;
                        break;
                    case 29:
                        marginBottom = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        seen0 |= 536870912;
                        break;
                    case 30:
                        grow = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 30, ValueModelSerializer.INSTANCE, grow);
                        seen0 |= 1073741824;
                        break;
                    case 31:
                        alignSelf = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // Index 31 uses the sign bit, 1 << 31, which is Integer.MIN_VALUE. seen0
                        // then reads as negative, but only its individual bits are ever tested.
                        seen0 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        columnSpan = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // From index 32 on, bits go into seen1 at position index - 32. For
                        // example, columnSpan at 32 sets bit 0, the value 1.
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
                        seen1 |= 16;
                        break;
                    case 37:
                        borderBottom = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        seen1 |= 32;
                        break;
                    case 38:
                        borderColorLeft = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        seen1 |= 64;
                        break;
                    case 39:
                        borderColorTop = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        seen1 |= 128;
                        break;
                    case 40:
                        borderColorRight = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        seen1 |= 256;
                        break;
                    case 41:
                        borderColorBottom = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        seen1 |= 512;
                        break;
                    case 42:
                        roundedCornerTopLeft = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        seen1 |= 1024;
                        break;
                    case 43:
                        roundedCornerTopRight = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        seen1 |= 2048;
                        break;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        seen1 |= 4096;
                        break;
                    case 45:
                        roundedCornerBottomRight = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        seen1 |= 8192;
                        break;
                    case 46:
                        elevation = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 46, ValueModelSerializer.INSTANCE, elevation);
                        seen1 |= 16384;
                        break;
                    case 47:
                        // The handlers decode through the action-model serializer, the same one
                        // held in slots 47 and 48 of childSerializers.
                        pressHandler = (ActionModel) input.decodeNullableSerializableElement(serialDescriptor, 47, ActionModelSerializer.instance, pressHandler);
                        seen1 |= 32768;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel) input.decodeNullableSerializableElement(serialDescriptor, 48, ActionModelSerializer.instance, secondaryPressHandler);
                        seen1 |= 65536;
                        break;
                    case 49:
                        fontSize = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 49, ValueModelSerializer.INSTANCE, fontSize);
                        seen1 |= 131072;
                        break;
                    case 50:
                        fontFamily = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        seen1 |= 262144;
                        break;
                    case 51:
                        fontWeight = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        seen1 |= 524288;
                        break;
                    case 52:
                        fontStyle = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        seen1 |= 1048576;
                        break;
                    case 53:
                        fontVariant = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        seen1 |= 2097152;
                        break;
                    case 54:
                        // children is read with the non-nullable call and the serializer from the
                        // static table. Index 54 sets bit 22, the value 4194304.
                        children = (List) input.decodeSerializableElement(serialDescriptor, 54, staticSerializers[54], children);
                        seen1 |= 4194304;
                        break;
                    case 55:
                        // Own elements 55..63 set bits 23..31 of seen1. These are the bits the
                        // constructor tests before it keeps each field.
                        replicationData = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 55, ValueModelSerializer.INSTANCE, replicationData);
                        seen1 |= 8388608;
                        break;
                    case 56:
                        replicationLayout = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 56, ValueModelSerializer.INSTANCE, replicationLayout);
                        seen1 |= 16777216;
                        break;
                    case 57:
                        replicationTemplate = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 57, ValueModelSerializer.INSTANCE, replicationTemplate);
                        seen1 |= 33554432;
                        break;
                    case 58:
                        scrollSnap = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 58, ValueModelSerializer.INSTANCE, scrollSnap);
                        seen1 |= 67108864;
                        break;
                    case 59:
                        gap = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 59, ValueModelSerializer.INSTANCE, gap);
                        seen1 |= 134217728;
                        break;
                    case 60:
                        rows = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 60, ValueModelSerializer.INSTANCE, rows);
                        seen1 |= 268435456;
                        break;
                    case 61:
                        columns = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 61, ValueModelSerializer.INSTANCE, columns);
                        seen1 |= 536870912;
                        break;
                    case 62:
                        alignItems = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 62, ValueModelSerializer.INSTANCE, alignItems);
                        seen1 |= 1073741824;
                        break;
                    case 63:
                        justifyItems = (ValueModel) input.decodeNullableSerializableElement(serialDescriptor, 63, ValueModelSerializer.INSTANCE, justifyItems);
                        // Index 63 is bit 31 of seen1, Integer.MIN_VALUE, the last bit either mask
                        // can hold. This is why the class fits exactly 64 elements in two ints.
                        seen1 |= Integer.MIN_VALUE;
                        break;
                    default:
                        // Any index outside 0..63 that is not -1 stops decoding with
                        // UnknownFieldException carrying that index. Locals decoded so far are
                        // discarded.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so all of its input has been
            // consumed by the time the constructor runs.
            input.endStructure(serialDescriptor);
            // Passes both masks and all 64 values in descriptor order. The constructor hands the
            // masks and the first 55 values to the superclass.
            return new JGOReplicatorBoxModel(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, replicationData, replicationLayout, replicationTemplate, scrollSnap, gap, rows, columns, alignItems, justifyItems);
        }

        /**
         * Writes the inherited elements through JGOAbstractBoxModel.writeSelf, then the nine own
         * elements in index order 55..63, all through one wrapped structure encoder.
         */
        public void serialize(Encoder encoder, JGOReplicatorBoxModel value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            // The encoder returned by beginStructure is wrapped in structure.StructureEncoder.
            // writeSelf and every write below use this wrapper, and endStructure is called on it
            // at the end.
            structure.StructureEncoder output = new structure.StructureEncoder(encoder.beginStructure(serialDescriptor));
            // Runs before the own elements, so in the output they come after the inherited ones.
            JGOAbstractBoxModel.writeSelf(value, output, serialDescriptor);
            // An own element is written when output.E(serialDescriptor) is true or the field is
            // non-null. A non-null field is therefore always written, and a null one only when E
            // returns true. Example: with replicationData null and E false, index 55 is skipped
            // entirely.
            if (output.E(serialDescriptor) || value.replicationData != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 55, ValueModelSerializer.INSTANCE, value.replicationData);
            }
            // replicationLayout follows the same rule at index 56, which must match its position
            // in the descriptor.
            if (output.E(serialDescriptor) || value.replicationLayout != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 56, ValueModelSerializer.INSTANCE, value.replicationLayout);
            }
            if (output.E(serialDescriptor) || value.replicationTemplate != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 57, ValueModelSerializer.INSTANCE, value.replicationTemplate);
            }
            if (output.E(serialDescriptor) || value.scrollSnap != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 58, ValueModelSerializer.INSTANCE, value.scrollSnap);
            }
            // gap, rows and columns are written at 59, 60 and 61 in that order. The index passed
            // with each one must equal the descriptor position of its name, or a decoder would put
            // the value into the wrong field.
            if (output.E(serialDescriptor) || value.gap != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 59, ValueModelSerializer.INSTANCE, value.gap);
            }
            if (output.E(serialDescriptor) || value.rows != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 60, ValueModelSerializer.INSTANCE, value.rows);
            }
            if (output.E(serialDescriptor) || value.columns != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 61, ValueModelSerializer.INSTANCE, value.columns);
            }
            if (output.E(serialDescriptor) || value.alignItems != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 62, ValueModelSerializer.INSTANCE, value.alignItems);
            }
            // justifyItems at 63 is the last element of the descriptor, so the output ends with it
            // when it is written.
            if (output.E(serialDescriptor) || value.justifyItems != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 63, ValueModelSerializer.INSTANCE, value.justifyItems);
            }
            // Closes the structure opened by beginStructure in this method.
            output.endStructure(serialDescriptor);
        }

        /**
         * The class has no type parameters, so an empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point from the KSerializer interface. It casts and delegates, so a value
         * of any other type throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JGOReplicatorBoxModel) value);
        }
    }

    static {
        // Holds 64 entries, one per element: 54 nulls, then a d_2 built from JGOAbstractBoxModel's
        // serializer at index 54, then nine nulls for 55..63. That entry must stay at 54, because
        // both childSerializers and deserialize read staticSerializers[54].
        $childSerializers = new KSerializer[]{
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                new d_2(JGOAbstractBoxModel.Companion.serializer(), 0),
                null, null, null, null, null, null, null, null, null};
    }

    /**
     * Builds the object from decoded values and presence masks. The masks and the first 55 values
     * go to the superclass, and each own field is then kept only if its bit in seen1 is set.
     * Example: seen1 = 8388608 | 1073741824 keeps replicationData and alignItems and sets the
     * other seven own fields to null, whatever was passed for them.
     */
    public JGOReplicatorBoxModel(int seen0, int seen1, JGOBoxType type, String boxId, String name, ValueModel accessibilityLabel, ValueModel visible, ValueModel opacity, ValueModel pressConfirmation, ValueModel pressConfirmationMessage, ValueModel pressConfirmationNoLabel, ValueModel pressConfirmationYesLabel, ValueModel bgColor, ValueModel fgColor, ValueModel blur, ValueModel scrollX, ValueModel scrollY, ValueModel pressable, ValueModel scrollable, ValueModel scrollDirection, ValueModel top, ValueModel left, ValueModel width, ValueModel height, ValueModel paddingLeft, ValueModel paddingRight, ValueModel paddingTop, ValueModel paddingBottom, ValueModel marginLeft, ValueModel marginRight, ValueModel marginTop, ValueModel marginBottom, ValueModel grow, ValueModel alignSelf, ValueModel columnSpan, ValueModel rowSpan, ValueModel borderLeft, ValueModel borderTop, ValueModel borderRight, ValueModel borderBottom, ValueModel borderColorLeft, ValueModel borderColorTop, ValueModel borderColorRight, ValueModel borderColorBottom, ValueModel roundedCornerTopLeft, ValueModel roundedCornerTopRight, ValueModel roundedCornerBottomLeft, ValueModel roundedCornerBottomRight, ValueModel elevation, ActionModel pressHandler, ActionModel secondaryPressHandler, ValueModel fontSize, ValueModel fontFamily, ValueModel fontWeight, ValueModel fontStyle, ValueModel fontVariant, List children, ValueModel replicationData, ValueModel replicationLayout, ValueModel replicationTemplate, ValueModel scrollSnap, ValueModel gap, ValueModel rows, ValueModel columns, ValueModel alignItems, ValueModel justifyItems) {
        // The superclass receives seen0 and seen1 whole, because its elements span all of seen0
        // and bits 0..22 of seen1.
        super(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
        // Both masks are ANDed with zero, so this test passes for any seen0 and seen1 and the
        // fields are assigned below. This fits the descriptor, where every element is optional.
        if ((seen0 & 0) == 0 && (seen1 & 0) == 0) {
            // Bit 23 of seen1 is element 55, replicationData. When it is clear, the field is null
            // even if a value was passed.
            if ((8388608 & seen1) == 0) {
                this.replicationData = null;
            } else {
                this.replicationData = replicationData;
            }
            // Bit 24 of seen1 is element 56, replicationLayout.
            if ((16777216 & seen1) == 0) {
                this.replicationLayout = null;
            } else {
                this.replicationLayout = replicationLayout;
            }
            // Bit 25 of seen1 is element 57, replicationTemplate.
            if ((33554432 & seen1) == 0) {
                this.replicationTemplate = null;
            } else {
                this.replicationTemplate = replicationTemplate;
            }
            // Bit 26 of seen1 is element 58, scrollSnap.
            if ((67108864 & seen1) == 0) {
                this.scrollSnap = null;
            } else {
                this.scrollSnap = scrollSnap;
            }
            // Bit 27 of seen1 is element 59, gap, the value 134217728.
            if ((134217728 & seen1) == 0) {
                this.gap = null;
            } else {
                this.gap = gap;
            }
            // Bit 28 of seen1 is element 60, rows.
            if ((268435456 & seen1) == 0) {
                this.rows = null;
            } else {
                this.rows = rows;
            }
            // Bit 29 of seen1 is element 61, columns.
            if ((536870912 & seen1) == 0) {
                this.columns = null;
            } else {
                this.columns = columns;
            }
            // Bit 30 of seen1 is element 62, alignItems, the value 1073741824.
            if ((1073741824 & seen1) == 0) {
                this.alignItems = null;
            } else {
                this.alignItems = alignItems;
            }
            // Bit 31 of seen1 is element 63, justifyItems. It is tested with Integer.MIN_VALUE
            // because 1 << 31 is the sign bit.
            if ((seen1 & Integer.MIN_VALUE) == 0) {
                this.justifyItems = null;
            } else {
                this.justifyItems = justifyItems;
            }
        } else {
            // Passes the presence masks, zero required masks and the descriptor to the
            // missing-field report. With both required masks zero, no element counts as missing.
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen0, seen1, 0}, new int[]{0, 0, 0}, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
