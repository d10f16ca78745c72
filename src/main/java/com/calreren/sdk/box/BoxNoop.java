/*
 * A final class with no members, so its instances carry no state or behavior.
 */
package com.calreren.sdk.box;

public final class BoxNoop {
}
