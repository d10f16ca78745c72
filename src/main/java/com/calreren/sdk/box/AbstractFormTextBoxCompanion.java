/*
 * Declares an empty final class with no fields or methods.
 */
package com.calreren.sdk.box;

public final class AbstractFormTextBoxCompanion {}
