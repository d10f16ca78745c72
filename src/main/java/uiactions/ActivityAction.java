package uiactions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * A UI step run on an activity's UI thread, picked by number. 1: the camera permission can no
 * longer be requested, so the user is offered the app's system settings page.
 */
public final class ActivityAction implements Runnable {
    public final Activity activity;
    public final int action;

    public ActivityAction(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 1:
                if (activity.isFinishing()) {
                    return;
                }
                new AlertDialog.Builder(activity)
                        .setMessage("Camera access is turned off for this app. You can allow it in Settings.")
                        .setPositiveButton("Settings", (dialog, which) -> openAppSettings())
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            default:
                throw new IllegalStateException("Unknown activity action " + action);
        }
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
