/*
 * Table indexed by SystemBarTheme ordinal that gives LIGHT 1, DARK 2 and any other theme 0, with
 * missing constants skipped through the caught NoSuchFieldError.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.ui.SystemBarTheme;

public abstract class SystemBarThemeSwitchMap {
   public static final int[] $SwitchMap$com$calreren$sdk$ui$SystemBarTheme;

   static {
      int[] ordinals = new int[SystemBarTheme.values().length];
      try {
         ordinals[SystemBarTheme.LIGHT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SystemBarTheme.DARK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$calreren$sdk$ui$SystemBarTheme = ordinals;
   }
}
