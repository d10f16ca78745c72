/*
 * A ParamType that describes itself as "custom", shared through the CUSTOM constant.
 */
package com.calreren.sdk.box.params;

public final class CustomType extends ParamType {
  public static final CustomType CUSTOM = new CustomType();

  @Override
  public String describe() {
    return "custom";
  }
}
