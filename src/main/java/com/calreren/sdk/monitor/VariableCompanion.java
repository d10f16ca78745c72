/*
 * Empty class held as Variable's static Companion; it declares no members.
 */
package com.calreren.sdk.monitor;

public final class VariableCompanion {
}
