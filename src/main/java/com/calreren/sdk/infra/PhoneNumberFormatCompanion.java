package com.calreren.sdk.infra;

/** JGOPhoneNumberFormat.Companion; it has no members (callers use values() and name()). */
public final class PhoneNumberFormatCompanion {
}
