/*
 * Measures an annulus box's outer diameter as twice the sum of its evaluated radius and thickness,
 * returned as a float.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.AutoType;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;
import runtime.ParameterChecks;

public final class DiameterResolver implements SizeSpec {
   public static final DiameterResolver INSTANCE = new DiameterResolver();

   @Override
   public final ParamType getType() {
      return AutoType.instance;
   }

   @Override
   public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack context) {
      Box box = (Box)node;
      ParameterChecks.checkNotNull(box, "box");
      ParameterChecks.checkNotNull(attr, "attr");
      // Only AnnulusBox nodes work here, and other boxes throw ClassCastException. Example: radius
      // 11 and thickness 5 give 2 × 16 = 32f.
      AnnulusBox annulus = (AnnulusBox)box;
      double radius = ((Number)annulus.radius.evaluate(context)).doubleValue();
      double thickness = ((Number)annulus.thickness.evaluate(context)).doubleValue();
      return (float)(2 * (radius + thickness));
   }
}
