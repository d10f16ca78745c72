/*
 * Every thread it makes carries the same name and drops itself to background priority before
 * running its task.
 */
package font;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Makes FontRequestWorker's background thread, "fonts-androidx", at background priority. */
final class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs inside the new thread, since this call sets the priority of the calling
                // thread only.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }
        }, "fonts-androidx");
    }
}
