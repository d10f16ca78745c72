/*
 * Companion holder for LayoutSpec, with no members.
 */
package com.calreren.sdk.ui;

public final class LayoutSpecCompanion {
}
