/*
 * Wires analytics at construction: session patrons feed a ScreenEventSender bound to this object,
 * a scene-root collector is launched on the executor, and every value pushed into pendingEvents
 * goes to an AnalyticsEventHandler holding the report manager.
 */
package com.calreren.sdk.report;

import com.calreren.sdk.infra.SceneRoot;
import com.calreren.sdk.infra.SessionManager;
import com.calreren.sdk.ui.tasks.TaskExecutor;
import com.calreren.sdk.util.BitmapUtils;
import com.calreren.sdk.util.Observable;

import kotlinsupport.Checks;

public final class JGOAnalyticsEvents {
    public final Observable pendingEvents;

    public JGOAnalyticsEvents(SessionManager sessionManager, SceneRoot sceneManager, TaskExecutor executor, ReportManager reports) {
        Checks.checkNotNullParameter(executor, "executor");
        // Created before the sender and collector are registered, because both receive this
        // instance and can reach pendingEvents.
        this.pendingEvents = new Observable();
        BitmapUtils.observe(sessionManager.patrons, new ScreenEventSender(this));
        SceneRootCollectorKt.launchSceneRootCollector(executor, this, sceneManager);
        BitmapUtils.observe(this.pendingEvents, new AnalyticsEventHandler(reports));
    }
}
