/*
 * Converts a video box between objects and kotlinx.serialization structured data. The box has five
 * optional ValueModel elements of its own (source, autoplay, loop, controls, gravity) on top of
 * the 55 elements it passes to JGOAbstractBoxModel. When decoding, $serializer.deserialize reads
 * elements by index into locals and records each one it saw as a bit in two int masks. It then
 * hands the masks and all values to the 62-argument constructor, which sends the inherited part to
 * the superclass and keeps each own value only when its bit is set. When encoding, serialize hands
 * the inherited elements to JGOAbstractBoxModel.writeSelf and then writes indices 55 to 59. The
 * descriptor's element order, the switch cases, the encode indices, the mask bits and both 60-slot
 * serializer arrays must all agree, so adding or moving an element means changing every one of
 * them together.
 */
package com.calreren.sdk.network.models;

import app.serialization.ActionModel;
import app.serialization.ActionModelSerializer;
import app.serialization.BoxTypeSerializer;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

import com.calreren.sdk.box.params.JGOBoxType;

import errors.SerializationErrors;

import java.util.List;

import kotlin.text.i_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.d_2;

import serializers.SerializerArrays;

/**
 * Immutable box model: its five own fields are public and final, and only the constructor sets
 * them, based on the presence masks.
 */
@Serializable
public final class JGOVideoBoxModel extends JGOAbstractBoxModel {
   /**
    * Created during class initialization, so serializer() can be called as soon as the class is
    * loaded.
    */
   public static final Companion Companion = new Companion();
   /** The serializer of this class, for Kotlin callers (X.serializer()). */
   public static KSerializer<JGOVideoBoxModel> serializer() {
      // Returns the same $serializer.INSTANCE that Companion.serializer() gives; the cast only
      // narrows the declared return type.
      return (KSerializer<JGOVideoBoxModel>) Companion.serializer();
   }
   /**
    * Element 55. It is null when the input did not contain it, because the constructor discards
    * the argument whenever seen2 bit 23 is clear; the same rule holds for the four fields below at
    * bits 24 to 27.
    */
   public final ValueModel source;
   public final ValueModel autoplay;
   public final ValueModel loop;
   public final ValueModel controls;
   public final ValueModel gravity;
   /**
    * Shared table indexed by element position. Only slot 54 (children) is filled and the other 59
    * stay null, so code must read this array only at index 54, as childSerializers() and
    * deserialize both do.
    */
   public static final KSerializer[] $childSerializers;

   /**
    * Takes the two presence masks first, then every element in descriptor order. deserialize calls
    * it with the masks it built. A direct caller must also set the matching seen2 bit for each of
    * the five own values it wants kept, because a value whose bit is clear is replaced with null.
    */
   public JGOVideoBoxModel(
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
      ValueModel source,
      ValueModel autoplay,
      ValueModel loop,
      ValueModel controls,
      ValueModel gravity
   ) {
      // The masks and elements 0 to 54 go to JGOAbstractBoxModel first, since Java requires the
      // super call before the own final fields are assigned.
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
      // Both required-element masks are zero, so no element of this class is required and the
      // check does not throw for any pair of masks; an element missing from the input only leaves
      // its field null.
      if ((seen1 & 0) != 0 | (seen2 & 0) != 0) {
         // Reports the masks that were seen against the required masks, together with the
         // descriptor, so the error can name the elements involved.
         SerializationErrors.throwMissingFieldException(new int[]{seen1, seen2}, new int[]{0, 0}, $serializer.INSTANCE.getDescriptor());
      }

      // Element 55 maps to bit 23 of seen2, because 55 − 32 = 23 and 2^23 = 8388608. A clear bit
      // means the input had no source, so the field gets null whatever argument was passed.
      if ((seen2 & 8388608) == 0) {
         this.source = null;
      } else {
         this.source = source;
      }

      // Element 56 uses bit 24 (16777216).
      if ((seen2 & 16777216) == 0) {
         this.autoplay = null;
      } else {
         this.autoplay = autoplay;
      }

      // Element 57 uses bit 25 (33554432).
      if ((seen2 & 33554432) == 0) {
         this.loop = null;
      } else {
         this.loop = loop;
      }

      // Element 58 uses bit 26 (67108864).
      if ((seen2 & 67108864) == 0) {
         this.controls = null;
      } else {
         this.controls = controls;
      }

      // Element 59 uses bit 27 (134217728), the highest bit any element of this class uses.
      if ((seen2 & 134217728) == 0) {
         this.gravity = null;
      } else {
         this.gravity = gravity;
      }

   }

   static {
      // Sized 60, like the descriptor, so element indices serve directly as array positions.
      KSerializer[] serializers = new KSerializer[60];
      // element 54 holds the child boxes
      serializers[54] = new d_2(JGOAbstractBoxModel.Companion.serializer(), 0);
      // Assigned once during class initialization and read later by both $serializer methods, so
      // it is in place before either can run.
      $childSerializers = serializers;
   }

   /**
    * Single serializer for this class, reached through Companion.serializer() or serializer(). It
    * holds no per-call state, so one instance serves every encode and decode.
    */
   public static final class $serializer implements GeneratedSerializer<JGOVideoBoxModel> {
      /**
       * Assigned first in the static block, because the descriptor built right after it needs this
       * instance.
       */
      public static final $serializer INSTANCE;
      /**
       * The descriptor that defines the 60 element names and their order. getDescriptor,
       * deserialize and serialize all use it.
       */
      private static final PluginGeneratedSerialDescriptor descriptor;

      /**
       * Builds a new array of 60 on every call, one serializer per element index. Slot kinds must
       * match what deserialize decodes: 0 is the box type, 1 and 2 are String, 47 and 48 are
       * ActionModel, 54 is the children list, and every other slot is ValueModel.
       */
      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer[] $childSerializers = JGOVideoBoxModel.$childSerializers;
         KSerializer[] serializers = new KSerializer[60];
         // The type slot is the only one not wrapped in i_2.s0, which matches deserialize decoding
         // it with the non-nullable call.
         serializers[0] = BoxTypeSerializer.INSTANCE;
         serializers[1] = i_2.s0(StringSerializer.INSTANCE);
         serializers[2] = i_2.s0(StringSerializer.INSTANCE);
         serializers[3] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[4] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[5] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[6] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[7] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[8] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[9] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[10] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[11] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[12] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[13] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[14] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[15] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[16] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[17] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[18] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[19] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[20] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[21] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[22] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[23] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[24] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[25] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[26] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[27] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[28] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[29] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[30] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[31] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[32] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[33] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[34] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[35] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[36] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[37] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[38] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[39] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[40] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[41] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[42] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[43] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[44] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[45] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[46] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[47] = i_2.s0(ActionModelSerializer.INSTANCE);
         serializers[48] = i_2.s0(ActionModelSerializer.INSTANCE);
         serializers[49] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[50] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[51] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[52] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[53] = i_2.s0(ValueModelSerializer.INSTANCE);
         // Reuses the shared children serializer instead of building a new one, so this array and
         // deserialize use the same instance for element 54.
         serializers[54] = $childSerializers[54];
         // Slots 55 to 59 are this class's own elements, and their order matches the descriptor
         // entries source through gravity.
         serializers[55] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[56] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[57] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[58] = i_2.s0(ValueModelSerializer.INSTANCE);
         serializers[59] = i_2.s0(ValueModelSerializer.INSTANCE);
         return serializers;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Reads one structure and builds the model. Elements can arrive in any order and any of them
       * may be missing; each missing element stays null, and its bit stays clear in the masks
       * passed to the constructor.
       */
      @Override
      public JGOVideoBoxModel deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         // Opens the structure. The matching endStructure runs only after the loop reports -1, so
         // an exception inside the loop leaves the structure open.
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // Copied into a local so case 54 reads the shared children serializer from the array
         // instead of building one.
         KSerializer[] $childSerializers = JGOVideoBoxModel.$childSerializers;
         input.decodeSequentially();
         boolean running = true;
         // seen1 covers elements 0 to 31 and seen2 covers 32 to 59, one bit per element; both
         // start at zero, so any element the input omits keeps its bit clear.
         int seen1 = 0;
         int seen2 = 0;
         // Locals start as null, so an omitted element reaches the constructor as null.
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
         ValueModel source = null;
         ValueModel autoplay = null;
         ValueModel loop = null;
         ValueModel controls = null;
         ValueModel gravity = null;
         // Runs until the decoder reports that the structure has no more elements; each pass
         // decodes exactly one element.
         while(running) {
            // decodeElementIndex returns the position of the next element in the descriptor, or -1
            // when none is left. Because the switch handles indices one at a time, the input order
            // of elements does not matter.
            int it = input.decodeElementIndex(descriptor);
            switch(it) {
            case -1:
               running = false;
               break;
            case 0:
               // The current value goes in as the last argument so the decoder can merge or
               // replace a key that appears twice. Like children at 54, type uses the non-nullable
               // decode call, unlike the other elements.
               type = (JGOBoxType)input.decodeSerializableElement(descriptor, 0, BoxTypeSerializer.INSTANCE, type);
               // OR-ing a bit is idempotent, so a repeated element leaves the mask unchanged while
               // the later value replaces the earlier one.
               seen1 |= 1;
               break;
            case 1:
               boxId = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, boxId);
               // For elements 0 to 31 the bit equals 2 raised to the element index: element 1 sets
               // 2, element 3 sets 8, and element 30 sets 1073741824.
               seen1 |= 2;
               break;
            case 2:
               name = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
               seen1 |= 4;
               break;
            case 3:
               accessibilityLabel = (ValueModel)input.decodeNullableSerializableElement(descriptor, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
               seen1 |= 8;
               break;
            case 4:
               visible = (ValueModel)input.decodeNullableSerializableElement(descriptor, 4, ValueModelSerializer.INSTANCE, visible);
               seen1 |= 16;
               break;
            case 5:
               opacity = (ValueModel)input.decodeNullableSerializableElement(descriptor, 5, ValueModelSerializer.INSTANCE, opacity);
               seen1 |= 32;
               break;
            case 6:
               pressConfirmation = (ValueModel)input.decodeNullableSerializableElement(descriptor, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
               seen1 |= 64;
               break;
            case 7:
               pressConfirmationMessage = (ValueModel)input.decodeNullableSerializableElement(descriptor, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
               seen1 |= 128;
               break;
            case 8:
               pressConfirmationNoLabel = (ValueModel)input.decodeNullableSerializableElement(descriptor, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
               seen1 |= 256;
               break;
            case 9:
               pressConfirmationYesLabel = (ValueModel)input.decodeNullableSerializableElement(descriptor, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
               seen1 |= 512;
               break;
            case 10:
               bgColor = (ValueModel)input.decodeNullableSerializableElement(descriptor, 10, ValueModelSerializer.INSTANCE, bgColor);
               seen1 |= 1024;
               break;
            case 11:
               fgColor = (ValueModel)input.decodeNullableSerializableElement(descriptor, 11, ValueModelSerializer.INSTANCE, fgColor);
               seen1 |= 2048;
               break;
            case 12:
               blur = (ValueModel)input.decodeNullableSerializableElement(descriptor, 12, ValueModelSerializer.INSTANCE, blur);
               seen1 |= 4096;
               break;
            case 13:
               scrollX = (ValueModel)input.decodeNullableSerializableElement(descriptor, 13, ValueModelSerializer.INSTANCE, scrollX);
               seen1 |= 8192;
               break;
            case 14:
               scrollY = (ValueModel)input.decodeNullableSerializableElement(descriptor, 14, ValueModelSerializer.INSTANCE, scrollY);
               seen1 |= 16384;
               break;
            case 15:
               pressable = (ValueModel)input.decodeNullableSerializableElement(descriptor, 15, ValueModelSerializer.INSTANCE, pressable);
               seen1 |= '耀';
               break;
            case 16:
               scrollable = (ValueModel)input.decodeNullableSerializableElement(descriptor, 16, ValueModelSerializer.INSTANCE, scrollable);
               seen1 |= 65536;
               break;
            case 17:
               scrollDirection = (ValueModel)input.decodeNullableSerializableElement(descriptor, 17, ValueModelSerializer.INSTANCE, scrollDirection);
               seen1 |= 131072;
               break;
            case 18:
               top = (ValueModel)input.decodeNullableSerializableElement(descriptor, 18, ValueModelSerializer.INSTANCE, top);
               seen1 |= 262144;
               break;
            case 19:
               left = (ValueModel)input.decodeNullableSerializableElement(descriptor, 19, ValueModelSerializer.INSTANCE, left);
               seen1 |= 524288;
               break;
            case 20:
               width = (ValueModel)input.decodeNullableSerializableElement(descriptor, 20, ValueModelSerializer.INSTANCE, width);
               seen1 |= 1048576;
               break;
            case 21:
               height = (ValueModel)input.decodeNullableSerializableElement(descriptor, 21, ValueModelSerializer.INSTANCE, height);
               seen1 |= 2097152;
               break;
            case 22:
               paddingLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 22, ValueModelSerializer.INSTANCE, paddingLeft);
               seen1 |= 4194304;
               break;
            case 23:
               paddingRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 23, ValueModelSerializer.INSTANCE, paddingRight);
               seen1 |= 8388608;
               break;
            case 24:
               paddingTop = (ValueModel)input.decodeNullableSerializableElement(descriptor, 24, ValueModelSerializer.INSTANCE, paddingTop);
               seen1 |= 16777216;
               break;
            case 25:
               paddingBottom = (ValueModel)input.decodeNullableSerializableElement(descriptor, 25, ValueModelSerializer.INSTANCE, paddingBottom);
               seen1 |= 33554432;
               break;
            case 26:
               marginLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 26, ValueModelSerializer.INSTANCE, marginLeft);
               seen1 |= 67108864;
               break;
            case 27:
               marginRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 27, ValueModelSerializer.INSTANCE, marginRight);
               seen1 |= 134217728;
               break;
            case 28:
               marginTop = (ValueModel)input.decodeNullableSerializableElement(descriptor, 28, ValueModelSerializer.INSTANCE, marginTop);
               seen1 |= 268435456;
               break;
            case 29:
               marginBottom = (ValueModel)input.decodeNullableSerializableElement(descriptor, 29, ValueModelSerializer.INSTANCE, marginBottom);
               seen1 |= 536870912;
               break;
            case 30:
               grow = (ValueModel)input.decodeNullableSerializableElement(descriptor, 30, ValueModelSerializer.INSTANCE, grow);
               seen1 |= 1073741824;
               break;
            case 31:
               alignSelf = (ValueModel)input.decodeNullableSerializableElement(descriptor, 31, ValueModelSerializer.INSTANCE, alignSelf);
               // Element 31 takes the sign bit, which is why it is written as Integer.MIN_VALUE;
               // 2^31 does not fit in a positive int.
               seen1 |= Integer.MIN_VALUE;
               break;
            case 32:
               columnSpan = (ValueModel)input.decodeNullableSerializableElement(descriptor, 32, ValueModelSerializer.INSTANCE, columnSpan);
               // From element 32 on, the bits move to seen2 at index minus 32, so element 32 sets
               // bit 0 (value 1) and element 46 sets 16384.
               seen2 |= 1;
               break;
            case 33:
               rowSpan = (ValueModel)input.decodeNullableSerializableElement(descriptor, 33, ValueModelSerializer.INSTANCE, rowSpan);
               seen2 |= 2;
               break;
            case 34:
               borderLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 34, ValueModelSerializer.INSTANCE, borderLeft);
               seen2 |= 4;
               break;
            case 35:
               borderTop = (ValueModel)input.decodeNullableSerializableElement(descriptor, 35, ValueModelSerializer.INSTANCE, borderTop);
               seen2 |= 8;
               break;
            case 36:
               borderRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 36, ValueModelSerializer.INSTANCE, borderRight);
               seen2 |= 16;
               break;
            case 37:
               borderBottom = (ValueModel)input.decodeNullableSerializableElement(descriptor, 37, ValueModelSerializer.INSTANCE, borderBottom);
               seen2 |= 32;
               break;
            case 38:
               borderColorLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
               seen2 |= 64;
               break;
            case 39:
               borderColorTop = (ValueModel)input.decodeNullableSerializableElement(descriptor, 39, ValueModelSerializer.INSTANCE, borderColorTop);
               seen2 |= 128;
               break;
            case 40:
               borderColorRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 40, ValueModelSerializer.INSTANCE, borderColorRight);
               seen2 |= 256;
               break;
            case 41:
               borderColorBottom = (ValueModel)input.decodeNullableSerializableElement(descriptor, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
               seen2 |= 512;
               break;
            case 42:
               roundedCornerTopLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
               seen2 |= 1024;
               break;
            case 43:
               roundedCornerTopRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
               seen2 |= 2048;
               break;
            case 44:
               roundedCornerBottomLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
               seen2 |= 4096;
               break;
            case 45:
               roundedCornerBottomRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
               seen2 |= 8192;
               break;
            case 46:
               elevation = (ValueModel)input.decodeNullableSerializableElement(descriptor, 46, ValueModelSerializer.INSTANCE, elevation);
               seen2 |= 16384;
               break;
            case 47:
               pressHandler = (ActionModel)input.decodeNullableSerializableElement(descriptor, 47, ActionModelSerializer.INSTANCE, pressHandler);
               seen2 |= '耀';
               break;
            case 48:
               secondaryPressHandler = (ActionModel)input.decodeNullableSerializableElement(descriptor, 48, ActionModelSerializer.INSTANCE, secondaryPressHandler);
               seen2 |= 65536;
               break;
            case 49:
               fontSize = (ValueModel)input.decodeNullableSerializableElement(descriptor, 49, ValueModelSerializer.INSTANCE, fontSize);
               seen2 |= 131072;
               break;
            case 50:
               fontFamily = (ValueModel)input.decodeNullableSerializableElement(descriptor, 50, ValueModelSerializer.INSTANCE, fontFamily);
               seen2 |= 262144;
               break;
            case 51:
               fontWeight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 51, ValueModelSerializer.INSTANCE, fontWeight);
               seen2 |= 524288;
               break;
            case 52:
               fontStyle = (ValueModel)input.decodeNullableSerializableElement(descriptor, 52, ValueModelSerializer.INSTANCE, fontStyle);
               seen2 |= 1048576;
               break;
            case 53:
               fontVariant = (ValueModel)input.decodeNullableSerializableElement(descriptor, 53, ValueModelSerializer.INSTANCE, fontVariant);
               seen2 |= 2097152;
               break;
            case 54:
               // Decoded with the shared list serializer from slot 54 through the non-nullable
               // call. Its bit is 2^22 = 4194304 in seen2; the constructor passes that bit on to
               // the superclass.
               children = (List)input.decodeSerializableElement(descriptor, 54, $childSerializers[54], children);
               seen2 |= 4194304;
               break;
            case 55:
               source = (ValueModel)input.decodeNullableSerializableElement(descriptor, 55, ValueModelSerializer.INSTANCE, source);
               // This bit, 8388608, is the one the constructor tests before it keeps source; the
               // next four cases set the bits it tests for autoplay, loop, controls and gravity.
               seen2 |= 8388608;
               break;
            case 56:
               autoplay = (ValueModel)input.decodeNullableSerializableElement(descriptor, 56, ValueModelSerializer.INSTANCE, autoplay);
               seen2 |= 16777216;
               break;
            case 57:
               loop = (ValueModel)input.decodeNullableSerializableElement(descriptor, 57, ValueModelSerializer.INSTANCE, loop);
               seen2 |= 33554432;
               break;
            case 58:
               controls = (ValueModel)input.decodeNullableSerializableElement(descriptor, 58, ValueModelSerializer.INSTANCE, controls);
               seen2 |= 67108864;
               break;
            case 59:
               gravity = (ValueModel)input.decodeNullableSerializableElement(descriptor, 59, ValueModelSerializer.INSTANCE, gravity);
               seen2 |= 134217728;
               break;
            default:
               // Any index other than -1 and 0 to 59 is an element this descriptor does not list,
               // so decoding fails here instead of skipping it.
               throw new UnknownFieldException(it);
            }
         }

         // Closes the structure before the object is built, as the CompositeDecoder protocol
         // requires after the last element.
         input.endStructure(descriptor);
         // Example: input holding only type and source gives seen1 = 1 and seen2 = 8388608. The
         // constructor keeps source, sets autoplay, loop, controls and gravity to null, and passes
         // the same masks on to the superclass for the inherited elements.
         return new JGOVideoBoxModel(seen1, seen2, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, source, autoplay, loop, controls, gravity);
      }

      /**
       * Writes one model as a structure of up to 60 elements: the inherited elements first, then
       * indices 55 to 59 in ascending order.
       */
      @Override
      public void serialize(Encoder encoder, JGOVideoBoxModel obj) {
         SerialDescriptor descriptor = this.getDescriptor();
         // The composite encoder from beginStructure is wrapped in structure.StructureEncoder, and
         // every later call, including endStructure, goes through this wrapper.
         structure.StructureEncoder output = new structure.StructureEncoder(encoder.beginStructure(descriptor));
         // Inherited elements are handed to JGOAbstractBoxModel.writeSelf with the same wrapper
         // and descriptor before the own elements, which keeps the output in descriptor index
         // order.
         JGOAbstractBoxModel.writeSelf(obj, output, descriptor);
         // Each own element is written when it is non-null, or when shouldEncodeElementDefault
         // returns true. A null source is therefore left out unless that call asks for defaults,
         // and on decoding its clear bit turns it back into null, so the round trip gives the same
         // values.
         if (output.shouldEncodeElementDefault(descriptor) || obj.source != null) {
            output.encodeNullableSerializableElement(descriptor, 55, ValueModelSerializer.INSTANCE, obj.source);
         }

         if (output.shouldEncodeElementDefault(descriptor) || obj.autoplay != null) {
            output.encodeNullableSerializableElement(descriptor, 56, ValueModelSerializer.INSTANCE, obj.autoplay);
         }

         if (output.shouldEncodeElementDefault(descriptor) || obj.loop != null) {
            output.encodeNullableSerializableElement(descriptor, 57, ValueModelSerializer.INSTANCE, obj.loop);
         }

         if (output.shouldEncodeElementDefault(descriptor) || obj.controls != null) {
            output.encodeNullableSerializableElement(descriptor, 58, ValueModelSerializer.INSTANCE, obj.controls);
         }

         if (output.shouldEncodeElementDefault(descriptor) || obj.gravity != null) {
            output.encodeNullableSerializableElement(descriptor, 59, ValueModelSerializer.INSTANCE, obj.gravity);
         }

         // Closes the structure opened above through the same wrapper. No element may be written
         // after this call.
         output.endStructure(descriptor);
      }

      /**
       * The model has no type parameters, so the array of parameter serializers is empty.
       */
      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return SerializerArrays.EMPTY_SERIALIZERS;
      }

      /**
       * Private so that INSTANCE stays the only serializer object.
       */
      private $serializer() {
      }

      static {
         // Must come before the descriptor line, because the descriptor constructor receives
         // INSTANCE; if the order were swapped it would receive null.
         INSTANCE = new $serializer();
         // Uses the fully qualified class name as the serial name. The count of 60 must match both
         // 60-slot arrays and the indices 0 to 59 used in deserialize and serialize.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOVideoBoxModel", INSTANCE, 60);
         // The second argument marks each element as optional, so input may leave out any of them.
         // The order of these calls fixes each element's index, starting with type at 0.
         desc.addElement("type", true);
         desc.addElement("boxId", true);
         desc.addElement("name", true);
         desc.addElement("accessibilityLabel", true);
         desc.addElement("visible", true);
         desc.addElement("opacity", true);
         desc.addElement("pressConfirmation", true);
         desc.addElement("pressConfirmationMessage", true);
         desc.addElement("pressConfirmationNoLabel", true);
         desc.addElement("pressConfirmationYesLabel", true);
         desc.addElement("bgColor", true);
         desc.addElement("fgColor", true);
         desc.addElement("blur", true);
         desc.addElement("scrollX", true);
         desc.addElement("scrollY", true);
         desc.addElement("pressable", true);
         desc.addElement("scrollable", true);
         desc.addElement("scrollDirection", true);
         desc.addElement("top", true);
         desc.addElement("left", true);
         desc.addElement("width", true);
         desc.addElement("height", true);
         desc.addElement("paddingLeft", true);
         desc.addElement("paddingRight", true);
         desc.addElement("paddingTop", true);
         desc.addElement("paddingBottom", true);
         desc.addElement("marginLeft", true);
         desc.addElement("marginRight", true);
         desc.addElement("marginTop", true);
         desc.addElement("marginBottom", true);
         desc.addElement("grow", true);
         desc.addElement("alignSelf", true);
         desc.addElement("columnSpan", true);
         desc.addElement("rowSpan", true);
         desc.addElement("borderLeft", true);
         desc.addElement("borderTop", true);
         desc.addElement("borderRight", true);
         desc.addElement("borderBottom", true);
         desc.addElement("borderColorLeft", true);
         desc.addElement("borderColorTop", true);
         desc.addElement("borderColorRight", true);
         desc.addElement("borderColorBottom", true);
         desc.addElement("roundedCornerTopLeft", true);
         desc.addElement("roundedCornerTopRight", true);
         desc.addElement("roundedCornerBottomLeft", true);
         desc.addElement("roundedCornerBottomRight", true);
         desc.addElement("elevation", true);
         desc.addElement("pressHandler", true);
         desc.addElement("secondaryPressHandler", true);
         desc.addElement("fontSize", true);
         desc.addElement("fontFamily", true);
         desc.addElement("fontWeight", true);
         desc.addElement("fontStyle", true);
         desc.addElement("fontVariant", true);
         // Element 54. Its name must stay at this position, since both serializer arrays and case
         // 54 rely on index 54 being the children list.
         desc.addElement("children", true);
         // Elements 55 to 59 begin here. Their indices match the serialize calls and the seen2
         // bits 2^23 to 2^27 that the constructor tests.
         desc.addElement("source", true);
         desc.addElement("autoplay", true);
         desc.addElement("loop", true);
         desc.addElement("controls", true);
         desc.addElement("gravity", true);
         // Published only after all 60 elements are added, so getDescriptor always returns a
         // complete descriptor.
         descriptor = desc;
      }
   }

   /**
    * Holds the static entry point for this class's serializer; the instance is created once in the
    * outer class's Companion field.
    */
   public static final class Companion {
      /**
       * Always returns the single $serializer.INSTANCE and never creates a new serializer.
       */
      public final KSerializer<JGOVideoBoxModel> serializer() {
         return $serializer.INSTANCE;
      }
   }
}
