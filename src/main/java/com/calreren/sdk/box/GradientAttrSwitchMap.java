/*
 * Builds a table indexed by JGONodeAttributeKey ordinal that holds 1 for GRADIENTBOX_START_X, 2
 * for GRADIENTBOX_START_Y, 3 for GRADIENTBOX_RADIUS and 0 for any other key, so code can branch on
 * small integers.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

public abstract class GradientAttrSwitchMap {

  public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

  static {
    // Sized to the whole enum so every ordinal is a valid index; slots left unset read as 0.
    int[] map = new int[JGONodeAttributeKey.values().length];
    try {
      map[JGONodeAttributeKey.GRADIENTBOX_START_X.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[JGONodeAttributeKey.GRADIENTBOX_START_Y.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[JGONodeAttributeKey.GRADIENTBOX_RADIUS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = map;
  }
}
