package com.calreren.sdk.box;

/**
 * The spans of a replicator's replicas: one span shared by all (StaticSpan) or one per replica,
 * in replica order (DynamicSpans).
 */
public interface Replicant {
}
