/*
 * Copies touch position, progress and swipe edge out of a platform BackEvent into final public
 * fields, reading each one through the BackEventHelper singleton. After construction, callers can
 * use the values without holding the framework event.
 */
package androidx.activity;

import android.window.BackEvent;

import runtime.Intrinsics;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        // A null event throws here, before any getter is called.
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        BackEventHelper backEventHelper = BackEventHelper.INSTANCE;
        float touchX$activity_release = backEventHelper.getTouchX$activity_release(backEvent);
        float touchY$activity_release = backEventHelper.getTouchY$activity_release(backEvent);
        float progress$activity_release = backEventHelper.getProgress$activity_release(backEvent);
        int swipeEdge$activity_release = backEventHelper.getSwipeEdge$activity_release(backEvent);
        this.touchX = touchX$activity_release;
        this.touchY = touchY$activity_release;
        this.progress = progress$activity_release;
        this.swipeEdge = swipeEdge$activity_release;
    }

    @Override
    public final String toString() {
        // Produces text like BackEventCompat{touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=0}.
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}';
    }
}
