/*
 * Resolves a box's foreground colour as a SizeSpec of BuiltinMode type. measure first tries the
 * box and, depth first, its descendants through findColor. It then tries the parent box's
 * resolveFgColor and finally the box's theme, stopping at the first non-null result.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.BuiltinMode;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.ColorParser;
import com.calreren.sdk.util.HexColor;
import runtime.ParameterChecks;

import java.util.Iterator;

public final class ColorResolver implements SizeSpec {
   public static final ColorResolver INSTANCE = new ColorResolver();

   // Uses the box's own foreground colour unless it is blank or "inherited", else the first one found among its children.
   public static HexColor findColor(Box box, ParseStack context) {
      String fgColorStr = (String)box.attributes.fgColor.evaluate(context);
      if (fgColorStr != null && !kotlin.text.o_2.w2(fgColorStr) && !kotlin.text.o_2.u2(fgColorStr, "inherited", true)) {
         HexColor.Companion.getClass();
         return ColorParser.parse(fgColorStr);
      } else {
         // Children are searched recursively in iteration order, so the first child's whole
         // subtree is checked before the second child; null means no box in the subtree had a
         // usable colour.
         Iterator iterator = box.getChildren().iterator();

         while(iterator.hasNext()) {
            Box child = (Box)iterator.next();
            HexColor childColor = findColor(child, context);
            if (childColor != null) {
               return childColor;
            }
         }

         return null;
      }
   }

   @Override
   public final ParamType getType() {
      return BuiltinMode.INSTANCE;
   }

   @Override
   public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack context) {
      Box box = (Box)node;
      ParameterChecks.checkNotNull(box, "box");
      ParameterChecks.checkNotNull(attr, "attr");
      HexColor color = findColor(box, context);
      if (color == null) {
         // A parent is consulted only when it is a Box with non-null attributes; any other parent
         // skips straight to the theme.
         BoxMeasurer parent = box.parent;
         Box parentBox;
         if (parent instanceof Box) {
            parentBox = (Box)parent;
         } else {
            parentBox = null;
         }

         BackgroundAttributes parentStyle;
         if (parentBox != null && (parentStyle = parentBox.attributes) != null) {
            color = parentStyle.resolveFgColor(context);
         } else {
            color = null;
         }

         if (color == null) {
            // Last fallback, used only when both the subtree search and the parent gave null.
            color = box.getTheme(context);
         }
      }

      return color;
   }
}
