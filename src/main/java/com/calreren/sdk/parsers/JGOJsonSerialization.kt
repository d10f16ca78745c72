/*
 * Holds the shared kotlinx Json setup for box, submit and variables models, plus encode and decode
 * helpers around it. The companion first builds a serializers module that sends polymorphic box
 * decoding through BoxSerializerResolver. It then builds a lenient format from JsonFormatConfig
 * and a pretty-printing copy of it. Companion helpers return a default submit model or null for
 * null or blank input. Instance methods delegate to them or add list and map decoders that report
 * parse failures to the logger and return null instead of throwing.
 */
package com.calreren.sdk.parsers

import app.telvivia.JsonParser
import com.calreren.sdk.box.toJsonObject
import com.calreren.sdk.box.unwrapJsonArray
import com.calreren.sdk.box.unwrapJsonObject
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.JGOLogger
import com.calreren.sdk.network.models.JGOAbstractBoxModel
import com.calreren.sdk.network.models.JGOSubmitModel
import com.calreren.sdk.network.models.JGOVariablesModel
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.modules.SerializersModule

class JsonSerialization(
    private val logger: AppLogger
) {
    /**
     * `JSON_FORMAT` will ignore unknown keys
     */
    @Suppress("unused")
    @OptIn(ExperimentalSerializationApi::class)
    companion object : JsonParser() {
        // Must be initialized before JSON_FORMAT, which reads it
        val module = SerializersModule {
            // Because this is a default deserializer, kotlinx calls the resolver with any
            // discriminator name not registered as a subclass in this module.
            polymorphicDefaultDeserializer(JGOAbstractBoxModel::class, BoxSerializerResolver)
        }

        @OptIn(ExperimentalSerializationApi::class)
        val JSON_FORMAT = Json {
            JsonFormatConfig(this)
        }
        @JvmField val json: Json = JSON_FORMAT
        /**
         * Json(JSON_FORMAT) inherits every setting of the base format, including the module, and
         * JsonPrettyConfig only turns on pretty printing.
         */
        val JSON_PRETTY = Json(JSON_FORMAT) {
            JsonPrettyConfig(this)
        }

        fun parseElement(raw: String?) = JsonParser.parseJsonObject(raw)

        fun encodeMap(map: Map<String, Any?>): String {
            return JSON_FORMAT.encodeToString(JsonObject.serializer(), map.toJsonObject())
        }

        fun decodeSubmit(raw: String?): JGOSubmitModel {
            return if (raw.isNullOrBlank()) {
                JGOSubmitModel()
            } else {
                // Unlike decodeList and decodeMap, malformed input here throws to the caller
                // instead of being logged.
                JSON_FORMAT.decodeFromString(JGOSubmitModel.serializer(), raw)
            }
        }

        @OptIn(ExperimentalSerializationApi::class)
        fun decodeVariables(raw: String?): JGOVariablesModel? {
            return if (raw.isNullOrBlank()) {
                null
            } else {
                JSON_FORMAT.decodeFromString(JGOVariablesModel.serializer(), raw)
            }
        }
    }

    fun encodeMap(map: Map<String, Any?>): String = Companion.encodeMap(map)
    fun decodeSubmit(raw: String?): JGOSubmitModel = Companion.decodeSubmit(raw)
    fun decodeVariables(raw: String?): JGOVariablesModel? = Companion.decodeVariables(raw)

    /**
     * The top level must be a JSON array. A JSON object, a scalar or invalid text is reported at
     * CONTENT severity, and null is returned, the same result as for blank input.
     */
    fun decodeList(raw: String?): ArrayList<Any?>? {
        return if (raw.isNullOrBlank()) {
            null
        } else {
            try {
                JSON_FORMAT.decodeFromString(JsonArray.serializer(), raw).unwrapJsonArray()
            } catch (e: Throwable) {
                logger.report(JGOLogger.ReportedError.Severity.CONTENT, e)
                null
            }
        }
    }

    /**
     * The top level must be a JSON object. For example, the input [1] fails the JsonObject decode,
     * is reported, and yields null.
     */
    fun decodeMap(raw: String?): LinkedHashMap<String, Any?>? {
        return if (raw.isNullOrBlank()) {
            null
        } else {
            try {
                JSON_FORMAT.decodeFromString(JsonObject.serializer(), raw).unwrapJsonObject()
            } catch (e: Throwable) {
                logger.report(JGOLogger.ReportedError.Severity.CONTENT, e)
                null
            }
        }
    }
}
