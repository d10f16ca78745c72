/*
 * Empty class; MainActivityDelegate keeps one instance in its static Companion field.
 */
package com.calreren.sdk.android.ui;

public final class ActivityDelegateCompanion {

    public ActivityDelegateCompanion() {
    }
}
