/*
 * Empty class held as VariableQueue's static Companion; it has no members.
 */
package com.calreren.sdk.monitor;

public final class QueueCompanion {
}
