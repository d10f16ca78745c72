/*
 * Empty companion holder class with no members.
 */
package com.calreren.sdk.ui;

public final class BorderParamsCompanion {
}
