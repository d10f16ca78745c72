/*
 * Immutable analytics event pairing a required screen name with an optional screen id. Value-based
 * equals and hashCode let two events with the same pair stand in for each other.
 */
package com.calreren.sdk.report;

import android.support.v4.media.BuilderOutlines;

import kotlinsupport.Checks;

/**
 * toString labels it "ScreenView". Only screenName is checked on construction; screenId may be
 * null.
 */
public final class ErrorEvent implements AnalyticsEvent {
    public final String screenId;
    public final String screenName;

    public ErrorEvent(String screenName, String screenId) {
        Checks.checkNotNullParameter(screenName, "screenName");
        this.screenName = screenName;
        this.screenId = screenId;
    }

    @Override
    public final int hashCode() {
        // A null screenId adds 0, so screenName "a" (hash 97) with a null id hashes to 97 * 31 =
        // 3007.
        return (this.screenId == null ? 0 : this.screenId.hashCode()) + (this.screenName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbL = new StringBuilder("ScreenView(screenName=");
        sbL.append(this.screenName);
        sbL.append(", screenId=");
        return BuilderOutlines.appendAndBuild(sbL, this.screenId, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorEvent)) {
            return false;
        }
        ErrorEvent errorEvent = (ErrorEvent) obj;
        // Both fields must match, so events with the same name but different ids are unequal.
        return Checks.areEqual(this.screenName, errorEvent.screenName) && Checks.areEqual(this.screenId, errorEvent.screenId);
    }
}
