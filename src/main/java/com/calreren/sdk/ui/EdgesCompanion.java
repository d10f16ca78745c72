package com.calreren.sdk.ui;

/**
 * Edges.Companion. Its helpers (paddingOf, positionOffset...) are static members of LayoutMath,
 * so Edges itself compiles without LayoutMath's box dependencies.
 */
public final class EdgesCompanion {
}
