/*
 * Keeps the latest upload status and error for each file URI and publishes them as one instance
 * variable. update logs the change and stores the status and error in two insertion-ordered maps
 * keyed by URI. It then rebuilds the whole published map, where each entry holds "status" and,
 * when an error is non-null, "error". Finally it sets that map on the variable created in the
 * constructor.
 */
package com.calreren.sdk.infra;

import com.calreren.sdk.box.VariableRepository;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.monitor.ObjectValueType;

import java.util.LinkedHashMap;
import java.util.Map;

import checks.Checks;
import kotlin.collections.builders.MapBuilder;

public final class UploadStatusTracker {
    /**
     * Insertion order is kept, so files are published in the order first seen. A repeated URI
     * keeps its original position.
     */
    public final LinkedHashMap<String, JGOUploadStatus> statuses;
    /**
     * Holds null for a file whose last update had no error, since update stores error exactly as
     * given.
     */
    public final LinkedHashMap<String, String> errors;
    public final Variable variables;
    public final AppLogger logger;
    public final String tag;

    public UploadStatusTracker(String variableName, VariableRepository variableRepository, AppLogger logger, String tag) {
        Checks.checkParameter(variableRepository, "variableRepository");
        Checks.checkParameter(logger, "logger");
        this.logger = logger;
        this.tag = tag;
        this.statuses = new LinkedHashMap();
        this.errors = new LinkedHashMap();
        this.variables = VariableRepository.createInstanceVariable(variableRepository, variableName,
                ObjectValueType.INSTANCE, kotlin.collections.a0_2.Q0());
    }

    public final void update(final String fileUri, final JGOUploadStatus status, String error) {
        Checks.checkParameter(fileUri, "fileUri");
        Checks.checkParameter(status, "status");
        final JGOUploadStatusInteractor$setUploadStatus$1 debugMessage = new JGOUploadStatusInteractor$setUploadStatus$1(status, fileUri);
        this.logger.debug(this.tag, (Throwable) null, debugMessage);
        boolean noError = error == null || kotlin.text.o_2.w2(error);
        if (!noError) {
            final JGOUploadStatusInteractor$setUploadStatus$2 warnMessage = new JGOUploadStatusInteractor$setUploadStatus$2(error);
            this.logger.warn(this.tag, (Throwable) null, warnMessage);
        }
        this.statuses.put(fileUri, status);
        // The error is stored as given, whatever the warning check decided. Whether "error" is
        // published therefore depends only on the value being non-null.
        this.errors.put(fileUri, error);
        Map result = new LinkedHashMap(org.slf4j.helpers.c_2.T(this.statuses.size()));
        for (Map.Entry entry : this.statuses.entrySet()) {
            Object key = entry.getKey();
            String uri = (String) entry.getKey();
            JGOUploadStatus entryStatus = (JGOUploadStatus) entry.getValue();
            MapBuilder mapBuilder = new MapBuilder();
            // getJsonValue supplies the published form of the status.
            mapBuilder.put("status", entryStatus.getJsonValue());
            String entryError = (String) this.errors.get(uri);
            // A null error leaves the key out rather than publishing null. For example, error
            // "timeout" gives status plus error "timeout", while null gives status alone.
            if (entryError != null) {
                mapBuilder.put("error", entryError);
            }
            result.put(key, mapBuilder.build());
        }
        // Every update rebuilds and sets the whole map, so one call republishes every tracked
        // file, not just the one that changed.
        this.variables.setValue(result, true, true);
    }
}
