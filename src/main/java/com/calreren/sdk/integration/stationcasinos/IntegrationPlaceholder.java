/*
 * Empty final class; it declares no fields, methods or state.
 */
package com.calreren.sdk.integration.stationcasinos;

public final class IntegrationPlaceholder {
}
