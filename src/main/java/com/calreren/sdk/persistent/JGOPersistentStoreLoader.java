/*
 * Loads the saved geofences for the active property into a GeofenceManager, then has the
 * VariableRepository load its variables from disk. Construction registers a SaveSettingsCallback
 * built on this loader with the manager's change notifier through BitmapUtils.observe. loadFences
 * reads the fence map through the manager's fence database, which must be a SettingsBinding,
 * reports how many fences were found and installs them as the manager's fencesById.
 */
package com.calreren.sdk.persistent;

import com.calreren.sdk.android.SettingsBinding;
import com.calreren.sdk.box.VariableRepository;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.location.fences.GeofenceManager;
import com.calreren.sdk.property.PropertyCode;
import com.calreren.sdk.report.JGOReportEventType;
import com.calreren.sdk.report.ReportManager;
import com.calreren.sdk.util.BitmapUtils;

import java.util.HashMap;
import java.util.Map;

public final class JGOPersistentStoreLoader {
    public final GeofenceManager geofences;
    public final VariableRepository variableRepository;
    /** The variable stores; flushed when the app saves, resets or switches property. */
    public final PersistentStorage store;

    public JGOPersistentStoreLoader(VariableRepository variableRepository, GeofenceManager geofenceManager, PersistentStorage persistentStorage, PersistentValues persistentValues, FenceDatabase fenceDatabase) {
        runtime.Intrinsics.checkNotNullParameter(variableRepository, "variableRepository");
        runtime.Intrinsics.checkNotNullParameter(geofenceManager, "geofences");
        runtime.Intrinsics.checkNotNullParameter(persistentStorage, "variableDatabase");
        runtime.Intrinsics.checkNotNullParameter(persistentValues, "unusedVariableDatabase");
        runtime.Intrinsics.checkNotNullParameter(fenceDatabase, "fenceDatabase");
        this.variableRepository = variableRepository;
        this.geofences = geofenceManager;
        this.store = persistentStorage;
        BitmapUtils.observe(geofenceManager.changeNotifier, new SaveSettingsCallback(this));
    }

    /**
     * Fences are installed before variables are loaded from disk; a missing (null) map and an
     * empty one both leave fencesById built from an empty HashMap, the null case reported as a
     * count of 0, and both logged as having no fences.
     */
    public final void loadFences() {
        Map fences;
        GeofenceManager geofenceManager = this.geofences;
        PropertyCode activePropertyCode = geofenceManager.propertyManager.getActivePropertyCode();
        SettingsBinding settingsBinding = (SettingsBinding) geofenceManager.fenceDatabase;
        // Throws NullPointerException here when the manager has no fence database, before any load
        // is attempted.
        settingsBinding.getClass();
        runtime.Intrinsics.checkNotNullParameter(activePropertyCode, "propertyCode");
        AppLogger logger = settingsBinding.logger;
        fences = SdkUtils.tryLoadMap(settingsBinding.settings, activePropertyCode, "fences", logger);
        ReportManager reportManager = geofenceManager.reporter;
        StringBuilder sb = new StringBuilder();
        sb.append("#saved_fences= ");
        sb.append(fences != null ? fences.size() : 0);
        reportManager.logInfo(JGOReportEventType.DEBUG_FENCE_INFO, sb.toString());
        if (fences == null) {
            fences = new HashMap();
        }
        if (fences.isEmpty()) {
            reportManager.logInfo(JGOReportEventType.DEBUG_FENCE_INFO, "has NO fences");
        }
        geofenceManager.fencesById = kotlin.collections.a0_2.f1(fences);
        this.variableRepository.loadVariablesFromDisk();
    }
}
