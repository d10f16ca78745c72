package com.calreren.sdk.ui;

/**
 * View model of a switch box (SwitchBox); the switch layer renders it through ToggleViewState.
 */
public interface JGOSwitchViewModel extends UiNode, Applier {
}
