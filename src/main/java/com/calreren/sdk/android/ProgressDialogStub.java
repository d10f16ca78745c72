/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.calreren.sdk.android;

public final class ProgressDialogStub {}
