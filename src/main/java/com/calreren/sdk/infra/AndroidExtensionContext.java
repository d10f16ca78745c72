/*
 * Bundles the Android-side services an extension is given: the base ExtensionServices, an activity
 * interactor, the Application, Firebase messaging events and global settings. The constructor
 * stores all five as public final fields. equals, hashCode and toString all work over those same
 * five fields in the same order, so two contexts built from the same objects compare equal and
 * hash alike.
 */
package com.calreren.sdk.infra;

import android.app.Application;

import com.calreren.sdk.android.GlobalSettings;
import com.calreren.sdk.android.notifications.FirebaseMessagingEvents;

public final class AndroidExtensionContext {
    public final ExtensionServices base;
    public final ActivityInteractor activityInteractor;
    public final Application appContext;
    public final FirebaseMessagingEvents firebaseMessagingEvents;
    public final GlobalSettings globalSettings;

    public AndroidExtensionContext(final ExtensionServices base, final ActivityInteractor activityInteractor, final Application appContext, final FirebaseMessagingEvents firebaseMessagingEvents, final GlobalSettings globalSettings) {
        ua.l_2.M(activityInteractor, "activityInteractor");
        ua.l_2.M(appContext, "appContext");
        ua.l_2.M(firebaseMessagingEvents, "firebaseMessagingEvents");
        ua.l_2.M(globalSettings, "globalSettings");
        this.base = base;
        this.activityInteractor = activityInteractor;
        this.appContext = appContext;
        this.firebaseMessagingEvents = firebaseMessagingEvents;
        this.globalSettings = globalSettings;
    }

    /**
     * Walks the five fields in declaration order and returns false at the first pair that ua.l_2.C
     * rejects; true needs all five pairs to pass.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidExtensionContext)) {
            return false;
        }
        final AndroidExtensionContext jGOAndroidExtensionContext = (AndroidExtensionContext) other;
        if (!ua.l_2.C(this.base, jGOAndroidExtensionContext.base)) {
            return false;
        }
        if (!ua.l_2.C(this.activityInteractor, jGOAndroidExtensionContext.activityInteractor)) {
            return false;
        }
        if (!ua.l_2.C(this.appContext, jGOAndroidExtensionContext.appContext)) {
            return false;
        }
        if (!ua.l_2.C(this.firebaseMessagingEvents, jGOAndroidExtensionContext.firebaseMessagingEvents)) {
            return false;
        }
        if (!ua.l_2.C(this.globalSettings, jGOAndroidExtensionContext.globalSettings)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the five field hashes with multiplier 31, starting from base. For example, hashes 1,
     * 2, 3, 4 and 5 give 1*31+2=33, 33*31+3=1026, 1026*31+4=31810, and 31810*31+5=986115; large
     * values wrap in int arithmetic.
     */
    @Override
    public final int hashCode() {
        final int result = this.base.hashCode();
        return ((((result * 31 + this.activityInteractor.hashCode()) * 31 + this.appContext.hashCode()) * 31 + this.firebaseMessagingEvents.hashCode()) * 31 + this.globalSettings.hashCode());
    }

    /**
     * The label reads "JGOAndroidExtensionContext", not the class name, so anything matching this
     * text in logs must use that label.
     */
    @Override
    public final String toString() {
        return "JGOAndroidExtensionContext(base=" + this.base + ", activityInteractor=" + this.activityInteractor + ", appContext=" + this.appContext + ", firebaseMessagingEvents=" + this.firebaseMessagingEvents + ", globalSettings=" + this.globalSettings + ")";
    }
}
