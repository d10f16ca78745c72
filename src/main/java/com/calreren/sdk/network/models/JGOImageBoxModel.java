/*
 * Converts image box models to and from kotlinx.serialization formats. JGOImageBoxModel adds seven
 * image elements (indexes 55 to 61) to the 55 elements it inherits, and the nested $serializer
 * names all 62 in one static descriptor. Decoding takes elements in whatever order the decoder
 * reports them, records each in the seen0/seen1 presence masks, and passes the values and masks to
 * the constructor, which keeps a field only when its bit is set. Encoding lets the parent's
 * writeSelf run first, then writes each image element that is non-null or when defaults are
 * encoded. The descriptor, childSerializersTable and childSerializers must agree index by index.
 */
package com.calreren.sdk.network.models;

import app.serialization.ActionModel;
import app.serialization.ActionModelSerializer;
import app.serialization.BoxTypeSerializer;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

import checks.NullChecks;

import com.calreren.sdk.box.params.JGOBoxType;

import errors.MissingFieldErrors;

import java.util.List;

import kotlin.text.i_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.d_2;

import serializers.SerializerDefaults;

import structure.StructureDecoder;
import structure.StructureEncoder;

/**
 * Box model with image settings on top of the shared box elements; its own fields are final and
 * assigned only by the masked constructor, so they cannot change after decoding.
 */
@Serializable
public final class JGOImageBoxModel extends JGOAbstractBoxModel {
    /**
     * Stateless singleton whose only job is to hand out $serializer.INSTANCE to the static
     * serializer() method and other callers.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOImageBoxModel> serializer() {
        // Companion.serializer() returns a raw KSerializer, so this cast is unchecked and relies
        // on Companion always returning the $serializer singleton.
        return (KSerializer<JGOImageBoxModel>) Companion.serializer();
    }

    // Only index 54 ("children") needs a serializer that is built at class load time.
    public static final KSerializer[] childSerializersTable = {null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            new d_2(JGOAbstractBoxModel.Companion.serializer(), 0), null, null, null, null, null, null, null};

    /**
     * Value of element 55; null when that element was absent from the input, that is, when bit
     * 8388608 of seen1 was clear at construction.
     */
    public final ValueModel zoomable;

    /**
     * Value of element 56, kept only when bit 16777216 of seen1 is set, otherwise null.
     */
    public final ValueModel imgSrc;

    /**
     * Value of element 57, kept only when bit 33554432 of seen1 is set, otherwise null.
     */
    public final ValueModel imgPosition;

    /**
     * Value of element 58, kept only when bit 67108864 of seen1 is set, otherwise null.
     */
    public final ValueModel imgSize;

    /**
     * Value of element 59, kept only when bit 134217728 of seen1 is set, otherwise null.
     */
    public final ValueModel imgRepeat;

    /**
     * Element 60, boxed as Integer so that an absent value is null and stays distinct from a
     * decoded 0.
     */
    public final Integer naturalWidth;

    /**
     * Element 61, boxed like naturalWidth; null when absent or when an explicit null was decoded.
     */
    public final Integer naturalHeight;


    /**
     * Builds an instance from decoded values and masks. For an element n of 32 or more, presence
     * is bit n - 32 of seen1. Both masks and all inherited values go to the super constructor;
     * only the seven image fields are assigned here, each guarded by its own bit.
     */
    public JGOImageBoxModel(int seen0, int seen1, JGOBoxType type, String boxId, String name, ValueModel accessibilityLabel, ValueModel visible, ValueModel opacity, ValueModel pressConfirmation, ValueModel pressConfirmationMessage, ValueModel pressConfirmationNoLabel, ValueModel pressConfirmationYesLabel, ValueModel bgColor, ValueModel fgColor, ValueModel blur, ValueModel scrollX, ValueModel scrollY, ValueModel pressable, ValueModel scrollable, ValueModel scrollDirection, ValueModel top, ValueModel left, ValueModel width, ValueModel height, ValueModel paddingLeft, ValueModel paddingRight, ValueModel paddingTop, ValueModel paddingBottom, ValueModel marginLeft, ValueModel marginRight, ValueModel marginTop, ValueModel marginBottom, ValueModel grow, ValueModel alignSelf, ValueModel columnSpan, ValueModel rowSpan, ValueModel borderLeft, ValueModel borderTop, ValueModel borderRight, ValueModel borderBottom, ValueModel borderColorLeft, ValueModel borderColorTop, ValueModel borderColorRight, ValueModel borderColorBottom, ValueModel roundedCornerTopLeft, ValueModel roundedCornerTopRight, ValueModel roundedCornerBottomLeft, ValueModel roundedCornerBottomRight, ValueModel elevation, ActionModel pressHandler, ActionModel secondaryPressHandler, ValueModel fontSize, ValueModel fontFamily, ValueModel fontWeight, ValueModel fontStyle, ValueModel fontVariant, List<JGOAbstractBoxModel> children, ValueModel zoomable, ValueModel imgSrc, ValueModel imgPosition, ValueModel imgSize, ValueModel imgRepeat, Integer naturalWidth, Integer naturalHeight) {
        super(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
        // No element is required, so the masks are zero and this never throws.
        if ((0 & seen0) != 0 | (0 & seen1) != 0) {
            MissingFieldErrors.throwMissing(new int[]{seen0, seen1}, new int[]{0, 0}, JGOImageBoxModel.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Element 55 maps to bit 55 - 32 = 23 of seen1, and 1 << 23 = 8388608. A clear bit stores
        // null even if a non-null argument was passed, so the mask rather than the argument
        // decides the field value.
        if ((seen1 & 8388608) == 0) {
            this.zoomable = null;
        } else {
            this.zoomable = zoomable;
        }
        // Element 56 is bit 24 of seen1: 1 << 24 = 16777216.
        if ((seen1 & 16777216) == 0) {
            this.imgSrc = null;
        } else {
            this.imgSrc = imgSrc;
        }
        // Element 57 is bit 25 of seen1: 1 << 25 = 33554432.
        if ((seen1 & 33554432) == 0) {
            this.imgPosition = null;
        } else {
            this.imgPosition = imgPosition;
        }
        // Element 58 is bit 26 of seen1: 1 << 26 = 67108864.
        if ((seen1 & 67108864) == 0) {
            this.imgSize = null;
        } else {
            this.imgSize = imgSize;
        }
        // Element 59 is bit 27 of seen1: 1 << 27 = 134217728.
        if ((seen1 & 134217728) == 0) {
            this.imgRepeat = null;
        } else {
            this.imgRepeat = imgRepeat;
        }
        // Element 60 is bit 28 of seen1: 1 << 28 = 268435456; with the bit clear the width stays
        // null rather than 0.
        if ((seen1 & 268435456) == 0) {
            this.naturalWidth = null;
        } else {
            this.naturalWidth = naturalWidth;
        }
        // Element 61 is bit 29 of seen1, 1 << 29 = 536870912, the highest bit this class uses;
        // with 62 elements, bits 30 and 31 of seen1 are never set.
        if ((seen1 & 536870912) == 0) {
            this.naturalHeight = null;
        } else {
            this.naturalHeight = naturalHeight;
        }
    }

    /**
     * Holds no state; it exists so callers can reach the serializer through
     * JGOImageBoxModel.Companion.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return JGOImageBoxModel.$serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton serializer; as a GeneratedSerializer it also exposes the element
     * serializers and the type parameter serializers besides encoding and decoding.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        /**
         * Shared by every encode and decode call; element indexes used throughout this class are
         * fixed by the order of the addElement calls below.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes the serializer itself as an argument.
            JGOImageBoxModel.$serializer serializer = new JGOImageBoxModel.$serializer();
            INSTANCE = serializer;
            // 62 is the element count; it must equal the number of addElement calls and the length
            // of the array childSerializers returns.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOImageBoxModel", serializer, 62);
            // The second argument true marks the element optional in kotlinx.serialization, which
            // is why the constructor's required masks are zero and a decoder may omit any element.
            // Call order sets the index: type is 0, boxId 1, and so on.
            generated.addElement("type", true);
            generated.addElement("boxId", true);
            generated.addElement("name", true);
            generated.addElement("accessibilityLabel", true);
            generated.addElement("visible", true);
            generated.addElement("opacity", true);
            generated.addElement("pressConfirmation", true);
            generated.addElement("pressConfirmationMessage", true);
            generated.addElement("pressConfirmationNoLabel", true);
            generated.addElement("pressConfirmationYesLabel", true);
            generated.addElement("bgColor", true);
            generated.addElement("fgColor", true);
            generated.addElement("blur", true);
            generated.addElement("scrollX", true);
            generated.addElement("scrollY", true);
            generated.addElement("pressable", true);
            generated.addElement("scrollable", true);
            generated.addElement("scrollDirection", true);
            generated.addElement("top", true);
            generated.addElement("left", true);
            generated.addElement("width", true);
            generated.addElement("height", true);
            generated.addElement("paddingLeft", true);
            generated.addElement("paddingRight", true);
            generated.addElement("paddingTop", true);
            generated.addElement("paddingBottom", true);
            generated.addElement("marginLeft", true);
            generated.addElement("marginRight", true);
            generated.addElement("marginTop", true);
            generated.addElement("marginBottom", true);
            generated.addElement("grow", true);
            generated.addElement("alignSelf", true);
            generated.addElement("columnSpan", true);
            generated.addElement("rowSpan", true);
            generated.addElement("borderLeft", true);
            generated.addElement("borderTop", true);
            generated.addElement("borderRight", true);
            generated.addElement("borderBottom", true);
            generated.addElement("borderColorLeft", true);
            generated.addElement("borderColorTop", true);
            generated.addElement("borderColorRight", true);
            generated.addElement("borderColorBottom", true);
            generated.addElement("roundedCornerTopLeft", true);
            generated.addElement("roundedCornerTopRight", true);
            generated.addElement("roundedCornerBottomLeft", true);
            generated.addElement("roundedCornerBottomRight", true);
            generated.addElement("elevation", true);
            generated.addElement("pressHandler", true);
            generated.addElement("secondaryPressHandler", true);
            generated.addElement("fontSize", true);
            generated.addElement("fontFamily", true);
            generated.addElement("fontWeight", true);
            generated.addElement("fontStyle", true);
            generated.addElement("fontVariant", true);
            // children becomes index 54, the one slot whose serializer comes from
            // childSerializersTable instead of being built in childSerializers.
            generated.addElement("children", true);
            // The image elements start here at index 55 and run to naturalHeight at 61, matching
            // the seen1 bits 23 to 29 used in the constructor and in deserialize.
            generated.addElement("zoomable", true);
            generated.addElement("imgSrc", true);
            generated.addElement("imgPosition", true);
            generated.addElement("imgSize", true);
            generated.addElement("imgRepeat", true);
            generated.addElement("naturalWidth", true);
            generated.addElement("naturalHeight", true);
            // The static field is assigned only after all 62 elements are added, so no caller sees
            // a partly built descriptor.
            descriptor = generated;
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {}

        /**
         * Returns a new 62-entry array on each call, where entry i serializes element i of the
         * descriptor; a mismatch between this order and the addElement order would pair values
         * with the wrong serializer.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] table = JGOImageBoxModel.childSerializersTable;
            KSerializer[] serializers = new KSerializer[62];
            // Index 0 uses BoxTypeSerializer directly, matching deserialize, which reads type with
            // decodeSerializableElement rather than the nullable variant.
            serializers[0] = BoxTypeSerializer.INSTANCE;

            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // boxId and name both use StringSerializer passed through i_2.s0, the same treatment
            // every scalar element below gets.
            serializers[1] = i_2.s0(stringSerializer);
            serializers[2] = i_2.s0(stringSerializer);

            // One ValueModelSerializer instance is reused for every ValueModel element from index
            // 3 to 59, skipping only 47, 48 and 54.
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

            ActionModelSerializer actionSerializer = ActionModelSerializer.INSTANCE;
            // Indexes 47 and 48 are the only elements typed ActionModel, so they alone use
            // ActionModelSerializer.
            serializers[47] = i_2.s0(actionSerializer);
            serializers[48] = i_2.s0(actionSerializer);

            serializers[49] = i_2.s0(valueSerializer);
            serializers[50] = i_2.s0(valueSerializer);
            serializers[51] = i_2.s0(valueSerializer);
            serializers[52] = i_2.s0(valueSerializer);
            serializers[53] = i_2.s0(valueSerializer);

            // Taken from the table built once at class load from JGOAbstractBoxModel's serializer;
            // deserialize reads the same table entry, so both paths share one instance.
            serializers[54] = table[54];

            serializers[55] = i_2.s0(valueSerializer);
            serializers[56] = i_2.s0(valueSerializer);
            serializers[57] = i_2.s0(valueSerializer);
            serializers[58] = i_2.s0(valueSerializer);
            serializers[59] = i_2.s0(valueSerializer);

            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Indexes 60 and 61 use IntSerializer, matching the Integer fields naturalWidth and
            // naturalHeight.
            serializers[60] = i_2.s0(intSerializer);
            serializers[61] = i_2.s0(intSerializer);
            return serializers;
        }

        /**
         * Decodes one image box: opens the structure, reads elements until the decoder reports the
         * end, closes the structure, then builds the model through the masked constructor.
         */
        @Override
        public JGOImageBoxModel deserialize(Decoder decoder) {
            // The decoder argument is checked before anything is read from it.
            NullChecks.checkParameterNotNull(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            // Every element read in this method goes through input, the StructureDecoder wrapped
            // around the composite decoder from beginStructure.
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
            // Kept in a local so case 54 decodes children with the same serializer
            // childSerializers reports for that index.
            KSerializer[] table = JGOImageBoxModel.childSerializersTable;
            input.decodeSequentially();

            // Presence bits: seen0 covers elements 0-31, seen1 covers elements 32-61.
            int seen0 = 0;
            // Each value local starts null, so an element that never appears keeps null and leaves
            // its presence bit clear.
            int seen1 = 0;
            List children = null;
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
            ValueModel zoomable = null;
            ValueModel imgSrc = null;
            ValueModel imgPosition = null;
            ValueModel imgSize = null;
            ValueModel imgRepeat = null;
            Integer naturalWidth = null;
            Integer naturalHeight = null;
            // Cleared only by the -1 index, so the loop runs until the decoder reports the end of
            // the structure or an exception escapes.
            boolean reading = true;

            while (reading) {
                // Indexes may arrive in any order; each case stores its value and sets the
                // matching bit, so order does not affect the result.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The previous value is passed in, so a repeated element is decoded again
                        // with the old value available; setting the same bit twice changes nothing
                        // because OR is idempotent.
                        type = (JGOBoxType) input.decodeSerializableElement(descriptor, 0, BoxTypeSerializer.INSTANCE, type);
                        seen0 |= 1;
                        break;
                    case 1:
                        // The nullable variant accepts an explicit null; the bit is still set, so
                        // a present null and an absent element both end as null but differ in the
                        // mask.
                        boxId = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, boxId);
                        seen0 |= 2;
                        break;
                    case 2:
                        name = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                        seen0 |= 4;
                        break;
                    case 3:
                        accessibilityLabel = (ValueModel) input.decodeNullableSerializableElement(descriptor, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        seen0 |= 8;
                        break;
                    case 4:
                        visible = (ValueModel) input.decodeNullableSerializableElement(descriptor, 4, ValueModelSerializer.INSTANCE, visible);
                        seen0 |= 16;
                        break;
                    case 5:
                        opacity = (ValueModel) input.decodeNullableSerializableElement(descriptor, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen0 |= 32;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel) input.decodeNullableSerializableElement(descriptor, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen0 |= 64;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel) input.decodeNullableSerializableElement(descriptor, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen0 |= 128;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) input.decodeNullableSerializableElement(descriptor, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen0 |= 256;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) input.decodeNullableSerializableElement(descriptor, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen0 |= 512;
                        break;
                    case 10:
                        bgColor = (ValueModel) input.decodeNullableSerializableElement(descriptor, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen0 |= 1024;
                        break;
                    case 11:
                        fgColor = (ValueModel) input.decodeNullableSerializableElement(descriptor, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen0 |= 2048;
                        break;
                    case 12:
                        blur = (ValueModel) input.decodeNullableSerializableElement(descriptor, 12, ValueModelSerializer.INSTANCE, blur);
                        seen0 |= 4096;
                        break;
                    case 13:
                        scrollX = (ValueModel) input.decodeNullableSerializableElement(descriptor, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen0 |= 8192;
                        break;
                    case 14:
                        scrollY = (ValueModel) input.decodeNullableSerializableElement(descriptor, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen0 |= 16384;
                        break;
                    case 15:
                        pressable = (ValueModel) input.decodeNullableSerializableElement(descriptor, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen0 |= 32768;
                        break;
                    case 16:
                        scrollable = (ValueModel) input.decodeNullableSerializableElement(descriptor, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen0 |= 65536;
                        break;
                    case 17:
                        scrollDirection = (ValueModel) input.decodeNullableSerializableElement(descriptor, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        seen0 |= 131072;
                        break;
                    case 18:
                        top = (ValueModel) input.decodeNullableSerializableElement(descriptor, 18, ValueModelSerializer.INSTANCE, top);
                        seen0 |= 262144;
                        break;
                    case 19:
                        left = (ValueModel) input.decodeNullableSerializableElement(descriptor, 19, ValueModelSerializer.INSTANCE, left);
                        seen0 |= 524288;
                        break;
                    case 20:
                        width = (ValueModel) input.decodeNullableSerializableElement(descriptor, 20, ValueModelSerializer.INSTANCE, width);
                        seen0 |= 1048576;
                        break;
                    case 21:
                        height = (ValueModel) input.decodeNullableSerializableElement(descriptor, 21, ValueModelSerializer.INSTANCE, height);
                        seen0 |= 2097152;
                        break;
                    case 22:
                        paddingLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen0 |= 4194304;
                        break;
                    case 23:
                        paddingRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        seen0 |= 8388608;
                        break;
                    case 24:
                        paddingTop = (ValueModel) input.decodeNullableSerializableElement(descriptor, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen0 |= 16777216;
                        break;
                    case 25:
                        paddingBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        seen0 |= 33554432;
                        break;
                    case 26:
                        marginLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen0 |= 67108864;
                        break;
                    case 27:
                        marginRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen0 |= 134217728;
                        break;
                    case 28:
                        marginTop = (ValueModel) input.decodeNullableSerializableElement(descriptor, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen0 |= 268435456;
                        break;
                    case 29:
                        marginBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        seen0 |= 536870912;
                        break;
                    case 30:
                        grow = (ValueModel) input.decodeNullableSerializableElement(descriptor, 30, ValueModelSerializer.INSTANCE, grow);
                        seen0 |= 1073741824;
                        break;
                    case 31:
                        alignSelf = (ValueModel) input.decodeNullableSerializableElement(descriptor, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // Index 31 is the sign bit: 1 << 31 equals Integer.MIN_VALUE, which fills
                        // the last bit of seen0.
                        seen0 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        columnSpan = (ValueModel) input.decodeNullableSerializableElement(descriptor, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // From index 32 on, bits go into seen1, starting again at bit 0.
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
                        pressHandler = (ActionModel) input.decodeNullableSerializableElement(descriptor, 47, ActionModelSerializer.INSTANCE, pressHandler);
                        seen1 |= 32768;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel) input.decodeNullableSerializableElement(descriptor, 48, ActionModelSerializer.INSTANCE, secondaryPressHandler);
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
                        // children uses the non-nullable call with table[54]; its bit is 1 << (54
                        // - 32) = 4194304.
                        children = (List) input.decodeSerializableElement(descriptor, 54, table[54], children);
                        seen1 |= 4194304;
                        break;
                    case 55:
                        zoomable = (ValueModel) input.decodeNullableSerializableElement(descriptor, 55, ValueModelSerializer.INSTANCE, zoomable);
                        // Same bit the constructor tests for zoomable: 1 << (55 - 32) = 8388608.
                        seen1 |= 8388608;
                        break;
                    case 56:
                        imgSrc = (ValueModel) input.decodeNullableSerializableElement(descriptor, 56, ValueModelSerializer.INSTANCE, imgSrc);
                        seen1 |= 16777216;
                        break;
                    case 57:
                        imgPosition = (ValueModel) input.decodeNullableSerializableElement(descriptor, 57, ValueModelSerializer.INSTANCE, imgPosition);
                        seen1 |= 33554432;
                        break;
                    case 58:
                        imgSize = (ValueModel) input.decodeNullableSerializableElement(descriptor, 58, ValueModelSerializer.INSTANCE, imgSize);
                        seen1 |= 67108864;
                        break;
                    case 59:
                        imgRepeat = (ValueModel) input.decodeNullableSerializableElement(descriptor, 59, ValueModelSerializer.INSTANCE, imgRepeat);
                        seen1 |= 134217728;
                        break;
                    case 60:
                        // Decoded as a nullable Integer, so an explicit null here yields a set bit
                        // and a null field.
                        naturalWidth = (Integer) input.decodeNullableSerializableElement(descriptor, 60, IntSerializer.INSTANCE, naturalWidth);
                        seen1 |= 268435456;
                        break;
                    case 61:
                        naturalHeight = (Integer) input.decodeNullableSerializableElement(descriptor, 61, IntSerializer.INSTANCE, naturalHeight);
                        seen1 |= 536870912;
                        break;
                    default:
                        // Any index other than -1 and 0 to 61 stops decoding with an
                        // UnknownFieldException carrying that index; endStructure is then not
                        // reached and no model is built.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed only after the loop ends, before the model is constructed.
            input.endStructure(descriptor);
            // The argument order must match the constructor's parameter order exactly, with
            // children passed after fontVariant and before the image values.
            return new JGOImageBoxModel(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, zoomable, imgSrc, imgPosition, imgSize, imgRepeat, naturalWidth, naturalHeight);

        }

        /**
         * This class has no type parameters, so the shared default array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.TYPE_PARAMETER_SERIALIZERS;
        }

        /**
         * Returns the static descriptor built in the static block, the same object both serialize
         * and deserialize use to address elements.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Encodes one image box: the parent's writeSelf runs first, then the image elements 55 to
         * 61 in ascending index order, then the structure is closed.
         */
        public void serialize(Encoder encoder, JGOImageBoxModel value) {
            NullChecks.checkParameterNotNull(encoder, "encoder");
            NullChecks.checkParameterNotNull(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            // All writes go through output, the StructureEncoder wrapped around the composite
            // encoder from beginStructure.
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            JGOImageBoxModel.Companion companion = JGOImageBoxModel.Companion;
            // The parent's static writeSelf gets the value, output and descriptor first, so
            // anything it writes comes before indexes 55 to 61.
            JGOAbstractBoxModel.writeSelf(value, output, descriptor);

            // Each image element is written when defaults are encoded or when it is set.
            if (output.shouldEncodeDefaults(descriptor) || value.zoomable != null) {
                // Example: with zoomable null and defaults not encoded, nothing is written;
                // decoding that output leaves bit 23 of seen1 clear and the field null, so the
                // value survives the round trip. With defaults encoded, an explicit null is
                // written instead.
                output.encodeNullableElement(descriptor, 55, ValueModelSerializer.INSTANCE, value.zoomable);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.imgSrc != null) {
                output.encodeNullableElement(descriptor, 56, ValueModelSerializer.INSTANCE, value.imgSrc);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.imgPosition != null) {
                output.encodeNullableElement(descriptor, 57, ValueModelSerializer.INSTANCE, value.imgPosition);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.imgSize != null) {
                output.encodeNullableElement(descriptor, 58, ValueModelSerializer.INSTANCE, value.imgSize);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.imgRepeat != null) {
                output.encodeNullableElement(descriptor, 59, ValueModelSerializer.INSTANCE, value.imgRepeat);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.naturalWidth != null) {
                // A width of 0 is non-null, so it is written even when defaults are not encoded;
                // only null is skipped.
                output.encodeNullableElement(descriptor, 60, IntSerializer.INSTANCE, value.naturalWidth);
            }

            if (output.shouldEncodeDefaults(descriptor) || value.naturalHeight != null) {
                output.encodeNullableElement(descriptor, 61, IntSerializer.INSTANCE, value.naturalHeight);
            }

            // Closes the structure after element 61, the last element in the descriptor.
            output.endStructure(descriptor);
        }

        /**
         * Untyped entry point from the serializer interface; it casts and delegates, so a value of
         * any other type fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JGOImageBoxModel) value);
        }
    }
}
