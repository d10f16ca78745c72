/*
 * Abstract base type with no members or behaviour of its own.
 */
package com.calreren.sdk.box;

public abstract class BoxVariant {}
