/*
 * Defines a serializable gradient box model that adds one optional gradientAngle value on top of
 * JGOBaseGradientBoxModel, together with the kotlinx.serialization serializer that reads and
 * writes its sixty elements. Decoding goes through $serializer.deserialize, which collects each
 * element into a local and records its presence as a bit in two int masks (elements 0 to 31 in
 * seen0, 32 to 59 in seen1). It then hands everything to the mask-taking constructor, which passes
 * the first fifty-nine values and both masks to the superclass and keeps gradientAngle only when
 * its bit is set. Encoding calls the superclass's writeSelf first and then writes element 59
 * itself. The descriptor built in the static block, the childSerializers array and the decode
 * switch must all agree on one element order, and the static genericSerializers array supplies the
 * shared serializer for the children list.
 */
package com.calreren.sdk.network.models;

import structure.StructureDecoder;
import structure.StructureEncoder;

import com.calreren.sdk.box.params.JGOBoxType;

import errors.FieldChecks;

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

import serializers.SerializerArrays;

@Serializable
public final class JGOGradientBoxModel extends JGOBaseGradientBoxModel {
    /**
     * Single companion instance through which serializer() is reached; it holds no state and only
     * returns the shared $serializer.INSTANCE.
     */
    public static final JGOGradientBoxModel.Companion Companion = new JGOGradientBoxModel.Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOGradientBoxModel> serializer() {
        // The cast is unchecked because Companion.serializer() is declared with a raw KSerializer;
        // the object it returns is $serializer.INSTANCE, which serializes JGOGradientBoxModel
        // values.
        return (KSerializer<JGOGradientBoxModel>) Companion.serializer();
    }

    // Only the "children" element (index 54) needs a cached serializer.
    public static final KSerializer[] genericSerializers =
            new KSerializer[] {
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
                    null,
                    null,
                    null
            };

    /**
     * Angle value taken from element 59; it stays null whenever the decoded input did not contain
     * that element, because the constructor ignores its argument unless bit 27 of seen1 is set.
     */
    public final ValueModel gradientAngle;

    /**
     * Mask-taking constructor used by deserialize: seen0 and seen1 carry one bit per element that
     * was actually present, and each value argument is the decoded value or null. Example: input
     * holding only boxId and gradientAngle arrives as seen0 = 2 (bit 1) and seen1 = 134217728 (bit
     * 27).
     */
    public JGOGradientBoxModel(
            int seen0,
            int seen1,
            JGOBoxType type,
            String boxId,
            String name,
            ValueModel accessibilityLabel,
            ValueModel visible,
            ValueModel opacity,
            ValueModel pressConfirmation,
            ValueModel pressConfirmationMessage,
            ValueModel pressConfirmationNoLabel,
            ValueModel pressConfirmationYesLabel,
            ValueModel bgColor,
            ValueModel fgColor,
            ValueModel blur,
            ValueModel scrollX,
            ValueModel scrollY,
            ValueModel pressable,
            ValueModel scrollable,
            ValueModel scrollDirection,
            ValueModel top,
            ValueModel left,
            ValueModel width,
            ValueModel height,
            ValueModel paddingLeft,
            ValueModel paddingRight,
            ValueModel paddingTop,
            ValueModel paddingBottom,
            ValueModel marginLeft,
            ValueModel marginRight,
            ValueModel marginTop,
            ValueModel marginBottom,
            ValueModel grow,
            ValueModel alignSelf,
            ValueModel columnSpan,
            ValueModel rowSpan,
            ValueModel borderLeft,
            ValueModel borderTop,
            ValueModel borderRight,
            ValueModel borderBottom,
            ValueModel borderColorLeft,
            ValueModel borderColorTop,
            ValueModel borderColorRight,
            ValueModel borderColorBottom,
            ValueModel roundedCornerTopLeft,
            ValueModel roundedCornerTopRight,
            ValueModel roundedCornerBottomLeft,
            ValueModel roundedCornerBottomRight,
            ValueModel elevation,
            ActionModel pressHandler,
            ActionModel secondaryPressHandler,
            ValueModel fontSize,
            ValueModel fontFamily,
            ValueModel fontWeight,
            ValueModel fontStyle,
            ValueModel fontVariant,
            List children,
            ValueModel gradientStartColor,
            ValueModel gradientStartOpacity,
            ValueModel gradientEndColor,
            ValueModel gradientEndOpacity,
            ValueModel gradientAngle) {
        // The superclass receives both masks and the fifty-nine inherited values in descriptor
        // order, elements 0 to 58, so the argument order here must match that constructor exactly
        // or values would land in the wrong fields.
        super(
                seen0,
                seen1,
                type,
                boxId,
                name,
                accessibilityLabel,
                visible,
                opacity,
                pressConfirmation,
                pressConfirmationMessage,
                pressConfirmationNoLabel,
                pressConfirmationYesLabel,
                bgColor,
                fgColor,
                blur,
                scrollX,
                scrollY,
                pressable,
                scrollable,
                scrollDirection,
                top,
                left,
                width,
                height,
                paddingLeft,
                paddingRight,
                paddingTop,
                paddingBottom,
                marginLeft,
                marginRight,
                marginTop,
                marginBottom,
                grow,
                alignSelf,
                columnSpan,
                rowSpan,
                borderLeft,
                borderTop,
                borderRight,
                borderBottom,
                borderColorLeft,
                borderColorTop,
                borderColorRight,
                borderColorBottom,
                roundedCornerTopLeft,
                roundedCornerTopRight,
                roundedCornerBottomLeft,
                roundedCornerBottomRight,
                elevation,
                pressHandler,
                secondaryPressHandler,
                fontSize,
                fontFamily,
                fontWeight,
                fontStyle,
                fontVariant,
                children,
                gradientStartColor,
                gradientStartOpacity,
                gradientEndColor,
                gradientEndOpacity);
        // No element is required, so the required-field masks are all zero.
        if ((seen0 & 0) != 0 || (seen1 & 0) != 0) {
            FieldChecks.throwMissingFieldException(
                    new int[] {seen0, seen1},
                    new int[] {0, 0},
                    JGOGradientBoxModel.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 27 of the second mask marks element 59 (gradientAngle) as present.
        if ((seen1 & 134217728) == 0) {
            // Absent element: the argument is dropped and the field is left null, whatever value
            // the caller passed.
            this.gradientAngle = null;
        } else {
            // Present element: the decoded value is kept, including an explicit null read from the
            // input.
            this.gradientAngle = gradientAngle;
        }
    }

    /**
     * Serializer object for JGOGradientBoxModel; a single INSTANCE is created in the static block,
     * and the descriptor built there is shared by childSerializers, deserialize and serialize.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Created in the static block; Companion.serializer() returns this object.
         */
        public static final JGOGradientBoxModel.$serializer INSTANCE;
        /**
         * Built once in the static block and never reassigned; it holds the element names in index
         * order.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * The class has no type parameters, so the shared empty array from SerializerArrays is
         * returned instead of a new array on each call.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        /**
         * Untyped bridge from the KSerializer interface: the cast routes to the typed overload
         * below, and a value of any other type fails with ClassCastException before anything is
         * written.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JGOGradientBoxModel) value);
        }

        static {
            // The new instance is passed into the descriptor below as its owning serializer, so
            // INSTANCE and the descriptor refer to the same serializer object.
            $serializer instance = new JGOGradientBoxModel.$serializer();
            INSTANCE = instance;
            // Sixty elements, one per constructor value after the masks; the serial name is the
            // fully qualified class name, and elements get indices 0 to 59 in the order they are
            // added below.
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor(
                            "com.calreren.sdk.network.models.JGOGradientBoxModel", instance, 60);
            // Every addElement call passes true, marking the element as optional, so decoding
            // accepts input that omits any of them; element 0 is type.
            serialDescriptor.addElement("type", true);
            // Element 1, boxId, is decoded as a nullable String and tracked by bit 1 (value 2) of
            // seen0.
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
            // Element 31, alignSelf, is the last element tracked in seen0.
            serialDescriptor.addElement("alignSelf", true);
            // Element 32, columnSpan, is the first element tracked in seen1, at bit 0.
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
            // Elements 47 and 48 carry ActionModel values rather than ValueModel, so they use
            // ActionModelSerializer both in childSerializers and in deserialize.
            serialDescriptor.addElement("pressHandler", true);
            serialDescriptor.addElement("secondaryPressHandler", true);
            serialDescriptor.addElement("fontSize", true);
            serialDescriptor.addElement("fontFamily", true);
            serialDescriptor.addElement("fontWeight", true);
            serialDescriptor.addElement("fontStyle", true);
            serialDescriptor.addElement("fontVariant", true);
            // Element 54, children, is the one element whose serializer comes from
            // genericSerializers.
            serialDescriptor.addElement("children", true);
            // Elements 55 to 58 are passed on to the JGOBaseGradientBoxModel constructor; only
            // element 59 is held by this class.
            serialDescriptor.addElement("gradientStartColor", true);
            serialDescriptor.addElement("gradientStartOpacity", true);
            serialDescriptor.addElement("gradientEndColor", true);
            serialDescriptor.addElement("gradientEndOpacity", true);
            // Element 59, gradientAngle, is the only element this class stores itself; its index
            // is the 59 used in deserialize and serialize, and its presence bit is bit 27 of seen1
            // (59 minus 32).
            serialDescriptor.addElement("gradientAngle", true);
            // The finished descriptor is stored once and returned by every getDescriptor call.
            descriptor = serialDescriptor;
        }

        /**
         * Returns one serializer per element in descriptor order; position i describes element i,
         * matching the serializer each case in deserialize uses for that index.
         */
        @Override
        public KSerializer[] childSerializers() {
            // Read from the static array so element 54 uses the same serializer object that
            // deserialize passes for children.
            KSerializer[] genericSerializers = JGOGradientBoxModel.genericSerializers;
            // Element 0 (type) is listed with BoxTypeSerializer on its own, element 54 is the
            // cached list serializer, and the other fifty-eight entries wrap StringSerializer,
            // ValueModelSerializer or ActionModelSerializer in i_2.s0, lining up with the cases in
            // deserialize that use the nullable decode call.
            return new KSerializer[] {
                    BoxTypeSerializer.INSTANCE,
                    i_2.s0(StringSerializer.INSTANCE),
                    i_2.s0(StringSerializer.INSTANCE),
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
                    genericSerializers[54],
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE)
            };
        }

        /**
         * Returns the descriptor built once in the static block; deserialize and serialize both
         * obtain it through this method.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads elements in whatever order the decoder reports them, tracking presence in two
         * masks, and builds the model through the mask-taking constructor once the decoder signals
         * the end.
         */
        @Override
        public JGOGradientBoxModel deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            // The decoder's structure is wrapped in StructureDecoder, and every element read below
            // goes through that wrapper, ending with its endStructure.
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(descriptor));
            // Local copy of the static array; only slot 54 is read, for the children element.
            KSerializer[] genericSerializers = JGOGradientBoxModel.genericSerializers;
            composite.decodeSequentially();
            // Every local starts null and is overwritten only when its element is read, so an
            // element missing from the input reaches the constructor as null with its mask bit
            // clear.
            JGOBoxType type = null;
            // boxId and name are the only String elements; type is a JGOBoxType, children a List,
            // elements 47 and 48 ActionModel, and all others ValueModel.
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
            // Raw List: the element type is fixed by the serializer in genericSerializers[54], not
            // by this declaration.
            List children = null;
            ValueModel gradientStartColor = null;
            ValueModel gradientStartOpacity = null;
            ValueModel gradientEndColor = null;
            ValueModel gradientEndOpacity = null;
            ValueModel gradientAngle = null;
            // seen0 holds bits for elements 0 to 31 and seen1 for elements 32 to 59; bit k of
            // seen0 marks element k, and bit k of seen1 marks element k plus 32.
            int seen0 = 0;
            int seen1 = 0;

            // The loop runs until the decoder returns -1; each pass either ends the loop, decodes
            // one element, or throws.
            boolean reading = true;
            while (reading) {
                // The decoder chooses the order, so elements may arrive in any order or not at
                // all; the switch maps each index to its local and its mask bit.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the kotlinx.serialization value for no more elements
                    // (CompositeDecoder.DECODE_DONE); it ends the loop and leads to endStructure.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Unlike the other elements, type is decoded with the non-nullable call
                        // and BoxTypeSerializer alone, matching its unwrapped entry in
                        // childSerializers.
                        type = (JGOBoxType) composite.decodeSerializableElement(descriptor, 0, BoxTypeSerializer.INSTANCE, type);
                        // Element 0 sets bit 0 (value 1); each following case sets the next power
                        // of two, so element n below 32 sets 1 << n, for example element 10 sets
                        // 1024.
                        seen0 |= 1;
                        break;
                    case 1:
                        // Each case passes the current local back as the previous value and stores
                        // the result, so when a key appears twice the local keeps the result of
                        // the later decode.
                        boxId = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, boxId);
                        seen0 |= 2;
                        break;
                    case 2:
                        name = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                        seen0 |= 4;
                        break;
                    case 3:
                        accessibilityLabel = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        seen0 |= 8;
                        break;
                    case 4:
                        visible = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 4, ValueModelSerializer.INSTANCE, visible);
                        seen0 |= 16;
                        break;
                    case 5:
                        opacity = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen0 |= 32;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen0 |= 64;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen0 |= 128;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen0 |= 256;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen0 |= 512;
                        break;
                    case 10:
                        bgColor = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen0 |= 1024;
                        break;
                    case 11:
                        fgColor = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen0 |= 2048;
                        break;
                    case 12:
                        blur = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 12, ValueModelSerializer.INSTANCE, blur);
                        seen0 |= 4096;
                        break;
                    case 13:
                        scrollX = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen0 |= 8192;
                        break;
                    case 14:
                        scrollY = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen0 |= 16384;
                        break;
                    case 15:
                        pressable = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen0 |= 32768;
                        break;
                    case 16:
                        scrollable = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen0 |= 65536;
                        break;
                    case 17:
                        scrollDirection = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        seen0 |= 131072;
                        break;
                    case 18:
                        top = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 18, ValueModelSerializer.INSTANCE, top);
                        seen0 |= 262144;
                        break;
                    case 19:
                        left = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 19, ValueModelSerializer.INSTANCE, left);
                        seen0 |= 524288;
                        break;
                    case 20:
                        width = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 20, ValueModelSerializer.INSTANCE, width);
                        seen0 |= 1048576;
                        break;
                    case 21:
                        height = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 21, ValueModelSerializer.INSTANCE, height);
                        seen0 |= 2097152;
                        break;
                    case 22:
                        paddingLeft = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen0 |= 4194304;
                        break;
                    case 23:
                        paddingRight = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        seen0 |= 8388608;
                        break;
                    case 24:
                        paddingTop = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen0 |= 16777216;
                        break;
                    case 25:
                        paddingBottom = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        seen0 |= 33554432;
                        break;
                    case 26:
                        marginLeft = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen0 |= 67108864;
                        break;
                    case 27:
                        marginRight = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen0 |= 134217728;
                        break;
                    case 28:
                        marginTop = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen0 |= 268435456;
                        break;
                    case 29:
                        marginBottom = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        seen0 |= 536870912;
                        break;
                    case 30:
                        grow = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 30, ValueModelSerializer.INSTANCE, grow);
                        seen0 |= 1073741824;
                        break;
                    case 31:
                        alignSelf = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // Element 31 takes the top bit of seen0; 1 << 31 overflows to
                        // Integer.MIN_VALUE, which is why that constant appears instead of a
                        // positive number.
                        seen0 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        columnSpan = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // From element 32 onward bits go into seen1, restarting at bit 0: element
                        // 32 sets 1, element 33 sets 2, and so on up to element 59.
                        seen1 |= 1;
                        break;
                    case 33:
                        rowSpan = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 33, ValueModelSerializer.INSTANCE, rowSpan);
                        seen1 |= 2;
                        break;
                    case 34:
                        borderLeft = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 34, ValueModelSerializer.INSTANCE, borderLeft);
                        seen1 |= 4;
                        break;
                    case 35:
                        borderTop = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 35, ValueModelSerializer.INSTANCE, borderTop);
                        seen1 |= 8;
                        break;
                    case 36:
                        borderRight = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 36, ValueModelSerializer.INSTANCE, borderRight);
                        seen1 |= 16;
                        break;
                    case 37:
                        borderBottom = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        seen1 |= 32;
                        break;
                    case 38:
                        borderColorLeft = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        seen1 |= 64;
                        break;
                    case 39:
                        borderColorTop = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        seen1 |= 128;
                        break;
                    case 40:
                        borderColorRight = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        seen1 |= 256;
                        break;
                    case 41:
                        borderColorBottom = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        seen1 |= 512;
                        break;
                    case 42:
                        roundedCornerTopLeft = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        seen1 |= 1024;
                        break;
                    case 43:
                        roundedCornerTopRight = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        seen1 |= 2048;
                        break;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        seen1 |= 4096;
                        break;
                    case 45:
                        roundedCornerBottomRight = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        seen1 |= 8192;
                        break;
                    case 46:
                        elevation = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 46, ValueModelSerializer.INSTANCE, elevation);
                        seen1 |= 16384;
                        break;
                    case 47:
                        // pressHandler is decoded with ActionModelSerializer into an ActionModel
                        // and sets bit 15 of seen1 (47 minus 32, value 32768).
                        pressHandler = (ActionModel) composite.decodeNullableSerializableElement(descriptor, 47, ActionModelSerializer.INSTANCE, pressHandler);
                        seen1 |= 32768;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel) composite.decodeNullableSerializableElement(descriptor, 48, ActionModelSerializer.INSTANCE, secondaryPressHandler);
                        seen1 |= 65536;
                        break;
                    case 49:
                        fontSize = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 49, ValueModelSerializer.INSTANCE, fontSize);
                        seen1 |= 131072;
                        break;
                    case 50:
                        fontFamily = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        seen1 |= 262144;
                        break;
                    case 51:
                        fontWeight = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        seen1 |= 524288;
                        break;
                    case 52:
                        fontStyle = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        seen1 |= 1048576;
                        break;
                    case 53:
                        fontVariant = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        seen1 |= 2097152;
                        break;
                    case 54:
                        // children uses the non-nullable decode with the cached list serializer
                        // from slot 54 of genericSerializers, and sets bit 22 of seen1 (54 minus
                        // 32, value 4194304).
                        children = (List) composite.decodeSerializableElement(descriptor, 54, genericSerializers[54], children);
                        seen1 |= 4194304;
                        break;
                    case 55:
                        // Element 55 sets bit 23 of seen1 (value 8388608); the gradient elements
                        // 55 to 58 follow the same pattern up to bit 26.
                        gradientStartColor = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 55, ValueModelSerializer.INSTANCE, gradientStartColor);
                        seen1 |= 8388608;
                        break;
                    case 56:
                        gradientStartOpacity = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 56, ValueModelSerializer.INSTANCE, gradientStartOpacity);
                        seen1 |= 16777216;
                        break;
                    case 57:
                        gradientEndColor = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 57, ValueModelSerializer.INSTANCE, gradientEndColor);
                        seen1 |= 33554432;
                        break;
                    case 58:
                        gradientEndOpacity = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 58, ValueModelSerializer.INSTANCE, gradientEndOpacity);
                        seen1 |= 67108864;
                        break;
                    case 59:
                        gradientAngle = (ValueModel) composite.decodeNullableSerializableElement(descriptor, 59, ValueModelSerializer.INSTANCE, gradientAngle);
                        // gradientAngle sets bit 27 of seen1 (134217728), the same bit the
                        // constructor tests before keeping the value.
                        seen1 |= 134217728;
                        break;
                    default:
                        // Any index other than -1 and 0 to 59 stops decoding with
                        // UnknownFieldException carrying that index.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before the model is built, once the loop has consumed every
            // element the decoder reported.
            composite.endStructure(descriptor);
            // Values go to the constructor in descriptor order together with both masks; the
            // constructor applies the gradientAngle bit itself and passes the rest on to the
            // superclass.
            return new JGOGradientBoxModel(
                    seen0,
                    seen1,
                    type,
                    boxId,
                    name,
                    accessibilityLabel,
                    visible,
                    opacity,
                    pressConfirmation,
                    pressConfirmationMessage,
                    pressConfirmationNoLabel,
                    pressConfirmationYesLabel,
                    bgColor,
                    fgColor,
                    blur,
                    scrollX,
                    scrollY,
                    pressable,
                    scrollable,
                    scrollDirection,
                    top,
                    left,
                    width,
                    height,
                    paddingLeft,
                    paddingRight,
                    paddingTop,
                    paddingBottom,
                    marginLeft,
                    marginRight,
                    marginTop,
                    marginBottom,
                    grow,
                    alignSelf,
                    columnSpan,
                    rowSpan,
                    borderLeft,
                    borderTop,
                    borderRight,
                    borderBottom,
                    borderColorLeft,
                    borderColorTop,
                    borderColorRight,
                    borderColorBottom,
                    roundedCornerTopLeft,
                    roundedCornerTopRight,
                    roundedCornerBottomLeft,
                    roundedCornerBottomRight,
                    elevation,
                    pressHandler,
                    secondaryPressHandler,
                    fontSize,
                    fontFamily,
                    fontWeight,
                    fontStyle,
                    fontVariant,
                    children,
                    gradientStartColor,
                    gradientStartOpacity,
                    gradientEndColor,
                    gradientEndOpacity,
                    gradientAngle);
        }

        /**
         * Writes a model: opens a structure for this descriptor, lets the superclass write its
         * part, appends element 59 when needed, then closes the structure.
         */
        public void serialize(Encoder encoder, JGOGradientBoxModel value) {
            SerialDescriptor descriptor = this.getDescriptor();
            // The encoder's structure is wrapped in StructureEncoder; writeSelf and the element-59
            // write below both go through this wrapper.
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            // writeSelf is called first with the value, the wrapper and the descriptor, so
            // anything it writes precedes element 59 in the output.
            JGOBaseGradientBoxModel.writeSelf(value, output, descriptor);
            // A null gradientAngle is skipped unless the format asks for defaults; skipping it
            // round-trips, since a missing element 59 leaves bit 27 of seen1 clear and the field
            // null again on decode.
            if (output.shouldEncodeDefaults(descriptor) || value.gradientAngle != null) {
                // Written with the nullable call, so when defaults are encoded a null angle is
                // emitted as an explicit null rather than omitted.
                output.encodeNullableSerializableElement(descriptor, 59, ValueModelSerializer.INSTANCE, value.gradientAngle);
            }

            // Closing the structure after element 59 finishes the object opened by beginStructure
            // above.
            output.endStructure(descriptor);
        }

        /**
         * Private so that the INSTANCE created in the static block is the only serializer object.
         */
        private $serializer() {
        }
    }

    public static final class Companion {
        /**
         * Returns the one $serializer.INSTANCE typed as a raw KSerializer; the static serializer()
         * method on the outer class casts it for typed use.
         */
        public final KSerializer serializer() {
            return JGOGradientBoxModel.$serializer.INSTANCE;
        }
    }
}
