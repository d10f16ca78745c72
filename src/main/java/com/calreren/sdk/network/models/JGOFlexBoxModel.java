/*
 * Models a flex-layout box that carries the box properties handed to JGOAbstractBoxModel plus
 * eight flex settings (direction, justifyContent, alignItems, alignContent, wrap, gap, rowGap,
 * columnGap), and converts it to and from kotlinx.serialization formats. The nested $serializer
 * builds a 63-element descriptor whose order fixes each property's index: 0 to 54 go to the base
 * box, ending with children at 54, and 55 to 62 are the flex settings. Decoding fills locals and
 * records each index it meets in two int masks, then passes values and masks to the constructor,
 * which keeps a flex value only when its bit is set. Encoding hands the base part to
 * JGOAbstractBoxModel.writeSelf and then writes elements 55 to 62. Companion and the static
 * serializer() both return the one $serializer.INSTANCE.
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

@Serializable
public final class JGOFlexBoxModel extends JGOAbstractBoxModel {

	/**
	 * Holder through which the static serializer() reaches $serializer.INSTANCE; it is created
	 * during class initialisation, so it exists before any caller can use it.
	 */
	public static final Companion Companion = new Companion();
	/** The serializer of this class, for Kotlin callers (X.serializer()). */
	public static KSerializer<JGOFlexBoxModel> serializer() {
		// Narrows the raw KSerializer from Companion to the typed one; the generic cast is
		// unchecked and holds because Companion.serializer() returns $serializer.INSTANCE, which
		// reads and writes JGOFlexBoxModel.
		return (KSerializer<JGOFlexBoxModel>) Companion.serializer();
	}

	// Per-element serializers; only "children" (index 54) needs one of its own
	public static final KSerializer[] fieldSerializers = {
		null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
		null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
		null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
		null, null, null, null, null, null, null, null, null,
		new d_2(JGOAbstractBoxModel.Companion.serializer(), 0), null, null, null, null, null, null,
		null, null
	};

	/**
	 * Element 55; the constructor keeps it only when seen2 bit 23 (8388608) is set and stores null
	 * otherwise, and serialize writes it when it is non-null or when output.E(desc) is true.
	 */
	public final ValueModel direction;

	/**
	 * Element 56, guarded by seen2 bit 24 (16777216); null when the input lacked it.
	 */
	public final ValueModel justifyContent;

	/**
	 * Element 57, guarded by seen2 bit 25 (33554432); null when the input lacked it.
	 */
	public final ValueModel alignItems;

	/**
	 * Element 58, guarded by seen2 bit 26 (67108864); null when the input lacked it.
	 */
	public final ValueModel alignContent;

	/**
	 * Element 59, guarded by seen2 bit 27 (134217728); null when the input lacked it.
	 */
	public final ValueModel wrap;

	/**
	 * Element 60, guarded by seen2 bit 28 (268435456); null when the input lacked it.
	 */
	public final ValueModel gap;

	/**
	 * Element 61, guarded by seen2 bit 29 (536870912); null when the input lacked it.
	 */
	public final ValueModel rowGap;

	/**
	 * Element 62, the last descriptor index, guarded by seen2 bit 30 (1073741824); null when the
	 * input lacked it.
	 */
	public final ValueModel columnGap;

	public JGOFlexBoxModel(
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
		// Text
		ValueModel fontSize,
		ValueModel fontFamily,
		ValueModel fontWeight,
		ValueModel fontStyle,
		ValueModel fontVariant,
		List children,
		ValueModel direction,
		ValueModel justifyContent,
		ValueModel alignItems,
		ValueModel alignContent,
		ValueModel wrap,
		ValueModel gap,
		ValueModel rowGap,
		ValueModel columnGap
	) {
		// The base class receives both masks and the first 55 values (indices 0 to 54, ending with
		// children); only the eight flex values are assigned in this class, below.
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
		if ((0 & seen1) != 0 || (0 & seen2) != 0 ) {
			k_2.w0(new int[] { seen1, seen2 }, new int[] { 0, 0 }, JGOFlexBoxModel.$serializer.INSTANCE.getDescriptor());
			throw null;
		} else {
			// Each flex field takes its argument only when its seen2 bit is set; the bit is the
			// element index minus 32, so direction at 55 tests 1 << 23 = 8388608. With the bit
			// clear the field becomes null, and a non-null argument passed alongside it is
			// dropped.
			if ((seen2 & 8388608) == 0) {
				this.direction = null;
			} else {
				this.direction = direction;
			}
			if ((seen2 & 16777216) == 0) {
				this.justifyContent = null;
			} else {
				this.justifyContent = justifyContent;
			}
			if ((seen2 & 33554432) == 0) {
				this.alignItems = null;
			} else {
				this.alignItems = alignItems;
			}
			if ((seen2 & 67108864) == 0) {
				this.alignContent = null;
			} else {
				this.alignContent = alignContent;
			}
			if ((seen2 & 134217728) == 0) {
				this.wrap = null;
			} else {
				this.wrap = wrap;
			}
			if ((seen2 & 268435456) == 0) {
				this.gap = null;
			} else {
				this.gap = gap;
			}
			if ((seen2 & 536870912) == 0) {
				this.rowGap = null;
			} else {
				this.rowGap = rowGap;
			}
			// columnGap at index 62 uses bit 30 of seen2, the highest bit this class tests; bit 31
			// of seen2 is never set by deserialize.
			if ((seen2 & 1073741824) == 0) {
				this.columnGap = null;
			} else {
				this.columnGap = columnGap;
			}

		}
	}

	/**
	 * Reads and writes JGOFlexBoxModel element by element, addressing every property by its
	 * descriptor index; the private constructor leaves INSTANCE as the only instance.
	 */
	public static final class $serializer implements GeneratedSerializer {
		public static final int $stable = 0;
		public static final $serializer INSTANCE;
		private static final PluginGeneratedSerialDescriptor descriptor;

		private $serializer() {
		}

			static {
				// INSTANCE is created first because the descriptor constructor below receives it
				// as an argument.
				JGOFlexBoxModel.$serializer instance = new JGOFlexBoxModel.$serializer();
				INSTANCE = instance;
				// The descriptor takes the fully qualified class name and room for 63 elements;
				// elements must be added in exactly this order, because deserialize,
				// childSerializers, the seen masks and serialize all rely on these positions.
				PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOFlexBoxModel", instance, 63);
			// Every element is added with true as its optional flag, so the input may leave any of
			// them out; a left-out element keeps a clear seen bit and reaches the constructor as
			// null.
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
			// children takes index 54, the slot that fieldSerializers fills and that deserialize
			// reads with composite.q instead of composite.y.
			generated.addElement("children", true);
			// The eight flex settings occupy indices 55 to 62, the only indices this class stores
			// in its own fields and writes after writeSelf.
			generated.addElement("direction", true);
			generated.addElement("justifyContent", true);
			generated.addElement("alignItems", true);
			generated.addElement("alignContent", true);
			generated.addElement("wrap", true);
			generated.addElement("gap", true);
			generated.addElement("rowGap", true);
			generated.addElement("columnGap", true);
			descriptor = generated;

		}

		@Override
		public SerialDescriptor getDescriptor() {
			// Returns the descriptor built once in the static block, so every caller sees the same
			// 63 elements in the same order.
			return (SerialDescriptor)descriptor;
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			// JGOFlexBoxModel declares no type parameters; this returns the static array e7.b_2.h
			// as it is.
			return (KSerializer[])e7.b_2.h;
		}

		@Override
		public KSerializer[] childSerializers() {
			// Position i of the returned array must serve descriptor element i. Type (0) uses
			// BoxTypeSerializer directly and children (54) takes the entry from fieldSerializers;
			// each other slot wraps StringSerializer (1, 2), ActionModelSerializer (47, 48) or
			// ValueModelSerializer in i_2.s0.
			KSerializer[] declared = fieldSerializers;
			return (KSerializer[])(new KSerializer[]{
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
				(KSerializer)declared[54],
				i_2.s0(ValueModelSerializer.INSTANCE),
				i_2.s0(ValueModelSerializer.INSTANCE),
				i_2.s0(ValueModelSerializer.INSTANCE),
				i_2.s0(ValueModelSerializer.INSTANCE),
				i_2.s0(ValueModelSerializer.INSTANCE),
				i_2.s0(ValueModelSerializer.INSTANCE),
				i_2.s0(ValueModelSerializer.INSTANCE),
				i_2.s0(ValueModelSerializer.INSTANCE)
			});
		}

		/**
		 * Rebuilds one model from a single structure: collects values by index inside the loop,
		 * then hands all of them and the two masks to the constructor, which decides what the flex
		 * fields keep.
		 */
		@Override
		public JGOFlexBoxModel deserialize(Decoder decoder) {
			ua.l_2.M(decoder, "decoder");
			// Uses this serializer's own descriptor, so the indices the loop receives follow the
			// 63-element order of the static block.
			SerialDescriptor desc = this.getDescriptor();
			// All reads go through composite, which wraps the result of decoder.beginStructure for
			// this descriptor; composite.a(desc) is called on it after the loop ends.
			structure.StructureDecoder composite = new structure.StructureDecoder(decoder.beginStructure(desc));
			// Only declared[54] is read from this array, for children; its other slots are null
			// and never used here.
			KSerializer[] declared = JGOFlexBoxModel.fieldSerializers;
			composite.x();
			// Every property starts as null, so an element that never arrives is passed to the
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
			ValueModel direction = null;
			ValueModel justifyContent = null;
			ValueModel alignItems = null;
			ValueModel alignContent = null;
			ValueModel wrap = null;
			ValueModel gap = null;
			ValueModel rowGap = null;
			ValueModel columnGap = null;
			// seen1 records indices 0 to 31 as bit i and seen2 records indices 32 to 62 as bit i -
			// 32; columnSpan at 32 sets seen2 bit 0 (value 1), and columnGap at 62 sets bit 30
			// (1073741824).
			int seen1 = 0;
			int seen2 = 0;
			// Cleared when index -1 arrives; the inner loop then stops and the method goes on to
			// build the result.
			boolean reading = true;

			while(true) {
				while(reading) {
					// Each pass asks composite.w for the next index and dispatches on it; elements
					// may arrive in any order, since each case only stores its value and sets its
					// own bit.
					int index = composite.w(desc);
					switch(index) {
						case -1:
							// -1 ends the element sequence; a property whose index never came
							// keeps its bit clear in seen1 or seen2.
							reading = false;
							break;
						case 0:
							// type and children are read with composite.q and all other elements
							// with composite.y, matching childSerializers, where only these two
							// are not wrapped in i_2.s0. Each call also receives the current
							// local, so a repeated index hands the earlier value back in.
							type = (JGOBoxType)composite.q(desc, 0, BoxTypeSerializer.INSTANCE, type);
							seen1 |= 1;
							break;
						case 1:
							boxId = (String)composite.y(desc, 1, StringSerializer.INSTANCE, boxId);
							seen1 |= 2;
							break;
						case 2:
							name = (String)composite.y(desc, 2, StringSerializer.INSTANCE, name);
							seen1 |= 4;
							break;
						case 3:
							accessibilityLabel = (ValueModel)composite.y(desc, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
							seen1 |= 8;
							break;
						case 4:
							visible = (ValueModel)composite.y(desc, 4, ValueModelSerializer.INSTANCE, visible);
							seen1 |= 16;
							break;
						case 5:
							opacity = (ValueModel)composite.y(desc, 5, ValueModelSerializer.INSTANCE, opacity);
							seen1 |= 32;
							break;
						case 6:
							pressConfirmation = (ValueModel)composite.y(desc, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
							seen1 |= 64;
							break;
						case 7:
							pressConfirmationMessage = (ValueModel)composite.y(desc, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
							seen1 |= 128;
							break;
						case 8:
							pressConfirmationNoLabel = (ValueModel)composite.y(desc, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
							seen1 |= 256;
							break;
						case 9:
							pressConfirmationYesLabel = (ValueModel)composite.y(desc, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
							seen1 |= 512;
							break;
						case 10:
							bgColor = (ValueModel)composite.y(desc, 10, ValueModelSerializer.INSTANCE, bgColor);
							seen1 |= 1024;
							break;
						case 11:
							fgColor = (ValueModel)composite.y(desc, 11, ValueModelSerializer.INSTANCE, fgColor);
							seen1 |= 2048;
							break;
						case 12:
							blur = (ValueModel)composite.y(desc, 12, ValueModelSerializer.INSTANCE, blur);
							seen1 |= 4096;
							break;
						case 13:
							scrollX = (ValueModel)composite.y(desc, 13, ValueModelSerializer.INSTANCE, scrollX);
							seen1 |= 8192;
							break;
						case 14:
							scrollY = (ValueModel)composite.y(desc, 14, ValueModelSerializer.INSTANCE, scrollY);
							seen1 |= 16384;
							break;
						case 15:
							pressable = (ValueModel)composite.y(desc, 15, ValueModelSerializer.INSTANCE, pressable);
							seen1 |= 32768;
							break;
						case 16:
							scrollable = (ValueModel)composite.y(desc, 16, ValueModelSerializer.INSTANCE, scrollable);
							seen1 |= 65536;
							break;
						case 17:
							scrollDirection = (ValueModel)composite.y(desc, 17, ValueModelSerializer.INSTANCE, scrollDirection);
							seen1 |= 131072;
							break;
						case 18:
							top = (ValueModel)composite.y(desc, 18, ValueModelSerializer.INSTANCE, top);
							seen1 |= 262144;
							break;
						case 19:
							left = (ValueModel)composite.y(desc, 19, ValueModelSerializer.INSTANCE, left);
							seen1 |= 524288;
							break;
						case 20:
							width = (ValueModel)composite.y(desc, 20, ValueModelSerializer.INSTANCE, width);
							seen1 |= 1048576;
							break;
						case 21:
							height = (ValueModel)composite.y(desc, 21, ValueModelSerializer.INSTANCE, height);
							seen1 |= 2097152;
							break;
						case 22:
							paddingLeft = (ValueModel)composite.y(desc, 22, ValueModelSerializer.INSTANCE, paddingLeft);
							seen1 |= 4194304;
							break;
						case 23:
							paddingRight = (ValueModel)composite.y(desc, 23, ValueModelSerializer.INSTANCE, paddingRight);
							seen1 |= 8388608;
							break;
						case 24:
							paddingTop = (ValueModel)composite.y(desc, 24, ValueModelSerializer.INSTANCE, paddingTop);
							seen1 |= 16777216;
							break;
						case 25:
							paddingBottom = (ValueModel)composite.y(desc, 25, ValueModelSerializer.INSTANCE, paddingBottom);
							seen1 |= 33554432;
							break;
						case 26:
							marginLeft = (ValueModel)composite.y(desc, 26, ValueModelSerializer.INSTANCE, marginLeft);
							seen1 |= 67108864;
							break;
						case 27:
							marginRight = (ValueModel)composite.y(desc, 27, ValueModelSerializer.INSTANCE, marginRight);
							seen1 |= 134217728;
							break;
						case 28:
							marginTop = (ValueModel)composite.y(desc, 28, ValueModelSerializer.INSTANCE, marginTop);
							seen1 |= 268435456;
							break;
						case 29:
							marginBottom = (ValueModel)composite.y(desc, 29, ValueModelSerializer.INSTANCE, marginBottom);
							seen1 |= 536870912;
							break;
						case 30:
							grow = (ValueModel)composite.y(desc, 30, ValueModelSerializer.INSTANCE, grow);
							seen1 |= 1073741824;
							break;
						case 31:
							alignSelf = (ValueModel)composite.y(desc, 31, ValueModelSerializer.INSTANCE, alignSelf);
							// Index 31 needs the sign bit: 1 << 31 equals Integer.MIN_VALUE, the
							// last bit seen1 holds, so from index 32 on the bits move to seen2.
							seen1 |= Integer.MIN_VALUE;
							break;
						case 32:
							columnSpan = (ValueModel)composite.y(desc, 32, ValueModelSerializer.INSTANCE, columnSpan);
							// First index past seen1: 32 - 32 gives bit 0 of seen2, value 1.
							seen2 |= 1;
							break;
						case 33:
							rowSpan = (ValueModel)composite.y(desc, 33, ValueModelSerializer.INSTANCE, rowSpan);
							seen2 |= 2;
							break;
						case 34:
							borderLeft = (ValueModel)composite.y(desc, 34, ValueModelSerializer.INSTANCE, borderLeft);
							seen2 |= 4;
							break;
						case 35:
							borderTop = (ValueModel)composite.y(desc, 35, ValueModelSerializer.INSTANCE, borderTop);
							seen2 |= 8;
							break;
						case 36:
							borderRight = (ValueModel)composite.y(desc, 36, ValueModelSerializer.INSTANCE, borderRight);
							seen2 |= 16;
							break;
						case 37:
							borderBottom = (ValueModel)composite.y(desc, 37, ValueModelSerializer.INSTANCE, borderBottom);
							seen2 |= 32;
							break;
						case 38:
							borderColorLeft = (ValueModel)composite.y(desc, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
							seen2 |= 64;
							break;
						case 39:
							borderColorTop = (ValueModel)composite.y(desc, 39, ValueModelSerializer.INSTANCE, borderColorTop);
							seen2 |= 128;
							break;
						case 40:
							borderColorRight = (ValueModel)composite.y(desc, 40, ValueModelSerializer.INSTANCE, borderColorRight);
							seen2 |= 256;
							break;
						case 41:
							borderColorBottom = (ValueModel)composite.y(desc, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
							seen2 |= 512;
							break;
						case 42:
							roundedCornerTopLeft = (ValueModel)composite.y(desc, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
							seen2 |= 1024;
							break;
						case 43:
							roundedCornerTopRight = (ValueModel)composite.y(desc, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
							seen2 |= 2048;
							break;
						case 44:
							roundedCornerBottomLeft = (ValueModel)composite.y(desc, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
							seen2 |= 4096;
							break;
						case 45:
							roundedCornerBottomRight = (ValueModel)composite.y(desc, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
							seen2 |= 8192;
							break;
						case 46:
							elevation = (ValueModel)composite.y(desc, 46, ValueModelSerializer.INSTANCE, elevation);
							seen2 |= 16384;
							break;
						case 47:
							pressHandler = (ActionModel)composite.y(desc, 47, ActionModelSerializer.INSTANCE, pressHandler);
							seen2 |= 32768;
							break;
						case 48:
							secondaryPressHandler = (ActionModel)composite.y(desc, 48, ActionModelSerializer.INSTANCE, secondaryPressHandler);
							seen2 |= 65536;
							break;
						case 49:
							fontSize = (ValueModel)composite.y(desc, 49, ValueModelSerializer.INSTANCE, fontSize);
							seen2 |= 131072;
							break;
						case 50:
							fontFamily = (ValueModel)composite.y(desc, 50, ValueModelSerializer.INSTANCE, fontFamily);
							seen2 |= 262144;
							break;
						case 51:
							fontWeight = (ValueModel)composite.y(desc, 51, ValueModelSerializer.INSTANCE, fontWeight);
							seen2 |= 524288;
							break;
						case 52:
							fontStyle = (ValueModel)composite.y(desc, 52, ValueModelSerializer.INSTANCE, fontStyle);
							seen2 |= 1048576;
							break;
						case 53:
							fontVariant = (ValueModel)composite.y(desc, 53, ValueModelSerializer.INSTANCE, fontVariant);
							seen2 |= 2097152;
							break;
						case 54:
							// Reads with the serializer stored at fieldSerializers[54], the same
							// object childSerializers reports for this slot, so both paths agree
							// on how children is handled.
							children = (List)composite.q(desc, 54, (KSerializer)declared[54], children);
							seen2 |= 4194304;
							break;
						case 55:
							direction = (ValueModel)composite.y(desc, 55, ValueModelSerializer.INSTANCE, direction);
							// direction at index 55 sets seen2 bit 55 - 32 = 23, value 8388608,
							// the same mask the constructor tests before keeping direction.
							seen2 |= 8388608;
							break;
						case 56:
							justifyContent = (ValueModel)composite.y(desc, 56, ValueModelSerializer.INSTANCE, justifyContent);
							seen2 |= 16777216;
							break;
						case 57:
							alignItems = (ValueModel)composite.y(desc, 57, ValueModelSerializer.INSTANCE, alignItems);
							seen2 |= 33554432;
							break;
						case 58:
							alignContent = (ValueModel)composite.y(desc, 58, ValueModelSerializer.INSTANCE, alignContent);
							seen2 |= 67108864;
							break;
						case 59:
							wrap = (ValueModel)composite.y(desc, 59, ValueModelSerializer.INSTANCE, wrap);
							seen2 |= 134217728;
							break;
						case 60:
							gap = (ValueModel)composite.y(desc, 60, ValueModelSerializer.INSTANCE, gap);
							seen2 |= 268435456;
							break;
						case 61:
							rowGap = (ValueModel)composite.y(desc, 61, ValueModelSerializer.INSTANCE, rowGap);
							seen2 |= 536870912;
							break;
						case 62:
							columnGap = (ValueModel)composite.y(desc, 62, ValueModelSerializer.INSTANCE, columnGap);
							seen2 |= 1073741824;
							break;
						default:
							// Any index outside 0 to 62 aborts decoding with UnknownFieldException
							// carrying that index; no model is returned.
							throw new UnknownFieldException(index);
					}
				}

				// Runs only after -1 has ended the loop and before the model is built.
				composite.a(desc);
				// Passes both masks and all 63 values in descriptor order; the order must match
				// the constructor exactly, since swapping two neighbouring ValueModel arguments
				// would still compile but would put values in the wrong properties.
				return new JGOFlexBoxModel(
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
						direction,
						justifyContent,
						alignItems,
						alignContent,
						wrap,
						gap,
						rowGap,
						columnGap
				);
			}
		}

		/**
		 * Writes one structure for value: base properties through writeSelf, then the eight flex
		 * elements in index order 55 to 62.
		 */
		public void serialize(Encoder encoder, JGOFlexBoxModel value) {
			ua.l_2.M(encoder, "encoder");
			ua.l_2.M(value, "value");
			SerialDescriptor desc = this.getDescriptor();
			// Writes go through output, which wraps encoder.beginStructure(desc); output.a(desc)
			// is called at the end.
			structure.StructureEncoder output = new structure.StructureEncoder(encoder.beginStructure(desc));
			JGOFlexBoxModel.Companion companion = JGOFlexBoxModel.Companion;
			// JGOAbstractBoxModel.writeSelf receives value, output and desc before anything else;
			// this method itself writes only indices 55 to 62, keeping the flex elements after the
			// base ones.
			JGOAbstractBoxModel.writeSelf(value, output, desc);
			// A flex element is written when it is non-null or when output.E(desc) returns true; a
			// null field with E false is left out, and on reading it back its seen2 bit stays
			// clear and it returns as null.
			if (output.E(desc) || value.direction != null ) {
				output.t(desc, 55, ValueModelSerializer.INSTANCE, value.direction);
			}

			if (output.E(desc) || value.justifyContent != null) {
				output.t(desc, 56, ValueModelSerializer.INSTANCE, value.justifyContent);
			}

			if (output.E(desc) || value.alignItems != null) {
				output.t(desc, 57, ValueModelSerializer.INSTANCE, value.alignItems);
			}

			if (output.E(desc) || value.alignContent != null) {
				output.t(desc, 58, ValueModelSerializer.INSTANCE, value.alignContent);
			}

			if (output.E(desc) || value.wrap != null) {
				output.t(desc, 59, ValueModelSerializer.INSTANCE, value.wrap);
			}

			if (output.E(desc) || value.gap != null) {
				output.t(desc, 60, ValueModelSerializer.INSTANCE, value.gap);
			}

			if (output.E(desc) || value.rowGap != null) {
				output.t(desc, 61, ValueModelSerializer.INSTANCE, value.rowGap);
			}

			if (output.E(desc) || value.columnGap != null) {
				output.t(desc, 62, ValueModelSerializer.INSTANCE, value.columnGap);
			}

			// Called after all eight flex checks; nothing is written to output after this call.
			output.a(desc);
		}

		@Override
		public void serialize(Encoder encoder, Object o) {
			// Bridge for the untyped GeneratedSerializer interface: it casts and delegates, so an
			// object of another type fails with ClassCastException before anything is written.
			serialize(encoder, (JGOFlexBoxModel) o);
		}
	}

	/**
	 * Reached through the static Companion field; returns the same $serializer.INSTANCE on each
	 * call, which the static serializer() then casts to the typed form.
	 */
	public static final class Companion {
		public final KSerializer serializer() {
			return (KSerializer) JGOFlexBoxModel.$serializer.INSTANCE;
		}
	}
}
