/*
 * Holds a scene's variables by name behind a lock. A lookup of a missing variable records the
 * asking node and attribute. swapVariables installs a new map and then, outside the lock,
 * dispatches observers and disposes the old variable boxes. It also tells each recorded node that
 * those attributes changed, so they can resolve again against the new map.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.android.ShutdownAwareThreads;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.Observable;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class SceneGlobals {
    public final kotlinx.coroutines.CompletableDeferred scope;
    public final SceneGlobalsBinding bindings;
    public final ReentrantLockWrapper lock;
    /**
     * Replaced as a whole by swapVariables, never edited in place, and read only under the lock.
     */
    public Map variables;
    /**
     * Maps each node to the set of attribute keys that asked for a missing variable; the set keeps
     * a key once however often it asks.
     */
    public final LinkedHashMap dirtyAttributes;
    public final Observable observers;
    public final Observable observerRef;

    public SceneGlobals(ShutdownAwareThreads threads) {
        ua.l_2.M(threads, "threads");
        this.lock = new ReentrantLockWrapper();
        this.variables = kotlin.collections.a0_2.Q0();
        this.dirtyAttributes = new LinkedHashMap();
        this.observers = new Observable();
        this.observerRef = observers;
        this.scope = yf.k_2.a();
        this.bindings = new SceneGlobalsBinding(this);
    }

    public final Object getVariable(String name) {
        ua.l_2.M(name, "name");
        ParseStack.Companion.getClass();
        return resolveVariable(ParseStack.EMPTY, name);
    }

    public final Object resolveVariable(ParseStack context, String name) {
        ua.l_2.M(name, "name");
        ua.l_2.M(context, "context");
        ReentrantLockWrapper guard = lock;
        guard.acquire();
        VariableBox variable;
        try {
            variable = (VariableBox) variables.get(name);
            if (variable == null) {
                // Remember which node attribute asked for the missing variable so it can be refreshed later.
                if (context.topAttributeKey() != JGONodeAttributeKey.NONE) {
                    ObservableNode topNode = context.topNode();
                    if (topNode != null) {
                        Object attributes = dirtyAttributes.get(topNode);
                        if (attributes == null) {
                            attributes = new LinkedHashSet();
                            dirtyAttributes.put(topNode, attributes);
                        }
                        ((Set) attributes).add(context.topAttributeKey());
                    }
                }
                return null;
            }
        } finally {
            guard.release();
        }
        // Evaluated after the lock is released, so evaluating the default value does not run while
        // holding it.
        return variable.defaultValue.evaluate(context);
    }

    public final void swapVariables(boolean notifyObservers, Map newVariables) {
        Pair pair;
        ReentrantLockWrapper guard = lock;
        guard.acquire();
        try {
            Map oldVariables = variables;
            variables = newVariables;
            LinkedHashMap dirtyAttributes2 = dirtyAttributes;
            // The snapshot is taken and the map cleared inside the lock, so requests recorded
            // after this point wait for the next swap.
            LinkedHashMap snapshot = new LinkedHashMap(org.slf4j.helpers.c_2.T(dirtyAttributes2.size()));
            for (Object element : dirtyAttributes2.entrySet()) {
                Map.Entry entry = (Map.Entry) element;
                snapshot.put(entry.getKey(), kotlin.collections.s_2.W1((Iterable) (Set) entry.getValue()));
            }
            dirtyAttributes2.clear();
            pair = new Pair(oldVariables, snapshot);
        } finally {
            guard.release();
        }
        // Observers and nodes are notified outside the lock.
        Map oldVars = (Map) pair.component1();
        Map dirtyVars = (Map) pair.component2();
        // Order here: observers first, then old boxes lose their VARIABLE_DEFAULTVALUE observers
        // and are disposed, then recorded nodes are told. By then the new map is already
        // installed.
        observers.dispatch(this);
        for (Map.Entry entry2 : (Set<Map.Entry>) oldVars.entrySet()) {
            VariableBox box = (VariableBox) entry2.getValue();
            box.removeObservers(JGONodeAttributeKey.VARIABLE_DEFAULTVALUE, false);
            box.dispose();
        }
        for (Map.Entry entry3 : (Set<Map.Entry>) dirtyVars.entrySet()) {
            ObservableNode node = (ObservableNode) entry3.getKey();
            for (JGONodeAttributeKey attributeKey : (Set<JGONodeAttributeKey>) entry3.getValue()) {
                node.onAttributeChanged(attributeKey, null);
            }
        }
        // notifyObservers only decides whether scope is completed; observers.dispatch runs on
        // every call. Completing an already completed deferred has no further effect.
        if (notifyObservers) {
            scope.complete(kotlin.Unit.INSTANCE);
        }
    }
}
