/*
 * Empty final class with no members, so it holds no code or state.
 */
package com.calreren.sdk.telvivia;

public final class JsRuntimeHelper {
}
