/*
 * Final class with no members.
 */
package com.calreren.sdk.ui;

public final class UiHelper {
}
