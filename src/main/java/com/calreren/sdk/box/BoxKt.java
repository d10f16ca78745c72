/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.calreren.sdk.box;

public final class BoxKt {}
