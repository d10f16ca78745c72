/*
 * State machine over ConnectionState that starts Idle with reason INACTIVE. It stores its
 * dependencies before building the spec from this instance.
 */
package com.calreren.sdk.integration.oasis;

public final class JGOOasisConnection extends com.freeletics.flowredux.dsl.FlowReduxStateMachine<ConnectionState, Object> {
    public final JGOOasisTasks dependencies;

    public JGOOasisConnection(JGOOasisTasks dependencies) {
        super(new Idle(IdleReason.INACTIVE));
        this.dependencies = dependencies;
        this.spec(new JGOOasisConnectionSpec(this));
    }
}
