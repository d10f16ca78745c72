/*
 * Holds a Function0 provider given at construction; nothing in this class invokes it.
 */
package com.calreren.sdk.ui;

import kotlin.jvm.functions.Function0;

public final class ValueHolder {

    public final Function0 provider;

    public ValueHolder(Function0 provider) {
        this.provider = provider;
    }
}
