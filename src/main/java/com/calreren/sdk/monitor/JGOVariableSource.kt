/*
 * Lists variable sources, which are serialized by VariableSourceSerializer.
 */
package com.calreren.sdk.monitor

import kotlinx.serialization.Serializable
import app.serialization.VariableSourceSerializer

@Serializable(with = VariableSourceSerializer::class)
enum class JGOVariableSource {
    SERVER,
    CONTENT,
    ENV,
    NONE,
    ;

    /**
     * SERVER and CONTENT count as remote and the rest do not; the exhaustive when won't compile
     * until a new constant is given a branch.
     */
    fun isRemote() =
        when (this) {
            SERVER,
            CONTENT,
            -> true
            ENV,
            NONE,
            -> false
        }
}
