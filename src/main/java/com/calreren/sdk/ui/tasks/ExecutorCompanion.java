/*
 * Empty class; TaskExecutor.Companion holds one instance, which carries no state.
 */
package com.calreren.sdk.ui.tasks;

public final class ExecutorCompanion {
}
