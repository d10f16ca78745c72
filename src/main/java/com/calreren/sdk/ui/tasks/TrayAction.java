/*
 * Abstract base with no members, extended by IdleTrayAction and ToggleTrayAction.
 */
package com.calreren.sdk.ui.tasks;

public abstract class TrayAction {
}
