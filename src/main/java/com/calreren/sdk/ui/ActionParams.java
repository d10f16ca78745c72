/*
 * Marker interface with no members.
 */
package com.calreren.sdk.ui;

public interface ActionParams {
}
