/*
 * Pairs an action type with an already constructed Action, unlike ActionParams, which keeps a
 * model to resolve later. equals, hashCode and toString cover both fields.
 */
package com.calreren.sdk.actiondata;

import java.util.Objects;

public final class ProgrammaticActionItem implements HasActionType
{
    public final JGOActionType actionType;
    public final Action action;

    public ProgrammaticActionItem(JGOActionType actionType, Action action)
    {
        ua.l_2.M(action, "action");
        this.actionType = actionType;
        this.action = action;
    }

    @Override
    public final JGOActionType getActionType()
    {
        return this.actionType;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (other instanceof ProgrammaticActionItem)
        {
            // The type is compared by reference, which is enum identity, and the action through
            // ua.l_2.C.
            return this.actionType == ((ProgrammaticActionItem) other).actionType && ua.l_2.C(this.action, ((ProgrammaticActionItem) other).action);
        }
        else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        // Objects.hashCode turns a null actionType into 0, so such an item hashes to the action's
        // hash alone.
        return Objects.hashCode(this.actionType) * 31 + Objects.hashCode(this.action);
    }

    @Override
    public final String toString()
    {
        return "JGOProgrammaticActionItem(actionType=" + this.actionType + ", action=" + this.action + ")";
    }
}
