/*
 * Final class with no fields or methods, so instances carry no state.
 */
package com.calreren.sdk.box;

public final class EmptyBox2 {}
