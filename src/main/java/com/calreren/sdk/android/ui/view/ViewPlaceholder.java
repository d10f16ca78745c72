/*
 * Declares an empty final class with no fields or methods.
 */
package com.calreren.sdk.android.ui.view;

public final class ViewPlaceholder {
}
