package com.calreren.sdk.box

/**
 * A replicator's spans: each header and footer child's span, and the replicas' spans (one shared
 * StaticSpan or one per replica in DynamicSpans).
 */
data class Spans(
    val headerFooterSpans: Map<*, Int>,
    val replicantSpans: Replicant,
)
