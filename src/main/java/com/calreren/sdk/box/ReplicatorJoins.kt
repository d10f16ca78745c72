/*
 * Gives the replicator box code its own names for members of the Java box, scene, report and
 * attribute classes. Each property or function forwards straight to the underlying member on every
 * call and keeps no state of its own. The AttributeFactory extensions wrap each factory result in
 * a TypedAttribute, which fixes the value type the replicator reads for that attribute.
 */
package com.calreren.sdk.box

import com.calreren.sdk.box.params.BoxAttributeResolver
import com.calreren.sdk.box.params.BoxMargins
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.box.params.NodeAttribute
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.box.params.SizeSpec
import com.calreren.sdk.box.params.ValueResolver
import com.calreren.sdk.infra.SuspendState
import com.calreren.sdk.infra.TimeSource
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.ReportManager
import com.calreren.sdk.ui.UiNode
import app.serialization.ValueModel

// Names the Kotlin box code (JGOReplicatorBox) uses for members the Java classes have under
// other names.

internal val BoxParameters.model get() = spec
/**
 * Declared nullable, so callers must handle a box that has no previous sibling.
 */
internal val BoxParameters.previousSibling: Box? get() = prevSibling
/**
 * Nullable: parameters without a replica spec give null here.
 */
internal val BoxParameters.replicaSource: ReplicantSpec? get() = replicantSpec

internal val SceneContext.reporter: ReportManager get() = report
/** The scene is active while the app's interaction state is started. */
internal val SceneContext.sceneState: SuspendState get() = interactionState
/**
 * Reads isStarted on each access, so the answer follows the interaction state as it changes.
 */
internal val SuspendState.isActive: Boolean get() = isStarted

/**
 * The report manager's time source, under the name the replicator uses.
 */
internal val ReportManager.clock: TimeSource get() = timeSource
/**
 * Forwards to the logInfo overload that takes a scene; the details map is passed on as given.
 */
internal fun ReportManager.logInfoWithScene(
    event: JGOReportEventType,
    scene: SceneData,
    message: String,
    details: HashMap<String, String>,
) = logInfo(event, scene, message, details)

/**
 * Re-read on every access, so a box disposed after a check is seen by the next read.
 */
internal val Box.isDisposed: Boolean get() = disposed
internal fun Box.asSceneBox(): UiNode? = getAsSceneBox()
internal fun Box.scrollDirection(): JGOScrollDirection = getScrollDirection()
internal fun Box.isScrollable(vertical: Boolean): Boolean = canScrollInDirection(vertical)
/**
 * Nullable, so callers must handle boxes that carry no replica index.
 */
internal fun Box.replicaIndex(): Int? = replicantIndex
/**
 * Nullable as well; the parse stack is passed through to indexOfChild unchanged.
 */
internal fun Box.childIndex(child: Box, context: ParseStack): Int? = indexOfChild(child, context)
/** A box is released by detaching it from the variables it listens to. */
internal fun Box.release() = detach()
/**
 * The setter replaces the box's visibleAttr object itself rather than its value, so code holding
 * the old attribute keeps the old one.
 */
internal var Box.visible: NodeAttribute
    get() = visibleAttr
    set(value) {
        visibleAttr = value
    }
internal val Box.childrenAttribute: NodeAttribute get() = childrenAttr
internal val Box.scrollX: NodeAttribute get() = scrollXAttr
internal val Box.scrollY: NodeAttribute get() = scrollYAttr
/**
 * The layout resolver's x and y attributes, read here as the box's offsets.
 */
internal val BoxAttributeResolver.offsetX: NodeAttribute get() = x
internal val BoxAttributeResolver.offsetY: NodeAttribute get() = y

/** True once a value was set or cached locally. */
internal val NodeAttribute.hasLocalValue: Boolean get() = changed

/**
 * Calls defaultValue() on every read, so the value is not cached here.
 */
internal val ValueResolver.defaultValue: Any? get() = defaultValue()

/** An attribute from [model] with the type's default. */
internal fun Box.createAttr(model: ValueModel?, key: JGONodeAttributeKey, type: ValueResolver): NodeAttribute =
    Box.bindAttr(this, model, key, type)

/** An attribute computed by the expression [compute] gives (SnapIndexResolver...), [default] until then. */
internal fun NodeAttribute(
    node: ObservableNode,
    key: JGONodeAttributeKey,
    type: ValueResolver,
    compute: () -> SizeSpec,
    default: Any?,
): NodeAttribute = NodeAttribute(node, key, type, compute(), default)

/**
 * Lets Kotlin code name JGOReplicatorBox by its shorter name.
 */
internal typealias ReplicatorBox = JGOReplicatorBox

// The replicator's per-axis attribute selectors: AttributeFactory under the names the replicator
// code uses. The row selector (stack along x, tracks are rows) is BoxParamsResolver, the column
// selector BoxFactory.
internal typealias BoxSpanResolver = AttributeFactory
/**
 * Both getters look up the factory on each access instead of holding it.
 */
internal val RowSpanResolver: AttributeFactory get() = BoxParamsResolver.attributeFactory
internal val ColumnSpanResolver: AttributeFactory get() = BoxFactory.right
/**
 * The span attribute is built from the replicator's spans.
 */
internal fun AttributeFactory.span(spans: ReplicatorSpans) = TypedAttribute<Int>(createAlignAttr(spans))
/**
 * Each selector builds the attribute through the factory method paired with it here. The type
 * argument must match what that factory attribute yields, since TypedAttribute only fixes how the
 * value is read.
 */
internal fun AttributeFactory.trackCount(box: JGOReplicatorBox) = TypedAttribute<Int>(createSizeAttr(box))
internal fun AttributeFactory.lineAlignment(box: JGOReplicatorBox) = TypedAttribute<JGOFlexBox.AlignItems>(createBoundsAttr(box))
internal fun AttributeFactory.trackAlignment(box: JGOReplicatorBox) = TypedAttribute<JGOFlexBox.AlignItems>(createListAttr(box))
/**
 * Leading and trailing margins for the stack and track axes. Which side of BoxMargins each one
 * reads depends on whether the row or the column factory is used.
 */
internal fun AttributeFactory.stackLeadingMargin(margins: BoxMargins) = TypedAttribute<Float>(createColorAttr(margins))
internal fun AttributeFactory.stackTrailingMargin(margins: BoxMargins) = TypedAttribute<Float>(createStringAttr(margins))
internal fun AttributeFactory.trackLeadingMargin(margins: BoxMargins) = TypedAttribute<Float>(createShapeAttr(margins))
internal fun AttributeFactory.trackTrailingMargin(margins: BoxMargins) = TypedAttribute<Float>(createTextAttr(margins))
/**
 * These six read the box's layout resolver: positions, extent and sizes along the stack, and the
 * track space left over.
 */
internal fun AttributeFactory.stackStart(layout: BoxAttributeResolver) = TypedAttribute<Float>(createIntAttr(layout))
internal fun AttributeFactory.stackEnd(layout: BoxAttributeResolver) = TypedAttribute<Float>(createDoubleAttr(layout))
internal fun AttributeFactory.stackExtent(layout: BoxAttributeResolver) = TypedAttribute<Float>(createFontAttr(layout))
internal fun AttributeFactory.stackSize(layout: BoxAttributeResolver) = TypedAttribute<Float>(createFlagAttr(layout))
internal fun AttributeFactory.trackSize(layout: BoxAttributeResolver) = TypedAttribute<Float>(createBoolAttr(layout))
internal fun AttributeFactory.availableTrackSpace(layout: BoxAttributeResolver) = TypedAttribute<Float>(createOffsetAttr(layout))
