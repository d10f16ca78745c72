package com.calreren.sdk.box;

/**
 * Direction of a linear gradient, from its start colour to its end colour.
 */
public enum JGOGradientBox$Angle {
  GRADIENT_ANGLE_UP,
  GRADIENT_ANGLE_DOWN,
  GRADIENT_ANGLE_LEFT,
  GRADIENT_ANGLE_RIGHT,
  GRADIENT_ANGLE_TOPLEFT_BOTTOMRIGHT,
  GRADIENT_ANGLE_TOPRIGHT_BOTTOMLEFT,
  GRADIENT_ANGLE_BOTTOMLEFT_TOPRIGHT,
  GRADIENT_ANGLE_BOTTOMRIGHT_TOP_LEFT;
}
