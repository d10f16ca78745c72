package com.calreren.sdk.report;

import java.util.Map;

import kotlinsupport.Checks;

/**
 * Custom event; toString labels it "Custom" and renders eventData through coil.a_2.R (JSON text).
 * eventName may be null (it hashes as 0), but hashCode needs a non-null eventData.
 */
public final class TrackEvent implements AnalyticsEvent {
    public final Map eventData;
    public final String eventName;

    @Override
    public final String toString() {
        return "Custom(eventName=" + this.eventName + ", eventData=" + coil.a_2.R(coil.a_2.p, this.eventData) + ")";
    }

    public TrackEvent(String str, Map map) {
        this.eventName = str;
        this.eventData = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackEvent)) {
            return false;
        }
        TrackEvent trackEvent = (TrackEvent) obj;
        return Checks.areEqual(this.eventName, trackEvent.eventName) && Checks.areEqual(this.eventData, trackEvent.eventData);
    }

    @Override
    public final int hashCode() {
        String str = this.eventName;
        return this.eventData.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }
}
