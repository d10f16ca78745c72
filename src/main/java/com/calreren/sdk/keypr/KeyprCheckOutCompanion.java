/*
 * Empty type of KeyprCheckOutAction.Companion; it declares no members.
 */
package com.calreren.sdk.keypr;

public final class KeyprCheckOutCompanion {
}
