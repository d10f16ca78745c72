/*
 * Models a web-view box: the shared box model plus four optional ValueModel fields named
 * includeUrl, requestMethod, requestHeaders and postData, with the kotlinx.serialization code to
 * read and write it as a 59-element structure. On decode, the nested $serializer asks for element
 * indices one at a time. It stores each value in a local and sets one presence bit per index
 * across two int masks, then passes all values and both masks to the constructor. The constructor
 * forwards indices 0 to 54 to the superclass and keeps 55 to 58 itself. Encoding lets the
 * superclass write first and then adds the four own elements. The static descriptor block,
 * childSerializers and the decode switch all use one index order, so adding or moving an element
 * means changing all three together.
 */
package com.calreren.sdk.network.models;

import structure.StructureDecoder;
import structure.StructureEncoder;

import com.calreren.sdk.box.params.JGOBoxType;

import plugin.PluginExceptions;

import helpers.PluginHelpers;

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
 * The four own fields are final and set only in the constructor, so an instance does not change
 * after decoding; each is null whenever its presence bit was clear.
 */
@Serializable
public final class JGOWebviewBoxModel extends JGOAbstractBoxModel {
    /**
     * Element 55 of the descriptor; its presence bit is 1 << (55 - 32) = 1 << 23 = 8388608 in the
     * second mask.
     */
    public final ValueModel includeUrl;
    /**
     * Element 56; presence bit 1 << 24 = 16777216 in the second mask.
     */
    public final ValueModel requestMethod;
    /**
     * Element 57; presence bit 1 << 25 = 33554432 in the second mask.
     */
    public final ValueModel requestHeaders;
    /**
     * Element 58; presence bit 1 << 26 = 67108864 in the second mask, the highest bit this class
     * uses.
     */
    public final ValueModel postData;
    /**
     * Singleton holder that gives Kotlin callers the usual static-style access to the serializer.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOWebviewBoxModel> serializer() {
        // Companion.serializer() is declared with the raw KSerializer type, so this cast only
        // restores the generic type; the object returned is $serializer.INSTANCE.
        return (KSerializer<JGOWebviewBoxModel>) Companion.serializer();
    }
    // Only the children list (index 54) needs a serializer that is not built per element.
    public static final KSerializer[] fieldSerializers = {
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            new d_2(JGOAbstractBoxModel.Companion.serializer(), 0),
            null, null, null, null};

    /**
     * Called by deserialize with one argument per descriptor element in index order, plus the two
     * presence masks first. Index n below 32 maps to bit n of i, and index n from 32 up maps to
     * bit n - 32 of i2. For example, postData is index 58, so its bit is 1 << 26 in i2.
     */
    public JGOWebviewBoxModel(int i, int i2, JGOBoxType jGOBoxType, String str, String str2,
            ValueModel valueModel, ValueModel valueModel2, ValueModel valueModel3, ValueModel valueModel4, ValueModel valueModel5, ValueModel valueModel6, ValueModel valueModel7, ValueModel valueModel8, ValueModel valueModel9, ValueModel valueModel10,
            ValueModel valueModel11, ValueModel valueModel12, ValueModel valueModel13, ValueModel valueModel14, ValueModel valueModel15, ValueModel valueModel16, ValueModel valueModel17, ValueModel valueModel18, ValueModel valueModel19, ValueModel valueModel20,
            ValueModel valueModel21, ValueModel valueModel22, ValueModel valueModel23, ValueModel valueModel24, ValueModel valueModel25, ValueModel valueModel26, ValueModel valueModel27, ValueModel valueModel28, ValueModel valueModel29, ValueModel valueModel30,
            ValueModel valueModel31, ValueModel valueModel32, ValueModel valueModel33, ValueModel valueModel34, ValueModel valueModel35, ValueModel valueModel36, ValueModel valueModel37, ValueModel valueModel38, ValueModel valueModel39, ValueModel valueModel40,
            ValueModel valueModel41, ValueModel valueModel42, ValueModel valueModel43, ValueModel valueModel44,
            ActionModel actionModel, ActionModel actionModel2,
            ValueModel valueModel45, ValueModel valueModel46, ValueModel valueModel47, ValueModel valueModel48, ValueModel valueModel49,
            List list, ValueModel includeUrl, ValueModel requestMethod, ValueModel requestHeaders, ValueModel postData) {
        // Indices 0 to 54 and both masks go to the superclass in descriptor order. Most of these
        // arguments share the ValueModel type, so a swapped pair would still compile and would
        // only show up as wrong values at run time.
        super(i, i2, jGOBoxType, str, str2,
                valueModel, valueModel2, valueModel3, valueModel4, valueModel5, valueModel6, valueModel7, valueModel8, valueModel9, valueModel10,
                valueModel11, valueModel12, valueModel13, valueModel14, valueModel15, valueModel16, valueModel17, valueModel18, valueModel19, valueModel20,
                valueModel21, valueModel22, valueModel23, valueModel24, valueModel25, valueModel26, valueModel27, valueModel28, valueModel29, valueModel30,
                valueModel31, valueModel32, valueModel33, valueModel34, valueModel35, valueModel36, valueModel37, valueModel38, valueModel39, valueModel40,
                valueModel41, valueModel42, valueModel43, valueModel44,
                actionModel, actionModel2,
                valueModel45, valueModel46, valueModel47, valueModel48, valueModel49,
                list);
        // The two masks record which fields were present in the decoded input.
        if ((i & 0) != 0 || (i2 & 0) != 0) {
            PluginExceptions.throwMissingFieldException(new int[]{i, i2}, new int[]{0, 0}, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Local null used below as the fallback for postData; the ternary gives the same result as
        // the if/else blocks for the other three fields.
        ValueModel valueModel55 = null;
        // Bit 23 of i2 is element 55. If the input never named includeUrl, the field stays null
        // even when a non-null argument was passed in.
        if ((i2 & 8388608) == 0) {
            this.includeUrl = null;
        } else {
            this.includeUrl = includeUrl;
        }
        // Bit 24 of i2 is element 56, requestMethod; a clear bit yields null no matter what the
        // argument holds.
        if ((i2 & 16777216) == 0) {
            this.requestMethod = null;
        } else {
            this.requestMethod = requestMethod;
        }
        // Bit 25 of i2 is element 57, requestHeaders; same rule as the two fields above.
        if ((i2 & 33554432) == 0) {
            this.requestHeaders = null;
        } else {
            this.requestHeaders = requestHeaders;
        }
        // Bit 26 of i2 is element 58. With the bit clear postData becomes null, and with the bit
        // set it takes the decoded value, which can itself be null.
        this.postData = (i2 & 67108864) != 0 ? postData : valueModel55;
    }

    /**
     * Stateless serializer singleton. All per-call state lives in locals of deserialize and
     * serialize, so INSTANCE can be shared across threads and calls.
     */
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Assigned once, at the end of the static block below, and read through getDescriptor by
         * both directions of serialization.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;
        /**
         * Declared before the static block, so INSTANCE is already non-null when that block hands
         * it to the descriptor constructor; moving the block above this line would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;

        /**
         * Private so that INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        /**
         * Returns one serializer per element, 59 in all, in the same index order as the descriptor
         * and the decode switch.
         */
        @Override
        public KSerializer[] childSerializers() {
            // Alias used only to pick element 54 from the shared array.
            KSerializer[] kSerializerArr = JGOWebviewBoxModel.fieldSerializers;
            // Entries 0 and 54 are unwrapped, matching the two indices that deserialize reads with
            // decodeSerializableElement. Every other entry goes through i_2.s0, matching the
            // indices read with decodeNullableSerializableElement.
            return new KSerializer[]{BoxTypeSerializer.instance,
                    i_2.s0(StringSerializer.INSTANCE), i_2.s0(StringSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ActionModelSerializer.instance), i_2.s0(ActionModelSerializer.instance),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    kSerializerArr[54],
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block, so every call sees the same
            // element names and indices.
            return descriptor;
        }

        /**
         * Builds an instance from a structured input by looping over element indices until the
         * decoder reports the end. Each value is kept in a local, and its bit is set in i (indices
         * 0 to 31) or i2 (indices 32 to 58). Finally everything is passed to the constructor,
         * which turns clear bits into null fields.
         */
        @Override
        public JGOWebviewBoxModel deserialize(Decoder decoder) {
            // One descriptor reference is used for every element call, so the indices passed below
            // refer to the same element list that childSerializers and the static block define.
            SerialDescriptor descriptor2 = getDescriptor();
            // Wraps the structure opened by beginStructure; the same wrapper must be closed with
            // endStructure after the loop.
            StructureDecoder c = new StructureDecoder(decoder.beginStructure(descriptor2));
            // Alias so that index 54 is decoded with the same serializer instance that
            // childSerializers reports.
            KSerializer[] kSerializerArr = JGOWebviewBoxModel.fieldSerializers;
            c.decodeSequentially();
            // Every local starts null, so an element that never appears in the input reaches the
            // constructor as null with its mask bit clear.
            JGOBoxType jGOBoxType = null;
            String str = null;
            String str2 = null;
            ValueModel valueModel = null;
            ValueModel valueModel2 = null;
            ValueModel valueModel3 = null;
            ValueModel valueModel4 = null;
            ValueModel valueModel5 = null;
            ValueModel valueModel6 = null;
            ValueModel valueModel7 = null;
            ValueModel valueModel8 = null;
            ValueModel valueModel9 = null;
            ValueModel valueModel10 = null;
            ValueModel valueModel11 = null;
            ValueModel valueModel12 = null;
            ValueModel valueModel13 = null;
            ValueModel valueModel14 = null;
            ValueModel valueModel15 = null;
            ValueModel valueModel16 = null;
            ValueModel valueModel17 = null;
            ValueModel valueModel18 = null;
            ValueModel valueModel19 = null;
            // Presence mask for indices 0 to 31; i2 below covers indices 32 to 58, and both start
            // at 0, meaning nothing has been seen yet.
            int i = 0;
            ValueModel valueModel20 = null;
            int i2 = 0;
            ValueModel valueModel21 = null;
            ValueModel valueModel22 = null;
            ValueModel valueModel23 = null;
            ValueModel valueModel24 = null;
            ValueModel valueModel25 = null;
            ValueModel valueModel26 = null;
            ValueModel valueModel27 = null;
            ValueModel valueModel28 = null;
            ValueModel valueModel29 = null;
            ValueModel valueModel30 = null;
            ValueModel valueModel31 = null;
            ValueModel valueModel32 = null;
            ValueModel valueModel33 = null;
            ValueModel valueModel34 = null;
            ValueModel valueModel35 = null;
            ValueModel valueModel36 = null;
            ValueModel valueModel37 = null;
            ValueModel valueModel38 = null;
            ValueModel valueModel39 = null;
            ValueModel valueModel40 = null;
            ValueModel valueModel41 = null;
            ValueModel valueModel42 = null;
            ValueModel valueModel43 = null;
            ValueModel valueModel44 = null;
            ActionModel actionModel = null;
            ActionModel actionModel2 = null;
            ValueModel valueModel45 = null;
            ValueModel valueModel46 = null;
            ValueModel valueModel47 = null;
            ValueModel valueModel48 = null;
            ValueModel valueModel49 = null;
            List list = null;
            ValueModel valueModel50 = null;
            ValueModel valueModel51 = null;
            ValueModel valueModel52 = null;
            ValueModel valueModel53 = null;
            // Loop flag, cleared only when the decoder returns -1.
            boolean z = true;
            while (z) {
                // Indices may arrive in any order, and each case handles exactly one of them.
                int w = c.decodeElementIndex(descriptor2);
                switch (w) {
                    // -1 marks the end of the structure; it is the only way out of the loop apart
                    // from an exception.
                    case -1:
                        z = false;
                        break;
                    // Index 0, type, is the one element besides children that is read as
                    // non-nullable with the box-type serializer; it sets bit 0, value 1.
                    case 0:
                        jGOBoxType = (JGOBoxType) c.decodeSerializableElement(descriptor2, 0, BoxTypeSerializer.instance, jGOBoxType);
                        i |= 1;
                        break;
                    // Each nullable read passes the local's current value along as the previous
                    // value. If an index appears twice, the bit is ORed again and the mask does
                    // not change.
                    case 1:
                        str = (String) c.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                        i |= 2;
                        break;
                    case 2:
                        str2 = (String) c.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str2);
                        i |= 4;
                        break;
                    case 3:
                        valueModel = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 3, ValueModelSerializer.INSTANCE, valueModel);
                        i |= 8;
                        break;
                    case 4:
                        valueModel2 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 4, ValueModelSerializer.INSTANCE, valueModel2);
                        i |= 16;
                        break;
                    case 5:
                        valueModel3 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 5, ValueModelSerializer.INSTANCE, valueModel3);
                        i |= 32;
                        break;
                    case 6:
                        valueModel4 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 6, ValueModelSerializer.INSTANCE, valueModel4);
                        i |= 64;
                        break;
                    case 7:
                        valueModel5 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 7, ValueModelSerializer.INSTANCE, valueModel5);
                        i |= 128;
                        break;
                    case 8:
                        valueModel6 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 8, ValueModelSerializer.INSTANCE, valueModel6);
                        i |= 256;
                        break;
                    case 9:
                        valueModel7 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 9, ValueModelSerializer.INSTANCE, valueModel7);
                        i |= 512;
                        break;
                    case 10:
                        valueModel8 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 10, ValueModelSerializer.INSTANCE, valueModel8);
                        i |= 1024;
                        break;
                    case 11:
                        valueModel9 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 11, ValueModelSerializer.INSTANCE, valueModel9);
                        i |= 2048;
                        break;
                    case 12:
                        valueModel10 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 12, ValueModelSerializer.INSTANCE, valueModel10);
                        i |= 4096;
                        break;
                    case 13:
                        valueModel11 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 13, ValueModelSerializer.INSTANCE, valueModel11);
                        i |= 8192;
                        break;
                    case 14:
                        valueModel12 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 14, ValueModelSerializer.INSTANCE, valueModel12);
                        i |= 16384;
                        break;
                    case 15:
                        valueModel13 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 15, ValueModelSerializer.INSTANCE, valueModel13);
                        i |= 32768;
                        break;
                    case 16:
                        valueModel14 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 16, ValueModelSerializer.INSTANCE, valueModel14);
                        i |= 65536;
                        break;
                    case 17:
                        valueModel15 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 17, ValueModelSerializer.INSTANCE, valueModel15);
                        i |= 131072;
                        break;
                    case 18:
                        valueModel16 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 18, ValueModelSerializer.INSTANCE, valueModel16);
                        i |= 262144;
                        break;
                    case 19:
                        valueModel17 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 19, ValueModelSerializer.INSTANCE, valueModel17);
                        i |= 524288;
                        break;
                    case 20:
                        valueModel18 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 20, ValueModelSerializer.INSTANCE, valueModel18);
                        i |= 1048576;
                        break;
                    case 21:
                        valueModel19 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 21, ValueModelSerializer.INSTANCE, valueModel19);
                        i |= 2097152;
                        break;
                    case 22:
                        valueModel20 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 22, ValueModelSerializer.INSTANCE, valueModel20);
                        i |= 4194304;
                        break;
                    case 23:
                        valueModel21 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 23, ValueModelSerializer.INSTANCE, valueModel21);
                        i |= 8388608;
                        break;
                    // Index 24 sets bit 24 of the first mask, 16777216. The same number is used
                    // later for index 56 in the second mask, because each mask restarts at bit 0.
                    case 24:
                        valueModel22 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 24, ValueModelSerializer.INSTANCE, valueModel22);
                        i |= 16777216;
                        break;
                    case 25:
                        valueModel23 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 25, ValueModelSerializer.INSTANCE, valueModel23);
                        i |= 33554432;
                        break;
                    case 26:
                        valueModel24 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 26, ValueModelSerializer.INSTANCE, valueModel24);
                        i |= 67108864;
                        break;
                    case 27:
                        valueModel25 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 27, ValueModelSerializer.INSTANCE, valueModel25);
                        i |= 134217728;
                        break;
                    case 28:
                        valueModel26 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 28, ValueModelSerializer.INSTANCE, valueModel26);
                        i |= 268435456;
                        break;
                    case 29:
                        valueModel27 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 29, ValueModelSerializer.INSTANCE, valueModel27);
                        i |= 536870912;
                        break;
                    case 30:
                        valueModel28 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 30, ValueModelSerializer.INSTANCE, valueModel28);
                        i |= 1073741824;
                        break;
                    // Index 31 uses the sign bit, 1 << 31 = Integer.MIN_VALUE, so once it is seen
                    // the first mask is negative; that is expected and only the bit pattern
                    // matters.
                    case 31:
                        valueModel29 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 31, ValueModelSerializer.INSTANCE, valueModel29);
                        i |= Integer.MIN_VALUE;
                        break;
                    // Index 32 is the first one tracked in the second mask, at bit 0 (32 - 32 =
                    // 0), value 1.
                    case 32:
                        valueModel30 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 32, ValueModelSerializer.INSTANCE, valueModel30);
                        i2 |= 1;
                        break;
                    case 33:
                        valueModel31 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 33, ValueModelSerializer.INSTANCE, valueModel31);
                        i2 |= 2;
                        break;
                    case 34:
                        valueModel32 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 34, ValueModelSerializer.INSTANCE, valueModel32);
                        i2 |= 4;
                        break;
                    case 35:
                        valueModel33 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 35, ValueModelSerializer.INSTANCE, valueModel33);
                        i2 |= 8;
                        break;
                    case 36:
                        valueModel34 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 36, ValueModelSerializer.INSTANCE, valueModel34);
                        i2 |= 16;
                        break;
                    case 37:
                        valueModel35 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 37, ValueModelSerializer.INSTANCE, valueModel35);
                        i2 |= 32;
                        break;
                    case 38:
                        valueModel36 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 38, ValueModelSerializer.INSTANCE, valueModel36);
                        i2 |= 64;
                        break;
                    case 39:
                        valueModel37 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 39, ValueModelSerializer.INSTANCE, valueModel37);
                        i2 |= 128;
                        break;
                    case 40:
                        valueModel38 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 40, ValueModelSerializer.INSTANCE, valueModel38);
                        i2 |= 256;
                        break;
                    case 41:
                        valueModel39 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 41, ValueModelSerializer.INSTANCE, valueModel39);
                        i2 |= 512;
                        break;
                    case 42:
                        valueModel40 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 42, ValueModelSerializer.INSTANCE, valueModel40);
                        i2 |= 1024;
                        break;
                    case 43:
                        valueModel41 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 43, ValueModelSerializer.INSTANCE, valueModel41);
                        i2 |= 2048;
                        break;
                    case 44:
                        valueModel42 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 44, ValueModelSerializer.INSTANCE, valueModel42);
                        i2 |= 4096;
                        break;
                    case 45:
                        valueModel43 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 45, ValueModelSerializer.INSTANCE, valueModel43);
                        i2 |= 8192;
                        break;
                    case 46:
                        valueModel44 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 46, ValueModelSerializer.INSTANCE, valueModel44);
                        i2 |= 16384;
                        break;
                    // Indices 47 and 48 are the only elements read with the action-model
                    // serializer; they set bits 15 and 16 of the second mask.
                    case 47:
                        actionModel = (ActionModel) c.decodeNullableSerializableElement(descriptor2, 47, ActionModelSerializer.instance, actionModel);
                        i2 |= 32768;
                        break;
                    case 48:
                        actionModel2 = (ActionModel) c.decodeNullableSerializableElement(descriptor2, 48, ActionModelSerializer.instance, actionModel2);
                        i2 |= 65536;
                        break;
                    case 49:
                        valueModel45 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 49, ValueModelSerializer.INSTANCE, valueModel45);
                        i2 |= 131072;
                        break;
                    case 50:
                        valueModel46 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 50, ValueModelSerializer.INSTANCE, valueModel46);
                        i2 |= 262144;
                        break;
                    case 51:
                        valueModel47 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 51, ValueModelSerializer.INSTANCE, valueModel47);
                        i2 |= 524288;
                        break;
                    case 52:
                        valueModel48 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 52, ValueModelSerializer.INSTANCE, valueModel48);
                        i2 |= 1048576;
                        break;
                    case 53:
                        valueModel49 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 53, ValueModelSerializer.INSTANCE, valueModel49);
                        i2 |= 2097152;
                        break;
                    // Index 54, children, is read as non-nullable with the serializer kept in
                    // fieldSerializers[54]; it sets bit 22, value 4194304.
                    case 54:
                        list = (List) c.decodeSerializableElement(descriptor2, 54, kSerializerArr[54], list);
                        i2 |= 4194304;
                        break;
                    // From here on are the four elements this class owns; bit 23 (8388608) is the
                    // same bit the constructor tests before keeping includeUrl.
                    case 55:
                        valueModel50 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 55, ValueModelSerializer.INSTANCE, valueModel50);
                        i2 |= 8388608;
                        break;
                    case 56:
                        valueModel51 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 56, ValueModelSerializer.INSTANCE, valueModel51);
                        i2 |= 16777216;
                        break;
                    case 57:
                        valueModel52 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 57, ValueModelSerializer.INSTANCE, valueModel52);
                        i2 |= 33554432;
                        break;
                    case 58:
                        valueModel53 = (ValueModel) c.decodeNullableSerializableElement(descriptor2, 58, ValueModelSerializer.INSTANCE, valueModel53);
                        i2 |= 67108864;
                        break;
                    // Any index outside 0 to 58 other than -1 aborts decoding with the offending
                    // index, and no object is built.
                    default:
                        throw new UnknownFieldException(w);
                }
            }
            // Closes the structure only after the loop has consumed every element, and before the
            // constructor runs.
            c.endStructure(descriptor2);
            // Arguments follow descriptor index order after the two masks. For example,
            // valueModel50 (index 55) lands in the includeUrl parameter, and valueModel53 (index
            // 58) lands in postData.
            return new JGOWebviewBoxModel(i, i2, jGOBoxType, str, str2,
                    valueModel, valueModel2, valueModel3, valueModel4, valueModel5, valueModel6, valueModel7, valueModel8, valueModel9, valueModel10,
                    valueModel11, valueModel12, valueModel13, valueModel14, valueModel15, valueModel16, valueModel17, valueModel18, valueModel19, valueModel20,
                    valueModel21, valueModel22, valueModel23, valueModel24, valueModel25, valueModel26, valueModel27, valueModel28, valueModel29, valueModel30,
                    valueModel31, valueModel32, valueModel33, valueModel34, valueModel35, valueModel36, valueModel37, valueModel38, valueModel39, valueModel40,
                    valueModel41, valueModel42, valueModel43, valueModel44,
                    actionModel, actionModel2,
                    valueModel45, valueModel46, valueModel47, valueModel48, valueModel49,
                    list, valueModel50, valueModel51, valueModel52, valueModel53);
        }

        /**
         * Writes an instance as a structure. The superclass's writeSelf runs first with the same
         * encoder wrapper and descriptor, and then this method adds elements 55 to 58.
         */
        public void serialize(Encoder encoder, JGOWebviewBoxModel jGOWebviewBoxModel) {
            SerialDescriptor descriptor2 = getDescriptor();
            // Opened with the same descriptor that deserialize uses; the wrapper is closed by
            // endStructure at the end of this method.
            StructureEncoder c = new StructureEncoder(encoder.beginStructure(descriptor2));
            // Runs before the own elements, so those follow whatever writeSelf emits, in ascending
            // index order.
            JGOAbstractBoxModel.writeSelf(jGOWebviewBoxModel, c, descriptor2);
            // Each own element is written when the encoder asks for defaults or when the value is
            // non-null. A null field is otherwise left out, and on decode its bit stays clear, so
            // it comes back as null again.
            if (c.shouldEncodeElementDefault(descriptor2) || jGOWebviewBoxModel.includeUrl != null) {
                // Index 55 must match the includeUrl entry in the descriptor and case 55 in
                // deserialize.
                c.encodeNullableSerializableElement(descriptor2, 55, ValueModelSerializer.INSTANCE, jGOWebviewBoxModel.includeUrl);
            }
            if (c.shouldEncodeElementDefault(descriptor2) || jGOWebviewBoxModel.requestMethod != null) {
                // Index 56 pairs with requestMethod in the descriptor and in case 56.
                c.encodeNullableSerializableElement(descriptor2, 56, ValueModelSerializer.INSTANCE, jGOWebviewBoxModel.requestMethod);
            }
            if (c.shouldEncodeElementDefault(descriptor2) || jGOWebviewBoxModel.requestHeaders != null) {
                // Index 57 pairs with requestHeaders in the descriptor and in case 57.
                c.encodeNullableSerializableElement(descriptor2, 57, ValueModelSerializer.INSTANCE, jGOWebviewBoxModel.requestHeaders);
            }
            if (c.shouldEncodeElementDefault(descriptor2) || jGOWebviewBoxModel.postData != null) {
                // Index 58 pairs with postData in the descriptor and in case 58.
                c.encodeNullableSerializableElement(descriptor2, 58, ValueModelSerializer.INSTANCE, jGOWebviewBoxModel.postData);
            }
            // Closes the structure opened above, after all four own elements.
            c.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no type-argument serializers to
            // report.
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point from the serializer interface; passing any other type fails with
            // a ClassCastException at this cast.
            serialize(encoder, (JGOWebviewBoxModel) o);
        }

        static {
            // The serial name is the fully qualified class name, and the element count, 59, must
            // equal the number of addElement calls below and the length of the childSerializers
            // array.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOWebviewBoxModel", INSTANCE, 59);
            // The second argument true marks the element as optional. Every one of the 59 elements
            // below is added with true, so input may leave out any of them.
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
            // Index 54: the only list element, decoded with fieldSerializers[54].
            pluginGeneratedSerialDescriptor.addElement("children", true);
            // Indices 55 to 58 are the web-view elements, matching the four own fields and the
            // bits 23 to 26 of the second mask.
            pluginGeneratedSerialDescriptor.addElement("includeUrl", true);
            pluginGeneratedSerialDescriptor.addElement("requestMethod", true);
            pluginGeneratedSerialDescriptor.addElement("requestHeaders", true);
            pluginGeneratedSerialDescriptor.addElement("postData", true);
            // Published only after all elements are added, so getDescriptor never returns a partly
            // built descriptor.
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Holder for static-style access; it keeps no state of its own.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the single $serializer instance, which static serializer() then casts
            // to the typed form.
            return $serializer.INSTANCE;
        }
    }
}
