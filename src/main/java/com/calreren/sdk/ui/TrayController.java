/*
 * Owns the tray's current root scene together with its width and edge. It publishes a
 * JGOTraySceneViewModel for that scene on viewModelFlow, or null when there is no scene.
 * setRootScene destroys the previous scene, applies any width or edge override and then
 * republishes; destroy tears the scene down and publishes null. Visibility is kept separately in
 * visibleFlow, and the constructor subscribes a LifecycleCallbacks built around this controller to
 * the given lifecycle events.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.box.Scene2;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.LifecycleEvents;
import com.calreren.sdk.report.ReportManager;
import com.calreren.sdk.util.BitmapUtils;
import com.calreren.sdk.android.LifecycleCallbacks;

public final class TrayController
{
    public static final TrayControllerCompanion Companion = new TrayControllerCompanion();

    public Scene2 rootScene;
    public final ReportManager reporter;

    public final AppLogger logger;
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> visibleFlow;
    public JGOTray.Edge edge;
    public float width;
    public final kotlinx.coroutines.flow.MutableStateFlow viewModelFlow;

    public TrayController(ReportManager reporter, LifecycleEvents lifecycle, AppLogger logger) {
        ua.l_2.M(logger, "logger");
        this.reporter = reporter;
        this.logger = logger;

        LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks(this, 9);
        BitmapUtils.observe(lifecycle, lifecycleCallbacks);
        this.visibleFlow = kotlinx.coroutines.flow.j_2.c(Boolean.FALSE);
        this.edge = JGOTray.Edge.LEFT;
        // These defaults, a LEFT edge and width 200, stay in use until setRootScene passes
        // non-null overrides.
        this.width = 200.0F;
        this.viewModelFlow = kotlinx.coroutines.flow.j_2.c(null);
    }

    public final void destroy() {
        DestroyRootSceneLambda action = DestroyRootSceneLambda.INSTANCE;
        AppLogger.verbose(this.logger, "JGOTray", action);
        Scene2 scene = this.rootScene;
        if (scene != null) {
            scene.destroy();
        }
        this.updateRootScene(null);
    }

    public final void setVisible(boolean visible) {
        Boolean value = visible;
        this.visibleFlow.setValue(value);
    }

    /**
     * Width and edge are read when the view model is built, so they must be set before this call.
     * Later changes to them are not published until the next call.
     */
    public final void updateRootScene(Scene2 scene) {
        this.rootScene = scene;
        JGOTraySceneViewModel viewModel;
        if (scene != null) {
            UiNode root = (UiNode) scene.rootBox;
            ua.l_2.J(root);
            float w = this.width;
            JGOTray.Edge e = this.edge;
            RootSceneReportLoad o = new RootSceneReportLoad(scene);
            viewModel = new JGOTraySceneViewModel(root, w, e, o);
        } else {
            viewModel = null;
        }
        this.viewModelFlow.setValue(viewModel);
    }

    public final void setRootScene(Scene2 newScene, Float width, JGOTray.Edge edge) {
        ua.l_2.M(newScene, "newScene");
        Scene2 scene = this.rootScene;
        if (scene != null) {
            scene.destroy();
        }
        SetRootSceneMessage o = new SetRootSceneMessage(newScene, width, edge);
        AppLogger.verbose(this.logger, "JGOTray", o);
        // A null width or edge keeps the current value, so setRootScene(s, null, RIGHT) on a fresh
        // controller publishes width 200 with edge RIGHT.
        if (width != null) {
            this.width = width;
        }
        if (edge != null) {
            this.edge = edge;
        }
        updateRootScene(newScene);
    }
}
