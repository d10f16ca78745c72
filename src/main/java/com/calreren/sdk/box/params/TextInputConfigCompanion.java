/*
 * Empty class with no members, instantiated once as TextInputConfiguration.Companion.
 */
package com.calreren.sdk.box.params;

public final class TextInputConfigCompanion {
}
