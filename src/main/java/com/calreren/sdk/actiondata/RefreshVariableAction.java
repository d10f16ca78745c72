/*
 * Re-requests the values of named variables in the current root scene. collectVarNames reads every
 * parameter position except the last as a string list. perform looks each name up in the variable
 * monitor, marks the holder pending and passes it to enqueueAndLaunch. Names are scoped to the
 * scene's content when it has one. The work runs inside perform without suspending, and perform
 * returns Unit.
 */
package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.ContentId;
import com.calreren.sdk.box.Scene2;
import com.calreren.sdk.box.VariableNames;
import com.calreren.sdk.monitor.JGOVariableMonitor;
import com.calreren.sdk.monitor.VariableHolder;
import com.calreren.sdk.network.NetworkUtils;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class RefreshVariableAction implements Action
{
    /**
     * Parsed parameters; the names are resolved from them again on every perform and toString
     * call.
     */
    public final ActionParams params;

    public RefreshVariableAction(ActionParams params)
    {
        ua.l_2.M(params, "params");
        this.params = params;
    }

    @Override
    public final Object perform(ActionContext context, Continuation continuation)
    {
        Scene2 scene = context.sceneRoot.getCurrentRootScene();
        ua.l_2.J(scene);

        for (String varName: (ArrayList<String>) this.collectVarNames())
        {
            JGOVariableMonitor monitor = context.variableMonitor;
            ua.l_2.M(varName, "varName");
            // Empty names are skipped. The started check is repeated for each name, and while the
            // interaction state is not started no variable is touched.
            if (varName.length() > 0)
            {
                if (monitor.appInteractionState.isStarted())
                {
                    ContentId contentId = scene.content;
                    if (contentId != null)
                    {
                        // When the scene carries content, the lookup uses the content-scoped form
                        // of the name; without content, the plain name is looked up.
                        varName = VariableNames.contentScopedName(varName, contentId);
                    }
                    ua.l_2.M(varName, "varName");
                    VariableHolder variable = monitor.getVariable(varName);
                    if (variable != null)
                    {
                        // The pending flag is set before enqueueAndLaunch, so the holder is
                        // already marked when it is queued. A name with no holder in the monitor
                        // is skipped without logging.
                        variable.variable.updatePending = true;
                        monitor.enqueueAndLaunch(variable);
                    }
                }
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    // Gathers the non-blank variable names from every token except the last one.
    public final ArrayList collectVarNames()
    {
        ArrayList varNames = new ArrayList();
        ActionParams p = this.params;
        // The last token is excluded. With 3 tokens, positions 0 and 1 are read. With 1 or 0
        // tokens, length is 0 or -1, so the loop does not run and the list is empty.
        int length = p.model.tokens.size() - 1;
        int index = 0;

        for (; index < length; index++)
        {
            // One position may yield several names, all added in order. Duplicates are kept, so a
            // name listed twice is refreshed twice.
            Iterable elements = ActionParamValues.asStringList(p.createItem(index));

            for (Object element: (Iterable<?>) elements)
            {
                String it = (String) element;

                if (!kotlin.text.o_2.w2(it))
                {
                    varNames.add(it);
                }
            }
        }

        return varNames;
    }

    @Override
    public final String toString()
    {
        // toString recomputes the names from the params, so every call evaluates the parameter
        // expressions again.
        return "REFRESH_VARIABLE>varName=" + kotlin.collections.s_2.B1(this.collectVarNames(), ",", null, null, null, 62);
    }
}
