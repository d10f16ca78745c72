package com.calreren.sdk.infra;

import com.calreren.sdk.monitor.Variable;

/**
 * The logout step SessionManager runs on every repository variable: the value is cleared, with
 * the logout's clearCache flag as the notify flag, and marked updated.
 */
public final class JGOSession$logout$1 implements kotlin.jvm.functions.Function1<Variable, kotlin.Unit> {
    public final boolean clearCache;

    public JGOSession$logout$1(boolean clearCache) {
        this.clearCache = clearCache;
    }

    @Override
    public kotlin.Unit invoke(Variable variable) {
        variable.setValue(null, clearCache, true);
        return kotlin.Unit.INSTANCE;
    }
}
