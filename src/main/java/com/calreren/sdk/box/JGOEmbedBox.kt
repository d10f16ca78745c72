/*
 * Maps embed kinds to JSON strings through a shared lookup function.
 */
package com.calreren.sdk.box

class JGOEmbedBox {
    enum class EmbedType(val jsonValue: String) {
        EGIFTIFY("egiftify"),
        UNKNOWN("unknown")
    }

    internal companion object {
        val EMBED_TYPE: (EmbedType) -> String = EmbedType::jsonValue
    }
}
