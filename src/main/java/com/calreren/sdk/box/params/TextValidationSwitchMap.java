/*
 * Maps each JGOTextValidationType ordinal to a case number for switch statements, in an order that
 * differs from the declaration order. With the enum as declared the array is [2, 3, 6, 7, 5, 4, 1,
 * 8]: MINLENGTH at ordinal 0 holds 2, and REGEX at ordinal 6 holds 1. A constant missing at run
 * time is skipped by its try, which leaves that slot at 0.
 */
package com.calreren.sdk.box.params;

public abstract class TextValidationSwitchMap {
  public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOTextValidationType;

  static {
    int[] ordinals = new int[JGOTextValidationType.values().length];
    try {
      ordinals[JGOTextValidationType.REGEX.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[JGOTextValidationType.MINLENGTH.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[JGOTextValidationType.MAXLENGTH.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[JGOTextValidationType.ALLOWED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[JGOTextValidationType.REQUIRED.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[JGOTextValidationType.MINVALUE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[JGOTextValidationType.MAXVALUE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[JGOTextValidationType.MATCHES.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$calreren$sdk$box$params$JGOTextValidationType = ordinals;
  }
}
