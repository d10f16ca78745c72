package com.calreren.sdk.util;

/** TimeOfDay.Companion; callers use TimeOfDay's constants (MIDNIGHT, NOON, END_OF_DAY) directly. */
public final class TimeOfDayCompanion {
}
