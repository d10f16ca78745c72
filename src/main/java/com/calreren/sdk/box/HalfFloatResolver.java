/*
 * SizeSpec of MiddleType.MIDDLE whose value is half the box's evaluated height.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.MiddleType;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;
import runtime.ParameterChecks;

public final class HalfFloatResolver implements SizeSpec {
   public static final HalfFloatResolver INSTANCE = new HalfFloatResolver();

   @Override
   public final ParamType getType() {
      return MiddleType.MIDDLE;
   }

   @Override
   public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack context) {
      Box box = (Box)node;
      ParameterChecks.checkNotNull(box, "box");
      ParameterChecks.checkNotNull(attr, "attr");
      // Any Number height works through floatValue. For example, a height of 40 gives 20f, and an
      // odd integer such as 41 gives 20.5f because the division is done in float.
      return ((Number)box.boundsAttrs.height.evaluate(context)).floatValue() / 2;
   }
}
