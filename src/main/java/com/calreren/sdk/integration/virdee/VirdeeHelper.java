/*
 * Empty final class with no members, so it holds no code or state.
 */
package com.calreren.sdk.integration.virdee;

public final class VirdeeHelper {
}
