/*
 * Maps each JGONodeAttributeKey ordinal to a small case number, 1 to 10 for the ten box bounds and
 * constraint keys listed, so code can switch on these keys through the public array.
 */
package com.calreren.sdk.telvivia;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

// Ordinal lookup table for switches over JGONodeAttributeKey.
public abstract class JsNodeAttributeKeySwitchMap
{
  public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

  static {
    // Sized from values() so every ordinal indexes safely; keys not listed keep the default 0.
    final int[] mapping = new int[JGONodeAttributeKey.values().length];
    try {
      // Each assignment sits in its own try, so a key that cannot be resolved at run time leaves
      // only its own slot at 0 and the rest still fill in.
      mapping[JGONodeAttributeKey.BOX_BOUNDS_TOP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_TOP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[JGONodeAttributeKey.BOX_BOUNDS_LEFT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_LEFT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[JGONodeAttributeKey.BOX_BOUNDS_WIDTH.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_WIDTH.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[JGONodeAttributeKey.BOX_CONSTRAINTS_INNER_WIDTH.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[JGONodeAttributeKey.BOX_BOUNDS_HEIGHT.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_HEIGHT.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[JGONodeAttributeKey.BOX_CONSTRAINTS_INNER_HEIGHT.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = mapping;
  }
}
