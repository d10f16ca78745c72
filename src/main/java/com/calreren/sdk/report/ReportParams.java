/*
 * Holds one report event, built by ReportManager.log and dispatched on its queue. level and event
 * must be non-null and the constructor throws otherwise; scene, description and entries may be
 * null. Its fields are final and set once, and equals, hashCode and toString all cover the same
 * five fields, so two events with equal content compare equal and hash alike.
 */
package com.calreren.sdk.report;

import com.calreren.sdk.box.params.SceneData;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parameters describing a single report event: level, event type, optional scene context, description,
 * and optional key-value entries.
 */
public final class ReportParams {
    public final JGOReports$Level level;
    public final JGOReportEventType event;
    public final SceneData sceneData;
    public final String description;
    public final Map<String, String> optionalEntries;

    public ReportParams(JGOReports$Level level, JGOReportEventType event, SceneData sceneData, String description,
            Map optionalEntries) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(event, "event");
        this.level = level;
        this.event = event;
        this.sceneData = sceneData;
        this.description = description;
        this.optionalEntries = optionalEntries;
    }

    /**
     * The enum fields are compared by identity; the three nullable fields use Intrinsics.areEqual,
     * which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportParams)) {
            return false;
        }
        ReportParams params = (ReportParams) other;
        if (level != params.level) {
            return false;
        }
        if (event != params.event) {
            return false;
        }
        if (!Intrinsics.areEqual(sceneData, params.sceneData)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, params.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(optionalEntries, params.optionalEntries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as ((((level·31 + event)·31 + scene)·31 +
        // description)·31 + entries), with each null field adding 0, so it agrees with equals.
        int result = level.hashCode() * 31;
        result = (event.hashCode() + result) * 31;
        SceneData sceneData = this.sceneData;
        result = (result + (sceneData == null ? 0 : sceneData.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        Map optionalEntries = this.optionalEntries;
        return result + (optionalEntries != null ? optionalEntries.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ReportParams(level=" + level + ", event=" + event + ", sceneData=" + sceneData + ", description="
                + description + ", optionalEntries=" + optionalEntries + ")";
    }
}
