/*
 * Final class with no declared members; it carries no state or behaviour.
 */
package com.calreren.sdk.ui.tasks;

public final class EmptyTaskD {
}
