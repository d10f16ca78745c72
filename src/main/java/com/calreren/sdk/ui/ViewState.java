/*
 * Base type for the HiddenState and OverlayState values that MessageQueue publishes.
 */
package com.calreren.sdk.ui;

public abstract class ViewState {
}
