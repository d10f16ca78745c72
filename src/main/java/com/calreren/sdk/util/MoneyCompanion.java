/*
 * Empty holder exposed as Money.Companion; it declares no members.
 */
package com.calreren.sdk.util;

public final class MoneyCompanion {
}
