/*
 * Handles push tokens and incoming push messages. A new token is logged, reported and written to
 * the settings store. An incoming push is logged and reported and may flag one monitored variable
 * for update. It always launches a background task that applies the push's variables. When the
 * push carries a scene and a message, a foreground task that confirms and navigates is launched as
 * well. The return value tells whether the push could be handled in the current interaction state.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.infra.ActionQueue;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.SuspendState;
import com.calreren.sdk.monitor.JGOVariableMonitor;
import com.calreren.sdk.monitor.VariableHolder;
import com.calreren.sdk.persistent.SettingsStore;
import com.calreren.sdk.persistent.PersistentStore;
import com.calreren.sdk.report.JGOReportEventType;
import com.calreren.sdk.report.ReportManager;
import com.calreren.sdk.ui.JGODialogs;
import com.calreren.sdk.ui.tasks.Scope;
import com.calreren.sdk.ui.tasks.TaskExecutor;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

public final class PushInteractor {
    public static final PushInteractorCompanion Companion = new PushInteractorCompanion();
    public final AppLogger logger;
    public final SettingsStore settings;
    public final ReportManager reporter;
    public final SuspendState interactionState;
    public final TaskExecutor executor;
    public final JGODialogs dialogs;
    public final ActionQueue network;
    public final JGOVariableMonitor monitor;

    public PushInteractor(AppLogger logger, SettingsStore settings, ReportManager reporter, SuspendState interactionState, TaskExecutor executor, JGODialogs dialogs, ActionQueue network, JGOVariableMonitor monitor) {
        ua.l_2.M(logger, "logger");
        ua.l_2.M(interactionState, "interactionState");
        ua.l_2.M(executor, "executor");
        ua.l_2.M(dialogs, "dialogs");
        this.logger = logger;
        this.settings = settings;
        this.reporter = reporter;
        this.interactionState = interactionState;
        this.executor = executor;
        this.dialogs = dialogs;
        this.network = network;
        this.monitor = monitor;
    }

    public final void onNewToken2(String token) {
        JGOPushInteractorOnNewToken1 message = new JGOPushInteractorOnNewToken1(token);
        this.logger.debug("JGOPushInteractor", null, message);
        this.reporter.logInfo(JGOReportEventType.PUSH, "onNewToken()");
        // The settings object must be a PersistentStore here; any other SettingsStore
        // implementation makes this cast throw ClassCastException.
        PersistentStore store = (PersistentStore) this.settings;
        store.setPushToken(token);
    }

    public final boolean onPushReceived(PushMessage push) {
        JGOPushInteractorOnPushReceived11 message = new JGOPushInteractorOnPushReceived11(push);
        AppLogger.verbose(this.logger, "JGOPushInteractor", message);
        String text = push.message;
        this.reporter.logInfo(JGOReportEventType.PUSH, "Received a push: " + text);
        ContentId contentId = push.contentId;
        if (contentId != null) {
            List parts = kotlin.text.p_2.a3(contentId.id, new String[]{":"}, 0, 6);
            String str = null;
            // With fewer than two parts, str stays null and the monitor step is skipped.
            if (!(parts.size() >= 2)) {
                parts = null;
            }
            if (parts != null) {
                str = (String) kotlin.collections.s_2.x1(parts);
            }
            if (str != null) {
                JGOVariableMonitor variableMonitor = this.monitor;
                variableMonitor.getClass();
                VariableHolder it = variableMonitor.getVariable(str);
                if (it != null) {
                    // The flag is set before enqueueAndLaunch, so the variable is already marked
                    // pending when its update is queued.
                    it.variable.updatePending = true;
                    variableMonitor.enqueueAndLaunch(it);
                }
            }
        }
        // Launched for every push and before the scene check, so variables are applied even when
        // this method later returns false.
        kotlin.jvm.functions.Function2 block = (scope, cont) -> JGOPushInteractorOnPushReceived13Kt.applyPushVariables(this, push, (kotlin.coroutines.Continuation) cont);
        TaskExecutor executor = this.executor;
        TaskExecutor.launch(executor, block);
        // Only pushes with a scene and a non-blank message open the scene.
        if (push.sceneId != null && text != null && !kotlin.text.o_2.w2(text)) {
            // Returning false here means the scene push was not shown because interaction has not
            // started; no dialog is queued.
            if (!this.interactionState.isStarted()) {
                return false;
            }
            kotlin.jvm.functions.Function2 block2 = (scope, cont) -> JGOPushInteractorOnPushReceived14Kt.showPushConfirmAndNavigate(this, push, (kotlin.coroutines.Continuation) cont);
            // The confirm-and-navigate step runs in the FOREGROUND scope with an empty extra
            // context.
            executor.launchInScope(Scope.FOREGROUND, EmptyCoroutineContext.INSTANCE, block2);
        }
        // True for pushes without a scene or usable message, and for scene pushes whose dialog was
        // launched.
        return true;
    }
}
