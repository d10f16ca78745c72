package com.calreren.sdk.util;

/**
 * A source of values that observers can subscribe to; T is the type of the values it dispatches.
 */
public abstract class PropertyChanges<T> {
    /** Registers the observer; cancelling the result removes it again. */
    public abstract Cancellable subscribe(Observer<? super T> observer);
}
