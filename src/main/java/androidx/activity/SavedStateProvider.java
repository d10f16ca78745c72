/*
 * Supplies a Bundle to the saved-state registry, with the source chosen by tag. Tag 0 writes the
 * activity-result registry into a fresh bundle, tag 1 saves a fragment activity's lifecycle state,
 * and any other tag saves a fragment manager's full state. owner must have the type its tag
 * expects, or the cast throws.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStateAccess;

import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int tag;
    public final Object owner;

    public SavedStateProvider(Object obj, int i) {
        this.tag = i;
        this.owner = obj;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        int i = this.tag;
        Object obj = this.owner;
        switch (i) {
            case 0:
                android.os.Bundle outState = new android.os.Bundle();
                ((ComponentActivity) obj).getActivityResultRegistry().onSaveInstanceState(outState);
                return outState;
            case 1:
                return FragmentStateAccess.saveLifecycleState((FragmentActivity) obj);
            default:
                return FragmentStateAccess.saveAllState((FragmentManager) obj);
        }
    }
}
