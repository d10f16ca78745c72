package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.params.JGOTransition;
import com.calreren.sdk.infra.ActionHost;
import com.calreren.sdk.network.NetworkUtils2;
import com.calreren.sdk.span.BeginUploadAction;

/**
 * Builds an Action from ActionParams. customActionProvider handles any type the switch does not
 * list.
 */
public final class ActionFactory2
{
    public ActionHost customActionProvider = null;

    // Picks the action implementation by the ordinal of the action type; unknown types go to the custom provider.
    public final Action createAction(ActionParams params)
    {
        ua.l_2.M(params, "params");
        int ordinal = params.actionType.ordinal();
        Action action = null;
        JGOCauseType causeType = params.causeType;
        Box box = params.box;

        // Case labels are raw JGOActionType ordinals, not switch-map numbers. Inserting or
        // reordering enum constants silently changes which action class each type gets.
        switch (ordinal)
        {
            case 16:
            {
                action = new ActionForType16(params);
                break;
            }
            case 18:
            {
                action = new ActionForType18(params);
                break;
            }
            case 17:
            {
                action = new ActionForType17(params);
                break;
            }
            case 19:
            {
                action = new ActionForType19(params);
                break;
            }
            case 20:
            {
                action = new ActionForType20(params);
                break;
            }
            case 21:
            {
                action = new ActionForType21(params);
                break;
            }
            case 23:
            {
                action = new ActionForType23(params);
                break;
            }
            case 24:
            {
                // Ordinals 24 and 25 share one class. Only the boolean argument tells them apart:
                // false for 24, true for 25.
                action = new ActionForTypes24And25(params, false);
                break;
            }
            case 25:
            {
                action = new ActionForTypes24And25(params, true);
                break;
            }
            case 27:
            {
                action = new ActionForType27(params);
                break;
            }
            case 26:
            {
                action = new ActionForType26();
                break;
            }
            case 9:
            {
                // Ordinal 9 wraps the params in ActionForType9Params before building the action.
                ActionForType9Params typeParams = new ActionForType9Params(params);
                action = new ActionForType9(typeParams);
                break;
            }
            case 34:
            {
                action = new ActionForType34(params);
                break;
            }
            case 33:
            {
                action = new ActionForType33(params);
                break;
            }
            case 13:
            {
                action = new ActionForType13(params);
                break;
            }
            // Ordinals 11 and 12 both build a SubmitFormAction through the same form provider.
            case 11:
            case 12:
            {
                JGOADSubmitForm$2 formProvider = new JGOADSubmitForm$2(params);
                action = new SubmitFormAction(formProvider);
                break;
            }
            // Ordinals 14 and 15 both map to the same action class with identical arguments.
            case 14:
            case 15:
            {
                action = new ActionForTypes14And15(params);
                break;
            }
            case 32:
            {
                action = new ActionForType32(params);
                break;
            }
            case 31:
            {
                action = new ActionForType31(params);
                break;
            }
            case 4:
            {
                action = new JGOADNavigateBack(box, causeType);
                break;
            }
            case 0:
            {
                DynamicReplaceSceneParams dynamicParams = new DynamicReplaceSceneParams(params);
                action = new ReplaceRootSceneAction(box, causeType, dynamicParams, null);
                break;
            }
            case 1:
            {
                action = new ReplaceParentSceneAction(params);
                break;
            }
            case 2:
            {
                // Token 2 of the model is read as a string and parsed as the transition. The scene
                // target is built from the same params.
                JGOTransition transition = JGOTransition.Companion.fromString(NetworkUtils2.asString(params.createItem(2)));
                DynamicSceneTarget target = new DynamicSceneTarget(params);
                action = new ReplaceIncludeAction(box, transition, causeType, target);
                break;
            }
            // Ordinal 3 leaves action as null, so this method returns null for it and the custom
            // provider is not asked.
            case 3:
            {
                break;
            }
            case 5:
            {
                action = new ActionForType5(params);
                break;
            }
            case 6:
            {
                action = new RefreshVariableAction(params);
                break;
            }
            case 7:
            {
                action = new ActionForType7(params);
                break;
            }
            case 8:
            {
                JGOADSetLayerProperty$1 paramsProvider = new JGOADSetLayerProperty$1(params);
                action = new SetLayerPropertyAction(box, paramsProvider);
                break;
            }
            case 10:
            {
                action = new ActionForType10(params);
                break;
            }
            case 28:
            {
                action = new ActionForType28(params);
                break;
            }
            case 29:
            {
                action = new ActionForType29(params);
                break;
            }
            case 30:
            {
                action = new ActionForType30(params);
                break;
            }
            case 38:
            {
                action = new ActionForType38(params);
                break;
            }
            case 39:
            {
                action = new ActionForType39(params);
                break;
            }
            case 40:
            {
                action = new ActionForType40(params);
                break;
            }
            case 41:
            {
                action = new ActionForType41();
                break;
            }
            case 42:
            {
                action = new ActionForType42();
                break;
            }
            case 43:
            {
                action = new ActionForType43();
                break;
            }
            case 72:
            {
                action = new ActionForType72(params);
                break;
            }
            case 36:
            {
                action = new ActionForType36(params);
                break;
            }
            case 37:
            {
                action = new ActionForType37();
                break;
            }
            case 73:
            {
                action = new ActionForType73(params);
                break;
            }
            case 74:
            {
                action = new ActionForType74(params);
                break;
            }
            case 89:
            {
                action = new ActionForType89();
                break;
            }
            case 90:
            {
                action = new ActionForType90(params);
                break;
            }
            case 91:
            {
                action = new ActionForType91(params);
                break;
            }
            case 92:
            {
                action = new ActionForType92(params);
                break;
            }
            case 123:
            {
                action = new ActionForType123();
                break;
            }
            case 93:
            {
                action = new ActionForType93(params);
                break;
            }
            case 94:
            {
                action = new ActionForType94(params);
                break;
            }
            case 96:
            {
                action = new ActionForType96(params);
                break;
            }
            case 97:
            {
                action = new ActionForType97(params);
                break;
            }
            case 95:
            {
                action = new ActionForType95(params);
                break;
            }
            case 102:
            {
                action = new BeginUploadAction(params);
                break;
            }
            case 122:
            {
                action = new ActionForType122(params);
                break;
            }
            default:
            {
                // For unlisted ordinals the result is null when no provider is set. Callers must
                // handle a null return.
                ActionHost provider = this.customActionProvider;
                if (provider != null)
                {
                    action = provider.getAction(params);
                }
                break;
            }
        }

        return action;
    }
}
