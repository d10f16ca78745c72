package com.calreren.sdk.box.params;

/**
 * Shared instance MIDDLE, whose describe returns "middle".
 */
public final class MiddleType extends ParamType {
  public static final MiddleType MIDDLE = new MiddleType();
  /** The same instance, under the name the other position types use. */
  public static final MiddleType INSTANCE = MIDDLE;

  @Override
  public String describe() {
    return "middle";
  }
}
