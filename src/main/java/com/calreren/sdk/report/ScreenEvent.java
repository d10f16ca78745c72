/*
 * Analytics event whose method is always "Form". toString renders "Login(method=Form)", and equals
 * and hashCode depend only on method, so every instance equals every other.
 */
package com.calreren.sdk.report;

import android.support.v4.media.BuilderOutlines;

import kotlinsupport.Checks;

public final class ScreenEvent implements AnalyticsEvent {
    public final String method;

    public ScreenEvent() {
        this.method = "Form";
    }

    @Override
    public final String toString() {
        return BuilderOutlines.appendAndBuild(new StringBuilder("Login(method="), this.method, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenEvent)) {
            return false;
        }
        return Checks.areEqual(this.method, ((ScreenEvent) obj).method);
    }

    @Override
    public final int hashCode() {
        return this.method.hashCode();
    }
}
