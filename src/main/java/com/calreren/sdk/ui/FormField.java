/*
 * Marker interface: an ImageBindTarget with no members of its own.
 */
package com.calreren.sdk.ui;

public interface FormField extends ImageBindTarget {
}
