package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * The package-private steps of FragmentActivity and FragmentManager that their context-available
 * listener and saved-state providers run (androidx.activity.ContextAvailableListener and
 * SavedStateProvider, which are copies of those listeners). Lives in the library's package to
 * reach them.
 */
public final class FragmentStateAccess {
    private FragmentStateAccess() {
    }

    /** FragmentActivity's context-available listener: attach the fragment host. */
    public static void attachHost(FragmentActivity activity) {
        activity.mFragments.attachHost(null);
    }

    /** FragmentActivity's "android:support:lifecycle" provider. */
    public static Bundle saveLifecycleState(FragmentActivity activity) {
        activity.markFragmentsCreated();
        activity.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return new Bundle();
    }

    /** FragmentManager's "android:support:fragments" provider. */
    public static Bundle saveAllState(FragmentManager fragmentManager) {
        return fragmentManager.saveAllStateInternal();
    }
}
