/*
 * Defines a switch box as a serializable model. It adds four ValueModel colors, for the thumb and
 * the track in the on and off states, to everything JGOFormFieldBoxModel carries. The nested
 * $serializer maps the class onto a 64-element descriptor: elements 0 to 59 are the inherited ones
 * and 60 to 63 are this class's own. Decoding reads elements in whatever order the decoder yields
 * them, records each one in two 32-bit masks, and passes those masks to the constructor, which
 * keeps a color only when its bit is set. Encoding hands the value to
 * JGOFormFieldBoxModel.writeSelf and then writes the four colors, while the static
 * fieldSerializers table supplies the children serializer that both decoding and childSerializers
 * use.
 */
package com.calreren.sdk.network.models;

import app.serialization.ActionModel;
import app.serialization.ActionModelSerializer;
import app.serialization.BoxTypeSerializer;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

import structure.StructureDecoder;
import structure.StructureEncoder;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.d_2;

import plugin.PluginDefaults;

/**
 * The class's own state is the four final color fields, each assigned exactly once in the
 * constructor from the seen1 mask. Everything else is passed up to JGOFormFieldBoxModel.
 */
@Serializable
public final class JGOSwitchBoxModel extends JGOFormFieldBoxModel {
    /**
     * This is the single Companion instance. Its serializer() returns the shared
     * $serializer.INSTANCE, so every caller, whether from Java or through the static serializer()
     * below, gets the same serializer object.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOSwitchBoxModel> serializer() {
        // The Companion returns an untyped KSerializer, so it is cast to the typed form here. The
        // cast is unchecked and holds because the returned object is $serializer, which reads and
        // writes JGOSwitchBoxModel.
        return (KSerializer<JGOSwitchBoxModel>) Companion.serializer();
    }
    /**
     * This is a per-element serializer table indexed by element number, with 64 slots. The static
     * block at the end of the class fills only slot 54 (children). Every other slot is null, and
     * those elements use serializers named directly inside $serializer.
     */
    public static final KSerializer[] fieldSerializers;
    /**
     * This is element 61 in the descriptor even though it is declared first here. Field order does
     * not decide element numbers; the addElement order in $serializer does. The field is null when
     * the element was absent from the input.
     */
    public final ValueModel offThumbColor;
    /**
     * Element 63, tested against bit 0x80000000 of seen1 in the constructor, and null when that
     * bit is clear.
     */
    public final ValueModel offTrackColor;
    /**
     * Element 60, tested against bit 0x10000000 of seen1, and null when absent from the decoded
     * input.
     */
    public final ValueModel onThumbColor;
    /**
     * Element 62, tested against bit 0x40000000 of seen1, and null when absent from the decoded
     * input.
     */
    public final ValueModel onTrackColor;

    /**
     * This holds no state and exists only to give Kotlin-style access to the serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            // This always returns the one instance created in $serializer's static block, never a
            // new serializer.
            return $serializer.INSTANCE;
        }
    }

    /**
     * Reads and writes JGOSwitchBoxModel through one fixed descriptor. The element numbers used in
     * childSerializers, deserialize, serialize and the constructor's bit tests must all agree with
     * the addElement order in the static block below. Inserting or moving an element there shifts
     * every later index and bit.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        /**
         * The constructor is private so that the instance built in the static block is the only
         * one, which INSTANCE and Companion.serializer() both hand out.
         */
        private $serializer() {
        }

        static {
            // The descriptor is constructed with a reference to this serializer, so the instance
            // has to exist before the descriptor is built.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name. The count 64 must equal the
            // number of addElement calls that follow, and it is also the size of the
            // fieldSerializers and childSerializers arrays.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOSwitchBoxModel", serializer, 64);
            // Each addElement call takes the next index, starting at 0 with type. The second
            // argument, true, marks the element optional, so every one of the 64 elements may be
            // left out of the input.
            pluginGeneratedSerialDescriptor.addElement("type", true);
            // boxId and name, at indices 1 and 2, are the only String elements; childSerializers
            // gives both of them StringSerializer.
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
            // pressHandler and secondaryPressHandler, at indices 47 and 48, are the only
            // ActionModel elements; every other element from 3 upward except 54 holds a
            // ValueModel.
            pluginGeneratedSerialDescriptor.addElement("pressHandler", true);
            pluginGeneratedSerialDescriptor.addElement("secondaryPressHandler", true);
            pluginGeneratedSerialDescriptor.addElement("fontSize", true);
            pluginGeneratedSerialDescriptor.addElement("fontFamily", true);
            pluginGeneratedSerialDescriptor.addElement("fontWeight", true);
            pluginGeneratedSerialDescriptor.addElement("fontStyle", true);
            pluginGeneratedSerialDescriptor.addElement("fontVariant", true);
            // children is index 54, the one element whose serializer comes from the
            // fieldSerializers table rather than from a singleton named inline.
            pluginGeneratedSerialDescriptor.addElement("children", true);
            // The form-field elements occupy indices 55 to 59 and are the last ones the superclass
            // constructor receives.
            pluginGeneratedSerialDescriptor.addElement("formId", true);
            pluginGeneratedSerialDescriptor.addElement("formFieldId", true);
            pluginGeneratedSerialDescriptor.addElement("defaultValue", true);
            pluginGeneratedSerialDescriptor.addElement("rollbackValue", true);
            pluginGeneratedSerialDescriptor.addElement("enabled", true);
            // This class's own four elements are indices 60 to 63. In seen1 they map to bits 28 to
            // 31, that is 0x10000000, 0x20000000, 0x40000000 and 0x80000000.
            pluginGeneratedSerialDescriptor.addElement("onThumbColor", true);
            pluginGeneratedSerialDescriptor.addElement("offThumbColor", true);
            pluginGeneratedSerialDescriptor.addElement("onTrackColor", true);
            pluginGeneratedSerialDescriptor.addElement("offTrackColor", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Returns one serializer per element in index order 0 to 63, so each position must match
         * the descriptor. Type (0) and children (54) are passed unwrapped; every other entry goes
         * through i_2.s0.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // Slot 54 of this table is the only entry read here; all of its other slots are null.
            KSerializer[] kSerializerArr = fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            ValueModelSerializer valueModelSerializer = ValueModelSerializer.INSTANCE;
            ActionModelSerializer actionModelSerializer = ActionModelSerializer.INSTANCE;
            // The layout by index is: 0 type; 1 and 2 strings; 3 to 46 ValueModel; 47 and 48
            // ActionModel; 49 to 53 ValueModel; 54 children; 55 to 63 ValueModel. For example, the
            // last entry is element 63, offTrackColor.
            return new KSerializer[]{BoxTypeSerializer.INSTANCE, i_2.s0(stringSerializer), i_2.s0(stringSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(actionModelSerializer), i_2.s0(actionModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer),
                    kSerializerArr[54],
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer)};
        }

        /**
         * Rebuilds a JGOSwitchBoxModel from a decoder by collecting each element into a local and
         * recording which ones were present. It then passes all 64 values and both masks to the
         * constructor.
         */
        @Override
        public final JGOSwitchBoxModel deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            // The composite decoder returned by beginStructure is wrapped in StructureDecoder, and
            // every element read and the final endStructure go through that wrapper.
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor2));
            // The table is read once here because case 54 needs its children serializer.
            KSerializer[] kSerializerArr = fieldSerializers;
            input.decodeSequentially();
            // Every local starts null. An element that never appears in the input keeps that null,
            // and its mask bit stays clear, which tells the constructor to treat it as absent.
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
            ValueModel formId = null;
            ValueModel formFieldId = null;
            ValueModel defaultValue = null;
            ValueModel rollbackValue = null;
            ValueModel enabled = null;
            ValueModel onThumbColor = null;
            ValueModel offThumbColor = null;
            ValueModel onTrackColor = null;
            ValueModel offTrackColor = null;
            // Bit masks of the elements read so far: seen0 for elements 0-31, seen1 for 32-63.
            int seen0 = 0;
            int seen1 = 0;
            // The flag turns false only when the index is -1. The only other way out of the loop
            // is the exception thrown by the default case.
            boolean reading = true;
            while (reading) {
                // decodeElementIndex yields indices in input order, not descriptor order, so
                // elements may arrive in any sequence. The value -1 means no elements remain.
                int index = input.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    // type and children are the two elements read with decodeSerializableElement
                    // rather than the nullable variant. This matches the unwrapped serializers
                    // childSerializers lists for indices 0 and 54.
                    case 0:
                        // The current local is passed as the previous value. If the same element
                        // appears twice, the second read receives the first result, its return
                        // replaces the local, and the mask bit, already set, stays set.
                        type = (JGOBoxType) input.decodeSerializableElement(descriptor2, 0, BoxTypeSerializer.INSTANCE, type);
                        seen0 |= 0x1;
                        break;
                    case 1:
                        // Elements 1 to 53 follow one pattern: decode with the nullable variant
                        // into the matching local, then OR in bit n of seen0 for n below 32.
                        boxId = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, boxId);
                        seen0 |= 0x2;
                        break;
                    case 2:
                        name = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, name);
                        seen0 |= 0x4;
                        break;
                    case 3:
                        accessibilityLabel = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        seen0 |= 0x8;
                        break;
                    case 4:
                        visible = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 4, ValueModelSerializer.INSTANCE, visible);
                        seen0 |= 0x10;
                        break;
                    case 5:
                        opacity = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen0 |= 0x20;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen0 |= 0x40;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen0 |= 0x80;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen0 |= 0x100;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen0 |= 0x200;
                        break;
                    case 10:
                        bgColor = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen0 |= 0x400;
                        break;
                    case 11:
                        fgColor = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen0 |= 0x800;
                        break;
                    case 12:
                        blur = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 12, ValueModelSerializer.INSTANCE, blur);
                        seen0 |= 0x1000;
                        break;
                    case 13:
                        scrollX = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen0 |= 0x2000;
                        break;
                    case 14:
                        scrollY = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen0 |= 0x4000;
                        break;
                    case 15:
                        pressable = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen0 |= 0x8000;
                        break;
                    case 16:
                        scrollable = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen0 |= 0x10000;
                        break;
                    case 17:
                        scrollDirection = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        seen0 |= 0x20000;
                        break;
                    case 18:
                        top = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 18, ValueModelSerializer.INSTANCE, top);
                        seen0 |= 0x40000;
                        break;
                    case 19:
                        left = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 19, ValueModelSerializer.INSTANCE, left);
                        seen0 |= 0x80000;
                        break;
                    case 20:
                        width = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 20, ValueModelSerializer.INSTANCE, width);
                        seen0 |= 0x100000;
                        break;
                    case 21:
                        height = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 21, ValueModelSerializer.INSTANCE, height);
                        seen0 |= 0x200000;
                        break;
                    case 22:
                        paddingLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen0 |= 0x400000;
                        break;
                    case 23:
                        paddingRight = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        seen0 |= 0x800000;
                        break;
                    case 24:
                        paddingTop = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen0 |= 0x1000000;
                        break;
                    case 25:
                        paddingBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        seen0 |= 0x2000000;
                        break;
                    case 26:
                        marginLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen0 |= 0x4000000;
                        break;
                    case 27:
                        marginRight = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen0 |= 0x8000000;
                        break;
                    case 28:
                        marginTop = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen0 |= 0x10000000;
                        break;
                    case 29:
                        marginBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        seen0 |= 0x20000000;
                        break;
                    case 30:
                        grow = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 30, ValueModelSerializer.INSTANCE, grow);
                        seen0 |= 0x40000000;
                        break;
                    // Element 31 uses the top bit, 0x80000000, which is negative as a Java int.
                    // The mask logic is unaffected because only OR and AND are ever applied to it.
                    case 31:
                        alignSelf = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        seen0 |= 0x80000000;
                        break;
                    // From element 32 the bits move to seen1, where element n sets bit n - 32. So
                    // columnSpan (32) sets 0x1, rowSpan (33) sets 0x2, and elevation (46) sets 1
                    // << 14 = 0x4000.
                    case 32:
                        columnSpan = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        seen1 |= 0x1;
                        break;
                    case 33:
                        rowSpan = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 33, ValueModelSerializer.INSTANCE, rowSpan);
                        seen1 |= 0x2;
                        break;
                    case 34:
                        borderLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 34, ValueModelSerializer.INSTANCE, borderLeft);
                        seen1 |= 0x4;
                        break;
                    case 35:
                        borderTop = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 35, ValueModelSerializer.INSTANCE, borderTop);
                        seen1 |= 0x8;
                        break;
                    case 36:
                        borderRight = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 36, ValueModelSerializer.INSTANCE, borderRight);
                        seen1 |= 0x10;
                        break;
                    case 37:
                        borderBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        seen1 |= 0x20;
                        break;
                    case 38:
                        borderColorLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        seen1 |= 0x40;
                        break;
                    case 39:
                        borderColorTop = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        seen1 |= 0x80;
                        break;
                    case 40:
                        borderColorRight = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        seen1 |= 0x100;
                        break;
                    case 41:
                        borderColorBottom = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        seen1 |= 0x200;
                        break;
                    case 42:
                        roundedCornerTopLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        seen1 |= 0x400;
                        break;
                    case 43:
                        roundedCornerTopRight = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        seen1 |= 0x800;
                        break;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        seen1 |= 0x1000;
                        break;
                    case 45:
                        roundedCornerBottomRight = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        seen1 |= 0x2000;
                        break;
                    case 46:
                        elevation = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 46, ValueModelSerializer.INSTANCE, elevation);
                        seen1 |= 0x4000;
                        break;
                    // Elements 47 and 48 are decoded with ActionModelSerializer and cast to
                    // ActionModel, unlike the ValueModel elements around them.
                    case 47:
                        pressHandler = (ActionModel) input.decodeNullableSerializableElement(descriptor2, 47, ActionModelSerializer.INSTANCE, pressHandler);
                        seen1 |= 0x8000;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel) input.decodeNullableSerializableElement(descriptor2, 48, ActionModelSerializer.INSTANCE, secondaryPressHandler);
                        seen1 |= 0x10000;
                        break;
                    case 49:
                        fontSize = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 49, ValueModelSerializer.INSTANCE, fontSize);
                        seen1 |= 0x20000;
                        break;
                    case 50:
                        fontFamily = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        seen1 |= 0x40000;
                        break;
                    case 51:
                        fontWeight = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        seen1 |= 0x80000;
                        break;
                    case 52:
                        fontStyle = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        seen1 |= 0x100000;
                        break;
                    case 53:
                        fontVariant = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        seen1 |= 0x200000;
                        break;
                    // children is decoded with the serializer held in slot 54 of fieldSerializers
                    // and cast to a raw List. Its bit is 54 - 32 = 22, that is 0x400000.
                    case 54:
                        children = (List) input.decodeSerializableElement(descriptor2, 54, kSerializerArr[54], children);
                        seen1 |= 0x400000;
                        break;
                    case 55:
                        formId = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 55, ValueModelSerializer.INSTANCE, formId);
                        seen1 |= 0x800000;
                        break;
                    case 56:
                        formFieldId = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 56, ValueModelSerializer.INSTANCE, formFieldId);
                        seen1 |= 0x1000000;
                        break;
                    case 57:
                        defaultValue = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 57, ValueModelSerializer.INSTANCE, defaultValue);
                        seen1 |= 0x2000000;
                        break;
                    case 58:
                        rollbackValue = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 58, ValueModelSerializer.INSTANCE, rollbackValue);
                        seen1 |= 0x4000000;
                        break;
                    case 59:
                        enabled = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 59, ValueModelSerializer.INSTANCE, enabled);
                        seen1 |= 0x8000000;
                        break;
                    // onThumbColor at 60 sets 1 << 28 = 0x10000000 in seen1. The constructor tests
                    // that same bit to decide whether to keep the decoded color.
                    case 60:
                        onThumbColor = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 60, ValueModelSerializer.INSTANCE, onThumbColor);
                        seen1 |= 0x10000000;
                        break;
                    case 61:
                        offThumbColor = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 61, ValueModelSerializer.INSTANCE, offThumbColor);
                        seen1 |= 0x20000000;
                        break;
                    case 62:
                        onTrackColor = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 62, ValueModelSerializer.INSTANCE, onTrackColor);
                        seen1 |= 0x40000000;
                        break;
                    // offTrackColor at 63 sets the top bit of seen1, 1 << 31 = 0x80000000,
                    // completing the 64 bits across both masks.
                    case 63:
                        offTrackColor = (ValueModel) input.decodeNullableSerializableElement(descriptor2, 63, ValueModelSerializer.INSTANCE, offTrackColor);
                        seen1 |= 0x80000000;
                        break;
                    // Any index other than -1 and 0 to 63 throws UnknownFieldException carrying
                    // that index, which ends decoding before endStructure is reached.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure is called only after the loop has seen -1, so the structure is closed
            // exactly once, on the normal path.
            input.endStructure(descriptor2);
            // Example: an input holding only boxId and onTrackColor ends with seen0 = 0x2 and
            // seen1 = 0x40000000. The constructor then keeps onTrackColor and sets the other three
            // colors to null.
            return new JGOSwitchBoxModel(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity,
                    pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel,
                    bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width,
                    height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop,
                    marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight,
                    borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom,
                    roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight,
                    elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle,
                    fontVariant, children, formId, formFieldId, defaultValue, rollbackValue, enabled, onThumbColor,
                    offThumbColor, onTrackColor, offTrackColor);
        }

        /**
         * This returns the single descriptor built in the static block, so decoding, encoding and
         * error reporting all share the same element names and indices.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes value as one structure over the same descriptor. This method itself writes only
         * elements 60 to 63; JGOFormFieldBoxModel.writeSelf is handed the value, the output and
         * the descriptor first.
         */
        public final void serialize(Encoder encoder, JGOSwitchBoxModel value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            // The encoder from beginStructure is wrapped in StructureEncoder, and each element
            // write and the closing endStructure go through that wrapper.
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            JGOSwitchBoxModel.Companion companion = JGOSwitchBoxModel.Companion;
            // This runs before any of this class's elements are written, so whatever writeSelf
            // emits precedes elements 60 to 63 in the output.
            JGOFormFieldBoxModel.writeSelf(value, output, serialDescriptor);
            // A color is written when shouldEncodeElementDefault says defaults should be encoded
            // or when the field is non-null; otherwise a null color is left out. On decoding, its
            // absence leaves the bit clear and the constructor restores null, so the round trip
            // agrees.
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.onThumbColor != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 60, ValueModelSerializer.INSTANCE, value.onThumbColor);
            }
            // Element 61, written under the same rule: skipped only when the field is null and
            // defaults are not being encoded.
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.offThumbColor != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 61, ValueModelSerializer.INSTANCE, value.offThumbColor);
            }
            // Element 62, written under the same rule, with the index matching the addElement
            // order, not the field declaration order.
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.onTrackColor != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 62, ValueModelSerializer.INSTANCE, value.onTrackColor);
            }
            // Element 63, the last element, written under the same rule before the structure is
            // closed.
            if (output.shouldEncodeElementDefault(serialDescriptor) || value.offTrackColor != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 63, ValueModelSerializer.INSTANCE, value.offTrackColor);
            }
            // This closes the structure opened at the top; it runs on every path that reaches it,
            // after all four conditional writes.
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class is not generic, so it has no type-parameter serializers to report.
            return PluginDefaults.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This bridge takes an Object and casts it; passing anything other than a
            // JGOSwitchBoxModel throws ClassCastException before anything is written.
            serialize(encoder, (JGOSwitchBoxModel) value);
        }
    }

    static {
        // Builds the 64-slot table indexed by element number. Slot 54 is the only one given a
        // serializer; the rest are set to null explicitly.
        KSerializer[] kSerializerArr = new KSerializer[64];
        kSerializerArr[0] = null;
        kSerializerArr[1] = null;
        kSerializerArr[2] = null;
        kSerializerArr[3] = null;
        kSerializerArr[4] = null;
        kSerializerArr[5] = null;
        kSerializerArr[6] = null;
        kSerializerArr[7] = null;
        kSerializerArr[8] = null;
        kSerializerArr[9] = null;
        kSerializerArr[10] = null;
        kSerializerArr[11] = null;
        kSerializerArr[12] = null;
        kSerializerArr[13] = null;
        kSerializerArr[14] = null;
        kSerializerArr[15] = null;
        kSerializerArr[16] = null;
        kSerializerArr[17] = null;
        kSerializerArr[18] = null;
        kSerializerArr[19] = null;
        kSerializerArr[20] = null;
        kSerializerArr[21] = null;
        kSerializerArr[22] = null;
        kSerializerArr[23] = null;
        kSerializerArr[24] = null;
        kSerializerArr[25] = null;
        kSerializerArr[26] = null;
        kSerializerArr[27] = null;
        kSerializerArr[28] = null;
        kSerializerArr[29] = null;
        kSerializerArr[30] = null;
        kSerializerArr[31] = null;
        kSerializerArr[32] = null;
        kSerializerArr[33] = null;
        kSerializerArr[34] = null;
        kSerializerArr[35] = null;
        kSerializerArr[36] = null;
        kSerializerArr[37] = null;
        kSerializerArr[38] = null;
        kSerializerArr[39] = null;
        kSerializerArr[40] = null;
        kSerializerArr[41] = null;
        kSerializerArr[42] = null;
        kSerializerArr[43] = null;
        kSerializerArr[44] = null;
        kSerializerArr[45] = null;
        kSerializerArr[46] = null;
        kSerializerArr[47] = null;
        kSerializerArr[48] = null;
        kSerializerArr[49] = null;
        kSerializerArr[50] = null;
        kSerializerArr[51] = null;
        kSerializerArr[52] = null;
        kSerializerArr[53] = null;
        // The children serializer is built by d_2 from the serializer that
        // JGOAbstractBoxModel.Companion returns and the argument 0.
        kSerializerArr[54] = new d_2(JGOAbstractBoxModel.Companion.serializer(), 0);
        kSerializerArr[55] = null;
        kSerializerArr[56] = null;
        kSerializerArr[57] = null;
        kSerializerArr[58] = null;
        kSerializerArr[59] = null;
        kSerializerArr[60] = null;
        kSerializerArr[61] = null;
        kSerializerArr[62] = null;
        kSerializerArr[63] = null;
        // The table is published only after all 64 slots are assigned. childSerializers and
        // deserialize read slot 54 from it.
        fieldSerializers = kSerializerArr;
    }

    /**
     * Takes the two presence masks followed by all 64 element values in index order. deserialize,
     * the caller shown here, passes its masks exactly as built during the read.
     */
    public JGOSwitchBoxModel(int seen0, int seen1, JGOBoxType type, String boxId, String name,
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
            ValueModel fontStyle, ValueModel fontVariant, List children, ValueModel formId, ValueModel formFieldId,
            ValueModel defaultValue, ValueModel rollbackValue, ValueModel enabled, ValueModel onThumbColor,
            ValueModel offThumbColor, ValueModel onTrackColor, ValueModel offTrackColor) {
        // The superclass receives both masks and the values for elements 0 to 59. Only the four
        // colors, elements 60 to 63, are handled in this constructor.
        super(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation,
                pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur,
                scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft,
                paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow,
                alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft,
                borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight,
                roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler,
                fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, formId, formFieldId, defaultValue,
                rollbackValue, enabled);
        // No element is required, so the required masks are all zero.
        if ((seen0 & 0) != 0 || (seen1 & 0) != 0) {
            MissingFieldErrors.throwMissingFields(new int[]{seen0, seen1, 0}, new int[]{0, 0, 0}, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // onThumbColor is element 60, bit 60 - 32 = 28 of seen1 (0x10000000). When that bit is
        // clear the field becomes null even if a non-null argument was passed, so the mask, not
        // the argument, decides.
        if ((seen1 & 0x10000000) == 0) {
            this.onThumbColor = null;
        } else {
            this.onThumbColor = onThumbColor;
        }
        // offThumbColor is element 61, bit 29 (0x20000000). With seen1 = 0x30000000, both this
        // color and onThumbColor are kept.
        if ((seen1 & 0x20000000) == 0) {
            this.offThumbColor = null;
        } else {
            this.offThumbColor = offThumbColor;
        }
        // onTrackColor is element 62, bit 30 (0x40000000), set by case 62 in deserialize when that
        // element was read.
        if ((seen1 & 0x40000000) == 0) {
            this.onTrackColor = null;
        } else {
            this.onTrackColor = onTrackColor;
        }
        // offTrackColor is element 63, bit 31 (0x80000000). With seen1 = 0x80000000 the AND gives
        // 0x80000000, which is non-zero, so the argument is kept even though the int is negative.
        if ((seen1 & 0x80000000) == 0) {
            this.offTrackColor = null;
        } else {
            this.offTrackColor = offTrackColor;
        }
    }
}
