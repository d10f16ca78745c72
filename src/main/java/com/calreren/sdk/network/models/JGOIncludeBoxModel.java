/*
 * Defines a box model that is read and written as a structure of 58 optional elements: elements 0
 * to 54, which the constructor passes to JGOAbstractBoxModel, and three ValueModel overrides kept
 * in this class. The nested $serializer builds one descriptor that fixes each element's index, and
 * childSerializers, deserialize and serialize all address elements by those same indices.
 * Deserializing collects each element into a local variable and records which indices were present
 * in two int bit masks. It then passes the masks and all values to the constructor, which forwards
 * most of them to the superclass and keeps each override only if its presence bit is set.
 * Serializing hands the inherited elements to JGOAbstractBoxModel.writeSelf and writes the three
 * overrides itself. Companion.serializer() and the static serializer() both return the single
 * $serializer instance.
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
 * Descriptor elements 55, 56 and 57 are named "include", "includeContentId" and "includeParams",
 * and those keys fill includeLabelOverride, includeStyleOverride and includeTagOverride in that
 * order. Renaming a Java field therefore leaves its serialized key unchanged, while renaming or
 * reordering a descriptor element changes which field it fills.
 */
@Serializable
public final class JGOIncludeBoxModel extends JGOAbstractBoxModel {
    /**
     * Singleton holder whose serializer() the static serializer() below delegates to.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOIncludeBoxModel> serializer() {
        // Companion.serializer() returns a raw KSerializer, so this cast is unchecked. It always
        // yields $serializer.INSTANCE, so every call returns the same object.
        return (KSerializer<JGOIncludeBoxModel>) Companion.serializer();
    }
    /**
     * Indexed like the descriptor elements. Only the entry read as $childSerializers[54], for the
     * children list, holds a serializer built here, from JGOAbstractBoxModel's serializer and 0.
     * The other slots stay null because childSerializers and deserialize name their serializers
     * directly. Both of those methods read slot 54 by number, so inserting an element before
     * children means moving this entry and both reads together.
     */
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            new d_2(JGOAbstractBoxModel.Companion.serializer(), 0),
            null,
            null,
            null
    };
    /**
     * Filled from element 55 ("include"). It is null whenever that key was absent, because the
     * constructor ignores its argument unless bit 23 of seen1 (0x800000) is set.
     */
    public final ValueModel includeLabelOverride;
    /**
     * Filled from element 56 ("includeContentId"). It is kept only when bit 24 of seen1
     * (0x1000000) is set, and is null otherwise.
     */
    public final ValueModel includeStyleOverride;
    /**
     * Filled from element 57 ("includeParams"). It is kept only when bit 25 of seen1 (0x2000000)
     * is set, and is null otherwise.
     */
    public final ValueModel includeTagOverride;

    /**
     * Implements the kotlinx GeneratedSerializer interface for JGOIncludeBoxModel. One shared
     * instance owns the descriptor and performs both decoding and encoding.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Declared before the static block, so Java's textual initialization order has it assigned
         * by the time the descriptor is created with it. Moving it below the block would pass null
         * as the descriptor's serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and returned by getDescriptor(), so every caller and
         * every method here sees the same element indices.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {}

        static {
            // The 58 sizes the descriptor's element tables and has to equal the number of
            // addElement calls below. The true passed with each name marks that element optional,
            // which is why input that omits any key is accepted.
            PluginGeneratedSerialDescriptor $$serialDesc = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOIncludeBoxModel", INSTANCE, 58);
            // Call order assigns each index: type is 0, boxId is 1, and so on up to includeParams
            // at 57. The case labels in deserialize, the seen bit each case sets, and the array
            // order in childSerializers all follow this numbering.
            $$serialDesc.addElement("type", true);
            $$serialDesc.addElement("boxId", true);
            $$serialDesc.addElement("name", true);
            $$serialDesc.addElement("accessibilityLabel", true);
            $$serialDesc.addElement("visible", true);
            $$serialDesc.addElement("opacity", true);
            $$serialDesc.addElement("pressConfirmation", true);
            $$serialDesc.addElement("pressConfirmationMessage", true);
            $$serialDesc.addElement("pressConfirmationNoLabel", true);
            $$serialDesc.addElement("pressConfirmationYesLabel", true);
            $$serialDesc.addElement("bgColor", true);
            $$serialDesc.addElement("fgColor", true);
            $$serialDesc.addElement("blur", true);
            $$serialDesc.addElement("scrollX", true);
            $$serialDesc.addElement("scrollY", true);
            $$serialDesc.addElement("pressable", true);
            $$serialDesc.addElement("scrollable", true);
            $$serialDesc.addElement("scrollDirection", true);
            $$serialDesc.addElement("top", true);
            $$serialDesc.addElement("left", true);
            $$serialDesc.addElement("width", true);
            $$serialDesc.addElement("height", true);
            $$serialDesc.addElement("paddingLeft", true);
            $$serialDesc.addElement("paddingRight", true);
            $$serialDesc.addElement("paddingTop", true);
            $$serialDesc.addElement("paddingBottom", true);
            $$serialDesc.addElement("marginLeft", true);
            $$serialDesc.addElement("marginRight", true);
            $$serialDesc.addElement("marginTop", true);
            $$serialDesc.addElement("marginBottom", true);
            $$serialDesc.addElement("grow", true);
            // alignSelf is index 31, the last element whose presence is tracked in seen0.
            $$serialDesc.addElement("alignSelf", true);
            // columnSpan is index 32, the first element tracked in seen1, at bit 32 - 32 = 0.
            $$serialDesc.addElement("columnSpan", true);
            $$serialDesc.addElement("rowSpan", true);
            $$serialDesc.addElement("borderLeft", true);
            $$serialDesc.addElement("borderTop", true);
            $$serialDesc.addElement("borderRight", true);
            $$serialDesc.addElement("borderBottom", true);
            $$serialDesc.addElement("borderColorLeft", true);
            $$serialDesc.addElement("borderColorTop", true);
            $$serialDesc.addElement("borderColorRight", true);
            $$serialDesc.addElement("borderColorBottom", true);
            $$serialDesc.addElement("roundedCornerTopLeft", true);
            $$serialDesc.addElement("roundedCornerTopRight", true);
            $$serialDesc.addElement("roundedCornerBottomLeft", true);
            $$serialDesc.addElement("roundedCornerBottomRight", true);
            $$serialDesc.addElement("elevation", true);
            // Indices 47 and 48 are the only elements typed ActionModel; every other element after
            // name uses ValueModel apart from children.
            $$serialDesc.addElement("pressHandler", true);
            $$serialDesc.addElement("secondaryPressHandler", true);
            $$serialDesc.addElement("fontSize", true);
            $$serialDesc.addElement("fontFamily", true);
            $$serialDesc.addElement("fontWeight", true);
            $$serialDesc.addElement("fontStyle", true);
            $$serialDesc.addElement("fontVariant", true);
            // children is index 54, the last element passed on to the superclass constructor.
            $$serialDesc.addElement("children", true);
            // Index 55 starts the three elements that this class stores itself.
            $$serialDesc.addElement("include", true);
            $$serialDesc.addElement("includeContentId", true);
            $$serialDesc.addElement("includeParams", true);
            descriptor = $$serialDesc;
        }

        /**
         * Returns one serializer per element in descriptor order, so position i serves element i.
         * Element 0 uses BoxTypeSerializer as is, and element 54 takes the shared
         * $childSerializers entry. Every other element passes StringSerializer (1 and 2),
         * ActionModelSerializer (47 and 48) or ValueModelSerializer through i_2.s0.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] $childSerializers = JGOIncludeBoxModel.$childSerializers;
            // Shared by boxId and name, the only String elements.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    BoxTypeSerializer.INSTANCE,
                    i_2.s0(stringSerializer),
                    i_2.s0(stringSerializer),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ActionModelSerializer.INSTANCE),
                    i_2.s0(ActionModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    $childSerializers[54],
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE)
            };
        }

        /**
         * Reads elements in whatever order the input presents them and collects each into its own
         * local variable and presence bit. It builds the model only after the input reports no
         * further elements.
         */
        @Override
        public JGOIncludeBoxModel deserialize(Decoder decoder) {
            ua.l_2.M(decoder, "decoder");
            // The same descriptor drives every index lookup below, so the case numbers must match
            // its addElement order.
            SerialDescriptor serialDescriptor = getDescriptor();
            structure.StructureDecoder composite = new structure.StructureDecoder(decoder.beginStructure(serialDescriptor));
            KSerializer<Object>[] $childSerializers = JGOIncludeBoxModel.$childSerializers;
            composite.x();
            // Each element starts as null. An element missing from the input stays null and leaves
            // its bit clear, which the constructor turns into a null field for the three own
            // overrides.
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
            ValueModel includeLabelOverride = null;
            ValueModel includeStyleOverride = null;
            ValueModel includeTagOverride = null;
            // bit masks of the elements read: seen0 for elements 0..31, seen1 for elements 32..57
            int seen0 = 0;
            // Only bits 0 to 25 of seen1 are ever set, because 26 elements (32 through 57) map
            // into it.
            int seen1 = 0;
            boolean hasMore = true;
            // Loops once per element that composite.w(serialDescriptor) reports, and stops when it
            // reports -1.
            while (hasMore) {
                int index = composite.w(serialDescriptor);
                switch (index) {
                    // -1 is the only index that ends the loop normally.
                    case -1:
                        hasMore = false;
                        break;
                    case 0:
                        // Element 0 and element 54 are the only ones read with composite.q instead
                        // of composite.y. This matches childSerializers, which gives exactly these
                        // two elements serializers that are not passed through i_2.s0.
                        type = (JGOBoxType) composite.q(serialDescriptor, 0, BoxTypeSerializer.INSTANCE, type);
                        // Element i below 32 sets bit i of seen0; element 3, for example, sets 1
                        // << 3 = 0x8. A key that appears twice runs its case again: the variable
                        // is reassigned with the newer result, the previous value is passed as the
                        // last argument, and the bit simply stays set.
                        seen0 |= 1;
                        break;
                    case 1:
                        boxId = (String) composite.y(serialDescriptor, 1, StringSerializer.INSTANCE, boxId);
                        seen0 |= 2;
                        break;
                    case 2:
                        name = (String) composite.y(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                        seen0 |= 4;
                        break;
                    case 3:
                        accessibilityLabel = (ValueModel) composite.y(serialDescriptor, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        seen0 |= 0x8;
                        break;
                    case 4:
                        visible = (ValueModel) composite.y(serialDescriptor, 4, ValueModelSerializer.INSTANCE, visible);
                        seen0 |= 0x10;
                        break;
                    case 5:
                        opacity = (ValueModel) composite.y(serialDescriptor, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen0 |= 0x20;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel) composite.y(serialDescriptor, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen0 |= 0x40;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel) composite.y(serialDescriptor, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen0 |= 0x80;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) composite.y(serialDescriptor, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen0 |= 0x100;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) composite.y(serialDescriptor, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen0 |= 0x200;
                        break;
                    case 10:
                        bgColor = (ValueModel) composite.y(serialDescriptor, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen0 |= 0x400;
                        break;
                    case 11:
                        fgColor = (ValueModel) composite.y(serialDescriptor, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen0 |= 0x800;
                        break;
                    case 12:
                        blur = (ValueModel) composite.y(serialDescriptor, 12, ValueModelSerializer.INSTANCE, blur);
                        seen0 |= 0x1000;
                        break;
                    case 13:
                        scrollX = (ValueModel) composite.y(serialDescriptor, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen0 |= 0x2000;
                        break;
                    case 14:
                        scrollY = (ValueModel) composite.y(serialDescriptor, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen0 |= 0x4000;
                        break;
                    case 15:
                        pressable = (ValueModel) composite.y(serialDescriptor, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen0 |= 0x8000;
                        break;
                    case 16:
                        scrollable = (ValueModel) composite.y(serialDescriptor, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen0 |= 0x10000;
                        break;
                    case 17:
                        scrollDirection = (ValueModel) composite.y(serialDescriptor, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        seen0 |= 0x20000;
                        break;
                    case 18:
                        top = (ValueModel) composite.y(serialDescriptor, 18, ValueModelSerializer.INSTANCE, top);
                        seen0 |= 0x40000;
                        break;
                    case 19:
                        left = (ValueModel) composite.y(serialDescriptor, 19, ValueModelSerializer.INSTANCE, left);
                        seen0 |= 0x80000;
                        break;
                    case 20:
                        width = (ValueModel) composite.y(serialDescriptor, 20, ValueModelSerializer.INSTANCE, width);
                        seen0 |= 0x100000;
                        break;
                    case 21:
                        height = (ValueModel) composite.y(serialDescriptor, 21, ValueModelSerializer.INSTANCE, height);
                        seen0 |= 0x200000;
                        break;
                    case 22:
                        paddingLeft = (ValueModel) composite.y(serialDescriptor, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen0 |= 0x400000;
                        break;
                    case 23:
                        paddingRight = (ValueModel) composite.y(serialDescriptor, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        seen0 |= 0x800000;
                        break;
                    case 24:
                        paddingTop = (ValueModel) composite.y(serialDescriptor, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen0 |= 0x1000000;
                        break;
                    case 25:
                        paddingBottom = (ValueModel) composite.y(serialDescriptor, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        seen0 |= 0x2000000;
                        break;
                    case 26:
                        marginLeft = (ValueModel) composite.y(serialDescriptor, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen0 |= 0x4000000;
                        break;
                    case 27:
                        marginRight = (ValueModel) composite.y(serialDescriptor, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen0 |= 0x8000000;
                        break;
                    case 28:
                        marginTop = (ValueModel) composite.y(serialDescriptor, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen0 |= 0x10000000;
                        break;
                    case 29:
                        marginBottom = (ValueModel) composite.y(serialDescriptor, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        seen0 |= 0x20000000;
                        break;
                    case 30:
                        grow = (ValueModel) composite.y(serialDescriptor, 30, ValueModelSerializer.INSTANCE, grow);
                        seen0 |= 0x40000000;
                        break;
                    case 31:
                        alignSelf = (ValueModel) composite.y(serialDescriptor, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // 0x80000000 is the int sign bit, so seen0 becomes negative once alignSelf
                        // is read. Here the mask is only combined with |, which ignores the sign.
                        seen0 |= 0x80000000;
                        break;
                    case 32:
                        columnSpan = (ValueModel) composite.y(serialDescriptor, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // From element 32 on, each element sets bit (i - 32) of seen1. Element 32
                        // sets bit 0, and element 57 sets bit 25 (0x2000000).
                        seen1 |= 1;
                        break;
                    case 33:
                        rowSpan = (ValueModel) composite.y(serialDescriptor, 33, ValueModelSerializer.INSTANCE, rowSpan);
                        seen1 |= 2;
                        break;
                    case 34:
                        borderLeft = (ValueModel) composite.y(serialDescriptor, 34, ValueModelSerializer.INSTANCE, borderLeft);
                        seen1 |= 4;
                        break;
                    case 35:
                        borderTop = (ValueModel) composite.y(serialDescriptor, 35, ValueModelSerializer.INSTANCE, borderTop);
                        seen1 |= 0x8;
                        break;
                    case 36:
                        borderRight = (ValueModel) composite.y(serialDescriptor, 36, ValueModelSerializer.INSTANCE, borderRight);
                        seen1 |= 0x10;
                        break;
                    case 37:
                        borderBottom = (ValueModel) composite.y(serialDescriptor, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        seen1 |= 0x20;
                        break;
                    case 38:
                        borderColorLeft = (ValueModel) composite.y(serialDescriptor, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        seen1 |= 0x40;
                        break;
                    case 39:
                        borderColorTop = (ValueModel) composite.y(serialDescriptor, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        seen1 |= 0x80;
                        break;
                    case 40:
                        borderColorRight = (ValueModel) composite.y(serialDescriptor, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        seen1 |= 0x100;
                        break;
                    case 41:
                        borderColorBottom = (ValueModel) composite.y(serialDescriptor, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        seen1 |= 0x200;
                        break;
                    case 42:
                        roundedCornerTopLeft = (ValueModel) composite.y(serialDescriptor, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        seen1 |= 0x400;
                        break;
                    case 43:
                        roundedCornerTopRight = (ValueModel) composite.y(serialDescriptor, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        seen1 |= 0x800;
                        break;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel) composite.y(serialDescriptor, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        seen1 |= 0x1000;
                        break;
                    case 45:
                        roundedCornerBottomRight = (ValueModel) composite.y(serialDescriptor, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        seen1 |= 0x2000;
                        break;
                    case 46:
                        elevation = (ValueModel) composite.y(serialDescriptor, 46, ValueModelSerializer.INSTANCE, elevation);
                        seen1 |= 0x4000;
                        break;
                    case 47:
                        pressHandler = (ActionModel) composite.y(serialDescriptor, 47, ActionModelSerializer.INSTANCE, pressHandler);
                        seen1 |= 0x8000;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel) composite.y(serialDescriptor, 48, ActionModelSerializer.INSTANCE, secondaryPressHandler);
                        seen1 |= 0x10000;
                        break;
                    case 49:
                        fontSize = (ValueModel) composite.y(serialDescriptor, 49, ValueModelSerializer.INSTANCE, fontSize);
                        seen1 |= 0x20000;
                        break;
                    case 50:
                        fontFamily = (ValueModel) composite.y(serialDescriptor, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        seen1 |= 0x40000;
                        break;
                    case 51:
                        fontWeight = (ValueModel) composite.y(serialDescriptor, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        seen1 |= 0x80000;
                        break;
                    case 52:
                        fontStyle = (ValueModel) composite.y(serialDescriptor, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        seen1 |= 0x100000;
                        break;
                    case 53:
                        fontVariant = (ValueModel) composite.y(serialDescriptor, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        seen1 |= 0x200000;
                        break;
                    case 54:
                        // Decoded into a raw List using the slot-54 serializer from the static
                        // array, the only array entry that is not null.
                        children = (List) composite.q(serialDescriptor, 54, $childSerializers[54], children);
                        seen1 |= 0x400000;
                        break;
                    case 55:
                        // Bit 55 - 32 = 23 gives 0x800000, which is 8388608, the same mask the
                        // constructor tests before it keeps includeLabelOverride.
                        includeLabelOverride = (ValueModel) composite.y(serialDescriptor, 55, ValueModelSerializer.INSTANCE, includeLabelOverride);
                        seen1 |= 0x800000;
                        break;
                    case 56:
                        includeStyleOverride = (ValueModel) composite.y(serialDescriptor, 56, ValueModelSerializer.INSTANCE, includeStyleOverride);
                        seen1 |= 0x1000000;
                        break;
                    case 57:
                        includeTagOverride = (ValueModel) composite.y(serialDescriptor, 57, ValueModelSerializer.INSTANCE, includeTagOverride);
                        seen1 |= 0x2000000;
                        break;
                    default:
                        // Any index other than -1 and 0 through 57 stops decoding with
                        // UnknownFieldException carrying that index, and no model is returned.
                        throw new UnknownFieldException(index);
                }
            }
            composite.a(serialDescriptor);
            // The masks come first, then every value in descriptor order. Binding is purely by
            // position, and most parameters share the ValueModel type, so two swapped arguments
            // would still compile but would fill the wrong fields.
            return new JGOIncludeBoxModel(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity,
                    pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel,
                    bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width,
                    height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop,
                    marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight,
                    borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom,
                    roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight,
                    elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle,
                    fontVariant, children, includeLabelOverride, includeStyleOverride, includeTagOverride);
        }

        /**
         * Returns the one descriptor built in the static block.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Encodes the inherited elements first through writeSelf, then elements 55 to 57 in index
         * order.
         */
        public void serialize(Encoder encoder, JGOIncludeBoxModel value) {
            ua.l_2.M(encoder, "encoder");
            ua.l_2.M(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            structure.StructureEncoder composite = new structure.StructureEncoder(encoder.beginStructure(serialDescriptor));
            // Hands the whole model to JGOAbstractBoxModel.writeSelf with the same composite and
            // descriptor, so every element below index 55 comes from there.
            JGOAbstractBoxModel.writeSelf(value, composite, serialDescriptor);
            // Each override is written at its own descriptor index when
            // composite.E(serialDescriptor) returns true or the field is non-null. Otherwise the
            // key is omitted, and on reading it back, deserialize leaves the bit clear and the
            // constructor restores null.
            if (composite.E(serialDescriptor) || value.includeLabelOverride != null) {
                composite.t(serialDescriptor, 55, ValueModelSerializer.INSTANCE, value.includeLabelOverride);
            }
            if (composite.E(serialDescriptor) || value.includeStyleOverride != null) {
                composite.t(serialDescriptor, 56, ValueModelSerializer.INSTANCE, value.includeStyleOverride);
            }
            if (composite.E(serialDescriptor) || value.includeTagOverride != null) {
                composite.t(serialDescriptor, 57, ValueModelSerializer.INSTANCE, value.includeTagOverride);
            }
            composite.a(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return e7.b_2.h;
        }

        /**
         * Untyped bridge for callers that hold the serializer as a raw type. A value that is not a
         * JGOIncludeBoxModel fails the cast with ClassCastException before anything is written.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JGOIncludeBoxModel) value);
        }
    }

    /**
     * Receives the presence masks built by deserialize and one value for each of the 58 elements,
     * in descriptor order.
     */
    public JGOIncludeBoxModel(int seen0, int seen1, JGOBoxType type, String boxId, String name,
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
            ValueModel fontStyle, ValueModel fontVariant, List children, ValueModel includeLabelOverride,
            ValueModel includeStyleOverride, ValueModel includeTagOverride) {
        // Passes both masks to the superclass together with every element up to and including
        // children.
        super(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation,
                pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur,
                scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft,
                paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow,
                alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft,
                borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight,
                roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler,
                fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
        // required-field check; no element of this model is required
        if ((((seen0 & 0) != 0 ? 1 : 0) | ((seen1 & 0) == 0 ? 0 : 1)) != 0) {
            k_2.w0(new int[]{seen0, seen1}, new int[]{0, 0}, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Keeps an argument only when its presence bit is set. For example, seen1 = 0x800000 with
        // all three overrides non-null keeps includeLabelOverride and sets the other two to null,
        // so direct callers must set the bits as well as the values.
        if ((seen1 & 8388608) == 0) {
            this.includeLabelOverride = null;
        } else {
            this.includeLabelOverride = includeLabelOverride;
        }
        // Bit 24 of seen1 (16777216 = 0x1000000) marks element 56.
        if ((seen1 & 16777216) == 0) {
            this.includeStyleOverride = null;
        } else {
            this.includeStyleOverride = includeStyleOverride;
        }
        // Bit 25 of seen1 (33554432 = 0x2000000) marks element 57.
        if ((seen1 & 33554432) == 0) {
            this.includeTagOverride = null;
        } else {
            this.includeTagOverride = includeTagOverride;
        }
    }

    /**
     * Static-access holder; instances carry no state.
     */
    public static final class Companion {
        /**
         * Returns the raw, untyped shared instance; the static serializer() on the outer class
         * adds the type through its cast.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
