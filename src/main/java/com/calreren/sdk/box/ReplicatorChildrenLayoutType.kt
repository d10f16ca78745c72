/*
 * Measures a replicator box: it evaluates the template and layout, picks a row or column resolver
 * from the layout, and turns each child's ReplicatorSpans into Int spans. Header and footer
 * children get one span each, keyed by child. Replicas either share one StaticSpan or get a
 * DynamicSpans list, and both results go into one Spans value.
 */
package com.calreren.sdk.box

import com.calreren.sdk.box.params.BuiltinMode
import com.calreren.sdk.box.params.NodeAttribute as JGONodeAttribute
import com.calreren.sdk.box.params.ParamType
import com.calreren.sdk.box.params.SizeSpec
import com.calreren.sdk.parsers.ParseStack

/**
 * Computes...
 * * the spans of the header and footer children
 * * the spans of the replicants, either one constant span or one span per replica
 */
internal object ReplicatorChildrenLayoutType : SizeSpec {
    override fun getType(): ParamType = BuiltinMode.INSTANCE
    /**
     * Throws ClassCastException if the box, a child or a child's spec is not of the type it is
     * cast to.
     */
    override fun measure(box: ObservableNode, attr: JGONodeAttribute, context: ParseStack): Any? {
        return with(box as JGOReplicatorBox) {
            val replicatorChild = replicationTemplate.evaluate(context) as JGOBox?
            val layout = replicationLayout.evaluate<JGOReplicatorBox.ReplicationLayout>(context)
            // HORIZONTAL and ROW use RowSpanResolver; every other layout uses ColumnSpanResolver.
            val useBoxFactoryTertiaryFactory =
                layout == JGOReplicatorBox.ReplicationLayout.HORIZONTAL ||
                    layout == JGOReplicatorBox.ReplicationLayout.ROW
            val factory = if (useBoxFactoryTertiaryFactory) RowSpanResolver else ColumnSpanResolver
            // A child listed as both header and footer yields one map entry, and spans are
            // truncated to Int, so 2.7 becomes 2.
            val headerFooterSpans = if (layout.includesHeaderFooter) {
                (footerChildren + headerChildren).associateWith { child ->
                    factory.createAlignAttr(
                        (child as JGOBox).childStateSpec as ReplicatorSpans
                    ).evaluate<Number>(context).toInt()
                }
            } else {
                emptyMap()
            }
            val replicaSpans = if (replicatorChild == null) {
                // Use a constant for an empty replicator
                StaticSpan(0)
            } else {
                val staticOrDynamic =
                    factory.createAlignAttr(replicatorChild.childStateSpec as ReplicatorSpans)

                // A constant span skips walking the replicas, so every replica shares one value.
                if (staticOrDynamic.isConstant) {
                    // Use a constant replication span
                    StaticSpan((staticOrDynamic.getCachedOrEval() as Number).toInt())
                } else {
                    // otherwise compute the replication spans
                    replicationData.evaluate(context)
                    // replicationData is evaluated before replicas is read; its returned value is
                    // not kept.
                    val replicaSpans = replicas.map { replicant ->
                        factory.createAlignAttr(replicant.value.childStateSpec as ReplicatorSpans)
                            .evaluate<Number>(context).toInt()
                    }
                    DynamicSpans(ArrayList(replicaSpans))
                }
            }

            Spans(
                headerFooterSpans = headerFooterSpans,
                replicantSpans = replicaSpans
            )
        }
    }
}
