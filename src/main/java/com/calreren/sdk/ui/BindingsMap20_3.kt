/*
 * Turns a Lottie box's animation properties into the layer state's dynamic property map. The
 * evaluated value may be a Map or a string holding a JSON object. Anything else, or a string whose
 * JSON is not an object, gives an empty map.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.ColorValue
import com.calreren.sdk.box.FloatValue
import com.calreren.sdk.box.LottieBox
import com.calreren.sdk.box.unwrapJsonObject
import app.telvivia.JsonParser
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.ui.compose.LottieLayerState
import com.calreren.sdk.util.HexColor
import kotlinx.serialization.json.JsonObject

internal val BindingsMap20_3: ImageBindTarget.(LottieBox) -> Unit = { linkedBox ->
  (this as LottieLayerState).dynamicProperties.value = linkedBox.animationProperties.evaluate(ParseStack.EMPTY).let { property ->
    val raw = when (property) {
      is Map<*, *> -> property
      is String -> JsonParser.parseJsonObject(property).let {
        if (it is JsonObject) it.unwrapJsonObject() else null
      }
      else -> null
    }
    // string values are read as colors, all other values as numbers
    raw?.entries?.mapNotNull {
      // Entries with a null key or value are dropped, as are strings HexColor.parse rejects and
      // values the numeric conversion maps to null; every kept key is turned into a string.
      it.key?.let { key ->
        it.value?.let { value ->
          when (value) {
            is String -> HexColor.parse(value)?.let { c -> key.toString() to ColorValue(c) }
            else -> coil.a_2.J(value)?.let { f -> key.toString() to FloatValue(f.toFloat()) }
          }
        }
      }
    }?.toMap() ?: mapOf()
  }
}
