package com.calreren.sdk.infra;

import com.calreren.sdk.util.BitmapUtils;
import com.calreren.sdk.util.Cancellable;
import com.calreren.sdk.util.Observable;
import com.calreren.sdk.util.Observer;
import com.calreren.sdk.util.PropertyChanges;

/**
 * The app's lifecycle steps: AppLifecycle emits each LifecycleAction on signal, and observers of
 * this object receive them in emission order.
 */
public final class LifecycleEvents extends PropertyChanges<LifecycleAction> {
    public final Observable signal = new Observable();

    @Override
    public final Cancellable subscribe(Observer<? super LifecycleAction> observer) {
        return this.signal.subscribe(observer);
    }

    /** Calls the listener's callback for every action emitted from now on. */
    public final Cancellable addListener(LifecycleListener listener) {
        return BitmapUtils.addLifecycleListener(this, listener);
    }
}
