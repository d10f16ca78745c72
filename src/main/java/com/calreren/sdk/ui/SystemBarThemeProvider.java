/*
 * Base type exposing status and navigation bar themes; RootSceneViewModel implements both getters
 * from its constructor fields.
 */
package com.calreren.sdk.ui;

public abstract class SystemBarThemeProvider {
    public abstract SystemBarTheme getNavigationBarTheme();

    public abstract SystemBarTheme getStatusBarTheme();
}
