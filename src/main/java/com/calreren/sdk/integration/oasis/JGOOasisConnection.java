package com.calreren.sdk.integration.oasis;

public final class JGOOasisConnection extends com.dranolio.flowredux.dsl.c_2 {
    public final OasisTasks dependencies;

    public JGOOasisConnection(OasisTasks dependencies) {
        // INACTIVE here is published by StateCollector as the INACTIVE status.
        super(new Idle(JGOOasisConnection$State$Idle$Reason.INACTIVE));
        this.dependencies = dependencies;
        // dependencies is assigned before this is handed to JGOOasisConnection$1.
        this.b(new JGOOasisConnection$1(this));
    }
}
