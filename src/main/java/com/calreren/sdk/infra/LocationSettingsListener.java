/*
 * Completion callback for a Play services location-settings check; it ends a coroutine suspended
 * on that check. It shares pendingContinuation with the JGOAndroidSystemSettings state, so only
 * one check is handled at a time. A successful result, or an ApiException with an unhandled
 * status, resumes the continuation with true and clears the field. Status 6 starts the system
 * resolution flow from the activity. Status 8502 asks the state to prompt for location settings.
 * In both of those branches the continuation stays stored and is not resumed here.
 */
package com.calreren.sdk.infra;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Result;

public final class LocationSettingsListener implements OnCompleteListener<com.google.android.gms.location.LocationSettingsResponse> {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final Activity activity;
    public final JGOAndroidSystemSettings state;

    public LocationSettingsListener(final JGOAndroidSystemSettings state, kotlinx.coroutines.CancellableContinuation continuation, final Activity activity) {
        this.state = state;
        this.continuation = continuation;
        this.activity = activity;
    }

    @Override
    public final void onComplete(final Task task) {
        ua.l_2.M(task, "it");

        final JGOAndroidSystemSettings state = this.state;
        kotlinx.coroutines.CancellableContinuation pendingContinuation = state.pendingContinuation;
        final AppLogger physics = state.logger;
        // Only one location settings check may be pending at a time
        if (pendingContinuation == null) {
            // The continuation is stored before getResult runs, so the state already shows a
            // pending check while the result is examined. When another check is already pending,
            // this callback does nothing and its own continuation is not resumed here.
            kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
            state.pendingContinuation = continuation;
            try {
                ((Task<?>) task).getResult(ApiException.class);
                AppLogger.verbose(physics, "JGOSystemSettings", LocationSettingsSatisfiedLog.INSTANCE);
                continuation.resumeWith(Boolean.TRUE);
                state.pendingContinuation = null;
            } catch (ApiException ex) {
                final ApiException apiException = ex;
                switch (apiException.getStatusCode()) {
                    case 6: {
                        AppLogger.verbose(physics, "JGOSystemSettings", LocationResolutionStartingLog.INSTANCE);
                        // The activity receives the outcome of this resolution through
                        // onActivityResult under request code 817, so any handler for that result
                        // must match this value.
                        final int REQUEST_CHECK_LOCATION_SETTINGS = 817;
                        // Two failures fall back to the plain settings prompt after the error is
                        // reported: the exception is not a ResolvableApiException, or the
                        // resolution intent cannot be sent.
                        try {
                            ((ResolvableApiException) apiException).startResolutionForResult(this.activity, REQUEST_CHECK_LOCATION_SETTINGS);
                        } catch (final IntentSender.SendIntentException e1) {
                            AppLogger.reportError(physics, e1);
                            state.promptForLocationSettings();
                        } catch (final ClassCastException e2) {
                            AppLogger.reportError(physics, e2);
                            state.promptForLocationSettings();
                        }
                        break;
                    }
                    case 8502: {
                        AppLogger.verbose(physics, "JGOSystemSettings", LocationSettingsUnavailableLog.INSTANCE);
                        state.promptForLocationSettings();
                        break;
                    }
                    // Any other status is logged as a warning and still resumes with true, so the
                    // waiting caller carries on as if the settings were satisfied.
                    default: {
                        physics.warn("JGOSystemSettings", null, new LocationSettingsErrorLog(apiException));
                        continuation.resumeWith(Boolean.TRUE);
                        state.pendingContinuation = null;
                    }
                }
            }
        }
    }
}
