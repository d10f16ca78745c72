/*
 * A no-argument function that reports the activity as fully drawn each time it is invoked, and
 * returns null.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class FullyDrawnAction implements Function0 {
    public final ComponentActivity activity;

    public FullyDrawnAction(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
