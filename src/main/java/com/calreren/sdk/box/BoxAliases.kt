package com.calreren.sdk.box

import com.calreren.sdk.box.params.BoxAttributeResolver
import com.calreren.sdk.box.params.BoxMargins
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.box.params.NodeAttribute
import com.calreren.sdk.box.params.PaddingParams
import com.calreren.sdk.box.params.SizeSpec
import com.calreren.sdk.box.params.ValueResolver
import com.calreren.sdk.parsers.ParseStack
import app.serialization.ValueModel

// Kotlin names of box classes that live under other names in this package.
typealias JGOBox = Box
internal typealias FormField = FormFieldBox
internal typealias SbBox = FormSubmitBox

// A submit box's four actions, read once from the box (FormSubmitBox stores them under shuffled
// names: submitCause holds the spec's onError, successCause onFailure, failureCause onSubmit and
// timeoutCause onSuccess).
internal typealias SubmitActionData = SbBoxAttrs
internal val SbBoxAttrs.onError get() = submitCause
internal val SbBoxAttrs.onFailure get() = successCause
internal val SbBoxAttrs.onSubmit get() = failureCause
internal val SbBoxAttrs.onSuccess get() = timeoutCause
internal typealias SceneAudioMonitor = JGOSceneAudioMonitor

// Names the Kotlin box code uses for members the Java Box declares under its decompiled names.
internal val Box.boxParameters: BoxParameters get() = params
internal val Box.layout: BoxAttributeResolver get() = boundsAttrs
internal val Box.padding: PaddingParams get() = paddingAttrs
internal val Box.margins: BoxMargins get() = childrenAttrs
internal val Box.layoutAttributes: ChildState get() = childStateSpec
internal val BoxMargins.left: NodeAttribute get() = marginLeft
internal val BoxMargins.top: NodeAttribute get() = marginTop
internal val BoxMargins.right: NodeAttribute get() = marginRight
internal val BoxMargins.bottom: NodeAttribute get() = marginBottom

/** The attribute's value in [context], typed by the caller: `width.evaluate<Float>(context)`. */
@Suppress("UNCHECKED_CAST")
internal fun <T> NodeAttribute.evaluate(context: ParseStack): T = evaluate(context) as T

internal val JGOScrollDirection.includesVertical: Boolean
    get() = this == JGOScrollDirection.VERTICAL || this == JGOScrollDirection.AUTO
internal val JGOScrollDirection.includesHorizontal: Boolean
    get() = this == JGOScrollDirection.HORIZONTAL || this == JGOScrollDirection.AUTO

// Kotlin-style forms of the Box attribute factories.
internal fun Box.bindAttr(model: ValueModel?, key: JGONodeAttributeKey, type: ValueResolver): NodeAttribute =
    Box.bindAttr(this, model, key, type)
internal fun Box.createAttr(model: ValueModel?, key: JGONodeAttributeKey, type: ValueResolver, default: Any?): NodeAttribute =
    createAttr(model, key, type, default)
/** An attribute with no spec value, computed by [expression]. */
internal fun Box.createAttribute(key: JGONodeAttributeKey, type: ValueResolver, expression: SizeSpec): NodeAttribute =
    coil.a_2.A(this, key, type, expression)

/** The attribute's current value (cached, else evaluated), typed by the caller. */
@Suppress("UNCHECKED_CAST")
internal fun <T> NodeAttribute.value(): T = getCachedOrEval() as T

/** The attribute's value in [context], typed by the caller. */
@Suppress("UNCHECKED_CAST")
internal fun <T> NodeAttribute.resolve(context: ParseStack): T = evaluate(context) as T

/** A NodeAttribute whose value type the Kotlin caller knows. */
@JvmInline
internal value class TypedAttribute<T>(val attribute: NodeAttribute) {
    @Suppress("UNCHECKED_CAST")
    fun resolve(context: ParseStack): T = attribute.evaluate(context) as T
    @Suppress("UNCHECKED_CAST")
    fun value(): T = attribute.getCachedOrEval() as T
    val isConstant: Boolean get() = attribute.isConstant
    @Suppress("UNCHECKED_CAST")
    fun getCachedOrEval(): T = attribute.getCachedOrEval() as T
    fun get(): T = getCachedOrEval()
}


// The scene a box belongs to and the scene's services, under the replicator code's names.
internal val BoxParameters.scope: Scene2 get() = scene

/** A local attribute (no spec value) with the type's default. */
internal fun Box.bindLocalAttr(key: JGONodeAttributeKey, type: ValueResolver): NodeAttribute =
    Box.bindLocalAttr(this, key, type)
internal fun Box.bindLocalAttr(key: JGONodeAttributeKey, type: ValueResolver, default: Any?): NodeAttribute =
    newAttr(key, type, default)

/** A copy of this (template) box built under [parent] for data item [index], after [previous]. */
internal fun Box.replicate(parent: BoxMeasurer, index: Int, data: Any?, previous: Box?): Box =
    BoxFactory.createBox(previous, parent, ReplicantSpec(index, data), params.scene, params.spec)

/** This sequence as the Java-facing sequence type Box methods return. */
internal fun <T> Sequence<T>.asJ2(): kotlin.sequences.j_2<T> = object : kotlin.sequences.j_2<T> {
    override fun iterator(): Iterator<T> = this@asJ2.iterator()
}

// The names JGOFormSubmitter gives the submit box's actions: failureAction runs when the server
// rejects the submission (onError), invalidAction when a field fails validation (onFailure),
// successAction when the server accepts it (onSuccess); onSubmit runs as the form is sent.
internal val SbBoxAttrs.failureAction get() = onError
internal val SbBoxAttrs.invalidAction get() = onFailure
internal val SbBoxAttrs.successAction get() = onSuccess

/** A box takes part in layout (has a content size) only while it is visible in [context]. */
internal fun Box.isExists(context: ParseStack): Boolean = isVisible(context)
