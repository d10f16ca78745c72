/*
 * Builds a lookup table indexed by JGONodeAttributeKey ordinal that holds 1 for
 * FLEXBOX_CHILD_ATTR_GROW, 2 for FLEXBOX_CHILD_ATTR_ALIGN_SELF and 0 for every other key.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

public abstract class FlexboxAttrSwitchMap {

  public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

  static {
    int[] map = new int[JGONodeAttributeKey.values().length];
    // If the constant is absent from the enum loaded at run time, the NoSuchFieldError is
    // swallowed and that slot stays 0.
    try {
      map[JGONodeAttributeKey.FLEXBOX_CHILD_ATTR_GROW.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[JGONodeAttributeKey.FLEXBOX_CHILD_ATTR_ALIGN_SELF.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = map;
  }
}
