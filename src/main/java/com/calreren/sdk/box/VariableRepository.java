/*
 * Keeps variables in memory in two maps keyed by SortableKey, one for regular variables and one
 * for instance variables, both guarded by a single lock; lookups check the instance map first.
 * createVariable records a new variable in memory and writes its spec, default value and two
 * timestamps into the four stores of PersistentStorageImpl under the active property code.
 * loadVariablesFromDisk reads those stores back and rebuilds Variables into the regular map.
 * getValue and getPersistedValue fall back to persistentStore, which storeUnusedVariables fills in
 * bulk. onVariableSet dispatches each set variable to the allVariables and envVariables
 * observables.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.android.CachedPropertyStore;
import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.android.ShutdownAwareThreads;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.PersistentStorageImpl;
import com.calreren.sdk.infra.TimeSource;
import com.calreren.sdk.monitor.JGOVariableScope;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.monitor.JGOVariableValueType;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.monitor.VariableContext;
import com.calreren.sdk.monitor.VariableValueType;
import com.calreren.sdk.persistent.JGOPersistedVariable;
import com.calreren.sdk.persistent.JGOPersistedVariableSpec;
import com.calreren.sdk.persistent.PersistentStorage;
import com.calreren.sdk.persistent.PersistentValues;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.property.PropertyCode;
import com.calreren.sdk.util.Observable;
import com.calreren.sdk.util.TypeConverter;
import app.serialization.ValueModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class VariableRepository {
    public static final VariableRepositoryCompanion Companion = new VariableRepositoryCompanion();
    public final PersistentStorage store;
    public final PersistentValues persistentStore;
    public final TimeSource timeSource;
    public final TypeConverter utils;
    public final AppLogger logger;
    public final JGOPropertyManager propertyManager;
    /**
     * One value cache, built from the logger and the converter, is shared by both variable
     * contexts below.
     */
    public final BoxLogContext valueCache;
    /**
     * The regular context is given the persistent store; the instance context is built with null
     * in that place.
     */
    public final VariableContext variables;
    public final VariableContext instanceVariables;
    /**
     * Regular variables by key, in insertion order; every read and write of this map and of
     * instanceVariableMap happens while lock is held.
     */
    public LinkedHashMap variableMap;
    public final LinkedHashMap instanceVariableMap;
    /**
     * Guards both maps only; the storage writes in createVariable and the disk reads in
     * loadVariablesFromDisk run outside it.
     */
    public final ReentrantLockWrapper lock;
    /**
     * allVariables receives every variable passed to indexVariable, while envVariables receives
     * only those whose source is ENV.
     */
    public final Observable allVariables;
    public final Observable envVariables;

    public VariableRepository(PersistentStorageImpl store, CachedPropertyStore persistentStore, coil.a_2 timeSource,
            TypeConverter utils, AppLogger logger, ShutdownAwareThreads threads,
            JGOPropertyManager propertyManager) {
        this.store = store;
        this.persistentStore = persistentStore;
        this.timeSource = timeSource;
        this.utils = utils;
        this.logger = logger;
        this.propertyManager = propertyManager;
        this.valueCache = new BoxLogContext(logger, utils);
        variables = new VariableContext(kotlin.text.i_2.Y(this, timeSource), timeSource, utils, store, valueCache,
                new com.calreren.sdk.box.VariableContext(this));
        instanceVariables = new VariableContext(kotlin.text.i_2.Y(this, timeSource), timeSource, utils, null,
                valueCache, new InstanceVariableContext(this));
        variableMap = new LinkedHashMap<>();
        instanceVariableMap = new LinkedHashMap<>();
        lock = new ReentrantLockWrapper();
        allVariables = new Observable();
        envVariables = new Observable();
    }

    /**
     * For example, a SERVER variable reaches only allVariables, while an ENV variable is
     * dispatched to both, allVariables first.
     */
    public static final void indexVariable(VariableRepository repository, Variable variable) {
        repository.allVariables.dispatch(variable);
        if (variable.source == JGOVariableSource.ENV) {
            repository.envVariables.dispatch(variable);
        }
    }

    /** The variable contexts' event sink: a set variable is indexed. */
    public final void onVariableSet(Variable variable) {
        indexVariable(this, variable);
    }

    /**
     * Instance variables always get source ENV, a key from forEnvVariable, no scope, zero
     * timestamps and the instance context, and this method writes nothing to storage. A name whose
     * key is already in the instance map throws IllegalStateException and leaves the map
     * unchanged, unlike createVariable, which replaces.
     */
    public static Variable createInstanceVariable(VariableRepository repository, String name,
            VariableValueType type, Object defaultValue) {
        JGOVariableSource source = JGOVariableSource.ENV;
        SortableKey key = VariableNames.forEnvVariable(name);
        VariableContext instanceVariables = repository.instanceVariables;
        PropertyCode activePropertyCode = repository.propertyManager.getActivePropertyCode();
        Variable variable = new Variable(name, source, type, key, null, defaultValue, 0L, 0L, instanceVariables,
                activePropertyCode, false, 192);
        SortableKey variableKey = variable.key;
        ReentrantLockWrapper lock = repository.lock;
        // The lock is taken before the try, so the finally only unlocks a lock that this call
        // holds.
        lock.lock();
        Map instanceVariableMap = repository.instanceVariableMap;
        try {
            if (instanceVariableMap.containsKey(variableKey)) {
                String message = "Duplicate instance variable: ".concat(name);
                throw new IllegalStateException(message);
            }
            instanceVariableMap.put(variableKey, variable);
        } finally {
            lock.unlock();
        }
        return variable;
    }

    /**
     * Env variables use the same key rule as instance variables but no scope. They go through the
     * regular path, so they land in variableMap and in storage.
     */
    public final Variable createEnvVariable(String name, VariableValueType type, Serializable defaultValue,
            boolean isPersisted) {
        JGOVariableSource source = JGOVariableSource.ENV;
        return createVariable(name, source, type, VariableNames.forEnvVariable(name), null, defaultValue,
                isPersisted);
    }

    /**
     * A variable whose key already exists replaces the old one, and the replacement is only logged
     * at verbose level. The storage writes that follow run on every call, whatever isPersisted is.
     */
    public final Variable createVariable(String name, JGOVariableSource source, VariableValueType type,
            SortableKey key, JGOVariableScope scope, Object defaultValue, boolean isPersisted) {
        PropertyCode activePropertyCode = propertyManager.getActivePropertyCode();
        Variable variable = new Variable(name, source, type, key, scope, defaultValue, 0L, 0L, variables,
                activePropertyCode, isPersisted, 192);
        lock.lock();
        try {
            if ((Variable) variableMap.put(variable.key, variable) != null) {
                AppLogger.verbose(logger, "JGOVariableRepository",
                        new VariableReplacedMessage(variable));
            }
        } finally {
            lock.unlock();
        }
        // The spec keeps the name, source, value type name and scope, which is what
        // loadVariablesFromDisk uses to rebuild the type through spec.type.getType().
        JGOVariableValueType.Name typeName = variable.type.getValueType();
        JGOPersistedVariableSpec spec = new JGOPersistedVariableSpec(variable.variableName, variable.source, typeName,
                variable.scope);
        ValueModel value = new ValueModel(variable.getDefaultValue());
        long lastAccessed = variable.lastAccessed;
        long lastUpdated = variable.lastUpdated;
        PersistentStorageImpl storage = (PersistentStorageImpl) this.store;
        String keyValue = key.key;
        // All four stores are keyed by the active property code plus key.key, the same string that
        // loadVariablesFromDisk later lists and wraps in a SortableKey.
        storage.specStore.put(activePropertyCode, keyValue, spec);
        storage.valueStore.put(activePropertyCode, keyValue, value);
        storage.lastUpdatedStore.put(activePropertyCode, keyValue, lastUpdated);
        storage.lastAccessedStore.put(activePropertyCode, keyValue, lastAccessed);
        return variable;
    }

    public final Variable findVariable(String varName) {
        Variable variable;
        // When this check on the name holds, no lookup is made and null is returned.
        if (kotlin.text.o_2.w2(varName)) {
            variable = null;
        } else {
            variable = lookupVariable(VariableNames.forEnvVariable(varName));
        }
        return variable;
    }

    /**
     * Returns whatever lookupVariable finds for the env key, instance or regular, and only
     * otherwise creates an env variable; defaultValue must then be Serializable, or the cast
     * fails.
     */
    public final Variable getOrCreateVariable(String varName, VariableValueType type, Object defaultValue,
            boolean isPersisted) {
        Variable variable = lookupVariable(VariableNames.forEnvVariable(varName));
        return variable == null ? createEnvVariable(varName, type, (Serializable) defaultValue, isPersisted)
                : variable;
    }

    public final Object getValue(String name) {
        if (kotlin.text.o_2.w2(name)) {
            return null;
        }
        // In-memory data wins.
        Variable variable = lookupVariable(VariableNames.forVariableSource(name, JGOVariableSource.SERVER));
        // The memory lookup is keyed by the SERVER-source form of the name, while the disk
        // fallback below uses the raw name; a variable found in memory answers with its default
        // value.
        if (variable != null) {
            return variable.getDefaultValue();
        }
        // Not loaded into memory, so we check the disk store
        ValueModel persisted = getPersistedValue(name);
        // Null when neither memory nor disk has the name, and also when the stored ValueModel
        // holds null.
        return persisted != null ? persisted.value : null;
    }

    /**
     * Returns the last persisted value of a variable.
     */
    public final ValueModel getPersistedValue(String name) {
        // A null or empty name skips the store and returns null.
        if (name == null || name.length() == 0) {
            return null;
        }
        PropertyCode activePropertyCode = propertyManager.getActivePropertyCode();
        return (ValueModel) ((PersistentValues) persistentStore).get(activePropertyCode, name);
    }

    /**
     * The instance map is checked first, so an instance variable hides a regular variable with the
     * same key. This read takes the lock.
     */
    public final Variable lookupVariable(SortableKey key) {
        lock.lock();
        try {
            Variable variable = (Variable) instanceVariableMap.get(key);
            return variable == null ? (Variable) variableMap.get(key) : variable;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Deserializes and loads persisted variables
     */
    public final void loadVariablesFromDisk() {
        // Only keys listed in the spec store for the active property code are considered, and keys
        // whose spec reads back as null are skipped.
        PropertyCode activePropertyCode = propertyManager.getActivePropertyCode();
        PersistentStorageImpl storage = (PersistentStorageImpl) this.store;
        PersistentValues specStore = storage.specStore;
        ArrayList names = specStore.listKeys(activePropertyCode);
        ArrayList loaded = new ArrayList<>();
        for (String name : (ArrayList<String>) names) {
            JGOPersistedVariableSpec spec = (JGOPersistedVariableSpec) specStore.get(activePropertyCode, name);
            Pair pair = null;
            if (spec != null) {
                SortableKey key = new SortableKey(name);
                ValueModel lastValue = (ValueModel) storage.valueStore.get(activePropertyCode, name);
                if (lastValue == null) {
                    // A missing value loads as ValueModel(null), so type.convert below is handed
                    // null.
                    lastValue = new ValueModel(null);
                }
                Long storedUpdated = (Long) storage.lastUpdatedStore.get(activePropertyCode, name);
                long lastRequested = 0L;
                // Missing timestamps load as 0: for example, a stored lastUpdated of 1500 with no
                // lastAccessed gives lastUpdated 1500 and lastRequested 0.
                long lastUpdated = storedUpdated != null ? storedUpdated.longValue() : 0L;
                Long storedRequested = (Long) storage.lastAccessedStore.get(activePropertyCode, name);
                if (storedRequested != null) {
                    lastRequested = storedRequested;
                }
                JGOPersistedVariable variable = new JGOPersistedVariable(spec, lastValue, lastRequested, lastUpdated);
                pair = new Pair<>(key, variable);
            }
            if (pair != null) {
                loaded.add(pair);
            }
        }
        Map persistedByKey = kotlin.collections.a0_2.e1(loaded);
        int capacity = org.slf4j.helpers.c_2.T(persistedByKey.size());
        LinkedHashMap newVariables = new LinkedHashMap<>(capacity);
        for (Map.Entry entry : (Set<Map.Entry>) persistedByKey.entrySet()) {
            SortableKey key = (SortableKey) entry.getKey();
            JGOPersistedVariable persisted = (JGOPersistedVariable) entry.getValue();
            JGOPersistedVariableSpec spec = persisted.spec;
            VariableValueType type = spec.type.getType();
            // Each rebuilt variable is bound to the regular context with isPersisted false, and
            // its value is the stored one run through type.convert.
            newVariables.put(key, new Variable(spec.name, spec.source, type, key, persisted.spec.scope,
                    type.convert(persisted.lastValue.value, variables), persisted.lastRequestedTime,
                    persisted.lastUpdatedTime, variables, activePropertyCode, false, 1024));
        }
        // With nothing loaded, the lock is never taken. Otherwise each loaded key overwrites any
        // in-memory variable with the same key and logs it at verbose level, and the instance map
        // is left alone.
        if (!newVariables.isEmpty()) {
            lock.lock();
            try {
                // Put persisted vars into memory.
                for (Map.Entry entry : (Set<Map.Entry>) newVariables.entrySet()) {
                    SortableKey key = (SortableKey) entry.getKey();
                    Variable variable = (Variable) entry.getValue();
                    if ((Variable) variableMap.put(key, variable) != null) {
                        AppLogger.verbose(logger, "JGOVariableRepository",
                                new LoadedVariableReplacedMessage(variable));
                    }
                }
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Stores the given variable values in the persisted store.
     */
    public final void storeUnusedVariables(LinkedHashMap variables) {
        // An empty map returns before any store write or log.
        if (variables.isEmpty()) {
            return;
        }
        // startedAt goes into the log message, which is built after putAll returns.
        long startedAt = System.currentTimeMillis();
        PropertyCode activePropertyCode = propertyManager.getActivePropertyCode();
        ((PersistentValues) persistentStore).putAll(activePropertyCode, variables);
        StoreUnusedVariablesMessage message = new StoreUnusedVariablesMessage(
                variables, this, startedAt);
        AppLogger.verbose(logger, "JGOVariableRepository", message);
    }
}
