/*
 * Empty type of KeyprId.Companion; it declares no members.
 */
package com.calreren.sdk.keypr;

public final class KeyprIdCompanion {
}
