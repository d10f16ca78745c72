/*
 * A ParamType that describes itself as "grow", shared through the GROW constant.
 */
package com.calreren.sdk.box.params;

public final class GrowType extends ParamType {
  public static final GrowType GROW = new GrowType();

  @Override
  public String describe() {
    return "grow";
  }
}
