package com.calreren.sdk.ui;

import functions.ValueProvider;

/**
 * Holds one ValueProvider in a final field that is never reassigned.
 */
public final class ValueHolder {

    public final ValueProvider provider;

    public ValueHolder(ValueProvider provider) {
        this.provider = provider;
    }
}
