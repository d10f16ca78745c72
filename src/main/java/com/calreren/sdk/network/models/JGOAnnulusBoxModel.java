/*
 * Holds a box model with eight nullable ValueModel properties of its own, on top of the 55
 * elements it inherits from JGOAbstractBoxModel, together with the kotlinx.serialization
 * serializer that reads and writes all 63 elements. Decoding walks the input element by element
 * and records each element it sees as one bit in two int masks. It then calls the mask-taking
 * constructor, which keeps each own property only when its bit is set. Encoding writes the
 * inherited part through JGOAbstractBoxModel.writeSelf and then the eight own elements at indices
 * 55 to 62. The descriptor, the childSerializers order, the switch cases and the mask bits all
 * share one index numbering, so adding or moving a property means changing all four together.
 */
package com.calreren.sdk.network.models;

import app.serialization.ActionModel;
import app.serialization.ActionModelSerializer;
import app.serialization.BoxTypeSerializer;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

import errors.FieldChecks;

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

import structure.StructureDecoder;
import structure.StructureEncoder;

import serializers.SerializerArrays;

import ua.l_2;

/**
 * Every own field is final and is set only in the mask-driven constructor, so an instance does not
 * change after decoding. The class is final, so the 63-element layout shared with $serializer
 * cannot be widened by a subclass.
 */
@Serializable
public final class JGOAnnulusBoxModel extends JGOAbstractBoxModel {

    /**
     * This is the single holder through which serializer() reaches the generated serializer. It is
     * created during class initialisation, so it exists before any caller can ask for it.
     */
    public static final Companion Companion = new Companion();
    /** The serializer of this class, for Kotlin callers (X.serializer()). */
    public static KSerializer<JGOAnnulusBoxModel> serializer() {
        // Companion.serializer() is declared with a raw KSerializer return type, so the unchecked
        // cast supplies the typed view. The object behind it is always $serializer.INSTANCE.
        return (KSerializer<JGOAnnulusBoxModel>) Companion.serializer();
    }

    /**
     * Element 55 uses presence bit 1<<23 (8388608) in seen2 and is null whenever the decoded input
     * lacked this key. When it is null, serialize leaves it out unless writesDefaults returns true
     * for the descriptor.
     */
    public final ValueModel animateChanges;

    /**
     * Element 56 uses seen2 bit 1<<24 (16777216) and stays null when absent from the input.
     */
    public final ValueModel arc;

    /**
     * Element 57 uses seen2 bit 1<<25 (33554432) and stays null when absent from the input.
     */
    public final ValueModel color;

    /**
     * Element 58 uses seen2 bit 1<<26 (67108864) and stays null when absent from the input.
     */
    public final ValueModel endCapRounding;

    /**
     * Element 59 uses seen2 bit 1<<27 (134217728) and stays null when absent from the input.
     */
    public final ValueModel radius;

    /**
     * Element 60 uses seen2 bit 1<<28 (268435456) and stays null when absent from the input.
     */
    public final ValueModel startAngle;

    /**
     * Element 61 uses seen2 bit 1<<29 (536870912) and stays null when absent from the input.
     */
    public final ValueModel startCapRounding;

    /**
     * Element 62 is the highest index and uses seen2 bit 1<<30 (1073741824). No element of this
     * class maps to bit 31 of seen2.
     */
    public final ValueModel thickness;

    /**
     * This is a static-access holder with no state of its own. It exists so that callers can reach
     * the serializer through a named Companion object.
     */
    public static final class Companion {

        /**
         * The method hands back the shared singleton rather than building a new serializer. As a
         * result, every caller works with the same descriptor object.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Only the "children" element (index 54) needs a dedicated serializer.
    public static final KSerializer[] fieldSerializers = {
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
            null,
            null,
            null,
            null
    };

    /**
     * deserialize calls this constructor with the two presence masks followed by all 63 values in
     * descriptor order. seen1 bit i marks element i for i from 0 to 31, and seen2 bit (i - 32)
     * marks element i for i from 32 to 62. Two ints are needed because 63 flags do not fit in one.
     * The first 55 values go to the superclass, and the last eight are stored here.
     */
    public JGOAnnulusBoxModel(
            int seen1,
            int seen2,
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
            ValueModel animateChanges,
            ValueModel arc,
            ValueModel color,
            ValueModel endCapRounding,
            ValueModel radius,
            ValueModel startAngle,
            ValueModel startCapRounding,
            ValueModel thickness
    ) {
        // The superclass receives both masks along with the inherited values, in the same order
        // the descriptor lists elements 0 to 54. Reordering these arguments would silently swap
        // properties.
        super(
                seen1,
                seen2,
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
                children
        );

        // FieldChecks.throwMissingFields receives the required masks {0, 0}, so no element of this
        // class is required. This matches the descriptor, where every element is added as
        // optional.
        if (((seen1 & 0) != 0 | (seen2 & 0) != 0)) {
            FieldChecks.throwMissingFields(new int[] { seen1, seen2 }, new int[] { 0, 0 }, JGOAnnulusBoxModel.$serializer.INSTANCE.getDescriptor());
            // Control is not expected to return from throwMissingFields. If it ever did, throw
            // null would raise a NullPointerException. The throw also ends this branch, which lets
            // the compiler treat the final fields as assigned on the other path.
            throw null;
        } else {
            // Each own field is taken from its argument only when its seen2 bit is set, and is
            // otherwise forced to null. For example, with seen2 = 16777216, only arc (bit 24)
            // keeps its argument. animateChanges and the other six are null even if non-null
            // values were passed.
            if ((seen2 & 8388608) == 0) {
                this.animateChanges = null;
            } else {
                this.animateChanges = animateChanges;
            }

            // Bit 24 of seen2 corresponds to element 56.
            if ((seen2 & 16777216) == 0) {
                this.arc = null;
            } else {
                this.arc = arc;
            }

            // Bit 25 of seen2 corresponds to element 57.
            if ((seen2 & 33554432) == 0) {
                this.color = null;
            } else {
                this.color = color;
            }

            if ((seen2 & 67108864) == 0) {
                this.endCapRounding = null;
            } else {
                this.endCapRounding = endCapRounding;
            }

            if ((seen2 & 134217728) == 0) {
                this.radius = null;
            } else {
                this.radius = radius;
            }

            if ((seen2 & 268435456) == 0) {
                this.startAngle = null;
            } else {
                this.startAngle = startAngle;
            }

            if ((seen2 & 536870912) == 0) {
                this.startCapRounding = null;
            } else {
                this.startCapRounding = startCapRounding;
            }

            // Bit 30 of seen2 corresponds to element 62, the last element, which closes the run of
            // eight own properties.
            if ((seen2 & 1073741824) == 0) {
                this.thickness = null;
            } else {
                this.thickness = thickness;
            }

        }
    }

    /**
     * This is the serializer for JGOAnnulusBoxModel. A single instance is created in the static
     * block, and Companion.serializer() and serializer() both return it. It owns the descriptor
     * that fixes every element's index and name.
     */
    public static final class $serializer implements GeneratedSerializer {

        /**
         * Assigned once in the static initialiser, before the descriptor is built. The descriptor
         * constructor needs it as its generated serializer.
         */
        public static final JGOAnnulusBoxModel.$serializer INSTANCE;
        /**
         * Built once with 63 optional elements. The addElement call order defines the indices used
         * by every other method here.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * The returned array has one entry per element, in descriptor order, so position i must
         * describe element i. Index 0 uses BoxTypeSerializer directly, and index 54 comes from
         * fieldSerializers. Every other position is built through i_2.s0, to match the nullable
         * reads and writes used for those elements.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // Reading entry 54 from fieldSerializers keeps this array and deserialize on the same
            // instance for children.
            KSerializer[] serializers = JGOAnnulusBoxModel.fieldSerializers;
            return new KSerializer[]{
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
                    serializers[54],
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE),
                    i_2.s0(ValueModelSerializer.INSTANCE)
            };
        }

        /**
         * The method reads elements in whatever order nextElementIndex reports them and keeps each
         * value in a local slot. It sets the matching mask bit as each element arrives. When the
         * decoder signals the end, it builds the object through the mask-taking constructor, so
         * keys that never arrived end up null in the own fields.
         */
        @Override
        public final JGOAnnulusBoxModel deserialize(Decoder decoder) {
            l_2.M(decoder, "decoder");
            // The same descriptor object is passed to beginStructure, every read and end, so each
            // index is resolved against one element table.
            SerialDescriptor serialDescriptor = getDescriptor();
            // The composite decoder from beginStructure is wrapped here and must be closed with
            // input.end once the loop finishes.
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            // Only entry 54 of this array is used, for the children element.
            KSerializer[] serializers = JGOAnnulusBoxModel.fieldSerializers;
            input.readsSequentially();
            // Every local starts as null and is passed back into its read as the previous value.
            // If a key appears twice, the later read receives the earlier result, and the bit is
            // set again with no further effect.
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
            ValueModel animateChanges = null;
            ValueModel arc = null;
            ValueModel color = null;
            ValueModel endCapRounding = null;
            ValueModel radius = null;
            ValueModel startAngle = null;
            ValueModel startCapRounding = null;
            ValueModel thickness = null;
            // The loop continues while this flag is true, and only index -1 clears it.
            boolean done = true;
            // Both masks start at zero, so an empty input object produces seen1 = seen2 = 0. With
            // those masks, all eight own fields become null.
            int seen1 = 0;
            int seen2 = 0;
            while (done) {
                // Each iteration asks for the next element present in the input, and the answer
                // selects one case below.
                int index = input.nextElementIndex(serialDescriptor);
                switch (index) {
                    // Index -1 is the decoder's end-of-structure signal. Clearing the flag stops
                    // the loop without reading anything more.
                    case -1:
                        done = false;
                        break;
                    case 0:
                        // Elements 0 and 54 go through readElement, while all others go through
                        // readNullableElement. This matches the childSerializers entries that are
                        // not built through i_2.s0.
                        type = (JGOBoxType) input.readElement(serialDescriptor, 0, BoxTypeSerializer.INSTANCE, type);
                        seen1 |= 1;
                        break;
                    case 1:
                        // From here on, each case follows one pattern: element i sets bit 1<<i in
                        // seen1 for i up to 31. For example, index 1 sets 2 and index 5 sets 32.
                        boxId = (String) input.readNullableElement(serialDescriptor, 1, StringSerializer.INSTANCE, boxId);
                        seen1 |= 2;
                        break;
                    case 2:
                        name = (String) input.readNullableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                        seen1 |= 4;
                        break;
                    case 3:
                        accessibilityLabel = (ValueModel) input.readNullableElement(serialDescriptor, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                        seen1 |= 8;
                        break;
                    case 4:
                        visible = (ValueModel) input.readNullableElement(serialDescriptor, 4, ValueModelSerializer.INSTANCE, visible);
                        seen1 |= 16;
                        break;
                    case 5:
                        opacity = (ValueModel) input.readNullableElement(serialDescriptor, 5, ValueModelSerializer.INSTANCE, opacity);
                        seen1 |= 32;
                        break;
                    case 6:
                        pressConfirmation = (ValueModel) input.readNullableElement(serialDescriptor, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                        seen1 |= 64;
                        break;
                    case 7:
                        pressConfirmationMessage = (ValueModel) input.readNullableElement(serialDescriptor, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                        seen1 |= 128;
                        break;
                    case 8:
                        pressConfirmationNoLabel = (ValueModel) input.readNullableElement(serialDescriptor, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                        seen1 |= 256;
                        break;
                    case 9:
                        pressConfirmationYesLabel = (ValueModel) input.readNullableElement(serialDescriptor, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                        seen1 |= 512;
                        break;
                    case 10:
                        bgColor = (ValueModel) input.readNullableElement(serialDescriptor, 10, ValueModelSerializer.INSTANCE, bgColor);
                        seen1 |= 1024;
                        break;
                    case 11:
                        fgColor = (ValueModel) input.readNullableElement(serialDescriptor, 11, ValueModelSerializer.INSTANCE, fgColor);
                        seen1 |= 2048;
                        break;
                    case 12:
                        blur = (ValueModel) input.readNullableElement(serialDescriptor, 12, ValueModelSerializer.INSTANCE, blur);
                        seen1 |= 4096;
                        break;
                    case 13:
                        scrollX = (ValueModel) input.readNullableElement(serialDescriptor, 13, ValueModelSerializer.INSTANCE, scrollX);
                        seen1 |= 8192;
                        break;
                    case 14:
                        scrollY = (ValueModel) input.readNullableElement(serialDescriptor, 14, ValueModelSerializer.INSTANCE, scrollY);
                        seen1 |= 16384;
                        break;
                    case 15:
                        pressable = (ValueModel) input.readNullableElement(serialDescriptor, 15, ValueModelSerializer.INSTANCE, pressable);
                        seen1 |= 32768;
                        break;
                    case 16:
                        scrollable = (ValueModel) input.readNullableElement(serialDescriptor, 16, ValueModelSerializer.INSTANCE, scrollable);
                        seen1 |= 65536;
                        break;
                    case 17:
                        scrollDirection = (ValueModel) input.readNullableElement(serialDescriptor, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                        seen1 |= 131072;
                        break;
                    case 18:
                        top = (ValueModel) input.readNullableElement(serialDescriptor, 18, ValueModelSerializer.INSTANCE, top);
                        seen1 |= 262144;
                        break;
                    case 19:
                        left = (ValueModel) input.readNullableElement(serialDescriptor, 19, ValueModelSerializer.INSTANCE, left);
                        seen1 |= 524288;
                        break;
                    case 20:
                        width = (ValueModel) input.readNullableElement(serialDescriptor, 20, ValueModelSerializer.INSTANCE, width);
                        seen1 |= 1048576;
                        break;
                    case 21:
                        height = (ValueModel) input.readNullableElement(serialDescriptor, 21, ValueModelSerializer.INSTANCE, height);
                        seen1 |= 2097152;
                        break;
                    case 22:
                        paddingLeft = (ValueModel) input.readNullableElement(serialDescriptor, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                        seen1 |= 4194304;
                        break;
                    case 23:
                        paddingRight = (ValueModel) input.readNullableElement(serialDescriptor, 23, ValueModelSerializer.INSTANCE, paddingRight);
                        seen1 |= 8388608;
                        break;
                    case 24:
                        paddingTop = (ValueModel) input.readNullableElement(serialDescriptor, 24, ValueModelSerializer.INSTANCE, paddingTop);
                        seen1 |= 16777216;
                        break;
                    case 25:
                        paddingBottom = (ValueModel) input.readNullableElement(serialDescriptor, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                        seen1 |= 33554432;
                        break;
                    case 26:
                        marginLeft = (ValueModel) input.readNullableElement(serialDescriptor, 26, ValueModelSerializer.INSTANCE, marginLeft);
                        seen1 |= 67108864;
                        break;
                    case 27:
                        marginRight = (ValueModel) input.readNullableElement(serialDescriptor, 27, ValueModelSerializer.INSTANCE, marginRight);
                        seen1 |= 134217728;
                        break;
                    case 28:
                        marginTop = (ValueModel) input.readNullableElement(serialDescriptor, 28, ValueModelSerializer.INSTANCE, marginTop);
                        seen1 |= 268435456;
                        break;
                    case 29:
                        marginBottom = (ValueModel) input.readNullableElement(serialDescriptor, 29, ValueModelSerializer.INSTANCE, marginBottom);
                        seen1 |= 536870912;
                        break;
                    case 30:
                        grow = (ValueModel) input.readNullableElement(serialDescriptor, 30, ValueModelSerializer.INSTANCE, grow);
                        seen1 |= 1073741824;
                        break;
                    case 31:
                        alignSelf = (ValueModel) input.readNullableElement(serialDescriptor, 31, ValueModelSerializer.INSTANCE, alignSelf);
                        // 1<<31 overflows into the sign bit of an int, which is Integer.MIN_VALUE.
                        // This is the last bit available in seen1.
                        seen1 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        columnSpan = (ValueModel) input.readNullableElement(serialDescriptor, 32, ValueModelSerializer.INSTANCE, columnSpan);
                        // Element 32 is the first element stored in the second mask, so the bit
                        // index resets. Element i now sets 1<<(i - 32) in seen2, starting with 1
                        // here.
                        seen2 |= 1;
                        break;
                    case 33:
                        rowSpan = (ValueModel) input.readNullableElement(serialDescriptor, 33, ValueModelSerializer.INSTANCE, rowSpan);
                        seen2 |= 2;
                        break;
                    case 34:
                        borderLeft = (ValueModel) input.readNullableElement(serialDescriptor, 34, ValueModelSerializer.INSTANCE, borderLeft);
                        seen2 |= 4;
                        break;
                    case 35:
                        borderTop = (ValueModel) input.readNullableElement(serialDescriptor, 35, ValueModelSerializer.INSTANCE, borderTop);
                        seen2 |= 8;
                        break;
                    case 36:
                        borderRight = (ValueModel) input.readNullableElement(serialDescriptor, 36, ValueModelSerializer.INSTANCE, borderRight);
                        seen2 |= 16;
                        break;
                    case 37:
                        borderBottom = (ValueModel) input.readNullableElement(serialDescriptor, 37, ValueModelSerializer.INSTANCE, borderBottom);
                        seen2 |= 32;
                        break;
                    case 38:
                        borderColorLeft = (ValueModel) input.readNullableElement(serialDescriptor, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                        seen2 |= 64;
                        break;
                    case 39:
                        borderColorTop = (ValueModel) input.readNullableElement(serialDescriptor, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                        seen2 |= 128;
                        break;
                    case 40:
                        borderColorRight = (ValueModel) input.readNullableElement(serialDescriptor, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                        seen2 |= 256;
                        break;
                    case 41:
                        borderColorBottom = (ValueModel) input.readNullableElement(serialDescriptor, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                        seen2 |= 512;
                        break;
                    case 42:
                        roundedCornerTopLeft = (ValueModel) input.readNullableElement(serialDescriptor, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                        seen2 |= 1024;
                        break;
                    case 43:
                        roundedCornerTopRight = (ValueModel) input.readNullableElement(serialDescriptor, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                        seen2 |= 2048;
                        break;
                    case 44:
                        roundedCornerBottomLeft = (ValueModel) input.readNullableElement(serialDescriptor, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                        seen2 |= 4096;
                        break;
                    case 45:
                        roundedCornerBottomRight = (ValueModel) input.readNullableElement(serialDescriptor, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                        seen2 |= 8192;
                        break;
                    case 46:
                        elevation = (ValueModel) input.readNullableElement(serialDescriptor, 46, ValueModelSerializer.INSTANCE, elevation);
                        seen2 |= 16384;
                        break;
                    case 47:
                        pressHandler = (ActionModel) input.readNullableElement(serialDescriptor, 47, ActionModelSerializer.INSTANCE, pressHandler);
                        seen2 |= 32768;
                        break;
                    case 48:
                        secondaryPressHandler = (ActionModel) input.readNullableElement(serialDescriptor, 48, ActionModelSerializer.INSTANCE, secondaryPressHandler);
                        seen2 |= 65536;
                        break;
                    case 49:
                        fontSize = (ValueModel) input.readNullableElement(serialDescriptor, 49, ValueModelSerializer.INSTANCE, fontSize);
                        seen2 |= 131072;
                        break;
                    case 50:
                        fontFamily = (ValueModel) input.readNullableElement(serialDescriptor, 50, ValueModelSerializer.INSTANCE, fontFamily);
                        seen2 |= 262144;
                        break;
                    case 51:
                        fontWeight = (ValueModel) input.readNullableElement(serialDescriptor, 51, ValueModelSerializer.INSTANCE, fontWeight);
                        seen2 |= 524288;
                        break;
                    case 52:
                        fontStyle = (ValueModel) input.readNullableElement(serialDescriptor, 52, ValueModelSerializer.INSTANCE, fontStyle);
                        seen2 |= 1048576;
                        break;
                    case 53:
                        fontVariant = (ValueModel) input.readNullableElement(serialDescriptor, 53, ValueModelSerializer.INSTANCE, fontVariant);
                        seen2 |= 2097152;
                        break;
                    case 54:
                        // children is read with the serializer taken from fieldSerializers[54],
                        // the same instance exposed by childSerializers.
                        children = (List) input.readElement(serialDescriptor, 54, serializers[54], children);
                        seen2 |= 4194304;
                        break;
                    case 55:
                        // The eight own elements start here. Their bits (1<<23 to 1<<30 in seen2)
                        // must equal the bits the constructor tests, or decoded values would be
                        // dropped as absent.
                        animateChanges = (ValueModel) input.readNullableElement(serialDescriptor, 55, ValueModelSerializer.INSTANCE, animateChanges);
                        seen2 |= 8388608;
                        break;
                    case 56:
                        arc = (ValueModel) input.readNullableElement(serialDescriptor, 56, ValueModelSerializer.INSTANCE, arc);
                        seen2 |= 16777216;
                        break;
                    case 57:
                        color = (ValueModel) input.readNullableElement(serialDescriptor, 57, ValueModelSerializer.INSTANCE, color);
                        seen2 |= 33554432;
                        break;
                    case 58:
                        endCapRounding = (ValueModel) input.readNullableElement(serialDescriptor, 58, ValueModelSerializer.INSTANCE, endCapRounding);
                        seen2 |= 67108864;
                        break;
                    case 59:
                        radius = (ValueModel) input.readNullableElement(serialDescriptor, 59, ValueModelSerializer.INSTANCE, radius);
                        seen2 |= 134217728;
                        break;
                    case 60:
                        startAngle = (ValueModel) input.readNullableElement(serialDescriptor, 60, ValueModelSerializer.INSTANCE, startAngle);
                        seen2 |= 268435456;
                        break;
                    case 61:
                        startCapRounding = (ValueModel) input.readNullableElement(serialDescriptor, 61, ValueModelSerializer.INSTANCE, startCapRounding);
                        seen2 |= 536870912;
                        break;
                    case 62:
                        // Index 62 is the last valid element. 62 - 32 = 30, so the bit is 1<<30 =
                        // 1073741824.
                        thickness = (ValueModel) input.readNullableElement(serialDescriptor, 62, ValueModelSerializer.INSTANCE, thickness);
                        seen2 |= 1073741824;
                        break;
                    default:
                        // Any index other than -1 or 0 to 62 aborts decoding with
                        // UnknownFieldException, carrying the index that was reported.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed only after the loop has seen -1. This must happen before the
            // result is built, and an exception thrown earlier skips it.
            input.end(serialDescriptor);
            // The masks come first, followed by the 63 values in descriptor order. The argument
            // order must match the constructor exactly, because many adjacent parameters share the
            // type ValueModel.
            return new JGOAnnulusBoxModel(
                    seen1,
                    seen2,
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
                    animateChanges,
                    arc,
                    color,
                    endCapRounding,
                    radius,
                    startAngle,
                    startCapRounding,
                    thickness
            );
        }

        /**
         * This is part of the serializer contract. The returned descriptor is the one the static
         * block built, and it is not rebuilt per call.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Encoding opens the structure and lets JGOAbstractBoxModel.writeSelf write the inherited
         * part. The method then writes only indices 55 to 62 itself and closes the structure. The
         * order matches the descriptor, so indices are written in ascending order.
         */
        public void serialize(Encoder encoder, JGOAnnulusBoxModel value) {
            l_2.M(encoder, "encoder");
            l_2.M(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            // No element from 0 to 54 is written directly by this method. Those elements are left
            // to JGOAbstractBoxModel.writeSelf, which runs before the own elements.
            JGOAbstractBoxModel.writeSelf(value, output, serialDescriptor);
            // An own element is written when writesDefaults returns true or when its value is
            // non-null. A null field is therefore omitted by default, and deserialize turns the
            // missing key back into null.
            if (output.writesDefaults(serialDescriptor) || value.animateChanges != null) {
                output.writeNullableElement(serialDescriptor, 55, ValueModelSerializer.INSTANCE, value.animateChanges);
            }
            if (output.writesDefaults(serialDescriptor) || value.arc != null) {
                output.writeNullableElement(serialDescriptor, 56, ValueModelSerializer.INSTANCE, value.arc);
            }
            if (output.writesDefaults(serialDescriptor) || value.color != null) {
                output.writeNullableElement(serialDescriptor, 57, ValueModelSerializer.INSTANCE, value.color);
            }
            if (output.writesDefaults(serialDescriptor) || value.endCapRounding != null) {
                output.writeNullableElement(serialDescriptor, 58, ValueModelSerializer.INSTANCE, value.endCapRounding);
            }
            if (output.writesDefaults(serialDescriptor) || value.radius != null) {
                output.writeNullableElement(serialDescriptor, 59, ValueModelSerializer.INSTANCE, value.radius);
            }
            if (output.writesDefaults(serialDescriptor) || value.startAngle != null) {
                output.writeNullableElement(serialDescriptor, 60, ValueModelSerializer.INSTANCE, value.startAngle);
            }
            if (output.writesDefaults(serialDescriptor) || value.startCapRounding != null) {
                output.writeNullableElement(serialDescriptor, 61, ValueModelSerializer.INSTANCE, value.startCapRounding);
            }
            // Index 62 is the last element, and the same write-if-non-null-or-writesDefaults rule
            // applies.
            if (output.writesDefaults(serialDescriptor) || value.thickness != null) {
                output.writeNullableElement(serialDescriptor, 62, ValueModelSerializer.INSTANCE, value.thickness);
            }
            // The structure is closed after all eight own elements, balancing the beginStructure
            // call at the start of the method.
            output.end(serialDescriptor);
        }

        /**
         * JGOAnnulusBoxModel declares no type parameters, so there are no type-argument
         * serializers to report.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        /**
         * This bridge satisfies the untyped serialize signature. Passing any object that is not a
         * JGOAnnulusBoxModel fails at the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JGOAnnulusBoxModel) value);
        }

        static {
            // The instance must exist first, because the descriptor constructor receives it as its
            // generated serializer.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count given here, 63, must equal the number of addElement calls below.
            // The first argument becomes the descriptor's serial name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.calreren.sdk.network.models.JGOAnnulusBoxModel",
                    instance,
                    63
            );
            // Each addElement call takes the next index, starting at 0 with type. The second
            // argument, true, marks the element as optional, which is why decoding accepts input
            // with any subset of keys.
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
            // This call assigns index 54, the only element read and written through the dedicated
            // serializer in fieldSerializers.
            pluginGeneratedSerialDescriptor.addElement("children", true);
            // This call assigns index 55, the first of the eight elements declared by this class.
            pluginGeneratedSerialDescriptor.addElement("animateChanges", true);
            pluginGeneratedSerialDescriptor.addElement("arc", true);
            pluginGeneratedSerialDescriptor.addElement("color", true);
            pluginGeneratedSerialDescriptor.addElement("endCapRounding", true);
            pluginGeneratedSerialDescriptor.addElement("radius", true);
            pluginGeneratedSerialDescriptor.addElement("startAngle", true);
            pluginGeneratedSerialDescriptor.addElement("startCapRounding", true);
            // This call assigns index 62, the 63rd and last element, which matches the count
            // passed to the descriptor constructor.
            pluginGeneratedSerialDescriptor.addElement("thickness", true);
            // The descriptor is published only after all elements are added, so getDescriptor
            // never exposes a partly filled table.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * The constructor is private, so the only instance is the one created in the static block
         * and shared through INSTANCE.
         */
        private $serializer() { }

        public static final int $stable = 0;
    }

}
