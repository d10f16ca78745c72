/*
 * Declares an empty final class with no members of its own.
 */
package com.calreren.sdk.android;

public final class EmptyHolderB {}
