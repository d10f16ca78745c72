/*
 * Empty final class with no fields or methods; its instances carry no state.
 */
package com.calreren.sdk.infra;

public final class EmptyMarker {
}
