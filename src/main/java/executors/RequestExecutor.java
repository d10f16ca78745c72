package executors;

import java.util.concurrent.Executor;

/** An executor a caller may give font.FontRequestWorker for its font loads. */
public interface RequestExecutor extends Executor {
}
