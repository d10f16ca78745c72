/*
 * Wraps one ModuleInstallStatusUpdate as a ListenerHolder notifier, so the holder can pass that
 * update to whichever InstallStatusListener it holds.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

/**
 * Delivers one module install status update to the listener InstallStatusCallback's holder keeps.
 */
public final class StatusUpdateNotifier implements ListenerHolder.Notifier<InstallStatusListener> {
    public final ModuleInstallStatusUpdate update;

    public StatusUpdateNotifier(ModuleInstallStatusUpdate update) {
        this.update = update;
    }

    @Override
    public void notifyListener(InstallStatusListener listener) {
        listener.onInstallStatusUpdated(update);
    }

    /**
     * When the holder cannot deliver, the update is dropped and nothing else happens.
     */
    @Override
    public void onNotifyListenerFailed() {
    }
}
