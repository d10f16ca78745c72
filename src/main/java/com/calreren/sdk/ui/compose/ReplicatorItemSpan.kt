package com.calreren.sdk.ui.compose

import com.calreren.sdk.box.DynamicSpans
import com.calreren.sdk.box.JGOReplicatorBox
import com.calreren.sdk.box.Spans
import com.calreren.sdk.box.StaticSpan
import com.calreren.sdk.ui.UiNode

/**
 * The grid span of the replicator's item at [index], from the spans ReplicatorChildrenLayoutType
 * computes (ReplicatorSpansBinding keeps them in currentItem): a header's or footer's own, else
 * the replicas' shared span or the replica's own; 1 until they are computed.
 */
internal fun ReplicatorViewState.itemSpan(index: Int, item: Lazy<UiNode?>): Int {
    val box = viewModel as JGOReplicatorBox
    val spans = currentItem.value as? Spans ?: return 1
    val replica = index - box.headerChildren.size
    if (replica !in box.replicas.indices) return spans.headerFooterSpans[item.value] ?: 1
    return when (val replicantSpans = spans.replicantSpans) {
        is StaticSpan -> replicantSpans.span
        is DynamicSpans -> replicantSpans.spans.getOrNull(replica) as Int? ?: 1
        else -> 1
    }
}
