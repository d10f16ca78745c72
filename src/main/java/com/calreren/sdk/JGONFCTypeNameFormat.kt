package com.calreren.sdk

/**
 * The NDEF type name format (TNF) of a record, one constant per android.nfc.NdefRecord.TNF_* value.
 */
enum class JGONFCTypeNameFormat {
    EMPTY,
    WELL_KNOWN,
    MEDIA,
    ABSOLUTE_URI,
    EXTERNAL,
    UNKNOWN,
    UNCHANGED,
}
