/*
 * Table indexed by JGOVariableSource ordinal that numbers NONE, SERVER, CONTENT and ENV 1 to 4 in
 * that order; any other source keeps 0.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.monitor.JGOVariableSource;

public abstract class VariableSourceSwitchMap {
   public static final int[] $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource;

   static {
      int[] ordinals = new int[JGOVariableSource.values().length];
      // Each entry has its own try, so a constant missing at run time leaves only its own slot at
      // 0.
      try {
         ordinals[JGOVariableSource.NONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[JGOVariableSource.SERVER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[JGOVariableSource.CONTENT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[JGOVariableSource.ENV.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$calreren$sdk$monitor$JGOVariableSource = ordinals;
   }
}
