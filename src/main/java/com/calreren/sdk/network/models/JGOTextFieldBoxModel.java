/*
 * Holds a text-field box as a kotlinx.serialization model that adds ten optional ValueModel
 * properties, such as placeholder, keyboard, maxLength and enterKeyHint, to the form-field
 * properties it inherits. The nested $serializer owns a 70-element descriptor, and the order of
 * its elements fixes every property's index. deserialize reads elements by index into locals, sets
 * one presence bit per element across three int masks, and then hands the masks and locals to the
 * masking constructor. That constructor passes elements 0 to 59 and the first two masks to the
 * parent and keeps elements 60 to 69 only when their bits are set. serialize writes the parent's
 * elements through JGOFormFieldBoxModel.writeSelf, then this class's ten under the same indices.
 */
package com.calreren.sdk.network.models;

import com.calreren.sdk.box.params.JGOBoxType;

import errors.SerializationErrors;

import helpers.TypeParameterSerializers;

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
 * Marks the class for kotlinx.serialization; the serializer that reads and writes it is
 * $serializer.INSTANCE, reached through the Companion below.
 */
@Serializable
public final class JGOTextFieldBoxModel extends JGOFormFieldBoxModel {
    /**
     * The single Companion instance. The static serializer() method delegates to it, so both
     * routes hand out the same $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOTextFieldBoxModel> serializer() {
        // Companion.serializer() returns a raw KSerializer, so this cast is unchecked. It holds
        // because the object returned is $serializer.INSTANCE, whose deserialize builds
        // JGOTextFieldBoxModel instances.
        return (KSerializer<JGOTextFieldBoxModel>) Companion.serializer();
    }
    /**
     * Has one slot per descriptor element, 70 in all, indexed like the descriptor. Five rows of
     * ten nulls plus four more cover indices 0 to 53. Slot 54, for children, holds an object built
     * from JGOAbstractBoxModel's serializer, and fifteen nulls follow for indices 55 to 69.
     * childSerializers and deserialize read only slot 54 from this table and write every other
     * element's serializer inline, so the null slots are never read.
     */
    public static final KSerializer[] fieldSerializers = {
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            new d_2(JGOAbstractBoxModel.Companion.serializer(), 0),
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null
    };
    /**
     * These ten fields are descriptor elements 60 to 69, in declaration order. Each one is null
     * unless its presence bit was set at construction. serialize leaves out a null field unless
     * the encoder check passes, so a field absent from the input normally stays absent in the
     * output. placeholder is element 60: 60 - 32 = 28, so its bit in seen2 is 1 << 28 = 268435456.
     */
    public final ValueModel placeholder;
    /**
     * Element 61, bit 29 of seen2 (536870912).
     */
    public final ValueModel placeholderColor;
    /**
     * Element 62, bit 30 of seen2 (1073741824).
     */
    public final ValueModel keyboard;
    /**
     * Element 63 takes bit 31 of seen2, the sign bit, so its mask is Integer.MIN_VALUE and seen2
     * is negative whenever password was read.
     */
    public final ValueModel password;
    /**
     * Element 64 is the first one kept in seen3: 64 - 64 = 0, so its mask is 1.
     */
    public final ValueModel capitalization;
    public final ValueModel contentType;
    /**
     * Element 66, bit 2 of seen3 (4).
     */
    public final ValueModel maxLength;
    public final ValueModel allowedChars;
    /**
     * Element 68, bit 4 of seen3 (16).
     */
    public final ValueModel validators;
    /**
     * Element 69, the last in the descriptor, bit 5 of seen3 (32).
     */
    public final ValueModel enterKeyHint;

    /**
     * Masking constructor called by deserialize. seen1, seen2 and seen3 together form a 96-bit
     * presence set in which element i is bit i % 32 of mask number i / 32 + 1. For example,
     * element 61 is bit 29 of seen2 (536870912) and element 66 is bit 2 of seen3 (4). Value
     * arguments follow in descriptor order. Each argument for this class is stored only when its
     * bit is set, so a value passed without its bit is dropped and the field becomes null.
     */
    public JGOTextFieldBoxModel(int seen1, int seen2, int seen3, JGOBoxType type, String boxId, String name, ValueModel accessibilityLabel, ValueModel visible, ValueModel opacity, ValueModel pressConfirmation, ValueModel pressConfirmationMessage, ValueModel pressConfirmationNoLabel, ValueModel pressConfirmationYesLabel, ValueModel bgColor, ValueModel fgColor, ValueModel blur, ValueModel scrollX, ValueModel scrollY, ValueModel pressable, ValueModel scrollable, ValueModel scrollDirection, ValueModel top, ValueModel left, ValueModel width, ValueModel height, ValueModel paddingLeft, ValueModel paddingRight, ValueModel paddingTop, ValueModel paddingBottom, ValueModel marginLeft, ValueModel marginRight, ValueModel marginTop, ValueModel marginBottom, ValueModel grow, ValueModel alignSelf, ValueModel columnSpan, ValueModel rowSpan, ValueModel borderLeft, ValueModel borderTop, ValueModel borderRight, ValueModel borderBottom, ValueModel borderColorLeft, ValueModel borderColorTop, ValueModel borderColorRight, ValueModel borderColorBottom, ValueModel roundedCornerTopLeft, ValueModel roundedCornerTopRight, ValueModel roundedCornerBottomLeft, ValueModel roundedCornerBottomRight, ValueModel elevation, ActionModel pressHandler, ActionModel secondaryPressHandler, ValueModel fontSize, ValueModel fontFamily, ValueModel fontWeight, ValueModel fontStyle, ValueModel fontVariant, List children, ValueModel formId, ValueModel formFieldId, ValueModel defaultValue, ValueModel rollbackValue, ValueModel enabled, ValueModel placeholder, ValueModel placeholderColor2, ValueModel keyboard2, ValueModel password2, ValueModel capitalization2, ValueModel contentType2, ValueModel maxLength2, ValueModel allowedChars2, ValueModel validators2, ValueModel enterKeyHint2) {
        // Java requires the super call first. It receives seen1 and seen2, which hold the bits for
        // elements 0 to 59, together with those elements' values. Bits 28 to 31 of seen2 also
        // belong to this class's first four fields, which the code below tests itself. seen3 is
        // read only in this constructor.
        super(seen1, seen2, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, formId, formFieldId, defaultValue, rollbackValue, enabled);
        // Required-field check: each mask is ANDed with a zero required mask. This means no
        // element is required, which matches the descriptor marking all 70 as optional. The
        // expression therefore evaluates to 0, and this branch is not taken for any input.
        if ((((seen1 & 0) | (seen2 & 0) | (seen3 & 0)) == 0 ? 0 : 1) != 0) {
            // Passes the observed masks next to the required masks (all zero) and the descriptor.
            SerializationErrors.throwMissingField(new int[]{seen1, seen2, seen3}, new int[]{0, 0, 0}, JGOTextFieldBoxModel.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Shared null fallback, used only by the enterKeyHint assignment at the end of the
        // constructor.
        ValueModel valueModel = null;
        // Bit 28 of seen2 (268435456 = 1 << 28) is element 60. If deserialize never saw
        // placeholder, the field is null whatever argument was passed.
        if ((seen2 & 268435456) == 0) {
            this.placeholder = null;
        } else {
            this.placeholder = placeholder;
        }
        // Bit 29 of seen2 (536870912) is element 61, placeholderColor.
        if ((seen2 & 536870912) == 0) {
            this.placeholderColor = null;
        } else {
            this.placeholderColor = placeholderColor2;
        }
        // Bit 30 of seen2 (1073741824) is element 62, keyboard.
        if ((seen2 & 1073741824) == 0) {
            this.keyboard = null;
        } else {
            this.keyboard = keyboard2;
        }
        // Element 63 uses the sign bit. Integer.MIN_VALUE is 1 << 31, so this test works even
        // though the mask is negative.
        if ((seen2 & Integer.MIN_VALUE) == 0) {
            this.password = null;
        } else {
            this.password = password2;
        }
        // From element 64 the bits move to seen3 and start again at bit 0, so capitalization tests
        // mask 1.
        if ((seen3 & 1) == 0) {
            this.capitalization = null;
        } else {
            this.capitalization = capitalization2;
        }
        // Element 65, bit 1 of seen3 (2).
        if ((seen3 & 2) == 0) {
            this.contentType = null;
        } else {
            this.contentType = contentType2;
        }
        // Element 66, bit 2 of seen3 (4).
        if ((seen3 & 4) == 0) {
            this.maxLength = null;
        } else {
            this.maxLength = maxLength2;
        }
        // Element 67, bit 3 of seen3 (8).
        if ((seen3 & 8) == 0) {
            this.allowedChars = null;
        } else {
            this.allowedChars = allowedChars2;
        }
        // Element 68, bit 4 of seen3 (16).
        if ((seen3 & 16) == 0) {
            this.validators = null;
        } else {
            this.validators = validators2;
        }
        // Element 69, bit 5 of seen3 (32), written as a conditional that falls back to the null
        // local. The outcome is the same as the if/else blocks above.
        this.enterKeyHint = (seen3 & 32) != 0 ? enterKeyHint2 : valueModel;
    }

    /**
     * Gives out the serializer as a raw KSerializer. The class-level static serializer() narrows
     * it to KSerializer<JGOTextFieldBoxModel> with an unchecked cast.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return JGOTextFieldBoxModel.$serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer. INSTANCE and descriptor are built once in the static block, and every
     * method reads that same descriptor, so element indices agree across childSerializers,
     * deserialize and serialize.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Creates the serializer object first so it can be passed to the descriptor
            // constructor below, and publishes it as INSTANCE at the same point.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name. The count 70 matches the
            // addElement calls below, the length of fieldSerializers and the length of the array
            // childSerializers returns.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOTextFieldBoxModel", serializer, 70);
            // Each addElement appends the next index, so the order of these calls defines indices
            // 0 to 69. Those indices are used by the switch in deserialize, by the writes in
            // serialize and by the presence bits. The second argument, true, marks the element
            // optional in kotlinx.serialization, and every call here passes it. Inserting or
            // removing an element would shift every later index and every later presence bit.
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
            // children is index 54, the only element whose serializer comes from fieldSerializers.
            pluginGeneratedSerialDescriptor.addElement("children", true);
            pluginGeneratedSerialDescriptor.addElement("formId", true);
            pluginGeneratedSerialDescriptor.addElement("formFieldId", true);
            pluginGeneratedSerialDescriptor.addElement("defaultValue", true);
            pluginGeneratedSerialDescriptor.addElement("rollbackValue", true);
            pluginGeneratedSerialDescriptor.addElement("enabled", true);
            // placeholder is index 60, the first element that belongs to this class rather than
            // the parent; it sits at bit 28 of seen2.
            pluginGeneratedSerialDescriptor.addElement("placeholder", true);
            pluginGeneratedSerialDescriptor.addElement("placeholderColor", true);
            pluginGeneratedSerialDescriptor.addElement("keyboard", true);
            pluginGeneratedSerialDescriptor.addElement("password", true);
            // capitalization is index 64, the first element whose presence bit sits in seen3.
            pluginGeneratedSerialDescriptor.addElement("capitalization", true);
            pluginGeneratedSerialDescriptor.addElement("contentType", true);
            pluginGeneratedSerialDescriptor.addElement("maxLength", true);
            pluginGeneratedSerialDescriptor.addElement("allowedChars", true);
            pluginGeneratedSerialDescriptor.addElement("validators", true);
            // enterKeyHint is index 69, the last element. The descriptor field is assigned only
            // after all 70 elements are added.
            pluginGeneratedSerialDescriptor.addElement("enterKeyHint", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private, so the static INSTANCE is the only instance.
         */
        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the descriptor built in the static block, shared by all callers.
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns one serializer per element, in descriptor order. BoxTypeSerializer serves
            // type at index 0 and String serializers serve boxId and name at 1 and 2.
            // ActionModelSerializer serves pressHandler and secondaryPressHandler at 47 and 48,
            // and slot 54 from fieldSerializers serves children. Every other index uses
            // ValueModelSerializer. Every entry except those at 0 and 54 is passed through i_2.s0.
            KSerializer[] fieldSerializers = JGOTextFieldBoxModel.fieldSerializers;
            // Array layout: this row holds indices 0 to 2, and the eleven rows of four that follow
            // cover 3 to 46. Then come two ActionModel entries for 47 and 48, five for 49 to 53,
            // and slot 54. Three rows of five cover 55 to 69, for 70 entries in all.
            return new KSerializer[]{BoxTypeSerializer.instance, i_2.s0(StringSerializer.INSTANCE), i_2.s0(StringSerializer.INSTANCE),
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
                    i_2.s0(ActionModelSerializer.instance), i_2.s0(ActionModelSerializer.instance),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    fieldSerializers[54],
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE)};
        }

        @Override
        public JGOTextFieldBoxModel deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            // Wraps the composite decoder returned by beginStructure. All element reads, and the
            // call after the loop, go through this wrapper.
            structure.StructureDecoder composite = new structure.StructureDecoder(decoder.beginStructure(descriptor));
            // Local copy of the table, read only at case 54 for children.
            KSerializer[] fieldSerializers = JGOTextFieldBoxModel.fieldSerializers;
            // Called once on the wrapper before any element is read.
            composite.x();
            // Every local starts null, so an element missing from the input reaches the
            // constructor as null with its bit clear.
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
            ValueModel placeholder = null;
            ValueModel placeholderColor = null;
            ValueModel keyboard = null;
            ValueModel password = null;
            ValueModel capitalization = null;
            ValueModel contentType = null;
            ValueModel maxLength = null;
            ValueModel allowedChars = null;
            ValueModel validators = null;
            ValueModel enterKeyHint = null;
            // Loop flag, cleared only by the -1 case.
            boolean reading = true;
            // The three presence masks hold 32 elements each: seen1 covers indices 0 to 31, seen2
            // covers 32 to 63, and seen3 uses bits 0 to 5 for 64 to 69. All start at zero.
            int seen2 = 0;
            int seen3 = 0;
            int seen1 = 0;
            while (reading) {
                int index = composite.w(descriptor);
                switch (index) {
                    // -1 ends reading and changes no mask.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // type (index 0) and children (index 54) go through composite.q, while
                        // every other element goes through composite.y. Element 0 sets bit 0 of
                        // seen1, value 1.
                        type = (JGOBoxType) composite.q(descriptor, 0, BoxTypeSerializer.instance, type);
                        seen1 |= 1;
                        break;
                    case 1:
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
                        seen1 |= 16;
                        break;
                    case 5:
                        opacity = (ValueModel) composite.y(descriptor, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen1 |= 32;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel) composite.y(descriptor, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen1 |= 64;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel) composite.y(descriptor, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen1 |= 128;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) composite.y(descriptor, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen1 |= 256;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) composite.y(descriptor, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen1 |= 512;
                        break;
                    case 10:
                        bgColor = (ValueModel) composite.y(descriptor, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen1 |= 1024;
                        break;
                    case 11:
                        fgColor = (ValueModel) composite.y(descriptor, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen1 |= 2048;
                        break;
                    case 12:
                        blur = (ValueModel) composite.y(descriptor, 12, ValueModelSerializer.INSTANCE, blur);
                        seen1 |= 4096;
                        break;
                    case 13:
                        scrollX = (ValueModel) composite.y(descriptor, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen1 |= 8192;
                        break;
                    case 14:
                        scrollY = (ValueModel) composite.y(descriptor, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen1 |= 16384;
                        break;
                    case 15:
                        pressable = (ValueModel) composite.y(descriptor, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen1 |= 32768;
                        break;
                    case 16:
                        scrollable = (ValueModel) composite.y(descriptor, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen1 |= 65536;
                        break;
                    case 17:
                        scrollDirection = (ValueModel) composite.y(descriptor, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        seen1 |= 131072;
                        break;
                    case 18:
                        top = (ValueModel) composite.y(descriptor, 18, ValueModelSerializer.INSTANCE, top);
                        seen1 |= 262144;
                        break;
                    case 19:
                        left = (ValueModel) composite.y(descriptor, 19, ValueModelSerializer.INSTANCE, left);
                        seen1 |= 524288;
                        break;
                    case 20:
                        width = (ValueModel) composite.y(descriptor, 20, ValueModelSerializer.INSTANCE, width);
                        seen1 |= 1048576;
                        break;
                    case 21:
                        height = (ValueModel) composite.y(descriptor, 21, ValueModelSerializer.INSTANCE, height);
                        seen1 |= 2097152;
                        break;
                    case 22:
                        paddingLeft = (ValueModel) composite.y(descriptor, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen1 |= 4194304;
                        break;
                    case 23:
                        paddingRight = (ValueModel) composite.y(descriptor, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        seen1 |= 8388608;
                        break;
                    case 24:
                        paddingTop = (ValueModel) composite.y(descriptor, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen1 |= 16777216;
                        break;
                    case 25:
                        paddingBottom = (ValueModel) composite.y(descriptor, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        seen1 |= 33554432;
                        break;
                    case 26:
                        marginLeft = (ValueModel) composite.y(descriptor, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen1 |= 67108864;
                        break;
                    case 27:
                        marginRight = (ValueModel) composite.y(descriptor, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen1 |= 134217728;
                        break;
                    case 28:
                        marginTop = (ValueModel) composite.y(descriptor, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen1 |= 268435456;
                        break;
                    case 29:
                        marginBottom = (ValueModel) composite.y(descriptor, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        seen1 |= 536870912;
                        break;
                    case 30:
                        grow = (ValueModel) composite.y(descriptor, 30, ValueModelSerializer.INSTANCE, grow);
                        seen1 |= 1073741824;
                        break;
                    case 31:
                        alignSelf = (ValueModel) composite.y(descriptor, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // Element 31 takes bit 31, Integer.MIN_VALUE, the last bit of seen1.
                        seen1 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        columnSpan = (ValueModel) composite.y(descriptor, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // Element 32 starts seen2 at bit 0: 32 - 32 = 0, so its mask is 1.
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
                        seen2 |= 16;
                        break;
                    case 37:
                        borderBottom = (ValueModel) composite.y(descriptor, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        seen2 |= 32;
                        break;
                    case 38:
                        borderColorLeft = (ValueModel) composite.y(descriptor, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        seen2 |= 64;
                        break;
                    case 39:
                        borderColorTop = (ValueModel) composite.y(descriptor, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        seen2 |= 128;
                        break;
                    case 40:
                        borderColorRight = (ValueModel) composite.y(descriptor, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        seen2 |= 256;
                        break;
                    case 41:
                        borderColorBottom = (ValueModel) composite.y(descriptor, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        seen2 |= 512;
                        break;
                    case 42:
                        roundedCornerTopLeft = (ValueModel) composite.y(descriptor, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        seen2 |= 1024;
                        break;
                    case 43:
                        roundedCornerTopRight = (ValueModel) composite.y(descriptor, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        seen2 |= 2048;
                        break;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel) composite.y(descriptor, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        seen2 |= 4096;
                        break;
                    case 45:
                        roundedCornerBottomRight = (ValueModel) composite.y(descriptor, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        seen2 |= 8192;
                        break;
                    case 46:
                        elevation = (ValueModel) composite.y(descriptor, 46, ValueModelSerializer.INSTANCE, elevation);
                        seen2 |= 16384;
                        break;
                    case 47:
                        // Elements 47 and 48 decode ActionModel values with ActionModelSerializer,
                        // the same serializers childSerializers lists at those indices.
                        pressHandler = (ActionModel) composite.y(descriptor, 47, ActionModelSerializer.instance, pressHandler);
                        seen2 |= 32768;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel) composite.y(descriptor, 48, ActionModelSerializer.instance, secondaryPressHandler);
                        seen2 |= 65536;
                        break;
                    case 49:
                        fontSize = (ValueModel) composite.y(descriptor, 49, ValueModelSerializer.INSTANCE, fontSize);
                        seen2 |= 131072;
                        break;
                    case 50:
                        fontFamily = (ValueModel) composite.y(descriptor, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        seen2 |= 262144;
                        break;
                    case 51:
                        fontWeight = (ValueModel) composite.y(descriptor, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        seen2 |= 524288;
                        break;
                    case 52:
                        fontStyle = (ValueModel) composite.y(descriptor, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        seen2 |= 1048576;
                        break;
                    case 53:
                        fontVariant = (ValueModel) composite.y(descriptor, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        seen2 |= 2097152;
                        break;
                    case 54:
                        // Decodes children with fieldSerializers[54], the same object
                        // childSerializers reports for this index; the result is an untyped List.
                        // Its bit is 54 - 32 = 22 of seen2, 4194304.
                        children = (List) composite.q(descriptor, 54, fieldSerializers[54], children);
                        seen2 |= 4194304;
                        break;
                    case 55:
                        formId = (ValueModel) composite.y(descriptor, 55, ValueModelSerializer.INSTANCE, formId);
                        seen2 |= 8388608;
                        break;
                    case 56:
                        formFieldId = (ValueModel) composite.y(descriptor, 56, ValueModelSerializer.INSTANCE, formFieldId);
                        seen2 |= 16777216;
                        break;
                    case 57:
                        defaultValue = (ValueModel) composite.y(descriptor, 57, ValueModelSerializer.INSTANCE, defaultValue);
                        seen2 |= 33554432;
                        break;
                    case 58:
                        rollbackValue = (ValueModel) composite.y(descriptor, 58, ValueModelSerializer.INSTANCE, rollbackValue);
                        seen2 |= 67108864;
                        break;
                    case 59:
                        enabled = (ValueModel) composite.y(descriptor, 59, ValueModelSerializer.INSTANCE, enabled);
                        seen2 |= 134217728;
                        break;
                    case 60:
                        placeholder = (ValueModel) composite.y(descriptor, 60, ValueModelSerializer.INSTANCE, placeholder);
                        // placeholder, element 60: 60 - 32 = 28, so 1 << 28 = 268435456, the mask
                        // the constructor tests for this field.
                        seen2 |= 268435456;
                        break;
                    case 61:
                        placeholderColor = (ValueModel) composite.y(descriptor, 61, ValueModelSerializer.INSTANCE, placeholderColor);
                        seen2 |= 536870912;
                        break;
                    case 62:
                        keyboard = (ValueModel) composite.y(descriptor, 62, ValueModelSerializer.INSTANCE, keyboard);
                        seen2 |= 1073741824;
                        break;
                    case 63:
                        password = (ValueModel) composite.y(descriptor, 63, ValueModelSerializer.INSTANCE, password);
                        // Element 63 sets the sign bit of seen2, matching the constructor's
                        // Integer.MIN_VALUE test.
                        seen2 |= Integer.MIN_VALUE;
                        break;
                    case 64:
                        capitalization = (ValueModel) composite.y(descriptor, 64, ValueModelSerializer.INSTANCE, capitalization);
                        // Element 64 sets bit 0 of seen3, matching the constructor's test of mask
                        // 1.
                        seen3 |= 1;
                        break;
                    case 65:
                        contentType = (ValueModel) composite.y(descriptor, 65, ValueModelSerializer.INSTANCE, contentType);
                        seen3 |= 2;
                        break;
                    case 66:
                        maxLength = (ValueModel) composite.y(descriptor, 66, ValueModelSerializer.INSTANCE, maxLength);
                        seen3 |= 4;
                        break;
                    case 67:
                        allowedChars = (ValueModel) composite.y(descriptor, 67, ValueModelSerializer.INSTANCE, allowedChars);
                        seen3 |= 8;
                        break;
                    case 68:
                        validators = (ValueModel) composite.y(descriptor, 68, ValueModelSerializer.INSTANCE, validators);
                        seen3 |= 16;
                        break;
                    case 69:
                        enterKeyHint = (ValueModel) composite.y(descriptor, 69, ValueModelSerializer.INSTANCE, enterKeyHint);
                        // Element 69: 69 - 64 = 5, so 1 << 5 = 32.
                        seen3 |= 32;
                        break;
                    default:
                        // Any other index, for example 70, stops decoding with
                        // UnknownFieldException before any object is built.
                        throw new UnknownFieldException(index);
                }
            }
            // Called once on the same descriptor, after the loop has ended and before the object
            // is built.
            composite.a(descriptor);
            // The masks come first, in the order seen1, seen2, seen3, followed by all 70 locals in
            // descriptor order. Swapping two arguments of the same type would still compile but
            // would attach values to the wrong fields.
            return new JGOTextFieldBoxModel(seen1, seen2, seen3, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, formId, formFieldId, defaultValue, rollbackValue, enabled, placeholder, placeholderColor, keyboard, password, capitalization, contentType, maxLength, allowedChars, validators, enterKeyHint);
        }

        /**
         * Writes the parent's elements through JGOFormFieldBoxModel.writeSelf, then elements 60 to
         * 69, all on the same wrapper and descriptor. Each of this class's fields is written when
         * composite.E(descriptor) returns true or when the field is not null. Otherwise the field
         * is left out, and a later deserialize keeps it null with its bit clear.
         */
        public void serialize(Encoder encoder, JGOTextFieldBoxModel value) {
            SerialDescriptor descriptor = getDescriptor();
            // Wraps the composite encoder from beginStructure. Every write, and the closing call,
            // use this wrapper.
            structure.StructureEncoder composite = new structure.StructureEncoder(encoder.beginStructure(descriptor));
            // Parent elements 0 to 59 are handled by the parent's writeSelf with the same
            // descriptor, so their indices match the ones deserialize expects.
            JGOFormFieldBoxModel.writeSelf(value, composite, descriptor);
            boolean skip = true;
            // The index passed, 60, must equal placeholder's position in the descriptor. When the
            // encoder check passes, the value is written even if it is null.
            if (composite.E(descriptor) || value.placeholder != null) {
                composite.t(descriptor, 60, ValueModelSerializer.INSTANCE, value.placeholder);
            }
            if (composite.E(descriptor) || value.placeholderColor != null) {
                composite.t(descriptor, 61, ValueModelSerializer.INSTANCE, value.placeholderColor);
            }
            if (composite.E(descriptor) || value.keyboard != null) {
                composite.t(descriptor, 62, ValueModelSerializer.INSTANCE, value.keyboard);
            }
            if (composite.E(descriptor) || value.password != null) {
                composite.t(descriptor, 63, ValueModelSerializer.INSTANCE, value.password);
            }
            if (composite.E(descriptor) || value.capitalization != null) {
                // Index 64, capitalization. The indices written here run 60 to 69 in the same
                // order as the fields and the descriptor.
                composite.t(descriptor, 64, ValueModelSerializer.INSTANCE, value.capitalization);
            }
            if (composite.E(descriptor) || value.contentType != null) {
                composite.t(descriptor, 65, ValueModelSerializer.INSTANCE, value.contentType);
            }
            if (composite.E(descriptor) || value.maxLength != null) {
                composite.t(descriptor, 66, ValueModelSerializer.INSTANCE, value.maxLength);
            }
            if (composite.E(descriptor) || value.allowedChars != null) {
                composite.t(descriptor, 67, ValueModelSerializer.INSTANCE, value.allowedChars);
            }
            if (composite.E(descriptor) || value.validators != null) {
                composite.t(descriptor, 68, ValueModelSerializer.INSTANCE, value.validators);
            }
            // enterKeyHint, element 69, routes the same decision through the skip flag instead of
            // writing inside the if, with the same outcome as for the other nine fields.
            if (composite.E(descriptor) || value.enterKeyHint != null) {
                skip = false;
            }
            if (!skip) {
                composite.t(descriptor, 69, ValueModelSerializer.INSTANCE, value.enterKeyHint);
            }
            // Called once on the same descriptor after the last element is written.
            composite.a(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return TypeParameterSerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for callers that hold the serializer as a raw type; the cast throws
            // ClassCastException for an object of any other class.
            serialize(encoder, (JGOTextFieldBoxModel) o);
        }
    }
}
