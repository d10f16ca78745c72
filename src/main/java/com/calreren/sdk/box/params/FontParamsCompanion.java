/*
 * Stateless holder with no members; FontParams keeps one shared instance.
 */
package com.calreren.sdk.box.params;

public final class FontParamsCompanion {
    public FontParamsCompanion() {
    }
}
