package com.calreren.sdk.inspector;

import com.calreren.sdk.box.SceneGlobals;
import com.calreren.sdk.box.VariableRepository;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.SceneRoot;
import com.calreren.sdk.infra.SceneStack;
import com.calreren.sdk.monitor.JGOVariableMonitor;
import com.calreren.sdk.network.JGOHttp;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.ui.TrayController;

import app.telvivia.ExpressionCompilerFactory;

/**
 * What an inspector extension looks at, handed to extensions through ExtensionServices: the
 * property, the scenes shown (root, stack, tray), globals and variables, the log, the HTTP client
 * (whose recorded requests it lists) and the expression compiler (to evaluate what the inspector
 * types in).
 */
public final class InspectorFactory {
    public final JGOPropertyManager propertyManager;
    public final SceneRoot sceneRoot;
    public final SceneGlobals sceneGlobals;
    public final SceneStack sceneStack;
    public final TrayController trayController;
    public final JGOVariableMonitor variableMonitor;
    public final VariableRepository variableRepository;
    public final AppLogger logger;
    public final JGOHttp networkClient;
    public final ExpressionCompilerFactory expressionCompilerFactory;

    public InspectorFactory(JGOPropertyManager propertyManager, SceneRoot sceneRoot, SceneGlobals sceneGlobals,
            SceneStack sceneStack, TrayController trayController, JGOVariableMonitor variableMonitor,
            VariableRepository variableRepository, AppLogger logger, JGOHttp networkClient,
            ExpressionCompilerFactory expressionCompilerFactory) {
        this.propertyManager = propertyManager;
        this.sceneRoot = sceneRoot;
        this.sceneGlobals = sceneGlobals;
        this.sceneStack = sceneStack;
        this.trayController = trayController;
        this.variableMonitor = variableMonitor;
        this.variableRepository = variableRepository;
        this.logger = logger;
        this.networkClient = networkClient;
        this.expressionCompilerFactory = expressionCompilerFactory;
    }
}
