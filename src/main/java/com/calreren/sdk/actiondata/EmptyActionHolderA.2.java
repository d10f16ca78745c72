package com.calreren.sdk.actiondata;

/**
 * Has no members and exists only as a type.
 */
public final class EmptyActionHolderA {
}
