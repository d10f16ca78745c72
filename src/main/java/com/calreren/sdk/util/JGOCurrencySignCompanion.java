package com.calreren.sdk.util;

/** JGONumberFormatOptions$CurrencySign.Companion; it has no members (NumberFormatter looks signs up with valueOf). */
public final class JGOCurrencySignCompanion {
}
