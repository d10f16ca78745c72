package com.calreren.sdk.infra;

/**
 * How formatPhone writes a number (libphonenumber's E164, NATIONAL and INTERNATIONAL). The
 * script's format name is matched case-insensitively against these names.
 */
public enum JGOPhoneNumberFormat {
    E164,
    NATIONAL,
    INTERNATIONAL;

    public static final PhoneNumberFormatCompanion Companion = new PhoneNumberFormatCompanion();
}
