/*
 * Casts any value to JsUrl, giving null for other types.
 */
package com.calreren.sdk.box

import com.calreren.sdk.telvivia.JsUrl

object JsUrlCaster : (Any?) -> JsUrl? {
    override fun invoke(value: Any?) = value as? JsUrl
}
