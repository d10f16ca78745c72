/*
 * Maps each JGONodeAttributeGetValueType ordinal to a case number for switch statements:
 * CACHED_VALUE 1, EVAL_IF_NEEDED 2 and EVAL 3. Each store sits in its own try, so a constant
 * missing at run time leaves its slot at 0 instead of failing class initialisation.
 */
package com.calreren.sdk.box.params;

public abstract class NodeAttributeSwitchMap {
  public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeGetValueType;

  static {
    int[] ordinals = new int[JGONodeAttributeGetValueType.values().length];
    try {
      ordinals[JGONodeAttributeGetValueType.CACHED_VALUE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[JGONodeAttributeGetValueType.EVAL_IF_NEEDED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[JGONodeAttributeGetValueType.EVAL.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeGetValueType = ordinals;
  }
}
