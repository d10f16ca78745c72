/*
 * Bundles a parsed ActionModel with the box it fires from, its cause and its action type, and
 * resolves individual parameters on demand. createItem and its aliases pass the model, an index,
 * and the scene's expression parser and type converter to ActionFactory.createAction. Nothing is
 * resolved at construction, so each call evaluates against the box's current scene context.
 * Equality and hashing depend on the model alone.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.Box;
import app.serialization.ActionModel;

public final class ActionParams implements HasActionType
{
    /**
     * Exposes the shared ActionFactory.INSTANCE under the name Companion.
     */
    public static final ActionFactory Companion = ActionFactory.INSTANCE;
    public final ActionModel model;
    public final Box box;
    /** box, under the name the picker actions read it by (the box the action belongs to). */
    public final Box owner;
    public final JGOCauseType causeType;
    public final JGOActionType actionType;

    public ActionParams(Box box, ActionModel model, JGOCauseType causeType, JGOActionType actionType)
    {
        ua.l_2.M(box, "box");
        ua.l_2.M(model, "model");
        ua.l_2.M(causeType, "causeType");
        this.box = box;
        this.owner = box;
        this.model = model;
        this.causeType = causeType;
        this.actionType = actionType;
    }

    public final ValueResolver createItem(int index)
    {
        // Each call walks box.params.scene.context at that moment, so a change of scene or context
        // affects later lookups. The index selects a parameter position in the model, the way
        // ActionFactory2 reads the transition from index 2.
        return ActionFactory.createAction(this.model, index, this.box.params.scene.context.expressionParser, this.box.params.scene.context.typeConverter, this.box);
    }

    // Callers name createItem param, arg, argument, attribute, itemAt and get.
    public final ValueResolver param(int index) { return createItem(index); }
    public final ValueResolver getParam(int index) { return createItem(index); }
    public final ValueResolver arg(int index) { return createItem(index); }
    public final ValueResolver argument(int index) { return createItem(index); }
    public final ValueResolver attribute(int index) { return createItem(index); }
    public final ValueResolver itemAt(int index) { return createItem(index); }
    public final ValueResolver get(int index) { return createItem(index); }
    /**
     * Enum overload: the constant's ordinal becomes the index, so passing an enum's third constant
     * reads position 2.
     */
    public final ValueResolver get(Enum index) { return createItemForEnum(index); }
    public final ValueResolver box(int index) { return createItem(index); }
    /** ActionFactory.createCausedAction, for callers that name it on ActionParams. */
    public static ActionParams createCausedAction(Box sourceBox, ActionModel actionModel, JGOCauseType causeType) {
        return ActionFactory.createCausedAction(sourceBox, actionModel, causeType);
    }

    public final Box getSourceBox() { return box; }

    public final ValueResolver createItemForEnum(Enum enumValue)
    {
        ua.l_2.M(enumValue, "enum");
        return this.createItem(enumValue.ordinal());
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
        else if (other instanceof ActionParams)
        {
            ActionModel modelCompare = ((ActionParams) other).model;
            if (ua.l_2.C(this.model, modelCompare))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        return this.model.hashCode();
    }
}
