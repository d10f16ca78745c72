/*
 * Groups four collaborators passed to network code: an action queue, a scene root, the settings
 * repository (held as a PersistentStore) and the app permissions. The permissions object is stored
 * in two fields.
 */
package com.calreren.sdk.network;

import com.calreren.sdk.infra.ActionQueue;
import com.calreren.sdk.infra.AppPermissions;
import com.calreren.sdk.infra.SceneRoot;
import com.calreren.sdk.persistent.JGOSettingsRepository;
import com.calreren.sdk.persistent.PersistentStore;

public final class NetworkDependencies {
    public final ActionQueue settings;
    public final SceneRoot statusSource;
    public final PersistentStore store;
    public final AppPermissions errorHandler;
    /** The app permissions (errorHandler) as RequestHeaders reads them for the push-token check. */
    public final AppPermissions permissions;

    public NetworkDependencies(ActionQueue actionQueue, SceneRoot sceneRoot,
                               JGOSettingsRepository jGOSettingsRepository, AppPermissions appPermissions) {
        this.settings = actionQueue;
        this.statusSource = sceneRoot;
        this.store = jGOSettingsRepository;
        // errorHandler and permissions hold the same AppPermissions instance, so changing one
        // reference at construction means changing both.
        this.errorHandler = appPermissions;
        this.permissions = appPermissions;
    }
}
