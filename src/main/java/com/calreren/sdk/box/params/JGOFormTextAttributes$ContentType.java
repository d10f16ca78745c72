/*
 * Fifteen content-type constants, from NONE through COUNTRY, with no fields of their own; each
 * constant's name and ordinal are its only data, and getEntries returns a list made once from
 * values() at class load.
 */
package com.calreren.sdk.box.params;

public enum JGOFormTextAttributes$ContentType {

  NONE,

  USERNAME,

  CURRENT_PASSWORD,

  PHONE,

  POSTAL_CODE,

  NAME,

  GIVEN_NAME,

  FAMILY_NAME,

  EMAIL,

  FULL_STREET_ADDRESS,

  STREET_ADDRESS_LINE_1,

  STREET_ADDRESS_LINE_2,

  ADDRESS_LOCALITY,

  ADDRESS_REGION,

  COUNTRY;

  private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());

  public static kotlin.enums.EnumEntries getEntries() {
    return $ENTRIES;
  }

  public static final FormContentTypeCompanion Companion = new FormContentTypeCompanion();

  JGOFormTextAttributes$ContentType() {
  }
}
