/*
 * Constructor-only wiring object that keeps no fields. It runs Checks.checkParameter on most of
 * its collaborators and makes one static call. It then subscribes an InternalAppSettingsLambda,
 * bound to this instance, to the ShakeMonitor's shake events. The collaborators matter here only
 * through those checks and that subscription.
 */
package com.calreren.sdk.infra;

import com.calreren.sdk.assets.AndroidImageLoader;
import com.calreren.sdk.box.UrlBuilder;
import com.calreren.sdk.monitor.SceneExpirationMonitor;
import com.calreren.sdk.monitor.JGOVariableMonitor;
import com.calreren.sdk.network.FencesDownloader;
import com.calreren.sdk.network.CalrerenNetworkQueue;
import com.calreren.sdk.network.SceneDownloader;
import com.calreren.sdk.network.StartupLauncher;
import com.calreren.sdk.persistent.JGOPersistentStoreLoader;
import com.calreren.sdk.persistent.SettingsStore;
import com.calreren.sdk.property.AppConfig;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.report.ReportManager;
import com.calreren.sdk.ui.tasks.TaskExecutor;
import com.calreren.sdk.util.BitmapUtils;

import checks.Checks;

public final class SdkBootstrap {
    public SdkBootstrap(CalrerenNetworkQueue networkQueue, ReportManager report, SettingsStore settings, JGOPropertyManager propertyManager, JGOPersistentStoreLoader persistentStoreLoader, JGOVariableMonitor variableMonitor, FencesDownloader fencesDownloader, SceneDownloader sceneDownloader, AppLifecycle lifecycleMonitor, SceneExpirationMonitor sceneExpirationMonitor, StartupLauncher startupLauncher, AndroidImageLoader imageLoader, ShakeMonitor settingsHolder, TaskExecutor executor, DeviceUuidProvider uuid, AppLogger logger, Platform platform, AppConfig app, UrlBuilder urlFactory) {
        // persistentStoreLoader, lifecycleMonitor, sceneExpirationMonitor, startupLauncher and
        // settingsHolder are not among the parameters checked below.
        Checks.checkParameter(networkQueue, "networkQueue");
        Checks.checkParameter(report, "report");
        Checks.checkParameter(settings, "settings");
        Checks.checkParameter(propertyManager, "propertyManager");
        Checks.checkParameter(variableMonitor, "variableMonitor");
        Checks.checkParameter(fencesDownloader, "fencesDownloader");
        Checks.checkParameter(sceneDownloader, "sceneDownloader");
        Checks.checkParameter(imageLoader, "imageLoader");
        Checks.checkParameter(executor, "executor");
        Checks.checkParameter(uuid, "uuid");
        Checks.checkParameter(logger, "logger");
        Checks.checkParameter(platform, "platform");
        Checks.checkParameter(app, "app");
        Checks.checkParameter(urlFactory, "urlFactory");
        com.ibm.icu.impl.w0_2.b();
        // settingsHolder is not checked above, so a null value fails here with a
        // NullPointerException when shakeEvents is read.
        BitmapUtils.observe(settingsHolder.shakeEvents, new InternalAppSettingsLambda(this));
    }
}
