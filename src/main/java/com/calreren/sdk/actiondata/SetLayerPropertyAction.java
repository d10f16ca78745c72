/*
 * Sets one attribute on a target box when performed. The supplied Function0 yields a
 * SetLayerPropertyParams holding target, property and value, and perform applies it through the
 * target's onAttributeChanged. The provider is invoked again on every perform and toString, so the
 * values are those current at that call.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import kotlin.coroutines.Continuation;

public final class SetLayerPropertyAction implements Action
{
    public static final SetLayerPropertyCompanion Companion = new SetLayerPropertyCompanion();
    public final Box triggerBox;
    public final kotlin.jvm.functions.Function0 paramsProvider;

    public SetLayerPropertyAction(Box box, kotlin.jvm.functions.Function0 paramsProvider)
    {
        this.triggerBox = box;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public final Object perform(ActionContext context, Continuation continuation)
    {
        SetLayerPropertyParams p = (SetLayerPropertyParams) this.paramsProvider.invoke();
        Box box = p.targetBox;

        kotlin.Unit result = kotlin.Unit.INSTANCE;
        if (box == null)
        {
            // With no target, the action only logs and returns Unit.
            context.logger.log("JGOADSetLayerProperty", null, LayerTargetMissingMessage.INSTANCE);
            return result;
        }
        else
        {
            // A disposed target, a NONE property or a null value each leave the box unchanged,
            // without logging.
            if (!box.disposed)
            {
                JGONodeAttributeKey property = p.property;
                if (property != JGONodeAttributeKey.NONE)
                {
                    Object value = p.value;
                    if (value != null)
                    {
                        box.onAttributeChanged(property, value);
                    }
                }
            }
        }

        return result;
    }

    @Override
    public final String toString()
    {
        SetLayerPropertyParams params = (SetLayerPropertyParams) this.paramsProvider.invoke();
        return "SET_LAYER_PROPERTY>triggerBox=" + this.triggerBox + ",targetBox=" + params.targetBox + ",property=" + params.property + ",value=" + params.value;
    }

    public SetLayerPropertyAction(Box box, Box targetBox, String property, Object value)
    {
        // Java requires the this(...) call first, so box and targetBox reach ua.l_2.M only after
        // the value-based provider has been built.
        this(box, new SetLayerPropertyFromValues(targetBox, property, value));
        ua.l_2.M(box, "box");
        ua.l_2.M(targetBox, "targetBox");
    }
}
