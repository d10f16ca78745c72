/*
 * Empty final class, held as the static GlobalSettings.Companion field; it declares no members.
 */
package com.calreren.sdk.android;

public final class GlobalSettingsCompanion {}
