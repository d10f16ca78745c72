/*
 * Marker interface implemented by ErrorEvent, ScreenEvent and TrackEvent; it declares no methods.
 */
package com.calreren.sdk.report;

public interface AnalyticsEvent {
}
