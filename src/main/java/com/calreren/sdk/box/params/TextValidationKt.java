/*
 * An empty final class; JGOTextValidationType's Companion field holds an instance of it.
 */
package com.calreren.sdk.box.params;

public final class TextValidationKt {}
