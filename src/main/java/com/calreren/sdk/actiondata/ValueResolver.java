package com.calreren.sdk.actiondata;

/**
 * Resolves an action parameter value for a value type.
 */
public interface ValueResolver {
    /**
     * The result type depends on valueType. Callers cast it and must handle null.
     */
    Object resolve(com.calreren.sdk.box.params.ValueResolver valueType);
}
