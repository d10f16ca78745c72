package dialog;

import android.app.Activity;

/**
 * A dialog shown through its own activity; closing it finishes that activity. requestCode is the
 * code the activity is started with.
 */
public final class ActivityDialog {
    public static int requestCode;
    public final Activity activity;

    public ActivityDialog(Activity activity) {
        this.activity = activity;
    }
}
