/*
 * Defines a serializable text box model and the kotlinx.serialization serializer that reads and
 * writes it as a structure of 68 named elements. The model adds thirteen text-related ValueModel
 * properties to those it inherits from JGOAbstractBoxModel. Decoding walks the element indices the
 * decoder returns, keeps each value in a local and sets a matching bit in three int masks, then
 * hands values and masks to the constructor, which keeps a text property only when its bit is set.
 * Encoding hands the inherited properties to JGOAbstractBoxModel.writeSelf, then writes indices 55
 * to 67 in order. The descriptor, the childSerializers array and the switch labels share one index
 * numbering, so a property added or moved must change in all of them together.
 */
package com.calreren.sdk.network.models;

import app.serialization.ActionModel;
import app.serialization.ActionModelSerializer;
import app.serialization.BoxTypeSerializer;
import app.serialization.ValueModel;
import app.serialization.ValueModelSerializer;

import com.calreren.sdk.box.params.JGOBoxType;

import java.util.List;

import structure.StructureDecoder;
import structure.StructureEncoder;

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

/**
 * The class is final and every field it declares is final, so its own text properties cannot be
 * reassigned after construction; a changed value needs a new instance.
 */
@Serializable
public final class JGOTextBoxModel extends JGOAbstractBoxModel {

   // Cached serializers by element index; only the children list (index 54) needs one.
   public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, new d_2(JGOAbstractBoxModel.Companion.serializer(), 0), null,
         null, null, null, null, null, null, null, null, null, null, null, null};
   /**
    * The thirteen properties from here to maxLength take descriptor indices 55 to 67 in
    * declaration order, text at 55 and maxLength at 67. Each holds null whenever its seen bit was
    * clear when the constructor ran.
    */
   public final ValueModel text;
   public final ValueModel textIndent;
   public final ValueModel textAlign;
   public final ValueModel textTransform;
   public final ValueModel textDecoration;
   public final ValueModel markup;
   public final ValueModel lineHeight;
   public final ValueModel letterSpacing;
   public final ValueModel textShadowX;
   public final ValueModel textShadowY;
   public final ValueModel textShadowRadius;
   public final ValueModel textShadowColor;
   public final ValueModel maxLength;
   /**
    * Single companion instance whose serializer() returns the $serializer singleton, letting Java
    * code reach the same serializer as Kotlin callers.
    */
   public static final JGOTextBoxModel.Companion Companion = new JGOTextBoxModel.Companion();
   /** The serializer of this class, for Kotlin callers (X.serializer()). */
   public static KSerializer<JGOTextBoxModel> serializer() {
      // Companion.serializer() is declared with a raw KSerializer return type, so the cast only
      // restores the generic type; it returns $serializer.INSTANCE, no new object.
      return (KSerializer<JGOTextBoxModel>) Companion.serializer();
   }

   // seen1..seen3 hold one bit per element index; a cleared bit leaves the property null.
   public JGOTextBoxModel(int seen1, int seen2, int seen3, JGOBoxType type, String boxId, String name, ValueModel accessibilityLabel, ValueModel visible, ValueModel opacity, ValueModel pressConfirmation, ValueModel pressConfirmationMessage, ValueModel pressConfirmationNoLabel, ValueModel pressConfirmationYesLabel, ValueModel bgColor, ValueModel fgColor, ValueModel blur, ValueModel scrollX, ValueModel scrollY, ValueModel pressable, ValueModel scrollable, ValueModel scrollDirection, ValueModel top, ValueModel left, ValueModel width, ValueModel height, ValueModel paddingLeft, ValueModel paddingRight, ValueModel paddingTop, ValueModel paddingBottom, ValueModel marginLeft, ValueModel marginRight, ValueModel marginTop, ValueModel marginBottom, ValueModel grow, ValueModel alignSelf, ValueModel columnSpan, ValueModel rowSpan, ValueModel borderLeft, ValueModel borderTop, ValueModel borderRight, ValueModel borderBottom, ValueModel borderColorLeft, ValueModel borderColorTop, ValueModel borderColorRight, ValueModel borderColorBottom, ValueModel roundedCornerTopLeft, ValueModel roundedCornerTopRight, ValueModel roundedCornerBottomLeft, ValueModel roundedCornerBottomRight, ValueModel elevation, ActionModel pressHandler, ActionModel secondaryPressHandler, ValueModel fontSize, ValueModel fontFamily, ValueModel fontWeight, ValueModel fontStyle, ValueModel fontVariant, List children, ValueModel text, ValueModel textIndent, ValueModel textAlign, ValueModel textTransform, ValueModel textDecoration, ValueModel markup, ValueModel lineHeight, ValueModel letterSpacing, ValueModel textShadowX, ValueModel textShadowY, ValueModel textShadowRadius, ValueModel textShadowColor, ValueModel maxLength) {
      // Every inherited value, children included, goes to the base constructor together with seen1
      // and seen2. seen3 is not passed on because its only used bits, 0 to 3, belong to indices 64
      // to 67, all of which are declared in this class.
      super(seen1, seen2, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
      // One local is reused for all thirteen assignments; each block either clears it or copies
      // the matching argument before it is stored.
      ValueModel fieldValue;
      // An element at index k is tracked in mask number k / 32 + 1 at bit k % 32. text is index
      // 55: 55 / 32 = 1 selects seen2 and 55 % 32 = 23 gives 1 << 23 = 8388608. A clear bit stores
      // null even if a non-null argument was passed.
      if ((seen2 & 8388608) == 0) {
         fieldValue = null;
      } else {
         fieldValue = text;
      }

      this.text = fieldValue;
      // textIndent, index 56, is bit 24 of seen2, 1 << 24 = 16777216; the following blocks step
      // one bit higher per index.
      if ((seen2 & 16777216) == 0) {
         fieldValue = null;
      } else {
         fieldValue = textIndent;
      }

      this.textIndent = fieldValue;
      if ((seen2 & 33554432) == 0) {
         fieldValue = null;
      } else {
         fieldValue = textAlign;
      }

      this.textAlign = fieldValue;
      if ((seen2 & 67108864) == 0) {
         fieldValue = null;
      } else {
         fieldValue = textTransform;
      }

      this.textTransform = fieldValue;
      if ((seen2 & 134217728) == 0) {
         fieldValue = null;
      } else {
         fieldValue = textDecoration;
      }

      this.textDecoration = fieldValue;
      // markup, index 60, is bit 28 of seen2, 1 << 28 = 268435456.
      if ((seen2 & 268435456) == 0) {
         fieldValue = null;
      } else {
         fieldValue = markup;
      }

      this.markup = fieldValue;
      if ((seen2 & 536870912) == 0) {
         fieldValue = null;
      } else {
         fieldValue = lineHeight;
      }

      this.lineHeight = fieldValue;
      if ((seen2 & 1073741824) == 0) {
         fieldValue = null;
      } else {
         fieldValue = letterSpacing;
      }

      this.letterSpacing = fieldValue;
      // Integer.MIN_VALUE is 1 << 31, the top bit of seen2, which belongs to index 63 = 32 + 31,
      // the last index seen2 can track.
      if ((seen2 & Integer.MIN_VALUE) == 0) {
         fieldValue = null;
      } else {
         fieldValue = textShadowX;
      }

      this.textShadowX = fieldValue;
      // Index 64 no longer fits in seen2, so textShadowY starts seen3 at bit 0; textShadowRadius,
      // textShadowColor and maxLength follow at bits 1, 2 and 3.
      if ((seen3 & 1) == 0) {
         fieldValue = null;
      } else {
         fieldValue = textShadowY;
      }

      this.textShadowY = fieldValue;
      if ((seen3 & 2) == 0) {
         fieldValue = null;
      } else {
         fieldValue = textShadowRadius;
      }

      this.textShadowRadius = fieldValue;
      if ((seen3 & 4) == 0) {
         fieldValue = null;
      } else {
         fieldValue = textShadowColor;
      }

      this.textShadowColor = fieldValue;
      // maxLength, index 67, is bit 67 - 64 = 3 of seen3, value 8; higher bits of seen3 are never
      // read here.
      if ((seen3 & 8) == 0) {
         fieldValue = null;
      } else {
         fieldValue = maxLength;
      }

      this.maxLength = fieldValue;
   }

   /**
    * Holder for the static serializer() entry point; it creates no state of its own.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the shared singleton, so every caller gets the same serializer and the same
         // descriptor object.
         return JGOTextBoxModel.$serializer.INSTANCE;
      }
   }

   /**
    * Serializer for JGOTextBoxModel. It has no mutable fields, and all its state is the static
    * INSTANCE and descriptor set up when the class is initialized.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      /**
       * Created before the static block below runs, which matters because the descriptor is built
       * with this instance as an argument.
       */
      public static final $serializer INSTANCE = new $serializer();
      /**
       * Assigned only in the static block at the end of this class and read through
       * getDescriptor().
       */
      private static final PluginGeneratedSerialDescriptor descriptor;

      /**
       * Private so that INSTANCE is the only instance.
       */
      private $serializer() {
      }

      /**
       * Returns one serializer per element in descriptor index order, 68 entries, so position k
       * must match the element named at index k in the static block.
       */
      @Override
      public KSerializer[] childSerializers() {
         // Reading the outer class's static array gives index 54 the same list serializer object
         // that deserialize uses for children, instead of a second one.
         KSerializer[] fieldSerializers = JGOTextBoxModel.childSerializers;
         // type at index 0 and children at index 54 are the only entries not passed through
         // i_2.s0; they are also the only two elements that deserialize reads with composite.q
         // rather than composite.y.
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
               i_2.s0(ActionModelSerializer.instance), i_2.s0(ActionModelSerializer.instance),
               i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
               fieldSerializers[54],
               i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
               i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
               i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE), i_2.s0(ValueModelSerializer.INSTANCE),
               i_2.s0(ValueModelSerializer.INSTANCE)};
      }

      /**
       * Part of the GeneratedSerializer contract; the value comes from e7.b_2.h and is not built
       * here.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return e7.b_2.h;
      }

      /**
       * Returns the descriptor built once in the static block, so serialize and deserialize use
       * the same element names and indices.
       */
      @Override
      public SerialDescriptor getDescriptor() {
         return JGOTextBoxModel.$serializer.descriptor;
      }

      /**
       * Writes one instance. Its output can be read back by deserialize below, which yields null
       * for any text property that was left out.
       */
      public void serialize(Encoder encoder, JGOTextBoxModel value) {
         // The descriptor is fetched once and passed to every later call, so each index written
         // refers to the same element table.
         SerialDescriptor descriptor = this.getDescriptor();
         // Every write below goes through this wrapper around the structure the encoder opens for
         // the descriptor.
         StructureEncoder composite = new StructureEncoder(encoder.beginStructure(descriptor));
         // writeSelf on the base class receives the same wrapper and descriptor and runs before
         // any of the indices 55 to 67 are considered, so the inherited properties are handled
         // first.
         JGOAbstractBoxModel.writeSelf(value, composite, descriptor);
         // A property is written when composite.E(descriptor) returns true or when the property is
         // non-null. When E returns false, a null property is left out, its seen bit stays clear
         // on decoding, and the constructor restores null.
         if (composite.E(descriptor) || value.text != null) {
            // Each write passes the element index explicitly, so the numbers 55 to 67 here must
            // match the names added at those positions in the static block.
            composite.t(descriptor, 55, ValueModelSerializer.INSTANCE, value.text);
         }

         if (composite.E(descriptor) || value.textIndent != null) {
            composite.t(descriptor, 56, ValueModelSerializer.INSTANCE, value.textIndent);
         }

         if (composite.E(descriptor) || value.textAlign != null) {
            composite.t(descriptor, 57, ValueModelSerializer.INSTANCE, value.textAlign);
         }

         if (composite.E(descriptor) || value.textTransform != null) {
            composite.t(descriptor, 58, ValueModelSerializer.INSTANCE, value.textTransform);
         }

         if (composite.E(descriptor) || value.textDecoration != null) {
            composite.t(descriptor, 59, ValueModelSerializer.INSTANCE, value.textDecoration);
         }

         if (composite.E(descriptor) || value.markup != null) {
            composite.t(descriptor, 60, ValueModelSerializer.INSTANCE, value.markup);
         }

         if (composite.E(descriptor) || value.lineHeight != null) {
            composite.t(descriptor, 61, ValueModelSerializer.INSTANCE, value.lineHeight);
         }

         if (composite.E(descriptor) || value.letterSpacing != null) {
            composite.t(descriptor, 62, ValueModelSerializer.INSTANCE, value.letterSpacing);
         }

         // textShadowX is index 63, the last element tracked in seen2 on the decoding side; the
         // remaining four land in seen3.
         if (composite.E(descriptor) || value.textShadowX != null) {
            composite.t(descriptor, 63, ValueModelSerializer.INSTANCE, value.textShadowX);
         }

         if (composite.E(descriptor) || value.textShadowY != null) {
            composite.t(descriptor, 64, ValueModelSerializer.INSTANCE, value.textShadowY);
         }

         if (composite.E(descriptor) || value.textShadowRadius != null) {
            composite.t(descriptor, 65, ValueModelSerializer.INSTANCE, value.textShadowRadius);
         }

         if (composite.E(descriptor) || value.textShadowColor != null) {
            composite.t(descriptor, 66, ValueModelSerializer.INSTANCE, value.textShadowColor);
         }

         // maxLength at 67 is the last element; the descriptor was created with a count of 68,
         // covering indices 0 to 67.
         if (composite.E(descriptor) || value.maxLength != null) {
            composite.t(descriptor, 67, ValueModelSerializer.INSTANCE, value.maxLength);
         }

         // Runs after all thirteen checks with the same descriptor, matching the final call on the
         // decoding wrapper in deserialize.
         composite.a(descriptor);
      }

      /**
       * Reads one instance by looping over element indices until the decoder reports the end, then
       * builds the model through the seen-mask constructor.
       */
      @Override
      public JGOTextBoxModel deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         StructureDecoder composite = new StructureDecoder(decoder.beginStructure(descriptor));
         // Taken from the outer class once so the children case below uses the same list
         // serializer as childSerializers().
         KSerializer[] fieldSerializers = JGOTextBoxModel.childSerializers;
         composite.x();
         // Every value starts as null and every mask starts at zero, so an element missing from
         // the input leaves both its local null and its bit clear, and the constructor then stores
         // null for it.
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
         ValueModel text = null;
         ValueModel textIndent = null;
         ValueModel textAlign = null;
         ValueModel textTransform = null;
         ValueModel textDecoration = null;
         ValueModel markup = null;
         ValueModel lineHeight = null;
         ValueModel letterSpacing = null;
         ValueModel textShadowX = null;
         ValueModel textShadowY = null;
         ValueModel textShadowRadius = null;
         ValueModel textShadowColor = null;
         ValueModel maxLength = null;
         // seen1 covers indices 0 to 31, seen2 covers 32 to 63 and seen3 covers 64 to 67. For
         // example, reading only text (55) and maxLength (67) leaves seen1 = 0, seen2 = 8388608
         // and seen3 = 8.
         int seen1 = 0;
         int seen2 = 0;
         int seen3 = 0;
         // The loop continues until the decoder returns -1; each pass handles exactly one element
         // index.
         boolean readMore = true;

         while(readMore) {
            // Elements are handled in whatever order the decoder returns their indices, since
            // every case only fills its own local and bit.
            int index = composite.w(descriptor);
            switch (index) {
               // -1 is the only value that ends the loop without throwing.
               case -1:
                  readMore = false;
                  break;
               case 0:
                  // The current local is passed back into each read, so if an index appears twice
                  // the second read receives the value from the first, and the bit is simply set
                  // again.
                  type = (JGOBoxType)composite.q(descriptor, 0, BoxTypeSerializer.INSTANCE, type);
                  seen1 |= 1;
                  break;
               case 1:
                  // boxId and name are Strings read with StringSerializer, matching the wrapped
                  // StringSerializer entries at positions 1 and 2 of childSerializers().
                  boxId = (String)composite.y(descriptor, 1, StringSerializer.INSTANCE, boxId);
                  seen1 |= 2;
                  break;
               case 2:
                  name = (String)composite.y(descriptor, 2, StringSerializer.INSTANCE, name);
                  seen1 |= 4;
                  break;
               case 3:
                  accessibilityLabel = (ValueModel)composite.y(descriptor, 3, ValueModelSerializer.INSTANCE, accessibilityLabel);
                  seen1 |= 8;
                  break;
               case 4:
                  visible = (ValueModel)composite.y(descriptor, 4, ValueModelSerializer.INSTANCE, visible);
                  seen1 |= 16;
                  break;
               case 5:
                  opacity = (ValueModel)composite.y(descriptor, 5, ValueModelSerializer.INSTANCE, opacity);
                  seen1 |= 32;
                  break;
               case 6:
                  pressConfirmation = (ValueModel)composite.y(descriptor, 6, ValueModelSerializer.INSTANCE, pressConfirmation);
                  seen1 |= 64;
                  break;
               case 7:
                  pressConfirmationMessage = (ValueModel)composite.y(descriptor, 7, ValueModelSerializer.INSTANCE, pressConfirmationMessage);
                  seen1 |= 128;
                  break;
               case 8:
                  pressConfirmationNoLabel = (ValueModel)composite.y(descriptor, 8, ValueModelSerializer.INSTANCE, pressConfirmationNoLabel);
                  seen1 |= 256;
                  break;
               case 9:
                  pressConfirmationYesLabel = (ValueModel)composite.y(descriptor, 9, ValueModelSerializer.INSTANCE, pressConfirmationYesLabel);
                  seen1 |= 512;
                  break;
               case 10:
                  bgColor = (ValueModel)composite.y(descriptor, 10, ValueModelSerializer.INSTANCE, bgColor);
                  seen1 |= 1024;
                  break;
               case 11:
                  fgColor = (ValueModel)composite.y(descriptor, 11, ValueModelSerializer.INSTANCE, fgColor);
                  seen1 |= 2048;
                  break;
               case 12:
                  blur = (ValueModel)composite.y(descriptor, 12, ValueModelSerializer.INSTANCE, blur);
                  seen1 |= 4096;
                  break;
               case 13:
                  scrollX = (ValueModel)composite.y(descriptor, 13, ValueModelSerializer.INSTANCE, scrollX);
                  seen1 |= 8192;
                  break;
               case 14:
                  scrollY = (ValueModel)composite.y(descriptor, 14, ValueModelSerializer.INSTANCE, scrollY);
                  seen1 |= 16384;
                  break;
               case 15:
                  pressable = (ValueModel)composite.y(descriptor, 15, ValueModelSerializer.INSTANCE, pressable);
                  seen1 |= 32768;
                  break;
               case 16:
                  scrollable = (ValueModel)composite.y(descriptor, 16, ValueModelSerializer.INSTANCE, scrollable);
                  seen1 |= 65536;
                  break;
               case 17:
                  scrollDirection = (ValueModel)composite.y(descriptor, 17, ValueModelSerializer.INSTANCE, scrollDirection);
                  seen1 |= 131072;
                  break;
               case 18:
                  top = (ValueModel)composite.y(descriptor, 18, ValueModelSerializer.INSTANCE, top);
                  seen1 |= 262144;
                  break;
               case 19:
                  left = (ValueModel)composite.y(descriptor, 19, ValueModelSerializer.INSTANCE, left);
                  seen1 |= 524288;
                  break;
               case 20:
                  width = (ValueModel)composite.y(descriptor, 20, ValueModelSerializer.INSTANCE, width);
                  seen1 |= 1048576;
                  break;
               case 21:
                  height = (ValueModel)composite.y(descriptor, 21, ValueModelSerializer.INSTANCE, height);
                  seen1 |= 2097152;
                  break;
               case 22:
                  paddingLeft = (ValueModel)composite.y(descriptor, 22, ValueModelSerializer.INSTANCE, paddingLeft);
                  seen1 |= 4194304;
                  break;
               case 23:
                  paddingRight = (ValueModel)composite.y(descriptor, 23, ValueModelSerializer.INSTANCE, paddingRight);
                  seen1 |= 8388608;
                  break;
               case 24:
                  paddingTop = (ValueModel)composite.y(descriptor, 24, ValueModelSerializer.INSTANCE, paddingTop);
                  seen1 |= 16777216;
                  break;
               case 25:
                  paddingBottom = (ValueModel)composite.y(descriptor, 25, ValueModelSerializer.INSTANCE, paddingBottom);
                  seen1 |= 33554432;
                  break;
               case 26:
                  marginLeft = (ValueModel)composite.y(descriptor, 26, ValueModelSerializer.INSTANCE, marginLeft);
                  seen1 |= 67108864;
                  break;
               case 27:
                  marginRight = (ValueModel)composite.y(descriptor, 27, ValueModelSerializer.INSTANCE, marginRight);
                  seen1 |= 134217728;
                  break;
               case 28:
                  marginTop = (ValueModel)composite.y(descriptor, 28, ValueModelSerializer.INSTANCE, marginTop);
                  seen1 |= 268435456;
                  break;
               case 29:
                  marginBottom = (ValueModel)composite.y(descriptor, 29, ValueModelSerializer.INSTANCE, marginBottom);
                  seen1 |= 536870912;
                  break;
               case 30:
                  grow = (ValueModel)composite.y(descriptor, 30, ValueModelSerializer.INSTANCE, grow);
                  seen1 |= 1073741824;
                  break;
               // alignSelf, index 31, takes the top bit of seen1, Integer.MIN_VALUE, the last
               // index seen1 can hold.
               case 31:
                  alignSelf = (ValueModel)composite.y(descriptor, 31, ValueModelSerializer.INSTANCE, alignSelf);
                  seen1 |= Integer.MIN_VALUE;
                  break;
               // Index 32 begins seen2 at bit 0; from here the bit for index k is 1 << (k - 32).
               case 32:
                  columnSpan = (ValueModel)composite.y(descriptor, 32, ValueModelSerializer.INSTANCE, columnSpan);
                  seen2 |= 1;
                  break;
               case 33:
                  rowSpan = (ValueModel)composite.y(descriptor, 33, ValueModelSerializer.INSTANCE, rowSpan);
                  seen2 |= 2;
                  break;
               case 34:
                  borderLeft = (ValueModel)composite.y(descriptor, 34, ValueModelSerializer.INSTANCE, borderLeft);
                  seen2 |= 4;
                  break;
               case 35:
                  borderTop = (ValueModel)composite.y(descriptor, 35, ValueModelSerializer.INSTANCE, borderTop);
                  seen2 |= 8;
                  break;
               case 36:
                  borderRight = (ValueModel)composite.y(descriptor, 36, ValueModelSerializer.INSTANCE, borderRight);
                  seen2 |= 16;
                  break;
               case 37:
                  borderBottom = (ValueModel)composite.y(descriptor, 37, ValueModelSerializer.INSTANCE, borderBottom);
                  seen2 |= 32;
                  break;
               case 38:
                  borderColorLeft = (ValueModel)composite.y(descriptor, 38, ValueModelSerializer.INSTANCE, borderColorLeft);
                  seen2 |= 64;
                  break;
               case 39:
                  borderColorTop = (ValueModel)composite.y(descriptor, 39, ValueModelSerializer.INSTANCE, borderColorTop);
                  seen2 |= 128;
                  break;
               case 40:
                  borderColorRight = (ValueModel)composite.y(descriptor, 40, ValueModelSerializer.INSTANCE, borderColorRight);
                  seen2 |= 256;
                  break;
               case 41:
                  borderColorBottom = (ValueModel)composite.y(descriptor, 41, ValueModelSerializer.INSTANCE, borderColorBottom);
                  seen2 |= 512;
                  break;
               case 42:
                  roundedCornerTopLeft = (ValueModel)composite.y(descriptor, 42, ValueModelSerializer.INSTANCE, roundedCornerTopLeft);
                  seen2 |= 1024;
                  break;
               case 43:
                  roundedCornerTopRight = (ValueModel)composite.y(descriptor, 43, ValueModelSerializer.INSTANCE, roundedCornerTopRight);
                  seen2 |= 2048;
                  break;
               case 44:
                  roundedCornerBottomLeft = (ValueModel)composite.y(descriptor, 44, ValueModelSerializer.INSTANCE, roundedCornerBottomLeft);
                  seen2 |= 4096;
                  break;
               case 45:
                  roundedCornerBottomRight = (ValueModel)composite.y(descriptor, 45, ValueModelSerializer.INSTANCE, roundedCornerBottomRight);
                  seen2 |= 8192;
                  break;
               case 46:
                  elevation = (ValueModel)composite.y(descriptor, 46, ValueModelSerializer.INSTANCE, elevation);
                  seen2 |= 16384;
                  break;
               case 47:
                  // pressHandler and secondaryPressHandler, indices 47 and 48, are the only
                  // elements read with ActionModelSerializer rather than ValueModelSerializer.
                  pressHandler = (ActionModel)composite.y(descriptor, 47, ActionModelSerializer.instance, pressHandler);
                  seen2 |= 32768;
                  break;
               case 48:
                  secondaryPressHandler = (ActionModel)composite.y(descriptor, 48, ActionModelSerializer.instance, secondaryPressHandler);
                  seen2 |= 65536;
                  break;
               case 49:
                  fontSize = (ValueModel)composite.y(descriptor, 49, ValueModelSerializer.INSTANCE, fontSize);
                  seen2 |= 131072;
                  break;
               case 50:
                  fontFamily = (ValueModel)composite.y(descriptor, 50, ValueModelSerializer.INSTANCE, fontFamily);
                  seen2 |= 262144;
                  break;
               case 51:
                  fontWeight = (ValueModel)composite.y(descriptor, 51, ValueModelSerializer.INSTANCE, fontWeight);
                  seen2 |= 524288;
                  break;
               case 52:
                  fontStyle = (ValueModel)composite.y(descriptor, 52, ValueModelSerializer.INSTANCE, fontStyle);
                  seen2 |= 1048576;
                  break;
               case 53:
                  fontVariant = (ValueModel)composite.y(descriptor, 53, ValueModelSerializer.INSTANCE, fontVariant);
                  seen2 |= 2097152;
                  break;
               case 54:
                  // children is read through the list serializer stored at position 54 of the
                  // shared array; its bit is 1 << (54 - 32) = 4194304.
                  children = (List)composite.q(descriptor, 54, fieldSerializers[54], children);
                  seen2 |= 4194304;
                  break;
               case 55:
                  // text is the first element declared by this class; its bit 8388608 is the same
                  // one the constructor tests before storing text.
                  text = (ValueModel)composite.y(descriptor, 55, ValueModelSerializer.INSTANCE, text);
                  seen2 |= 8388608;
                  break;
               case 56:
                  textIndent = (ValueModel)composite.y(descriptor, 56, ValueModelSerializer.INSTANCE, textIndent);
                  seen2 |= 16777216;
                  break;
               case 57:
                  textAlign = (ValueModel)composite.y(descriptor, 57, ValueModelSerializer.INSTANCE, textAlign);
                  seen2 |= 33554432;
                  break;
               case 58:
                  textTransform = (ValueModel)composite.y(descriptor, 58, ValueModelSerializer.INSTANCE, textTransform);
                  seen2 |= 67108864;
                  break;
               case 59:
                  textDecoration = (ValueModel)composite.y(descriptor, 59, ValueModelSerializer.INSTANCE, textDecoration);
                  seen2 |= 134217728;
                  break;
               case 60:
                  markup = (ValueModel)composite.y(descriptor, 60, ValueModelSerializer.INSTANCE, markup);
                  seen2 |= 268435456;
                  break;
               case 61:
                  lineHeight = (ValueModel)composite.y(descriptor, 61, ValueModelSerializer.INSTANCE, lineHeight);
                  seen2 |= 536870912;
                  break;
               case 62:
                  letterSpacing = (ValueModel)composite.y(descriptor, 62, ValueModelSerializer.INSTANCE, letterSpacing);
                  seen2 |= 1073741824;
                  break;
               case 63:
                  textShadowX = (ValueModel)composite.y(descriptor, 63, ValueModelSerializer.INSTANCE, textShadowX);
                  // Index 63 sets the top bit of seen2, the same Integer.MIN_VALUE test the
                  // constructor applies to textShadowX.
                  seen2 |= Integer.MIN_VALUE;
                  break;
               case 64:
                  textShadowY = (ValueModel)composite.y(descriptor, 64, ValueModelSerializer.INSTANCE, textShadowY);
                  // Index 64 moves to seen3 at bit 0, the mask only this class's constructor
                  // reads.
                  seen3 |= 1;
                  break;
               case 65:
                  textShadowRadius = (ValueModel)composite.y(descriptor, 65, ValueModelSerializer.INSTANCE, textShadowRadius);
                  seen3 |= 2;
                  break;
               case 66:
                  textShadowColor = (ValueModel)composite.y(descriptor, 66, ValueModelSerializer.INSTANCE, textShadowColor);
                  seen3 |= 4;
                  break;
               case 67:
                  maxLength = (ValueModel)composite.y(descriptor, 67, ValueModelSerializer.INSTANCE, maxLength);
                  // maxLength sets bit 3 of seen3 (value 8), which the constructor tests before
                  // storing maxLength.
                  seen3 |= 8;
                  break;
               default:
                  // Any index other than -1 and 0 to 67 ends decoding with UnknownFieldException
                  // carrying that index, so no model is built from such input.
                  throw new UnknownFieldException(index);
            }
         }

         // Called once after the loop has ended, with the same descriptor that began the
         // structure.
         composite.a(descriptor);
         // All 68 locals and the three masks go to the public constructor in descriptor order; the
         // masks decide which of them are kept.
         return new JGOTextBoxModel(seen1, seen2, seen3, type, boxId, name, accessibilityLabel, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, columnSpan, rowSpan, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, elevation, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, text, textIndent, textAlign, textTransform, textDecoration, markup, lineHeight, letterSpacing, textShadowX, textShadowY, textShadowRadius, textShadowColor, maxLength);
      }

      /**
       * Untyped bridge required by the serializer interface; it casts and delegates, so passing an
       * object that is not a JGOTextBoxModel fails with ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object object) {
          serialize(encoder, (JGOTextBoxModel)object);
      }

      static {
         // The descriptor is built with INSTANCE as an argument, which relies on INSTANCE being
         // assigned already; that holds because its initializer appears earlier in the class and
         // Java runs static initializers in textual order. The count 68 must equal the number of
         // addElement calls below.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOTextBoxModel", INSTANCE, 68);
         // Elements are added in index order, so type becomes index 0 and each later call takes
         // the next index; the true flag is passed for all 68 names.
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
         serialDescriptor.addElement("pressHandler", true);
         serialDescriptor.addElement("secondaryPressHandler", true);
         serialDescriptor.addElement("fontSize", true);
         serialDescriptor.addElement("fontFamily", true);
         serialDescriptor.addElement("fontWeight", true);
         serialDescriptor.addElement("fontStyle", true);
         serialDescriptor.addElement("fontVariant", true);
         // children is index 54, the one position the static childSerializers array fills.
         serialDescriptor.addElement("children", true);
         // text becomes index 55, the first of the thirteen names that serialize writes explicitly
         // after writeSelf.
         serialDescriptor.addElement("text", true);
         serialDescriptor.addElement("textIndent", true);
         serialDescriptor.addElement("textAlign", true);
         serialDescriptor.addElement("textTransform", true);
         serialDescriptor.addElement("textDecoration", true);
         serialDescriptor.addElement("markup", true);
         serialDescriptor.addElement("lineHeight", true);
         serialDescriptor.addElement("letterSpacing", true);
         serialDescriptor.addElement("textShadowX", true);
         serialDescriptor.addElement("textShadowY", true);
         serialDescriptor.addElement("textShadowRadius", true);
         serialDescriptor.addElement("textShadowColor", true);
         // maxLength becomes index 67, the last valid index; any larger index reaching deserialize
         // throws UnknownFieldException.
         serialDescriptor.addElement("maxLength", true);
         // Stores the finished descriptor in the static field that getDescriptor() returns.
         descriptor = serialDescriptor;
      }
   }
}
