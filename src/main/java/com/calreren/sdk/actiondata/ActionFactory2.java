/*
 * Builds the concrete Action for an ActionParams by switching on the ordinal of its action type.
 * Most branches hand the whole params object to the action's constructor. Some pass only the box
 * and cause type, or a wrapper built from params. Ordinals with no branch fall to
 * customActionProvider. The action is returned without being performed, and the result may be
 * null.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.params.JGOTransition;
import com.calreren.sdk.infra.ActionHost;
import com.calreren.sdk.network.NetworkUtils;
import com.calreren.sdk.span.BeginUploadAction;

public final class ActionFactory2
{
    /**
     * Fallback consulted only in the default branch. While it is null, any ordinal without its own
     * case yields null. It is public and mutable, so whatever assigns it decides how unlisted
     * action types are built.
     */
    public ActionHost customActionProvider = null;

    // Picks the action implementation by the ordinal of the action type; unknown types go to the custom provider.
    public final Action createAction(ActionParams params)
    {
        ua.l_2.M(params, "params");
        // Branches are keyed by raw ordinal numbers, so inserting, removing or reordering
        // constants in JGOActionType changes which action each type produces. The numbers in the
        // cases must move with the enum's declaration order.
        int ordinal = params.actionType.ordinal();
        Action action = null;
        // causeType and box are read up front because the navigate-back, root-scene, include and
        // layer-property branches pass them to constructors instead of the whole params.
        JGOCauseType causeType = params.causeType;
        Box box = params.box;

        switch (ordinal)
        {
            case 16:
            {
                action = new ExternalUrlAction(params);
                break;
            }
            case 18:
            {
                action = new ExternalEmailAction(params);
                break;
            }
            case 17:
            {
                action = new JGOADExternalDialer(params);
                break;
            }
            case 19:
            {
                action = new ExternalSmsAction(params);
                break;
            }
            case 20:
            {
                action = new JGOADExternalApp(params);
                break;
            }
            case 21:
            {
                action = new MapAction(params);
                break;
            }
            case 23:
            {
                action = new JGOADShare(params);
                break;
            }
            case 24:
            {
                // Ordinals 24 and 25 build the same class and differ only in the boolean flag:
                // false here, true for 25.
                action = new AdToggleTrayAction(params, false);
                break;
            }
            case 25:
            {
                action = new AdToggleTrayAction(params, true);
                break;
            }
            case 27:
            {
                action = new ChangeTrayAction(params);
                break;
            }
            case 26:
            {
                // Ordinals 26, 37, 41, 42, 43, 89 and 123 construct their actions with no
                // arguments, so nothing from params reaches them.
                action = new CloseTrayAction();
                break;
            }
            case 9:
            {
                // Ordinal 9 wraps the params in ParamsActionData before building the action.
                ParamsActionData typeParams = new ParamsActionData(params);
                action = new LogoutAction(typeParams);
                break;
            }
            case 34:
            {
                action = new JGOADCardScan(params);
                break;
            }
            case 33:
            {
                action = new QrScanAction(params);
                break;
            }
            case 13:
            {
                action = new ShowSpinnerAction(params);
                break;
            }
            // Ordinals 11 and 12 share one branch, so both build a SubmitFormAction over a
            // SubmitFormTimedParams wrapper.
            case 11:
            case 12:
            {
                SubmitFormTimedParams formProvider = new SubmitFormTimedParams(params);
                action = new SubmitFormAction(formProvider);
                break;
            }
            // Ordinals 14 and 15 share this branch and build the same JGOADShowMessage from
            // params.
            case 14:
            case 15:
            {
                action = new JGOADShowMessage(params);
                break;
            }
            case 32:
            {
                action = new AnimateAction(params);
                break;
            }
            case 31:
            {
                action = new JGOADExpando(params);
                break;
            }
            case 4:
            {
                // Only the box and cause type are passed, so nothing else in the model is read for
                // this ordinal.
                action = new JGOADNavigateBack(box, causeType);
                break;
            }
            case 0:
            {
                DynamicReplaceSceneParams dynamicParams = new DynamicReplaceSceneParams(params);
                // The scene target is wrapped in DynamicReplaceSceneParams, and the fourth
                // constructor argument is passed as null.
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
                // The transition is read from parameter position 2 as a string and converted by
                // JGOTransition.Companion.fromString before the include action is built.
                JGOTransition transition = JGOTransition.Companion.fromString(ActionParamValues.asString(params.createItem(2)));
                DynamicSceneTarget target = new DynamicSceneTarget(params);
                action = new ReplaceIncludeAction(box, transition, causeType, target);
                break;
            }
            case 3:
            {
                // Ordinal 3 has a branch but builds nothing. The action stays null and the method
                // returns null without consulting customActionProvider.
                break;
            }
            case 5:
            {
                action = new RefreshSceneAction(params);
                break;
            }
            case 6:
            {
                action = new RefreshVariableAction(params);
                break;
            }
            case 7:
            {
                action = new SetVariableAction(params);
                break;
            }
            case 8:
            {
                SetLayerPropertyFromParams paramsProvider = new SetLayerPropertyFromParams(params);
                // The params are wrapped in SetLayerPropertyFromParams, which
                // SetLayerPropertyAction invokes as its Function0 each time it performs or prints.
                // Target, property and value are therefore resolved at that moment, not here.
                action = new SetLayerPropertyAction(box, paramsProvider);
                break;
            }
            case 10:
            {
                action = new MarkContentReadAction(params);
                break;
            }
            case 28:
            {
                action = new PromptForServicesAction(params);
                break;
            }
            case 29:
            {
                action = new JGOADInvokeHandler(params);
                break;
            }
            case 30:
            {
                action = new InvokeActionsAction(params);
                break;
            }
            case 38:
            {
                action = new ListPickerAction(params);
                break;
            }
            case 39:
            {
                action = new DatePickerAction(params);
                break;
            }
            case 40:
            {
                action = new AddToCalendarAction(params);
                break;
            }
            case 41:
            {
                action = new MaximizeBrightnessAction();
                break;
            }
            case 42:
            {
                action = new OpenSettingsAction();
                break;
            }
            case 43:
            {
                action = new ExitAction();
                break;
            }
            case 72:
            {
                action = new JGOADChangeProperty(params);
                break;
            }
            case 36:
            {
                action = new Cocos2dxAction(params);
                break;
            }
            case 37:
            {
                action = new PauseCalrerenAction();
                break;
            }
            case 73:
            {
                action = new JGOADPlayVideo(params);
                break;
            }
            case 74:
            {
                action = new JGOADPlayAudio(params);
                break;
            }
            case 89:
            {
                action = new RequestAppReviewAction();
                break;
            }
            case 90:
            {
                action = new SseAction(params);
                break;
            }
            case 91:
            {
                action = new JGOADDownload(params);
                break;
            }
            case 92:
            {
                action = new ReportEventAction(params);
                break;
            }
            case 123:
            {
                action = new CrashAction();
                break;
            }
            case 93:
            {
                action = new JGOADSelectImage(params);
                break;
            }
            case 94:
            {
                action = new CapturePhotoAction(params);
                break;
            }
            case 96:
            {
                action = new CaptureSignatureAction(params);
                break;
            }
            case 97:
            {
                action = new ClearSignatureAction(params);
                break;
            }
            case 95:
            {
                action = new SelectDocumentAction(params);
                break;
            }
            case 102:
            {
                action = new BeginUploadAction(params);
                break;
            }
            case 122:
            {
                action = new ScanForBeaconAction(params);
                break;
            }
            default:
            {
                // Reached for any ordinal without a case; for example, 22 and 35 are resolved only
                // by the provider. The field is read into a local once, and when it is null the
                // action remains null.
                ActionHost provider = this.customActionProvider;
                if (provider != null)
                {
                    action = provider.getAction(params);
                }
                break;
            }
        }

        // The caller receives null for ordinal 3, and for unmatched ordinals when there is no
        // provider or the provider returns null, so callers must handle a null action.
        return action;
    }
}
