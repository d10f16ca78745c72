/*
 * One click listener serves three dialogs, chosen by kind, and casts target to the type each case
 * needs. Kind 0 opens this app's details page in system settings. Kind 1 declines a pending
 * location-settings request by resuming its continuation with false. Any other kind finishes the
 * activity behind an ActivityDialog.
 */
package com.calreren.sdk.infra;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import checks.Checks;
import dialog.ActivityDialog;
import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    /**
     * Must match the runtime type of target: 0 needs an Activity, 1 needs a
     * JGOAndroidSystemSettings, and anything else needs an ActivityDialog. Otherwise the cast in
     * onClick throws ClassCastException.
     */
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) this.target;
                Checks.checkParameter(activity, "$act");
                // A package URI built from the activity's own package name selects this app's
                // settings page.
                activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", activity.getPackageName(), null)).addFlags(268468224));
                return;
            case 1:
                JGOAndroidSystemSettings systemSettings = (JGOAndroidSystemSettings) this.target;
                Checks.checkParameter(systemSettings, "this$0");
                AppLogger.verbose(systemSettings.logger, "JGOSystemSettings", DeclineViewLocationSettingsLog.INSTANCE);
                Continuation continuation = systemSettings.pendingContinuation;
                if (continuation != null) {
                    // The suspended caller receives false. The field is cleared afterwards, so a
                    // later click here finds null and resumes nothing.
                    continuation.resumeWith(Boolean.FALSE);
                }
                systemSettings.pendingContinuation = null;
                return;
            default:
                ActivityDialog activityDialog = (ActivityDialog) this.target;
                int requestCode = ActivityDialog.requestCode;
                activityDialog.activity.finish();
                return;
        }
    }
}
