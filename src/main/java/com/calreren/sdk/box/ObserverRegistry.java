/*
 * Records which attribute keys each observer node watches, as a map from node to an ordered set of
 * keys; every method is synchronized on the registry.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {
    public final HashMap observers = new HashMap<>();

    public final synchronized void addObserver(ObservableNode observer, JGONodeAttributeKey observerAttr) {
        HashMap observers = this.observers;
        Object attrs = observers.get(observer);
        if (attrs == null) {
            // A node's first registration creates its set; LinkedHashSet keeps registration order
            // and drops a repeated key.
            attrs = new LinkedHashSet<>();
            observers.put(observer, attrs);
        }
        ((Set) attrs).add(observerAttr);
    }

    public final synchronized void clearObservers() {
        for (Map.Entry entry : (Set<Map.Entry>) observers.entrySet()) {
            ObservableNode node = (ObservableNode) entry.getKey();
            for (JGONodeAttributeKey attr : (Set<JGONodeAttributeKey>) entry.getValue()) {
                // Each node is called once per watched key with a null value while the registry
                // lock is held, and only then are all entries dropped.
                node.onAttributeChanged(attr, null);
            }
        }
        observers.clear();
    }

    public final synchronized void removeNode(Box node) {
        observers.remove(node);
    }
}
