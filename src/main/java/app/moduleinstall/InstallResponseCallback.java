/*
 * Handles the outcome of a module install request. It stores any returned response in a
 * caller-supplied AtomicReference, completes the caller's task from the status with a null result,
 * and then decides whether the install status listener stays registered in the registry. The
 * reference, task, registry and listener all come from the constructor, so several objects can
 * share the same reference and task.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallResponseCallback extends zaa {
    public final AtomicReference responseRef;
    public final InstallStatusListener listener;
    public final zay registry;
    public final TaskCompletionSource completer;

    public InstallResponseCallback(zay registry, AtomicReference responseRef, TaskCompletionSource completer, InstallStatusListener listener) {
        super();
        this.registry = registry;
        this.responseRef = responseRef;
        this.completer = completer;
        this.listener = listener;
    }

    @Override
    public void zad(Status status, ModuleInstallResponse response) {
        // A null response leaves whatever the reference already held. The response is stored
        // before the task completes, so code that continues from the task can see it.
        if (response != null) {
            this.responseRef.set(response);
        }

        TaskUtil.trySetResultOrApiException(status, null, this.completer);
        // Returning here keeps the listener registered. That happens only for a successful status
        // whose response is null or reports zaa() as false. A failed status, or a success whose
        // response reports zaa() as true, falls through and unregisters the listener.
        if (status.isSuccess()) {
            if (response == null || !response.zaa()) {
                return;
            }
        }

        // The listener is found by a key built from the listener object and this tag string, so
        // both must match the ones used when it was registered.
        var key = ListenerHolders.createListenerKey(this.listener, "InstallStatusListener");
        this.registry.doUnregisterEventListener(key, 27306);
    }
}
