/*
 * Holds a box model that adds two swipe action handlers to the 55 fields it inherits from
 * JGOAbstractBoxModel, together with the kotlinx.serialization serializer that reads and writes
 * it. Decoding walks the 57 descriptor elements by index. It records each one it reads in the
 * bitmasks seen1 and seen2 and hands those masks to the constructor, which keeps a swipe handler
 * only when that handler's bit is set. Encoding lets JGOAbstractBoxModel.writeSelf write the
 * inherited elements first and then appends elements 55 and 56. The element order in the static
 * descriptor, in childSerializers and in the switch of deserialize must stay identical, because
 * all three address fields by the same indices.
 */
package com.calreren.sdk.network.models;

import structure.StructureDecoder;
import structure.StructureEncoder;

import com.calreren.sdk.box.params.JGOBoxType;

import helpers.PluginHelpers;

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

import plugin.PluginExceptions;

import runtime.Intrinsics;

import app.serialization.ActionModel;
import app.serialization.ActionModelSerializer;
import app.serialization.BoxTypeSerializer;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

@Serializable
public final class JGOSwipeBoxModel extends JGOAbstractBoxModel {
   /**
    * Created when the class initializes; the static serializer() below and outside callers reach
    * the $serializer singleton through this object.
    */
   public static final Companion Companion = new Companion();
   /** The serializer of this class, for Kotlin callers (X.serializer()). */
   public static KSerializer<JGOSwipeBoxModel> serializer() {
      // The cast is unchecked: Companion.serializer() returns a raw KSerializer, so the element
      // type is asserted here rather than verified.
      return (KSerializer<JGOSwipeBoxModel>) Companion.serializer();
   }

   /**
    * Per-element serializer table indexed like the descriptor: 57 slots, of which 54 nulls come
    * first, then the entry for children at index 54, then two nulls. Only slot 54 is filled, built
    * on JGOAbstractBoxModel's companion serializer. Both childSerializers and deserialize read
    * that slot and no other, and the null slots get their serializers inside childSerializers
    * instead.
    */
   public static final KSerializer[] fieldSerializers = new KSerializer[]{
      null, null, null, null, null, null,
      null, null, null, null, null, null,
      null, null, null, null, null, null,
      null, null, null, null, null, null,
      null, null, null, null, null, null,
      null, null, null, null, null, null,
      null, null, null, null, null, null,
      null, null, null, null, null, null,
      null, null, null, null, null, null,
      new d_2(JGOAbstractBoxModel.Companion.serializer(), 0), null, null};
   /**
    * Null after deserialization whenever element 55 was missing from the input or was read as
    * null.
    */
   public final ActionModel swipeLeftActionHandler;
   public final ActionModel swipeRightActionHandler;

   /**
    * Takes the seen1/seen2 presence masks plus one argument per descriptor element, in element
    * order. Bits of seen1 stand for elements 0-31 and bits of seen2 for elements 32-56. A caller
    * building this by hand must set bits 23 and 24 of seen2 (0x800000 and 0x1000000), or the two
    * swipe handlers become null even when non-null values are passed. Example: seen2 = 0x1000000
    * keeps swipeRightActionHandler and nulls swipeLeftActionHandler.
    */
   public JGOSwipeBoxModel(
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
      ActionModel swipeLeftActionHandler,
      ActionModel swipeRightActionHandler
   ) {
      // The 55 inherited values, element indices 0 through 54, go to the base constructor together
      // with both masks, so it receives the same presence bits as this class.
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
      // No field is required, so the required-field masks are empty.
      if ((seen1 & 0) != 0 | (seen2 & 0) != 0) {
         PluginExceptions.throwMissingFieldException(new int[]{seen1, seen2}, new int[]{0, 0}, JGOSwipeBoxModel.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      // Element 55 maps to seen2 bit 55 - 32 = 23, i.e. 0x800000; when that bit is clear the
      // argument is ignored.
      if ((0x800000 & seen2) == 0) {
         this.swipeLeftActionHandler = null;
      } else {
         this.swipeLeftActionHandler = swipeLeftActionHandler;
      }

      // Element 56 maps to seen2 bit 56 - 32 = 24, i.e. 0x1000000.
      if ((0x1000000 & seen2) == 0) {
         this.swipeRightActionHandler = null;
      } else {
         this.swipeRightActionHandler = swipeRightActionHandler;
      }
   }

   /**
    * Its serializer() returns the single $serializer instance untyped; the static serializer() of
    * the outer class adds the typed cast.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return JGOSwipeBoxModel.$serializer.INSTANCE;
      }
   }

   /**
    * One shared instance, one static descriptor of 57 elements, and encode and decode methods that
    * address every field by its descriptor index.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      /**
       * Declared before the static block because static initializers run in textual order.
       * INSTANCE must already exist when the descriptor below is created with it; placed after the
       * block, null would be passed there.
       */
      public static final JGOSwipeBoxModel.$serializer INSTANCE = new JGOSwipeBoxModel.$serializer();
      /**
       * Built once in the static block and returned by every getDescriptor call.
       */
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // The 57 given here is the element count; it has to match the number of addElement calls
         // below and the length of the array returned by childSerializers.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOSwipeBoxModel", INSTANCE, 57);
         // The true argument marks each element optional, which matches the constructor's empty
         // required-field masks, so input may omit any key. The order of these calls fixes the
         // indices, starting with type at 0.
         generatedDescriptor.addElement("type", true);
         generatedDescriptor.addElement("boxId", true);
         generatedDescriptor.addElement("name", true);
         generatedDescriptor.addElement("accessibilityLabel", true);
         generatedDescriptor.addElement("visible", true);
         generatedDescriptor.addElement("opacity", true);
         generatedDescriptor.addElement("pressConfirmation", true);
         generatedDescriptor.addElement("pressConfirmationMessage", true);
         generatedDescriptor.addElement("pressConfirmationNoLabel", true);
         generatedDescriptor.addElement("pressConfirmationYesLabel", true);
         generatedDescriptor.addElement("bgColor", true);
         generatedDescriptor.addElement("fgColor", true);
         generatedDescriptor.addElement("blur", true);
         generatedDescriptor.addElement("scrollX", true);
         generatedDescriptor.addElement("scrollY", true);
         generatedDescriptor.addElement("pressable", true);
         generatedDescriptor.addElement("scrollable", true);
         generatedDescriptor.addElement("scrollDirection", true);
         generatedDescriptor.addElement("top", true);
         generatedDescriptor.addElement("left", true);
         generatedDescriptor.addElement("width", true);
         generatedDescriptor.addElement("height", true);
         generatedDescriptor.addElement("paddingLeft", true);
         generatedDescriptor.addElement("paddingRight", true);
         generatedDescriptor.addElement("paddingTop", true);
         generatedDescriptor.addElement("paddingBottom", true);
         generatedDescriptor.addElement("marginLeft", true);
         generatedDescriptor.addElement("marginRight", true);
         generatedDescriptor.addElement("marginTop", true);
         generatedDescriptor.addElement("marginBottom", true);
         generatedDescriptor.addElement("grow", true);
         generatedDescriptor.addElement("alignSelf", true);
         generatedDescriptor.addElement("columnSpan", true);
         generatedDescriptor.addElement("rowSpan", true);
         generatedDescriptor.addElement("borderLeft", true);
         generatedDescriptor.addElement("borderTop", true);
         generatedDescriptor.addElement("borderRight", true);
         generatedDescriptor.addElement("borderBottom", true);
         generatedDescriptor.addElement("borderColorLeft", true);
         generatedDescriptor.addElement("borderColorTop", true);
         generatedDescriptor.addElement("borderColorRight", true);
         generatedDescriptor.addElement("borderColorBottom", true);
         generatedDescriptor.addElement("roundedCornerTopLeft", true);
         generatedDescriptor.addElement("roundedCornerTopRight", true);
         generatedDescriptor.addElement("roundedCornerBottomLeft", true);
         generatedDescriptor.addElement("roundedCornerBottomRight", true);
         generatedDescriptor.addElement("elevation", true);
         generatedDescriptor.addElement("pressHandler", true);
         generatedDescriptor.addElement("secondaryPressHandler", true);
         generatedDescriptor.addElement("fontSize", true);
         generatedDescriptor.addElement("fontFamily", true);
         generatedDescriptor.addElement("fontWeight", true);
         generatedDescriptor.addElement("fontStyle", true);
         generatedDescriptor.addElement("fontVariant", true);
         // children becomes element 54, the single list element, decoded with the serializer held
         // in fieldSerializers[54].
         generatedDescriptor.addElement("children", true);
         // The two elements this class adds come after all inherited ones, at indices 55 and 56;
         // serialize and the constructor's bit tests depend on these positions.
         generatedDescriptor.addElement("swipeLeftActionHandler", true);
         generatedDescriptor.addElement("swipeRightActionHandler", true);
         descriptor = generatedDescriptor;
      }

      /**
       * Builds a fresh array on every call with one serializer per element, placed at that
       * element's descriptor index.
       */
      @Override
      public KSerializer[] childSerializers() {
         KSerializer[] modelSerializers = JGOSwipeBoxModel.fieldSerializers;
         // Length 57, equal to the element count passed to the descriptor.
         KSerializer[] serializers = new KSerializer[57];
         // Indices 0 and 54 are the only slots not passed through i_2.s0, and they are also the
         // only elements deserialize reads with decodeSerializableElement instead of the nullable
         // variant.
         serializers[0] = BoxTypeSerializer.instance;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[1] = i_2.s0(stringSerializer);
         serializers[2] = i_2.s0(stringSerializer);
         ValueModelSerializer valueSerializer = ValueModelSerializer.INSTANCE;
         serializers[3] = i_2.s0(valueSerializer);
         serializers[4] = i_2.s0(valueSerializer);
         serializers[5] = i_2.s0(valueSerializer);
         serializers[6] = i_2.s0(valueSerializer);
         serializers[7] = i_2.s0(valueSerializer);
         serializers[8] = i_2.s0(valueSerializer);
         serializers[9] = i_2.s0(valueSerializer);
         serializers[10] = i_2.s0(valueSerializer);
         serializers[11] = i_2.s0(valueSerializer);
         serializers[12] = i_2.s0(valueSerializer);
         serializers[13] = i_2.s0(valueSerializer);
         serializers[14] = i_2.s0(valueSerializer);
         serializers[15] = i_2.s0(valueSerializer);
         serializers[16] = i_2.s0(valueSerializer);
         serializers[17] = i_2.s0(valueSerializer);
         serializers[18] = i_2.s0(valueSerializer);
         serializers[19] = i_2.s0(valueSerializer);
         serializers[20] = i_2.s0(valueSerializer);
         serializers[21] = i_2.s0(valueSerializer);
         serializers[22] = i_2.s0(valueSerializer);
         serializers[23] = i_2.s0(valueSerializer);
         serializers[24] = i_2.s0(valueSerializer);
         serializers[25] = i_2.s0(valueSerializer);
         serializers[26] = i_2.s0(valueSerializer);
         serializers[27] = i_2.s0(valueSerializer);
         serializers[28] = i_2.s0(valueSerializer);
         serializers[29] = i_2.s0(valueSerializer);
         serializers[30] = i_2.s0(valueSerializer);
         serializers[31] = i_2.s0(valueSerializer);
         serializers[32] = i_2.s0(valueSerializer);
         serializers[33] = i_2.s0(valueSerializer);
         serializers[34] = i_2.s0(valueSerializer);
         serializers[35] = i_2.s0(valueSerializer);
         serializers[36] = i_2.s0(valueSerializer);
         serializers[37] = i_2.s0(valueSerializer);
         serializers[38] = i_2.s0(valueSerializer);
         serializers[39] = i_2.s0(valueSerializer);
         serializers[40] = i_2.s0(valueSerializer);
         serializers[41] = i_2.s0(valueSerializer);
         serializers[42] = i_2.s0(valueSerializer);
         serializers[43] = i_2.s0(valueSerializer);
         serializers[44] = i_2.s0(valueSerializer);
         serializers[45] = i_2.s0(valueSerializer);
         serializers[46] = i_2.s0(valueSerializer);
         // Indices 47, 48, 55 and 56 take the ActionModel serializer; every other index from 3 to
         // 53 takes the ValueModel serializer.
         ActionModelSerializer actionSerializer = ActionModelSerializer.instance;
         serializers[47] = i_2.s0(actionSerializer);
         serializers[48] = i_2.s0(actionSerializer);
         serializers[49] = i_2.s0(valueSerializer);
         serializers[50] = i_2.s0(valueSerializer);
         serializers[51] = i_2.s0(valueSerializer);
         serializers[52] = i_2.s0(valueSerializer);
         serializers[53] = i_2.s0(valueSerializer);
         // Taken from the shared table rather than rebuilt, so childSerializers and deserialize
         // use the same serializer object for children.
         serializers[54] = modelSerializers[54];
         serializers[55] = i_2.s0(actionSerializer);
         serializers[56] = i_2.s0(actionSerializer);
         return serializers;
      }

      /**
       * Reads elements in whatever order decodeElementIndex reports them, keeps each in a local,
       * and builds the model through the mask-taking constructor once the end index arrives.
       * Locals start at null and both masks at 0, so an element absent from the input reaches the
       * constructor as null with its bit clear.
       */
      @Override
      public JGOSwipeBoxModel deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         // The composite decoder from beginStructure is wrapped in StructureDecoder; every read
         // below goes through input, and endStructure is called on it after the loop.
         StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
         // Only slot 54 of this table is read here, for children.
         KSerializer[] modelSerializers = JGOSwipeBoxModel.fieldSerializers;
         input.decodeSequentially();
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
         ActionModel swipeLeftActionHandler = null;
         ActionModel swipeRightActionHandler = null;
         int seen1 = 0;
         int seen2 = 0;
         // Set to false only by index -1; every other known index loops again, and an unknown one
         // throws.
         boolean reading = true;

         // Fields 0-31 are tracked in seen1, fields 32-56 in seen2; cases that
         // leave the switch with break add their bit to seen2 after it.
         while (reading) {
            // -1 signals the end of the structure, and 0 through 56 are descriptor indices.
            int index = input.decodeElementIndex(descriptor);
            // The preset 262144 is 1 << 18, the seen2 bit of element 32 + 18 = 50. Case 50 breaks
            // without assigning bit, so this default is what marks fontFamily. Cases 47, 48, 49
            // and 55 overwrite it before they break.
            int bit = 262144;
            switch (index) {
               case -1:
                  reading = false;
                  continue;
               case 0:
                  // Each case passes the local's current value in as the previous value and stores
                  // the result. If a key repeats, the later read replaces the earlier one, and
                  // setting an already-set bit changes nothing.
                  type = (JGOBoxType)input.decodeSerializableElement(descriptor, 0, BoxTypeSerializer.instance, type);
                  seen1 |= 1;
                  continue;
               case 1:
                  boxId = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, boxId);
                  seen1 |= 2;
                  continue;
               case 2:
                  name = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                  seen1 |= 4;
                  continue;
               case 3:
                  accessibilityLabel = (ValueModel)input.decodeNullableSerializableElement(descriptor, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                  seen1 |= 8;
                  continue;
               case 4:
                  visible = (ValueModel)input.decodeNullableSerializableElement(descriptor, 4, ValueModelSerializer.INSTANCE, visible);
                  seen1 |= 16;
                  continue;
               case 5:
                  opacity = (ValueModel)input.decodeNullableSerializableElement(descriptor, 5, ValueModelSerializer.INSTANCE, opacity);
                  seen1 |= 32;
                  continue;
               case 6:
                  pressConfirmation = (ValueModel)input.decodeNullableSerializableElement(descriptor, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                  seen1 |= 64;
                  continue;
               case 7:
                  pressConfirmationMessage = (ValueModel)input.decodeNullableSerializableElement(descriptor, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                  seen1 |= 128;
                  continue;
               case 8:
                  pressConfirmationNoLabel = (ValueModel)input.decodeNullableSerializableElement(descriptor, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                  seen1 |= 256;
                  continue;
               case 9:
                  pressConfirmationYesLabel = (ValueModel)input.decodeNullableSerializableElement(descriptor, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                  seen1 |= 512;
                  continue;
               case 10:
                  bgColor = (ValueModel)input.decodeNullableSerializableElement(descriptor, 10, ValueModelSerializer.INSTANCE, bgColor);
                  seen1 |= 1024;
                  continue;
               case 11:
                  fgColor = (ValueModel)input.decodeNullableSerializableElement(descriptor, 11, ValueModelSerializer.INSTANCE, fgColor);
                  seen1 |= 2048;
                  continue;
               case 12:
                  blur = (ValueModel)input.decodeNullableSerializableElement(descriptor, 12, ValueModelSerializer.INSTANCE, blur);
                  seen1 |= 4096;
                  continue;
               case 13:
                  scrollX = (ValueModel)input.decodeNullableSerializableElement(descriptor, 13, ValueModelSerializer.INSTANCE, scrollX);
                  seen1 |= 8192;
                  continue;
               case 14:
                  scrollY = (ValueModel)input.decodeNullableSerializableElement(descriptor, 14, ValueModelSerializer.INSTANCE, scrollY);
                  seen1 |= 16384;
                  continue;
               case 15:
                  pressable = (ValueModel)input.decodeNullableSerializableElement(descriptor, 15, ValueModelSerializer.INSTANCE, pressable);
                  seen1 |= 32768;
                  continue;
               case 16:
                  scrollable = (ValueModel)input.decodeNullableSerializableElement(descriptor, 16, ValueModelSerializer.INSTANCE, scrollable);
                  seen1 |= 65536;
                  continue;
               case 17:
                  scrollDirection = (ValueModel)input.decodeNullableSerializableElement(descriptor, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                  seen1 |= 131072;
                  continue;
               case 18:
                  top = (ValueModel)input.decodeNullableSerializableElement(descriptor, 18, ValueModelSerializer.INSTANCE, top);
                  seen1 |= 262144;
                  continue;
               case 19:
                  left = (ValueModel)input.decodeNullableSerializableElement(descriptor, 19, ValueModelSerializer.INSTANCE, left);
                  seen1 |= 524288;
                  continue;
               case 20:
                  width = (ValueModel)input.decodeNullableSerializableElement(descriptor, 20, ValueModelSerializer.INSTANCE, width);
                  seen1 |= 1048576;
                  continue;
               case 21:
                  height = (ValueModel)input.decodeNullableSerializableElement(descriptor, 21, ValueModelSerializer.INSTANCE, height);
                  seen1 |= 2097152;
                  continue;
               case 22:
                  paddingLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                  seen1 |= 4194304;
                  continue;
               case 23:
                  paddingRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 23, ValueModelSerializer.INSTANCE, paddingRight);
                  seen1 |= 8388608;
                  continue;
               case 24:
                  paddingTop = (ValueModel)input.decodeNullableSerializableElement(descriptor, 24, ValueModelSerializer.INSTANCE, paddingTop);
                  seen1 |= 16777216;
                  continue;
               case 25:
                  paddingBottom = (ValueModel)input.decodeNullableSerializableElement(descriptor, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                  seen1 |= 33554432;
                  continue;
               case 26:
                  marginLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 26, ValueModelSerializer.INSTANCE, marginLeft);
                  seen1 |= 67108864;
                  continue;
               case 27:
                  marginRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 27, ValueModelSerializer.INSTANCE, marginRight);
                  seen1 |= 134217728;
                  continue;
               case 28:
                  marginTop = (ValueModel)input.decodeNullableSerializableElement(descriptor, 28, ValueModelSerializer.INSTANCE, marginTop);
                  seen1 |= 268435456;
                  continue;
               case 29:
                  marginBottom = (ValueModel)input.decodeNullableSerializableElement(descriptor, 29, ValueModelSerializer.INSTANCE, marginBottom);
                  seen1 |= 536870912;
                  continue;
               case 30:
                  grow = (ValueModel)input.decodeNullableSerializableElement(descriptor, 30, ValueModelSerializer.INSTANCE, grow);
                  seen1 |= 1073741824;
                  continue;
               case 31:
                  alignSelf = (ValueModel)input.decodeNullableSerializableElement(descriptor, 31, ValueModelSerializer.INSTANCE, alignSelf);
                  // Integer.MIN_VALUE is 1 << 31, the last bit an int holds, which is why element
                  // 32 moves to seen2.
                  seen1 |= Integer.MIN_VALUE;
                  continue;
               case 32:
                  columnSpan = (ValueModel)input.decodeNullableSerializableElement(descriptor, 32, ValueModelSerializer.INSTANCE, columnSpan);
                  // From here on the seen2 bit is the index minus 32; for example, elevation at 46
                  // gets 1 << 14 = 16384.
                  seen2 |= 1;
                  continue;
               case 33:
                  rowSpan = (ValueModel)input.decodeNullableSerializableElement(descriptor, 33, ValueModelSerializer.INSTANCE, rowSpan);
                  seen2 |= 2;
                  continue;
               case 34:
                  borderLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 34, ValueModelSerializer.INSTANCE, borderLeft);
                  seen2 |= 4;
                  continue;
               case 35:
                  borderTop = (ValueModel)input.decodeNullableSerializableElement(descriptor, 35, ValueModelSerializer.INSTANCE, borderTop);
                  seen2 |= 8;
                  continue;
               case 36:
                  borderRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 36, ValueModelSerializer.INSTANCE, borderRight);
                  seen2 |= 16;
                  continue;
               case 37:
                  borderBottom = (ValueModel)input.decodeNullableSerializableElement(descriptor, 37, ValueModelSerializer.INSTANCE, borderBottom);
                  seen2 |= 32;
                  continue;
               case 38:
                  borderColorLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                  seen2 |= 64;
                  continue;
               case 39:
                  borderColorTop = (ValueModel)input.decodeNullableSerializableElement(descriptor, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                  seen2 |= 128;
                  continue;
               case 40:
                  borderColorRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                  seen2 |= 256;
                  continue;
               case 41:
                  borderColorBottom = (ValueModel)input.decodeNullableSerializableElement(descriptor, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                  seen2 |= 512;
                  continue;
               case 42:
                  roundedCornerTopLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                  seen2 |= 1024;
                  continue;
               case 43:
                  roundedCornerTopRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                  seen2 |= 2048;
                  continue;
               case 44:
                  roundedCornerBottomLeft = (ValueModel)input.decodeNullableSerializableElement(descriptor, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                  seen2 |= 4096;
                  continue;
               case 45:
                  roundedCornerBottomRight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                  seen2 |= 8192;
                  continue;
               case 46:
                  elevation = (ValueModel)input.decodeNullableSerializableElement(descriptor, 46, ValueModelSerializer.INSTANCE, elevation);
                  seen2 |= 16384;
                  continue;
               case 47:
                  pressHandler = (ActionModel)input.decodeNullableSerializableElement(descriptor, 47, ActionModelSerializer.instance, pressHandler);
                  // Worked value: 47 - 32 = 15 and 1 << 15 = 32768; the break hands this bit to
                  // the OR after the switch.
                  bit = 32768;
                  break;
               case 48:
                  secondaryPressHandler = (ActionModel)input.decodeNullableSerializableElement(descriptor, 48, ActionModelSerializer.instance, secondaryPressHandler);
                  bit = 65536;
                  break;
               case 49:
                  fontSize = (ValueModel)input.decodeNullableSerializableElement(descriptor, 49, ValueModelSerializer.INSTANCE, fontSize);
                  bit = 131072;
                  break;
               case 50:
                  fontFamily = (ValueModel)input.decodeNullableSerializableElement(descriptor, 50, ValueModelSerializer.INSTANCE, fontFamily);
                  // bit is not reassigned here, so the preset 262144 is the value OR-ed in after
                  // the switch.
                  break;
               case 51:
                  fontWeight = (ValueModel)input.decodeNullableSerializableElement(descriptor, 51, ValueModelSerializer.INSTANCE, fontWeight);
                  seen2 |= 524288;
                  continue;
               case 52:
                  fontStyle = (ValueModel)input.decodeNullableSerializableElement(descriptor, 52, ValueModelSerializer.INSTANCE, fontStyle);
                  seen2 |= 1048576;
                  continue;
               case 53:
                  fontVariant = (ValueModel)input.decodeNullableSerializableElement(descriptor, 53, ValueModelSerializer.INSTANCE, fontVariant);
                  // 53 - 32 = 21 and 1 << 21 = 2097152. This case ORs the bit itself and
                  // continues, so the shared OR after the switch does not run for it.
                  bit = 2097152;
                  seen2 |= bit;
                  continue;
               case 54:
                  // Read with the non-nullable call and the serializer from the shared table; 1 <<
                  // 22 = 4194304 is the bit of element 54.
                  children = (List)input.decodeSerializableElement(descriptor, 54, modelSerializers[54], children);
                  seen2 |= 4194304;
                  continue;
               case 55:
                  // May be read as null; its bit 1 << 23 = 8388608 is the one the constructor
                  // tests with 0x800000.
                  swipeLeftActionHandler = (ActionModel)input.decodeNullableSerializableElement(descriptor, 55, ActionModelSerializer.instance, swipeLeftActionHandler);
                  bit = 8388608;
                  break;
               case 56:
                  swipeRightActionHandler = (ActionModel)input.decodeNullableSerializableElement(descriptor, 56, ActionModelSerializer.instance, swipeRightActionHandler);
                  // 1 << 24 = 16777216 is the same value as the constructor's 0x1000000 test for
                  // swipeRightActionHandler.
                  bit = 16777216;
                  seen2 |= bit;
                  continue;
               // Any index other than -1 through 56 ends decoding with UnknownFieldException
               // carrying that index, and no model is built.
               default:
                  throw new UnknownFieldException(index);
            }

            // Reached only from the cases that leave the switch with break (47, 48, 49, 50 and
            // 55); every other case continues past this statement.
            seen2 |= bit;
         }

         // Runs only after the loop ends on -1; an exception thrown inside the loop skips it.
         input.endStructure(descriptor);
         // Arguments follow descriptor order exactly, because the constructor matches them by
         // position; shifting one would put values into the wrong fields.
         return new JGOSwipeBoxModel(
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
            swipeLeftActionHandler,
            swipeRightActionHandler
         );
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * The model has no type parameters, so the shared empty array is returned.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
      }

      /**
       * Writes the inherited elements through JGOAbstractBoxModel.writeSelf and then elements 55
       * and 56, all within one beginStructure/endStructure pair.
       */
      public void serialize(Encoder encoder, JGOSwipeBoxModel value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         // Wrapped in StructureEncoder just as deserialize wraps its decoder; every write below
         // goes through output.
         StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
         JGOSwipeBoxModel.Companion companion = JGOSwipeBoxModel.Companion;
         // The base elements are written first with this class's descriptor, so their indices 0 to
         // 54 line up with the layout built in the static block.
         JGOAbstractBoxModel.writeSelf(value, output, descriptor);
         // A null handler is left out unless the encoder asks for defaults. Example: with only
         // swipeRightActionHandler set and defaults off, element 56 is written and element 55 is
         // skipped. Decoding that output leaves bit 23 of seen2 clear, and the constructor sets
         // swipeLeftActionHandler to null, which matches the value that was written.
         if (output.shouldEncodeDefaults(descriptor) || value.swipeLeftActionHandler != null) {
            output.encodeNullableSerializableElement(descriptor, 55, ActionModelSerializer.instance, value.swipeLeftActionHandler);
         }

         // Same rule for element 56. The two tests are independent, so one handler can be written
         // while the other is skipped.
         if (output.shouldEncodeDefaults(descriptor) || value.swipeRightActionHandler != null) {
            output.encodeNullableSerializableElement(descriptor, 56, ActionModelSerializer.instance, value.swipeRightActionHandler);
         }

         // Pairs with the beginStructure call at the top of this method.
         output.endStructure(descriptor);
      }

      /**
       * Untyped entry point from the serializer interface; a value of any other type fails the
       * cast with ClassCastException before anything is written.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (JGOSwipeBoxModel)value);
      }

      /**
       * Private, so INSTANCE remains the only instance.
       */
      private $serializer() {
      }
   }
}
