/*
 * Keeps a persistent variable store and SceneGlobals in step. Construction loads every stored key
 * into a VariableBox and, when any value exists, installs them without completing the globals'
 * deferred. updateValues replaces both sides as a whole under its own lock. The store is cleared
 * and rewritten, then a fresh set of variable boxes is swapped in with notification on.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.android.AndroidVariableStore;
import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.persistent.VariableStore;
import com.calreren.sdk.util.ThreadPool;

import app.telvivia.ExpressionCompiler;
import app.telvivia.ExpressionCompilerFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import app.serialization.ReadOnlyMap;
import app.serialization.ValueModel;

public final class SceneStateSync {
    public final VariableStore store;
    public final BoxLogContext nodeContext;
    public final ExpressionCompiler expressionParser;
    public final ReentrantLockWrapper lock;
    public final SceneGlobals sceneGlobals;

    public SceneStateSync(
            ThreadPool threads,
            AndroidVariableStore store,
            BoxLogContext nodeContext,
            ExpressionCompilerFactory expressionParser,
            SceneGlobals sceneGlobals)
    {
        ua.l_2.M(threads, "threads");
        ua.l_2.M(nodeContext, "nodeContext");
        ua.l_2.M(expressionParser, "expressionParser");
        ua.l_2.M(sceneGlobals, "sceneGlobals");
        this.store = store;
        this.nodeContext = nodeContext;
        this.expressionParser = expressionParser;
        this.sceneGlobals = sceneGlobals;
        this.lock = new ReentrantLockWrapper();
        Iterable keys = (Iterable) store.listKeys();
        ArrayList destination = new ArrayList();
        for (Object element : keys) {
            String key = (String) element;
            ValueModel val = (ValueModel) this.store.getValue(key);
            // Keys whose stored value is null are skipped and not installed as empty variables.
            Pair pair = val != null ? new Pair(key, new VariableBox(val, this.nodeContext, this.expressionParser)) : null;
            if (pair != null) destination.add(pair);
        }
        Map result = kotlin.collections.a0_2.e1(destination);
        // With an empty store, the globals keep the map they were built with.
        if (result.isEmpty() ^ true) {
            this.sceneGlobals.swapVariables(false, result);
        }
    }

    public final void updateValues(ReadOnlyMap newValues) {
        ua.l_2.M(newValues, "newValues");
        ReentrantLockWrapper guard = this.lock;
        VariableStore store = this.store;
        guard.acquire();
        try {
            // Clearing first means keys absent from newValues disappear from the store; an empty
            // newValues leaves the store empty.
            store.clearStore();
            Map allValues = new LinkedHashMap(org.slf4j.helpers.c_2.T(newValues.size()));
            for (Object element : newValues.entrySet()) {
                Map.Entry it = (Map.Entry) element;
                // Store and globals get separate ValueModel instances built from the same raw
                // value.
                allValues.put(it.getKey(), new ValueModel(it.getValue()));
            }
            store.writeAll(allValues);
            SceneGlobals sceneGlobals = this.sceneGlobals;
            Map variables = new LinkedHashMap(org.slf4j.helpers.c_2.T(newValues.size()));
            for (Object element : newValues.entrySet()) {
                Map.Entry it = (Map.Entry) element;
                variables.put(it.getKey(), new VariableBox(new ValueModel(it.getValue()), this.nodeContext, this.expressionParser));
            }
            // Called while this object's lock is held, so observer and node callbacks triggered by
            // the swap also run under it.
            sceneGlobals.swapVariables(true, variables);
        } finally {
            guard.release();
        }
    }
}
