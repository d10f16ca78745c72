/*
 * An Executor that can also be attached to a view, so that its tasks can be tied to that view's
 * drawing.
 */
package androidx.activity;

import android.view.View;

import java.util.concurrent.Executor;

public interface DrawListenerExecutor extends Executor {
    void attachToView(View view);
}
