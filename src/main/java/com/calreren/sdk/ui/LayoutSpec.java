/*
 * Base type for layout specs; every spec reports its padding edges.
 */
package com.calreren.sdk.ui;

public abstract class LayoutSpec {
    public static final LayoutSpecCompanion Companion = new LayoutSpecCompanion();

    public abstract Edges getPadding();
}
