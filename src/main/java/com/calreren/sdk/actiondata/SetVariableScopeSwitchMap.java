/*
 * Maps the SCENE scope ordinal to 1 and ENV to 2, for switching on a stable number. Each
 * assignment is guarded separately, so a constant missing at run time leaves its slot at 0.
 */
package com.calreren.sdk.actiondata;

public abstract class SetVariableScopeSwitchMap
{
    public static final int[] $SwitchMap$com$calreren$sdk$actiondata$JGOADSetVariable$JsVariableScope;

    static
    {
        // Sized by all scope constants; any constant other than SCENE and ENV reads 0.
        int[] map = new int[JGOADSetVariable$JsVariableScope.values().length];
        try
        {
            map[JGOADSetVariable$JsVariableScope.SCENE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[JGOADSetVariable$JsVariableScope.ENV.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$com$calreren$sdk$actiondata$JGOADSetVariable$JsVariableScope = map;
    }
}
