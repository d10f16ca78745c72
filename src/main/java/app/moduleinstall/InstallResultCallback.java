/*
 * One callback class serves four kinds of module install request. The kind chooses which result
 * callback completes the task, and every other callback falls through to the superclass behaviour.
 * Kind 0 completes with the availability response, kind 1 with a null result, kind 2 with the
 * install response and kind 3 with the install intent response. Every completion goes through the
 * try variant, which sets an API exception when the status failed.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class InstallResultCallback extends zaa {

    /**
     * Fixed at construction and checked on every callback, so one instance answers only the one
     * result type that matches its kind.
     */
    public final int kind;
    public final TaskCompletionSource completer;

    public InstallResultCallback(TaskCompletionSource completer, int kind) {
        super();
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void zab(Status status) {
        switch(this.kind) {
            case 1 -> TaskUtil.trySetResultOrApiException(status, null, this.completer);
            default -> super.zab(status);
        };
    }

    @Override
    public void zac(Status status, ModuleInstallIntentResponse response) {
        switch(this.kind) {
            case 3 -> TaskUtil.trySetResultOrApiException(status, response, this.completer);
            default -> super.zac(status, response);
        };
    }

    @Override
    public void zad(Status status, ModuleInstallResponse response) {
        switch(this.kind) {
            case 2 -> TaskUtil.trySetResultOrApiException(status, response, this.completer);
            default -> super.zad(status, response);
        };
    }

    @Override
    public void zae(Status status, ModuleAvailabilityResponse response) {
        switch(this.kind) {
            case 0 -> TaskUtil.trySetResultOrApiException(status, response, this.completer);
            default -> super.zae(status, response);
        };
    }
}
