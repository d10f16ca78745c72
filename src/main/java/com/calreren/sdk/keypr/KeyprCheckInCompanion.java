/*
 * Empty type of KeyprCheckInAction.Companion; it declares no members.
 */
package com.calreren.sdk.keypr;

public final class KeyprCheckInCompanion {
}
