package com.calreren.sdk.util;

import com.calreren.sdk.ui.ListenerCancel;

import java.util.Set;

/**
 * Each dispatch goes to the observers registered at that moment; data dispatched with no observers
 * is dropped.
 */
public class Observable extends PropertyChanges {
    public final ObserverSet observers = new ObserverSet();

    @Override
    public Cancellable subscribe(Observer observer) {
        ObserverSet observers = this.observers;
        observers.update(new ObserverSetSubscribe1(observer));
        return new ListenerCancel(1, observers, observer);
    }

    public void dispatch(Object data) {
        // Reads the observer set once per dispatch; with an empty set nothing happens and nothing
        // is stored.
        Object obj = observers.ref.get();
        for (Observer observe : (Set<Observer>) obj) {
            observe.observe(data);
        }
    }

    /** The name Kotlin callers use for dispatch. */
    public final void emit(Object data) {
        dispatch(data);
    }

    /** The name other callers use for dispatch. */
    public final void post(Object data) {
        dispatch(data);
    }

    /** The name the scene lifecycle signals' publishers use for dispatch. */
    public final void publish(Object data) {
        dispatch(data);
    }
}
