/*
 * One listener class carries two behaviours, picked by tag, that run once the activity's context
 * becomes available. Tag 0 restores the activity-result registry from saved state, and any other
 * tag attaches the fragment host.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStateAccess;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final ComponentActivity activity;
    public final int tag;

    public ContextAvailableListener(ComponentActivity componentActivity, int i) {
        this.tag = i;
        this.activity = componentActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        ComponentActivity componentActivity = this.activity;
        // The tag is final and set in the constructor, so a given instance runs the same branch
        // every time it is called.
        switch (this.tag) {
            case 0:
                // What ComponentActivity itself registers: the activity-result registry's saved state.
                android.os.Bundle saved = componentActivity.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result");
                // Null means nothing was stored under the key, as on a first launch, and the
                // registry is then left as it is. Consuming also removes the entry, so a later
                // consume of the same key returns null.
                if (saved != null) {
                    componentActivity.getActivityResultRegistry().onRestoreInstanceState(saved);
                }
                return;
            default:
                // Every non-zero tag ends up here, and the cast throws ClassCastException unless
                // the activity is a FragmentActivity.
                FragmentStateAccess.attachHost((FragmentActivity) componentActivity);
                return;
        }
    }
}
