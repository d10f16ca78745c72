package com.calreren.sdk.box.params;

/**
 * Shared instance MIDDLE, whose describe returns "middle".
 */
public final class MiddleType extends ParamType {
  public static final MiddleType MIDDLE = new MiddleType();

  @Override
  public String describe() {
    return "middle";
  }
}
