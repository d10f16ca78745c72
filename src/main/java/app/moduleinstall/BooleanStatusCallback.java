/*
 * Binder status callback that completes its task with Boolean.TRUE when the reported status
 * succeeds, or with an API exception built from the status when it fails. Because this is the try
 * variant, a task that is already complete is left as it is instead of throwing.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanStatusCallback extends IStatusCallback.Stub {

    public final TaskCompletionSource completer;

    public BooleanStatusCallback(TaskCompletionSource completer) {
        super();
        this.completer = completer;
    }

    @Override
    public void onResult(Status status) {
        TaskUtil.trySetResultOrApiException(status, Boolean.TRUE, this.completer);
    }
}
