package com.calreren.sdk.android.ui;

/**
 * Declares no methods.
 */
public interface UiEventListener {
}
