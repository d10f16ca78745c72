/*
 * Defers a fully-drawn report to a frame. execute keeps a single pending task, and either requests
 * a redraw when a draw listener is attached or posts the task to the next animation frame. onDraw
 * runs and clears the pending task. Once the activity's reporter says the report is done, or ten
 * seconds after construction pass with nothing pending, it clears waitingForDraw and posts itself
 * so that run() detaches the draw listener.
 */
package androidx.activity;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ReportFullyDrawnExecutor implements DrawListenerExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ComponentActivity activity;
    public Runnable pendingRunnable;
    /**
     * The deadline is fixed at construction as uptime plus 10000 ms. For example, an executor
     * built at uptime 5000 detaches on the first empty draw after 15000.
     */
    public final long timeoutMillis = SystemClock.uptimeMillis() + 10000;
    public boolean waitingForDraw;

    public ReportFullyDrawnExecutor(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override // androidx.activity.DrawListenerExecutor
    public final void attachToView(View view) {
        // The flag stops the listener from being added twice when attachToView is called more than
        // once.
        if (this.waitingForDraw) {
            return;
        }
        this.waitingForDraw = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }

    /**
     * Removes both a posted run of this object and the draw listener from the decor view, so no
     * detach callback is left queued.
     */
    public final void removeDrawListener() {
        Activity componentActivity = this.activity;
        componentActivity.getWindow().getDecorView().removeCallbacks(this);
        componentActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // A later call overwrites an earlier task that has not run yet, so only the newest task
        // runs.
        this.pendingRunnable = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        if (this.waitingForDraw) {
            // invalidate may only be called on the main thread, and postInvalidate is the form
            // that is allowed from other threads.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            // With no draw listener attached, onDraw would never run the task, so it is posted for
            // the next animation frame instead.
            decorView.postOnAnimation(() -> {
                // Runs the pending report at most once, then clears it.
                Runnable pending = this.pendingRunnable;
                if (pending != null) {
                    pending.run();
                    this.pendingRunnable = null;
                }
            });
        }
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        // ViewTreeObserver does not allow a draw listener to be removed from inside onDraw, so
        // both exit paths post run() rather than removing the listener here.
        boolean reported;
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            runnable.run();
            this.pendingRunnable = null;
            reported = this.activity.getFullyDrawnReporter().isFullyDrawnReported();
            // While the reporter has not yet reported, waitingForDraw stays true, so later execute
            // calls keep asking for redraws.
            if (reported) {
                this.waitingForDraw = false;
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // With nothing pending, this stops waiting after the deadline so the listener is not kept
        // for the life of the view.
        if (SystemClock.uptimeMillis() > this.timeoutMillis) {
            this.waitingForDraw = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
