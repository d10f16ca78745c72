package androidx.activity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import contextaware.OnContextAvailableListener;

/**
 * Tag 0 restores activity-result state once a context exists. Any other tag attaches the fragment
 * host, which needs the activity to be a FragmentActivity, or the cast fails.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final ComponentActivity activity;
    public final int tag;

    public ContextAvailableListener(ComponentActivity componentActivity, int i) {
        this.tag = i;
        this.activity = componentActivity;
    }

    @Override // contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        ComponentActivity componentActivity = this.activity;
        switch (this.tag) {
            case 0:
                ComponentActivity.restoreActivityResultState(componentActivity);
                return;
            default:
                FragmentActivity.attachHostOnContextAvailable((FragmentActivity) componentActivity);
                return;
        }
    }
}
