package com.calreren.sdk.util;

/** How NumberFormatOptions renders its number: plain (DefaultNumberStyle), CurrencyStyle or UnitStyle. */
public interface NumberStyle {
}
