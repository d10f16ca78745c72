package com.calreren.sdk.android;

/**
 * Has no members. JGOApplication.Companion holds one shared instance.
 */
public final class VersionUtilF {}
