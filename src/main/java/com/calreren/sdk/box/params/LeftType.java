package com.calreren.sdk.box.params;

/**
 * Shared instance LEFT, whose describe returns "left".
 */
public final class LeftType extends ParamType {
  public static final LeftType LEFT = new LeftType();

  @Override
  public String describe() {
    return "left";
  }
}
