/*
 * Turns one box description into an immutable model and back, adding seven nullable fields (five
 * ValueModel and two Float) after the elements inherited from JGOAbstractBoxModel. On decode,
 * $serializer.deserialize reads element indices in a loop, decodes each into a local and sets a
 * bit in seen0 or seen1. It then passes all locals and both masks to the constructor, which hands
 * the inherited part to the parent and keeps each own value only if its bit is set. On encode,
 * serialize lets JGOAbstractBoxModel.writeSelf write the inherited elements and then writes
 * indices 55..61 itself. The order of addElement calls in the descriptor fixes every index, every
 * bit and the slot order of childSerializers, so all of these have to move together.
 */
package com.calreren.sdk.network.models;

import app.serialization.ActionModel;
import app.serialization.ActionModelSerializer;
import app.serialization.BoxTypeSerializer;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

import com.calreren.sdk.box.params.JGOBoxType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.i_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.d_2;

/**
 * A box whose own fields all sit at descriptor indices 55..61. A null in any of them means the key
 * was not present when decoding. On encoding, a null field is left out unless output.E(descriptor)
 * is true.
 */
@Serializable
public final class JGOLottieBoxModel extends JGOAbstractBoxModel {
    /**
     * Single holder for serializer(). Its serializer method always returns the same
     * $serializer.INSTANCE, so callers share one serializer and one descriptor.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOLottieBoxModel> serializer() {
        // Companion.serializer() returns a raw KSerializer, so the cast only restores the element
        // type. It is never checked at run time.
        return (KSerializer<JGOLottieBoxModel>) Companion.serializer();
    }
    /**
     * Per-index serializer table that deserialize and childSerializers share. The only non-null
     * entry is the one they read as serializers[54], which decodes children from the parent
     * model's serializer. Every other entry in the literal is null, so any index other than 54
     * must use its serializer directly, as the decode cases do.
     */
    public static final KSerializer[] childrenSerializers = {null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, new d_2(JGOAbstractBoxModel.Companion.serializer(), 0),
            null, null, null, null, null, null, null};

    /**
     * Set only when bit 0x800000 of seen1 (element 55) was on in the constructor. Otherwise it is
     * null, whatever argument was passed.
     */
    public final ValueModel animationSrc;
    /**
     * Element 56, seen1 bit 0x1000000. It is null when the key was absent.
     */
    public final ValueModel animationProperties;
    /**
     * Element 57, seen1 bit 0x2000000. It is null when the key was absent.
     */
    public final ValueModel autoplay;
    /**
     * Element 58, seen1 bit 0x4000000. It is null when the key was absent.
     */
    public final ValueModel playCount;
    /**
     * Element 59, seen1 bit 0x8000000. It is null when the key was absent.
     */
    public final ValueModel animationProgress;
    /**
     * Boxed Float rather than float so null can stand for an absent key. Element 60, seen1 bit
     * 0x10000000.
     */
    public final Float naturalWidth;
    /**
     * Element 61, seen1 bit 0x20000000. Like naturalWidth, it is boxed so it can be null.
     */
    public final Float naturalHeight;

    /**
     * Decode-path constructor. seen0 marks elements 0..31 and seen1 marks elements 32..61, one bit
     * per index. Each own field takes its argument only when the matching seen1 bit is set. For
     * example, if deserialize saw only children and autoplay, then seen1 = 0x400000 | 0x2000000 =
     * 0x2400000. Here autoplay keeps its value and the other six own fields become null, even if
     * non-null arguments were passed for them.
     */
    public JGOLottieBoxModel(
            int seen0, int seen1, JGOBoxType type, String boxId, String name, ValueModel accessibilityLabel,
            ValueModel visible, ValueModel opacity, ValueModel pressConfirmation, ValueModel pressConfirmationMessage,
            ValueModel pressConfirmationNoLabel, ValueModel pressConfirmationYesLabel, ValueModel bgColor,
            ValueModel fgColor, ValueModel blur, ValueModel scrollX, ValueModel scrollY, ValueModel pressable,
            ValueModel scrollable, ValueModel scrollDirection, ValueModel top, ValueModel left, ValueModel width,
            ValueModel height, ValueModel paddingLeft, ValueModel paddingRight, ValueModel paddingTop,
            ValueModel paddingBottom, ValueModel marginLeft, ValueModel marginRight, ValueModel marginTop,
            ValueModel marginBottom, ValueModel grow, ValueModel alignSelf, ValueModel columnSpan, ValueModel rowSpan,
            ValueModel borderLeft, ValueModel borderTop, ValueModel borderRight, ValueModel borderBottom,
            ValueModel borderColorLeft, ValueModel borderColorTop, ValueModel borderColorRight,
            ValueModel borderColorBottom, ValueModel roundedCornerTopLeft, ValueModel roundedCornerTopRight,
            ValueModel roundedCornerBottomLeft, ValueModel roundedCornerBottomRight, ValueModel elevation,
            ActionModel pressHandler, ActionModel secondaryPressHandler, ValueModel fontSize, ValueModel fontFamily,
            ValueModel fontWeight, ValueModel fontStyle, ValueModel fontVariant,
            List children, ValueModel animationSrc, ValueModel animationProperties, ValueModel autoplay,
            ValueModel playCount, ValueModel animationProgress, Float naturalWidth, Float naturalHeight) {
        // Java requires this call first. It receives both masks and every inherited value,
        // children included, so the code below only needs bits 23..29 of seen1, which are elements
        // 55..61.
        super(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation,
                pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur,
                scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft,
                paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow,
                alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft,
                borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight,
                roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler,
                fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
        // No field is required, so this check never fails.
        if (((seen0 & 0) != 0) | ((seen1 & 0) != 0)) {
            // Reports the seen masks against the required masks using the descriptor's element
            // names.
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen0, seen1}, new int[]{0, 0},
                    $serializer.INSTANCE.getDescriptor());
            // throwArrayMissingFieldException is declared to throw. This statement only lets Java
            // treat the branch as ended, so the final fields count as assigned on every path that
            // continues.
            throw null;
        }
        // 8388608 is 0x800000, bit 23 of seen1, which is element 32 + 23 = 55 (animationSrc).
        if ((8388608 & seen1) == 0) {
            this.animationSrc = null;
        } else {
            this.animationSrc = animationSrc;
        }
        // 16777216 is 0x1000000, bit 24, element 56.
        if ((16777216 & seen1) == 0) {
            this.animationProperties = null;
        } else {
            this.animationProperties = animationProperties;
        }
        // 33554432 is 0x2000000, bit 25, element 57.
        if ((33554432 & seen1) == 0) {
            this.autoplay = null;
        } else {
            this.autoplay = autoplay;
        }
        // 67108864 is 0x4000000, bit 26, element 58.
        if ((67108864 & seen1) == 0) {
            this.playCount = null;
        } else {
            this.playCount = playCount;
        }
        // 134217728 is 0x8000000, bit 27, element 59.
        if ((134217728 & seen1) == 0) {
            this.animationProgress = null;
        } else {
            this.animationProgress = animationProgress;
        }
        // 268435456 is 0x10000000, bit 28, element 60.
        if ((268435456 & seen1) == 0) {
            this.naturalWidth = null;
        } else {
            this.naturalWidth = naturalWidth;
        }
        // 536870912 is 0x20000000, bit 29, element 61. This is the highest bit used, so bits 30
        // and 31 of seen1 are never read here.
        if ((seen1 & 536870912) == 0) {
            this.naturalHeight = null;
        } else {
            this.naturalHeight = naturalHeight;
        }
    }

    /**
     * Static holder so Kotlin callers can write JGOLottieBoxModel.serializer(). The static method
     * above reaches the same instance through it.
     */
    public static final class Companion {
        /**
         * Returns the shared INSTANCE without building anything, so repeated calls are cheap and
         * return the same object.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Maps between JGOLottieBoxModel and the kotlinx.serialization encoder and decoder APIs.
     * deserialize and serialize use the same descriptor, so element indices agree in both
     * directions.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Must be declared before descriptor. Static fields initialize in source order, and the
         * descriptor constructor takes INSTANCE, which would still be null if this line came after
         * it.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * The serial name is the class's full name, and 62 is the number of element slots. The
         * count must equal the number of addElement calls below, or the descriptor's slots and the
         * indices used by deserialize would not line up.
         */
        private static final PluginGeneratedSerialDescriptor descriptor =
                new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOLottieBoxModel",
                        INSTANCE, 62);

        static {
            // Each addElement call takes the next index, starting from 0, so this order defines
            // every case number in deserialize and every seen bit. Inserting, removing or moving a
            // name shifts all later indices. The second argument marks each element optional,
            // which matches the constructor never treating a field as required.
            descriptor.addElement("type", true);
            descriptor.addElement("boxId", true);
            descriptor.addElement("name", true);
            descriptor.addElement("accessibilityLabel", true);
            descriptor.addElement("visible", true);
            descriptor.addElement("opacity", true);
            descriptor.addElement("pressConfirmation", true);
            descriptor.addElement("pressConfirmationMessage", true);
            descriptor.addElement("pressConfirmationNoLabel", true);
            descriptor.addElement("pressConfirmationYesLabel", true);
            descriptor.addElement("bgColor", true);
            descriptor.addElement("fgColor", true);
            descriptor.addElement("blur", true);
            descriptor.addElement("scrollX", true);
            descriptor.addElement("scrollY", true);
            descriptor.addElement("pressable", true);
            descriptor.addElement("scrollable", true);
            descriptor.addElement("scrollDirection", true);
            descriptor.addElement("top", true);
            descriptor.addElement("left", true);
            descriptor.addElement("width", true);
            descriptor.addElement("height", true);
            descriptor.addElement("paddingLeft", true);
            descriptor.addElement("paddingRight", true);
            descriptor.addElement("paddingTop", true);
            descriptor.addElement("paddingBottom", true);
            descriptor.addElement("marginLeft", true);
            descriptor.addElement("marginRight", true);
            descriptor.addElement("marginTop", true);
            descriptor.addElement("marginBottom", true);
            descriptor.addElement("grow", true);
            descriptor.addElement("alignSelf", true);
            descriptor.addElement("columnSpan", true);
            descriptor.addElement("rowSpan", true);
            descriptor.addElement("borderLeft", true);
            descriptor.addElement("borderTop", true);
            descriptor.addElement("borderRight", true);
            descriptor.addElement("borderBottom", true);
            descriptor.addElement("borderColorLeft", true);
            descriptor.addElement("borderColorTop", true);
            descriptor.addElement("borderColorRight", true);
            descriptor.addElement("borderColorBottom", true);
            descriptor.addElement("roundedCornerTopLeft", true);
            descriptor.addElement("roundedCornerTopRight", true);
            descriptor.addElement("roundedCornerBottomLeft", true);
            descriptor.addElement("roundedCornerBottomRight", true);
            descriptor.addElement("elevation", true);
            descriptor.addElement("pressHandler", true);
            descriptor.addElement("secondaryPressHandler", true);
            descriptor.addElement("fontSize", true);
            descriptor.addElement("fontFamily", true);
            descriptor.addElement("fontWeight", true);
            descriptor.addElement("fontStyle", true);
            descriptor.addElement("fontVariant", true);
            // Index 54 is the one element decoded through serializers[54] rather than a fixed
            // serializer. It sets seen1 bit 0x400000.
            descriptor.addElement("children", true);
            // The first of this class's own elements. Indices 55..61 here must match the case
            // numbers in deserialize, the seen1 masks in the constructor and the indices passed in
            // serialize.
            descriptor.addElement("animationSrc", true);
            descriptor.addElement("animationProperties", true);
            descriptor.addElement("autoplay", true);
            descriptor.addElement("playCount", true);
            descriptor.addElement("animationProgress", true);
            descriptor.addElement("naturalWidth", true);
            // Index 61, the last one. Any index returned above this falls to the default case in
            // deserialize and throws UnknownFieldException.
            descriptor.addElement("naturalHeight", true);
        }

        /**
         * Private so that INSTANCE is the only serializer of this kind.
         */
        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the static descriptor, already filled by the static block. Callers therefore
            // always see all 62 named elements.
            return descriptor;
        }

        @Override
        public JGOLottieBoxModel deserialize(Decoder decoder) {
            // Rejects a null decoder with an exception before any state is read.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // Opens the structure this object is read from. It must be balanced by endStructure
            // after the loop. If an exception leaves the loop early, that call is skipped.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Read once so case 54 can use the children serializer from the shared table.
            KSerializer[] serializers = JGOLottieBoxModel.childrenSerializers;
            input.decodeSequentially();
            // Every local starts as null, so any key the input never mentions reaches the
            // constructor as null with its seen bit clear.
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
            ValueModel animationSrc = null;
            ValueModel animationProperties = null;
            ValueModel autoplay = null;
            ValueModel playCount = null;
            ValueModel animationProgress = null;
            Float naturalWidth = null;
            Float naturalHeight = null;
            // Bits of seen0 mark elements 0..31, bits of seen1 mark elements 32..61.
            int seen0 = 0;
            int seen1 = 0;
            // Stays true until the decoder signals the end of the structure with index -1.
            boolean reading = true;
            while (reading) {
                // The decoder chooses the order, so keys may arrive in any order. Each case is
                // picked by index, not by position in the input.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure marker. Here the loop stops, leaving
                    // unseen locals null.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Unlike the other elements except children, type is read with the
                        // non-nullable call and BoxTypeSerializer directly. Bit 1 of seen0 records
                        // that it was present.
                        type = (JGOBoxType) input.decodeSerializableElement(descriptor, 0, BoxTypeSerializer.instance, type);
                        seen0 |= 1;
                        break;
                    case 1:
                        // The current local is passed as the previous value, so a repeated key is
                        // read into the same local again. Setting an already-set bit leaves seen0
                        // unchanged.
                        boxId = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, boxId);
                        seen0 |= 2;
                        break;
                    case 2:
                        name = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                        seen0 |= 4;
                        break;
                    case 3:
                        // Elements 3 through 53, except the two ActionModel handlers, follow the
                        // same pattern: nullable decode with ValueModelSerializer, then set bit 1
                        // << index in seen0 (index below 32) or bit 1 << (index - 32) in seen1.
                        accessibilityLabel = (ValueModel) input.decodeNullableSerializableElement(descriptor, 3,
                                ValueModelSerializer.INSTANCE, accessibilityLabel);
                        seen0 |= 8;
                        break;
                    case 4:
                        visible = (ValueModel) input.decodeNullableSerializableElement(descriptor, 4,
                                ValueModelSerializer.INSTANCE, visible);
                        seen0 |= 0x10;
                        break;
                    case 5:
                        opacity = (ValueModel) input.decodeNullableSerializableElement(descriptor, 5,
                                ValueModelSerializer.INSTANCE, opacity);
                        seen0 |= 0x20;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel) input.decodeNullableSerializableElement(descriptor, 6,
                                ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen0 |= 0x40;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel) input.decodeNullableSerializableElement(descriptor, 7,
                                ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen0 |= 0x80;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) input.decodeNullableSerializableElement(descriptor, 8,
                                ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen0 |= 0x100;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) input.decodeNullableSerializableElement(descriptor, 9,
                                ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen0 |= 0x200;
                        break;
                    case 10:
                        bgColor = (ValueModel) input.decodeNullableSerializableElement(descriptor, 10,
                                ValueModelSerializer.INSTANCE, bgColor);
                        seen0 |= 0x400;
                        break;
                    case 11:
                        fgColor = (ValueModel) input.decodeNullableSerializableElement(descriptor, 11,
                                ValueModelSerializer.INSTANCE, fgColor);
                        seen0 |= 0x800;
                        break;
                    case 12:
                        blur = (ValueModel) input.decodeNullableSerializableElement(descriptor, 12,
                                ValueModelSerializer.INSTANCE, blur);
                        seen0 |= 0x1000;
                        break;
                    case 13:
                        scrollX = (ValueModel) input.decodeNullableSerializableElement(descriptor, 13,
                                ValueModelSerializer.INSTANCE, scrollX);
                        seen0 |= 0x2000;
                        break;
                    case 14:
                        scrollY = (ValueModel) input.decodeNullableSerializableElement(descriptor, 14,
                                ValueModelSerializer.INSTANCE, scrollY);
                        seen0 |= 0x4000;
                        break;
                    case 15:
                        pressable = (ValueModel) input.decodeNullableSerializableElement(descriptor, 15,
                                ValueModelSerializer.INSTANCE, pressable);
                        seen0 |= 0x8000;
                        break;
                    case 16:
                        scrollable = (ValueModel) input.decodeNullableSerializableElement(descriptor, 16,
                                ValueModelSerializer.INSTANCE, scrollable);
                        seen0 |= 0x10000;
                        break;
                    case 17:
                        scrollDirection = (ValueModel) input.decodeNullableSerializableElement(descriptor, 17,
                                ValueModelSerializer.INSTANCE, scrollDirection);
                        seen0 |= 0x20000;
                        break;
                    case 18:
                        top = (ValueModel) input.decodeNullableSerializableElement(descriptor, 18,
                                ValueModelSerializer.INSTANCE, top);
                        seen0 |= 0x40000;
                        break;
                    case 19:
                        left = (ValueModel) input.decodeNullableSerializableElement(descriptor, 19,
                                ValueModelSerializer.INSTANCE, left);
                        seen0 |= 0x80000;
                        break;
                    case 20:
                        width = (ValueModel) input.decodeNullableSerializableElement(descriptor, 20,
                                ValueModelSerializer.INSTANCE, width);
                        seen0 |= 0x100000;
                        break;
                    case 21:
                        height = (ValueModel) input.decodeNullableSerializableElement(descriptor, 21,
                                ValueModelSerializer.INSTANCE, height);
                        seen0 |= 0x200000;
                        break;
                    case 22:
                        paddingLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 22,
                                ValueModelSerializer.INSTANCE, paddingLeft);
                        seen0 |= 0x400000;
                        break;
                    case 23:
                        paddingRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 23,
                                ValueModelSerializer.INSTANCE, paddingRight);
                        seen0 |= 0x800000;
                        break;
                    case 24:
                        paddingTop = (ValueModel) input.decodeNullableSerializableElement(descriptor, 24,
                                ValueModelSerializer.INSTANCE, paddingTop);
                        seen0 |= 0x1000000;
                        break;
                    case 25:
                        paddingBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor, 25,
                                ValueModelSerializer.INSTANCE, paddingBottom);
                        seen0 |= 0x2000000;
                        break;
                    case 26:
                        marginLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 26,
                                ValueModelSerializer.INSTANCE, marginLeft);
                        seen0 |= 0x4000000;
                        break;
                    case 27:
                        marginRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 27,
                                ValueModelSerializer.INSTANCE, marginRight);
                        seen0 |= 0x8000000;
                        break;
                    case 28:
                        marginTop = (ValueModel) input.decodeNullableSerializableElement(descriptor, 28,
                                ValueModelSerializer.INSTANCE, marginTop);
                        seen0 |= 0x10000000;
                        break;
                    case 29:
                        marginBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor, 29,
                                ValueModelSerializer.INSTANCE, marginBottom);
                        seen0 |= 0x20000000;
                        break;
                    case 30:
                        grow = (ValueModel) input.decodeNullableSerializableElement(descriptor, 30,
                                ValueModelSerializer.INSTANCE, grow);
                        seen0 |= 0x40000000;
                        break;
                    case 31:
                        alignSelf = (ValueModel) input.decodeNullableSerializableElement(descriptor, 31,
                                ValueModelSerializer.INSTANCE, alignSelf);
                        // Bit 31 is the sign bit, so seen0 becomes negative once alignSelf is
                        // seen. Only the individual bits matter, so the sign has no effect.
                        seen0 |= 0x80000000;
                        break;
                    case 32:
                        columnSpan = (ValueModel) input.decodeNullableSerializableElement(descriptor, 32,
                                ValueModelSerializer.INSTANCE, columnSpan);
                        // Index 32 starts over at bit 0 of the second mask: 1 << (32 - 32) = 1.
                        seen1 |= 1;
                        break;
                    case 33:
                        rowSpan = (ValueModel) input.decodeNullableSerializableElement(descriptor, 33,
                                ValueModelSerializer.INSTANCE, rowSpan);
                        seen1 |= 2;
                        break;
                    case 34:
                        borderLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 34,
                                ValueModelSerializer.INSTANCE, borderLeft);
                        seen1 |= 4;
                        break;
                    case 35:
                        borderTop = (ValueModel) input.decodeNullableSerializableElement(descriptor, 35,
                                ValueModelSerializer.INSTANCE, borderTop);
                        seen1 |= 8;
                        break;
                    case 36:
                        borderRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 36,
                                ValueModelSerializer.INSTANCE, borderRight);
                        seen1 |= 0x10;
                        break;
                    case 37:
                        borderBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor, 37,
                                ValueModelSerializer.INSTANCE, borderBottom);
                        seen1 |= 0x20;
                        break;
                    case 38:
                        borderColorLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 38,
                                ValueModelSerializer.INSTANCE, borderColorLeft);
                        seen1 |= 0x40;
                        break;
                    case 39:
                        borderColorTop = (ValueModel) input.decodeNullableSerializableElement(descriptor, 39,
                                ValueModelSerializer.INSTANCE, borderColorTop);
                        seen1 |= 0x80;
                        break;
                    case 40:
                        borderColorRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 40,
                                ValueModelSerializer.INSTANCE, borderColorRight);
                        seen1 |= 0x100;
                        break;
                    case 41:
                        borderColorBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor, 41,
                                ValueModelSerializer.INSTANCE, borderColorBottom);
                        seen1 |= 0x200;
                        break;
                    case 42:
                        roundedCornerTopLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 42,
                                ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        seen1 |= 0x400;
                        break;
                    case 43:
                        roundedCornerTopRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 43,
                                ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        seen1 |= 0x800;
                        break;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor, 44,
                                ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        seen1 |= 0x1000;
                        break;
                    case 45:
                        roundedCornerBottomRight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 45,
                                ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        seen1 |= 0x2000;
                        break;
                    case 46:
                        elevation = (ValueModel) input.decodeNullableSerializableElement(descriptor, 46,
                                ValueModelSerializer.INSTANCE, elevation);
                        seen1 |= 0x4000;
                        break;
                    case 47:
                        // The two handlers are the only elements decoded with
                        // ActionModelSerializer. They set seen1 bits 0x8000 and 0x10000 (indices
                        // 47 and 48).
                        pressHandler = (ActionModel) input.decodeNullableSerializableElement(descriptor, 47,
                                ActionModelSerializer.instance, pressHandler);
                        seen1 |= 0x8000;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel) input.decodeNullableSerializableElement(descriptor, 48,
                                ActionModelSerializer.instance, secondaryPressHandler);
                        seen1 |= 0x10000;
                        break;
                    case 49:
                        fontSize = (ValueModel) input.decodeNullableSerializableElement(descriptor, 49,
                                ValueModelSerializer.INSTANCE, fontSize);
                        seen1 |= 0x20000;
                        break;
                    case 50:
                        fontFamily = (ValueModel) input.decodeNullableSerializableElement(descriptor, 50,
                                ValueModelSerializer.INSTANCE, fontFamily);
                        seen1 |= 0x40000;
                        break;
                    case 51:
                        fontWeight = (ValueModel) input.decodeNullableSerializableElement(descriptor, 51,
                                ValueModelSerializer.INSTANCE, fontWeight);
                        seen1 |= 0x80000;
                        break;
                    case 52:
                        fontStyle = (ValueModel) input.decodeNullableSerializableElement(descriptor, 52,
                                ValueModelSerializer.INSTANCE, fontStyle);
                        seen1 |= 0x100000;
                        break;
                    case 53:
                        fontVariant = (ValueModel) input.decodeNullableSerializableElement(descriptor, 53,
                                ValueModelSerializer.INSTANCE, fontVariant);
                        seen1 |= 0x200000;
                        break;
                    case 54:
                        // Read with the non-nullable call through the shared table's entry 54. The
                        // result is cast to a raw List, so the element type is not checked here.
                        children = (List) input.decodeSerializableElement(descriptor, 54, serializers[54], children);
                        seen1 |= 0x400000;
                        break;
                    case 55:
                        // From here to index 61, the values belong to this class. Their seen1 bits
                        // 0x800000..0x20000000 are the ones the constructor tests.
                        animationSrc = (ValueModel) input.decodeNullableSerializableElement(descriptor, 55,
                                ValueModelSerializer.INSTANCE, animationSrc);
                        seen1 |= 0x800000;
                        break;
                    case 56:
                        animationProperties = (ValueModel) input.decodeNullableSerializableElement(descriptor, 56,
                                ValueModelSerializer.INSTANCE, animationProperties);
                        seen1 |= 0x1000000;
                        break;
                    case 57:
                        autoplay = (ValueModel) input.decodeNullableSerializableElement(descriptor, 57,
                                ValueModelSerializer.INSTANCE, autoplay);
                        seen1 |= 0x2000000;
                        break;
                    case 58:
                        playCount = (ValueModel) input.decodeNullableSerializableElement(descriptor, 58,
                                ValueModelSerializer.INSTANCE, playCount);
                        seen1 |= 0x4000000;
                        break;
                    case 59:
                        animationProgress = (ValueModel) input.decodeNullableSerializableElement(descriptor, 59,
                                ValueModelSerializer.INSTANCE, animationProgress);
                        seen1 |= 0x8000000;
                        break;
                    case 60:
                        // The two Float elements use FloatSerializer, wrapped for null. A missing
                        // key leaves them null rather than 0.0f.
                        naturalWidth = (Float) input.decodeNullableSerializableElement(descriptor, 60,
                                FloatSerializer.INSTANCE, naturalWidth);
                        seen1 |= 0x10000000;
                        break;
                    case 61:
                        naturalHeight = (Float) input.decodeNullableSerializableElement(descriptor, 61,
                                FloatSerializer.INSTANCE, naturalHeight);
                        seen1 |= 0x20000000;
                        break;
                    default:
                        // Any index other than -1 and 0..61 stops decoding with this exception.
                        // endStructure is then never called.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by beginStructure. It is reached only after the end
            // marker.
            input.endStructure(descriptor);
            // Hands over every local together with both masks. The constructor, not this method,
            // decides which values are kept, based on the bits.
            return new JGOLottieBoxModel(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity,
                    pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel,
                    bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width,
                    height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop,
                    marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight,
                    borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom,
                    roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight,
                    elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle,
                    fontVariant, children, animationSrc, animationProperties, autoplay, playCount, animationProgress,
                    naturalWidth, naturalHeight);
        }

        /**
         * Writes one model. The inherited elements come first, through the parent, and then
         * indices 55..61 in ascending order.
         */
        public void serialize(Encoder encoder, JGOLottieBoxModel value) {
            // Both arguments are rejected with an exception when null, before the structure is
            // opened.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            // Opens the structure and wraps it. Every own field below is written through this
            // wrapper, and its E method decides whether null fields are written too.
            structure.StructureEncoder output = new structure.StructureEncoder(encoder.beginStructure(descriptor));
            // Writes the inherited elements from value into the same output and descriptor. This
            // class writes none of indices 0..54 itself.
            JGOAbstractBoxModel.writeSelf(value, output, descriptor);
            // A field is written when output.E(descriptor) is true or the field is non-null. For
            // example, with E false and animationSrc null, index 55 is skipped, so decoding that
            // output leaves bit 0x800000 clear and the field null again.
            if (output.E(descriptor) || value.animationSrc != null) {
                output.encodeNullableSerializableElement(descriptor, 55, ValueModelSerializer.INSTANCE, value.animationSrc);
            }
            // Same rule for index 56.
            if (output.E(descriptor) || value.animationProperties != null) {
                output.encodeNullableSerializableElement(descriptor, 56, ValueModelSerializer.INSTANCE,
                        value.animationProperties);
            }
            // Same rule for index 57.
            if (output.E(descriptor) || value.autoplay != null) {
                output.encodeNullableSerializableElement(descriptor, 57, ValueModelSerializer.INSTANCE, value.autoplay);
            }
            // Same rule for index 58.
            if (output.E(descriptor) || value.playCount != null) {
                output.encodeNullableSerializableElement(descriptor, 58, ValueModelSerializer.INSTANCE, value.playCount);
            }
            // Same rule for index 59.
            if (output.E(descriptor) || value.animationProgress != null) {
                output.encodeNullableSerializableElement(descriptor, 59, ValueModelSerializer.INSTANCE,
                        value.animationProgress);
            }
            // Index 60 is written with FloatSerializer, so a present value keeps its float form.
            if (output.E(descriptor) || value.naturalWidth != null) {
                output.encodeNullableSerializableElement(descriptor, 60, FloatSerializer.INSTANCE, value.naturalWidth);
            }
            // Index 61, the last element of the descriptor.
            if (output.E(descriptor) || value.naturalHeight != null) {
                output.encodeNullableSerializableElement(descriptor, 61, FloatSerializer.INSTANCE, value.naturalHeight);
            }
            // Closes the structure opened by beginStructure above. It runs only if every earlier
            // write returned normally.
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point required by the serializer interface. It casts and delegates, so
            // passing any other type throws ClassCastException.
            serialize(encoder, (JGOLottieBoxModel) o);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slot 54 reuses the shared table's entry, so children is described by the same
            // serializer that deserialize uses.
            KSerializer[] serializers = JGOLottieBoxModel.childrenSerializers;
            // One serializer per descriptor index, in addElement order. Only index 0
            // (BoxTypeSerializer) and index 54 are listed unwrapped, matching the two non-nullable
            // decode calls. Every other index passes through i_2.s0 first.
            return new KSerializer[]{BoxTypeSerializer.instance, i_2.s0(StringSerializer.INSTANCE),
                    i_2.s0(StringSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ActionModelSerializer.instance), i_2.s0(ActionModelSerializer.instance),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    serializers[54],
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(FloatSerializer.INSTANCE), i_2.s0(FloatSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // JGOLottieBoxModel has no type parameters, so this returns the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
