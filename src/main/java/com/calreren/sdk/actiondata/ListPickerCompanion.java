package com.calreren.sdk.actiondata;

/**
 * ListPickerAction's companion; it has no members of its own.
 */
public final class ListPickerCompanion {
}
