package coil;

import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.ui.tasks.TaskExecutor;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The element TaskExecutor adds to every task: an uncaught failure of a task is reported through
 * the executor's logger (AppLogger.reportError) instead of crashing the app. Cancellation never
 * reaches a CoroutineExceptionHandler.
 */
public final class h_2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final TaskExecutor executor;

    public h_2(TaskExecutor executor) {
        super(CoroutineExceptionHandler.Key);
        this.executor = executor;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        AppLogger.reportError(executor.logger, exception);
    }
}
