package scene;

import com.calreren.sdk.infra.ActionQueue;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.SceneRoot;
import com.calreren.sdk.network.SceneDownloader;
import com.calreren.sdk.persistent.SceneRepository;
import com.calreren.sdk.ui.TrayController;
import com.calreren.sdk.ui.tasks.TaskExecutor;

/**
 * Scene preview state (Kotlin callers: RootScenePreview, PreviewState). While enabled, startup
 * goes through StartupLauncher.startupAndHandlePreviews and expired scenes with a definition are
 * not reloaded. Preview is off until something turns it on.
 */
public final class SceneBundle {
    public final TaskExecutor executor;
    public final SceneRoot sceneRoot;
    public final SceneDownloader sceneDownloader;
    public final SceneRepository sceneRepository;
    public final ActionQueue actionQueue;
    public final AppLogger logger;
    public final TrayController tray;
    public volatile boolean enabled;

    public SceneBundle(TaskExecutor executor, SceneRoot sceneRoot, SceneDownloader sceneDownloader,
            SceneRepository sceneRepository, ActionQueue actionQueue, AppLogger logger, TrayController tray) {
        this.executor = executor;
        this.sceneRoot = sceneRoot;
        this.sceneDownloader = sceneDownloader;
        this.sceneRepository = sceneRepository;
        this.actionQueue = actionQueue;
        this.logger = logger;
        this.tray = tray;
    }
}
