package com.calreren.sdk.actiondata

import com.calreren.sdk.ui.tasks.launchInScope
import com.calreren.sdk.box.dispatchWithContinuation
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.ui.tasks.Scope

/**
 * This class does the following:
 * 1. Reports a JGOReportEventType.LOGOUT statistic
 * 2. Launches the scene label action in the foreground if a scene label is set
 * 3. Without transition params or a current scene, calls [JGOSession.logout] with argument true
 * 4. Otherwise stops observing server variables, calls [JGOSession.logout] with argument false,
 *    navigates to the "logout destination" and starts observing variables again
 */
class LogoutAction(
    private val params: ActionData,
) : Action {
    /**
     * Always null, so the report message is always "logging out".
     */
    private val logMessage: String? = null

    override suspend fun perform(context: ActionContext) {
        context.report.logInfo(
            eventType = JGOReportEventType.LOGOUT,
            message = logMessage ?: "logging out",
        )

        val navParams = params.transitionParams
        // A null or blank label launches nothing. A non-blank one is launched in the foreground
        // scope before the session logout below.
        params.sceneLabel?.takeIf { it.isNotBlank() }
            ?.let { sceneLabel ->
                context.executor.launchInScope(
                    scope = Scope.FOREGROUND,
                    action = logoutSceneLabelAction(context, sceneLabel),
                )
            }
        val session = context.session
        // Without transition params or a current scene there is nothing to navigate from, so only
        // logout(true) runs.
        if ((navParams == null) || (context.sceneRoot.scene == null)) {
            session.logout(true)
        } else {
            //stop all server variable observation because logged out!
            context.variableMonitor.cancelRequests()
            // Requests are cancelled and observation is stopped before logout(false). Observation
            // restarts only after the navigation dispatch returns.
            context.variableMonitor.stopAllServerVariables()
            session.logout(false)
            context.logger.debug("JGOADLogout", null, logoutTransitionLog(navParams))
            dispatchWithContinuation(
                sceneStack = context.sceneStack,
                targetParams = navParams,
                context = context,
                destinationParams = params.destination,
                causeType = params.cause,
            )

            //start all server variable observation again!
            context.variableMonitor.startAllServerVariables()
        }
    }

    override fun toString(): String = "LOGOUT>"
}
