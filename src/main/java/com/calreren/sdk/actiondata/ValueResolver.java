package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.params.ValueType;

/**
 * Resolves an action parameter value for a value type.
 */
public interface ValueResolver {
    /**
     * The result type depends on valueType. Callers cast it and must handle null.
     */
    Object resolve(ValueType valueType);
}
