package com.calreren.sdk.box;

/**
 * A value that a Lottie box sets a dynamic property of its animation to: a color (ColorValue) or
 * a number (FloatValue).
 */
public interface BoxConstants {
}
