package com.calreren.sdk.box.params;

/**
 * Shared instance LEFT, whose describe returns "left".
 */
public final class LeftType extends ParamType {
  public static final LeftType LEFT = new LeftType();
  /** The same instance, under the name the other position types use. */
  public static final LeftType INSTANCE = LEFT;

  @Override
  public String describe() {
    return "left";
  }
}
