/*
 * Models a submit form-field box for kotlinx.serialization: it extends JGOFormFieldBoxModel with
 * four ActionModel handlers and three ValueModel settings, and its nested $serializer converts the
 * object to and from 67 named, optional elements. Decoding reads element indexes in whatever order
 * the decoder yields them and records each one seen as a bit in three int masks. It then passes
 * the masks and all 67 values to the constructor, which hands seen0, seen1 and values 0-59 to the
 * superclass and keeps its own seven values only when their bits are set. Encoding delegates the
 * inherited elements to JGOFormFieldBoxModel.writeSelf, then writes elements 60-66, skipping null
 * values unless the output asks for defaults. The descriptor, childSerializers, fieldSerializers,
 * the decode switch and the constructor's bit tests all rely on the same index order.
 */
package com.calreren.sdk.network.models;

import structure.StructureDecoder;
import structure.StructureEncoder;

import com.calreren.sdk.box.params.JGOBoxType;

import errors.SerializationErrors;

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

import preconditions.Preconditions;

import serializers.SerializerArrays;

import app.serialization.ActionModel;
import app.serialization.ActionModelSerializer;
import app.serialization.BoxTypeSerializer;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

/**
 * Every element in the descriptor is declared optional, so a payload that carries none of this
 * class's elements still decodes, and those absent subclass elements end up null.
 */
@Serializable
public final class JGOSubmitBoxModel extends JGOFormFieldBoxModel {
    /**
     * The seven fields declared here map to descriptor indexes 60-66 in declaration order, from
     * onError at 60 to submitTimeout at 66. Each field is null when its element was absent from
     * the input, because the constructor discards the argument whenever the matching presence bit
     * is clear.
     */
    public final ActionModel onError;
    public final ActionModel onFailure;
    public final ActionModel onSubmit;
    public final ActionModel onSuccess;
    /**
     * requirePIN, submitUrl and submitTimeout are ValueModel rather than ActionModel, so both
     * directions handle them with ValueModelSerializer at indexes 64, 65 and 66.
     */
    public final ValueModel requirePIN;
    public final ValueModel submitUrl;
    public final ValueModel submitTimeout;
    /**
     * Gives access to the serializer; the static serializer() method below goes through it.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOSubmitBoxModel> serializer() {
        // Returns the same $serializer singleton that Companion.serializer() returns, cast to the
        // typed interface. The unchecked cast holds because INSTANCE only deserializes to, and
        // serializes, JGOSubmitBoxModel.
        return (KSerializer<JGOSubmitBoxModel>) Companion.serializer();
    }
    /**
     * Indexed by descriptor element number with 67 slots, of which only slot 54 (children) holds a
     * serializer: a d_2 built from JGOAbstractBoxModel's serializer with 0 as its second argument.
     * The other slots are null because childSerializers and deserialize name those serializers
     * directly. Both of them read slot 54, so moving children to another index means moving this
     * entry with it.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new d_2(JGOAbstractBoxModel.Companion.serializer(), 0), null, null, null, null, null, null, null, null, null, null, null, null};

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one shared $serializer; no new serializer is created per call.
            return $serializer.INSTANCE;
        }
    }

    /**
     * Converts between JGOSubmitBoxModel and an encoder or decoder element stream, using the
     * descriptor built in its static block. Its only state is that descriptor, set once, plus the
     * singleton itself, so one instance serves every caller.
     */
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE is declared before the static block, and Java runs static initializers in
         * textual order. That ordering means INSTANCE is already non-null when the block passes it
         * to the descriptor constructor; swapping the two would hand the descriptor a null
         * serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name. The 67 matches the number of
            // addElement calls below and the length of both the childSerializers result and
            // fieldSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOSubmitBoxModel", INSTANCE, 67);
            // Element indexes follow call order: type is 0, boxId 1, and so on up to submitTimeout
            // at 66. The true flag marks every element optional, which is why deserialize never
            // rejects a missing one. Reordering these calls shifts every index used by
            // deserialize, serialize, the bit masks and the constructor.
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
            // children sits at index 54, the one slot filled in fieldSerializers, and it is also
            // decoded without the nullable call.
            pluginGeneratedSerialDescriptor.addElement("children", true);
            // formId at 55 begins the form-field elements, which run to enabled at 59. These,
            // together with every element before them, are values handed on to the superclass
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("formId", true);
            pluginGeneratedSerialDescriptor.addElement("formFieldId", true);
            pluginGeneratedSerialDescriptor.addElement("defaultValue", true);
            pluginGeneratedSerialDescriptor.addElement("rollbackValue", true);
            pluginGeneratedSerialDescriptor.addElement("enabled", true);
            // Indexes 60-66 are the elements this class adds, and they are the only ones serialize
            // writes on its own.
            pluginGeneratedSerialDescriptor.addElement("onError", true);
            pluginGeneratedSerialDescriptor.addElement("onFailure", true);
            pluginGeneratedSerialDescriptor.addElement("onSubmit", true);
            pluginGeneratedSerialDescriptor.addElement("onSuccess", true);
            pluginGeneratedSerialDescriptor.addElement("requirePIN", true);
            pluginGeneratedSerialDescriptor.addElement("submitUrl", true);
            pluginGeneratedSerialDescriptor.addElement("submitTimeout", true);
            // The descriptor is assigned to the field only after all 67 elements are added, so
            // getDescriptor never returns a partly built descriptor.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * The constructor is private so that INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the shared descriptor. deserialize and serialize each fetch it once and pass
            // it to every element call they make.
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Position i of the returned array is the serializer for descriptor element i. type at
            // 0 and children at 54 are the only entries not passed through i_2.s0, which matches
            // deserialize: it decodes exactly those two with decodeSerializableElement and all the
            // others with decodeNullableSerializableElement.
            KSerializer[] serializers = JGOSubmitBoxModel.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            ValueModelSerializer valueModelSerializer = ValueModelSerializer.INSTANCE;
            ActionModelSerializer actionModelSerializer = ActionModelSerializer.instance;
            // The entry count is 3 + 44 + 2 + 5 + 1 + 5 + 4 + 3 = 67, one per descriptor element.
            // Adding or removing an element here without the matching addElement call would
            // misalign every later index.
            return new KSerializer[]{
                    BoxTypeSerializer.instance, i_2.s0(stringSerializer), i_2.s0(stringSerializer),
                    // accessibilityLabel .. elevation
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
                    // pressHandler, secondaryPressHandler
                    i_2.s0(actionModelSerializer), i_2.s0(actionModelSerializer),
                    // fontSize .. fontVariant
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer),
                    serializers[54],
                    // formId .. enabled
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer),
                    i_2.s0(valueModelSerializer),
                    // onError .. onSuccess
                    i_2.s0(actionModelSerializer), i_2.s0(actionModelSerializer), i_2.s0(actionModelSerializer), i_2.s0(actionModelSerializer),
                    // requirePIN, submitUrl, submitTimeout
                    i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer), i_2.s0(valueModelSerializer)};
        }

        @Override
        public JGOSubmitBoxModel deserialize(Decoder decoder) {
            // The decoder argument is checked before anything is read from it.
            Preconditions.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Every element read goes through this StructureDecoder wrapper around the structure
            // the decoder opens; endStructure on the same wrapper closes it after the loop.
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            KSerializer[] serializers = JGOSubmitBoxModel.fieldSerializers;
            composite.decodeSequentially();
            // Every local starts as null. An element that never arrives is therefore passed to the
            // constructor as null with its presence bit clear.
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
            ActionModel onError = null;
            ActionModel onFailure = null;
            ActionModel onSubmit = null;
            ActionModel onSuccess = null;
            ValueModel requirePIN = null;
            ValueModel submitUrl = null;
            ValueModel submitTimeout = null;
            // Each bit marks an element that was present: seen0 for 0-31, seen1 for 32-63, seen2 for 64-66.
            int seen0 = 0;
            // Worked example: index 40 sets bit 40 - 32 = 8 of seen1, which is 0x100, and index 65
            // sets bit 65 - 64 = 1 of seen2, which is 0x2.
            int seen1 = 0;
            int seen2 = 0;
            // The loop runs until the decoder reports -1, so any subset of elements, in any order,
            // is accepted.
            boolean reading = true;
            while (reading) {
                // Each call returns the descriptor index of the next element in the input, or -1
                // when there are no more.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        // Reaching -1 simply ends the loop; no presence check follows, because
                        // every element is optional.
                        reading = false;
                        break;
                    case 0:
                        // type is read with the non-nullable call and BoxTypeSerializer directly.
                        // The local's current value is passed in as the previous value, and it is
                        // null unless index 0 has already appeared.
                        type = (JGOBoxType) composite.decodeSerializableElement(serialDescriptor, 0, BoxTypeSerializer.instance, type);
                        seen0 |= 0x1;
                        break;
                    case 1:
                        // Each case passes the local's current value as the previous value and
                        // overwrites the local with the result. If an index repeats, the last read
                        // wins, and setting its bit a second time changes nothing.
                        boxId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, boxId);
                        seen0 |= 0x2;
                        break;
                    case 2:
                        name = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                        seen0 |= 0x4;
                        break;
                    case 3:
                        accessibilityLabel = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        seen0 |= 0x8;
                        break;
                    case 4:
                        visible = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 4, ValueModelSerializer.INSTANCE, visible);
                        seen0 |= 0x10;
                        break;
                    case 5:
                        opacity = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen0 |= 0x20;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen0 |= 0x40;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen0 |= 0x80;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen0 |= 0x100;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen0 |= 0x200;
                        break;
                    case 10:
                        bgColor = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen0 |= 0x400;
                        break;
                    case 11:
                        fgColor = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen0 |= 0x800;
                        break;
                    case 12:
                        blur = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 12, ValueModelSerializer.INSTANCE, blur);
                        seen0 |= 0x1000;
                        break;
                    case 13:
                        scrollX = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen0 |= 0x2000;
                        break;
                    case 14:
                        scrollY = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen0 |= 0x4000;
                        break;
                    case 15:
                        pressable = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen0 |= 0x8000;
                        break;
                    case 16:
                        scrollable = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen0 |= 0x10000;
                        break;
                    case 17:
                        scrollDirection = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        seen0 |= 0x20000;
                        break;
                    case 18:
                        top = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 18, ValueModelSerializer.INSTANCE, top);
                        seen0 |= 0x40000;
                        break;
                    case 19:
                        left = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 19, ValueModelSerializer.INSTANCE, left);
                        seen0 |= 0x80000;
                        break;
                    case 20:
                        width = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 20, ValueModelSerializer.INSTANCE, width);
                        seen0 |= 0x100000;
                        break;
                    case 21:
                        height = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 21, ValueModelSerializer.INSTANCE, height);
                        seen0 |= 0x200000;
                        break;
                    case 22:
                        paddingLeft = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen0 |= 0x400000;
                        break;
                    case 23:
                        paddingRight = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        seen0 |= 0x800000;
                        break;
                    case 24:
                        paddingTop = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen0 |= 0x1000000;
                        break;
                    case 25:
                        paddingBottom = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        seen0 |= 0x2000000;
                        break;
                    case 26:
                        marginLeft = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen0 |= 0x4000000;
                        break;
                    case 27:
                        marginRight = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen0 |= 0x8000000;
                        break;
                    case 28:
                        marginTop = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen0 |= 0x10000000;
                        break;
                    case 29:
                        marginBottom = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        seen0 |= 0x20000000;
                        break;
                    case 30:
                        grow = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 30, ValueModelSerializer.INSTANCE, grow);
                        seen0 |= 0x40000000;
                        break;
                    case 31:
                        alignSelf = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // Index 31 is the top bit of seen0, so 0x80000000 makes seen0 negative.
                        // The constructor here only tests bits with &, so the sign makes no
                        // difference.
                        seen0 |= 0x80000000;
                        break;
                    case 32:
                        columnSpan = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // Element 32 starts seen1 back at bit 0; from here the bit number is the
                        // index minus 32.
                        seen1 |= 0x1;
                        break;
                    case 33:
                        rowSpan = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 33, ValueModelSerializer.INSTANCE, rowSpan);
                        seen1 |= 0x2;
                        break;
                    case 34:
                        borderLeft = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 34, ValueModelSerializer.INSTANCE, borderLeft);
                        seen1 |= 0x4;
                        break;
                    case 35:
                        borderTop = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 35, ValueModelSerializer.INSTANCE, borderTop);
                        seen1 |= 0x8;
                        break;
                    case 36:
                        borderRight = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 36, ValueModelSerializer.INSTANCE, borderRight);
                        seen1 |= 0x10;
                        break;
                    case 37:
                        borderBottom = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        seen1 |= 0x20;
                        break;
                    case 38:
                        borderColorLeft = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        seen1 |= 0x40;
                        break;
                    case 39:
                        borderColorTop = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        seen1 |= 0x80;
                        break;
                    case 40:
                        borderColorRight = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        seen1 |= 0x100;
                        break;
                    case 41:
                        borderColorBottom = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        seen1 |= 0x200;
                        break;
                    case 42:
                        roundedCornerTopLeft = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        seen1 |= 0x400;
                        break;
                    case 43:
                        roundedCornerTopRight = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        seen1 |= 0x800;
                        break;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        seen1 |= 0x1000;
                        break;
                    case 45:
                        roundedCornerBottomRight = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        seen1 |= 0x2000;
                        break;
                    case 46:
                        elevation = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 46, ValueModelSerializer.INSTANCE, elevation);
                        seen1 |= 0x4000;
                        break;
                    case 47:
                        // pressHandler and secondaryPressHandler use ActionModelSerializer, the
                        // same serializer used for the four handlers at indexes 60-63.
                        pressHandler = (ActionModel) composite.decodeNullableSerializableElement(serialDescriptor, 47, ActionModelSerializer.instance, pressHandler);
                        seen1 |= 0x8000;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel) composite.decodeNullableSerializableElement(serialDescriptor, 48, ActionModelSerializer.instance, secondaryPressHandler);
                        seen1 |= 0x10000;
                        break;
                    case 49:
                        fontSize = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 49, ValueModelSerializer.INSTANCE, fontSize);
                        seen1 |= 0x20000;
                        break;
                    case 50:
                        fontFamily = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        seen1 |= 0x40000;
                        break;
                    case 51:
                        fontWeight = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        seen1 |= 0x80000;
                        break;
                    case 52:
                        fontStyle = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        seen1 |= 0x100000;
                        break;
                    case 53:
                        fontVariant = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        seen1 |= 0x200000;
                        break;
                    case 54:
                        // children is the second of the two elements read with the non-nullable
                        // call, using slot 54 of fieldSerializers. The result is cast only to a
                        // raw List.
                        children = (List) composite.decodeSerializableElement(serialDescriptor, 54, serializers[54], children);
                        seen1 |= 0x400000;
                        break;
                    case 55:
                        formId = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 55, ValueModelSerializer.INSTANCE, formId);
                        seen1 |= 0x800000;
                        break;
                    case 56:
                        formFieldId = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 56, ValueModelSerializer.INSTANCE, formFieldId);
                        seen1 |= 0x1000000;
                        break;
                    case 57:
                        defaultValue = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 57, ValueModelSerializer.INSTANCE, defaultValue);
                        seen1 |= 0x2000000;
                        break;
                    case 58:
                        rollbackValue = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 58, ValueModelSerializer.INSTANCE, rollbackValue);
                        seen1 |= 0x4000000;
                        break;
                    case 59:
                        enabled = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 59, ValueModelSerializer.INSTANCE, enabled);
                        seen1 |= 0x8000000;
                        break;
                    case 60:
                        onError = (ActionModel) composite.decodeNullableSerializableElement(serialDescriptor, 60, ActionModelSerializer.instance, onError);
                        // onError at index 60 is bit 28 of seen1, that is 0x10000000 or 268435456,
                        // which is the value the constructor tests before keeping onError.
                        seen1 |= 0x10000000;
                        break;
                    case 61:
                        onFailure = (ActionModel) composite.decodeNullableSerializableElement(serialDescriptor, 61, ActionModelSerializer.instance, onFailure);
                        seen1 |= 0x20000000;
                        break;
                    case 62:
                        onSubmit = (ActionModel) composite.decodeNullableSerializableElement(serialDescriptor, 62, ActionModelSerializer.instance, onSubmit);
                        seen1 |= 0x40000000;
                        break;
                    case 63:
                        onSuccess = (ActionModel) composite.decodeNullableSerializableElement(serialDescriptor, 63, ActionModelSerializer.instance, onSuccess);
                        // Integer.MIN_VALUE is 0x80000000, bit 31 of seen1, for element 63.
                        seen1 |= Integer.MIN_VALUE;
                        break;
                    case 64:
                        requirePIN = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 64, ValueModelSerializer.INSTANCE, requirePIN);
                        // Elements 64-66 use bits 0-2 of seen2, so seen2 can only end up between 0
                        // and 7.
                        seen2 |= 0x1;
                        break;
                    case 65:
                        submitUrl = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 65, ValueModelSerializer.INSTANCE, submitUrl);
                        seen2 |= 0x2;
                        break;
                    case 66:
                        submitTimeout = (ValueModel) composite.decodeNullableSerializableElement(serialDescriptor, 66, ValueModelSerializer.INSTANCE, submitTimeout);
                        seen2 |= 0x4;
                        break;
                    default:
                        // Any index other than -1 and 0-66 stops decoding with an exception that
                        // carries the index. Nothing is constructed, and endStructure is never
                        // reached.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened at the start; execution only gets here after -1 has
            // ended the loop.
            composite.endStructure(serialDescriptor);
            // The three masks come first so the constructor can tell an element that was absent
            // from one that was decoded as null. The values follow in descriptor order, 0 through
            // 66.
            return new JGOSubmitBoxModel(seen0, seen1, seen2, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, formId, formFieldId, defaultValue, rollbackValue, enabled, onError, onFailure, onSubmit, onSuccess, requirePIN, submitUrl, submitTimeout);
        }

        public void serialize(Encoder encoder, JGOSubmitBoxModel value) {
            Preconditions.checkNotNullParameter(encoder, "encoder");
            // Both the encoder and the value are checked before any structure is opened.
            Preconditions.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            Companion companion = JGOSubmitBoxModel.Companion;
            // The inherited elements are written by JGOFormFieldBoxModel.writeSelf into the same
            // output and descriptor, before any element of this class. That leaves this method to
            // handle only indexes 60-66.
            JGOFormFieldBoxModel.writeSelf(value, output, serialDescriptor);
            // Each of the seven blocks writes its element when the output asks for defaults or the
            // value is non-null; otherwise the element is left out. Example: with onSubmit null
            // and shouldEncodeElementDefault false, index 62 is omitted, and decoding that output
            // leaves bit 30 of seen1 clear, so onSubmit comes back null.
            boolean forceOnError = output.shouldEncodeElementDefault(serialDescriptor);
            ActionModel onError = value.onError;
            if (forceOnError || onError != null) {
                // The nullable write call is used because onError can still be null when the write
                // is forced by shouldEncodeElementDefault.
                output.encodeNullableSerializableElement(serialDescriptor, 60, ActionModelSerializer.instance, onError);
            }
            boolean forceOnFailure = output.shouldEncodeElementDefault(serialDescriptor);
            ActionModel onFailure = value.onFailure;
            if (forceOnFailure || onFailure != null) {
                // onFailure is written at index 61, which decoding records as bit 29 of seen1.
                output.encodeNullableSerializableElement(serialDescriptor, 61, ActionModelSerializer.instance, onFailure);
            }
            boolean forceOnSubmit = output.shouldEncodeElementDefault(serialDescriptor);
            ActionModel onSubmit = value.onSubmit;
            if (forceOnSubmit || onSubmit != null) {
                // onSubmit is written at index 62, which decoding records as bit 30 of seen1.
                output.encodeNullableSerializableElement(serialDescriptor, 62, ActionModelSerializer.instance, onSubmit);
            }
            boolean forceOnSuccess = output.shouldEncodeElementDefault(serialDescriptor);
            ActionModel onSuccess = value.onSuccess;
            if (forceOnSuccess || onSuccess != null) {
                // onSuccess is written at index 63, the last index tracked in seen1.
                output.encodeNullableSerializableElement(serialDescriptor, 63, ActionModelSerializer.instance, onSuccess);
            }
            boolean forceRequirePIN = output.shouldEncodeElementDefault(serialDescriptor);
            ValueModel requirePIN = value.requirePIN;
            if (forceRequirePIN || requirePIN != null) {
                // requirePIN at index 64 is the first element tracked in seen2, as bit 0, when it
                // is read back.
                output.encodeNullableSerializableElement(serialDescriptor, 64, ValueModelSerializer.INSTANCE, requirePIN);
            }
            boolean forceSubmitUrl = output.shouldEncodeElementDefault(serialDescriptor);
            ValueModel submitUrl = value.submitUrl;
            if (forceSubmitUrl || submitUrl != null) {
                // submitUrl at index 65 maps to bit 1 of seen2 when it is read back.
                output.encodeNullableSerializableElement(serialDescriptor, 65, ValueModelSerializer.INSTANCE, submitUrl);
            }
            boolean forceSubmitTimeout = output.shouldEncodeElementDefault(serialDescriptor);
            ValueModel submitTimeout = value.submitTimeout;
            if (forceSubmitTimeout || submitTimeout != null) {
                // submitTimeout at index 66 is the last element; nothing else is written before
                // endStructure.
                output.encodeNullableSerializableElement(serialDescriptor, 66, ValueModelSerializer.INSTANCE, submitTimeout);
            }
            // Closes the structure opened by beginStructure; the parent's elements and these seven
            // are all written inside it.
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface. The cast throws ClassCastException when value is
            // not a JGOSubmitBoxModel, and a null value goes on to the typed overload's null
            // check.
            serialize(encoder, (JGOSubmitBoxModel) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no type-argument serializers to
            // return.
            return SerializerArrays.EMPTY;
        }
    }

    /**
     * deserialize calls this constructor with the masks showing which of the 67 values were
     * actually present. seen2 and the seven subclass values stay here; seen0, seen1 and values
     * 0-59 go to the superclass.
     */
    public JGOSubmitBoxModel(int seen0, int seen1, int seen2, JGOBoxType type, String boxId, String name, ValueModel accessibilityLabel, ValueModel visible, ValueModel opacity, ValueModel pressConfirmation, ValueModel pressConfirmationMessage, ValueModel pressConfirmationNoLabel, ValueModel pressConfirmationYesLabel, ValueModel bgColor, ValueModel fgColor, ValueModel blur, ValueModel scrollX, ValueModel scrollY, ValueModel pressable, ValueModel scrollable, ValueModel scrollDirection, ValueModel top, ValueModel left, ValueModel width, ValueModel height, ValueModel paddingLeft, ValueModel paddingRight, ValueModel paddingTop, ValueModel paddingBottom, ValueModel marginLeft, ValueModel marginRight, ValueModel marginTop, ValueModel marginBottom, ValueModel grow, ValueModel alignSelf, ValueModel columnSpan, ValueModel rowSpan, ValueModel borderLeft, ValueModel borderTop, ValueModel borderRight, ValueModel borderBottom, ValueModel borderColorLeft, ValueModel borderColorTop, ValueModel borderColorRight, ValueModel borderColorBottom, ValueModel roundedCornerTopLeft, ValueModel roundedCornerTopRight, ValueModel roundedCornerBottomLeft, ValueModel roundedCornerBottomRight, ValueModel elevation, ActionModel pressHandler, ActionModel secondaryPressHandler, ValueModel fontSize, ValueModel fontFamily, ValueModel fontWeight, ValueModel fontStyle, ValueModel fontVariant, List children, ValueModel formId, ValueModel formFieldId, ValueModel defaultValue, ValueModel rollbackValue, ValueModel enabled, ActionModel onError, ActionModel onFailure, ActionModel onSubmit, ActionModel onSuccess, ValueModel requirePIN, ValueModel submitUrl, ValueModel submitTimeout) {
        // seen2 is not passed on, because it only covers indexes 64-66, and all of those belong to
        // this class.
        super(seen0, seen1, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, formId, formFieldId, defaultValue, rollbackValue, enabled);
        // No element is required, so the required-mask check is always false.
        if ((((seen0 & 0) != 0 ? 1 : 0) | ((seen1 & 0) != 0 ? 1 : 0) | ((seen2 & 0) == 0 ? 0 : 1)) != 0) {
            // The expected masks passed here are all zero, the same empty required set that the
            // condition above tests.
            SerializationErrors.throwMissingFieldException(new int[]{seen0, seen1, seen2}, new int[]{0, 0, 0}, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The argument is kept only when bit 28 of seen1 (index 60) is set; a non-null onError
        // passed with that bit clear becomes null. Example: seen1 = 0x10000000 keeps onError and
        // sets onFailure, onSubmit and onSuccess to null.
        this.onError = (seen1 & 268435456) == 0 ? null : onError;
        // 536870912 is bit 29 of seen1, marking index 61.
        this.onFailure = (seen1 & 536870912) == 0 ? null : onFailure;
        // 1073741824 is bit 30 of seen1, marking index 62.
        this.onSubmit = (seen1 & 1073741824) == 0 ? null : onSubmit;
        // Bit 31 marks index 63. Testing with & against the negative constant still isolates just
        // that bit.
        this.onSuccess = (seen1 & Integer.MIN_VALUE) == 0 ? null : onSuccess;
        // Bit 0 of seen2 marks index 64. Example: seen2 = 5, binary 101, keeps requirePIN and
        // submitTimeout and sets submitUrl to null.
        this.requirePIN = (seen2 & 1) == 0 ? null : requirePIN;
        // Bit 1 of seen2, value 2, marks index 65.
        this.submitUrl = (seen2 & 2) == 0 ? null : submitUrl;
        // Bit 2 of seen2, value 4, marks index 66, the last element in the descriptor.
        this.submitTimeout = (seen2 & 4) == 0 ? null : submitTimeout;
    }
}
