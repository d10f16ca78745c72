/*
 * Binder status callback that completes its task with a null result when the status succeeds, or
 * with an API exception built from the status when it fails.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class VoidStatusCallback extends IStatusCallback.Stub {

    public final TaskCompletionSource completer;

    public VoidStatusCallback(TaskCompletionSource completer) {
        super();
        this.completer = completer;
    }

    @Override
    public void onResult(Status status) {
        TaskUtil.trySetResultOrApiException(status, null, this.completer);
    }
}
