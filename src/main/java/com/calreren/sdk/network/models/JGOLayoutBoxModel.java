/*
 * Defines how a box model that carries a list of child boxes is read and written with
 * kotlinx.serialization. The nested $serializer builds one descriptor of 55 optional elements in
 * its static block. Its deserialize loop stores each decoded element in a local, sets that
 * element's bit in one of two masks, and then passes the masks and all values to the constructor,
 * which hands them to JGOAbstractBoxModel. Writing is delegated entirely to
 * JGOAbstractBoxModel.writeSelf. The descriptor's element order, the childSerializers array, the
 * switch cases and the constructor's parameter order share one index scheme, so they must change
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
 * A box that can hold other boxes.
 */
@Serializable
public final class JGOLayoutBoxModel extends JGOAbstractBoxModel {

    /**
     * Stateless holder through which the serializer is reached; the static serializer() below goes
     * through it, so both paths yield the same $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOLayoutBoxModel> serializer() {
        // The cast is needed because Companion.serializer() is declared with the raw KSerializer
        // type; the object returned is $serializer.INSTANCE, the same one that decodes and encodes
        // this class.
        return (KSerializer<JGOLayoutBoxModel>) Companion.serializer();
    }
    /**
     * Holds one slot per descriptor element, 55 in all: 54 nulls, then index 54. Only index 54,
     * the children element, holds a prebuilt serializer, built from JGOAbstractBoxModel's
     * serializer. Both childSerializers and deserialize read slot 54, so children are described
     * and decoded with this one instance. The null slots belong to elements whose serializers are
     * created inline in childSerializers. If elements are added or removed, the children slot must
     * keep the same index as "children" in the descriptor.
     */
    public static final KSerializer[] fieldSerializers = {
            null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null,
            new d_2(JGOAbstractBoxModel.Companion.serializer(), 0)};


    /** A plain box with nothing set: the default root box of a scene. */
    public JGOLayoutBoxModel() {
    }

    /**
     * Constructor that deserialize calls. seen1 and seen2 are presence masks, and the remaining
     * parameters follow descriptor element order from type at 0 to children at 54. Because almost
     * every parameter is a ValueModel, two swapped arguments still compile but land in the wrong
     * field, so keep this list aligned with the addElement calls.
     */
    public JGOLayoutBoxModel(int seen1, int seen2, JGOBoxType type, String boxId, String name,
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
            ValueModel fontStyle, ValueModel fontVariant, List children) {
        // Passes the masks and every value on unchanged; this class stores nothing of its own, so
        // all fields live in the base class.
        super(seen1, seen2, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation,
                pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur,
                scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft,
                paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow,
                alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft,
                borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight,
                roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler,
                fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
        // No field is required, so the masks are always zero
        if ((seen1 & 0) != 0 || (seen2 & 0) != 0) {
            k_2.w0(new int[]{seen1, seen2}, new int[]{0, 0}, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Serializer for this class. Its static block creates a single instance and its descriptor; it
     * holds no per-call state, so one instance serves every decode and encode.
     */
    public static final class $serializer implements GeneratedSerializer {

        /**
         * Shared instance returned by Companion.serializer() and by the static serializer() of the
         * outer class. The constructor's mask check also reaches the descriptor through it.
         */
        public static final $serializer INSTANCE;
        /**
         * Built once in the static block and never replaced. getDescriptor returns it, and
         * deserialize and serialize both fetch it from there, so beginStructure and every element
         * call use the same object.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        static {
            // The instance is created and stored before the descriptor is built, because the
            // descriptor's constructor takes it as an argument.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name is the class's fully qualified name. The element count of 55 must
            // equal the number of addElement calls below, which run from type through children.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOLayoutBoxModel", instance, 55);
            // Each element is added with true, which marks it optional in the descriptor. Its
            // position in this sequence is the element index used by childSerializers and the
            // deserialize switch; for example, type is 0, alignSelf is 31 and children is 54.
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
            // Index 47 (pressHandler) and index 48 (secondaryPressHandler) are the only elements
            // typed ActionModel. Every element from 3 to 53 except these two is a ValueModel.
            serialDescriptor.addElement("pressHandler", true);
            serialDescriptor.addElement("secondaryPressHandler", true);
            serialDescriptor.addElement("fontSize", true);
            serialDescriptor.addElement("fontFamily", true);
            serialDescriptor.addElement("fontWeight", true);
            serialDescriptor.addElement("fontStyle", true);
            serialDescriptor.addElement("fontVariant", true);
            // Last element, index 54, the one whose serializer comes from fieldSerializers[54].
            serialDescriptor.addElement("children", true);
            // Published only after all 55 elements are added, so readers through getDescriptor see
            // the complete list.
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e7.b_2.h;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Local alias to the static array; only slot 54 is read from it.
            KSerializer[] serializers = fieldSerializers;
            // Entries must follow descriptor indices: index 0 uses BoxTypeSerializer, 1 and 2 use
            // StringSerializer, 3 to 46 use ValueModelSerializer, 47 and 48 use
            // ActionModelSerializer, 49 to 53 use ValueModelSerializer again, and 54 is the
            // children serializer. Index 0 is given BoxTypeSerializer directly, while indices 1 to
            // 53 each pass through i_2.s0.
            return new KSerializer[]{BoxTypeSerializer.INSTANCE, i_2.s0(StringSerializer.INSTANCE), i_2.s0(StringSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ActionModelSerializer.INSTANCE), i_2.s0(ActionModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), serializers[54]};
        }

        @Override
        public JGOLayoutBoxModel deserialize(Decoder decoder) {
            // Fetched once and reused for beginStructure, every element read and the final call,
            // so all of them refer to one descriptor.
            SerialDescriptor descriptor = this.getDescriptor();
            // Every read below goes through this StructureDecoder wrapper around the composite
            // that decoder.beginStructure returns.
            structure.StructureDecoder composite = new structure.StructureDecoder(decoder.beginStructure(descriptor));
            // Slot 54 of this array decodes children, matching what childSerializers reports for
            // that index.
            KSerializer[] serializers = JGOLayoutBoxModel.fieldSerializers;
            composite.x();
            // Every local starts as null. An element missing from the input therefore reaches the
            // constructor as null, with its mask bit left clear.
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
            // Bits for elements 0..31 go to seen1, bits for elements 32..54 to seen2
            int seen1 = 0;
            // Element i from 0 to 31 sets bit 1 << i in seen1. Element i from 32 to 54 sets bit 1
            // << (i - 32) in seen2, so seen2 uses bits 0 to 22.
            int seen2 = 0;
            boolean reading = true;
            // Takes elements in whatever order the returned indices arrive, not in descriptor
            // order. Only the -1 case ends the loop.
            while (reading) {
                // Each index is routed through the switch: 0 to 54 select an element, -1 ends the
                // loop, and any other value reaches default.
                int index = composite.w(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Elements 0 and 54 are read with composite.q, while 1 to 53 use
                        // composite.y. Each read is given the local's current value as its last
                        // argument, so a repeated element receives its earlier value. The mask
                        // update is an OR, which leaves the bit unchanged on a repeat.
                        type = (JGOBoxType) composite.q(descriptor, 0, BoxTypeSerializer.INSTANCE, type);
                        seen1 |= 1;
                        break;
                    case 1:
                        // Worked example: index 1 gives 1 << 1 = 2 in seen1. Index 2, on the next
                        // case, gives 4.
                        boxId = (String) composite.y(descriptor, 1, StringSerializer.INSTANCE, boxId);
                        seen1 |= 2;
                        break;
                    case 2:
                        name = (String) composite.y(descriptor, 2, StringSerializer.INSTANCE, name);
                        seen1 |= 4;
                        break;
                    case 3:
                        accessibilityLabel = (ValueModel) composite.y(descriptor, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        seen1 |= 8;
                        break;
                    case 4:
                        visible = (ValueModel) composite.y(descriptor, 4, ValueModelSerializer.INSTANCE, visible);
                        seen1 |= 0x10;
                        break;
                    case 5:
                        opacity = (ValueModel) composite.y(descriptor, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen1 |= 0x20;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel) composite.y(descriptor, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen1 |= 0x40;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel) composite.y(descriptor, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen1 |= 0x80;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) composite.y(descriptor, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen1 |= 0x100;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) composite.y(descriptor, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen1 |= 0x200;
                        break;
                    case 10:
                        bgColor = (ValueModel) composite.y(descriptor, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen1 |= 0x400;
                        break;
                    case 11:
                        fgColor = (ValueModel) composite.y(descriptor, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen1 |= 0x800;
                        break;
                    case 12:
                        blur = (ValueModel) composite.y(descriptor, 12, ValueModelSerializer.INSTANCE, blur);
                        seen1 |= 0x1000;
                        break;
                    case 13:
                        scrollX = (ValueModel) composite.y(descriptor, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen1 |= 0x2000;
                        break;
                    case 14:
                        scrollY = (ValueModel) composite.y(descriptor, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen1 |= 0x4000;
                        break;
                    case 15:
                        pressable = (ValueModel) composite.y(descriptor, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen1 |= 0x8000;
                        break;
                    case 16:
                        scrollable = (ValueModel) composite.y(descriptor, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen1 |= 0x10000;
                        break;
                    case 17:
                        scrollDirection = (ValueModel) composite.y(descriptor, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        seen1 |= 0x20000;
                        break;
                    case 18:
                        top = (ValueModel) composite.y(descriptor, 18, ValueModelSerializer.INSTANCE, top);
                        seen1 |= 0x40000;
                        break;
                    case 19:
                        left = (ValueModel) composite.y(descriptor, 19, ValueModelSerializer.INSTANCE, left);
                        seen1 |= 0x80000;
                        break;
                    case 20:
                        width = (ValueModel) composite.y(descriptor, 20, ValueModelSerializer.INSTANCE, width);
                        seen1 |= 0x100000;
                        break;
                    case 21:
                        height = (ValueModel) composite.y(descriptor, 21, ValueModelSerializer.INSTANCE, height);
                        seen1 |= 0x200000;
                        break;
                    case 22:
                        paddingLeft = (ValueModel) composite.y(descriptor, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen1 |= 0x400000;
                        break;
                    case 23:
                        paddingRight = (ValueModel) composite.y(descriptor, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        seen1 |= 0x800000;
                        break;
                    case 24:
                        paddingTop = (ValueModel) composite.y(descriptor, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen1 |= 0x1000000;
                        break;
                    case 25:
                        paddingBottom = (ValueModel) composite.y(descriptor, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        seen1 |= 0x2000000;
                        break;
                    case 26:
                        marginLeft = (ValueModel) composite.y(descriptor, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen1 |= 0x4000000;
                        break;
                    case 27:
                        marginRight = (ValueModel) composite.y(descriptor, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen1 |= 0x8000000;
                        break;
                    case 28:
                        marginTop = (ValueModel) composite.y(descriptor, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen1 |= 0x10000000;
                        break;
                    case 29:
                        marginBottom = (ValueModel) composite.y(descriptor, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        seen1 |= 0x20000000;
                        break;
                    case 30:
                        grow = (ValueModel) composite.y(descriptor, 30, ValueModelSerializer.INSTANCE, grow);
                        seen1 |= 0x40000000;
                        break;
                    case 31:
                        alignSelf = (ValueModel) composite.y(descriptor, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // Bit 31 is the sign bit of an int, so seen1 becomes negative once
                        // alignSelf is read. Only individual bits carry meaning, not the sign.
                        seen1 |= 0x80000000;
                        break;
                    case 32:
                        columnSpan = (ValueModel) composite.y(descriptor, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // Worked example: index 32 maps to 1 << (32 - 32) = 1 in seen2, which
                        // starts the second mask.
                        seen2 |= 1;
                        break;
                    case 33:
                        rowSpan = (ValueModel) composite.y(descriptor, 33, ValueModelSerializer.INSTANCE, rowSpan);
                        seen2 |= 2;
                        break;
                    case 34:
                        borderLeft = (ValueModel) composite.y(descriptor, 34, ValueModelSerializer.INSTANCE, borderLeft);
                        seen2 |= 4;
                        break;
                    case 35:
                        borderTop = (ValueModel) composite.y(descriptor, 35, ValueModelSerializer.INSTANCE, borderTop);
                        seen2 |= 8;
                        break;
                    case 36:
                        borderRight = (ValueModel) composite.y(descriptor, 36, ValueModelSerializer.INSTANCE, borderRight);
                        seen2 |= 0x10;
                        break;
                    case 37:
                        borderBottom = (ValueModel) composite.y(descriptor, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        seen2 |= 0x20;
                        break;
                    case 38:
                        borderColorLeft = (ValueModel) composite.y(descriptor, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        seen2 |= 0x40;
                        break;
                    case 39:
                        borderColorTop = (ValueModel) composite.y(descriptor, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        seen2 |= 0x80;
                        break;
                    case 40:
                        borderColorRight = (ValueModel) composite.y(descriptor, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        seen2 |= 0x100;
                        break;
                    case 41:
                        borderColorBottom = (ValueModel) composite.y(descriptor, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        seen2 |= 0x200;
                        break;
                    case 42:
                        roundedCornerTopLeft = (ValueModel) composite.y(descriptor, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        seen2 |= 0x400;
                        break;
                    case 43:
                        roundedCornerTopRight = (ValueModel) composite.y(descriptor, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        seen2 |= 0x800;
                        break;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel) composite.y(descriptor, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        seen2 |= 0x1000;
                        break;
                    case 45:
                        roundedCornerBottomRight = (ValueModel) composite.y(descriptor, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        seen2 |= 0x2000;
                        break;
                    case 46:
                        elevation = (ValueModel) composite.y(descriptor, 46, ValueModelSerializer.INSTANCE, elevation);
                        seen2 |= 0x4000;
                        break;
                    case 47:
                        // Worked example: index 47 gives 1 << (47 - 32) = 1 << 15 = 0x8000 in
                        // seen2.
                        pressHandler = (ActionModel) composite.y(descriptor, 47, ActionModelSerializer.INSTANCE, pressHandler);
                        seen2 |= 0x8000;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel) composite.y(descriptor, 48, ActionModelSerializer.INSTANCE, secondaryPressHandler);
                        seen2 |= 0x10000;
                        break;
                    case 49:
                        fontSize = (ValueModel) composite.y(descriptor, 49, ValueModelSerializer.INSTANCE, fontSize);
                        seen2 |= 0x20000;
                        break;
                    case 50:
                        fontFamily = (ValueModel) composite.y(descriptor, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        seen2 |= 0x40000;
                        break;
                    case 51:
                        fontWeight = (ValueModel) composite.y(descriptor, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        seen2 |= 0x80000;
                        break;
                    case 52:
                        fontStyle = (ValueModel) composite.y(descriptor, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        seen2 |= 0x100000;
                        break;
                    case 53:
                        fontVariant = (ValueModel) composite.y(descriptor, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        seen2 |= 0x200000;
                        break;
                    case 54:
                        // Decoded with fieldSerializers[54], the same instance childSerializers
                        // reports for this index.
                        children = (List) composite.q(descriptor, 54, serializers[54], children);
                        // Highest bit either mask uses: 1 << (54 - 32) = 1 << 22 = 0x400000.
                        seen2 |= 0x400000;
                        break;
                    default:
                        // An index outside -1 to 54 aborts decoding with this exception before any
                        // model is constructed, and the exception carries the index.
                        throw new UnknownFieldException(index);
                }
            }
            // Reached only after the loop sees -1. An exception thrown inside the loop skips this
            // call and the construction below.
            composite.a(descriptor);
            // Passes both masks and all 55 values in descriptor order. Elements that never
            // appeared arrive as null with their bits clear.
            return new JGOLayoutBoxModel(seen1, seen2, type, boxId, name, accessibilityLabel, visible, opacity,
                    pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel,
                    bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width,
                    height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop,
                    marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight,
                    borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom,
                    roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight,
                    elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle,
                    fontVariant, children);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the static descriptor built once in the static block, so every call yields
            // the same object.
            return descriptor;
        }

        public void serialize(Encoder encoder, JGOLayoutBoxModel value) {
            SerialDescriptor descriptor = this.getDescriptor();
            // Writing goes through this StructureEncoder wrapper around the encoder's composite
            // for this descriptor.
            structure.StructureEncoder output = new structure.StructureEncoder(encoder.beginStructure(descriptor));
            Companion companion = JGOLayoutBoxModel.Companion;
            // All element output is delegated to the base class's static writeSelf, which receives
            // this class's descriptor; this serializer writes no element itself.
            JGOAbstractBoxModel.writeSelf(value, output, descriptor);
            // Called on the wrapper only after writeSelf has returned.
            output.a(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Entry point for callers holding the raw serializer interface; a value that is not a
            // JGOLayoutBoxModel fails the cast with ClassCastException.
            serialize(encoder, (JGOLayoutBoxModel) value);
        }

        /**
         * Private, so the only instance is the one the static block creates.
         */
        private $serializer() {}
    }

    /**
     * Holds no state of its own; the outer class's static Companion field is its one instance in
     * the shown code.
     */
    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the single shared instance built in $serializer's static block.
            return $serializer.INSTANCE;
        }
    }
}
