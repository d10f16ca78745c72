/*
 * Defines the shared serialized shape of a box model: a JGOBoxType, an id and a name, 49
 * ValueModel properties, two ActionModel properties and a list of further models, 55 elements
 * numbered 0 to 54. Decoding goes through the seen0/seen1 constructor, which takes each value
 * whose presence bit is set and otherwise falls back to the same default the no-arg constructor
 * uses. Encoding goes through writeSelf, which writes the elements in ascending index order and
 * skips any still at its default unless the output requests defaults. The two directions stay in
 * step only while the field order, the constructor's bit masks and writeSelf's indices line up one
 * for one, so all three must change together. extraModels is written with a serializer built from
 * Companion.serializer(), and serializerLazy builds this class's serializer once, on first use.
 */
package com.calreren.sdk.network.models;

import app.serialization.ActionModel;
import app.serialization.ActionModelSerializer;
import app.serialization.BoxTypeSerializer;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

import com.calreren.sdk.box.params.JGOBoxType;

import structure.StructureEncoder;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.d_2;
import kotlinx.serialization.internal.r1_2;

import util.Equality;

/**
 * Being abstract, the class is only ever instantiated through a subclass; the Polymorphic marker
 * tells kotlinx.serialization to choose the serializer from the runtime subclass rather than from
 * this declared type.
 */
@kotlinx.serialization.Polymorphic
@Serializable
public abstract class JGOAbstractBoxModel {
    /**
     * Shared companion; writeSelf calls its serializer() to build the serializer for extraModels,
     * so that list's entries are serialized with this class's own serializer setup.
     */
    public static final JGOAbstractBoxModel$Companion Companion = new JGOAbstractBoxModel$Companion();

    /**
     * Element 0, final and assigned by both constructors. Its default is BOX rather than null, so
     * writeSelf compares it against BOX to decide whether to omit it, and a decoded object with no
     * type element comes back as BOX.
     */
    public final JGOBoxType type;

    /**
     * id, name and every boxModel field default to null. Null means the element is absent,
     * so it is left out of the output unless the format encodes defaults.
     */
    public String id;

    /**
     * Element 2, written with the same serializer as id. Like every field except type and
     * extraModels it is public and mutable, so it can be set after construction.
     */
    public String name;

    /**
     * accessibilityLabel to fontVariant hold ValueModel and pressAction and altPressAction hold ActionModel. Each
     * type must match the serializer used at its index in writeSelf.
     */
    public ValueModel accessibilityLabel;

    /**
     * Element 4 and seen0 bit 4 (value 16). From here on, each following field's index and
     * presence bit both go up by one until alignSelf.
     */
    public ValueModel visible;

    public ValueModel opacity;

    public ValueModel pressConfirmation;

    public ValueModel pressConfirmationMessage;

    public ValueModel pressConfirmationNoLabel;

    public ValueModel pressConfirmationYesLabel;

    public ValueModel bgColor;

    public ValueModel fgColor;

    public ValueModel blur;

    public ValueModel scrollX;

    public ValueModel scrollY;

    public ValueModel pressable;

    public ValueModel scrollable;

    public ValueModel scrollDirection;

    public ValueModel top;

    public ValueModel left;

    public ValueModel width;

    public ValueModel height;

    public ValueModel paddingLeft;

    public ValueModel paddingRight;

    public ValueModel paddingTop;

    public ValueModel paddingBottom;

    public ValueModel marginLeft;

    public ValueModel marginRight;

    public ValueModel marginTop;

    public ValueModel marginBottom;

    public ValueModel grow;

    /**
     * Element 31, the last index that fits in seen0; the next field, columnSpan, is the first one
     * tracked in seen1.
     */
    public ValueModel alignSelf;

    public ValueModel columnSpan;

    public ValueModel rowSpan;

    public ValueModel borderLeft;

    public ValueModel borderTop;

    public ValueModel borderRight;

    public ValueModel borderBottom;

    public ValueModel borderColorLeft;

    public ValueModel borderColorTop;

    public ValueModel borderColorRight;

    public ValueModel borderColorBottom;

    public ValueModel roundedCornerTopLeft;

    public ValueModel roundedCornerTopRight;

    public ValueModel roundedCornerBottomLeft;

    public ValueModel roundedCornerBottomRight;

    /**
     * Element 46 and seen1 bit 14 (value 16384), the last ValueModel before the two ActionModel
     * fields.
     */
    public ValueModel elevation;

    /**
     * pressAction and altPressAction are declared between elevation and fontSize, so they take
     * serial indices 47 and 48. fontSize to fontVariant follow at 49 to 53, which means the
     * numbers in the names are not the wire order. Moving these fields would shift every later
     * index and seen bit.
     */
    public ActionModel pressAction;

    /**
     * Element 48, seen1 bit 16; like pressAction it is written with ActionModelSerializer, not
     * ValueModelSerializer.
     */
    public ActionModel altPressAction;

    public ValueModel fontSize;

    public ValueModel fontFamily;

    public ValueModel fontWeight;

    public ValueModel fontStyle;

    /**
     * Element 53 and seen1 bit 21 (value 2097152), the last of the nullable elements.
     */
    public ValueModel fontVariant;

    /**
     * Element 54, seen1 bit 22 (value 4194304). It is final and defaults to the empty list instead
     * of null, so writeSelf uses the non-nullable encoder for it and compares it to EmptyList
     * rather than to null. Because it cannot be reassigned, an instance from the no-arg
     * constructor keeps the empty list for good.
     */
    public final List extraModels;

    /**
     * No-arg construction gives the same state as decoding an object with no elements present:
     * type BOX, every nullable field null and extraModels empty.
     */
    public JGOAbstractBoxModel() {
        // This is the same value the decoding constructor picks when seen0 bit 0 is clear, so a
        // default-built box and a decoded box with no type element agree.
        this.type = JGOBoxType.BOX;
        // EmptyList.INSTANCE is one shared read-only list; calling a mutator such as add on it
        // through the List interface fails with UnsupportedOperationException.
        this.extraModels = EmptyList.INSTANCE;
    }

    // Deserialization constructor: each bit of seen0/seen1 marks whether the matching property was present.
    public JGOAbstractBoxModel(int seen0, int seen1, JGOBoxType type, String id, String name, ValueModel accessibilityLabel,
                        ValueModel visible, ValueModel opacity, ValueModel pressConfirmation, ValueModel pressConfirmationMessage,
                        ValueModel pressConfirmationNoLabel, ValueModel pressConfirmationYesLabel, ValueModel bgColor, ValueModel fgColor,
                        ValueModel blur, ValueModel scrollX, ValueModel scrollY, ValueModel pressable,
                        ValueModel scrollable, ValueModel scrollDirection, ValueModel top, ValueModel left,
                        ValueModel width, ValueModel height, ValueModel paddingLeft, ValueModel paddingRight,
                        ValueModel paddingTop, ValueModel paddingBottom, ValueModel marginLeft, ValueModel marginRight,
                        ValueModel marginTop, ValueModel marginBottom, ValueModel grow, ValueModel alignSelf,
                        ValueModel columnSpan, ValueModel rowSpan, ValueModel borderLeft, ValueModel borderTop,
                        ValueModel borderRight, ValueModel borderBottom, ValueModel borderColorLeft, ValueModel borderColorTop,
                        ValueModel borderColorRight, ValueModel borderColorBottom, ValueModel roundedCornerTopLeft, ValueModel roundedCornerTopRight,
                        ValueModel roundedCornerBottomLeft, ValueModel roundedCornerBottomRight, ValueModel elevation, ActionModel pressAction,
                        ActionModel altPressAction, ValueModel fontSize, ValueModel fontFamily, ValueModel fontWeight,
                        ValueModel fontStyle, ValueModel fontVariant, List extraModels)
    {

        // Bit n of seen0 belongs to element n, counted in field order: type is 0 (value 1),
        // id is 1 (value 2), name is 2 (value 4) and accessibilityLabel is 3 (value 8). A missing
        // type falls back to BOX instead of failing. A parameter whose bit is clear is ignored
        // even if it is non-null.
        if ((seen0 & 1) == 0) {
            // Example: decoding an object where only name is present gives seen0 = 4, so this
            // branch runs and type becomes BOX, while the name test below passes and takes its
            // parameter.
            this.type = JGOBoxType.BOX;
        }
        else {
            // Both branches assign because type is final, and Java requires exactly one assignment
            // to it on every path through the constructor.
            this.type = type;
        }

        // id and name, elements 1 and 2, are null when absent, the same value a new instance
        // starts with.
        if ((seen0 & 2) == 0) {
            this.id = null;
        }
        else {
            this.id = id;
        }

        if ((seen0 & 4) == 0) {
            this.name = null;
        }
        else {
            this.name = name;
        }

        if ((seen0 & 8) == 0) {
            this.accessibilityLabel = null;
        }
        else {
            this.accessibilityLabel = accessibilityLabel;
        }

        if ((seen0 & 16) == 0) {
            this.visible = null;
        }
        else {
            this.visible = visible;
        }

        // Element 5, mask 32 = 1 << 5. Every seen0 test follows this pattern, with the mask equal
        // to 2 raised to the element index.
        if ((seen0 & 32) == 0) {
            this.opacity = null;
        }
        else {
            this.opacity = opacity;
        }

        if ((seen0 & 64) == 0) {
            this.pressConfirmation = null;
        }
        else {
            this.pressConfirmation = pressConfirmation;
        }

        if ((seen0 & 128) == 0) {
            this.pressConfirmationMessage = null;
        }
        else {
            this.pressConfirmationMessage = pressConfirmationMessage;
        }

        if ((seen0 & 256) == 0) {
            this.pressConfirmationNoLabel = null;
        }
        else {
            this.pressConfirmationNoLabel = pressConfirmationNoLabel;
        }

        // Element 9, mask 512 = 1 << 9, closing the four pressConfirmation fields at elements 6 to
        // 9.
        if ((seen0 & 512) == 0) {
            this.pressConfirmationYesLabel = null;
        }
        else {
            this.pressConfirmationYesLabel = pressConfirmationYesLabel;
        }

        if ((seen0 & 1024) == 0) {
            this.bgColor = null;
        }
        else {
            this.bgColor = bgColor;
        }

        if ((seen0 & 2048) == 0) {
            this.fgColor = null;
        }
        else {
            this.fgColor = fgColor;
        }

        if ((seen0 & 4096) == 0) {
            this.blur = null;
        }
        else {
            this.blur = blur;
        }

        if ((seen0 & 8192) == 0) {
            this.scrollX = null;
        }
        else {
            this.scrollX = scrollX;
        }

        if ((seen0 & 16384) == 0) {
            this.scrollY = null;
        }
        else {
            this.scrollY = scrollY;
        }

        if ((seen0 & 32768) == 0) {
            this.pressable = null;
        }
        else {
            this.pressable = pressable;
        }

        // Element 16, mask 65536 = 1 << 16; checking each mask against its index this way is the
        // quickest test after adding or moving a field.
        if ((seen0 & 65536) == 0) {
            this.scrollable = null;
        }
        else {
            this.scrollable = scrollable;
        }

        if ((seen0 & 131072) == 0) {
            this.scrollDirection = null;
        }
        else {
            this.scrollDirection = scrollDirection;
        }

        if ((seen0 & 262144) == 0) {
            this.top = null;
        }
        else {
            this.top = top;
        }

        if ((seen0 & 524288) == 0) {
            this.left = null;
        }
        else {
            this.left = left;
        }

        if ((seen0 & 1048576) == 0) {
            this.width = null;
        }
        else {
            this.width = width;
        }

        if ((seen0 & 2097152) == 0) {
            this.height = null;
        }
        else {
            this.height = height;
        }

        if ((seen0 & 4194304) == 0) {
            this.paddingLeft = null;
        }
        else {
            this.paddingLeft = paddingLeft;
        }

        if ((seen0 & 8388608) == 0) {
            this.paddingRight = null;
        }
        else {
            this.paddingRight = paddingRight;
        }

        if ((seen0 & 16777216) == 0) {
            this.paddingTop = null;
        }
        else {
            this.paddingTop = paddingTop;
        }

        if ((seen0 & 33554432) == 0) {
            this.paddingBottom = null;
        }
        else {
            this.paddingBottom = paddingBottom;
        }

        if ((seen0 & 67108864) == 0) {
            this.marginLeft = null;
        }
        else {
            this.marginLeft = marginLeft;
        }

        if ((seen0 & 134217728) == 0) {
            this.marginRight = null;
        }
        else {
            this.marginRight = marginRight;
        }

        if ((seen0 & 268435456) == 0) {
            this.marginTop = null;
        }
        else {
            this.marginTop = marginTop;
        }

        if ((seen0 & 536870912) == 0) {
            this.marginBottom = null;
        }
        else {
            this.marginBottom = marginBottom;
        }

        // Element 30, mask 1073741824 = 1 << 30, the largest positive single-bit int, which is why
        // element 31 below needs the sign bit.
        if ((seen0 & 1073741824) == 0) {
            this.grow = null;
        }
        else {
            this.grow = grow;
        }

        // alignSelf is element 31, the top bit of seen0. Integer.MIN_VALUE is 1 << 31, so this
        // test reads the sign bit.
        if ((Integer.MIN_VALUE & seen0) == 0) {
            this.alignSelf = null;
        }
        else {
            this.alignSelf = alignSelf;
        }

        // Elements 32 and up move to seen1, where element n uses bit n - 32. For example, element
        // 32 (columnSpan) is seen1 bit 0, value 1.
        if ((seen1 & 1) == 0) {
            this.columnSpan = null;
        }
        else {
            this.columnSpan = columnSpan;
        }

        if ((seen1 & 2) == 0) {
            this.rowSpan = null;
        }
        else {
            this.rowSpan = rowSpan;
        }

        if ((seen1 & 4) == 0) {
            this.borderLeft = null;
        }
        else {
            this.borderLeft = borderLeft;
        }

        if ((seen1 & 8) == 0) {
            this.borderTop = null;
        }
        else {
            this.borderTop = borderTop;
        }

        if ((seen1 & 16) == 0) {
            this.borderRight = null;
        }
        else {
            this.borderRight = borderRight;
        }

        if ((seen1 & 32) == 0) {
            this.borderBottom = null;
        }
        else {
            this.borderBottom = borderBottom;
        }

        if ((seen1 & 64) == 0) {
            this.borderColorLeft = null;
        }
        else {
            this.borderColorLeft = borderColorLeft;
        }

        if ((seen1 & 128) == 0) {
            this.borderColorTop = null;
        }
        else {
            this.borderColorTop = borderColorTop;
        }

        if ((seen1 & 256) == 0) {
            this.borderColorRight = null;
        }
        else {
            this.borderColorRight = borderColorRight;
        }

        if ((seen1 & 512) == 0) {
            this.borderColorBottom = null;
        }
        else {
            this.borderColorBottom = borderColorBottom;
        }

        if ((seen1 & 1024) == 0) {
            this.roundedCornerTopLeft = null;
        }
        else {
            this.roundedCornerTopLeft = roundedCornerTopLeft;
        }

        if ((seen1 & 2048) == 0) {
            this.roundedCornerTopRight = null;
        }
        else {
            this.roundedCornerTopRight = roundedCornerTopRight;
        }

        if ((seen1 & 4096) == 0) {
            this.roundedCornerBottomLeft = null;
        }
        else {
            this.roundedCornerBottomLeft = roundedCornerBottomLeft;
        }

        if ((seen1 & 8192) == 0) {
            this.roundedCornerBottomRight = null;
        }
        else {
            this.roundedCornerBottomRight = roundedCornerBottomRight;
        }

        // Element 46: 46 - 32 = 14, so the mask is 1 << 14 = 16384.
        if ((seen1 & 16384) == 0) {
            this.elevation = null;
        }
        else {
            this.elevation = elevation;
        }

        // pressAction is element 47, so it uses seen1 bit 15 (47 - 32 = 15, value 32768), directly
        // after elevation at bit 14 (16384).
        if ((seen1 & 32768) == 0) {
            this.pressAction = null;
        }
        else {
            this.pressAction = pressAction;
        }

        // altPressAction is element 48, seen1 bit 16 (value 65536).
        if ((65536 & seen1) == 0) {
            this.altPressAction = null;
        }
        else {
            this.altPressAction = altPressAction;
        }

        // fontSize is element 49 and uses seen1 bit 17 (value 131072), not the slot its name
        // would suggest after elevation.
        if ((131072 & seen1) == 0) {
            this.fontSize = null;
        }
        else {
            this.fontSize = fontSize;
        }

        // Element 50, seen1 bit 18 (value 262144); the font fields continue one bit per element,
        // up to fontStyle at 1 << 20 = 1048576.
        if ((262144 & seen1) == 0) {
            this.fontFamily = null;
        }
        else {
            this.fontFamily = fontFamily;
        }

        if ((524288 & seen1) == 0) {
            this.fontWeight = null;
        }
        else {
            this.fontWeight = fontWeight;
        }

        if ((1048576 & seen1) == 0) {
            this.fontStyle = null;
        }
        else {
            this.fontStyle = fontStyle;
        }

        // fontVariant is element 53, seen1 bit 21 (value 2097152), the last of the ValueModel
        // fields.
        if ((2097152 & seen1) == 0) {
            this.fontVariant = null;
        }
        else {
            this.fontVariant = fontVariant;
        }

        // Element 54 uses seen1 bit 22 (54 - 32 = 22, value 4194304), the highest bit tested here;
        // bits 23 to 31 of seen1 match no element and are never read. When the bit is clear, the
        // parameter is ignored and the field gets the same EmptyList the no-arg constructor uses.
        if ((seen1 & 4194304) == 0) {
            this.extraModels = EmptyList.INSTANCE;
        }
        else {
            // When the bit is set, the parameter reference is assigned directly. Like type,
            // extraModels is final, so both branches must assign it.
            this.extraModels = extraModels;
        }

    }

    // Writes each property that differs from its default, or every property when the format asks for defaults.
    public static final void writeSelf(JGOAbstractBoxModel self, StructureEncoder output,
                                       SerialDescriptor serialDesc) {

        // Every element goes through the same test: it is written when shouldEncodeElementDefault
        // returns true or when the field differs from its default. Example: if defaults are not
        // requested and only width and pressAction are set, the only calls made are for elements
        // 20 and 47.
        if (output.shouldEncodeElementDefault(serialDesc) || self.type != JGOBoxType.BOX) {
            // Element 0 uses the non-nullable encoder because type's default is BOX, not null.
            output.encodeSerializableElement(serialDesc, 0, BoxTypeSerializer.instance, self.type);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.id != null) {
            // id and name use the nullable encoder, so when defaults are requested a null id is
            // written as an explicit null instead of being dropped.
            output.encodeNullableSerializableElement(serialDesc, 1, r1_2.a, self.id);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, r1_2.a, self.name);
        }

        // accessibilityLabel is element 3 because type, id and name take 0 to 2. Up to elevation,
        // each boxModel field's index is its number plus 2, so elevation is 46.
        if (output.shouldEncodeElementDefault(serialDesc) || self.accessibilityLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, ValueModelSerializer.instance, self.accessibilityLabel);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.visible != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, ValueModelSerializer.instance, self.visible);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.opacity != null) {
            // Index 5 here pairs with opacity's seen0 mask of 32 in the constructor. Each field
            // keeps its writeSelf index equal to its presence bit number, so changing one without
            // the other breaks that pairing.
            output.encodeNullableSerializableElement(serialDesc, 5, ValueModelSerializer.instance, self.opacity);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.pressConfirmation != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, ValueModelSerializer.instance, self.pressConfirmation);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.pressConfirmationMessage != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, ValueModelSerializer.instance, self.pressConfirmationMessage);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.pressConfirmationNoLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, ValueModelSerializer.instance, self.pressConfirmationNoLabel);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.pressConfirmationYesLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, ValueModelSerializer.instance, self.pressConfirmationYesLabel);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.bgColor != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, ValueModelSerializer.instance, self.bgColor);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.fgColor != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, ValueModelSerializer.instance, self.fgColor);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.blur != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, ValueModelSerializer.instance, self.blur);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.scrollX != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, ValueModelSerializer.instance, self.scrollX);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.scrollY != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, ValueModelSerializer.instance, self.scrollY);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.pressable != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, ValueModelSerializer.instance, self.pressable);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.scrollable != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, ValueModelSerializer.instance, self.scrollable);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.scrollDirection != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, ValueModelSerializer.instance, self.scrollDirection);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.top != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, ValueModelSerializer.instance, self.top);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.left != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, ValueModelSerializer.instance, self.left);
        }

        // Index 20 pairs with seen0 mask 1048576 (1 << 20) in the constructor.
        if (output.shouldEncodeElementDefault(serialDesc) || self.width != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, ValueModelSerializer.instance, self.width);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.height != null) {
            output.encodeNullableSerializableElement(serialDesc, 21, ValueModelSerializer.instance, self.height);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.paddingLeft != null) {
            output.encodeNullableSerializableElement(serialDesc, 22, ValueModelSerializer.instance, self.paddingLeft);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.paddingRight != null) {
            output.encodeNullableSerializableElement(serialDesc, 23, ValueModelSerializer.instance, self.paddingRight);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.paddingTop != null) {
            output.encodeNullableSerializableElement(serialDesc, 24, ValueModelSerializer.instance, self.paddingTop);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.paddingBottom != null) {
            output.encodeNullableSerializableElement(serialDesc, 25, ValueModelSerializer.instance, self.paddingBottom);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.marginLeft != null) {
            output.encodeNullableSerializableElement(serialDesc, 26, ValueModelSerializer.instance, self.marginLeft);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.marginRight != null) {
            output.encodeNullableSerializableElement(serialDesc, 27, ValueModelSerializer.instance, self.marginRight);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.marginTop != null) {
            output.encodeNullableSerializableElement(serialDesc, 28, ValueModelSerializer.instance, self.marginTop);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.marginBottom != null) {
            output.encodeNullableSerializableElement(serialDesc, 29, ValueModelSerializer.instance, self.marginBottom);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.grow != null) {
            output.encodeNullableSerializableElement(serialDesc, 30, ValueModelSerializer.instance, self.grow);
        }

        // Index 31 pairs with the sign bit of seen0; on the next call, index 32 pairs with seen1
        // bit 0.
        if (output.shouldEncodeElementDefault(serialDesc) || self.alignSelf != null) {
            output.encodeNullableSerializableElement(serialDesc, 31, ValueModelSerializer.instance, self.alignSelf);
        }

        // First element counted in seen1; from here on, subtract 32 from the index to get the bit.
        if (output.shouldEncodeElementDefault(serialDesc) || self.columnSpan != null) {
            output.encodeNullableSerializableElement(serialDesc, 32, ValueModelSerializer.instance, self.columnSpan);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.rowSpan != null) {
            output.encodeNullableSerializableElement(serialDesc, 33, ValueModelSerializer.instance, self.rowSpan);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.borderLeft != null) {
            output.encodeNullableSerializableElement(serialDesc, 34, ValueModelSerializer.instance, self.borderLeft);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.borderTop != null) {
            output.encodeNullableSerializableElement(serialDesc, 35, ValueModelSerializer.instance, self.borderTop);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.borderRight != null) {
            output.encodeNullableSerializableElement(serialDesc, 36, ValueModelSerializer.instance, self.borderRight);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.borderBottom != null) {
            output.encodeNullableSerializableElement(serialDesc, 37, ValueModelSerializer.instance, self.borderBottom);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.borderColorLeft != null) {
            output.encodeNullableSerializableElement(serialDesc, 38, ValueModelSerializer.instance, self.borderColorLeft);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.borderColorTop != null) {
            output.encodeNullableSerializableElement(serialDesc, 39, ValueModelSerializer.instance, self.borderColorTop);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.borderColorRight != null) {
            output.encodeNullableSerializableElement(serialDesc, 40, ValueModelSerializer.instance, self.borderColorRight);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.borderColorBottom != null) {
            output.encodeNullableSerializableElement(serialDesc, 41, ValueModelSerializer.instance, self.borderColorBottom);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.roundedCornerTopLeft != null) {
            output.encodeNullableSerializableElement(serialDesc, 42, ValueModelSerializer.instance, self.roundedCornerTopLeft);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.roundedCornerTopRight != null) {
            output.encodeNullableSerializableElement(serialDesc, 43, ValueModelSerializer.instance, self.roundedCornerTopRight);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.roundedCornerBottomLeft != null) {
            output.encodeNullableSerializableElement(serialDesc, 44, ValueModelSerializer.instance, self.roundedCornerBottomLeft);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.roundedCornerBottomRight != null) {
            output.encodeNullableSerializableElement(serialDesc, 45, ValueModelSerializer.instance, self.roundedCornerBottomRight);
        }

        // Index 46 is the last ValueModel element before the ActionModel pair.
        if (output.shouldEncodeElementDefault(serialDesc) || self.elevation != null) {
            output.encodeNullableSerializableElement(serialDesc, 46, ValueModelSerializer.instance, self.elevation);
        }

        // Indices 47 and 48 use ActionModelSerializer because these two fields are ActionModel;
        // the serializer at each index must match the declared type of the field written there.
        if (output.shouldEncodeElementDefault(serialDesc) || self.pressAction != null) {
            output.encodeNullableSerializableElement(serialDesc, 47, ActionModelSerializer.instance, self.pressAction);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.altPressAction != null) {
            output.encodeNullableSerializableElement(serialDesc, 48, ActionModelSerializer.instance, self.altPressAction);
        }

        // After the two ActionModel elements, ValueModel indices resume at 49 for fontSize and
        // run to 53 for fontVariant.
        if (output.shouldEncodeElementDefault(serialDesc) || self.fontSize != null) {
            output.encodeNullableSerializableElement(serialDesc, 49, ValueModelSerializer.instance, self.fontSize);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.fontFamily != null) {
            output.encodeNullableSerializableElement(serialDesc, 50, ValueModelSerializer.instance, self.fontFamily);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.fontWeight != null) {
            output.encodeNullableSerializableElement(serialDesc, 51, ValueModelSerializer.instance, self.fontWeight);
        }

        if (output.shouldEncodeElementDefault(serialDesc) || self.fontStyle != null) {
            output.encodeNullableSerializableElement(serialDesc, 52, ValueModelSerializer.instance, self.fontStyle);
        }

        // Index 53 is the last nullable element; only extraModels follows.
        if (output.shouldEncodeElementDefault(serialDesc) || self.fontVariant != null) {
            output.encodeNullableSerializableElement(serialDesc, 53, ValueModelSerializer.instance, self.fontVariant);
        }

        // The default check uses Equality.areEqual against EmptyList.INSTANCE instead of a null
        // test, so extraModels is skipped when that comparison reports it equal to the empty
        // default. A new d_2, built from Companion.serializer() and 0, is created on every call
        // that reaches this line.
        if (output.shouldEncodeElementDefault(serialDesc) || !Equality.areEqual(self.extraModels, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 54, new d_2(Companion.serializer(), 0),
                    self.extraModels);
        }

    }

    // Lazily created serializer for this class.
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, JGOAbstractBoxModel$Companion$1.INSTANCE);
}
