package db;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A one-shot gate: com.calreren.app.DispatchingObserver (any kind but 0) lets only the first value
 * through, by moving state from 0 to 1 with stateUpdater.
 */
public final class LayerComposables {
    public static final AtomicIntegerFieldUpdater<LayerComposables> stateUpdater =
            AtomicIntegerFieldUpdater.newUpdater(LayerComposables.class, "state");

    public volatile int state;
}
