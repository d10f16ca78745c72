/*
 * SizeSpec of type BottomPosition whose measured value is the box's evaluated height, unchanged.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.BottomPosition;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;
import runtime.ParameterChecks;

public final class EndFloatResolver implements SizeSpec {
   public static final EndFloatResolver INSTANCE = new EndFloatResolver();

   @Override
   public final ParamType getType() {
      return BottomPosition.INSTANCE;
   }

   @Override
   public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack context) {
      Box box = (Box)node;
      ParameterChecks.checkNotNull(box, "box");
      ParameterChecks.checkNotNull(attr, "attr");
      // Unlike HalfFloatResolver's Number conversion, this Float cast needs the height to evaluate
      // to a Float or null, and a null height is returned as is.
      return (Float)box.boundsAttrs.height.evaluate(context);
   }
}
