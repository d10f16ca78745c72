/*
 * Holds the serializable scene stack entry and the serializers its fields use. The id and params
 * fields hand off to existing serializer instances, cast to their Kotlin types. The box-state map
 * goes through a map serializer that is built lazily and gives back a mutable LinkedHashMap when
 * decoding.
 */
package com.calreren.sdk.infra

import app.serialization.ValueModel
import app.serialization.ValueModelSerializer
import com.calreren.sdk.box.BoxInstanceState
import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.ContentIdSerializer
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.box.SceneIdSerializer
import com.calreren.sdk.box.params.JGOTransition
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.network.NetworkUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * One scene on the scene stack (JGOAppSceneStack): which scene it is, and the state its boxes
 * saved under their instance-state keys (restored when the scene is shown again). The stack is
 * stored in the settings as a JSON list of these.
 */
@Serializable
class JGOSceneStackItem(
    @Serializable(with = SceneIdAsSerializer::class)
    @JvmField val templateId: SceneId? = null,
    @Serializable(with = ContentIdAsSerializer::class)
    @JvmField val contentId: ContentId? = null,
    @JvmField val transition: JGOTransition? = null,
    @Serializable(with = ValueModelAsSerializer::class)
    @JvmField val params: ValueModel? = null,
    @Serializable(with = ItemPropertiesSerializer::class)
    @JvmField val itemProperties: MutableMap<String, BoxInstanceState> = LinkedHashMap(),
) : SceneData {
    /**
     * Builds a stack item from any SceneData; itemProperties takes its default, a new empty map,
     * so no box state is carried over.
     */
    constructor(properties: SceneData) : this(
        properties.templateId,
        properties.contentId,
        properties.transition,
        properties.params,
    )

    /** The saved box states (the name the scene renderer reads). */
    val e: Map<String, BoxInstanceState>
        get() = itemProperties

    /**
     * Equivalence comes from NetworkUtils.isSameScene; equals is not overridden, so it stays
     * identity.
     */
    override fun isEquivalentTo(other: SceneData): Boolean = NetworkUtils.isSameScene(this, other)

    override fun getContentId(): ContentId? = contentId

    override fun getTemplateId(): SceneId? = templateId

    override fun getTransition(): JGOTransition? = transition

    override fun describe(): String = NetworkUtils.describeScene(this)

    override fun getParams(): ValueModel? = params

    /**
     * params is not included in this text.
     */
    override fun toString(): String =
        "JGOSceneStackItem(templateId=$templateId, contentId=$contentId, transition=$transition, " +
            "itemProperties=$itemProperties)"
}

/**
 * Each of these objects passes every KSerializer call to a shared serializer instance. The cast is
 * unchecked because of erasure, so a type mismatch would only show up during serialization.
 */
@Suppress("UNCHECKED_CAST")
internal object SceneIdAsSerializer : KSerializer<SceneId> by (SceneIdSerializer.INSTANCE as KSerializer<SceneId>)

@Suppress("UNCHECKED_CAST")
internal object ContentIdAsSerializer : KSerializer<ContentId> by (ContentIdSerializer.INSTANCE as KSerializer<ContentId>)

@Suppress("UNCHECKED_CAST")
internal object ValueModelAsSerializer : KSerializer<ValueModel> by (ValueModelSerializer.INSTANCE as KSerializer<ValueModel>)

/** The saved box states, each written with BoxInstanceState's own (polymorphic) serializer. */
internal object ItemPropertiesSerializer : KSerializer<MutableMap<String, BoxInstanceState>> {
    /**
     * Being lazy, the delegate fetches BoxInstanceState's serializer on first use rather than when
     * this object is initialized.
     */
    @Suppress("UNCHECKED_CAST")
    private val delegate by lazy {
        MapSerializer(String.serializer(), BoxInstanceState.serializerLazy.value as KSerializer<BoxInstanceState>)
    }

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: MutableMap<String, BoxInstanceState>) =
        delegate.serialize(encoder, value)

    /**
     * Decoding copies into a LinkedHashMap, so the result is mutable as itemProperties needs and
     * keeps the decoded key order.
     */
    override fun deserialize(decoder: Decoder): MutableMap<String, BoxInstanceState> =
        LinkedHashMap(delegate.deserialize(decoder))
}
