/*
 * Lists barcode formats, each paired at construction with a fixed lowercase, hyphenated string
 * that getJsonValue returns. The entries list is built once from values(), and a BoxKt instance is
 * shared as Companion.
 */
package com.calreren.sdk.box;

import kotlin.enums.EnumEntries;

public enum
    JGOBarcodeFormat {
  QR("qr"),
  CODE_39("code-39"),
  CODE_93("code-93"),
  CODE_128("code-128"),
  UPC_A("upc-a"),
  UPC_E("upc-e"),
  ITF("itf"),
  EAN_8("ean-8"),
  EAN_13("ean-13"),
  PDF_417("pdf-417"),
  CODABAR("codabar"),
  DATA_MATRIX("data-matrix"),
  AZTEC("aztec");

  private static final EnumEntries $ENTRIES =
      kotlin.enums.a_2.a(values());
  /**
   * Set once per constant and never changed. For example, CODE_128 carries "code-128" and
   * DATA_MATRIX carries "data-matrix".
   */
  private final String jsonValue;

  public static final BoxKt
      Companion =
          new BoxKt();

  private JGOBarcodeFormat(
      String jsonValue) {
    this.jsonValue = jsonValue;
  }

  public final String getJsonValue() {
    return this.jsonValue;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
