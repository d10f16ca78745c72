/*
 * Builds a list of boxes by copying one template box once per item of the bound data, and places
 * the template's visual siblings before and after them as header and footer children. The
 * constructor creates every attribute from the model. It then decides once, in nativeChildLayout,
 * between two paths: replicas are created lazily and scrolled through the recycling index/offset
 * attributes, or they are created eagerly and positioned by this box's evaluate. updateReplication
 * is the single place where replicas are rebuilt. It runs under a lock and is triggered again
 * through destroyReplication when the data or template changes. For ROW and COLUMN layouts,
 * evaluate sends the position and size keys to span helpers, which walk header, replicas and
 * footer in that order to find each child's place in its line of tracks.
 */
package com.calreren.sdk.box

import boxkit.bindTrayView
import com.calreren.sdk.android.ReentrantLockWrapper
import com.calreren.sdk.box.params.AutoType
import com.calreren.sdk.box.params.EnumParamParser
import com.calreren.sdk.box.params.GrowType as FillType
import com.calreren.sdk.box.params.CoercedValueType
import com.calreren.sdk.box.params.GenericType
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.box.params.NodeAttribute
import com.calreren.sdk.box.params.ValueResolver
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.network.models.JGOAbstractBoxModel as BoxModel
import com.calreren.sdk.network.models.JGOReplicatorBoxModel
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.ReportManager
import com.calreren.sdk.ui.UiNode as JGOBoxViewModel
import com.calreren.sdk.ui.TrayRenderable
import com.calreren.sdk.ui.LifecycleListener
import com.calreren.sdk.ui.TrayBoxHost
import com.calreren.sdk.ui.tasks.launch
import converter.LocationConverter
import com.calreren.sdk.util.Duration

/**
 * When vertical is false the base box gets no scroll direction at all, not a horizontal one.
 * nativeChildLayout later compares scrollDirection() against the replication layout.
 */
internal class JGOReplicatorBox(d: BoxParameters, vertical: Boolean) :
    JGOBox(d, if (vertical) JGOScrollDirection.VERTICAL else JGOScrollDirection.NONE),
    FloatAttributeEvaluator,
    TrayRenderable, TrayBoxHost {
    companion object {
        /**
         * The lambda given here maps any integer below 1 to 1, so 0 or -3 become 1 while 5 stays
         * 5. rows and columns share this resolver.
         */
        @JvmField
        val rowsColumnsType: ValueResolver =
            com.ibm.icu.impl.w0_2.n2(com.google.android.gms.wearable.internal.f0_2.c) { value: Int -> maxOf(1, value) }

        /**
         * Parses an AlignItems value by its lowercase name, with START as the default. It is
         * shared by justifyItems and alignItems.
         */
        private val alignItemsType = EnumParamParser(
            JGOFlexBox.AlignItems.values(),
            { it.name.lowercase() },
            JGOFlexBox.AlignItems.START
        )

        // true when the items are scrolled vertically, false when horizontally, null when there is no single axis
        fun isVerticalReplication(box: JGOReplicatorBox, context: ParseStack): Boolean? =
            when (box.replicationLayout.resolve<ReplicationLayout>(context)) {
                // COLUMN splits the width into columns, so its lines stack downwards and it counts
                // as vertical. ROW is grouped with HORIZONTAL for the same reason.
                ReplicationLayout.VERTICAL, ReplicationLayout.COLUMN -> true
                ReplicationLayout.HORIZONTAL, ReplicationLayout.ROW -> false
                // null makes callers such as the current-index handler skip scrolling, because
                // there is no single axis to scroll along.
                ReplicationLayout.CUSTOM -> null
            }
    }

    /**
     * Holds one Lazy per data item, in data order. It is reassigned only inside updateReplication,
     * and a replica is created when its value is first read.
     */
    @JvmField var replicas: List<Lazy<JGOBox>> = emptyList()
    /**
     * Set from the services clock by updateReplication, and by onDetach when the data is bound to
     * a scene variable. reportListViewTime measures elapsed time from this reading.
     */
    var timer: Duration? = null

    // guards rebuilding of the replicas
    private val lock = ReentrantLockWrapper()

    /**
     * updateReplication reads this value as a List. A change to it rebuilds the replicas through
     * onAttributeChanged.
     */
    @JvmField val replicationData: NodeAttribute
    @JvmField val replicationLayout: NodeAttribute
    val replicationSpans: NodeAttribute
    val scrollSnap: NodeAttribute
    val gap: NodeAttribute
    @JvmField val rows: NodeAttribute
    @JvmField val columns: NodeAttribute
    @JvmField val justifyItems: NodeAttribute
    @JvmField val alignItems: NodeAttribute
    /**
     * Resolves to the box that is copied for each data item. A change to it also triggers a
     * rebuild.
     */
    val replicationTemplate: NodeAttribute

    init {
        // The model must be a JGOReplicatorBoxModel; any other model type fails this cast during
        // construction.
        val model = d.model as JGOReplicatorBoxModel
        replicationData = createAttr(
            model.replicationData,
            JGONodeAttributeKey.REPLICATORBOX_REPLICATION_DATA,
            com.google.android.gms.wearable.internal.g0_2.c,
            null
        )
        // The parser's default, VERTICAL, is also passed as the attribute's default value.
        val layoutType = EnumParamParser(
            ReplicationLayout.values(),
            { it.name.lowercase() },
            ReplicationLayout.VERTICAL
        )
        replicationLayout = createAttr(
            model.replicationLayout,
            JGONodeAttributeKey.REPLICATORBOX_REPLICATION_LAYOUT,
            layoutType,
            layoutType.defaultValue
        )
        // Unlike the other attributes, spans are not read from the model. They are built directly
        // with ReplicatorChildrenLayoutType as the resolver.
        val spansType = CoercedValueType(null, GenericType<Any>())
        replicationSpans = NodeAttribute(
            this,
            JGONodeAttributeKey.REPLICATORBOX_REPLICATION_SPANS,
            spansType,
            { ReplicatorChildrenLayoutType },
            spansType.defaultValue
        )
        val snapType = EnumParamParser(JGOScrollSnap.values(), { it.name.lowercase() }, JGOScrollSnap.NONE)
        scrollSnap = createAttr(
            model.scrollSnap,
            JGONodeAttributeKey.USERINTERACTION_SCROLL_SNAP,
            snapType,
            snapType.defaultValue
        )
        // The gap defaults to 0F. It separates lines and tracks in every layout calculation below.
        gap = createAttr(model.gap, JGONodeAttributeKey.BOX_GAP, com.google.android.gms.wearable.internal.h_2.c, 0F)
        rows = createAttr(model.rows, JGONodeAttributeKey.REPLICATORBOX_ROWS, rowsColumnsType)
        columns = createAttr(
            model.columns,
            JGONodeAttributeKey.REPLICATORBOX_COLUMNS,
            rowsColumnsType,
            rowsColumnsType.defaultValue
        )
        justifyItems = createAttr(model.justifyItems, JGONodeAttributeKey.JUSTIFY_ITEMS, alignItemsType)
        alignItems = createAttr(
            model.alignItems,
            JGONodeAttributeKey.ALIGN_ITEMS,
            alignItemsType,
            alignItemsType.defaultValue
        )
        replicationTemplate = createAttr(
            model.replicationTemplate,
            JGONodeAttributeKey.REPLICATORBOX_REPLICATION_TEMPLATE,
            com.google.android.gms.wearable.internal.f_2.d,
            null
        )
    }

    /**
     * Read once during construction. updateReplication and the header/footer split use this stored
     * box, not a fresh resolve of replicationTemplate.
     */
    private val template: JGOBox? = replicationTemplate.value<JGOBox?>()

    init {
        template?.asSceneBox()
    }

    // Native (recycling) child layout is only used when the layout allows the replicas to be laid out lazily.
    private val nativeChildLayout: Boolean = run supported@{
        // nativeChildLayout is a val computed once, so a layout that could change at runtime rules
        // out the native path.
        if (!replicationLayout.isConstant) {
            boxParameters.scope.services.logger.debug("JGOReplicatorBox", null) {
                "$this: replication layout is not constant"
            }
            return@supported false
        }
        // VERTICAL and HORIZONTAL layouts fall back if any visual child other than the template
        // exists. ROW and COLUMN skip this check.
        if (getReplicationLayout() != ReplicationLayout.ROW && getReplicationLayout() != ReplicationLayout.COLUMN) {
            if ((childBoxes as List<JGOBox>).any { it.boxType.isVisual && it != template }) {
                boxParameters.scope.services.logger.debug("JGOReplicatorBox", null) {
                    "$this: visual children besides the template are present"
                }
                return@supported false
            }
        }
        // The native path leaves replicas uncreated until they are needed, so a size that is
        // automatic or starts with a max-child-extent expression rules it out. The prefix check
        // runs on the expression's text.
        if (layout.width.expression?.type is AutoType ||
            layout.height.expression?.type is AutoType ||
            layout.width.expression?.let { com.ibm.icu.impl.w0_2.v0(it) }?.startsWith("maxChildExtentX") == true ||
            layout.height.expression?.let { com.ibm.icu.impl.w0_2.v0(it) }?.startsWith("maxChildExtentY") == true
        ) {
            boxParameters.scope.services.logger.debug("JGOReplicatorBox", null) {
                "$this: size depends on the children"
            }
            return@supported false
        }
        // The scroll direction must match the replication axis, and the immediate parent must not
        // also scroll on that axis. Otherwise the eager path is used.
        when (getReplicationLayout()) {
            ReplicationLayout.VERTICAL, ReplicationLayout.COLUMN -> {
                if (scrollDirection() != JGOScrollDirection.VERTICAL) {
                    boxParameters.scope.services.logger.debug("JGOReplicatorBox", null) {
                        "$this: vertical replication without vertical scrolling"
                    }
                    return@supported false
                }
                if ((parent as? JGOBox)?.isScrollable(true) == true) {
                    boxParameters.scope.services.logger.debug("JGOReplicatorBox", null) {
                        "$this: parent scrolls vertically"
                    }
                    return@supported false
                }
            }
            ReplicationLayout.HORIZONTAL, ReplicationLayout.ROW -> {
                if (scrollDirection() != JGOScrollDirection.HORIZONTAL) {
                    boxParameters.scope.services.logger.debug("JGOReplicatorBox", null) {
                        "$this: horizontal replication without horizontal scrolling"
                    }
                    return@supported false
                }
                if ((parent as? JGOBox)?.isScrollable(false) == true) {
                    boxParameters.scope.services.logger.debug("JGOReplicatorBox", null) {
                        "$this: parent scrolls horizontally"
                    }
                    return@supported false
                }
            }
            ReplicationLayout.CUSTOM -> {
                boxParameters.scope.services.logger.debug("JGOReplicatorBox", null) {
                    "$this: custom replication layout"
                }
                return@supported false
            }
        }
        // Reached only when every check above has passed.
        true
    }

    /**
     * Only the native path makes this box a scroll container.
     */
    override fun isScrollContainer(): Boolean = nativeChildLayout

    /**
     * With native layout the index and offset are local, settable attributes. Otherwise they are
     * computed from the scroll position and the items' bounds.
     */
    @JvmField
    val firstVisibleItemIndex: NodeAttribute =
        if (nativeChildLayout) {
            bindLocalAttr(JGONodeAttributeKey.REPLICATORBOX_FIRST_VISIBLE_ITEM_INDEX, com.google.android.gms.wearable.internal.f0_2.c)
        } else {
            NodeAttribute(
                this,
                JGONodeAttributeKey.REPLICATORBOX_FIRST_VISIBLE_ITEM_INDEX,
                com.google.android.gms.wearable.internal.f0_2.c,
                { IntValueResolver.INSTANCE },
                com.google.android.gms.wearable.internal.f0_2.c.defaultValue()
            )
        }

    @JvmField
    val firstVisibleItemOffset: NodeAttribute =
        if (nativeChildLayout) {
            bindLocalAttr(
                JGONodeAttributeKey.REPLICATORBOX_FIRST_VISIBLE_ITEM_OFFSET,
                com.google.android.gms.wearable.internal.h_2.c,
                0F
            )
        } else {
            NodeAttribute(
                this,
                JGONodeAttributeKey.REPLICATORBOX_FIRST_VISIBLE_ITEM_OFFSET,
                com.google.android.gms.wearable.internal.h_2.c,
                { PairFloatResolver.INSTANCE },
                com.google.android.gms.wearable.internal.h_2.c.defaultValue
            )
        }

    /**
     * Read through SnapIndexResolver, with 0 as the default. Writes go through
     * onAttributeChanged(key, value), which wraps the index and scrolls to the matching child.
     */
    val currentItemIndex: NodeAttribute =
        NodeAttribute(
            this,
            JGONodeAttributeKey.REPLICATORBOX_CURRENT_ITEM_INDEX,
            com.google.android.gms.wearable.internal.f0_2.c,
            { SnapIndexResolver.INSTANCE },
            0
        )

    // Visual children placed before and after the template.
    val headerChildren: List<JGOBoxViewModel>
    val footerChildren: List<JGOBoxViewModel>

    init {
        val visualChildren = (childBoxes as List<JGOBox>).filter { it.boxType.isVisual }
        // A null template gives -1, so every visual child becomes a header child. For visual
        // children [A, T, B, C] with template T, the header is [A] and the footer is [B, C].
        val templateIndex = visualChildren.indexOf(template)
        if (templateIndex < 0) {
            // mapNotNull drops children whose asSceneBox is null. Header and footer positions can
            // therefore differ from positions in visualChildren.
            headerChildren = visualChildren.mapNotNull { it.asSceneBox() }
            footerChildren = emptyList()
        } else {
            headerChildren = visualChildren.subList(0, templateIndex).mapNotNull { it.asSceneBox() }
            footerChildren = visualChildren.subList(templateIndex + 1, visualChildren.size)
                .mapNotNull { it.asSceneBox() }
        }
        // The first build happens only when both a template and data exist. Otherwise replicas
        // stays empty until a later rebuild.
        if (template != null && replicationData.value<Any?>() != null) {
            updateReplication()
        }
    }

    /**
     * The native path saves the first visible index and offset, so scrolling can be restored
     * later.
     */
    override fun createInstanceState(): BoxInstanceState =
        if (nativeChildLayout) {
            JGORecyclingReplicatorBoxState(
                firstVisibleItemIndex.value(),
                firstVisibleItemOffset.value()
            )
        } else {
            super.createInstanceState()
        }

    override fun restoreInstanceState(state: BoxInstanceState) {
        // Only recycling state restores the two attributes. Any other state goes to the base
        // implementation.
        if (state is JGORecyclingReplicatorBoxState) {
            firstVisibleItemIndex.set(state.position)
            firstVisibleItemOffset.set(state.offset)
        } else {
            super.restoreInstanceState(state)
        }
    }

    // True when the replication data is bound to a scene variable and currently has a value.
    fun hasSceneVarBinding(): Boolean {
        // Constant data has no binding. Only an expression whose text starts with the scene
        // variable prefix counts, for example "scene.vars.items".
        if (replicationData.isConstant) return false
        val expression = replicationData.expression
        val string = expression?.let { com.ibm.icu.impl.w0_2.v0(it) }
        if (string == null || string.isEmpty()) return false
        return string.startsWith("scene.vars.") &&
                replicationData.value<Any?>() != null
    }

    /**
     * Does nothing unless hasSceneVarBinding is true. The variable name is the text after the
     * first "scene.vars.", so "scene.vars.items" gives "items". If nothing follows the prefix,
     * bindSubstring stays null: the message shows "null" and list_var is stored as an empty
     * string.
     */
    fun reportListViewTime() {
        if (hasSceneVarBinding()) {
            val expression = replicationData.expression
            var bindSubstring: String? = null
            if (expression != null) {
                val string = com.ibm.icu.impl.w0_2.v0(expression)
                if (string != null) {
                    val prefix = "scene.vars."
                    val prefixIndex = string.indexOf(prefix)
                    if (prefixIndex > -1) {
                        val remainder = prefixIndex + prefix.length
                        if (remainder < string.length) {
                            bindSubstring = string.substring(remainder)
                        }
                    }
                }
            }
            val scope = boxParameters.scope
            val reporter = scope.services.reporter
            val contentId = LocationConverter.createSceneProperties(scope.templateId, scope.content)
            val timer = timer
            val details = HashMap<String, String>()
            var message = "list $contentId.$bindSubstring"
            // The duration is added only when a timer reading exists. It is the time from that
            // reading to the reporter clock's current reading, and it appears in both the message
            // and the details.
            if (timer != null) {
                val formatted = ReportManager.formatDuration(timer.millisUntil(kotlin.text.i_2.P0(reporter.clock)))
                details["duration"] = formatted
                message = "$message in $formatted secs"
            }
            details["list_var"] = bindSubstring ?: ""
            contentId.templateId?.let { details["list"] = it.value }
            contentId.contentId?.let { details["list_contentId"] = it.id }
            reporter.logInfoWithScene(JGOReportEventType.LIST_VIEW_TIME, contentId, message, details)
        }
    }

    /**
     * Reports before the base attach runs. The elapsed time covers the span since the last rebuild
     * or detach.
     */
    override fun onAttach() {
        reportListViewTime()
        super.onAttach()
    }

    override fun onDetach() {
        if (hasSceneVarBinding()) {
            // Restarting the timer at detach means the next report, on attach or dispose, measures
            // the time since this box was detached.
            timer = kotlin.text.i_2.P0(boxParameters.scope.services.clock)
        }
        super.onDetach()
    }

    override fun dispose() {
        // The guard stops a second dispose from logging the report again.
        if (isDisposed) return
        reportListViewTime()
        super.dispose()
    }

    /**
     * A data or template change does not reach the base handler. It rebuilds only while this box
     * is not disposed and the scene is active.
     */
    override fun onAttributeChanged(attrKey: JGONodeAttributeKey, lazy: Boolean) {
        when (attrKey) {
            JGONodeAttributeKey.REPLICATORBOX_REPLICATION_DATA,
            JGONodeAttributeKey.REPLICATORBOX_REPLICATION_TEMPLATE -> {
                if (!isDisposed && boxParameters.scope.services.sceneState.isActive) destroyReplication()
            }
            else -> super.onAttributeChanged(attrKey, lazy)
        }
    }

    override fun apply(view: LifecycleListener) {
        bindTrayView(this, view)
    }

    /**
     * The steps run in this order: restart the timer, take the lock, dispose the old replicas now,
     * schedule their release on the executor, build the new list, then reset the children
     * attribute. The lock is reentrant, so a nested call on the same thread does not block.
     */
    fun updateReplication() {
        val params = boxParameters
        timer = kotlin.text.i_2.P0(params.scope.services.clock)
        lock.lock()
        try {
            val oldReplicas = replicas
            // Only replicas that were already created are disposed. Reading value on the others
            // would create them only to throw them away.
            oldReplicas.forEach { child -> if (child.isInitialized()) child.value.dispose() }
            // Release runs later on the executor and uses the captured old list, so it is
            // unaffected by the new assignment to replicas.
            params.scope.services.executor.launch {
                oldReplicas.forEach { child -> if (child.isInitialized()) child.value.release() }
            }
            val original = template
            val data = replicationData.value<List<*>?>()
            // Copies are made only while the template is still a visual child of this box.
            // Otherwise the list becomes empty.
            replicas = if (original != null && original.parent == this && original.boxType.isVisual) {
                // Gives the template itself a visible attribute whose last argument is false, so
                // only its copies take part in the list.
                original.visible = NodeAttribute(
                    original,
                    JGONodeAttributeKey.BOX_VISIBLE,
                    com.bugsnag.android.j1_2.e,
                    null,
                    false
                )
                replicateWithData(original, data)
            } else {
                emptyList()
            }

            // A locally held children value is updated with null, so it does not carry over past
            // the rebuild.
            if (childrenAttribute.hasLocalValue) {
                childrenAttribute.update(null)
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Each Lazy passes the template, its index, its item and the previous replica to replicate.
     * Reading the previous replica forces it, so on the native path the first read of index 5
     * builds indices 0 to 5 in a chain. Only exceptions thrown while building eagerly are caught
     * here; lazily built replicas throw at their first read. Null or empty data gives an empty
     * list.
     */
    fun replicateWithData(original: JGOBox, data: List<*>?): List<Lazy<JGOBox>> {
        if (data != null && !data.isEmpty()) {
            val result = ArrayList<Lazy<JGOBox>>(data.size)
            try {
                data.forEachIndexed { index, item ->
                    val lazy = lazy {
                        original.replicate(this, index, item, result.getOrNull(index - 1)?.value)
                    }
                    // The eager path builds each replica right away in index order, so the
                    // previous replica already exists when the next one reads it.
                    if (!nativeChildLayout) {
                        lazy.value
                    }
                    result.add(lazy)
                }
                return result
            } catch (e: Exception) {
                AppLogger.reportError(boxParameters.scope.services.logger, e)
                return emptyList()
            }
        }
        return emptyList()
    }

    fun destroyReplication() {
        val params = boxParameters
        (params.scope.services.clock as coil.a_2)
        System.currentTimeMillis()
        updateReplication()
        // Queues the data attribute on the action queue after the rebuild has finished.
        params.scope.services.actionQueue.addNodeAttribute(this, JGONodeAttributeKey.REPLICATORBOX_REPLICATION_DATA)
    }

    /** getChildAtIndex under the name the snap resolver calls it by. */
    fun childAt(index: Int): JGOBox? = getChildAtIndex(index)

    /**
     * When header and footer are included, indices run header, then replicas, then footer. With 2
     * header boxes, 3 replicas and 1 footer box, indices 0 and 1 are header, 2 to 4 are replicas 0
     * to 2, 5 is footer 0, and 6 gives null. Reading a replica creates it.
     */
    fun getChildAtIndex(index: Int): JGOBox? {
        return if (getReplicationLayout().includesHeaderFooter) {
            if (index < headerChildren.size) {
                headerChildren.getOrNull(index) as? JGOBox
            } else {
                if (index < replicas.size + headerChildren.size) {
                    replicas.getOrNull(index - headerChildren.size)?.value
                } else {
                    footerChildren.getOrNull(index - headerChildren.size - replicas.size) as? JGOBox
                }
            }
        } else {
            // ROW and COLUMN count only replicas.
            replicas.getOrNull(index)?.value
        }
    }

    override fun onAttributeChanged(attrKey: JGONodeAttributeKey, value: Any?) {
        when (attrKey) {
            JGONodeAttributeKey.REPLICATORBOX_CURRENT_ITEM_INDEX -> {
                // Writing null clears the attribute without scrolling.
                if (value === null) {
                    currentItemIndex.update(null)
                    return
                }
                // The count matches the index space used by getChildAtIndex for the current
                // layout.
                val count =
                    if (getReplicationLayout().includesHeaderFooter) replicas.size + (footerChildren.size + headerChildren.size)
                    else replicas.size
                // A value that gives null here is ignored, and nothing is updated.
                val index = coil.a_2.K(value) ?: return
                // Negative indices count from the end and large ones wrap: with 5 items, -1
                // becomes 4 and 7 becomes 2. An empty list gives 0.
                val clampedIndex = if (count <= 0) 0 else (if (index < 0) index + count else index) % count
                // The native path jumps by setting the first visible index with a zero offset. The
                // eager path scrolls to the child's laid-out offset on the replication axis.
                if (nativeChildLayout) {
                    firstVisibleItemOffset.set(0F)
                    firstVisibleItemIndex.set(clampedIndex)
                } else {
                    val child = getChildAtIndex(clampedIndex) ?: return
                    // A CUSTOM layout returns here, so currentItemIndex is left unchanged.
                    val isVertical = isVerticalReplication(this, ParseStack.EMPTY) ?: return
                    if (isVertical) scrollY.set(child.layout.offsetY.value())
                    else scrollX.set(child.layout.offsetX.value())
                }
                currentItemIndex.set(clampedIndex)
            }
            else -> super.onAttributeChanged(attrKey, value)
        }
    }

    /**
     * Header and footer boxes are wrapped in lazies that just return them. The order is header,
     * replicas, footer for every layout.
     */
    fun getLazyVisualChildren(): List<Lazy<JGOBoxViewModel>> =
        headerChildren.map { lazy { it } } +
            (replicas as List<Lazy<JGOBoxViewModel>>) +
            footerChildren.map { lazy { it } }

    /**
     * Yields children in declaration order, with the template replaced at its own position by all
     * its replicas.
     */
    override fun getAllChildren(
        context: ParseStack,
        forInput: Boolean,
        ignoreScrollAttributes: Boolean
    ): kotlin.sequences.j_2<*> = sequence<JGOBox> {
        for (child in childBoxes as List<JGOBox>) {
            if (child !== template) {
                yield(child)
                continue
            }
            // The result is discarded. This resolve comes before replicas is read, as it does in
            // each traversal helper below.
            replicationData.resolve<Any?>(context)
            for (replica in replicas) {
                // On the native path, an ordinary traversal skips replicas that were never
                // created, so it does not build them. Input traversal, or ignoring scroll
                // attributes, yields and so creates every replica.
                if (forInput || ignoreScrollAttributes || !nativeChildLayout || replica.isInitialized()) {
                    yield(replica.value)
                }
            }
        }
    }.asJ2()

    /**
     * Returns the box that comes before child. For the first footer child that is the last
     * replica, which gets created. For any other box it is the previousSibling stored in its
     * parameters.
     */
    fun getNextSibling(child: JGOBox, context: ParseStack): JGOBox? {
        return if (child == footerChildren.firstOrNull()) {
            replicationData.resolve<Any?>(context)
            replicas.lastOrNull()?.value
        } else {
            child.boxParameters.previousSibling
        }
    }

    /**
     * Takes the position after child and tries the header, then the replicas, then the footer.
     * With 2 header boxes, the box at position 1 is followed by replica 0. Past the end the result
     * is null.
     */
    fun getFollowingSibling(child: JGOBox, context: ParseStack): JGOBox? {
        val index = childIndex(child, context) ?: return null
        val next = index + 1
        (headerChildren.getOrNull(next) as? JGOBox)?.let { return it }
        replicationData.resolve<Any?>(context)
        replicas.getOrNull(next - headerChildren.size)?.value?.let { return it }
        return footerChildren.getOrNull(next - headerChildren.size - replicas.size) as? JGOBox
    }

    /**
     * Walks backwards one box at a time until null. Callers bound the walk with take or drop.
     */
    private fun previousSiblingSequence(child: JGOBox, context: ParseStack): Sequence<JGOBox> = sequence {
        var sibling = getNextSibling(child, context)
        while (sibling != null) {
            yield(sibling)
            sibling = getNextSibling(sibling, context)
        }
    }

    /**
     * Walks forwards until getFollowingSibling returns null.
     */
    private fun nextSiblingSequence(child: JGOBox, context: ParseStack): Sequence<JGOBox> = sequence {
        var sibling = getFollowingSibling(child, context)
        while (sibling != null) {
            yield(sibling)
            sibling = getFollowingSibling(sibling, context)
        }
    }

    fun getReplicationLayout(): ReplicationLayout =
        replicationLayout.value()

    // Position of the child within its line of tracks; null when it is not one of the replicated children.
    fun getChildIndexInTrack(spanAttr: BoxSpanResolver, child: JGOBox, context: ParseStack): Int? {
        // A single track puts every child at position 0.
        val spans = spanAttr.trackCount(this).resolve(context)
        if (spans <= 1) return 0
        var cross = 0
        // Moves the cursor past a box of the given span. If the box does not fit on the current
        // line, it starts a new line and occupies its first span slots. With 3 spans, boxes of
        // span 2 and 2 leave the cursor at 2.
        fun advance(span: Int) {
            val next = cross + span
            cross = if (next > spans) span else next
        }
        headerChildren.forEach {
            val childSpan = spanAttr.span((it as JGOBox).childStateSpec as ReplicatorSpans).resolve(context)
            if (it === child) {
                // A box that would overflow the line wraps to position 0. With 3 spans and cross
                // 2, a box of span 2 gets 0.
                return if (childSpan + cross <= spans) cross else 0
            }
            advance(childSpan)
        }
        // When the template's span is constant, every replica shares it. Positions can then be
        // counted from replicaIndex without creating any replica.
        val templateSpan = replicationTemplate.resolve<JGOBox?>(context)?.let {
            spanAttr.span(it.childStateSpec as ReplicatorSpans)
        }?.takeIf { it.isConstant }?.value()
        // Otherwise each replica is created and its own span is resolved.
        if (templateSpan == null) {
            replicationData.resolve<Any?>(context)
            replicas.forEach {
                val replica = it.value
                val childSpan = spanAttr.span(replica.childStateSpec as ReplicatorSpans).resolve(context)
                if (replica === child) {
                    return if (childSpan + cross <= spans) cross else 0
                }
                advance(childSpan)
            }
        } else {
            val replicaIndex = child.replicaIndex()
            if (replicaIndex != null) {
                repeat(replicaIndex) {
                    advance(templateSpan)
                }
                return if (templateSpan + cross <= spans) cross else 0
            }
            // child is not a replica, so the cursor advances past all replicas before the footer
            // is searched.
            replicationData.resolve<Any?>(context)
            repeat(replicas.size) {
                advance(templateSpan)
            }
        }
        footerChildren.forEach {
            val childSpan = spanAttr.span((it as JGOBox).childStateSpec as ReplicatorSpans).resolve(context)
            if (it === child) {
                return if (childSpan + cross <= spans) cross else 0
            }
            advance(childSpan)
        }
        // Returned when child is neither a header box, a replica nor a footer box.
        return null
    }

    override fun indexOfChild(child: JGOBox, context: ParseStack): Int? {
        // Boxes owned by another parent have no index here.
        if (child.parent !== this) return null
        if (getReplicationLayout().includesHeaderFooter) {
            val replicaIndex = child.replicaIndex()
            if (replicaIndex != null) {
                // Replica indices are shifted by the header count. For example, replica 1 after 2
                // header boxes is index 3.
                return headerChildren.size + replicaIndex
            }
            val viewModel = child as JGOBoxViewModel
            headerChildren.indexOf(viewModel).takeIf { it >= 0 }?.let { return it }
            replicationData.resolve<Any?>(context)
            footerChildren.indexOf(viewModel).takeIf { it >= 0 }?.let {
                return replicas.size + headerChildren.size + it
            }
            return null
        }
        // For ROW and COLUMN only replicas have an index; header and footer boxes give null.
        return child.replicaIndex()
    }

    // Largest extent, margins included, of the children sharing the child's line.
    fun getMaxCrossSize(
        spanAttr: BoxSpanResolver,
        child: JGOBox,
        index: Int,
        spans: Int,
        context: ParseStack
    ): Float =
        sequenceOf(child)
            .plus(previousSiblingSequence(child, context).take(index))
            .plus(nextSiblingSequence(child, context).take(spans - index - 1))
            .map {
                // Takes child together with index boxes before it and spans - index - 1 boxes
                // after it. With 3 spans and index 1 that is one box on each side. The sequence
                // always contains child, so max() has a value.
                spanAttr.stackLeadingMargin(it.margins).resolve(context) +
                        spanAttr.stackSize(it.layout).resolve(context) +
                        spanAttr.stackTrailingMargin(it.margins).resolve(context)
            }.max()

    /**
     * Gives the main-axis position of child. The native path returns 0 and leaves placement to the
     * recycling layout.
     */
    fun getLeadingOffset(spanAttr: BoxSpanResolver, child: JGOBox, context: ParseStack): Float {
        if (nativeChildLayout) return 0F

        var offset = 0F
        val spans = spanAttr.trackCount(this).resolve(context)
        val gap = gap
        if (spans > 1) {
            val index = getChildIndexInTrack(spanAttr, child, context) ?: return 0F
            // Skips the index boxes earlier on child's own line, then takes up to one line's worth
            // of boxes before them. With 3 spans and index 2, drop(2) skips two boxes and take(3)
            // covers the previous line.
            val previousLineEnd = previousSiblingSequence(child, context)
                .drop(index)
                .take(spans)
                .maxOfOrNull { spanAttr.stackEnd(it.layout).resolve(context) }
            if (previousLineEnd != null) {
                offset = previousLineEnd + gap.resolve<Float>(context)
            }
            val leadingMargin = spanAttr.stackLeadingMargin(child.margins).resolve(context)
            val align = spanAttr.lineAlignment(this).resolve(context)
            when (align) {
                JGOFlexBox.AlignItems.CENTER, JGOFlexBox.AlignItems.END -> {
                    val maxCrossSize = getMaxCrossSize(spanAttr, child, index, spans, context)
                    val childCrossSize = spanAttr.stackSize(child.layout).resolve(context)
                    // Example: a line maximum of 100, margins of 10 and 10, and a child of 40 give
                    // 80 of free space. END adds 40 and CENTER adds 20 before the leading margin.
                    val freeSpace = maxCrossSize - leadingMargin -
                            spanAttr.stackTrailingMargin(child.margins).resolve(context)
                    offset = if (align == JGOFlexBox.AlignItems.END) {
                        offset + freeSpace - childCrossSize
                    } else {
                        freeSpace / 2 + offset - childCrossSize / 2
                    }
                }
                else -> {}
            }
            offset += leadingMargin
        } else {
            // With a single track, each box starts one gap after the end of the box before it. The
            // first box has no preceding box and stays at 0.
            getNextSibling(child, context)?.let { sibling ->
                val nextStart = spanAttr.stackStart(sibling.layout).resolve(context)
                val nextEnd = spanAttr.stackExtent(sibling.layout).resolve(context) + nextStart
                offset = gap.resolve<Float>(context) + nextEnd
            }
        }
        return offset
    }

    /**
     * Every child gets ReplicatorSpans state, which the span helpers cast childStateSpec to.
     */
    override fun createChildState(childBox: JGOBox, childSpec: BoxModel): ChildState =
        ReplicatorSpans(childBox, childSpec)

    /**
     * Splits currentSize into equal tracks between gaps and returns the extent for child's span.
     * With 320, 3 tracks and a gap of 10, each track is 100, and a span of 2 gets 210. Without
     * span state the span is 1.
     */
    fun adjustBlockSize(spanAttr: BoxSpanResolver, context: ParseStack, currentSize: Float, child: JGOBox?): Float {
        val spans = spanAttr.trackCount(this).resolve(context)
        return if (spans > 1) {
            val gap = gap.resolve<Float>(context)
            val trackSize = (currentSize - (spans - 1) * gap) / spans
            val childSpan = (child?.childStateSpec as? ReplicatorSpans)
                ?.let { spanAttr.span(it) }
                ?.resolve(context) ?: 1
            gap * (childSpan - 1) + trackSize * childSpan
        } else {
            currentSize
        }
    }

    /**
     * Only ROW divides height into tracks; other layouts keep the given size.
     */
    override fun adjustHeight(context: ParseStack, currentSize: Float, child: JGOBox?): Float =
        if (replicationLayout.resolve<ReplicationLayout>(context) == ReplicationLayout.ROW) {
            adjustBlockSize(RowSpanResolver, context, currentSize, child)
        } else currentSize

    /**
     * Only COLUMN divides width into tracks.
     */
    override fun adjustWidth(context: ParseStack, currentSize: Float, child: JGOBox?): Float =
        if (replicationLayout.resolve<ReplicationLayout>(context) == ReplicationLayout.COLUMN) {
            adjustBlockSize(ColumnSpanResolver, context, currentSize, child)
        } else currentSize

    /**
     * For COLUMN with more than one column, each child's width per column is (left margin + width
     * + right margin - (span - 1) * gap) / span. Fill-type widths count as 0. Example: 3 columns,
     * a gap of 10 and a widest per-column value of 100 give 320 plus padding. A negative maximum,
     * or no children, counts as 0.
     */
    override fun getContentWidth(size: JGOContentSize, context: ParseStack): Float {
        if (replicationLayout.resolve<ReplicationLayout>(context) == ReplicationLayout.COLUMN) {
            val columns = columns.resolve<Int>(context)
            if (columns > 1) {
                val gap = gap.resolve<Float>(context)
                val maxColumnWidth = (getChildrenSequence(context) as Sequence<JGOBox>).maxOfOrNull { child ->
                    val childSpan = (child.childStateSpec as ReplicatorSpans).columnSpan.resolve<Int>(context)
                    val width = if (child.layout.width.expression?.type is FillType) 0F
                    else child.layout.width.resolve<Float>(context)
                    val withLeft = child.margins.left.resolve<Float>(context) + width
                    (child.margins.right.resolve<Float>(context) + withLeft - (childSpan - 1) * gap) / childSpan
                }
                val contentWidth = gap * (columns - 1) + maxOf(0F, maxColumnWidth ?: 0F) * columns
                val withLeft = padding.left.resolve<Float>(context) + contentWidth
                return padding.right.resolve<Float>(context) + withLeft
            }
        }
        return super.getContentWidth(size, context)
    }

    /**
     * Gives the cross-axis position of child across tracks. The native path and boxes outside the
     * replicated set both get 0.
     */
    fun getTrackOffset(spanAttr: BoxSpanResolver, child: JGOBox, context: ParseStack): Float {
        if (nativeChildLayout) return 0F
        var offset = 0F
        val spans = spanAttr.trackCount(this).resolve(context)
        val index = getChildIndexInTrack(spanAttr, child, context)
        if (index != null) {
            val align = spanAttr.trackAlignment(this).resolve(context)
            val leading = spanAttr.trackLeadingMargin(child.margins).resolve(context)

            // The first track with START or STRETCH alignment needs only the leading margin.
            if (index == 0 && (align == JGOFlexBox.AlignItems.START || align == JGOFlexBox.AlignItems.STRETCH)) {
                return leading
            }
            val gap = gap.resolve<Float>(context)
            // Track size and position mirror adjustBlockSize. With 320 available, 3 tracks and a
            // gap of 10, index 2 starts at (100 + 10) * 2 = 220.
            val avgCrossSize = (spanAttr.availableTrackSpace(layout).resolve(context) - (spans - 1) * gap) / spans
            var leadingOffset = (avgCrossSize + gap) * index
            when (align) {
                JGOFlexBox.AlignItems.CENTER, JGOFlexBox.AlignItems.END -> {
                    val childSpan =
                        spanAttr.span(child.childStateSpec as ReplicatorSpans)
                            .resolve(context)
                    // hypotheticalSize is the space the child's span provides after its margins.
                    // END aligns the child to its end and CENTER splits the difference evenly.
                    val hypotheticalSize = gap * (childSpan - 1) + avgCrossSize * childSpan - leading -
                            spanAttr.trackTrailingMargin(child.margins).resolve(context)
                    val crossSize = spanAttr.trackSize(child.layout).resolve(context)
                    leadingOffset = if (align == JGOFlexBox.AlignItems.END) {
                        leadingOffset + hypotheticalSize - crossSize
                    } else {
                        hypotheticalSize / 2 + leadingOffset - crossSize / 2
                    }
                }
                else -> {}
            }
            offset = leadingOffset + leading
        }
        return offset
    }

    /**
     * With STRETCH across several tracks, every box on a line takes the line's largest extent
     * minus its own margins. If child has no track index the result is 0.
     */
    fun getMainSize(spanAttr: BoxSpanResolver, child: JGOBox, context: ParseStack): Float {
        return when (spanAttr.lineAlignment(this).resolve(context)) {
            JGOFlexBox.AlignItems.STRETCH -> {
                val spans = spanAttr.trackCount(this).resolve(context)
                if (spans > 1) {
                    val index = getChildIndexInTrack(spanAttr, child, context) ?: return 0F
                    val maxSize = getMaxCrossSize(spanAttr, child, index, spans, context)
                    maxSize - spanAttr.stackLeadingMargin(child.margins).resolve(context) -
                            spanAttr.stackTrailingMargin(child.margins).resolve(context)
                } else {
                    spanAttr.stackSize(child.layout).resolve(context)
                }
            }
            else -> spanAttr.stackSize(child.layout).resolve(context)
        }
    }

    /**
     * STRETCH fills the space of child's span, less its margins. Other alignments keep the child's
     * own size.
     */
    fun getTrackSize(spanAttr: BoxSpanResolver, child: JGOBox, context: ParseStack): Float {
        return when (spanAttr.trackAlignment(this).resolve(context)) {
            JGOFlexBox.AlignItems.STRETCH -> {
                adjustBlockSize(spanAttr, context, spanAttr.availableTrackSpace(layout).resolve(context), child) -
                        spanAttr.trackLeadingMargin(child.margins).resolve(context) -
                        spanAttr.trackTrailingMargin(child.margins).resolve(context)
            }
            else -> spanAttr.trackSize(child.layout).resolve(context)
        }
    }

    /**
     * Supplies x, y, width and height for a child, depending on the replication layout. Any other
     * key gives 0.
     */
    override fun evaluate(key: JGONodeAttributeKey, child: JGOBox, context: ParseStack): Float {
        val childParameters = child.boxParameters
        val r = when (key.ordinal) {
            // x position
            37 -> {
                val replication = replicationLayout.resolve<ReplicationLayout>(context)
                // && binds tighter than ||, so ROW applies to every child while HORIZONTAL applies
                // only to replicas, those with a replicaSource. Header and footer boxes in a
                // HORIZONTAL layout keep their intrinsic left.
                if (childParameters.replicaSource != null && replication == ReplicationLayout.HORIZONTAL ||
                    replication == ReplicationLayout.ROW
                ) {
                    getLeadingOffset(RowSpanResolver, child, context)
                } else if (replication == ReplicationLayout.COLUMN) {
                    return getTrackOffset(ColumnSpanResolver, child, context)
                } else {
                    child.layout.intrinsicLeft.resolve<Float>(context)
                }
            }
            // y position
            38 -> {
                val replication = replicationLayout.resolve<ReplicationLayout>(context)
                // The same grouping applies here: COLUMN covers every child, while VERTICAL covers
                // only replicas.
                if (childParameters.replicaSource != null && replication == ReplicationLayout.VERTICAL ||
                    replication == ReplicationLayout.COLUMN
                ) {
                    getLeadingOffset(ColumnSpanResolver, child, context)
                } else if (replication == ReplicationLayout.ROW) {
                    getTrackOffset(RowSpanResolver, child, context)
                } else {
                    child.layout.intrinsicTop.resolve<Float>(context)
                }
            }
            // width
            39 -> {
                when (replicationLayout.resolve<ReplicationLayout>(context)) {
                    ReplicationLayout.COLUMN -> getTrackSize(ColumnSpanResolver, child, context)
                    ReplicationLayout.ROW -> getMainSize(RowSpanResolver, child, context)
                    else -> child.layout.intrinsicWidth.resolve<Float>(context)
                }
            }
            // height
            40 -> {
                when (replicationLayout.resolve<ReplicationLayout>(context)) {
                    ReplicationLayout.COLUMN -> getMainSize(ColumnSpanResolver, child, context)
                    ReplicationLayout.ROW -> getTrackSize(RowSpanResolver, child, context)
                    else -> child.layout.intrinsicHeight.resolve<Float>(context)
                }
            }
            else -> 0.0F
        }
        return r
    }

    /**
     * Maps this box's attribute keys to its attributes. Every other key is passed to the base
     * lookup.
     */
    override fun findAttribute(attrKey: JGONodeAttributeKey): NodeAttribute? =
        when (attrKey) {
            JGONodeAttributeKey.REPLICATORBOX_REPLICATION_DATA -> replicationData
            JGONodeAttributeKey.REPLICATORBOX_REPLICATION_LAYOUT -> replicationLayout
            JGONodeAttributeKey.REPLICATORBOX_REPLICATION_TEMPLATE -> replicationTemplate
            JGONodeAttributeKey.REPLICATORBOX_FIRST_VISIBLE_ITEM_INDEX -> firstVisibleItemIndex
            JGONodeAttributeKey.REPLICATORBOX_FIRST_VISIBLE_ITEM_OFFSET -> firstVisibleItemOffset
            JGONodeAttributeKey.USERINTERACTION_SCROLL_SNAP -> scrollSnap
            JGONodeAttributeKey.REPLICATORBOX_CURRENT_ITEM_INDEX -> currentItemIndex
            JGONodeAttributeKey.REPLICATORBOX_ROWS -> rows
            JGONodeAttributeKey.REPLICATORBOX_COLUMNS -> columns
            JGONodeAttributeKey.BOX_GAP -> gap
            JGONodeAttributeKey.ALIGN_ITEMS -> alignItems
            JGONodeAttributeKey.JUSTIFY_ITEMS -> justifyItems
            JGONodeAttributeKey.REPLICATORBOX_REPLICATION_SPANS -> replicationSpans
            else -> super.findAttribute(attrKey)
        }

    /**
     * includesHeaderFooter controls whether index-based access counts header and footer boxes or
     * only replicas.
     */
    enum class ReplicationLayout(
        val includesHeaderFooter: Boolean = true
    ) {
        VERTICAL,
        HORIZONTAL,
        /**
         * ROW and COLUMN index only replicas, in getChildAtIndex, indexOfChild and the
         * current-index count.
         */
        ROW(includesHeaderFooter = false),
        COLUMN(includesHeaderFooter = false),

        /**
         * CUSTOM has no axis, so it never uses the native path and never scrolls to a current
         * index.
         */
        CUSTOM,
    }
}
