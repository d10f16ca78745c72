package com.calreren.sdk.network

import com.calreren.sdk.actiondata.ActionParamValues
import com.calreren.sdk.actiondata.ValueResolver
import com.calreren.sdk.box.Box
import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.util.HexColor
import kotlinx.datetime.toLocalDateTime

// Receiver forms of the typed parameter reads (see ActionParamReads.kt and ActionParamValues).

fun ValueResolver?.asString(): String? = ActionParamValues.asString(this)

fun ValueResolver?.asStringOrNull(): String? = ActionParamValues.asString(this)

fun ValueResolver?.toOptionalString(): String? = ActionParamValues.asString(this)

fun ValueResolver?.toStringValue(): String? = ActionParamValues.asString(this)

fun ValueResolver?.toStringOrNull(): String? = ActionParamValues.asString(this)

fun ValueResolver?.asBoolean(): Boolean? = ActionParamValues.asBoolean(this)

fun ValueResolver?.asInt(): Int? = ActionParamValues.asInt(this)

fun ValueResolver?.asFloat(): Float? = ActionParamValues.asFloat(this)

fun ValueResolver?.asDoubleOrNull(): Double? = ActionParamValues.asDouble(this)

fun ValueResolver?.asBox(): Box? = ActionParamValues.asBox(this)

fun ValueResolver?.asColor(): HexColor? = ActionParamValues.asColor(this)

fun ValueResolver?.asSceneId(): SceneId? = ActionParamValues.asSceneId(this)

fun ValueResolver?.toSceneId(): SceneId? = ActionParamValues.asSceneId(this)

fun ValueResolver?.asContentId(): ContentId? = ActionParamValues.asContentId(this)

fun ValueResolver?.toContentId(): ContentId? = ActionParamValues.asContentId(this)

/** The content id's text, or null. */
fun ValueResolver?.toIdString(): String? = ActionParamValues.asContentId(this)?.id

/** A map parameter with keys and values as text; null when it is no map. */
fun ValueResolver?.toHeaderMap(): Map<String, String>? =
    (ActionParamValues.asValue(this) as? Map<*, *>)?.entries?.associate { (key, value) ->
        key.toString() to com.calreren.sdk.box.params.ValueTypes.string(value)
    }

/** The raw value cast to T, or null when it is no T. */
inline fun <reified T> ValueResolver?.unbox(): T? = ActionParamValues.asValue(this) as? T

fun ValueResolver?.tryExecuteString(): String? = ActionParamValues.asString(this)

fun ValueResolver?.tryExecuteBool(): Boolean? = ActionParamValues.asBoolean(this)

fun ValueResolver?.tryExecuteDouble(): Double? = ActionParamValues.asDouble(this)

/** The text parameter, or null (PlayHelpUploadAction's name for asString). */
fun ValueResolver?.nullableString(): String? = ActionParamValues.asString(this)

/** The number parameter, or null. */
fun ValueResolver?.asNumber(): Double? = ActionParamValues.asDouble(this)

/** The raw parameter value (a map, list, text or number), or null. */
fun ValueResolver?.asCommand(): Any? = ActionParamValues.asValue(this)

/** The text parameter, or null (the Oasis extension's name for asString). */
fun stringValueOrNull(param: ValueResolver?): String? = ActionParamValues.asString(param)

/** The list parameter as texts; empty when it is no list (the Auth0 extension's name for asStringList). */
fun parseStringList(param: ValueResolver?): List<String> = ActionParamValues.asStringList(param) ?: emptyList()

/** The text parameter, or null (the Zaplox extension's name for asString). */
fun ValueResolver?.toStr(): String? = ActionParamValues.asString(this)

/**
 * The date parameter read in [timeZone]: a LocalDate as is, an ISO date text ("2024-05-01"), or an
 * instant (ISO text or epoch milliseconds) taken as the calendar day it falls on in [timeZone].
 * Null when the parameter is absent or no date.
 */
fun ValueResolver?.toDate(timeZone: kotlinx.datetime.TimeZone): kotlinx.datetime.LocalDate? =
    when (val value = ActionParamValues.asValue(this)) {
        is kotlinx.datetime.LocalDate -> value
        is Number -> kotlinx.datetime.Instant.fromEpochMilliseconds(value.toLong())
            .toLocalDateTime(timeZone).date
        is String -> runCatching { kotlinx.datetime.LocalDate.parse(value) }.getOrNull()
            ?: runCatching { kotlinx.datetime.Instant.parse(value).toLocalDateTime(timeZone).date }.getOrNull()
        else -> null
    }
