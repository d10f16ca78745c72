package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentSavedStateHost;

import savedstate.SavedStateSource;

/**
 * Bundle source chosen by tag. Tag 0 saves activity-result state and tag 1 saves lifecycle state.
 * Any other tag requires owner to be a FragmentSavedStateHost.
 */
public final class SavedStateProvider implements SavedStateSource {
    public final int tag;
    public final Object owner;

    public SavedStateProvider(Object obj, int i) {
        this.tag = i;
        this.owner = obj;
    }

    @Override // savedstate.SavedStateSource
    public final Bundle saveState() {
        int i = this.tag;
        Object obj = this.owner;
        switch (i) {
            case 0:
                return ComponentActivity.saveActivityResultState((ComponentActivity) obj);
            case 1:
                return FragmentActivity.saveLifecycleState((FragmentActivity) obj);
            default:
                return ((FragmentSavedStateHost) obj).saveAllState();
        }
    }
}
