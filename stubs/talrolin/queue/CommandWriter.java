package queue;

/*
 * STAND-IN for the talrolin cardless-connect SDK's GATT command queue (vendor, not served by any
 * registry): only the members the project's BLE code calls, doing the queueing for real.
 */

import ble.proximity.GattTask;

import java.util.ArrayDeque;

/**
 * Runs GATT tasks one at a time on its own thread, in the order added. A GATT write completes
 * asynchronously: the GATT callback calls advance() for each completed write, which is handed to
 * the running task (onFinish, so a multi-chunk write sends its next chunk) and, once the task's
 * run has returned and it says it awaits completion (isRequired), lets the next task start. A
 * completion that never comes releases the queue after ACK_TIMEOUT_MS.
 */
public final class CommandWriter {
    public static final long ACK_TIMEOUT_MS = 2000;

    private final ArrayDeque<GattTask> tasks = new ArrayDeque<>();
    private final Object lock = new Object();
    private GattTask current;
    private boolean runReturned;
    private boolean completed;
    private Thread worker;

    public void start() {
        synchronized (lock) {
            if (worker != null) {
                return;
            }
            worker = new Thread(this::loop, "CardlessCommandWriter");
            worker.setDaemon(true);
            worker.start();
        }
    }

    public void add(GattTask task) {
        synchronized (lock) {
            tasks.addLast(task);
            lock.notifyAll();
        }
    }

    /** The same as add (BleGattCallback's name). */
    public void enqueue(GattTask task) {
        add(task);
    }

    /** A GATT write or descriptor write completed. */
    public void advance() {
        GattTask task;
        synchronized (lock) {
            task = current;
            if (task != null && runReturned) {
                completed = true;
                lock.notifyAll();
            }
        }
        if (task != null) {
            task.onFinish();
        }
    }

    /** Drops the waiting tasks and cancels the running one. */
    public void clear() {
        GattTask task;
        synchronized (lock) {
            tasks.clear();
            task = current;
            completed = true;
            lock.notifyAll();
        }
        if (task != null) {
            task.cancel();
        }
    }

    private void loop() {
        while (true) {
            GattTask task;
            synchronized (lock) {
                while (tasks.isEmpty()) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                task = tasks.pollFirst();
                current = task;
                runReturned = false;
                completed = false;
            }
            try {
                task.run();
            } catch (RuntimeException ignored) {
                // A failing task (e.g. the link went away) must not stop the queue.
            }
            synchronized (lock) {
                runReturned = true;
                if (task.isRequired()) {
                    long deadline = System.currentTimeMillis() + ACK_TIMEOUT_MS;
                    long left;
                    while (!completed && (left = deadline - System.currentTimeMillis()) > 0) {
                        try {
                            lock.wait(left);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
                current = null;
            }
        }
    }
}
