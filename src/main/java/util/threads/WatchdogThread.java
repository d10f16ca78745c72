/*
 * Runs one of two thread bodies, chosen by the constructor used. The group-taking constructor
 * selects the parking body; the no-argument constructor selects the daemon watchdog. The watchdog
 * takes expired nodes from TimeoutQueue while holding the lock shared through TimeoutNode, and
 * calls timedOut only after releasing that lock.
 */
package util.threads;

import android.os.Process;

import java.util.concurrent.locks.Lock;

import timeout.TimeoutNode;
import timeout.TimeoutQueue;

// Mode 0 parks a lowest-priority thread until it is interrupted; mode 1 runs the timeout watchdog loop.
public final class WatchdogThread extends Thread {
    public final int mode;

    public WatchdogThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
        mode = 0;
    }

    public WatchdogThread() {
        super("Okio Watchdog");
        mode = 1;
        setDaemon(true);
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // 19 is the lowest Android thread priority. The loop waits again after any wakeup,
                // so only an interrupt ends this body.
                Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
            default:
                while (true) {
                    try {
                        while (true) {
                            Lock lock = TimeoutNode.access$getLock$cp();
                            lock.lock();
                            TimeoutNode node;
                            try {
                                // A null result means no node timed out on this pass, and the loop
                                // simply tries again.
                                node = TimeoutQueue.awaitTimeout();
                                // The queue is empty again: let the watchdog thread exit.
                                if (node == TimeoutNode.access$getHead$cp()) {
                                    TimeoutNode.access$setHead$cp(null);
                                    return;
                                }
                            } finally {
                                // The lock is released before timedOut runs, so callbacks never
                                // hold it.
                                lock.unlock();
                            }
                            // An InterruptedException caught below restarts the outer loop rather
                            // than ending the thread.
                            if (node != null) {
                                node.timedOut();
                            }
                        }
                    } catch (InterruptedException exception) {
                    }
                }
        }
    }
}
