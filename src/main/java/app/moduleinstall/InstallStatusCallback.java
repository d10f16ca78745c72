/*
 * Forwards each module install status update to a held listener. Each update is wrapped in a new
 * StatusUpdateNotifier, which is handed to the listener holder, so every delivery carries its own
 * update object.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.zag;

public final class InstallStatusCallback extends zag {
    public final ListenerHolder listenerHolder;

    public InstallStatusCallback(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void zab(ModuleInstallStatusUpdate update) {
        StatusUpdateNotifier notifier = new StatusUpdateNotifier(update);
        this.listenerHolder.notifyListener(notifier);
    }
}
