/*
 * Empty final class with no fields or methods beyond those from Object.
 */
package com.calreren.sdk.ui;

public final class UiEmptyMarker {
}
