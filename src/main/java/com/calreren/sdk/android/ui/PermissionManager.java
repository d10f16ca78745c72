/*
 * Keeps the app's stored permission levels in step with what the platform reports. The constructor
 * passes a PermissionResultListener and the interactor's resumed value to BitmapUtils.subscribe.
 * refreshPermissions reads the access level of each JGOAppPermission from the prompter and writes
 * it to the store. It then resumes and clears any pending permission job.
 */
package com.calreren.sdk.android.ui;

import com.calreren.sdk.infra.ActivityInteractor;
import com.calreren.sdk.infra.AndroidPermissionPrompts;
import com.calreren.sdk.infra.AppPermissions;
import com.calreren.sdk.infra.JGOAccessLevel;
import com.calreren.sdk.infra.JGOAppPermission;
import com.calreren.sdk.util.BitmapUtils;

import kotlin.Result;

public final class PermissionManager {
    // the local interface for app permissions
    public final AppPermissions permissionStore;

    // the platform service that checks the permissions
    public final AndroidPermissionPrompts permissionChecker;

    public PermissionManager(
        AppPermissions perms,
        AndroidPermissionPrompts prompter,
        ActivityInteractor activityInteractor)
    {
        this.permissionStore = perms;
        this.permissionChecker = prompter;
        BitmapUtils.subscribe(activityInteractor.resumed, new PermissionResultListener(this));
    }

    public final void refreshPermissions() {
        for (JGOAppPermission permission : JGOAppPermission.values()) {
            JGOAccessLevel level = permissionChecker.getAccessLevel(permission);
            permissionStore.onPermissionChanged(permission, level);
        }

        // Resume a caller that is waiting for a permission request to finish
        kotlin.coroutines.Continuation pending = permissionChecker.getPendingJob();
        // Levels are written before the waiting job resumes, so that job sees the updated values.
        // The job is cleared afterwards, so a later call does not resume the same one again.
        if (pending != null) {
            pending.resumeWith(kotlin.Unit.INSTANCE);
        }
        permissionChecker.setPendingJob(null);
    }

}
