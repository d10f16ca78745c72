/*
 * Base state shared by circle and polygon fences: id, type, label, status and timing fields, plus
 * the integer codes for types, statuses and events. updateFenceStatus turns each new status into a
 * transition event, which GeofenceManager uses to dispatch enter and exit. toString renders the
 * status by name.
 */
package com.calreren.sdk.location.fences;

import java.io.Serializable;

import kotlin.text.o_2;

public abstract class JGOFence implements Serializable {
    public static final int $stable = 8;
    private static final long serialVersionUID = 1;
    public static final FenceCompanion Companion = new FenceCompanion();
    public static final int FENCE_EVENT_ENTER = 1;
    public static final int FENCE_EVENT_EXIT = 2;
    public static final int FENCE_EVENT_NONE = 0;
    public static final int FENCE_STATUS_INSIDE = 1;
    public static final int FENCE_STATUS_INSIDE_ENCLOSING_CIRCLE = 3;
    public static final int FENCE_STATUS_OUTSIDE = 2;
    public static final int FENCE_STATUS_UNKNOWN = 0;
    public static final int FENCE_TYPE_BEACON = 2;
    public static final int FENCE_TYPE_CIRCLE = 0;
    public static final int FENCE_TYPE_POLYGON = 1;
    public String label;
    /**
     * Starts at FENCE_STATUS_UNKNOWN, so the first inside reading produces an enter event.
     */
    public int status = 0;
    public String trigger;
    public int type;
    public int fenceId;
    /**
     * Written by GeofenceManager.registerClosestGeofences for the fences it can measure; others
     * keep their previous value.
     */
    public double distanceToCurrentLocation;
    public int ttl;
    public int hardLimit;
    public boolean isUpdated;
    public boolean isValid;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof JGOFence)) {
            return false;
        }
        // Status, trigger, distance, isUpdated and isValid are ignored, so a fence stays equal to
        // itself across status changes; the label goes through o_2.u2 with true.
        return this.type == ((JGOFence) obj).type && this.fenceId == ((JGOFence) obj).fenceId && this.ttl == ((JGOFence) obj).ttl && this.hardLimit == ((JGOFence) obj).hardLimit && o_2.u2(this.label, ((JGOFence) obj).label, true);
    }

    @Override
    public String toString() {
        String str;
        int i = this.status;
        if (i == 0) {
            str = "unknown";
        } else if (i == 1) {
            str = "inside";
        } else if (i == 2) {
            str = "outside";
        } else if (i != 3) {
            // Any other code, such as 5, shows as "unrecognized(5)".
            str = "unrecognized(" + this.status + ')';
        } else {
            str = "inside circle";
        }
        return "fence: label=" + this.label + ", status=" + str;
    }

    /**
     * Stores the new status and returns the resulting event: 1 on entering, 2 on leaving, 0 otherwise.
     */
    public final int updateFenceStatus(int i) {
        int event = 1;
        // Traces: unknown to inside gives 1, inside to inside gives 0, and inside to outside gives
        // 2. Outside to outside and unknown to outside give 0, so a fence never seen inside raises
        // no exit. Inside to 3 or 0 gives 0 but clears the inside status, so a later inside
        // reading raises enter again.
        if (i == 1) {
            if (this.status == 1) {
                event = 0;
            }
        } else if (i == 2 && this.status == 1) {
            event = 2;
        } else {
            event = 0;
        }
        // Stored whatever the event, so each call compares against the status set by the previous
        // one.
        this.status = i;
        return event;
    }

    public static final int access$getFENCE_EVENT_ENTER$cp() {
        return FENCE_EVENT_ENTER;
    }

    public static final int access$getFENCE_EVENT_EXIT$cp() {
        return FENCE_EVENT_EXIT;
    }

    public static final int access$getFENCE_EVENT_NONE$cp() {
        return FENCE_EVENT_NONE;
    }

    public static final int access$getFENCE_STATUS_INSIDE$cp() {
        return FENCE_STATUS_INSIDE;
    }

    public static final int access$getFENCE_STATUS_INSIDE_ENCLOSING_CIRCLE$cp() {
        return FENCE_STATUS_INSIDE_ENCLOSING_CIRCLE;
    }

    public static final int access$getFENCE_STATUS_OUTSIDE$cp() {
        return FENCE_STATUS_OUTSIDE;
    }

    public static final int access$getFENCE_STATUS_UNKNOWN$cp() {
        return FENCE_STATUS_UNKNOWN;
    }

    public static final int access$getFENCE_TYPE_BEACON$cp() {
        return FENCE_TYPE_BEACON;
    }

    public static final int access$getFENCE_TYPE_CIRCLE$cp() {
        return FENCE_TYPE_CIRCLE;
    }

    public static final int access$getFENCE_TYPE_POLYGON$cp() {
        return FENCE_TYPE_POLYGON;
    }
}
