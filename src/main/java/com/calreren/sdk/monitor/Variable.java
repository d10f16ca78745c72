/*
 * Models a named, typed variable as an observable node. Its raw value lives in a NodeAttribute,
 * and each read passes that raw value through the VariableValueType's convert with the shared
 * VariableContext. Each write updates the attribute and, when the context has storage, mirrors the
 * value and timestamps there; it then reports the variable to the context's eventSink. Expressions
 * that read lastUpdated through refreshLastUpdated register as observers, and setLastUpdated drops
 * those registrations each time it runs.
 */
package com.calreren.sdk.monitor;

import com.ibm.icu.impl.w0_2;
import com.calreren.sdk.box.BoxLogContext;
import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.box.SortableKey;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.infra.PersistentStorageImpl;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.persistent.PersistentStorage;
import com.calreren.sdk.property.PropertyCode;

import app.serialization.ValueModel;

public final class Variable extends ObservableNode {
    public static final VariableCompanion Companion = new VariableCompanion();
    /**
     * Cleared by setLastUpdated. VariableHolder reads it to decide whether an old pending box
     * still counts.
     */
    public boolean updatePending;
    public final String variableName;
    public final JGOVariableSource source;
    public final VariableValueType type;
    public final SortableKey key;
    public final JGOVariableScope scope;
    public final VariableContext context;
    public final PropertyCode property;
    public final boolean persistable;
    public final NodeAttribute lastValueAttribute;
    /**
     * The constructor assigns this directly, so construction never writes to persistent storage;
     * later changes go through setLastAccessed.
     */
    public long lastAccessed;
    public long lastUpdated;

    static {
        // Touches cb.a_2 so that it is initialised together with this class.
        int unused = cb.a_2.d;
    }

    // defaultsMask marks the optional arguments that fall back to their defaults.
    public Variable(String variableName, JGOVariableSource source, VariableValueType valueType, SortableKey key,
            JGOVariableScope scope, Object initialValue, long initialLastAccessed, long initialLastUpdated,
            VariableContext context, PropertyCode property, boolean persistable, int defaultsMask) {
        super();
        // With bit 0x40 of defaultsMask set, lastAccessed is 0 whatever initialLastAccessed is.
        // Bit 0x80 does the same for lastUpdated, and 0x400 forces persistable to true. Example: a
        // mask of 0xC0 zeroes both timestamps and keeps the given persistable.
        long lastAccessedValue = (defaultsMask & 0x40) != 0 ? 0L : initialLastAccessed;
        long lastUpdatedValue = (defaultsMask & 0x80) == 0 ? initialLastUpdated : 0L;
        boolean persistableValue = (defaultsMask & 0x400) != 0 ? true : persistable;
        this.variableName = variableName;
        this.source = source;
        this.type = valueType;
        this.key = key;
        this.scope = scope;
        this.context = context;
        this.property = property;
        this.persistable = persistableValue;
        JGONodeAttributeKey attributeKey = JGONodeAttributeKey.VARIABLE_LASTVALUE;
        coil.a_2 attributeType = coil.a_2.k;
        // initialValue is not stored as is; it is passed with attributeType and getStateSink()
        // through w0_2.E, and the result becomes the attribute's starting value.
        this.lastValueAttribute = new NodeAttribute(this, attributeKey, attributeType, null,
                w0_2.E(attributeType, initialValue, getStateSink()));
        this.lastAccessed = lastAccessedValue;
        this.lastUpdated = lastUpdatedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Variable)) {
            return false;
        }
        Variable otherVariable = (Variable) other;
        // Equality needs the name comparison to pass, the same source constant, and a passing type
        // check. The key, scope and current value play no part.
        if (!kotlin.text.o_2.u2(variableName, otherVariable.variableName, true)) {
            return false;
        }
        if (source != otherVariable.source) {
            return false;
        }
        return ua.l_2.C(type, otherVariable.type);
    }

    @Override
    public final BoxLogContext getBoxContext() {
        return context.nodeContext;
    }

    public final Object getDefaultValue() {
        return evaluate(ParseStack.EMPTY);
    }

    /** The variable's current value, read outside any expression (as the UI reads isLandscape). */
    public final Object getValue() {
        return evaluate(ParseStack.EMPTY);
    }

    /**
     * Registers the expression at the top of the parse stack as an observer of
     * VARIABLE_LASTUPDATED, which keeps it linked until setLastUpdated removes the observers.
     * Returns the timestamp as it stands now.
     */
    public final long refreshLastUpdated(ParseStack context) {
        addObserver(JGONodeAttributeKey.VARIABLE_LASTUPDATED, context.topNode(), context.topAttributeKey());
        return lastUpdated;
    }

    public final Object evaluate(ParseStack context) {
        // Every read, including getValue, converts the stored raw value afresh. The attribute
        // keeps whatever was written, and the type applies only on read.
        Object value = lastValueAttribute.evaluate(context);
        return type.convert(value, this.context);
    }

    public final void setLastAccessed(long value) {
        this.lastAccessed = value;
        PersistentStorage persistence = context.persistence;
        if (persistence != null) {
            ((PersistentStorageImpl) persistence).lastAccessedStore.put(property, key.key, value);
        }
    }

    public final void setLastUpdated(long value) {
        this.lastUpdated = value;
        // Any stamped update, including one made through setValue, ends the pending state here.
        this.updatePending = false;
        PersistentStorage persistence = context.persistence;
        if (persistence != null) {
            ((PersistentStorageImpl) persistence).lastUpdatedStore.put(property, key.key, value);
        }
        // Observers added through refreshLastUpdated are removed here, so an expression must read
        // lastUpdated again to keep watching it.
        removeObservers(JGONodeAttributeKey.VARIABLE_LASTUPDATED, false);
    }

    public final void setValue(Object value, boolean notify, boolean markUpdated) {
        // The notify flag goes to the attribute write. markUpdated is handled below with
        // System.currentTimeMillis, not the context's TimeSource.
        NodeAttribute.setValue$default(lastValueAttribute, value, notify, false, 4);
        PersistentStorage persistence = context.persistence;
        if (persistence != null) {
            // The value is wrapped in a ValueModel before storing and is keyed by property and
            // key.key, like the timestamps.
            ValueModel stored = new ValueModel(value);
            ((PersistentStorageImpl) persistence).valueStore.put(property, key.key, stored);
        }
        if (markUpdated) {
            setLastUpdated(System.currentTimeMillis());
        }
        // eventSink runs on every call, even when notify is false and when there is no storage.
        context.eventSink.invoke(this);
    }

    @Override
    public final String toString() {
        // The type part prints the JSON name through VariableValueType.toString, not a class name.
        return "variable(name=" + variableName + ", source=" + source + ", scope=" + scope + ", key=" + key + ", type=" + type + ")";
    }
}
