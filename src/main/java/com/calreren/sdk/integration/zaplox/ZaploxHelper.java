/*
 * Empty final class with no members, so it holds no code or state.
 */
package com.calreren.sdk.integration.zaplox;

public final class ZaploxHelper {
}
