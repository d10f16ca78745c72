/*
 * SizeSpec of type RightType whose measured value is the box's evaluated width, unchanged,
 * mirroring EndFloatResolver, which returns height.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.RightType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;
import runtime.ParameterChecks;

public final class StartFloatResolver implements SizeSpec {
   public static final StartFloatResolver INSTANCE = new StartFloatResolver();

   @Override
   public final ParamType getType() {
      return RightType.INSTANCE;
   }

   @Override
   public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack context) {
      Box box = (Box)node;
      ParameterChecks.checkNotNull(box, "box");
      ParameterChecks.checkNotNull(attr, "attr");
      // The Float cast needs the width to evaluate to a Float or null, and a null width is
      // returned as null.
      return (Float)box.boundsAttrs.width.evaluate(context);
   }
}
