/*
 * TrayAction with no fields, shared through INSTANCE; equality stays by identity.
 */
package com.calreren.sdk.ui.tasks;

public final class IdleTrayAction extends TrayAction {
    public static final IdleTrayAction INSTANCE = new IdleTrayAction();
}
